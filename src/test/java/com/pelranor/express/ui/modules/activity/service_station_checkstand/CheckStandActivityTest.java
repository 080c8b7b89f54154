/*
 * Drives the service-station checkout screen under Robolectric against StandInServer. Goods are
 * searched, added to the cart through the quantity dialog, edited, deleted and cleared, then paid
 * for. The saved checkout record is then read back from the server state and from the record list
 * screen. Each test starts from a freshly reset server and a screen opened from the main page, so
 * no cart or record carries over between tests. addGoods is the tests' path into the cart, and
 * cart() lays the cart list out again before each lookup so view holders exist for the positions
 * asked.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.checkout_record.CheckoutRecordActivity;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.express.testutil.AppStart.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckStandActivityTest {

    /**
     * Reopened by openCheckoutFromMainPage before every test.
     */
    private CheckStandActivity checkStand;

    @Before
    public void openCheckoutFromMainPage() {
        // Starting and then resetting the server gives every test the same seeded data; the record
        // counts below, four before checkout and five after, depend on that reset.
        StandInServer.start();
        StandInServer.reset();
        checkStand = AppStart.fromMainPage(MainPageItem.FU_WU_ZHAN_SHOU_YIN, CheckStandActivity.class);
        // the shop (its station code) is loaded as the screen opens
        Await.until(() -> "ST9001".equals(ShopInfoConstants.shopInfo.getStationCode()));
    }

    /** Searches the keyword and adds the first result with the given quantity through the number dialog. */
    static void addGoods(CheckStandActivity activity, String keyword, String number) {
        ((EditText) activity.findViewById(R.id.et_search_goods)).setText(keyword);
        activity.findViewById(R.id.iv_search_goods).performClick();
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Results arrive asynchronously, so position 0 is clicked only once the list is shown and
        // holds at least one item.
        Await.until(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() > 0);
        // The list is laid out first because findViewHolderForAdapterPosition returns null for
        // positions the RecyclerView has not laid out.
        AppStart.laidOut(results).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking a result opens the quantity dialog, taken as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_number)).setText(number);
        // The tests confirm the quantity with the dialog's button2.
        dialog.findViewById(android.R.id.button2).performClick();
    }

    /**
     * Call this again after each change instead of keeping holders from an earlier call, since
     * rows are rebound when the cart changes.
     */
    private RecyclerView cart() {
        return AppStart.laidOut((RecyclerView) checkStand.findViewById(R.id.recyclerView2));
    }

    @Test
    public void searchedGoodsGoToTheCartWithTheirQuantities() {
        // Rows keep the order the goods were added in, so row 1 is the soy sauce added at quantity
        // 1.
        addGoods(checkStand, "大米", "2");
        addGoods(checkStand, "酱油", "1");
        // the plus button raises the quantity of the row the dialog opened on
        cart().findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_add raises the dialog's quantity from 1 to 2 before confirming, which is why both
        // rows end at ×2.
        dialog.findViewById(R.id.tv_add).performClick();
        dialog.findViewById(android.R.id.button2).performClick();

        RecyclerView cart = cart();
        assertEquals(3, cart.getAdapter().getItemCount());
        assertEquals("×2", text(cart.findViewHolderForAdapterPosition(0).itemView, R.id.tv_goods_number));
        assertEquals("×2", text(cart.findViewHolderForAdapterPosition(1).itemView, R.id.tv_goods_number));
        // 2 × 39.90 + 2 × 12.80
        assertEquals("¥105.4", text(checkStand, R.id.tv_total_money));
    }

    @Test
    public void aQuantityBeyondTheIntRangeIsLeftAsItIs() {
        // confirming it adds nothing
        addGoods(checkStand, "大米", "99999999999");
        // 99999999999 is above Integer.MAX_VALUE (2147483647), and confirming it leaves the cart
        // empty.
        assertEquals(0, cart().getAdapter().getItemCount());
        // the plus button leaves it as it is
        AppStart.laidOut((RecyclerView) checkStand.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText number = (EditText) dialog.findViewById(R.id.et_number);
        number.setText("99999999999");
        dialog.findViewById(R.id.tv_add).performClick();
        // The text is unchanged after tv_add, so the plus button does not step a number that does
        // not fit in an int.
        assertEquals("99999999999", number.getText().toString());
    }

    @Test
    public void swipeMenuDeletesARowAndClearEmptiesTheCart() {
        // One each of rice, milk and soy sauce; the milk alone is 45.0, as two of it come to 90.0
        // in the checkout test.
        addGoods(checkStand, "大米", "1");
        addGoods(checkStand, "牛奶", "1");
        addGoods(checkStand, "酱油", "1");
        // the row's swipe menu holds the delete button after the content
        ViewGroup row = (ViewGroup) cart().findViewHolderForAdapterPosition(1).itemView;
        // Deleting row 1, the milk, leaves 97.7 − 45.0 = 52.7 for the other two rows.
        row.getChildAt(1).performClick();
        assertEquals("¥52.7", text(checkStand, R.id.tv_total_money));

        checkStand.findViewById(R.id.rel_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted work, so the cart and total are updated before
        // they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, cart().getAdapter().getItemCount());
        // An empty cart shows the total as ¥0.0.
        assertEquals("¥0.0", text(checkStand, R.id.tv_total_money));
    }

    @Test
    public void checkoutSavesTheRecordWhichIsThenListed() {
        // Two milks at 45.0 make the 90.0 due that the payment dialog shows.
        addGoods(checkStand, "牛奶", "2");
        checkStand.findViewById(R.id.tv_check_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("90.0", ((TextView) dialog.findViewById(R.id.tv_original_in_value)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_real_in)).setText("100");
        dialog.findViewById(android.R.id.button2).performClick();

        // The reset server holds four records, so the one saved here is the fifth, at index 4.
        JsonArray records = StandInServer.state().list("checkoutRecords");
        // The wait also needs the success toast, so both the saved record and the screen's
        // reaction are in before anything is checked.
        Await.until(() -> records.size() == 5 && checkStand.getString(R.string.checkout_success).equals(AppStart.toast()));
        JsonObject saved = records.get(4).getAsJsonObject();
        assertEquals("8001", saved.get("partnerId").getAsString());
        assertEquals("ST9001", saved.get("servicesNo").getAsString());
        assertEquals("90.0", saved.get("receivable").getAsString());
        assertEquals("100", saved.get("actualFines").getAsString());
        // Change is the sum received minus the sum due: 100 − 90.0 = 10.0.
        assertEquals("10.0", saved.get("paidChange").getAsString());
        assertEquals("0", saved.get("tab").getAsString());
        // A successful checkout empties the cart.
        assertEquals(0, cart().getAdapter().getItemCount());

        checkStand.findViewById(R.id.tv_check_out_record).performClick();
        // Clicking the record button opens CheckoutRecordActivity from the checkout screen.
        Activity list = AppStart.open(checkStand, CheckoutRecordActivity.class);
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycler_goods);
        Await.until(() -> rv.getAdapter().getItemCount() == 5);
        View first = AppStart.laidOut(rv).findViewHolderForAdapterPosition(0).itemView;
        // Position 0 holds the record just saved, so the list shows the newest record first.
        assertEquals(saved.get("runningCode").getAsString(), text(first, R.id.tv_record_code));
        assertEquals("¥10.0", text(first, R.id.tv_give_change_value));
    }

    @Test
    public void receivedSumBelowTheTotalIsRefused() {
        addGoods(checkStand, "牛奶", "1");
        checkStand.findViewById(R.id.tv_check_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_real_in)).setText("44.99");
        dialog.findViewById(android.R.id.button2).performClick();

        // The payment dialog stays open, no fifth record is saved and the cart keeps its goods.
        assertTrue(dialog.isShowing());
        assertEquals(checkStand.getString(R.string.real_in_less), AppStart.toast());
        assertEquals(4, StandInServer.state().list("checkoutRecords").size());
        assertFalse(cart().getAdapter().getItemCount() == 0);
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() {
        // Ten copies of the first goods lengthen the shop's list, so the search below returns 21
        // items.
        JsonArray shopGoods = StandInServer.state().list("shopGoods");
        for (int i = 0; i < 10; i++) {
            shopGoods.add(StandInServer.copy(shopGoods.get(0)));
        }
        checkStand.findViewById(R.id.iv_search_goods).performClick();
        RecyclerView results = (RecyclerView) checkStand.findViewById(R.id.recyclerView);
        Await.until(() -> results.getAdapter().getItemCount() == 21);
        // the second page fails once
        JsonObject gone = new JsonObject();
        // With commodity code P9999 matching no goods, the next page request fails while this
        // entry is in the list.
        gone.addProperty("stationCode", "ST9001");
        gone.addProperty("commodityCode", "P9999");
        shopGoods.add(gone);
        // Scrolling far down brings the list's end into view and triggers the next page request.
        AppStart.scroll(results, 100000);
        Await.until(() -> "商品不存在".equals(AppStart.toast()));
        // With the entry removed, the retried request can succeed.
        shopGoods.remove(gone);
        // scrolled away and back, the footer asks for the second page again
        AppStart.scroll(results, -100000);
        AppStart.scroll(results, 100000);
        // 23 items show the retried page was appended after the first 21.
        Await.until(() -> results.getAdapter().getItemCount() == 23);
    }

    @Test
    public void goodsWithoutAPictureKeepNoneOfAnother() {
        ((EditText) checkStand.findViewById(R.id.et_search_goods)).setText("大米");
        checkStand.findViewById(R.id.iv_search_goods).performClick();
        RecyclerView results = (RecyclerView) checkStand.findViewById(R.id.recyclerView);
        // Rice matches two goods, and row 0 is P1001, whose picture starts as goods.png.
        Await.until(() -> results.getAdapter().getItemCount() == 2);
        assertTrue(logo(results).contains("goods.png"));
        // the same row, searched again once the goods has no picture
        StandInServer.state().find("platformGoods", "commodityCode", "P1001").addProperty("imageUrl", "");
        checkStand.findViewById(R.id.iv_search_goods).performClick();
        // The loading dialog opened by this search closes once the reply has been applied.
        Dialog loading = ShadowDialog.getLatestDialog();
        Await.until(() -> !loading.isShowing());
        // The reused row no longer names goods.png, so binding goods without a picture drops the
        // picture the row showed before.
        assertFalse(logo(results).contains("goods.png"));
    }

    /** What the first row's picture shows (its controller names the address it loads). */
    private static String logo(RecyclerView results) {
        View row = AppStart.laidOut(results).findViewHolderForAdapterPosition(0).itemView;
        // String.valueOf turns a null controller into "null", which holds no address, so a row
        // with no controller also passes the check.
        return String.valueOf(((SimpleDraweeView) row.findViewById(R.id.iv_goods_logo)).getController());
    }
}
