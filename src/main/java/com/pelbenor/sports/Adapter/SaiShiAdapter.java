/*
 * Lists activity venues from HuoDongData.ValDTO items as item_sai_shi rows. Each row shows an
 * avatar loaded with Glide, the club name, an opening-time line, an address line and a head count
 * with a "人" suffix. setDatas replaces the list and redraws it. Tapping a row's cl_tiyu container
 * reports that row's position to the listener given to the constructor.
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

import com.pelbenor.sports.NetWork.respond.HuoDongData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SaiShiAdapter extends RecyclerView.Adapter<SaiShiAdapter.ViewHolder> {
    /**
     * Empty until setDatas is called, so nothing is drawn at first.
     */
    ArrayList<HuoDongData.ValDTO> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    Context context;

    public SaiShiAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public SaiShiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sai_shi, parent, false);
        return new SaiShiAdapter.ViewHolder(view);
    }

    public void setDatas(ArrayList<HuoDongData.ValDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull SaiShiAdapter.ViewHolder holder, int position) {
        Glide.with(context).load(datas.get(position).getAvatar()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getClub_name());
        // The label prefix and the value are joined by string concatenation, so a null field
        // prints as "null" after the label.
        holder.tv_date.setText("开放时间：" + datas.get(position).getTime_slot());
        holder.tv_address.setText("活动地点：" + datas.get(position).getAddress());
        // Concatenation also turns the count into text whatever its type; for example, 12 gives
        // "12人".
        holder.tv_number.setText(datas.get(position).getCount_person() + "人");
        // The callback receives the position captured at this bind, not the item itself.
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current list, so a null list passed to setDatas would throw here.
        return datas.size();
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_date, tv_address, tv_number;
        ImageView iv_pic;
        ConstraintLayout cl_tiyu;

        public ViewHolder(View itemview) {
            super(itemview);
            iv_pic = itemview.findViewById(R.id.iv_pic);
            tv_title = itemview.findViewById(R.id.tv_title);
            tv_date = itemview.findViewById(R.id.tv_date);
            tv_address = itemview.findViewById(R.id.tv_address);
            tv_number = itemview.findViewById(R.id.tv_number);
            cl_tiyu = itemview.findViewById(R.id.cl_tiyu);
        }

    }

}
