/*
 * After a login, opens MainPageActivity with the PAGE_MAIN origin and checks that it shows the
 * staff number at once, and later the three order counts and the server's current real name.
 * Changing realName on the server after the first login is what proves the page fetched the user
 * again. Tapping the receiving entry must start IWantGetGoodActivity.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.Intent;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.i_want_get_goods.IWantGetGoodActivity;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainPageActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void showsTheStaffMemberAndTheOrderCounts() {
        AppStart.login();
        // the server's copy changed since this login: opened from the main page, the page logs in again
        StandInServer.state().find("users", "userName", AppStart.USER).addProperty("realName", "张伟伟");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class)
                .putExtra(MainPageActivity.TYPE_PAGE_FROM, MainPageActivity.PAGE_MAIN);
        MainPageActivity page = Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
        assertEquals(AppStart.USER, text(page, R.id.tv_workNum));
        // The staff number comes from the session without waiting, but the counts need a reply, so
        // only the first count is awaited; the other two are read straight after it, so they must
        // be set no later.
        Await.until(() -> "我要收货(1)".equals(text(page, R.id.tvIwantGetGoods)));
        assertEquals("今日待配送(2)", text(page, R.id.tvTodayDelivery));
        assertEquals("退款订单(1)", text(page, R.id.tv_charge_back));
        Await.until(() -> "张伟伟".equals(text(page, R.id.tv_name)));
        // The new name must reach the session copy too, not just the label.
        assertEquals("张伟伟", LoginSession.getUserInfo().getRealName());

        page.findViewById(R.id.i_want_get_goods_layout).performClick();
        assertEquals(IWantGetGoodActivity.class.getName(), AppStart.next(page).getComponent().getClassName());
    }
}
