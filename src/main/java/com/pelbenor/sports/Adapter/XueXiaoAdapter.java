/*
 * Shows venue entries with a picture, a name, a score, a shortened address and a distance, and
 * passes row taps to the listener given at construction. setDatas replaces the backing list and
 * marks every row as changed. onBindViewHolder reads each entry by position and fills the views
 * that ViewHolder found once in item_notification.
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

public class XueXiaoAdapter extends RecyclerView.Adapter<XueXiaoAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    ArrayList<ChangDiData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public XueXiaoAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int i, View v);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A load starts only for a non-empty path. With a null or empty path, the ImageView is not
        // touched.
        if (!TextUtils.isEmpty(datas.get(position).getStadiumfacepath())) {
            Glide.with(context).load(datas.get(position).getStadiumfacepath()).into(holder.iv_pic);
        }
        holder.tv_title.setText(datas.get(position).getName());
        // The label "评分：" ("score:") comes before the score value.
        holder.tv_ping_fen.setText("评分：" + datas.get(position).getScore());
        // Addresses longer than ten characters are cut to their first ten, indices 0 to 9, with
        // "..." added. A 14-character address shows 10 characters plus "...", and a 10-character
        // one shows unchanged. The address must be non-null, since length() is called on it.
        holder.tv_address.setText(datas.get(position).getAddress().length() > 10?
                datas.get(position).getAddress().substring(0, 10) + "...":datas.get(position).getAddress());
        // The distance is passed to setText as it comes from the entry.
        holder.tv_address_num.setText(datas.get(position).getDistance());
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new ViewHolder(view);
    }

    public void setDatas(ArrayList<ChangDiData.ResBean> datas) {
        // The caller's list is kept by reference, so the caller and the adapter share it.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_ping_fen;
        TextView tv_address;
        TextView tv_address_num;
        /**
         * The row's root layout. It receives the click handler on each bind.
         */
        ConstraintLayout cl_tiyu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_ping_fen = itemView.findViewById(R.id.tv_ping_fen);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_address_num = itemView.findViewById(R.id.tv_address_num);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }

}
