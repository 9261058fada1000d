// Stand-in for banner 1.4.x listener.OnBannerListener: a tap on page `position` (from 0).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
