/*
 * Opens the QR code screen with a station link and decodes the shown bitmap with ZXing to check
 * that it holds exactly that link. It then saves the code and checks the single file written.
 */
package com.pelranor.express.ui.modules.activity.create_qr_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The QR code screen as my shop's share board opens it: the link as a QR code, saved to a file. */
@RunWith(RobolectricTestRunner.class)
public class CreateQRCodeActivityTest {

    @Test
    public void showsTheLinkAsAQrCodeAndSavesIt() throws Exception {
        String link = "http://127.0.0.1:8080/station/?sc=ST9001";
        // Passed under key_create_qr_code_content, the extra the screen takes its content from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateQRCodeActivity.class)
                .putExtra("key_create_qr_code_content", link);
        CreateQRCodeActivity activity = Robolectric.buildActivity(CreateQRCodeActivity.class, intent).setup().get();

        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.create_qr_code_img)).getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, into the
        // one array RGBLuminanceSource takes; HybridBinarizer turns them to black and white for
        // QRCodeReader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(link, new QRCodeReader().decode(image).getText());

        // Saving shows a toast and must leave exactly one non-empty file in the Boohee folder of
        // external storage; any second file there fails the count.
        activity.findViewById(R.id.create_qr_code_sava).performClick();
        assertEquals("保存成功", AppStart.toast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Boohee").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
