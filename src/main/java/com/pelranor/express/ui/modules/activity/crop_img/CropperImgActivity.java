package com.pelranor.express.ui.modules.activity.crop_img;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.view.cropper.CropImageView;
import com.pelranor.express.utils.DrawBitmapUtil;
import com.pelranor.express.utils.ScreenUtils;
import com.pelranor.express.utils.ToastUtil;

/**
 * Crops a picture given by file path under IMG_PATH to a fixed aspect ratio and returns the saved
 * path under CROP_PATH with result code 100.
 */
public class CropperImgActivity extends BaseAppCompactActivity implements View.OnClickListener {

    /**传递的图片路径key*/
    public static final String IMG_PATH = "IMG_PATH";
    /**返回的结果path*/
    public static final String CROP_PATH = "IMG_PATH";
    /**控件*/
    private CropImageView cropImageView;
    private Button cropButton;
    /**获取返回的图片*/
    private Bitmap croppedImage;
    /**图片路径*/
    private String path;
    /**
     * Decoded at half resolution or less in RGB_565 and scaled to the target width; recycled in
     * onDestroy, so nothing may hold it after the activity is gone.
     */
    private Bitmap displayImg=null;
    /** Writes a large picture back to its path; the crop and onDestroy wait for it to end. */
    private Thread writeBack;
    private boolean set_userimg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropperimg);

        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        cropImageView.setFixedAspectRatio(true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            path = bundle.getString(IMG_PATH,"");
            BitmapFactory.Options opts = new BitmapFactory.Options();
            //Bitmap.Config.RGB_565  总共565，每一个像素点两个字节  进行了色彩压缩，
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            // A sample size of 2 halves both width and height, so a 2000x1000 file decodes as
            // 1000x500, a quarter of the pixels.
            opts.inSampleSize = 2;
            displayImg = BitmapFactory.decodeFile(path,opts);
            if(displayImg == null){
                // A missing or undecodable file leaves nothing to crop.
                ToastUtil.showToastShort("读取图片失败");
                goBack();
                return;
            }

            // Target edge is 90% of the screen width, e.g. 1080 * 0.9 = 972 pixels.
            int hw = (int) (ScreenUtils.getScreenWidth(this)*0.9);
            /**
             * 对图片进行缩放
             */
            if(opts.outWidth != hw){
                // How many times the decoded size exceeds hw, rounded up.
                int wRatio = (int)Math.ceil(opts.outWidth/(double)hw);
                int hRatio = (int)Math.ceil(opts.outHeight/(double)hw);

                // 如果超出指定大小，则缩小相应的比例

                if(wRatio > 1 && hRatio > 1){
                    if(wRatio > hRatio){
                        opts.inSampleSize *= wRatio;
                    }else{
                        opts.inSampleSize *= hRatio;
                    }
                    displayImg = BitmapFactory.decodeFile(path,opts);
                }

                // Scales to hw wide, keeping the source aspect ratio.
                displayImg = Bitmap.createScaledBitmap(displayImg, hw, hw * displayImg.getHeight() / displayImg.getWidth(), true);
            }

            int size = DrawBitmapUtil.getBitmapSize(displayImg);
            // Bitmaps of 1000 KB or more are written back to the same path at quality 70 on a
            // background thread, while the bitmap is also shown on screen.
            if(size/1024 >= 1000){
                writeBack = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DrawBitmapUtil.transImageFromCropperImg(displayImg, path, 70);
                    }
                });
                writeBack.start();
            }
            cropImageView.setImageBitmap(displayImg);
        }

        ((TextView)findViewById(R.id.title_name)).setText("选择大小");
        findViewById(R.id.title_back).setOnClickListener(this);
        cropButton = (Button) findViewById(R.id.Button_crop);
        cropButton.setOnClickListener(this);
    }


    /**
     * 点击返回键的实现方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back presses are consumed here; every other key goes to the default handling.
        boolean returnValue = true;

        // Only the first event of a held key counts, so holding Back does not call goBack
        // repeatedly.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
            goBack();
        }else{
            returnValue =  super.onKeyDown(keyCode, event);
        }

        return returnValue;
    }

    /**
     * 返回
     */
    public void goBack(){
        // Returns RESULT_OK with no data, which the caller cannot tell apart from a crop except by
        // the missing intent.
        setResult(RESULT_OK, null);
        finish();
    }

    /**
     * 返回或裁剪图片
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.title_back) {
            goBack();
        }else{
            croppedImage = cropImageView.getCroppedImage();
            // The cropped image is saved at quality 95, after the write-back, and the returned
            // path replaces the source path.
            awaitWriteBack();
            path = DrawBitmapUtil.transImageFromCropperImg(croppedImage,path, 95);
            sendImagePath();
        }
    }

    /**
     * Waits for the background write-back, so the picture is neither written over nor recycled
     * while it runs.
     */
    private void awaitWriteBack(){
        if(writeBack != null){
            try {
                writeBack.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送结果
     */
    private void sendImagePath(){
        Intent resultIntent = new Intent();
        // 把返回数据存入Intent
        resultIntent.putExtra(CROP_PATH, path);
        // Result code 100 marks a finished crop, distinct from the RESULT_OK sent on back.
        this.setResult(100, resultIntent);
        finish();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        awaitWriteBack();
        if(displayImg != null){
            displayImg.recycle();
            displayImg = null;
        }
    }
}
