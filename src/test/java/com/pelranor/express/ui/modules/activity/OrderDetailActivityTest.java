/*
 * Robolectric tests of the order detail screen opened from the order list. Before each test the
 * list is opened from the main page and must show both seeded orders. detail(int) then taps one
 * row, takes the started detail activity and waits for its data. Tests check the shown fields, the
 * copy and dial buttons, and actions that change the order on StandInServer, after which the
 * still-open list is checked for the order's removal. detail(int) depends on openList having run,
 * since it clicks a row of that list.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.ordertrade.OrderTradeActivity;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.pelranor.express.ui.modules.activity.OrderScreens.awaitOrders;
import static com.pelranor.express.testutil.AppStart.fromMainPage;
import static com.pelranor.express.testutil.AppStart.open;
import static com.pelranor.express.ui.modules.activity.OrderScreens.row;
import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OrderDetailActivityTest {

    /**
     * Order list kept for the whole test, so detail(int) can tap its rows and tests can see it
     * drop an order changed on the detail screen.
     */
    private OrderActivity list;

    @Before
    public void openList() {
        StandInServer.start();
        // Reset after start so each test sees the seeded orders again, since the tests below
        // change orders on the server.
        StandInServer.reset();
        list = fromMainPage(MainPageItem.WO_YAO_PEISONG, OrderActivity.class);
        // Indexes 0 and 1 in the tests refer to these two rows, in this order.
        awaitOrders(list, "DD2026120001", "DD2026120002");
    }

    private OrderDetailActivity detail(int index) {
        row(list, index).performClick();
        OrderDetailActivity detail = open(list, OrderDetailActivity.class);
        // Waiting for a non-empty order number keeps assertions from running before the detail
        // data is shown.
        Await.until(() -> !text(detail.getWindow().getDecorView(), R.id.tv_orderNum).isEmpty());
        return detail;
    }

    @Test
    public void detailShowsTheOrderCopiesAndDials() {
        OrderDetailActivity detail = detail(0);
        View v = detail.getWindow().getDecorView();
        assertEquals("DD2026120001", text(v, R.id.tv_orderNum));
        assertEquals("王芳", text(v, R.id.tv_name));
        assertTrue(text(v, R.id.tv_submit_order_date).endsWith("08:30:00"));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        detail.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD2026120001", clip.getText().toString());
        assertEquals("订单号已复制", AppStart.toast());

        detail.findViewById(R.id.btn_dial).performClick();
        // The dial button opens the dialer with the number rather than calling it, and Robolectric
        // records the started intent instead of launching it.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }

    @Test
    public void confirmDeliveryMarksTheOrderAndTheListDropsIt() {
        OrderDetailActivity detail = detail(1);
        // In this dialog the negative button is the one that carries out the action.
        detail.findViewById(R.id.btn_comfirm_delivery).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Await.until(() -> detail.findViewById(R.id.btn_comfirm_delivery).getVisibility() == View.GONE
                && "已送达".equals(text(detail.getWindow().getDecorView(), R.id.tv_logistics_status)));
        // Index 1 is order o102 on the server, whose status field is now 2.
        assertEquals(2, StandInServer.state().find("orders", "id", "o102").get("status").getAsInt());
        // The list underneath stays open and ends up showing only the first order.
        awaitOrders(list, "DD2026120001");
    }

    @Test
    public void notMyOrderHandsItBackAndCloses() {
        OrderDetailActivity detail = detail(1);
        detail.findViewById(R.id.btn_not_my_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Await.until(() -> "已提交，该订单不再由您配送".equals(AppStart.snackbar(detail)));
        // Handing the order back clears its partnerId to an empty string.
        assertEquals("", StandInServer.state().find("orders", "id", "o102").get("partnerId").getAsString());
        awaitOrders(list, "DD2026120001");
        // The screen stays open after the handback until the snackbar action is tapped.
        assertFalse(detail.isFinishing());
        detail.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void logisticsDetailOpensTheTrace() {
        OrderDetailActivity detail = detail(0);
        detail.findViewById(R.id.tv_logistics_detail).performClick();
        OrderTradeActivity trace = open(detail, OrderTradeActivity.class);
        RecyclerView steps = (RecyclerView) trace.findViewById(R.id.recyle_view);
        // The trace loads asynchronously, so the wait covers both the four adapter items and the
        // list being shown before any view holders are read.
        Await.until(() -> steps.getAdapter().getItemCount() == 4 && steps.isShown());
        // Position 0 holds the order number header, while positions 1 and 2 put their step text in
        // different views, the orange and the gray content.
        assertEquals("订单号：DD2026120001", text(steps.findViewHolderForAdapterPosition(0).itemView, R.id.tv_order_num));
        assertEquals("配送员已取货，配送中", text(steps.findViewHolderForAdapterPosition(1).itemView, R.id.tv_orange_content));
        assertEquals("订单已付款", text(steps.findViewHolderForAdapterPosition(2).itemView, R.id.tv_gray_content));
    }
}
