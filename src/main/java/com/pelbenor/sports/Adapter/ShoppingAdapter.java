/*
 * Binds a list of shopping entries to cards that show a cover picture, a name, a total time and a
 * price, and passes taps on a card to the listener given at construction. setDatas replaces the
 * backing list and marks every row as changed. onBindViewHolder then reads each entry by its
 * position and fills the views that ViewHolder found once in item_home_dwon_item.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.ShoppingData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    ArrayList<ShoppingData.DataDTO> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ShoppingAdapter(Context context, OnItemClickListener onItemClickListener) {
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
        // The contentpic field supplies the cover picture. Glide replaces any earlier load into
        // the same recycled ImageView.
        Glide.with(context).load(datas.get(position).getContentpic()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getName());
        // The total time field is shown in the view named tv_date.
        holder.tv_date.setText(datas.get(position).getTotalTime());
        // The yuan sign goes directly before the price with no space, so a price of 25 shows as
        // "￥25".
        holder.tv_money.setText("￥" + datas.get(position).getPrice());
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time to the listener, together with the
                // tapped view.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_dwon_item, parent, false);
        return new ViewHolder(view);
    }

    public void setDatas(ArrayList<ShoppingData.DataDTO> datas) {
        // The caller's list is kept by reference, so the adapter and the caller share one list
        // from here on.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_date;
        TextView tv_money;
        /**
         * The root of each row is a CardView. Taps on it are what reach the listener.
         */
        CardView cl_tiyu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_pic=itemView.findViewById(R.id.iv_pic);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_money = itemView.findViewById(R.id.tv_money);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }
}
