/*
 * Stand-in for banner 1.4.x's BannerConfig: the style and indicator-gravity values that the app passes to
 * Banner.setBannerStyle and Banner.setIndicatorGravity.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
