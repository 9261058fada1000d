/*
 * Converts dp to pixels using the screen density, rounded to the nearest pixel: 3 dp at density
 * 2.75 gives 8.25 + 0.5, which is cast to 8.
 */
package com.pelbenor.sports.utils;

import android.content.Context;

public class MeasureUtils {

    /** dp 转 px */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
