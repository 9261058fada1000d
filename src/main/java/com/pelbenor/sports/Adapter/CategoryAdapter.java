/*
 * Shows a list of plain strings as tappable category rows, one text view per row, with one row
 * drawn as selected. The selected row is held in index. A tap is only passed on to the listener,
 * which must call setIndex to move the highlight, and setIndex then rebinds every row.
 */
package com.pelbenor.sports.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenor.sports.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    ArrayList<String> datas=new ArrayList<>();
    OnItemClickListener onItemClickListener;

    /**
     * Keeps the given list itself as the data, so a null list makes getItemCount throw.
     */
    public CategoryAdapter(Context context,ArrayList<String> datas,OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.datas=datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Position of the highlighted row, starting at the first row. A value outside the list
     * highlights nothing, since no position equals it.
     */
    int index=0;

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_name.setText(datas.get(position));
        // The selected row gets accent text on white and every other row gets gray text on the
        // color_f4 background. With index 2, row 2 is accent on white and row 0 is gray.
        holder.tv_name.setTextColor(index==position ? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.gray));
        holder.tv_name.setBackgroundColor(index==position ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_f4));
        holder.cl_context.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onClick(position,view);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A full rebind is needed because both the old and the new selected row must be redrawn.
     */
    public void setIndex(int index){
        this.index=index;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ConstraintLayout cl_context;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            cl_context = itemView.findViewById(R.id.cl_context);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position,View view);
    }
}
