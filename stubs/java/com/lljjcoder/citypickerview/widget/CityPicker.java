/*
 * Stand-in for CityPicker (com.lljjcoder.citypickerview.widget.CityPicker): show() opens an AlertDialog with
 * three NumberPickers (province, city, district) over the small region list below, starting at the builder's
 * province/city/district; confirming calls onSelected(province, city, district, postcode).
 * The colours, text size, visible item count and item padding are taken and not used.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    /** province, city, district, postcode */
    private static final String[][] REGIONS = {
            {"北京市", "北京市", "东城区", "100010"},
            {"北京市", "北京市", "朝阳区", "100020"},
            {"上海市", "上海市", "黄浦区", "200001"},
            {"上海市", "上海市", "浦东新区", "200120"},
            {"广东省", "广州市", "天河区", "510630"},
            {"广东省", "广州市", "越秀区", "510030"},
            {"广东省", "深圳市", "福田区", "518048"},
            {"广东省", "深圳市", "南山区", "518052"},
    };

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    public static class Builder {
        private final Context context;
        private String title = "选择地区";
        private String province = "";
        private String city = "";
        private String district = "";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean flag) {
            this.onlyShowProvinceAndCity = flag;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    private final Builder builder;
    private OnCityItemClickListener listener;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    public CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /** Distinct values of column `col` among the rows matching the columns before it. */
    private static List<String> column(int col, String... before) {
        List<String> values = new ArrayList<>();
        for (String[] row : REGIONS) {
            boolean match = true;
            for (int i = 0; i < col; i++) {
                match &= row[i].equals(before[i]);
            }
            if (match && !values.contains(row[col])) {
                values.add(row[col]);
            }
        }
        return values;
    }

    private static String fill(NumberPicker picker, List<String> values, String wanted, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        // A name missing from REGIONS, such as the default empty string, gives indexOf -1 and so
        // index 0, the first value. The library reads full region data, so many names it accepts
        // fall back to that first value here.
        picker.setValue(Math.max(0, values.indexOf(wanted)));
        picker.setWrapSelectorWheel(cyclic);
        return values.get(picker.getValue());
    }

    private String selected(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private void fillCities(String city, String district) {
        String p = selected(provincePicker);
        String c = fill(cityPicker, column(1, p), city, builder.cityCyclic);
        fill(districtPicker, column(2, p, c), district, builder.districtCyclic);
    }

    public void show() {
        Context context = builder.context;
        provincePicker = new NumberPicker(context);
        cityPicker = new NumberPicker(context);
        districtPicker = new NumberPicker(context);
        fill(provincePicker, column(0), builder.province, builder.provinceCyclic);
        fillCities(builder.city, builder.district);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(districtPicker, column(2, selected(provincePicker), selected(cityPicker)), null,
                        builder.districtCyclic);
            }
        });
        if (builder.onlyShowProvinceAndCity) {
            districtPicker.setVisibility(View.GONE);
        }
        LinearLayout layout = new LinearLayout(context);
        NumberPicker[] pickers = {provincePicker, cityPicker, districtPicker};
        for (NumberPicker picker : pickers) {
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String p = selected(provincePicker);
                        String c = selected(cityPicker);
                        String dist = selected(districtPicker);
                        listener.onSelected(p, c, dist, column(3, p, c, dist).get(0));
                    }
                })
                .show();
    }
}
