/*
 * Binds ChangJiaData brand entries into rows with an icon and a title, and reports taps on a row
 * to the listener by position. Data arrives through setDatas, which swaps in the new list and
 * rebinds every row. Before that the list is empty.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.ChangJiaData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ChangJiaAdapter extends RecyclerView.Adapter<ChangJiaAdapter.ViewHolder> {

    Context context;
    ArrayList<ChangJiaData.DataBean.BrandBean> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ChangJiaAdapter(Context context, OnItemClickListener onItemClickListener){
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
        // The icon field is appended to a fixed upload base URL before Glide loads it, so the
        // field must hold only the part after that base, not a full address.
        Glide.with(context).load("https://backstage.example/uploads/"+datas.get(position).getBrang_icon()).into(holder.iv_pic);
        holder.tv_name.setText(datas.get(position).getTitle());
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one given at bind time. setDatas rebinds all rows, which
                // keeps it in step with the list.
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agent, parent, false);
        return new ViewHolder(view);
    }

    public void setDatas(ArrayList<ChangJiaData.DataBean.BrandBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_name;
        LinearLayout ll_content;
        public ViewHolder(@NonNull View view) {
            super(view);
            iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        }
    }


    /**
     * Implemented by the hosting screen. The view is the tapped row container.
     */
    public interface OnItemClickListener {
        void onClick(int position,View view);
    }



}
