/*
 * One tab page for FabuActivity. It reads its key from the arguments that newInstance sets, shows
 * the empty-state message for that key, and closes the host activity when its send button is
 * tapped.
 */
package com.pelbenor.sports.UI.Main.Shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicFragment;

public class ItemFragment extends BasicFragment {
    private int index = 1;
    private SmartRefreshLayout srf_content;
    private RecyclerView rv_content;
    private String key;

    /**
     * Keeping the key in the arguments bundle rather than a field lets it survive when the
     * framework recreates the fragment.
     */
    public static ItemFragment newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("key", key);
        ItemFragment fragment = new ItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_4, container, false);


        // Requires creation through newInstance with a non-null key; a key other than "1" to "4"
        // leaves the layout's own text unchanged.
        key = getArguments().getString("key");
        view.findViewById(R.id.tv_send).setOnClickListener(this);
        TextView tv_text = view.findViewById(R.id.tv_text);
        if (key.equals("1"))
            tv_text.setText("暂无帖子记录");
        else if (key.equals("2"))
            tv_text.setText("暂无资讯记录");
        else if (key.equals("3"))
            tv_text.setText("暂无评论记录");
        else if (key.equals("4"))
            tv_text.setText("暂无方案记录");
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            // Finishes the whole host activity, not just this page.
            getActivity().finish();
        }

    }

    @Override
    public void reShow() {

    }
}
