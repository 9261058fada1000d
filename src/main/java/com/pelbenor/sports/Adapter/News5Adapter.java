/*
 * Lays out nine rows of item_new_5, each with a key text view and a value text view. The count is
 * fixed at nine and onBindViewHolder binds no data. switchDataText maps a fixed set of stat keys
 * to Chinese labels that end in a full-width colon, and returns an empty string for any other key.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;

/**
 * No constructor sets context or onItemClickListener, so both stay null unless code in the package
 * assigns them.
 */
public class News5Adapter extends RecyclerView.Adapter<News5Adapter.ViewHolder> {
    Context context;
    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public News5Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_5, parent, false);
        return new News5Adapter.ViewHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull News5Adapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The fixed count of nine equals the number of keys that switchDataText handles.
        return 9;
    }

    private String switchDataText(String key) {
        // A switch on a String compares with equals, so matching is case-sensitive, and a null key
        // throws NullPointerException.
        switch (key) {
            case "kda":
                return "KDA：";
            case "kill_average":
                return "场均杀人：";
            case "assist_average":
                return "场均助攻：";
            case "death_average":
                return "场均死亡：";
            case "economic_minute":
                return "分钟经济：";
            case "hit_minute":
                return "评分：";
            case "offered_rate":
                return "分钟补刀：";
            case "damage_deal_rate":
                return "参团率：";
            case "play_count":
                return "比赛场次：";
        }
        // Any key that is not listed ends up here; for example, "KDA" in upper case gives "".
        return "";
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_key, tv_item;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_item_key = itemview.findViewById(R.id.tv_item_key);
            tv_item = itemview.findViewById(R.id.tv_item);
        }

    }

}
