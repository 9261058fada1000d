/*
 * Shows a list of strings as rows of item_lianxiren, with one string per row in tv_text. The
 * constructor stores a context and a click listener. SetData replaces the backing list, and each
 * row is bound from that list by its position.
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

import com.pelbenor.sports.R;

import java.util.ArrayList;

public class LianXiRenAdapter extends RecyclerView.Adapter<LianXiRenAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns zero until SetData is called.
     */
    ArrayList<String> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;

    public LianXiRenAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public LianXiRenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lianxiren, parent, false);
        return new LianXiRenAdapter.ViewHolder(view);
    }

    /**
     * Only swaps the list reference and does not call notifyDataSetChanged, so the rows on screen
     * change only when the adapter is notified or rebound. Passing null makes getItemCount throw.
     */
    public void SetData(ArrayList<String> datas){
        this.datas = datas;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position indexes datas directly, so row 0 shows datas.get(0).
        holder.tv_text.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_text;
        LinearLayout ll_huanying;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_text = itemview.findViewById(R.id.tv_text);
            ll_huanying = itemview.findViewById(R.id.ll_huanying);
        }

    }

}
