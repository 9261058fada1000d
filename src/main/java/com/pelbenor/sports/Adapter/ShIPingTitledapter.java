/*
 * Draws a row of tab titles from SpTitleData.ResBean items, coloring the tab at index with
 * colorAccent and the others black. Tapping a tab reports its position to the listener. The
 * adapter does not move the highlight on a tap, so the caller calls setIndex to change it.
 * setDatas and setIndex both redraw every row.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.SpTitleData;
import com.pelbenor.sports.R;

import java.util.ArrayList;

public class ShIPingTitledapter extends RecyclerView.Adapter<ShIPingTitledapter.ViewHolder> {
    ArrayList<SpTitleData.ResBean> datas = new ArrayList<>();

    public void setDatas(ArrayList<SpTitleData.ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    OnItemClickListener onItemClickListener;
    Context context;

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, so the first tab is highlighted before setIndex is called; an index outside 0
     * to size minus 1 highlights no tab.
     */
    private int index =0;

    public ShIPingTitledapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ShIPingTitledapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new ShIPingTitledapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ShIPingTitledapter.ViewHolder holder, int position) {
        holder.tv_tab.setText(datas.get(position).getName());
        // Every bind sets the color explicitly, so a recycled row never keeps the highlight from
        // its previous position.
        holder.tv_tab.setTextColor(index==position? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.black));

        // The callback receives the position captured at this bind.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tab;
        LinearLayout cl_item;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_tab = itemview.findViewById(R.id.tv_tab);
            cl_item = itemview.findViewById(R.id.cl_item);
        }

    }

}
