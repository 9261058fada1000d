/*
 * Reads and writes the app's private "sports" preferences file, fetching it again from the Context
 * on every call.
 */
package com.pelbenor.sports.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存：用户 token（键 "token"）和实名验证提交状态（键 "index"）
 */
public class PreferencesUtil {

    private static final String NAME = "sports";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getUserToken(Context context) {
        // Returns an empty string when no token is stored, so callers should test for empty rather
        // than for null.
        return get(context).getString("token", "");
    }

    /**
     * 退出登录：清除 token
     */
    public static void logout(Context context) {
        get(context).edit().remove("token").apply();
    }

    /**
     * apply writes to disk in the background; a read made right afterwards already sees the new
     * value from memory.
     */
    public static void saveIndex(Context context, String index) {
        get(context).edit().putString("index", index).apply();
    }
}
