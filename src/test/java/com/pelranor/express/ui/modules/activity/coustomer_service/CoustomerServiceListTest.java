/*
 * Drives the after-sale order list end to end against StandInServer. Each test opens the list from
 * the main page, then picks goods, changes their counts, or sends the picked goods through the
 * search or checked-list screen and back. The picked goods live in the list fragment's check list,
 * which checked() reads. Each other screen hands its picks back as an activity result that
 * receiveResult feeds to the list, so that screen must be finished first. Rows are reached by
 * order position and goods index through AfterSaleFlow, which passes the recycler through
 * AppStart.laidOut before looking up view holders.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.search_by_distribution.SearchActivity;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.pelranor.express.ui.modules.activity.coustomer_service.AfterSaleFlow.goods;
import static com.pelranor.express.ui.modules.activity.coustomer_service.AfterSaleFlow.orders;
import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on Robolectric, so clicks, dialogs and started activities are driven in the JVM and
 * inspected through shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class CoustomerServiceListTest {

    /**
     * The list opened by the setup before every test; the helpers and tests read its fragment and
     * rows.
     */
    private CoustomerServiceListActivity list;

    @Before
    public void openListFromMainPage() {
        // start() and then reset() run before the status edit, so the edit is made on the state
        // reset() leaves and is not undone by it.
        StandInServer.start();
        StandInServer.reset();
        // another staff member's delivered order, which this staff member's list must not show
        StandInServer.state().find("orders", "id", "o201").addProperty("status", 2);
        // Opened last so the list's first load already sees o201's new status; the list then holds
        // two orders, indexed 0 and 1 below.
        list = AfterSaleFlow.openList();
    }

    /**
     * Clicks the goods' check box, which toggles it, so calling this twice on one goods undoes the
     * pick.
     */
    private static void check(Activity activity, int order, int goods) {
        goods(activity, order, goods).findViewById(R.id.coustomer_service_base_item_radio).performClick();
    }

    /**
     * Reads the count in the goods row's number field, which the add and reduce buttons and the
     * number dialog change.
     */
    private static String count(Activity activity, int order, int goods) {
        return text(goods(activity, order, goods), R.id.input_number_input_et);
    }

    /**
     * Read live on each call, so it reflects clicks and results received since the last read.
     */
    private List<Goods> checked() {
        return list.mFragment.getCheckGoodsList();
    }

    @Test
    public void listShowsTheStaffMembersDeliveredOrdersWithTheirGoods() {
        RecyclerView orders = orders(list);
        // Only two rows: o201 is delivered after setup but still must not appear.
        assertEquals(2, orders.getAdapter().getItemCount());
        View order = orders.findViewHolderForAdapterPosition(1).itemView;
        // Order 1 carries six goods for 120.00 with no freight; its first goods, salt, has four at
        // 20.00 each, so the limit label and the number field both start at the bought count 4.
        assertEquals("共6件商品", text(order, R.id.coustomer_service_goods_count));
        assertEquals("合计：¥120.00（含运费¥ 0.00）", text(order, R.id.coustomer_service_order_cost_text));
        View salt = goods(list, 1, 0);
        assertEquals("食用盐", text(salt, R.id.coustomer_service_base_item_msg));
        assertEquals("¥20.00", text(salt, R.id.coustomer_service_base_item_money));
        assertEquals("×4", text(salt, R.id.tv_max_limit_info));
        assertEquals("4", text(salt, R.id.input_number_input_et));
        assertEquals("香醋", text(goods(list, 1, 1), R.id.coustomer_service_base_item_msg));
        // With orders shown the empty view is gone, and the bottom bar stays hidden while nothing
        // is picked.
        assertEquals(View.GONE, list.findViewById(R.id.empty_View).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.coustomer_service_base_item_layout).getVisibility());
    }

    @Test
    public void checkedGoodsKeepTheCountsSetWithinTheirLimits() {
        // Picks the first goods of order 0 and salt in order 1; the bottom bar appears once
        // anything is picked.
        check(list, 0, 0);
        check(list, 1, 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.coustomer_service_base_item_layout).getVisibility());
        assertEquals(2, checked().size());

        // Salt starts at 4: reduce gives 3, the first add returns to 4, and the second add is
        // refused with a toast, so it stays at 4.
        goods(list, 1, 0).findViewById(R.id.input_number_Reduce_btn).performClick();
        assertEquals("3", count(list, 1, 0));
        goods(list, 1, 0).findViewById(R.id.input_number_Add_btn).performClick();
        goods(list, 1, 0).findViewById(R.id.input_number_Add_btn).performClick();
        assertEquals("已经是最大能退数量的了", AppStart.toast());
        assertEquals("4", count(list, 1, 0));

        // direct entry through the number dialog
        goods(list, 0, 0).findViewById(R.id.input_number_input_et).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_number)).setText("2");
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals("2", count(list, 0, 0));
        goods(list, 0, 0).findViewById(R.id.input_number_input_et).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_number)).setText("5");
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals("数量必须小于等于商品的购买量！", AppStart.toast());
        assertEquals("2", count(list, 0, 0));

        // Both picks survive the count changes, and each picked goods' max edit number follows the
        // count last set: 2 for apple, 4 for salt.
        assertEquals(2, checked().size());
        for (Goods g : checked()) {
            assertEquals(g.getTitle1(), "苹果".equals(g.getTitle1()) ? 2 : 4, g.getMaxEditNum());
        }
    }

    @Test
    public void searchFindsOrdersByGoodsAndHandsTheCheckedGoodsBack() {
        // The scan-code button opens SearchActivity, whose results use the same order rows, so the
        // AfterSaleFlow helpers work on it too.
        list.findViewById(R.id.search_distribution_scan_code).performClick();
        SearchActivity search = AppStart.open(list, SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_distribution_content)).setText("香醋");
        search.findViewById(R.id.search_distribution_btn).performClick();
        // One order matches the vinegar search; its goods at index 1 is the vinegar, which is
        // picked there.
        Await.until(() -> orders(search).getAdapter().getItemCount() == 1);
        assertEquals("香醋", text(goods(search, 0, 1), R.id.coustomer_service_base_item_msg));
        check(search, 0, 1);

        // a search that finds nothing empties the list
        ((EditText) search.findViewById(R.id.search_distribution_content)).setText("榴莲");
        search.findViewById(R.id.search_distribution_btn).performClick();
        Await.until(() -> search.findViewById(R.id.empty_View).getVisibility() == View.VISIBLE);
        // No rows after the empty search, yet the pick made before it is still handed back below.
        assertEquals(0, orders(search).getChildCount());

        // Back finishes the search; its result code and intent are then passed to the list with
        // receiveResult.
        search.findViewById(R.id.btn_back).performClick();
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // The list now holds exactly the vinegar, SKU1011, and ticks order 1's vinegar row while
        // salt stays unticked.
        assertEquals(1, checked().size());
        assertEquals("SKU1011", checked().get(0).getSkuId());
        assertTrue(((CheckBox) goods(list, 1, 1).findViewById(R.id.coustomer_service_base_item_radio)).isChecked());
        assertFalse(((CheckBox) goods(list, 1, 0).findViewById(R.id.coustomer_service_base_item_radio)).isChecked());
    }

    @Test
    public void checkedListDeletesAGoodsAndHandsTheRestBack() {
        // Picks the first goods of order 0 and the vinegar of order 1, then opens the checked list
        // through the bottom button.
        check(list, 0, 0);
        check(list, 1, 1);
        list.findViewById(R.id.coustomer_service_btn).performClick();
        CoustomerServiceCheckedListActivity checkedList = AppStart.open(list, CoustomerServiceCheckedListActivity.class);
        RecyclerView rows = AppStart.laidOut((RecyclerView) checkedList.findViewById(R.id.coustomer_checked_recyclerview));
        assertEquals(2, rows.getAdapter().getItemCount());
        // Deleting row 0 needs the confirm dialog's OK; the recycler is laid out again so the
        // remaining row has a view holder.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.coustomer_service_base_item_delete_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_ok).performClick();
        AppStart.laidOut(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("香醋", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.coustomer_service_base_item_msg));

        checkedList.findViewById(R.id.btn_back).performClick();
        // Back hands the remaining pick to the list: one goods left, order 0's goods unticked, the
        // vinegar still ticked.
        shadowOf(list).receiveResult(checkedList.getIntent(), shadowOf(checkedList).getResultCode(), shadowOf(checkedList).getResultIntent());
        assertEquals(1, checked().size());
        assertFalse(((CheckBox) goods(list, 0, 0).findViewById(R.id.coustomer_service_base_item_radio)).isChecked());
        assertTrue(((CheckBox) goods(list, 1, 1).findViewById(R.id.coustomer_service_base_item_radio)).isChecked());
    }

    @Test
    public void aRecreatedListShowsOneList() {
        // Built from the list's own intent and recreated once, as after a configuration change.
        CoustomerServiceListActivity again = Robolectric.buildActivity(CoustomerServiceListActivity.class, list.getIntent())
                .setup().recreate().get();
        ViewGroup frame = (ViewGroup) again.findViewById(R.id.coustomer_service_frameLayout);
        // Exactly one child, and it is the fragment's view, so recreation leaves no second
        // fragment stacked in the frame.
        assertEquals(1, frame.getChildCount());
        assertSame(again.mFragment.getView(), frame.getChildAt(0));
    }
}
