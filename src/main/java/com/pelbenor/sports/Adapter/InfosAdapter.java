/*
 * Binds ZuiXinData posts into feed rows that show the author's avatar, nickname and a time from
 * the author record, the post's group name, and the post content rendered from HTML. setDatas
 * stores the posts and rebuilds userList from them, so both lists have the same length and order,
 * and onBindViewHolder reads both at the same position. Taps on the row, the avatar and the
 * iv_liulan icon all reach one listener with the position and the tapped view.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.ZuiXinData;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.View.URLImageParser;
import com.pelbenor.sports.utils.DateTimeUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class InfosAdapter extends RecyclerView.Adapter<InfosAdapter.ViewHolder> {

    Context context;
    ArrayList<ZuiXinData.DataBean> datas = new ArrayList<>();
    // users of the entries in datas, at the same positions
    ArrayList<ZuiXinData.DataBean.UserBean> userList=new ArrayList<>();
    OnItemClickListener onItemClickListener;
    int index=0;

    public InfosAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // userList is read at the same position as datas. This holds only because setDatas fills
        // it from the same posts, and changing datas any other way breaks that match.
        Glide.with(context).load(userList.get(position).getAvatar()).into(holder.iv_pic);
        holder.tv_name.setText(userList.get(position).getNickname());
        holder.tv_date.setText(datas.get(position).getGroupName());
        // createdAt is turned into a string by concatenation before DateTimeUtil formats it. It
        // comes from the user record, not the post.
        holder.tv_time.setText(DateTimeUtil.getStrTime(userList.get(position).getCreatedAt()+""));
        // Html.fromHtml renders the content, and URLImageParser supplies the drawables for image
        // tags against tv_context. No tag handler is given.
        holder.tv_context.setText(Html.fromHtml(datas.get(position).getContent(),new URLImageParser(holder.tv_context,context),null));


        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });

        // The avatar and the row share one listener, so the listener tells them apart by the view
        // argument.
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });

        holder.iv_liulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDatas(ArrayList<ZuiXinData.DataBean> datas){
        this.datas = datas;
        // userList is cleared and refilled in post order, one user per post, even when getUser
        // returns null, so the two lists keep equal sizes.
        userList.clear();
        for(ZuiXinData.DataBean dataBean:datas){
            userList.add(dataBean.getUser());
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_date;
        TextView tv_time;
        TextView tv_name;
        ImageView iv_pic;
        TextView tv_context;
        RecyclerView rv_item;
        ConstraintLayout cl_item;
        ImageView iv_liulan;

        public ViewHolder(@NonNull View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            tv_time = view.findViewById(R.id.tv_time);
            tv_name = view.findViewById(R.id.tv_name);
            iv_pic = view.findViewById(R.id.iv_pic);
            tv_context = view.findViewById(R.id.tv_context);
            cl_item = view.findViewById(R.id.cl_item);
            iv_liulan = view.findViewById(R.id.iv_liulan);
        }
    }


    public interface OnItemClickListener {
        void onClick(int position,View v);
    }
}
