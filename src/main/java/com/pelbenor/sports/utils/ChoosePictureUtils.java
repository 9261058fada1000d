/*
 * Opens the system camera or gallery with request codes that the caller's onActivityResult can
 * tell apart. For the camera, a new file under PicturePath.dir is chosen as the target and its Uri
 * is kept in the static imageUri. The caller needs that field because a capture written to
 * EXTRA_OUTPUT may return no data of its own.
 */
package com.pelbenor.sports.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import h.a.a.a.PicturePath;

/**
 * 拍照和相册选图；请求码在 onActivityResult 里区分，拍照的结果在 imageUri。
 */
public class ChoosePictureUtils {
    public static final int CAMERA = 1;
    public static final int ALBUM = 2;
    public static final int CUT_PHOTO = 3;
    /**
     * Overwritten by each openCamera call, so only the most recent capture's Uri is kept.
     */
    public static Uri imageUri;

    public static void openCamera(Activity activity) {
        new File(PicturePath.dir).mkdirs();
        File file = new File(PicturePath.dir, PicturePath.newFileName());
        imageUri = ImageTool.getUriByPath(activity, file.getPath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, CAMERA);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, ALBUM);
    }
}
