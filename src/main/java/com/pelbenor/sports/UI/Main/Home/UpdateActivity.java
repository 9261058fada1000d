/*
 * Collects a phone entry and two cropped pictures for an identity-verification form. Tapping a
 * picture slot records the slot in index, then a bottom dialog starts the camera or the gallery
 * through ChoosePictureUtils. onActivityResult turns the returned image into a Uri and passes it
 * to cutImg, which starts a square crop and keeps the crop's output path in cut_picture_path. When
 * the crop result arrives, that path is loaded into the slot chosen by index. Submitting checks
 * only the phone field, shows a confirmation dialog, and on confirm saves a preference flag and
 * closes.
 */
package com.pelbenor.sports.UI.Main.Home;

import com.bumptech.glide.Glide;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.sports.R;
import com.pelbenor.sports.UI.Basic.BasicActivity;
import com.pelbenor.sports.UI.View.BottomDialog;
import com.pelbenor.sports.UI.View.MyDialog;
import com.pelbenor.sports.utils.ChoosePictureUtils;
import com.pelbenor.sports.utils.ImageTool;
import com.pelbenor.sports.utils.PreferencesUtil;

import h.a.a.a.PicturePath;

import java.io.File;

public class UpdateActivity extends BasicActivity {
    private EditText ed_phone;

    private TextView tv_title;
    /**
     * index selects the slot for the next crop result: 1 means iv_pic_1 and 0 means iv_pic_2, as
     * resolved in the CUT_PHOTO branch of onActivityResult.
     */
    private int index, path = 1;
    /**
     * Output file of the crop in progress. cutImg sets it before the crop starts and the CUT_PHOTO
     * result reads it, so it has to carry over between those two calls.
     */
    private String cut_picture_path;
    private ImageView iv_pic_1, iv_pic_2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        setBarHeight();

        setBlackTextStatusBar(false);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("身份实名验证");

        tv_title = (TextView) findViewById(R.id.tv_title);
        ed_phone = (EditText) findViewById(R.id.ed_phone);

        iv_pic_1 = findViewById(R.id.iv_pic_1);
        iv_pic_1.setOnClickListener(this);

        iv_pic_2 = findViewById(R.id.iv_pic_2);
        iv_pic_2.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        BottomDialog dialog;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                // Submission requires only a non-empty phone field; whether either picture was
                // chosen is not checked here.
                if (TextUtils.isEmpty(ed_phone.getText().toString())) {
                    showToast("请将资料填写完整");
                } else {
                    new MyDialog(this)
                            .builder()
                            .setTitle(getString(R.string.hint))
                            .setMsg("已提交，请等待工作人员审核", R.color.black)
                            .setPositiveButton(
                                    getString(R.string.confirm),
                                    R.color.white,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The flag is written in the confirm handler rather
                                            // than at submission, so the stored value changes only
                                            // after the user presses confirm.
                                            PreferencesUtil.saveIndex(UpdateActivity.this, "ok");
                                            finish();
                                        }
                                    }).show();
                }

                break;
            case R.id.iv_pic_1:
                // Set before the dialog opens because the camera or gallery result comes back
                // through onActivityResult, which learns the target slot only from this field.
                index = 1;
                dialog = new BottomDialog(this).builder()
                        .setOneButton(getString(R.string.camera_upload), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChoosePictureUtils.openCamera(UpdateActivity.this);
                            }
                        })
                        .setTwoButton(getString(R.string.gallery_upload), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ChoosePictureUtils.openAlbum(UpdateActivity.this);
                                    }
                                }
                        )
                        .setThreeButton(getString(R.string.cancel), null);

                dialog.show();
                break;
            case R.id.iv_pic_2:
                // Slot 0 is mapped to iv_pic_2 when the cropped image is loaded.
                index = 0;
                dialog = new BottomDialog(this).builder()
                        .setOneButton(getString(R.string.camera_upload), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ChoosePictureUtils.openCamera(UpdateActivity.this);
                            }
                        })
                        .setTwoButton(getString(R.string.gallery_upload), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ChoosePictureUtils.openAlbum(UpdateActivity.this);
                                    }
                                }
                        )
                        .setThreeButton(getString(R.string.cancel), null);

                dialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from all three requests are ignored, leaving the previous
        // picture and cut_picture_path as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri uri;
        if (requestCode == ChoosePictureUtils.CAMERA) {
            // The camera writes to the Uri held in ChoosePictureUtils.imageUri, so the result
            // intent's data is not consulted for this request.
            uri = ChoosePictureUtils.imageUri;
            cutImg(uri);
        } else if (requestCode == ChoosePictureUtils.ALBUM) {
            if (data == null) {
                return;
            }
            Uri pickedUri = data.getData();
            if (null == pickedUri) {
                return;
            }
            // The picked gallery Uri is resolved to a file path through the media DATA column and
            // then turned back into a Uri by ImageTool before cropping.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(pickedUri, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            // Only the first row of the query result is read, since the pick returns a single
            // item.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imagePath = cursor.getString(columnIndex);
            cursor.close();
            uri = ImageTool.getUriByPath(this, imagePath);
            cutImg(uri);
        } else if (requestCode == ChoosePictureUtils.CUT_PHOTO) {

            // Loads from the file path chosen in cutImg, because the crop was asked to write its
            // output there rather than return image data.
            Glide.with(this).load(cut_picture_path).into(index == 0 ? iv_pic_2 : iv_pic_1);

        }
    }


    /**
     * Starts the system crop action for uri with a new output file under PicturePath.dir; a null
     * uri returns at once, so no crop starts and no result arrives.
     */
    private void cutImg(Uri uri) {
        if (uri == null) {
            return;
        }
        // A fresh file name is generated for each crop, and the path is stored before launching
        // because the CUT_PHOTO result reads it afterwards.
        cut_picture_path = PicturePath.dir + "/" + PicturePath.newFileName();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("output", Uri.fromFile(new File(cut_picture_path)));
        // Requests a 1:1 aspect with 480 by 480 output, so both slots receive square JPEG images;
        // scale and scaleUpIfNeeded ask the crop app to enlarge smaller sources to that size.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // return-data false asks for the result to be written to the output Uri rather than put in
        // the intent, which matches how the CUT_PHOTO branch reads the file path.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, ChoosePictureUtils.CUT_PHOTO);
    }
}
