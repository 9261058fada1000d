/*
 * Renders ranked rows of item_gupiao from a list of string maps. Each row has an avatar that Glide
 * loads from the "head" value, the "name" text, a one-based rank and three tags picked at random
 * from a fixed list. Two views in each row, tv_pk and cl_context, report clicks to the same
 * listener with the row position, so the caller tells them apart by the view argument. setData
 * swaps the list and refreshes all rows.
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

public class News2Adapter extends RecyclerView.Adapter<News2Adapter.ViewHolder> {
    ArrayList<HashMap<String, String>> data = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;

    public News2Adapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public News2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gupiao, parent, false);
        return new News2Adapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull News2Adapter.ViewHolder holder, int position) {
        // Each map should hold "head" and "name"; a missing key gives null from HashMap.get.
        Glide.with(context).load(data.get(position).get("head")).into(holder.iv_head);
        holder.tv_name.setText(data.get(position).get("name"));

        // The rank is position plus one, so the first row reads "1"; the empty-string prefix turns
        // the int into text.
        holder.tv_index.setText("" + (position + 1));

        // The tags are drawn again on every bind, so a row that scrolls off screen and back can
        // show different tags.
        holder.tv_bq_1.setText(randomName());
        holder.tv_bq_2.setText(randomName());
        holder.tv_bq_3.setText(randomName());

        // Both listeners capture the position from this bind, and that is the value the callback
        // receives.
        holder.tv_pk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position, v);
            }
        });

        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position, v);
            }
        });
    }

    /**
     * Seventeen fixed labels, and randomName picks each of them with equal chance.
     */
    private String[] names = {"M416", "SCAR-L", "AWM", "98K", "SKS", "Mini14", "VSS", "汤姆逊", "S12K", "S686",
            "S1897", "M249", "DP-28", "P18C", "P92", "R1985", "P1911"};

    private String randomName() {
        // Math.random() is in [0,1), so for the 17 names the index runs 0..16 and never reaches
        // names.length.
        return names[(int) (Math.random() * names.length)];
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(ArrayList<HashMap<String, String>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_head;
        TextView tv_name, tv_bq_1, tv_bq_2, tv_bq_3, tv_pk, tv_index;
        ConstraintLayout cl_context;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_bq_1 = itemview.findViewById(R.id.tv_bq_1);
            tv_bq_2 = itemview.findViewById(R.id.tv_bq_2);
            tv_bq_3 = itemview.findViewById(R.id.tv_bq_3);
            tv_name = itemview.findViewById(R.id.tv_name);
            tv_index = itemview.findViewById(R.id.tv_index);
            iv_head = itemview.findViewById(R.id.iv_head);
            tv_pk = itemview.findViewById(R.id.tv_pk);
            cl_context = itemview.findViewById(R.id.cl_context);
        }

    }

}
