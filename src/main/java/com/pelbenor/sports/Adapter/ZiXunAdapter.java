/*
 * Shows ZiXunData.ItemDTO.ListDTO items as RecyclerView rows inflated from item_wenti, each with
 * an optional picture, a title, the app name and a creation date. A tap on a row's cv_content
 * container goes, with its position, to the OnItemClickListener given at construction. setDatas
 * replaces the backing list and redraws all rows, and getItemCount and onBindViewHolder read that
 * list. The stored context is needed by Glide and by the string resource lookup during binding.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelbenor.sports.NetWork.respond.ZiXunData;
import com.pelbenor.sports.R;

import java.util.ArrayList;

public class ZiXunAdapter extends RecyclerView.Adapter<ZiXunAdapter.ViewHolder> {
    Context context;
    /**
     * Empty until setDatas is called, giving a count of 0 rows.
     */
    ArrayList<ZiXunData.ItemDTO.ListDTO> datas = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ZiXunAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Loads only the first media item's URL. With a null or empty media list the image is
        // cleared instead, so a recycled row does not keep an earlier item's picture.
        if(datas.get(position).getMediaList()!=null&&datas.get(position).getMediaList().size()>0){
            Glide.with(context).load(datas.get(position).getMediaList().get(0).getUrl()).into(holder.iv_pic);
        } else {
            Glide.with(context).clear(holder.iv_pic);
        }
        // 无标题时取正文前 10 个字符
        String content = datas.get(position).getContent();
        // Math.min keeps substring in range for short text, e.g. a 4-character body yields all 4
        // characters and a 30-character one yields 10. The body must not be null when the title is
        // empty.
        String title = !TextUtils.isEmpty(datas.get(position).getTitle())?datas.get(position).getTitle():content.substring(0,Math.min(10,content.length()));
        holder.tv_title.setText(title);
        // Every row shows the app name from resources rather than a field of the item.
        holder.tv_name.setText(context.getResources().getString(R.string.app_name));
        // Keeps the first 10 characters, the date part if the value begins yyyy-MM-dd. A shorter
        // string makes substring throw.
        holder.tv_date.setText(datas.get(position).getCreateTime().substring(0,10));

        holder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time, hence the SuppressLint on the
                // parameter.
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wenti, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_pic;
        TextView tv_name,tv_title,tv_date;
        ConstraintLayout cv_content;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            cv_content = itemView.findViewById(R.id.cv_content);

        }
    }

    /**
     * The given list is kept as is, not copied, and every row is rebound afterwards.
     */
    public void setDatas(ArrayList<ZiXunData.ItemDTO.ListDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onClick(int position,View view);
    }
}
