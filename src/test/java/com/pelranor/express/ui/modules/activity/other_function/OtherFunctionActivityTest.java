/*
 * Exercises the screen behind the main page's 修改/退出 item, reached after AppStart.login has logged
 * the default user in. Password changes go through ModifyPwdActivity against StandInServer, whose
 * stored password is compared with SecurityUtil's encryption of the new one. After a successful
 * change, the screen later sends an intent back to the main page. assertLoggedOut delivers that
 * intent to the kept main-page controller and checks that the session is cleared and login opens.
 * Other tests cover a wrong old password, leaving the screen while work is pending, logout
 * followed by another user's login, and the help link.
 */
package com.pelranor.express.ui.modules.activity.other_function;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.LoginActivity;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.ui.modules.activity.webview.WebViewActivity;
import com.pelranor.express.utils.SecurityUtil;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.pelranor.express.testutil.AppStart.next;
import static com.pelranor.express.testutil.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main page's "修改/退出" entry: modify password, log out, common questions. */
@RunWith(RobolectricTestRunner.class)
public class OtherFunctionActivityTest {
    /**
     * Kept as a controller so later intents can be delivered to this same main-page instance with
     * newIntent.
     */
    private ActivityController<MainPage2Activity> main;
    private Activity other;

    @Before
    public void openOtherFunctions() {
        StandInServer.start();
        StandInServer.reset();
        main = AppStart.login();
        other = AppStart.tap(main.get(), MainPageItem.XIUGAI_TUICHU, OtherFunctionActivity.class);
    }

    @Test
    public void modifyPasswordSavesNewOneAndReturnsToLogin() {
        other.findViewById(R.id.modifypwd_layout).performClick();
        Activity modify = AppStart.open(other, ModifyPwdActivity.class);
        type(modify, R.id.et_oldpwd, AppStart.PASSWORD);
        type(modify, R.id.et_newpwd, "654321abc");
        type(modify, R.id.et_newpwd_ensure, "654321abc");
        modify.findViewById(R.id.btn_submit).performClick();
        Await.until(() -> "密码修改成功".equals(AppStart.snackbar(modify)));
        // The server stores the password encrypted, so the expected value is encrypted the same
        // way.
        assertEquals(SecurityUtil.encryptPassword("654321abc"),
                StandInServer.state().find("users", "userName", AppStart.USER).get("password").getAsString());

        // The return to the main page comes only after the success message; idling five seconds of
        // main-looper time runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertLoggedOut(next(modify));
    }

    /** The user leaves while the success message shows, or before the refusal arrives: neither finds a screen. */
    @Test
    public void leavingTheModifyScreenEarlyKeepsTheAppRunning() {
        other.findViewById(R.id.modifypwd_layout).performClick();
        // Built as a controller, not opened, so it can be paused, stopped and destroyed while its
        // request is still pending.
        ActivityController<ModifyPwdActivity> modify = Robolectric.buildActivity(ModifyPwdActivity.class, next(other)).setup();
        type(modify.get(), R.id.et_oldpwd, "000000");
        type(modify.get(), R.id.et_newpwd, "654321abc");
        type(modify.get(), R.id.et_newpwd_ensure, "654321abc");
        modify.get().findViewById(R.id.btn_submit).performClick();
        // Destroyed before the refusal for the wrong old password arrives. The wait that follows
        // lets the reply come in and the latest dialog close with no screen left to show it on.
        modify.pause().stop().destroy();
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());

        other.findViewById(R.id.modifypwd_layout).performClick();
        ActivityController<ModifyPwdActivity> again = Robolectric.buildActivity(ModifyPwdActivity.class, next(other)).setup();
        type(again.get(), R.id.et_oldpwd, AppStart.PASSWORD);
        type(again.get(), R.id.et_newpwd, "654321abc");
        type(again.get(), R.id.et_newpwd_ensure, "654321abc");
        again.get().findViewById(R.id.btn_submit).performClick();
        Await.until(() -> "密码修改成功".equals(AppStart.snackbar(again.get())));
        // This time the screen goes while the success message shows, and idling past the delay
        // lets the deferred step run after the screen is gone.
        again.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void wrongOldPasswordShowsServerMessage() {
        other.findViewById(R.id.modifypwd_layout).performClick();
        Activity modify = AppStart.open(other, ModifyPwdActivity.class);
        type(modify, R.id.et_oldpwd, "000000");
        type(modify, R.id.et_newpwd, "654321abc");
        type(modify, R.id.et_newpwd_ensure, "654321abc");
        modify.findViewById(R.id.btn_submit).performClick();
        Await.until(() -> "原密码错误".equals(AppStart.snackbar(modify)));
    }

    @Test
    public void logoutReturnsToLoginAndTheNextStaffMemberKeepsNoStationOfTheFirst() {
        other.findViewById(R.id.logout_layout).performClick();
        // assertLoggedOut returns the login intent, which builds the login screen for the next
        // staff member.
        Activity login = Robolectric.buildActivity(LoginActivity.class, assertLoggedOut(next(other))).setup().get();
        type(login, R.id.username, "10087");
        type(login, R.id.password, "654321");
        login.findViewById(R.id.btn_login).performClick();
        // Opening the main page for 10087 runs its station lookup, after which the session must
        // not still hold the first user's station.
        AppStart.open(login, MainPage2Activity.class);
        // 10087 has no service station
        Await.until(() -> LoginSession.getServiceStation() == null);
    }

    @Test
    public void commonQuestionsOpenHelpPage() {
        other.findViewById(R.id.common_question).performClick();
        Intent web = next(other);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("帮助中心", web.getStringExtra(WebViewActivity.PARAM_TITLE));
    }

    /** The intent back to the (singleTask) main page carries PARAM_EXIT: the session is cleared and login opens; returns that intent. */
    private Intent assertLoggedOut(Intent toMain) {
        assertEquals(MainPage2Activity.class.getName(), toMain.getComponent().getClassName());
        // newIntent hands the intent to the existing main page, as a singleTask activity would
        // receive it, instead of creating another instance.
        main.newIntent(toMain);
        assertTrue(main.get().isFinishing());
        assertNull(LoginSession.getUserByLocal());
        Intent toLogin = next(main.get());
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return toLogin;
    }
}
