/*
 * Shows a QR code for the text passed in the intent extra key_create_qr_code_content and lets the
 * user save it. onCreate encodes the text into a bitmap kept in mQRCodeImg. The save button writes
 * that bitmap as a JPEG on external storage and asks the media scanner to index it. The close
 * button finishes the screen, and onDestroy recycles the bitmap. Saving requires mQRCodeImg, so it
 * does nothing when encoding was skipped or failed.
 */
package com.pelranor.express.ui.modules.activity.create_qr_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.scan_code.encoding.EncodingHandler;
import com.pelranor.express.utils.ScreenUtils;
import com.pelranor.express.utils.ToastUtil;
import com.google.zxing.WriterException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 生成二维码界面
 */
public class CreateQRCodeActivity extends BaseAppCompactActivity {

    /**
     * Intent extra key that callers use to pass the text to encode.
     */
    public static final String key_create_qr_code_content = "key_create_qr_code_content";
    @BindView(R.id.create_qr_code_close) ImageView createQrCodeClose;
    @BindView(R.id.create_qr_code_img) ImageView createQrCodeImg;
    @BindView(R.id.create_qr_code_sava) TextView createQrCodeSava;

    private Bitmap mQRCodeImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_qr_code);
        ButterKnife.bind(this);
        String content = getIntent().getStringExtra(key_create_qr_code_content);
        // Missing or empty content leaves mQRCodeImg null, and the save handler checks for that.
        if (!TextUtils.isEmpty(content)) {
            // A WriterException leaves the image empty and mQRCodeImg null. The side length is
            // half the screen width, for example 540 px on a 1080 px-wide screen.
            try {
                // 显示二维码
                mQRCodeImg = EncodingHandler.createQRCode(
                        content, (int) (ScreenUtils.getScreenWidth(DeliveriApplication.getContext()) * 0.5));
                createQrCodeImg.setImageBitmap(mQRCodeImg);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.create_qr_code_sava, R.id.create_qr_code_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_qr_code_sava:
                if (mQRCodeImg != null) {
                    if (saveBitmap()) {
                        ToastUtil.showToastShort("保存成功");
                    } else {
                        ToastUtil.showToastShort("保存失败");
                    }
                }
                break;
            case R.id.create_qr_code_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mQRCodeImg != null) {
            // Frees the bitmap's pixel memory and drops the reference so it cannot be used after
            // the screen is destroyed.
            mQRCodeImg.recycle();
            mQRCodeImg = null;
        }
    }

    /**
     * 保存二维码
     */
    public boolean saveBitmap() {
        // mkdir creates only this one directory level directly under the external storage root; if
        // the directory cannot be created, opening the file below throws FileNotFoundException.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp as the name keeps successive saves from overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream on success and on error; quality 100 is the highest
        // JPEG quality.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            mQRCodeImg.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Either failure returns before the scan broadcast, and the caller shows 保存失败.
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                , Uri.parse("file://" + file.getAbsolutePath())));
        return true;
    }

}
