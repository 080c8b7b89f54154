/*
 * Walks the forgotten-password flow from the login screen: the phone number step, the SMS code
 * read back from the server's smsCodes state, the new password typed twice, and the return to
 * login, after which the seeded user logs in with the new password. The second test destroys the
 * screen while each request is still out. It passes only if the later replies, run on the main
 * looper, leave the app running and the server has applied both requests.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.utils.SecurityUtil;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static com.pelranor.express.testutil.AppStart.next;
import static com.pelranor.express.testutil.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        // Runs before each test, so that neither test starts from a password the other one set.
        StandInServer.reset();
    }

    /** Phone → SMS code → new password → done; the seeded account then logs in with the new password. */
    @Test
    public void newPasswordThenLogsIn() {
        Activity login = AppStart.launch().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        FragmentActivity forget = AppStart.open(login, ForgetPwdActivity.class);

        // The next button starts disabled, so this check must come before any number is typed.
        assertFalse(forget.findViewById(R.id.btn_next).isEnabled());
        type(forget, R.id.et_input_phone, "13800138000");
        forget.findViewById(R.id.btn_next).performClick();
        // The code field exists only once the second step is showing, and that step follows the
        // server's reply, so waiting for the view waits for the reply.
        Await.until(() -> forget.findViewById(R.id.et_forget_pwd_vcode) != null);

        // The code is read from what the server stored for this number rather than fixed, so the
        // test follows whatever code was generated.
        String code = StandInServer.state().obj("smsCodes").get("13800138000").getAsString();
        type(forget, R.id.et_forget_pwd_vcode, code);
        type(forget, R.id.et_forget_pwd_input_number, "new_pwd1");
        type(forget, R.id.et_forget_pwd_input_number_again, "new_pwd1");
        forget.findViewById(R.id.bt_forget_pwd_comfirm).performClick();
        Await.until(() -> forget.findViewById(R.id.btn_return_login) != null);
        forget.findViewById(R.id.btn_return_login).performClick();
        // Returning to login finishes this screen, so the new password is tried on a freshly
        // launched entry screen.
        assertTrue(forget.isFinishing());

        Activity again = AppStart.launch().get();
        type(again, R.id.username, AppStart.USER);
        type(again, R.id.password, "new_pwd1");
        again.findViewById(R.id.btn_login).performClick();
        // Only the target class of the started intent is checked; the main page is not built here.
        assertEquals(MainPage2Activity.class.getName(), next(again).getComponent().getClassName());
    }

    /** The user leaves before the code, and then before the new password, is accepted: the replies find no screen. */
    @Test
    public void leavingBeforeAReplyKeepsTheAppRunning() {
        Activity login = AppStart.launch().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ActivityController<ForgetPwdActivity> first = Robolectric.buildActivity(ForgetPwdActivity.class, next(login)).setup();
        type(first.get(), R.id.et_input_phone, "13800138000");
        first.get().findViewById(R.id.btn_next).performClick();
        // The screen is destroyed while the code request may still be waiting for its reply.
        first.pause().stop().destroy();
        // Waits until the server has recorded the code, then half a second more, so the reply
        // reaches the destroyed screen before the flow starts again.
        settleAfter(() -> StandInServer.state().obj("smsCodes").has("13800138000"));

        login.findViewById(R.id.tv_forget_pwd).performClick();
        ActivityController<ForgetPwdActivity> second = Robolectric.buildActivity(ForgetPwdActivity.class, next(login)).setup();
        FragmentActivity forget = second.get();
        type(forget, R.id.et_input_phone, "13800138000");
        forget.findViewById(R.id.btn_next).performClick();
        Await.until(() -> forget.findViewById(R.id.et_forget_pwd_vcode) != null);
        type(forget, R.id.et_forget_pwd_vcode, StandInServer.state().obj("smsCodes").get("13800138000").getAsString());
        type(forget, R.id.et_forget_pwd_input_number, "new_pwd1");
        type(forget, R.id.et_forget_pwd_input_number_again, "new_pwd1");
        forget.findViewById(R.id.bt_forget_pwd_comfirm).performClick();
        second.pause().stop().destroy();
        // The server keeps the password in SecurityUtil.encryptPassword form, so equality with the
        // encrypted new password proves the change was handled although no screen remained to show
        // it.
        settleAfter(() -> SecurityUtil.encryptPassword("new_pwd1").equals(
                StandInServer.state().find("users", "userName", AppStart.USER).get("password").getAsString()));
    }

    /** Waits until the stand-in has handled the request, then lets its reply reach the main looper. */
    private static void settleAfter(BooleanSupplier handled) {
        // The second Await spins the main looper for 500 ms of wall time: its condition is only
        // the clock, giving a reply posted from another thread time to run.
        Await.until(handled);
        long end = System.currentTimeMillis() + 500;
        Await.until(() -> System.currentTimeMillis() > end);
    }
}
