/*
 * Tests UpdateActivity: submitting the form, and the camera-then-crop flow that fills one picture
 * slot. openCamera taps a slot, picks the camera entry in the dialog and returns the capture
 * request. Each flow answers that request, then answers the crop request it produces, both through
 * receiveResult.
 */
package com.pelbenor.sports.UI.Main.Home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.AppTest;
import com.pelbenor.sports.R;
import com.pelbenor.sports.utils.ChoosePictureUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateActivityTest extends AppTest {

    /** 点图片位，选拍照，返回拍照请求 */
    private static IntentForResult openCamera(UpdateActivity activity, int slot) {
        activity.findViewById(slot).performClick();
        click(ShadowDialog.getLatestDialog(), activity.getString(R.string.camera_upload));
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture request must use ChoosePictureUtils.CAMERA as its request code.
        assertEquals(ChoosePictureUtils.CAMERA, camera.requestCode);
        return camera;
    }

    @Test
    public void phoneIsCheckedAndSubmitSavesOk() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        activity.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.ed_phone)).setText("110101199001011234");
        activity.findViewById(R.id.tv_login).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("ok", activity.getSharedPreferences("sports", Context.MODE_PRIVATE).getString("index", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraPictureIsCroppedIntoTappedSlot() throws Exception {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        ImageView pic1 = activity.findViewById(R.id.iv_pic_1);
        ImageView pic2 = activity.findViewById(R.id.iv_pic_2);
        Drawable before1 = pic1.getDrawable();
        Drawable before2 = pic2.getDrawable();

        IntentForResult camera = openCamera(activity, R.id.iv_pic_2);
        // The capture writes to ChoosePictureUtils.imageUri, which the crop request then takes as
        // its input data.
        assertEquals(ChoosePictureUtils.imageUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(ChoosePictureUtils.CUT_PHOTO, crop.requestCode);
        assertEquals(ChoosePictureUtils.imageUri, crop.intent.getData());
        // 裁剪程序把图写到 output
        Uri output = crop.intent.getParcelableExtra("output");
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap blue = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            blue.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // Loading the picture is asynchronous, so the test waits until the tapped slot holds a
        // BitmapDrawable that differs from the one it had before.
        waitFor(() -> pic2.getDrawable() instanceof BitmapDrawable && pic2.getDrawable() != before2);
        // 显示的是裁剪写出的那张蓝图
        int pixel = ((BitmapDrawable) pic2.getDrawable()).getBitmap().getPixel(5, 5);
        // JPEG is lossy, so the pixel is checked against ranges (blue above 200, red below 50)
        // rather than against exact Color.BLUE.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        // assertSame shows that the untapped slot still holds the very same drawable.
        assertSame(before1, pic1.getDrawable());
    }

    /** 取消拍照不进入裁剪；取消裁剪不改图片 */
    @Test
    public void cancelledResultsChangeNothing() {
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        ImageView pic1 = activity.findViewById(R.id.iv_pic_1);
        Drawable before = pic1.getDrawable();
        IntentForResult camera = openCamera(activity, R.id.iv_pic_1);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture starts nothing, so no crop request follows.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        camera = openCamera(activity, R.id.iv_pic_1);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // waitFor with a condition that is always true is used here only to let pending work run
        // before the drawable is compared.
        waitFor(() -> true);
        assertSame(before, pic1.getDrawable());
    }
}
