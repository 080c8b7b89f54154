/*
 * Tests the incoming transfer-bill list opened from the main page: waiting bills by default,
 * received bills on the second tab, and the hand-off from a bill to its orders. Each test resets
 * the server first. awaitBills waits for the count text and the adapter size together before any
 * row is read, then idles so the rows exist.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.OrderActivity;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IWantGetGoodActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    static IWantGetGoodActivity openList() {
        // Enters through the main page's WO_YAO_SHOU_HUO entry rather than starting the activity
        // directly.
        return AppStart.fromMainPage(MainPageItem.WO_YAO_SHOU_HUO, IWantGetGoodActivity.class);
    }

    static RecyclerView rows(IWantGetGoodActivity list) {
        return (RecyclerView) list.findViewById(R.id.recyclerView);
    }

    /** Waits for the list to show that many bills (plus its footer) and the count. */
    static void awaitBills(IWantGetGoodActivity list, int count) {
        // Both must hold together: the header names the count, and the adapter holds that many
        // rows plus one footer, so 1 bill gives 2 items.
        Await.until(() -> ("共 " + count + " 张调拨单").equals(text(list, R.id.tv_top))
                && rows(list).getAdapter().getItemCount() == count + 1);
        // lets the list lay out its new rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsTheWaitingBillsWithTheirCount() {
        IWantGetGoodActivity list = openList();
        awaitBills(list, 1);
        // The one waiting bill, DB2026121001, is shown as waiting to be received.
        View row = rows(list).getChildAt(0);
        assertEquals("DB2026121001", text(row, R.id.transfer_num_value));
        assertEquals("待收货", text(row, R.id.tv_status_value));
    }

    @Test
    public void receivedTabListsTheReceivedBills() {
        IWantGetGoodActivity list = openList();
        awaitBills(list, 1);
        TabLayout tabs = (TabLayout) list.findViewById(R.id.tablayout);
        // The second tab switches to the received bills, two of them, with the empty view hidden.
        tabs.getTabAt(1).select();
        awaitBills(list, 2);
        assertEquals("已收货", text(rows(list).getChildAt(0), R.id.tv_status_value));
        assertEquals(View.GONE, list.findViewById(R.id.empty_View).getVisibility());
    }

    @Test
    public void orderButtonOpensTheOrdersOfTheBill() {
        IWantGetGoodActivity list = openList();
        awaitBills(list, 1);
        rows(list).getChildAt(0).findViewById(R.id.btn_to_transfer_detail).performClick();
        OrderActivity orders = AppStart.open(list, OrderActivity.class);
        // The order screen gets GET_DATA 4 and the bill number, and loads the bill's orders
        // itself.
        assertEquals(4, orders.getIntent().getIntExtra(OrderActivity.GET_DATA, -1));
        assertEquals("DB2026121001", orders.getIntent().getStringExtra(OrderActivity.BILL_NUM));
        RecyclerView orderRows = (RecyclerView) orders.findViewById(R.id.recyclerView);
        // header, the bill's two orders, footer
        Await.until(() -> orderRows.getAdapter().getItemCount() == 4);
    }
}
