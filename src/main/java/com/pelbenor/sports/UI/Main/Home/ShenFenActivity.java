/*
 * Collects a name, a phone number and a verification type, and moves on to UpdateActivity only
 * when all three are filled. The type is picked in a SelectDialog holding a snapping vertical
 * list: a scroll listener records the entry that comes to rest in the centre in textState, and the
 * dialog's confirm button copies it into tv_name. Submit then checks the two text fields and
 * tv_name before leaving.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.pelbenor.sports.Adapter.SelectAdapter;
import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.CenterLayoutManager;
import com.pelbenor.sports.UI.View.SelectDialog;

import java.util.ArrayList;

public class ShenFenActivity extends BasicActivity {
    private TextView tv_title,tv_name;
    private EditText ed_name,ed_phone;
    private RecyclerView rv_state;
    private SelectDialog selectDialog;
    /**
     * Entry chosen by the last settled scroll in the open dialog.
     */
    private String textState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_down).setOnClickListener(this);
        findViewById(R.id.ll_name).setOnClickListener(this);
        setBarHeight();
        setBlackTextStatusBar(false);
        tv_title=findViewById(R.id.tv_title);
        tv_name=findViewById(R.id.tv_name);
        ed_name=findViewById(R.id.ed_name);
        ed_phone=findViewById(R.id.ed_phone);
        tv_title.setText("身份认证");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_name:
                ArrayList<String> stateDatas = new ArrayList<>();
                stateDatas.add("个人认证");
                stateDatas.add("企业认证");
                // A fresh choice list and dialog are built on every tap, offering the two
                // verification types.
                initScroll(stateDatas,tv_name);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_down:
                String name=ed_name.getText().toString();
                String phone=ed_phone.getText().toString();
                // A blank name or phone, or a tv_name still reading 请选择, counts as incomplete and
                // only shows a toast; otherwise UpdateActivity opens and finish() takes this
                // screen off the back stack.
                if (TextUtils.isEmpty(name)||TextUtils.isEmpty(phone)||tv_name.getText().toString().equals("请选择")){
                    showToast("请将资料填写完整");
                }else {
                    startActivity(new Intent(this,UpdateActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Builds and shows the picker for stateDatas and returns at once; the confirmed choice is
     * written into textView later by the confirm button.
     */
    public void initScroll(ArrayList<String> stateDatas, TextView textView) {
        // Cleared so a choice from an earlier dialog cannot carry over; with nothing scrolled,
        // confirm falls back to the first entry.
        textState = "";
        View itemView = LayoutInflater.from(this).inflate(R.layout.dialog_choose_addr, null);
        rv_state = itemView.findViewById(R.id.rv_state);
        itemView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. opening the dialog and confirming without scrolling sets textView to
                // stateDatas.get(0), 个人认证.
                textView.setText(TextUtils.isEmpty(textState) ? stateDatas.get(0) : textState);
                selectDialog.dismiss();
            }
        });
        itemView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.dismiss();
            }
        });
        selectDialog = new SelectDialog(this, itemView);
        SelectAdapter stateAdapter = new SelectAdapter(this, stateDatas);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        rv_state.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rv_state);
        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_state.setLayoutManager(layoutManager);
        rv_state.setAdapter(stateAdapter);
        rv_state.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set only by real movement in onScrolled, so reaching the idle state without
            // scrolling does not recompute the choice.
            boolean mScrolled = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                    mScrolled = false;
                    // The snap helper's view is the one it centres on; when it is null, textState
                    // keeps its last value.
                    View centerView = snapHelper.findSnapView(rv_state.getLayoutManager());
                    if (centerView == null) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = rv_state.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int position = -1, firstItemPosition, lastItemPosition;
                        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                        firstItemPosition = llm.findFirstVisibleItemPosition();
                        lastItemPosition = llm.findLastVisibleItemPosition();
                        // Maps the snapped view back to its adapter position by comparing it with
                        // each visible item's view; position stays -1 if none match.
                        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                            if (centerView.equals(llm.findViewByPosition(i))) {
                                position = i;
                                break;
                            }
                        }

                        // the selected entry sits one before the snapped view's position
                        if (position != -1) {
                            // E.g. a snapped view at position 2 selects stateDatas.get(1), 企业认证.
                            position -= 1;
                            textState = stateDatas.get(position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0) {
                    mScrolled = true;
                }
            }
        });
        selectDialog.show();
    }
}
