/*
 * Binds ChangDiData.ResBean records into card rows that show a picture, title, score, price text,
 * shortened address, distance and sport name. The hosting screen passes the list in through
 * setDatas, which replaces it and rebinds every row. Until then the list is empty and nothing
 * shows. Taps on a card go to the listener with the row position.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.ChangDiData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ChangDiAdapter extends RecyclerView.Adapter<ChangDiAdapter.ViewHolder> {

    Context context;
    ArrayList<ChangDiData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ChangDiAdapter(Context context, OnItemClickListener onItemClickListener){
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint({"SetTextI18n", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty or null picture path starts no load and leaves the image view as it was.
        if(!TextUtils.isEmpty(datas.get(position).getStadiumfacepath()))
            Glide.with(context).load(datas.get(position).getStadiumfacepath()).into(holder.iv_pic);
        // Every occurrence of a fixed substring in the name is replaced with the app_name string.
        // replaceAll treats the pattern as a regex, and a null name throws.
        holder.tv_title.setText(datas.get(position).getName().replaceAll("享动体育",context.getString(R.string.app_name)));
        holder.tv_ping_fen.setText("评分："+datas.get(position).getScore());
        // The price text depends only on whether percost is empty. An empty or null value shows
        // the free label, and any other value shows the same fixed per-person price.
        holder.tv_jiage.setText(TextUtils.isEmpty(datas.get(position).getPercost()) ? "免费" : "￥10/人");
        // Addresses longer than 10 characters are cut to their first 10 plus an ellipsis. A
        // 14-character address shows 10 characters and "...", while one of exactly 10 shows whole.
        holder.tv_address.setText(datas.get(position).getAddress().length()>10 ? datas.get(position).getAddress().substring(0,10)+"..." : datas.get(position).getAddress());
        holder.tv_address_num.setText(datas.get(position).getDistance());
        holder.tv_lei_bie.setText(datas.get(position).getSportname());

        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chang_di, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws all rows, so the positions captured by click
     * listeners match the new list.
     */
    public void setDatas(ArrayList<ChangDiData.ResBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_ping_fen;
        TextView tv_jiage;
        TextView tv_address;
        TextView tv_lei_bie;
        TextView tv_address_num;
        ConstraintLayout cl_tiyu;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_ping_fen = (TextView) view.findViewById(R.id.tv_ping_fen);
            tv_jiage = (TextView) view.findViewById(R.id.tv_jiage);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_lei_bie = (TextView) view.findViewById(R.id.tv_lei_bie);
            tv_address_num = (TextView) view.findViewById(R.id.tv_address_num);
            cl_tiyu = (ConstraintLayout) view.findViewById(R.id.cl_tiyu);

        }
    }


    public interface OnItemClickListener {
        void onClick(int position,View view);
    }
}
