/*
 * Shows ranked rows of item_downloads from a list of string maps. Each row has an image from
 * "pics", a one-based rank, the "name" text, a power line built from "number" and an action label
 * chosen by "index". A tap anywhere on cl_item calls the listener with that row's position.
 * setDatas replaces the list and redraws all rows.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
    ArrayList<HashMap<String, String>> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;

    public NewsAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, parent, false);
        return new NewsAdapter.ViewHolder(view);
    }

    public void setDatas(ArrayList<HashMap<String, String>> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each map should hold "pics", "name", "index" and "number"; HashMap.get returns null for
        // a missing key.
        Glide.with(context).load(datas.get(position).get("pics")).into(holder.iv_pic);
        // The rank is position plus one, so the first row reads "1".
        holder.tv_index.setText("" + (position + 1));
        holder.tv_name.setText(datas.get(position).get("name"));
        // An "index" of "1" shows "选择" and any other value shows "详情"; a map without "index" makes
        // equals throw NullPointerException here.
        holder.tv_text.setText(datas.get(position).get("index").equals("1")?"选择":"详情");
        // String concatenation joins the value to the fixed prefix, so a missing "number" shows
        // the text "null" after it.
        holder.tv_number.setText("威力：" + datas.get(position).get("number"));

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
        ImageView iv_pic;
        TextView tv_index, tv_name, tv_number, tv_text;
        ConstraintLayout cl_item;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_index = itemview.findViewById(R.id.tv_index);
            tv_number = itemview.findViewById(R.id.tv_number);
            tv_name = itemview.findViewById(R.id.tv_name);
            iv_pic = itemview.findViewById(R.id.iv_pic);
            tv_text = itemview.findViewById(R.id.tv_text);
            cl_item = itemview.findViewById(R.id.cl_item);
        }

    }

}
