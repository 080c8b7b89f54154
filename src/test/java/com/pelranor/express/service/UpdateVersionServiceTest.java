/*
 * Drives UpdateVersionService directly with a downloadUrl extra pointing at a file StandInServer
 * serves, then watches what the service leaves behind. On success, the next started activity must
 * be an install intent for an APK whose saved bytes equal the served ones. On a 404, notification
 * 888 must end with the failure title and without its ongoing flag. Each test starts the server
 * itself, so it can run alone or after other classes in the shared sandbox.
 */
package com.pelranor.express.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelranor.express.testutil.Await;
import com.pelranor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateVersionServiceTest {

    /** The update the login screen offers is downloaded from the stand-in and handed to the installer (no SD card here). */
    @Test
    public void downloadsAndOpensInstaller() throws Exception {
        StandInServer.start();
        String url = StandInServer.state().url("o2odelivery-update.apk");
        // create() runs onCreate and startCommand(0, 1) runs onStartCommand with no flags and
        // start id 1; the download does not finish on this call, so the outcome is only seen by
        // polling with Await.
        Robolectric.buildService(UpdateVersionService.class, new Intent().putExtra("downloadUrl", url)).create().startCommand(0, 1);
        final Intent[] install = new Intent[1];
        // The array cell lets the lambda keep the intent it polled, because getNextStartedActivity
        // removes it from Robolectric's queue and a second call would not return it again.
        Await.until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("com.pelranor.express.fileprovider", install[0].getData().getAuthority());
        // The service saves the file under the app's files dir as O2O/O2OExpress.apk; opening the
        // URL a second time gives the reference bytes to compare with.
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "O2O/O2OExpress.apk");
        try (InputStream got = new FileInputStream(apk); InputStream served = new URL(url).openStream()) {
            assertTrue(Arrays.equals(readAll(served), readAll(got)));
        }
    }

    /** A download the server refuses (404) ends with the failure notice, not an endless "downloading" one. */
    @Test
    public void aRefusedDownloadSaysItFailed() {
        StandInServer.start();
        String url = StandInServer.state().url("no-such-update.apk");
        Robolectric.buildService(UpdateVersionService.class, new Intent().putExtra("downloadUrl", url)).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // String.valueOf keeps a null title from throwing inside the condition, so the wait just
        // goes on until the failure text is set.
        Await.until(() -> "下载失败，请重新下载".equals(String.valueOf(shadowOf(manager).getNotification(888).extras.getCharSequence(Notification.EXTRA_TITLE))));
        // A finished notice must be dismissible, so the ongoing bit of its flags must be clear.
        assertEquals(0, shadowOf(manager).getNotification(888).flags & Notification.FLAG_ONGOING_EVENT);
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at the end of the stream; the loop stops on any result not above zero.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
