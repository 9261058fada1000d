/*
 * Shows a list of shop items, each with a Glide-loaded picture, a name, a stock count and a points
 * cost, and passes taps on a row to the listener given at construction. The list starts empty.
 * setDatas swaps in the caller's list and marks every row as changed, and getItemCount and
 * onBindViewHolder then read that same list by position. Rows are inflated from item_shangcheng,
 * and ViewHolder looks up their views once.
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

import com.pelbenor.sports.NetWork.respond.ShangChengData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ShangchengAdapter extends RecyclerView.Adapter<ShangchengAdapter.ViewHolder> {
    Context context;
    ArrayList<ShangChengData.ResultBean.DataBean> datas = new ArrayList<>();
    /**
     * Every row's click handler calls this, so it must be non-null before any row is tapped.
     */
    OnItemClickListener onItemClickListener;

    public ShangchengAdapter(Context context, OnItemClickListener onItemClickListener) {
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
        // Rows are reused on scroll, and a new Glide load into the same ImageView replaces the one
        // started for that view's earlier item.
        Glide.with(context).load(datas.get(position).getImage()).into(holder.iv_pic);
        holder.tv_title.setText(datas.get(position).getName());
        // The label "剩余：" ("remaining:") comes before the stock value, and string concatenation
        // turns the value into text whatever its type.
        holder.tv_date.setText("剩余："+datas.get(position).getStock());
        // The market price field is shown under the "所需积分：" ("points required:") label.
        holder.tv_author_name.setText("所需积分："+datas.get(position).getMarketPrice());
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when this row was bound, not one looked up at tap
                // time.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangcheng, parent, false);
        return new ViewHolder(view);
    }

    public void setDatas(ArrayList<ShangChengData.ResultBean.DataBean> datas) {
        // The caller's list is kept as it is, not copied, so later changes the caller makes to it
        // are read here too, but rows redraw only after a notify call.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_date;
        TextView tv_author_name;
        ConstraintLayout cl_tiyu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_pic=itemView.findViewById(R.id.iv_pic);
            tv_date=itemView.findViewById(R.id.tv_date);
            tv_author_name=itemView.findViewById(R.id.tv_author_name);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }

}
