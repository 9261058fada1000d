/*
 * Shows HomeData.ValDTO entries as match cards, each with a left and a right image, a date and an
 * address, and forwards card taps to the listener. setDatas replaces the list and rebinds all
 * rows. Until it is called, the adapter shows nothing.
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

import com.pelbenor.sports.NetWork.respond.HomeData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    ArrayList<HomeData.ValDTO> datas = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;

    public HomeAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both images load through Glide tied to the context, and a new load into a recycled view
        // replaces the request it had before.
        Glide.with(context).load(datas.get(position).getLeft_img()).into(holder.iv_pic_1);
        Glide.with(context).load(datas.get(position).getRight_img()).into(holder.iv_pic_2);
        // Date and address are shown as the entry gives them, with no formatting.
        holder.tv_date.setText(datas.get(position).getMatch_time_date());
        holder.tv_address.setText(datas.get(position).getMatch_address());
        holder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position bound here. Because setDatas rebinds every row, it matches
                // the current list.
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the given list itself, so a null list makes getItemCount throw on the next layout.
     */
    public void setDatas(ArrayList<HomeData.ValDTO> datas) {
        this.datas=datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        ImageView iv_pic_1;
        ImageView iv_pic_2;
        TextView tv_address;
        ConstraintLayout cv_content;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            iv_pic_1 = view.findViewById(R.id.iv_pic_1);
            iv_pic_2 = view.findViewById(R.id.iv_pic_2);
            tv_address = view.findViewById(R.id.tv_address);
            cv_content = view.findViewById(R.id.cv_content);
        }
    }


    /**
     * Called with the tapped row's position and its card container.
     */
    public interface OnItemClickListener {
        void onClick(int position,View view);
    }


}
