/*
 * Holds the shared picture folder path and generates file names for new images.
 */
package h.a.a.a;

import android.os.Environment;

/**
 * 图片路径：dir 是存图片的文件夹，newFileName() 给出一个新的图片文件名
 */
public class PicturePath {

    /** 裁剪后的图片存放的文件夹（公共图片目录，裁剪程序也能写入） */
    public static String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

    /** 新图片文件名：时间戳 + .jpg */
    public static String newFileName() {
        // Names come from the millisecond clock, so two calls within the same millisecond return
        // the same name.
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }
}
