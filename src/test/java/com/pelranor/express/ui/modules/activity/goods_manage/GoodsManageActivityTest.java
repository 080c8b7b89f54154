/*
 * Tests goods management against StandInServer: tabs built from the shop's classes, paging within
 * each tab, taking goods off the shelf, editing a price, sharing, and the per-category page
 * fragment on its own. open() is the common entry. It resets the server, loads the shop into the
 * static ShopInfoConstants.shopInfo before the activity starts, then waits for goods. Assertions
 * read two sides: titles from the activity's adapter through goods(), and the server's shop goods
 * through shopSku(). Rows are reached only after list() forces a fixed-size layout.
 */
package com.pelranor.express.ui.modules.activity.goods_manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.goods_manage.eventbus.GoodsManageFragmentEventBus;
import com.pelranor.express.ui.modules.activity.goods_manage.fragment.GoodsManageListFragment;
import com.pelranor.express.ui.modules.activity.publish_goods_edit.EditPublishGoodsActivity;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetMyShopRequest;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsManageActivityTest {

    private GoodsManageActivity manage;

    @Before
    public void openGoodsManage() {
        // Every test starts on a freshly reset server with the first goods of the 全部 tab shown.
        manage = open(new Intent());
    }

    /** Opens goods management of the seeded shop and waits for the goods of its first tab. */
    public static GoodsManageActivity open(Intent intent) {
        StandInServer.start();
        StandInServer.reset();
        GoodsManageActivity activity = start(intent);
        // Waits for the first load, since tabs and goods arrive asynchronously; an empty list just
        // keeps the wait polling.
        Await.until(() -> goods(activity).size() > 0);
        return activity;
    }

    /** Loads the seeded staff member's shop as my shop does, then opens goods management. */
    public static GoodsManageActivity start(Intent intent) {
        // The shop comes back through the callback, so nothing is set until it arrives; a failure
        // leaves the wait below unsatisfied.
        ApiImpl.getInstance().getMyShopInfo(new GetMyShopRequest("10086"), new CallBack<GetMyShopResponse>() {
            public void onSuccess(GetMyShopResponse shop, ResponseData<GetMyShopResponse> data, String msg) {
                ShopInfoConstants.shopInfo = shop;
            }

            public void onFailed(String msg, ResponseData<GetMyShopResponse> data) {
            }

            public void onNetWorkFailed(Call call, Throwable t) {
            }
        });
        // Polls until the static shop is the seeded station ST9001, so the activity never starts
        // before the shop is set.
        Await.until(() -> "ST9001".equals(ShopInfoConstants.shopInfo.getStationCode()));
        // setClass keeps the caller's extras, so the share tests can pass key_type and
        // key_from_share through.
        intent.setClass(RuntimeEnvironment.getApplication(), GoodsManageActivity.class);
        return Robolectric.buildActivity(GoodsManageActivity.class, intent).setup().get();
    }

    /**
     * Measures and lays the recycler out at exactly 1080 by 400 pixels so it binds the rows that
     * fit and findViewHolderForAdapterPosition finds them; few rows fit in 400, so scrollBy(0,
     * 5000) reaches the end and asks for the next page.
     */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = (RecyclerView) activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 400);
        return rv;
    }

    /**
     * Reads titles from the adapter's data, not the bound rows, so off-screen goods count too;
     * with no adapter yet it returns an empty list, which lets Await poll from the start.
     */
    public static List<String> goods(GoodsManageActivity activity) {
        List<String> titles = new ArrayList<>();
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.goods_manage_rv);
        if (rv.getAdapter() != null) {
            for (GetShopGoodsResponse g : ((GoodsManageAdapter) rv.getAdapter()).getGoodsManageResponses()) {
                titles.add(g.getTitle());
            }
        }
        return titles;
    }

    static View rowButton(GoodsManageActivity activity, int position, int id) {
        // Lays the list out first, since otherwise the row at that position may have no view
        // holder.
        return list(activity, R.id.goods_manage_rv).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Returns the sale price of the shopGoods entry with that skuCode as a string, or null once no
     * entry has it, as after taking it off the shelf.
     */
    static String shopSku(String skuCode) {
        for (JsonElement e : StandInServer.state().list("shopGoods")) {
            if (e.getAsJsonObject().get("skuCode").getAsString().equals(skuCode)) {
                return e.getAsJsonObject().get("salePrice").getAsString();
            }
        }
        return null;
    }

    @Test
    public void tabsAreTheShopsClassesAndEachTabPagesItsGoods() {
        TabLayout tabs = (TabLayout) manage.findViewById(R.id.goods_manage_tab);
        // Three tabs with 全部 first; 全部 starts with a page of 10 and scrolling brings the rest, 12
        // in all. Going back to 全部 shows 12 at once, so each tab keeps what it has loaded.
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("乳品饮料", tabs.getTabAt(2).getText().toString());
        assertEquals(10, goods(manage).size());

        list(manage, R.id.goods_manage_rv).scrollBy(0, 5000);
        Await.until(() -> goods(manage).size() == 12);

        tabs.getTabAt(2).select();
        Await.until(() -> goods(manage).size() == 3);
        assertTrue(goods(manage).contains("酸奶 1件"));
        tabs.getTabAt(0).select();
        assertEquals(12, goods(manage).size());
    }

    @Test
    public void aPageOfTheTabLeftIsNotShownUnderTheNextTab() {
        TabLayout tabs = (TabLayout) manage.findViewById(R.id.goods_manage_tab);
        list(manage, R.id.goods_manage_rv).scrollBy(0, 5000); // asks for the second page of 全部
        tabs.getTabAt(2).select(); // before that page arrives
        Await.until(() -> goods(manage).size() == 3);

        tabs.getTabAt(0).select();
        list(manage, R.id.goods_manage_rv).scrollBy(0, 5000);
        Await.until(() -> goods(manage).size() == 12);
        tabs.getTabAt(2).select();
        // After 全部 has loaded all 12, tab 2 still holds just its own 3; a late 全部 page added here
        // would push the count above 3.
        assertEquals(3, goods(manage).size());
    }

    @Test
    public void aTabPickedBeforeTheFirstGoodsArriveShowsAndTakesOffItsOwnGoods() {
        GoodsManageActivity early;
        TabLayout tabs;
        synchronized (StandInServer.state()) { // the stand-in answers only after the tap below is set up
            // start() rather than open(), so the test does not wait for goods before the listener
            // is added under the lock.
            early = start(new Intent());
            tabs = (TabLayout) early.findViewById(R.id.goods_manage_tab);
            // The last tab is tapped as soon as the tabs show, before the goods of 全部 arrive.
            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                public void onTabSelected(TabLayout.Tab tab) {
                    // When tab 0 is first selected, a switch to tab 2 is posted to the main
                    // looper, so it runs right after and before the goods of 全部 come in.
                    if (tab.getPosition() == 0) new Handler(Looper.getMainLooper()).post(() -> tabs.getTabAt(2).select());
                }

                public void onTabUnselected(TabLayout.Tab tab) {
                }

                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
        // Tab 2's own three goods show, not the first page of 全部.
        Await.until(() -> goods(early).size() == 3);
        assertTrue(goods(early).contains("酸奶 1件"));

        String first = goods(early).get(0);
        // Taking the first of them off the shelf leaves two, so the removal acts on tab 2's list.
        rowButton(early, 0, R.id.item_goods_manage_off_the_shelf).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_ok).performClick();
        Await.until(() -> !goods(early).contains(first));
        assertEquals(2, goods(early).size());
    }

    @Test
    public void offShelfTakesTheGoodsOutOfShopAndList() {
        rowButton(manage, 0, R.id.item_goods_manage_off_the_shelf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Off-shelf asks for confirmation, and only OK sends it.
        dialog.findViewById(R.id.mydialog_ok).performClick();

        // The first row, 东北大米 5kg (SKU1001), leaves both the list and the server's shop goods, 10
        // going to 9.
        Await.until(() -> !goods(manage).contains("东北大米 5kg"));
        assertEquals(null, shopSku("SKU1001"));
        assertEquals(9, goods(manage).size());
    }

    @Test
    public void editedPriceIsSavedAndShownInTheList() {
        EditPublishGoodsActivity edit = openEdit();
        price(edit).setText("35.5");
        edit.findViewById(R.id.right_view2).performClick();

        // Waits in order for the server price 35.5, the edit screen closing and the list back at
        // 10; the row then shows the price with two decimals, 35.50.
        Await.until(() -> "35.5".equals(shopSku("SKU1001")));
        Await.until(edit::isFinishing);
        Await.until(() -> goods(manage).size() == 10);
        TextView shown = (TextView) rowButton(manage, 0, R.id.item_goods_manage_price);
        assertEquals("零售价：¥35.50", shown.getText().toString());
    }

    @Test
    public void emptyOrZeroPriceIsRefused() {
        EditPublishGoodsActivity edit = openEdit();
        // Empty and 0 are both refused by the rule that the price must be above 0; after both
        // tries the screen stays open and the server price remains 39.90.
        price(edit).setText("");
        edit.findViewById(R.id.right_view2).performClick();
        assertTrue(AppStart.toast().endsWith("零售价必须大于0"));

        // Clears the first toast so the second check reads a new one.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
        price(edit).setText("0");
        edit.findViewById(R.id.right_view2).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AppStart.toast().endsWith("零售价必须大于0"));
        assertFalse(edit.isFinishing());
        assertEquals("39.90", shopSku("SKU1001"));
    }

    private EditPublishGoodsActivity openEdit() {
        rowButton(manage, 0, R.id.item_goods_manage_modify).performClick();
        EditPublishGoodsActivity edit = AppStart.open(manage, EditPublishGoodsActivity.class);
        // The edit screen loads its row asynchronously, and price() needs the adapter set first.
        Await.until(() -> ((RecyclerView) edit.findViewById(R.id.edit_publish_goods_rv)).getAdapter() != null);
        return edit;
    }

    private static EditText price(EditPublishGoodsActivity edit) {
        // The price field is in row 0 of the edit list, found after list() lays it out at the
        // fixed size.
        return (EditText) list(edit, R.id.edit_publish_goods_rv).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_publish_goods_edit_goods_suggested_price);
    }

    @Test
    public void shareBoardPassesThePickOn() {
        // Reopened with both share extras, so a row's modify button opens the share board.
        manage = open(new Intent().putExtra(GoodsManageActivity.key_type, "share").putExtra(GoodsManageActivity.key_from_share, true));
        rowButton(manage, 0, R.id.item_goods_manage_modify).performClick();
        board("复制链接").performClick();
        ClipboardManager clip = (ClipboardManager) manage.getSystemService(Context.CLIPBOARD_SERVICE);
        String url = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link carries the station code ST9001 and, in its para JSON, the shop code and
        // the first row's goods code P1001.
        assertTrue(url, url.contains("?sc=ST9001#!/StationCommodity/Detail?para={\"shopCode\":\"ST9001\",\"goodsCode\":\"P1001\"}"));

        rowButton(manage, 0, R.id.item_goods_manage_modify).performClick();
        board("微信").performClick();
        // The WeChat row starts a chooser whose wrapped send intent's text ends with that same
        // link, and the server's shareNum for the shop rises to 1.
        Intent chooser = shadowOf(manage).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        Await.until(() -> StandInServer.state().find("shops", "stationCode", "ST9001").get("shareNum").getAsInt() == 1);
    }

    /** Shows the page of one category's goods over goods management, as when its tab is shown. */
    private RecyclerView page(String categoryId, String type) {
        // Builds the page fragment with a category id and type in its arguments; an empty category
        // id gives the goods of 全部 here.
        Bundle args = new Bundle();
        args.putString(GoodsManageListFragment.key_categoryId, categoryId);
        args.putString("key_type", type);
        GoodsManageListFragment page = new GoodsManageListFragment();
        page.setArguments(args);
        page.setUserVisibleHint(true);
        // commitNow adds the page at once, so the next line finds its recycler.
        manage.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return (RecyclerView) manage.findViewById(R.id.fragment_goods_manage_rv);
    }

    @Test
    public void aCategoryPageLoadsAPageAtATimeAndRefreshesFromTheFirst() {
        RecyclerView rv = page("", null);
        Await.until(() -> rv.getAdapter() != null);
        assertEquals(11, rv.getAdapter().getItemCount()); // ten goods and the "no more" row
        assertEquals(View.GONE, manage.findViewById(R.id.fragment_goods_manage_loading).getVisibility());

        list(manage, R.id.fragment_goods_manage_rv).scrollBy(0, 5000);
        // Scrolling to the end brings the last two goods, 12 plus the row making 13; the event
        // with 0 and "" reloads from the first page, back to 11, with the first goods at the top
        // again.
        Await.until(() -> rv.getAdapter().getItemCount() == 13);
        EventBus.getDefault().post(new GoodsManageFragmentEventBus(0, ""));
        Await.until(() -> rv.getAdapter().getItemCount() == 11);
        list(manage, R.id.fragment_goods_manage_rv).scrollToPosition(0);
        assertEquals("东北大米 5kg", AppStart.text(list(manage, R.id.fragment_goods_manage_rv).getChildAt(0), R.id.item_goods_manage_title));
    }

    @Test
    public void aCategoryPageWithoutGoodsSaysSo() {
        page("c3", null); // a category the shop sells nothing in
        // The loading text turns into the empty message and stays visible rather than hiding.
        Await.until(() -> "咦！！！！没有这个分类的商品呢。".equals(AppStart.text(manage, R.id.fragment_goods_manage_loading)));
        assertEquals(View.VISIBLE, manage.findViewById(R.id.fragment_goods_manage_loading).getVisibility());
    }

    @Test
    public void aCategoryPageSaysTheShareWentThrough() {
        RecyclerView rv = page("", "share");
        Await.until(() -> rv.getAdapter() != null);
        list(manage, R.id.fragment_goods_manage_rv).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_goods_manage_modify).performClick();
        board("微信").performClick();
        // The share result toast comes through the main looper, so it is idled before reading.
        ShadowLooper.idleMainLooper();
        assertEquals("WEIXIN 分享成功啦", AppStart.toast());
    }

    /** The share board's row with this label. */
    private static View board(String label) {
        // The board dialog's content holds one container whose children are the TextView rows; a
        // label with no row fails the test with an AssertionError.
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        rows = (ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no " + label + " on the board");
    }
}
