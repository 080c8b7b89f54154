/*
 * Drives the transfer-order detail screen under Robolectric against StandInServer. Before each
 * test, the list screen is opened with helpers from IWantGetGoodActivityTest. The setup waits for
 * the list's one bill, clicks that row's detail button and keeps the intent the list started for a
 * result. detail() builds the detail screen from that intent and waits for its data to show. The
 * tests then check how the bill is shown, a confirmation with one lowered count, and a refusal
 * from the server. The confirmation test also hands the detail's result back to the list, so the
 * list's refresh can be checked.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.pelranor.express.ui.modules.activity.i_want_get_goods.IWantGetGoodActivityTest.awaitBills;
import static com.pelranor.express.ui.modules.activity.i_want_get_goods.IWantGetGoodActivityTest.openList;
import static com.pelranor.express.ui.modules.activity.i_want_get_goods.IWantGetGoodActivityTest.rows;
import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransferOrderDetailActivityTest {

    /**
     * Stays open for the whole test so the detail's result can be delivered to it at the end.
     */
    private IWantGetGoodActivity list;
    /**
     * Used twice: to build the detail screen, and as the request intent when the result is handed
     * back to the list.
     */
    private Intent toDetail;

    @Before
    public void openDetailFromTheList() {
        StandInServer.start();
        // Each test resets the server's state here, because the tests below change it: one
        // confirms the bill and one alters its stored status.
        StandInServer.reset();
        list = openList();
        awaitBills(list, 1);
        rows(list).getChildAt(0).findViewById(R.id.btn_to_transfer_order_detail).performClick();
        // The list starts the detail for a result, which is why getNextStartedActivityForResult
        // finds the intent.
        toDetail = shadowOf(list).getNextStartedActivityForResult().intent;
    }

    private TransferOrderDetailActivity detail() {
        TransferOrderDetailActivity detail = Robolectric.buildActivity(TransferOrderDetailActivity.class, toDetail).setup().get();
        // The detail loads its bill asynchronously; data_view turning visible is the sign that the
        // reply has been bound.
        Await.until(() -> detail.findViewById(R.id.data_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void showsTheBillAndItsGoods() {
        TransferOrderDetailActivity detail = detail();
        assertEquals("DB2026121001", text(detail, R.id.transfer_num_value));
        assertEquals("待收货", text(detail, R.id.tv_status_value));
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.recyclerView);
        // Goods rows are bound after the bill arrives; the seeded bill carries two goods items.
        Await.until(() -> goods.getChildCount() == 2);
        assertEquals("鸡蛋", text(goods.getChildAt(0), R.id.tv_title));
        assertEquals("2", text(goods.getChildAt(0), R.id.tv_num_value));
    }

    @Test
    public void confirmingALoweredCountMarksTheBillReceivedAndTheListFollows() {
        TransferOrderDetailActivity detail = detail();
        RecyclerView goods = (RecyclerView) detail.findViewById(R.id.recyclerView);
        Await.until(() -> goods.getChildCount() == 2);
        goods.getChildAt(1).findViewById(R.id.btn_edit).performClick();
        Await.until(() -> goods.getChildAt(1).findViewById(R.id.edit_layout).getVisibility() == View.VISIBLE);
        // The plus button is disabled from the start, and one minus click takes the count to 0. So
        // the second row starts at its highest allowed count, 1, and can only be lowered.
        assertFalse(goods.getChildAt(1).findViewById(R.id.btn_plus).isEnabled());
        goods.getChildAt(1).findViewById(R.id.btn_minus).performClick();
        Await.until(() -> "0".equals(text(goods.getChildAt(1), R.id.tv_num_edit)));
        // At 0, minus disables too, so the count cannot go negative.
        assertFalse(goods.getChildAt(1).findViewById(R.id.btn_minus).isEnabled());
        // Putting one row into edit mode leaves the other row's edit button shown.
        assertEquals(View.VISIBLE, goods.getChildAt(0).findViewById(R.id.btn_edit).getVisibility());

        detail.findViewById(R.id.btn_comfirm_get_order).performClick();
        // Waits on both the new status and the rebound goods rows, because the screen reloads
        // after confirming.
        Await.until(() -> "已收货".equals(text(detail, R.id.tv_status_value)) && goods.getChildCount() == 2);
        JsonObject bill = StandInServer.state().find("transferOrders", "billNo", "DB2026121001");
        // Status 1 is stored as received. Each goods item's paidIn is 2 for the untouched first
        // item (its shown count) and 0 for the lowered second one.
        assertEquals(1, bill.get("status").getAsInt());
        assertEquals(2, bill.getAsJsonArray("goodsItems").get(0).getAsJsonObject().get("paidIn").getAsInt());
        assertEquals(0, bill.getAsJsonArray("goodsItems").get(1).getAsJsonObject().get("paidIn").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_comfirm_get_order).getVisibility());
        Await.until(() -> "0".equals(text(goods.getChildAt(1), R.id.tv_num_value)));
        assertEquals(View.GONE, goods.getChildAt(1).findViewById(R.id.edit_layout).getVisibility());

        // Robolectric does not pass results between activities by itself, so the detail's result
        // code and intent are given to the list by hand. The list then reloads and, with its one
        // bill received, has none left to show.
        shadowOf(list).receiveResult(toDetail, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        awaitBills(list, 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_View).getVisibility());
        assertEquals("暂无调拨单", text(list, R.id.empty_View));
    }

    @Test
    public void serverRefusalShowsItsMessage() {
        TransferOrderDetailActivity detail = detail();
        // Changing the stored status after the detail has loaded makes the server refuse a
        // confirmation the screen still offers.
        StandInServer.state().find("transferOrders", "billNo", "DB2026121001").addProperty("status", 1);
        detail.findViewById(R.id.btn_comfirm_get_order).performClick();
        Await.until(() -> "该调货单不能确认取货".equals(AppStart.snackbar(detail)));
        // A refused confirmation leaves the result cancelled, so the list is not told to refresh.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
    }
}
