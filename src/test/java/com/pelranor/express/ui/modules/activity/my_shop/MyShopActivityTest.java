/*
 * Checks the my-shop screen opened from the main page against data held by StandInServer. It
 * covers a seeded shop with its grid and preview, a user without a shop who opens one, a disabled
 * shop, and the share routes. openMyShop logs a seeded user into LoginSession, builds the main
 * page and taps its my-shop item. It then waits until either the shop name or the no-shop message
 * appears, since the shop reply arrives asynchronously. shareBoard steps through the two share
 * dialogs to a labelled entry, idling the main looper so each dialog is showing before it is
 * looked up.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.a_key_shop.AKeyShopActivity;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceListActivity;
import com.pelranor.express.ui.modules.activity.create_qr_code.CreateQRCodeActivity;
import com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivity;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.ui.modules.activity.service_station_checkstand.CheckStandActivity;
import com.pelranor.express.ui.modules.activity.shop_manage.ShopManageActivity;
import com.pelranor.express.ui.modules.activity.webview.WebViewActivity;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.express.ui.modules.activity.my_shop.ShopTestSupport.click;
import static com.pelranor.express.ui.modules.activity.my_shop.ShopTestSupport.clickText;
import static com.pelranor.express.ui.modules.activity.my_shop.ShopTestSupport.logIn;
import static com.pelranor.standin.StandInServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My shop, opened from the main page against the stand-in: the shop, the no-shop and disabled states, the grid, preview and sharing. */
@RunWith(RobolectricTestRunner.class)
public class MyShopActivityTest {

    @Before
    public void setUp() {
        StandInServer.start();
        // Two tests change the shops in the server's state (one creates a shop, one disables
        // ST9001), so each test resets it.
        StandInServer.reset();
    }

    /** Main page, item of type 12, then my shop once the shop's reply has arrived. */
    public static MyShopActivity openMyShop(String userName) {
        // The main page reads the user from LoginSession, so the session must be filled before the
        // activity is built.
        logIn(userName);
        MainPage2Activity main = Robolectric.buildActivity(MainPage2Activity.class).setup().get();
        MyShopActivity shop = AppStart.tap(main, MainPageItem.MY_SHOP, MyShopActivity.class);
        TextView name = (TextView) shop.findViewById(R.id.my_shop_user_name);
        // Either state counts as loaded: a filled name for a user with a shop, or the no-shop
        // message view for one without.
        Await.until(() -> name.length() > 0 || shop.findViewById(R.id.my_shop_no_regist_message) != null);
        return shop;
    }

    @Test
    public void showsTheSeededShopAndItsGridOpensTheFourScreens() {
        MyShopActivity shop = openMyShop("10086");
        assertEquals("张伟的便民小店", ((TextView) shop.findViewById(R.id.my_shop_user_name)).getText().toString());
        assertEquals("店铺序号：ST9001", ((TextView) shop.findViewById(R.id.my_shop_number)).getText().toString());
        assertTrue(shop.findViewById(R.id.my_shop_share).isEnabled());
        RecyclerView grid = (RecyclerView) shop.findViewById(R.id.my_shop_gv);
        // Grid positions 0 to 3, in order, each expected to start the matching screen.
        Class<?>[] screens = {ShopManageActivity.class, GoodsManageActivity.class, CheckStandActivity.class, CoustomerServiceListActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // click lays the grid out first, so position i has a view holder to click.
            click(grid, i);
            assertEquals(screens[i].getName(), AppStart.next(shop).getComponent().getClassName());
        }

        shop.findViewById(R.id.my_shop_preview).performClick();
        // start() is called again only to reach the server's baseUrl. The preview URL is that base
        // plus the station path, the shop code ST9001 as sc, and the home fragment.
        assertEquals(StandInServer.start().baseUrl() + "station/?sc=ST9001#!/Home/Index",
                AppStart.open(shop, WebViewActivity.class).getIntent().getStringExtra(WebViewActivity.PARAM_URL));
    }

    @Test
    public void withoutAShopItOffersToOpenOneAndThenShowsTheNewShop() {
        MyShopActivity shop = openMyShop("10087");
        assertEquals("主人，你还没有开店诶！", ((TextView) shop.findViewById(R.id.my_shop_no_regist_message)).getText().toString());
        // User 10087 has no shop, so sharing stays disabled until one exists.
        assertFalse(shop.findViewById(R.id.my_shop_share).isEnabled());

        shop.findViewById(R.id.my_shop_no_regist_btn).performClick();
        AKeyShopActivity open = AppStart.open(shop, AKeyShopActivity.class);
        ((EditText) open.findViewById(R.id.a_key_shop_name)).setText("李娜的水果铺");
        open.findViewById(R.id.a_key_shop_btn).performClick();
        // Waits until a view with the no-regist message id can be found in the key-shop screen,
        // the sign that the create reply has been handled there.
        Await.until(() -> open.findViewById(R.id.my_shop_no_regist_message) != null);
        assertEquals(View.GONE, open.findViewById(R.id.a_key_shop_lay).getVisibility());

        // The created shop is stored under the user's partner code 10087, with the typed name and
        // the seeded user's phone.
        JsonObject created = StandInServer.state().find("shops", "partnerCode", "10087");
        assertEquals("李娜的水果铺", str(created, "name"));
        assertEquals("13900139000", str(created, "phone"));
        TextView name = (TextView) shop.findViewById(R.id.my_shop_user_name);
        Await.until(() -> name.length() > 0);
        assertEquals("李娜的水果铺", name.getText().toString());
        // The station code is assigned by the server, so the expected text is built from the
        // stored record instead of a literal.
        assertEquals("店铺序号：" + str(created, "stationCode"), ((TextView) shop.findViewById(R.id.my_shop_number)).getText().toString());
        // The message's parent holds the whole no-shop block, so the parent is what must be hidden
        // once a shop exists.
        assertEquals(View.GONE, ((View) shop.findViewById(R.id.my_shop_no_regist_message).getParent()).getVisibility());
        assertTrue(shop.findViewById(R.id.my_shop_share).isEnabled());
    }

    @Test
    public void aDisabledShopShowsTheDisabledMessageWithoutTheOpenButton() {
        // Disabling the stored shop before opening means the very first reply already carries
        // status DISABLE.
        StandInServer.state().find("shops", "stationCode", "ST9001").addProperty("status", "DISABLE");
        MyShopActivity shop = openMyShop("10086");
        assertTrue(((TextView) shop.findViewById(R.id.my_shop_no_regist_message)).getText().toString().startsWith("您的店铺已被禁用"));
        assertEquals(View.GONE, shop.findViewById(R.id.my_shop_no_regist_btn).getVisibility());
        // A disabled shop also cannot be previewed.
        assertFalse(shop.findViewById(R.id.my_shop_preview).isEnabled());
    }

    @Test
    public void sharingTheShopCopiesItsLinkMakesItsQrCodeOrSendsItAndCountsTheShare() {
        MyShopActivity shop = openMyShop("10086");
        // The link every share route should carry: base URL, station path and shop code, without
        // the home fragment that preview adds.
        String link = StandInServer.start().baseUrl() + "station/?sc=ST9001";

        shareBoard(shop, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link puts the link as the first item of the primary clip.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shareBoard(shop, "二维码");
        assertEquals(link, AppStart.open(shop, CreateQRCodeActivity.class).getIntent().getStringExtra(CreateQRCodeActivity.key_create_qr_code_content));

        shareBoard(shop, "微信");
        Intent chooser = shadowOf(shop).getNextStartedActivity();
        // The WeChat entry starts a chooser; the intent it wraps sends text whose last line is the
        // link.
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + link));
        // Sending also reports the share, so the stored shareNum reaches 1; awaited because the
        // report is asynchronous.
        Await.until(() -> StandInServer.state().find("shops", "stationCode", "ST9001").get("shareNum").getAsInt() == 1);

        shop.findViewById(R.id.my_shop_share).performClick();
        // The first dialog's goods entry skips the share board and opens goods management in share
        // mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_goods).performClick();
        Intent goods = AppStart.open(shop, GoodsManageActivity.class).getIntent();
        assertEquals("share", goods.getStringExtra("key_type"));
        assertTrue(goods.getBooleanExtra("isFromShare", false));
    }

    /** Share button, "share the shop" in the dialog, then the given entry of the share board. */
    private static void shareBoard(MyShopActivity shop, String entry) {
        shop.findViewById(R.id.my_shop_share).performClick();
        // Runs the click's posted work so the first dialog is showing before getLatestDialog looks
        // for it.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_share_shop).performClick();
        // The shop entry opens a second dialog, so the latest dialog is now the share board.
        Dialog board = ShadowDialog.getLatestDialog();
        assertNotNull(board);
        // clickText walks the board's whole view tree and clicks every TextView whose text matches
        // exactly.
        clickText(board.getWindow().getDecorView(), entry);
        // Runs what the entry posted, such as starting the next activity, before the caller checks
        // it.
        ShadowLooper.idleMainLooper();
    }
}
