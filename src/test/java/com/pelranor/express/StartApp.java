package com.pelranor.express;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelranor.express.testutil.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The README's start command ({@code mvn -B test -Dtest=StartApp}): starts the stand-in backend, launches the
 * manifest's launcher activity under Robolectric as a phone would, and saves what the screen shows to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // launch() starts the server itself, so this test needs no separate start before building
        // the launcher activity.
        Activity activity = AppStart.launch().get();
        // The pause lets replies posted from network threads reach the main looper, and the single
        // idle below runs them, so the picture shows loaded content.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        View screen = activity.getWindow().getDecorView();
        // The decor view is already laid out by setup(), so its width and height give the size of
        // the full screen.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getSimpleName() + "; screen saved to " + file.getAbsolutePath());
        // The only check is that a non-empty PNG was written; what it shows is not compared.
        assertTrue(file.length() > 0);
    }
}
