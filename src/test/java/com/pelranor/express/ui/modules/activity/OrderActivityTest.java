/*
 * Exercises OrderActivity over the orders seeded on StandInServer. Each main page entry and tab
 * lists its order numbers, a pickup bill lists its own orders without a confirm button, and the
 * footer pages from 20 rows to 27. The finished list filters by a chosen date range and refuses an
 * end before the start. Confirming delivery sets the server's order status, the reply may arrive
 * after the screen is gone, and a refused confirm keeps the row. Helpers awaitOrders, row and
 * count come from OrderScreens; the h1200dp qualifier gives a tall screen.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.fragment.OrderFragment;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.State;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.express.ui.modules.activity.OrderScreens.awaitOrders;
import static com.pelranor.express.ui.modules.activity.OrderScreens.count;
import static com.pelranor.express.testutil.AppStart.fromMainPage;
import static com.pelranor.express.ui.modules.activity.OrderScreens.row;
import static com.pelranor.express.testutil.AppStart.tap;
import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void eachMainPageEntryListsItsSeededOrders() {
        Activity main = AppStart.login().get();
        // tap clicks the entry at adapter position type - 1 and checks that the activity it starts
        // is OrderActivity.
        OrderActivity today = tap(main, MainPageItem.WO_YAO_PEISONG, OrderActivity.class);
        assertEquals("我要配送的订单", today.getTitle().toString());
        awaitOrders(today, "DD2026120001", "DD2026120002");
        ((TabLayout) today.findViewById(R.id.tl_state_select)).getTabAt(1).select();
        awaitOrders(today, "DD2026120003", "DD2026120004");

        // The history entry lists the same two orders as the second tab of the delivery screen.
        awaitOrders(tap(main, MainPageItem.LI_SHI_DAI_PEI_SONG, OrderActivity.class), "DD2026120003", "DD2026120004");

        OrderActivity finished = tap(main, MainPageItem.YI_PEI_SONG, OrderActivity.class);
        awaitOrders(finished, "DD2026120005", "DD2026120006");
        assertEquals("已配送", text(row(finished, 0), R.id.tv_order_status));

        OrderActivity refunds = tap(main, MainPageItem.TUI_KUAN_DING_DAN, OrderActivity.class);
        awaitOrders(refunds, "DD2026120007");
        // Refund rows carry their refund state in tv_charge_back rather than in tv_order_status.
        assertEquals("退单处理中", text(row(refunds, 0), R.id.tv_charge_back));
        ((TabLayout) refunds.findViewById(R.id.tl_state_select)).getTabAt(1).select();
        awaitOrders(refunds, "DD2026120008");
    }

    @Test
    public void ordersOfAPickupBill() {
        Activity main = AppStart.login().get();
        // toThisActivity starts the screen from main with type 4 and a bill number; open then
        // checks the started intent and builds the screen from it.
        OrderActivity.toThisActivity(main, 4, "DB2026121001");
        OrderActivity bill = AppStart.open(main, OrderActivity.class);
        awaitOrders(bill, "DD2026120003", "DD2026120004");
        // Rows listed for a bill show no confirm button.
        assertEquals(View.GONE, row(bill, 0).findViewById(R.id.btn_confirm).getVisibility());
    }

    @Test
    public void footerLoadsTheNextPage() {
        for (int i = 0; i < 25; i++) {
            // Copying through toString and JsonParser leaves o105 unchanged; the 25 copies get ids
            // p0 to p24 and order numbers P100 to P124.
            JsonObject o = new JsonParser().parse(StandInServer.state().find("orders", "id", "o105").toString()).getAsJsonObject();
            o.addProperty("id", "p" + i);
            o.addProperty("orderNo", "P" + (100 + i));
            StandInServer.state().list("orders").add(o);
        }
        OrderActivity finished = fromMainPage(MainPageItem.YI_PEI_SONG, OrderActivity.class);
        Await.until(() -> count(finished) == 20);
        // The header row shows the total, 27, while only 20 rows are loaded: the 25 copies plus
        // two seeded finished orders.
        assertEquals("27", text(((android.support.v7.widget.RecyclerView) finished.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(0).itemView, R.id.tv_header));
        // Reaching position 20, the footer, is what loads the second page; its last row, position
        // 26, is the last copy, P124.
        row(finished, 20);
        Await.until(() -> count(finished) == 27);
        assertEquals("P124", text(row(finished, 26), R.id.tv_orderNum));
    }

    @Test
    public void finishedOrdersWithinTheChosenDates() {
        OrderActivity finished = fromMainPage(MainPageItem.YI_PEI_SONG, OrderActivity.class);
        awaitOrders(finished, "DD2026120005", "DD2026120006");
        // btn_comfirm_delivery shows the date fields; searching with neither date set is refused
        // with an alert.
        finished.findViewById(R.id.btn_comfirm_delivery).performClick();
        finished.findViewById(R.id.btn_search).performClick();
        assertEquals("至少有一个选择时间！", alertMessage());
        // From three days ago to today: only DD2026120005 falls in this range.
        pick(finished, R.id.tvPickFrom, -3);
        pick(finished, R.id.tvPickTo, 0);
        finished.findViewById(R.id.btn_search).performClick();
        awaitOrders(finished, "DD2026120005");
        ((OrderFragment) finished.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        awaitOrders(finished, "DD2026120005", "DD2026120006");
        assertEquals(View.GONE, finished.findViewById(R.id.date_pick_container).getVisibility());
    }

    @Test
    public void endDateBeforeStartIsRefused() {
        OrderActivity finished = fromMainPage(MainPageItem.YI_PEI_SONG, OrderActivity.class);
        finished.findViewById(R.id.btn_comfirm_delivery).performClick();
        pick(finished, R.id.tvPickFrom, 0);
        // The end date is checked when it is picked, not on search: after the alert the end field
        // is cleared and the start keeps today.
        pick(finished, R.id.tvPickTo, -1);
        assertEquals("开始时间不能大于结束时间哦!", alertMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) finished.findViewById(R.id.tvPickTo)).getText().toString());
        // State.day pads month and day with a zero while the field does not, so each "-0" is
        // removed first; a month written -03 becomes -3.
        assertEquals(State.day(0).replaceAll("-0", "-"), ((TextView) finished.findViewById(R.id.tvPickFrom)).getText().toString());
    }

    @Test
    public void confirmDeliveryFromARow() {
        OrderActivity today = fromMainPage(MainPageItem.WO_YAO_PEISONG, OrderActivity.class);
        awaitOrders(today, "DD2026120001", "DD2026120002");
        // The dialog's negative button is the one that confirms; the row then leaves the list and
        // the order's status on the server becomes 2.
        row(today, 1).findViewById(R.id.btn_confirm).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Await.until(() -> count(today) == 1);
        assertEquals(2, StandInServer.state().find("orders", "id", "o102").get("status").getAsInt());
        assertEquals("确认配送成功", AppStart.snackbar(today));
    }

    @Test
    public void confirmRepliedAfterLeavingTheScreen() {
        Activity main = AppStart.login().get();
        AppStart.laidOut((RecyclerView) main.findViewById(R.id.recyclerView1))
                .findViewHolderForAdapterPosition(MainPageItem.WO_YAO_PEISONG - 1).itemView.performClick();
        ActivityController<OrderActivity> today = Robolectric.buildActivity(OrderActivity.class, AppStart.next(main)).setup();
        awaitOrders(today.get(), "DD2026120001", "DD2026120002");
        Dialog loading;
        // the stand-in answers only once the screen is gone
        synchronized (StandInServer.state()) {
            row(today.get(), 1).findViewById(R.id.btn_confirm).performClick();
            ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper(); // the button's listener runs from the looper and opens the loading dialog
            loading = ShadowDialog.getLatestDialog();
            today.pause().stop().destroy();
        }
        // The loading dialog closing is the sign that the late reply was handled with no screen
        // left.
        Await.until(() -> !loading.isShowing());
        assertEquals(2, StandInServer.state().find("orders", "id", "o102").get("status").getAsInt());
    }

    @Test
    public void refusedConfirmKeepsTheRow() {
        OrderActivity today = fromMainPage(MainPageItem.WO_YAO_PEISONG, OrderActivity.class);
        awaitOrders(today, "DD2026120001", "DD2026120002");
        // Changing o102 to status 3 on the server makes the confirm fail with the server's
        // message, and both rows stay listed.
        StandInServer.state().find("orders", "id", "o102").addProperty("status", 3);
        row(today, 1).findViewById(R.id.btn_confirm).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Await.until(() -> "该订单不能确认配送".equals(AppStart.snackbar(today)));
        assertEquals(2, count(today));
    }

    @Test
    public void failedLoadShowsTheServerMessageOnTheActivity() {
        OrderActivity today = fromMainPage(MainPageItem.WO_YAO_PEISONG, OrderActivity.class);
        awaitOrders(today, "DD2026120001", "DD2026120002");
        // Removing the first user makes the next load fail; the message shows on the activity and
        // the rows already listed remain.
        StandInServer.state().list("users").remove(0);
        ((TabLayout) today.findViewById(R.id.tl_state_select)).getTabAt(1).select();
        Await.until(() -> "用户不存在".equals(AppStart.snackbar(today)));
        assertEquals(2, count(today));
    }

    /** Opens the date picker of the field and sets today plus the given days. */
    private static void pick(OrderActivity a, int field, int plusDays) {
        // Clicking the field opens its DatePickerDialog; the positive button applies the date, and
        // the idle runs the callbacks it posts.
        a.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] d = State.day(plusDays).split("-");
        // DatePickerDialog counts months from zero, hence the minus one.
        picker.updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String alertMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must be a framework AlertDialog, not the support one, for this cast to
        // hold.
        return shadowOf((AlertDialog) d).getMessage().toString();
    }
}
