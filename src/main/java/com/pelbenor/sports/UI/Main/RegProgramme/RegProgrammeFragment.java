/*
 * A form for registering a venue: a location, an opening day, and three free-text fields (phone,
 * number, date). Taps on the two rows open pickers that write their choice into a TextView. The
 * send button accepts the form only when both TextViews have left their placeholder text and every
 * edit field holds non-blank text. Accepting shows a confirmation dialog whose button saves a flag
 * through PreferencesUtil and resets the whole form.
 */
package com.pelbenor.sports.UI.Main.RegProgramme;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicFragment;
import com.pelbenor.sports.UI.View.MyDialog;
import com.pelbenor.sports.utils.DateTimeUtil;
import com.pelbenor.sports.utils.PreferencesUtil;

import com.bigkoo.pickerview.TimePickerView;
import com.lljjcoder.citypickerview.widget.CityPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RegProgrammeFragment extends BasicFragment {

    private TextView tv_address, tv_date;
    private EditText ed_phone, ed_number, ed_date;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_reg_programme, null);

        view.findViewById(R.id.ll_address).setOnClickListener(this);
        view.findViewById(R.id.ll_date).setOnClickListener(this);
        view.findViewById(R.id.tv_send).setOnClickListener(this);

        tv_address = view.findViewById(R.id.tv_address);
        tv_date = view.findViewById(R.id.tv_date);

        ed_phone = view.findViewById(R.id.ed_phone);
        ed_number = view.findViewById(R.id.ed_number);
        ed_date = view.findViewById(R.id.ed_date);

        return view;
    }

    @Override
    public void reShow() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                showCityPickerView(tv_address);
                break;

            case R.id.ll_date:
                showDate(tv_date);
                break;

            case R.id.tv_send:

                // All three fields are trimmed, so input made only of spaces counts as empty.
                String phone = ed_phone.getText().toString().trim();

                String number = ed_number.getText().toString().trim();

                String date = ed_date.getText().toString().trim();

                // Address and date count as unset while their TextViews still show these exact
                // placeholder strings. The reset in the dialog below writes the same strings back,
                // so both places must change together.
                if (tv_address.getText().toString().equals("请选择场地位置") || tv_date.getText().toString().equals("请选择场地开放时间") || phone.isEmpty() || number.isEmpty() || date.isEmpty()) {
                    showToast("请将资料填写完整");
                } else {

                    MyDialog dialog = new MyDialog(getActivity()).builder().setTitle(getString(R.string.hint)).setMsg("已提交，请等待工作人员审核", R.color.black).setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirm, the string "ok" is stored through
                            // PreferencesUtil.saveIndex before the form is cleared.
                            PreferencesUtil.saveIndex(getActivity(), "ok");
                            tv_address.setText("请选择场地位置");
                            tv_date.setText("请选择场地开放时间");
                            ed_phone.setText("");
                            ed_number.setText("");
                            ed_date.setText("");
                        }
                    });
                    dialog.show();
                }
                break;

        }
    }

    /**
     * Opens a province/city/district picker that starts at 北京市/北京市/朝阳区. Only the chosen district
     * ends up in textView.
     */
    private void showCityPickerView(final TextView textView) {
        CityPicker.Builder builder = new CityPicker.Builder(getActivity());
        builder.textSize(14);
        builder.title("地址选择");
        builder.titleBackgroundColor("#FFFFFF");
        builder.confirTextColor("#696969");
        builder.cancelTextColor("#696969");
        builder.province("北京市");
        builder.city("北京市");
        builder.district("朝阳区");
        builder.textColor(Color.parseColor("#000000"));
        builder.provinceCyclic(true);
        builder.cityCyclic(false);
        builder.districtCyclic(false);
        builder.visibleItemsCount(7);
        builder.itemPadding(15);
        builder.provinceCyclic(false);
        builder.cityCyclic(false);
        builder.districtCyclic(false);
        builder.onlyShowProvinceAndCity(false);

        CityPicker picker = builder.build();

        picker.show();
        //监听确定选择按钮
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {


            @Override
            public void onSelected(String... citySelected) {
                // citySelected holds province, city, district and postal code at indices 0 to 3.
                // Only index 2 reaches the screen, trimmed of surrounding spaces.
                String province = citySelected[0];
                String city = citySelected[1];
                String area = citySelected[2];
                String postCode = citySelected[3];

                textView.setText(area.trim());

            }
        });
    }

    private void showDate(TextView textView) {

        // The selectable range runs from now to endDate, the end of next year. If parsing throws,
        // endDate keeps the current time and only today is left.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        try {
            // The end bound is built by adding one to the current year and appending the text
            // "-12-31" before parsing.
            endDate.setTime(DateTimeUtil.parseStringToDate((startDate.get(Calendar.YEAR) + 1) + "-12-31"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The callback writes the chosen day into textView, formatted by getTime. setType turns on
        // only the year, month and day columns, so no time of day is picked.
        TimePickerView.Builder timeOptions = new TimePickerView.Builder(this.getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                textView.setText(getTime(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setContentSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setSubmitColor(getResources().getColor(R.color.black))
                .setCancelColor(getResources().getColor(R.color.black))
                .setRangDate(startDate, endDate)
                .isDialog(false);

        timeOptions.build().show();


    }

    /**
     * Formats as year-month-day with zero padding, in the device's default time zone. For example,
     * 5 March of year Y becomes "Y-03-05". A new formatter per call avoids sharing a
     * SimpleDateFormat, which is not thread-safe.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
