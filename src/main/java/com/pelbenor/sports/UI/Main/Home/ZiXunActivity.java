/*
 * Consultation form with four option buttons that act as a single choice and a phone field. Each
 * option click first resets all four to the unselected drawable and black text through
 * initSwitchBk, then marks the clicked one, so at most one appears selected. Sending checks only
 * the trimmed phone length, then shows a confirmation dialog that closes the activity on confirm.
 * The chosen option exists only as the buttons' look and is not sent anywhere.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.MyDialog;

public class ZiXunActivity extends BasicActivity {

    /**
     * The four option buttons; their selected state is kept only in their background drawable and
     * text color.
     */
    private TextView tv_btn1;
    private TextView tv_btn2;
    private TextView tv_btn3;
    private TextView tv_btn4;
    private EditText ed_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_xun);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        ed_phone = findViewById(R.id.ed_phone);

        tv_btn1 = findViewById(R.id.tv_btn1);
        tv_btn1.setOnClickListener(this);
        tv_btn2 = findViewById(R.id.tv_btn2);
        tv_btn2.setOnClickListener(this);
        tv_btn3 = findViewById(R.id.tv_btn3);
        tv_btn3.setOnClickListener(this);
        tv_btn4 = findViewById(R.id.tv_btn4);
        tv_btn4.setOnClickListener(this);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("培训咨询");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send://发送

                // Fewer than 10 characters after trimming is rejected, and the characters
                // themselves are not checked. For example, "  0123456789 " trims to length 10 and
                // passes, while "12345" fails.
                if (ed_phone.getText().toString().trim().length() < 10) {
                    showToast("请填写正确的手机号码");
                } else {
                    new MyDialog(ZiXunActivity.this)
                            .builder()
                            .setTitle(getString(R.string.hint))
                            .setMsg("已提交，工作人员将与你联系", R.color.black)
                            .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).show();


                }

                break;
            case R.id.tv_btn1:
                // Reset comes first so that the previous choice is cleared before this button is
                // highlighted; the other three option cases follow the same order.
                initSwitchBk();
                tv_btn1.setBackground(getResources().getDrawable(R.drawable.coloa_16dp));
                tv_btn1.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_btn2:
                initSwitchBk();
                tv_btn2.setBackground(getResources().getDrawable(R.drawable.coloa_16dp));
                tv_btn2.setTextColor(getResources().getColor(R.color.white));

                break;
            case R.id.tv_btn3:
                initSwitchBk();
                tv_btn3.setBackground(getResources().getDrawable(R.drawable.coloa_16dp));
                tv_btn3.setTextColor(getResources().getColor(R.color.white));

                break;
            case R.id.tv_btn4:
                initSwitchBk();
                tv_btn4.setBackground(getResources().getDrawable(R.drawable.coloa_16dp));
                tv_btn4.setTextColor(getResources().getColor(R.color.white));
                break;

        }
    }


    /**
     * Puts all four buttons back to the unselected drawable and black text; each option click then
     * sets one button back to the selected look.
     */
    private void initSwitchBk() {
        tv_btn1.setBackground(getResources().getDrawable(R.drawable.color_ebdf_16dp));
        tv_btn2.setBackground(getResources().getDrawable(R.drawable.color_ebdf_16dp));
        tv_btn3.setBackground(getResources().getDrawable(R.drawable.color_ebdf_16dp));
        tv_btn4.setBackground(getResources().getDrawable(R.drawable.color_ebdf_16dp));
        tv_btn1.setTextColor(getResources().getColor(R.color.black));
        tv_btn2.setTextColor(getResources().getColor(R.color.black));
        tv_btn3.setTextColor(getResources().getColor(R.color.black));
        tv_btn4.setTextColor(getResources().getColor(R.color.black));
    }
}
