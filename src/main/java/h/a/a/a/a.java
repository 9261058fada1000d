package h.a.a.a;

import android.os.Environment;

/**
 * 图片路径：b 是存图片的文件夹，b() 给出一个新的图片文件名
 */
public class a {

    /** 裁剪后的图片存放的文件夹（公共图片目录，裁剪程序也能写入） */
    public static String b = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

    /** 新图片文件名：时间戳 + .jpg */
    public static String b() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }
}
