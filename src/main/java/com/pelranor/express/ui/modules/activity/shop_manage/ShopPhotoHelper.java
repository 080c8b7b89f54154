/*
 * Drives the shop photo flow for a host activity that must forward its activity results to
 * onActivityResult. A single file in the app's external files directory serves as the camera's
 * output, as the copy target for album picks and as the image handed to the cropper. Each step
 * starts the next one from inside onActivityResult, so the host only has to call choose and
 * forward results. Upload progress is reported through UploadListen: onUploadStart is called
 * before the request, and onUploaded is called when a reply or failure comes back.
 */
package com.pelranor.express.ui.modules.activity.shop_manage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelranor.express.ui.modules.activity.crop_img.CropperImgActivity;
import com.pelranor.express.ui.view.ChooseImageDialog;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newresponse.UpLoadPhotoToServiceResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * 店铺照片：选图（相册或拍照）→ 裁剪（CropperImgActivity）→ 上传（station/photo.do），上传后的地址交给监听
 */
public class ShopPhotoHelper {

    /**
     * Kept apart from ChooseImageDialog's 1000 and 1001 so onActivityResult can tell a crop result
     * from a pick.
     */
    public static final int REQUEST_CROP = 1002;

    private final Activity activity;
    private final File photo;

    public ShopPhotoHelper(Activity activity) {
        this.activity = activity;
        // The fixed name means each new pick or shot overwrites the previous one.
        this.photo = new File(activity.getExternalFilesDir(null), "shop_photo.jpg");
    }

    public void choose() {
        ChooseImageDialog dialog = new ChooseImageDialog(activity);
        dialog.setActivity(activity);
        // The camera writes straight to this file, which is why a camera result skips the copy
        // below.
        dialog.setCameraPhotoPath(photo.getAbsolutePath());
        dialog.show();
    }

    /**
     * Handles the picker's and the cropper's results; returns false for other requests. A cancelled
     * pick or crop does nothing.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data, UploadListen listen) {
        if (requestCode == ChooseImageDialog.REQUEST_ALBUM || requestCode == ChooseImageDialog.REQUEST_CAMERA) {
            // The short-circuit calls copy only for album results, and a failed copy stops the
            // flow before cropping.
            if (resultCode == Activity.RESULT_OK && (requestCode == ChooseImageDialog.REQUEST_CAMERA || copy(data.getData()))) {
                Intent crop = new Intent(activity, CropperImgActivity.class);
                crop.putExtra(CropperImgActivity.IMG_PATH, photo.getAbsolutePath());
                activity.startActivityForResult(crop, REQUEST_CROP);
            }
            return true;
        }
        if (requestCode == REQUEST_CROP) {
            // Only result code 100 with an intent leads to an upload; any other crop result is
            // dropped but is still reported as handled.
            if (resultCode == 100 && data != null) {
                upload(new File(data.getStringExtra(CropperImgActivity.CROP_PATH)), listen);
            }
            return true;
        }
        return false;
    }

    /** The picked picture is copied to the shop photo file, so cropping never writes over the original. */
    private boolean copy(Uri uri) {
        // try-with-resources closes both streams whether the copy succeeds or fails.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(photo)) {
            byte[] buf = new byte[8192];
            // Reads in 8 KB chunks and writes each one until read reports the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            ToastUtil.showToastShort("读取图片失败");
            return false;
        }
    }

    private void upload(File file, final UploadListen listen) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        // onUploadStart runs before the request is queued, so the host can react before any
        // callback arrives.
        listen.onUploadStart();
        ApiImpl.getInstance().upLoadPhotoToService(Collections.singletonList(part), new CallBack<UpLoadPhotoToServiceResponse>() {
            @Override
            public void onSuccess(UpLoadPhotoToServiceResponse response, ResponseData<UpLoadPhotoToServiceResponse> responseData, String msg) {
                // The reply is the envelope itself (see UpLoadPhotoToServiceResponse).
                listen.onUploaded(((UpLoadPhotoToServiceResponse) (Object) responseData).getUrls().get(0));
            }

            @Override
            public void onFailed(String msg, ResponseData<UpLoadPhotoToServiceResponse> responseData) {
                // Both failure paths show their own toast and then report null, so the listener
                // only has to undo its progress state.
                ToastUtil.showToastShort(msg);
                listen.onUploaded(null);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("上传图片失败，请稍后再试");
                listen.onUploaded(null);
            }
        });
    }

    /**
     * Implemented by the host to follow an upload; onUploaded is called from the request
     * callbacks.
     */
    public interface UploadListen {
        void onUploadStart();

        /** The uploaded photo's address, or null when the upload failed. */
        void onUploaded(String url);
    }
}
