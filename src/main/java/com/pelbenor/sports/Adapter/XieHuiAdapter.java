/*
 * Shows association entries with a picture, a name, an address, a popularity figure and a member
 * count, and passes row taps to the listener given at construction. setDatas replaces the backing
 * list and marks every row as changed. onBindViewHolder reads each entry by position and fills the
 * views that ViewHolder found once in item_xie_hui. When a row has no picture path, it clears the
 * row's image instead of loading one.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.NetWork.respond.XieHuiData;
import com.pelbenor.sports.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class XieHuiAdapter extends RecyclerView.Adapter<XieHuiAdapter.ViewHolder> {
    Context context;
    /**
     * Starts empty, so no rows show until setDatas is called.
     */
    ArrayList<XieHuiData.ResBean> datas = new ArrayList<>();
    /**
     * Every row's click handler calls this, so it must be non-null before a row is tapped.
     */
    OnItemClickListener onItemClickListener;

    public XieHuiAdapter(Context context, OnItemClickListener onItemClickListener) {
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
        // With a null or empty path the picture is cleared, so a reused row does not keep the
        // picture of its earlier item.
        if (!TextUtils.isEmpty(datas.get(position).getImgpath())) {
            Glide.with(context).load(datas.get(position).getImgpath()).into(holder.iv_pic);
        } else {
            Glide.with(context).clear(holder.iv_pic);
        }
        // replaceAll reads the fixed text as a regular expression and swaps each match for the
        // app_name string resource. The name must be non-null, since the call is made on it
        // directly.
        holder.tv_title.setText(datas.get(position).getName().replaceAll("享动体育",context.getString(R.string.app_name)));
        // The address is shown in the view named tv_ping_fen.
        holder.tv_ping_fen.setText(datas.get(position).getAddress());
        // Appending "" turns the value into a String, so setText treats it as text. An int passed
        // on its own would go to the setText(int) overload, which looks up a string resource.
        holder.tv_re_du.setText(datas.get(position).getConcerndegree() + "");
        // The member count is concatenated with "" for the same reason, so a count of 12 shows as
        // "12".
        holder.tv_ren_shu.setText( datas.get(position).getMembercount()+ "");
        holder.cl_tiyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time.
                onItemClickListener.onClick(position, view);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xie_hui, parent, false);
        return new ViewHolder(view);
    }

    public void setDatas(ArrayList<XieHuiData.ResBean> datas) {
        // The given list is stored as it is, not copied, and every row is marked as changed.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView iv_pic;
        TextView tv_ping_fen;
        TextView tv_re_du;
        TextView tv_ren_shu;
        ConstraintLayout cl_tiyu;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_ping_fen = itemView.findViewById(R.id.tv_ping_fen);
            tv_re_du = itemView.findViewById(R.id.tv_re_du);
            tv_ren_shu = itemView.findViewById(R.id.tv_ren_shu);
            cl_tiyu = itemView.findViewById(R.id.cl_tiyu);
        }
    }

}
