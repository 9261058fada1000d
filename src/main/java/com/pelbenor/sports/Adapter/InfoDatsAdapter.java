/*
 * Lays out table-like rows from string maps, each row showing a name and two groups of three
 * values, and sends row taps to the listener by position. setDatas swaps in the list and rebinds
 * all rows, and before that the list is empty. Every value is taken as ready-made text, so any
 * formatting has to be done by whoever builds the maps.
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

import java.util.ArrayList;
import java.util.HashMap;

public class InfoDatsAdapter extends RecyclerView.Adapter<InfoDatsAdapter.ViewHolder> {
    Context context;
    /**
     * Each map is read under the keys name, chu_1 to chu_3 and ji_1 to ji_3. Keys are matched
     * exactly, and a missing one gives null from the map.
     */
    ArrayList<HashMap<String,String>> datas=new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public InfoDatsAdapter(Context context,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull InfoDatsAdapter.ViewHolder holder, int position) {
        // Values are shown in key order: the three chu entries fill tv_chu_1 to tv_chu_3 and the
        // three ji entries fill tv_ji_1 to tv_ji_3. For example, a map with chu_1 set to "5" shows
        // 5 in the first chu cell.
        holder.tv_name.setText(datas.get(position).get("name"));
        holder.tv_chu_1.setText(datas.get(position).get("chu_1"));
        holder.tv_chu_2.setText(datas.get(position).get("chu_2"));
        holder.tv_chu_3.setText(datas.get(position).get("chu_3"));
        holder.tv_ji_1.setText(datas.get(position).get("ji_1"));
        holder.tv_ji_2.setText(datas.get(position).get("ji_2"));
        holder.tv_ji_3.setText(datas.get(position).get("ji_3"));
        holder.cv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public InfoDatsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built from item_top. The view ids looked up in ViewHolder must exist in that
        // layout, or the fields stay null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top,parent,false);
        return new InfoDatsAdapter.ViewHolder(view);
    }

    public void setDatas(ArrayList<HashMap<String,String>> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_chu_1;
        TextView tv_chu_2;
        TextView tv_chu_3;
        TextView tv_ji_1;
        TextView tv_ji_2;
        TextView tv_ji_3;
        ConstraintLayout cv_content;
        ImageView iv_pic;


        public ViewHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_chu_1 = view.findViewById(R.id.tv_chu_1);
            tv_chu_2 = view.findViewById(R.id.tv_chu_2);
            tv_chu_3 = view.findViewById(R.id.tv_chu_3);
            tv_ji_1 = view.findViewById(R.id.tv_ji_1);
            tv_ji_2 = view.findViewById(R.id.tv_ji_2);
            tv_ji_3 = view.findViewById(R.id.tv_ji_3);
            cv_content = view.findViewById(R.id.cv_content);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position,View view);
    }
}
