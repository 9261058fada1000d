/*
 * Shows the strings of datas as item_choose rows placed between two blank spacer rows, so
 * getItemCount is the list size plus two. Spacer rows are 80dp tall and item rows 40dp, both
 * converted to pixels with MeasureUtils.dip2px.
 */
package com.pelbenor.sports.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.utils.MeasureUtils;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    ArrayList<String> datas = new ArrayList<>();
    Context context;

    /**
     * The list reference is stored as given, so it must not be null, or getItemCount throws.
     */
    public SelectAdapter(Context context, ArrayList<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public SelectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose, parent, false);
        return new SelectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // First and last rows are blank spacers
        if (position == 0 || position == datas.size() + 1) {
            // The height is set on every bind because all rows share one view type, and a holder
            // used as a spacer can be reused for an item, or the other way round.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = MeasureUtils.dip2px(context, 80);
            holder.itemView.setLayoutParams(layoutParams);
            holder.tv_item.setText("");
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = MeasureUtils.dip2px(context, 40);
            holder.itemView.setLayoutParams(layoutParams);
            // Positions are shifted by one for the leading spacer; for example, with three items,
            // position 1 shows datas.get(0) and position 4 is the trailing spacer.
            holder.tv_item.setText(datas.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives two rows, and both are spacers.
        return datas.size() + 2;
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item;

        public ViewHolder(View itemview) {
            super(itemview);
            tv_item = itemview.findViewById(R.id.tv_item);
        }

    }

}
