/*
 * Shows recommended entries as rows with a picture, a name, a price and an address, and passes row
 * taps to the listener given at construction. The caller fills the adapter through setDatas, which
 * replaces the backing list and marks every row as changed. onBindViewHolder reads the entry at
 * each position, and ViewHolder holds the views found once in item_tui_jian.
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

import com.pelbenor.sports.NetWork.respond.TuiJianData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so the list shows no rows until setDatas is called.
     */
    ArrayList<TuiJianData.DataDTO.ValDTO> datas = new ArrayList<>();
    /**
     * Called from every row's click handler, so it must be set before any row can be tapped.
     */
    OnItemClickListener onItemClickListener;
    public TuiJianAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.onItemClickListener=onItemClickListener;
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
        // The ext image field supplies the picture. Glide replaces any earlier load into a
        // recycled row's ImageView.
        Glide.with(context).load(datas.get(position).getExt_Image()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getName());
        // A space follows the yuan sign, so a price of 25 shows as "￥ 25".
        holder.tv_money.setText("￥ "+datas.get(position).getPrice());
        // The address is shown in full, with no shortening.
        holder.tv_address.setText(datas.get(position).getAddress());
        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound.
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tui_jian, parent, false);
        return new ViewHolder(view);
    }
    /**
     * 设置数据
     */
    public void setDatas(ArrayList<TuiJianData.DataDTO.ValDTO> datas) {
        // The given list is stored as it is, not copied, so the caller and the adapter share it.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic;
        private TextView tv_title;
        private TextView tv_money;
        private TextView tv_address;
        /**
         * The row's root layout. Its click listener is set on each bind.
         */
        private ConstraintLayout cl_context;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic=itemView.findViewById(R.id.iv_pic);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_money=itemView.findViewById(R.id.tv_money);
            tv_address=itemView.findViewById(R.id.tv_address);
            cl_context=itemView.findViewById(R.id.cl_context);
        }
    }
}
