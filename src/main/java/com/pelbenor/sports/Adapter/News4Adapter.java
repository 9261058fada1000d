/*
 * Works as an image strip adapter. setDatas supplies the list of image sources and getItemCount
 * follows its size. onBindViewHolder hands each entry to Glide, using the context given to the
 * constructor, for the inflated item_article_img view.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * One row per string in datas, each loaded into iv_pic with Glide. No click handling
 * is set up in this adapter.
 */
public class News4Adapter extends RecyclerView.Adapter<News4Adapter.ViewHolder> {
    /**
     * Empty until setDatas is called, so no rows are laid out at first.
     */
    ArrayList<String> datas = new ArrayList<>();
    Context context;

    public News4Adapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public News4Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_img, parent, false);
        return new News4Adapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull News4Adapter.ViewHolder holder, int position) {
        // Each bind starts a new Glide request for this row's ImageView, using the string exactly
        // as stored.
        Glide.with(context).load(datas.get(position)).into(holder.iv_pic);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Swaps the list and redraws every row; a null list would make getItemCount throw.
     */
    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;

        public ViewHolder(View itemview) {
            super(itemview);
            iv_pic = itemview.findViewById(R.id.iv_pic);
        }

    }

}
