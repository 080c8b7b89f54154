/*
 * Tests the monthly sales report reached from the main page, and how long its loading dialog
 * lives. The first test moves every seeded order into one month so the report has a single row,
 * which the text helper reads from the list's first child. The second holds the lock on the server
 * state while it builds and destroys the screen, so the request is still pending when the screen
 * goes away.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SaleAmountActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void showsTheMonthlySalesOfTheSeededAccount() {
        for (JsonElement order : StandInServer.state().list("orders")) {
            // All orders share one timestamp, so they fall into one month row.
            order.getAsJsonObject().addProperty("time", "2026-11-15 10:00:00");
        }
        SaleAmountActivity sales = AppStart.fromMainPage(MainPageItem.XIAO_SHOU_BAO_BIAO, SaleAmountActivity.class);
        RecyclerView list = (RecyclerView) sales.findViewById(R.id.sale_amount_rv);
        Await.until(() -> list.getChildCount() == 1);
        assertEquals("2026年11月", text(list, R.id.month_amount_title));
        assertEquals("销售额：208.00", text(list, R.id.sale_amount_tv));
        assertEquals("退款额：15.00", text(list, R.id.refund_amount_tv));
        // Actual sales is sales minus refunds: 208.00 - 15.00 = 193.00.
        assertEquals("实际销售额：193.00", text(list, R.id.actual_sale_amount_tv));
    }

    @Test
    public void leavingWhileLoadingClosesTheDialog() {
        // The screen is built directly rather than through the main page, so the login is done
        // here.
        AppStart.login();
        // the stand-in answers only once the screen is gone
        synchronized (StandInServer.state()) {
            ActivityController<SaleAmountActivity> sales = Robolectric.buildActivity(SaleAmountActivity.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            sales.pause().stop().destroy();
            assertFalse(loading.isShowing());
        }
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
