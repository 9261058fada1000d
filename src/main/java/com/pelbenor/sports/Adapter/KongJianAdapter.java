/*
 * Shows KongJianData category entries as image cards, one picture per card, and passes taps on a
 * card to the listener by position. setDatas replaces the list and rebinds every card. The list
 * starts empty, so nothing shows before the first call.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.KongJianData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class KongJianAdapter extends RecyclerView.Adapter<KongJianAdapter.ViewHolder> {
    Context context;
    ArrayList<KongJianData.ResultBean.CategoryInfoBean> datas=new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public KongJianAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull KongJianAdapter.ViewHolder holder, int position) {
        // Only the slip image is used from each entry. Glide loads it into the recycled image
        // view, replacing that view's previous request.
        Glide.with(context).load(datas.get(position).getSlipImage()).into(holder.iv_pic);
        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public KongJianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_img,parent,false);
        return new KongJianAdapter.ViewHolder(view);
    }

    public void setDatas(ArrayList<KongJianData.ResultBean.CategoryInfoBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        /**
         * The view with id cl_context in item_article_img must be a CardView, or the generic
         * findViewById assignment in the constructor throws a ClassCastException.
         */
        CardView cl_context;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pic=itemView.findViewById(R.id.iv_pic);
            cl_context = itemView.findViewById(R.id.cl_context);
        }
    }

    /**
     * Called with the card's position and the tapped CardView.
     */
    public interface OnItemClickListener{
        void onClick(int position,View view);
    }
}
