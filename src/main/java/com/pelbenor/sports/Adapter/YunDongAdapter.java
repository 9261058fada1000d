/*
 * Shows a list of YunDongData.ResBean records as RecyclerView rows inflated from item_yun_dong,
 * filling title, sport name, member count against maximum, creation time, address and organiser. A
 * tap on a row's cl_tiyu container is passed, with its position, to the OnItemClickListener given
 * at construction. The list starts empty and setDatas swaps it for a new one and redraws every
 * row. getItemCount and onBindViewHolder both read that same list, so it must only change through
 * setDatas or with a notify call.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.YunDongData;
import com.pelbenor.sports.R;

import java.util.ArrayList;

public class YunDongAdapter extends RecyclerView.Adapter<YunDongAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 and nothing binds before setDatas is first called.
     */
    ArrayList<YunDongData.ResBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public YunDongAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_title.setText(datas.get(position).getTitle());
        holder.tv_biaoqian.setText(datas.get(position).getSportname());
        // Shows current members over the maximum, e.g. usernum 3 and maxusernum 10 give "3/10".
        holder.tv_ren_shu.setText(datas.get(position).getUsernum()+"/"+datas.get(position).getMaxusernum());
        // Keeps the first 16 characters, so a value laid out as yyyy-MM-dd HH:mm:ss loses its
        // seconds. A string shorter than 16 characters makes substring throw.
        holder.tv_date.setText(datas.get(position).getCreatetime().substring(0,16));
        holder.tv_address.setText(datas.get(position).getAddress());
        holder.tv_nick_name.setText("发起人:"+datas.get(position).getTeamleadername());

        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time, which is why the parameter carries
                // SuppressLint.
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yun_dong, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_title,tv_biaoqian,tv_ren_shu,tv_date,tv_address,tv_nick_name;
        ConstraintLayout cl_tiyu;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_biaoqian = itemView.findViewById(R.id.tv_biaoqian);
            tv_ren_shu = itemView.findViewById(R.id.tv_ren_shu);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);

        }
    }

    /**
     * Keeps the caller's list object itself, so the caller's later edits to it show only after
     * another notify call.
     */
    public void setDatas(ArrayList<YunDongData.ResBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onClick(int position, View view);
    }
}
