/*
 * Picks the newest cached fix from the enabled location providers, without asking for a fresh one.
 */
package com.pelbenor.sports.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationUtil {

    /**
     * 各个可用定位方式里最近的上次位置；一个都没有时返回 null。需要定位权限。
     */
    @SuppressLint("MissingPermission")
    public static Location getMyLocation(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers. The loop keeps the fix with the largest
        // getTime, so an older GPS fix loses to a newer network fix.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
