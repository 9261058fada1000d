/*
 * Shows one row of item_notification. getItemCount always returns one and onBindViewHolder sets
 * nothing, so the row keeps the layout's own content. The constructor stores a context and a click
 * listener. The ViewHolder looks up the title, date, info and container views into private final
 * fields that only code in this file can read.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;

public class NewsInfoAdapter extends RecyclerView.Adapter<NewsInfoAdapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;

    public NewsInfoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public NewsInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NewsInfoAdapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull NewsInfoAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is constant and independent of any data, so the list always has exactly one
        // row.
        return 1;
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    /**
     * Each field is private final and is set once per inflated row in the constructor below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_title;
        private final TextView tv_date;
        private final ConstraintLayout cl_context;
        private final TextView tv_info;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_date = itemview.findViewById(R.id.tv_date);
            tv_title = itemview.findViewById(R.id.tv_title);
            cl_context = itemview.findViewById(R.id.cl_context);
            tv_info = itemview.findViewById(R.id.tv_info);
        }

    }

}
