/*
 * Shows project entries with a logo, a brand name, a company name and a trade, and passes row taps
 * to the listener given at construction. setDatas replaces the backing list and marks every row as
 * changed. onBindViewHolder builds each row from the entry at its position, and ViewHolder holds
 * the views found once in item_xiang_mu.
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

import com.pelbenor.sports.NetWork.respond.XiangMuData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class XiangMuAdapter extends RecyclerView.Adapter<XiangMuAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    ArrayList<XiangMuData.ResultBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public XiangMuAdapter(Context context, OnItemClickListener onItemClickListener) {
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
        // The item gives only the image key, which is appended to a fixed host prefix. The field
        // must therefore hold a path relative to that host, not a full address.
        Glide.with(context).load("https://qiniu.hqjmimg.hqjm.cn/" + datas.get(position).getHeadimg()).into(holder.iv_pic);
        // The brand name is the title. The company name and the trade fill the two lines below it.
        holder.tv_title.setText(datas.get(position).getBrand_name());
        holder.tv_name.setText(datas.get(position).getCompany_name());
        holder.tv_date.setText(datas.get(position).getTrade());

        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, along with the tapped view.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xiang_mu, parent, false);
        return new ViewHolder(view);
    }

    public void setDatas(ArrayList<XiangMuData.ResultBean> datas) {
        // The caller's list is kept by reference, so the adapter reads any later changes to it,
        // but rows redraw only on a notify call.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_name;
        TextView tv_date;
        /**
         * The row's root layout. It receives the click handler on each bind.
         */
        ConstraintLayout cl_context;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            cl_context = itemView.findViewById(R.id.cl_context);

        }
    }
}
