/*
 * Tests the checkout records screen opened from the service station checkout. Setup opens the
 * checkout from the main page, taps its records link and builds CheckoutRecordActivity from the
 * intent that tap started. It keeps the controller so a test can restart the screen to reload it.
 * rows() joins each record row's code and status and leaves out the last adapter item, so item
 * counts in the waits are rows plus one. Tests cover the list and its takings, reversing a record
 * in a second instance of the screen, and retrying a failed next page.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.service_station_checkstand.CheckStandActivity;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.pelranor.express.testutil.AppStart.laidOut;
import static com.pelranor.express.testutil.AppStart.text;
import static com.pelranor.express.testutil.AppStart.toast;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CheckoutRecordActivityTest {

    private ActivityController<CheckoutRecordActivity> records;

    @Before
    public void openRecordsFromCheckout() {
        StandInServer.start();
        StandInServer.reset();
        CheckStandActivity checkStand = AppStart.fromMainPage(MainPageItem.FU_WU_ZHAN_SHOU_YIN, CheckStandActivity.class);
        checkStand.findViewById(R.id.tv_check_out_record).performClick();
        // next() hands over the intent the checkout started, so the records screen is built with
        // that intent's extras.
        records = Robolectric.buildActivity(CheckoutRecordActivity.class, AppStart.next(checkStand)).setup();
    }

    /** The shown rows' running codes and statuses, "code status" each. */
    private static String rows(Activity activity) {
        RecyclerView rv = laidOut((RecyclerView) activity.findViewById(R.id.recycler_goods));
        StringBuilder out = new StringBuilder();
        // The last adapter item is left out, so with 4 items three record rows are read.
        for (int i = 0; i < rv.getAdapter().getItemCount() - 1; i++) {
            android.view.View row = rv.findViewHolderForAdapterPosition(i).itemView;
            out.append(text(row, R.id.tv_record_code)).append(' ').append(text(row, R.id.tv_record_status)).append(';');
        }
        return out.toString();
    }

    @Test
    public void theStaffMembersRecordsWithTodaysAndTotalTakings() {
        Activity activity = records.get();
        Await.until(() -> ((RecyclerView) activity.findViewById(R.id.recycler_goods)).getAdapter().getItemCount() == 4);
        // newest first, the other staff member's record left out, the reversed one marked and not taken in
        assertEquals("SK2026120100004 ;SK2026120100002 ;SK2026120100001 已撤销;", rows(activity));
        assertEquals("¥12.00", text(activity, R.id.tv_today_in));
        // The reversed record is not counted: reversing r2 later drops the total from 37.60 to
        // 12.00, so r2 accounts for 25.60, the receivable restored in the last test.
        assertEquals("¥37.60", text(activity, R.id.tv_total_in));
    }

    @Test
    public void reversingARecord() {
        Activity activity = records.get();
        Await.until(() -> ((RecyclerView) activity.findViewById(R.id.recycler_goods)).getAdapter().getItemCount() == 4);
        activity.findViewById(R.id.tv_backspace).performClick();
        // Tapping the reverse link on the list opens another CheckoutRecordActivity, which lists
        // only open records.
        Activity backspace = AppStart.open(activity, CheckoutRecordActivity.class);
        RecyclerView rv = (RecyclerView) backspace.findViewById(R.id.recycler_goods);
        // only the open records can be reversed
        Await.until(() -> rv.getAdapter().getItemCount() == 3);
        backspace.findViewById(R.id.tv_backspace).performClick();
        assertEquals(backspace.getString(R.string.have_no_select_backspace), toast());

        // Position 1 is the second open record, which the server check below finds as r2.
        laidOut(rv).findViewHolderForAdapterPosition(1).itemView.performClick();
        backspace.findViewById(R.id.tv_backspace).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> rv.getAdapter().getItemCount() == 2);
        // Reversing sets the record's tab field to 1 on the server.
        assertEquals("1", StandInServer.state().find("checkoutRecords", "id", "r2").get("tab").getAsString());
        assertEquals(backspace.getString(R.string.backspace_success), toast());

        // back on the list, the record is marked and no longer taken in
        records.pause().stop().restart().start().resume();
        // Restarting the kept controller reloads the first screen, and the new total shows that
        // the reversal has been applied.
        Await.until(() -> "¥12.00".equals(text(activity, R.id.tv_total_in)));
        assertEquals("SK2026120100004 ;SK2026120100002 已撤销;SK2026120100001 已撤销;", rows(activity));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        JsonArray all = StandInServer.state().list("checkoutRecords");
        for (int i = 0; i < 20; i++) {
            // Twenty copies of r4 give 23 records in all for this screen.
            all.add(StandInServer.copy(StandInServer.state().find("checkoutRecords", "id", "r4")));
        }
        records.pause().stop().restart().start().resume();
        RecyclerView rv = (RecyclerView) records.get().findViewById(R.id.recycler_goods);
        // The first load stops at 21 items, 20 rows plus the last item, so the rest are on a later
        // page.
        Await.until(() -> rv.getAdapter().getItemCount() == 21);
        // the second page fails once
        StandInServer.state().find("checkoutRecords", "id", "r2").addProperty("receivable", "x");
        // Scrolling to the bottom brings the last item into view, which requests the next page.
        AppStart.scroll(rv, 100000);
        Await.until(() -> "服务器正忙，请稍后重试".equals(toast()));
        StandInServer.state().find("checkoutRecords", "id", "r2").addProperty("receivable", "25.60");
        // scrolled away and back, the footer asks for the second page again
        AppStart.scroll(rv, -100000);
        AppStart.scroll(rv, 100000);
        // 24 items are all 23 records plus the last item, so the retried page loaded.
        Await.until(() -> rv.getAdapter().getItemCount() == 24);
    }
}
