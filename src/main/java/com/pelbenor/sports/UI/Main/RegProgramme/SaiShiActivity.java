/*
 * Shows one match's details and lets the user sign up for it. onCreate fills the title, both team
 * pictures and names, the score, and labelled date, address and reward lines from Intent extras.
 * The 报名 button opens a form dialog built in initLoadingDialog. Submitting that form with both
 * fields filled closes it and shows a success dialog, and confirming that dialog closes the
 * activity.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.BaoMinngDialog;
import com.pelbenor.sports.UI.View.MyDialog;

public class SaiShiActivity extends BasicActivity {

    private TextView tv_title, tv_content, tv_address, tv_date, tv_name_1, tv_name_2, tv_bifen, tv_right_btn;
    private ImageView iv_pic_1, iv_pic_2;

    /**
     * Assigned only in initLoadingDialog. onClick shows it, so that method must have run before
     * the 报名 button is tapped.
     */
    private BaoMinngDialog dialog;

    /**
     * Builds the sign-up form from dialog_name. Confirm checks only that both fields are
     * non-empty, and the text is not trimmed, so input made only of spaces passes. It then
     * dismisses the form and shows a success dialog whose button calls finish.
     */
    @Override
    protected void initLoadingDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_name, null);

        EditText ed_number = view.findViewById(R.id.ed_number);
        EditText ed_phone = view.findViewById(R.id.ed_phone);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed_number.getText().toString()) || TextUtils.isEmpty(ed_phone.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    dialog.dismiss();
                    new MyDialog(SaiShiActivity.this).builder().setTitle("提交成功").setMsg("已提交，请等待工作人员审核").setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
                }
            }
        });
        dialog = new BaoMinngDialog(this, view);
        // Cancelable, so the user can dismiss the form without submitting and tap 报名 again later.
        dialog.setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sai_shi);

        setBarHeight();
        setBlackTextStatusBar(false);

        findViewById(R.id.iv_back).setOnClickListener(this);

        getIntent().getStringExtra("id");
        tv_title = findViewById(R.id.tv_title);
        iv_pic_1 = findViewById(R.id.iv_pic_1);
        iv_pic_2 = findViewById(R.id.iv_pic_2);
        tv_name_1 = findViewById(R.id.tv_name_1);
        tv_name_2 = findViewById(R.id.tv_name_2);
        tv_bifen = findViewById(R.id.tv_bifen);
        tv_date = findViewById(R.id.tv_date);
        tv_address = findViewById(R.id.tv_address);
        tv_content = findViewById(R.id.tv_content);
        tv_right_btn = findViewById(R.id.tv_right_btn);


        tv_title.setText("比赛详情");
        tv_right_btn.setText("报名");
        Glide.with(SaiShiActivity.this).load(getIntent().getStringExtra("pic_1")).into(iv_pic_1);
        Glide.with(SaiShiActivity.this).load(getIntent().getStringExtra("pic_2")).into(iv_pic_2);
        tv_bifen.setText(getIntent().getStringExtra("bifen"));
        tv_name_1.setText(getIntent().getStringExtra("name_1"));
        tv_name_2.setText(getIntent().getStringExtra("name_2"));
        // Date, address and reward get fixed labels. A missing extra shows as the label followed
        // by "null", because string concatenation renders null that way.
        tv_date.setText("比赛时间：" + getIntent().getStringExtra("date"));
        tv_address.setText("比赛地点：" + getIntent().getStringExtra("address"));
        tv_content.setText("活动奖励：" + getIntent().getStringExtra("content"));

        tv_right_btn.setTextColor(getResources().getColor(R.color.white));
        tv_right_btn.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Back finishes the activity, and 报名 opens the sign-up form prepared in initLoadingDialog.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right_btn:
                dialog.show();
                break;
        }

    }
}
