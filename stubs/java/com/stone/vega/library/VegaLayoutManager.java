/*
 * Stand-in for VegaLayoutManager (com.stone.vega.library): rows top to bottom at full width, scrolled
 * vertically; each layout pass measures every row in order and keeps only the visible ones attached.
 * No shrinking effect on the top row.
 */
package com.stone.vega.library;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class VegaLayoutManager extends RecyclerView.LayoutManager {
    private int scroll;
    private int totalHeight;

    public VegaLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    private int space() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int top = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int h = getDecoratedMeasuredHeight(view);
            int y = getPaddingTop() + top - scroll;
            if (y + h <= getPaddingTop() || y >= getPaddingTop() + space()) {
                removeAndRecycleView(view, recycler);
            } else {
                layoutDecoratedWithMargins(view, getPaddingLeft(), y,
                        getPaddingLeft() + getDecoratedMeasuredWidth(view), y + h);
            }
            top += h;
        }
        totalHeight = top;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fill(recycler);
        int max = Math.max(0, totalHeight - space());
        if (scroll > max) {
            scroll = max;
            fill(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scroll + dy, totalHeight - space()));
        int consumed = target - scroll;
        scroll = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scroll;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return space();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return Math.max(totalHeight, space());
    }
}
