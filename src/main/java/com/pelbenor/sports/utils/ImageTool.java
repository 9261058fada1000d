/*
 * Turns a file path into a Uri that another app can use. On Android N and later it is a content
 * Uri from FileProvider; before that it is a plain file Uri.
 */
package com.pelbenor.sports.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ImageTool {

    /** 文件路径转 Uri；7.0 起 file:// 不能传给别的应用，用 FileProvider（authority 为 包名.fileprovider） */
    public static Uri getUriByPath(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider throws IllegalArgumentException if the path lies outside every root
            // configured for this authority.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
