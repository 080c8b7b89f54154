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
     * Decoded at half resolution in RGB_565; recycled in onDestroy, so nothing may hold it after
     * the activity is gone.
     */
    private Bitmap displayImg=null;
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

            // Target edge is 90% of the screen width, e.g. 1080 * 0.9 = 972 pixels.
            int hw = (int) (ScreenUtils.getScreenWidth(this)*0.9);
            /**
             * 对图片进行缩放
             */
            if(opts.outWidth < hw){
                // Integer division runs before ceil, so the ratio is already truncated; when
                // outWidth is below hw it is always 0.
                int wRatio = (int)Math.ceil(opts.outWidth/hw);
                int hRatio = (int)Math.ceil(opts.outHeight/hw);

                // 如果超出指定大小，则缩小相应的比例

                if(wRatio > 1 && hRatio > 1){
                    if(wRatio > hRatio){
                        opts.inSampleSize = wRatio;
                    }else{
                        opts.inSampleSize = hRatio;
                    }

                }

                // Stretches to a square hw by hw regardless of the source aspect ratio; only
                // reached when the decoded width is below hw.
                displayImg = Bitmap.createScaledBitmap((Bitmap) displayImg, hw, hw, true);
            }

            int size = DrawBitmapUtil.getBitmapSize(displayImg);
            // Bitmaps of 1000 KB or more are written back to the same path at quality 70 on a
            // background thread, while the bitmap is also shown on screen.
            if(size/1024 >= 1000){
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DrawBitmapUtil.transImageFromCropperImg(displayImg, path, 70);
                    }
                }).start();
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
            // The cropped image is saved at quality 95 and the returned path replaces the source
            // path.
            path = DrawBitmapUtil.transImageFromCropperImg(croppedImage,path, 95);
            sendImagePath();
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
        if(displayImg != null){
            displayImg.recycle();
            displayImg = null;
        }
    }
}
