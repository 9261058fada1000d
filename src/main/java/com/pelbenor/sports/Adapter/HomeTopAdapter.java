/*
 * Fills tiles from string maps, each tile showing an image and a name, and passes tile taps to the
 * listener by position. The maps come in through setDatas, which replaces the list and redraws
 * every tile.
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

import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.ViewHolder> {
    Context context;
    /**
     * Each map must carry an "imgs" key with an image source Glide can load and a "name" key with
     * the label.
     */
    ArrayList<HashMap<String,String>> datas=new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public HomeTopAdapter(Context context,OnItemClickListener onItemClickListener) {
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
        // Keys are matched by exact spelling. A map keyed differently yields null from get for
        // that image or label.
        Glide.with(context).load(datas.get(position).get("imgs")).into(holder.iv_pic);
        holder.tv_name.setText(datas.get(position).get("name"));
        holder.cl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_dao_hang,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Redraws all tiles so the positions kept by click listeners follow the new list.
     */
    public void setDatas(ArrayList<HashMap<String,String>> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv_pic;
        ConstraintLayout cl_content;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            cl_content = itemView.findViewById(R.id.cl_content);
        }
    }

    /**
     * Receives the tile's position and its container view.
     */
    public interface OnItemClickListener{
        void onClick(int position,View view);
    }
}
