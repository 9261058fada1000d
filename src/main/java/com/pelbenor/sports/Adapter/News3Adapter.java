/*
 * Shows a single row of item_apply_module. getItemCount is fixed at one and onBindViewHolder sets
 * nothing, so the row keeps the layout as it was inflated. The ViewHolder looks up two images and
 * three text views for that row.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;

/**
 * There is no constructor, so context and onItemClickListener stay null unless code in the same
 * package assigns them.
 */
public class News3Adapter extends RecyclerView.Adapter<News3Adapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public News3Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_module, parent, false);
        return new News3Adapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull News3Adapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so exactly one row is laid out.
        return 1;
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img_1, iv_img_2;
        TextView tv_name_1, tv_name_2, tv_date,tv_team;

        public ViewHolder(View itemview) {
            super(itemview);
            iv_img_1 = itemview.findViewById(R.id.iv_img_1);
            tv_name_1 = itemview.findViewById(R.id.tv_name_1);
            iv_img_2 = itemview.findViewById(R.id.iv_img_2);
            tv_name_2 = itemview.findViewById(R.id.tv_name_2);
            tv_date = itemview.findViewById(R.id.tv_date);
        }

    }

}
