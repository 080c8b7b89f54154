/*
 * Checks the app's entry screen against StandInServer: prompts for empty fields, the server's
 * message for a wrong password, the session saved after the seeded account logs in, and the update
 * dialog shown when the server reports versionCode 2. The server is started once for the class and
 * reset before each test, so a version change or login in one test does not reach the next.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.service.UpdateVersionService;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.utils.SecurityUtil;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.pelranor.express.testutil.AppStart.snackbar;
import static com.pelranor.express.testutil.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void reset() {
        StandInServer.reset();
    }

    @Test
    public void emptyFieldsAskForThem() {
        Activity login = AppStart.launch().get();
        login.findViewById(R.id.btn_login).performClick();
        // No Await is needed here: the empty-field check answers without a request, and snackbar
        // idles the main looper itself.
        assertEquals("请输入您的工号!", snackbar(login));
        // the first message times out: a message queued behind a showing one is held only weakly by the
        // support library's SnackbarManager, so a garbage collection could drop it
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // With the number filled in, the same click now stops at the missing password.
        type(login, R.id.username, AppStart.USER);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入密码!", snackbar(login));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Activity login = AppStart.launch().get();
        type(login, R.id.username, AppStart.USER);
        type(login, R.id.password, "000000");
        login.findViewById(R.id.btn_login).performClick();
        // The server's reply arrives later and is shown as a Snackbar; a refused login leaves the
        // screen open.
        Await.until(() -> "密码错误".equals(snackbar(login)));
        assertFalse(login.isFinishing());
    }

    @Test
    public void seededAccountOpensMainPage() {
        Activity main = AppStart.login().get();
        // The local session holds the user the server returned, including the car code and the
        // password in SecurityUtil's encrypted form rather than as typed.
        assertEquals("10086", LoginSession.getUserByLocal().getUserName());
        assertEquals("沪A·D8001", LoginSession.getUserByLocal().getCarCode());
        assertEquals(SecurityUtil.encryptPassword(AppStart.PASSWORD), LoginSession.getUserByLocal().getPassword());
        assertFalse(main.isFinishing());
    }

    @Test
    public void newerVersionOffersDownload() {
        // Sets versionCode 2 on the server's version record before launch, so the version check
        // run at start-up answers with it and the dialog is offered.
        StandInServer.state().obj("version").addProperty("versionCode", 2);
        Activity login = AppStart.launch().get();
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting starts UpdateVersionService with the server's update URL and finishes the
        // login screen; the idle below runs the posted click work before the service intent is
        // read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), service.getComponent().getClassName());
        assertEquals(StandInServer.state().url("o2odelivery-update.apk"), service.getStringExtra("downloadUrl"));
        assertTrue(login.isFinishing());
    }
}
