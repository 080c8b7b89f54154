/*
 * Shows a bottom sheet with album, camera and cancel choices. Each choice closes the dialog first.
 * The album and camera choices start an activity for a result on the activity passed to
 * setActivity, so their results reach that activity's onActivityResult rather than the dialog.
 */
package com.pelranor.express.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelranor.express.R;

import java.io.File;

import butterknife.ButterKnife;

/**
 * 选择图片：相册（请求码 1000，结果在 getData()）或拍照（请求码 1001，照片存到 setCameraPhotoPath 给的路径）
 */
public class ChooseImageDialog extends Dialog implements View.OnClickListener {

    public static final int REQUEST_ALBUM = 1000;
    public static final int REQUEST_CAMERA = 1001;

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields are package-visible and stay null
     * until the dialog is first shown.
     */
    TextView dialogChooseImageAlbum;
    TextView dialogChooseImageCamera;
    TextView dialogChooseImageCancel;

    private Activity activity;
    private String cameraPhotoPath;

    public ChooseImageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is set, so this call comes
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_image);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width with wrapped height, pinned to the bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogChooseImageAlbum.setOnClickListener(this);
        dialogChooseImageCamera.setOnClickListener(this);
        dialogChooseImageCancel.setOnClickListener(this);
    }

    /**
     * setActivity must be called before the dialog is shown, and setCameraPhotoPath before the
     * camera option is used; otherwise the click fails on a null.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCameraPhotoPath(String cameraPhotoPath) {
        this.cameraPhotoPath = cameraPhotoPath;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == dialogChooseImageAlbum) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        } else if (v == dialogChooseImageCamera) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is shared through a FileProvider whose authority is the package name plus
            // ".fileprovider", which must match the provider the app declares.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", new File(cameraPhotoPath)));
            // Lets the camera app write into the shared file.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }
}
