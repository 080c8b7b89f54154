package com.pelranor.express.ui.modules.activity.crop_img;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.ui.modules.activity.shop_manage.ShopManageActivity;
import com.pelranor.express.ui.modules.activity.shop_manage.ShopManageActivityTest;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cropper as shop management opens it for a picked photo (real decoding, so pictures keep their sizes). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropperImgActivityTest {

    private ShopManageActivity manage;

    @Before
    public void openShopManage() {
        StandInServer.start();
        StandInServer.reset();
        // Shop management is opened the same way its own test opens it.
        manage = ShopManageActivityTest.openShopManage();
    }

    /** A photo of that size (0: a file that is no picture) is picked from the album and the cropper opens on it. */
    private CropperImgActivity pick(int width, int height) throws Exception {
        // The same file name is overwritten on every pick.
        File picked = new File(manage.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            if (width > 0) {
                // A blank JPEG is enough here: only its width and height matter.
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // These bytes are no image, so decoding them fails.
                out.write("no picture".getBytes());
            }
        }
        // The picture opens a chooser dialog. Its album entry starts a picker for a result, which
        // is answered with the file's URI.
        manage.findViewById(R.id.shop_manage_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_image_album).performClick();
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // Shop management then starts the cropper for a result, and that intent builds the cropper
        // directly.
        ShadowActivity.IntentForResult crop = shadowOf(manage).getNextStartedActivityForResult();
        return Robolectric.buildActivity(CropperImgActivity.class, crop.intent).setup().get();
    }

    private static Bitmap shown(CropperImgActivity cropper) {
        return ((BitmapDrawable) ((ImageView) cropper.findViewById(com.edmodo.cropper.R.id.ImageView_image)).getDrawable()).getBitmap();
    }

    /** Both are shown 90% of the screen wide: the narrow one is widened and the wide one reduced, each keeping its shape. */
    @Test
    public void narrowAndWidePhotosAreShownAtTheTargetWidthInTheirOwnShape() throws Exception {
        // On a 1080-pixel-wide screen hw is 972. 200×400 then shows as 972×1944, and 1200×600 as
        // 972×486.
        int hw = (int) (manage.getResources().getDisplayMetrics().widthPixels * 0.9);
        Bitmap narrow = shown(pick(200, 400));
        assertEquals(hw, narrow.getWidth());
        assertEquals(hw * 2, narrow.getHeight());
        Bitmap wide = shown(pick(1200, 600));
        assertEquals(hw, wide.getWidth());
        // hw / 2 is integer division, so an odd hw rounds the expected height down.
        assertEquals(hw / 2, wide.getHeight());
    }

    /** The picked file is no picture: the cropper says so and closes. */
    @Test
    public void aFileThatIsNoPictureClosesTheCropper() throws Exception {
        // A width of 0 makes pick write the non-picture file.
        CropperImgActivity cropper = pick(0, 0);
        assertTrue(cropper.isFinishing());
        assertEquals("读取图片失败", AppStart.toast());
    }
}
