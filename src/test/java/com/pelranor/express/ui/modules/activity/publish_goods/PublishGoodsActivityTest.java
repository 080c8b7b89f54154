/*
 * Tests publishing goods into the shop. Each case starts from goods management, opened with
 * helpers from GoodsManageActivityTest, and its publish button. Quick publish and ordinary publish
 * by category both end on the edit screen, where publishAndSee publishes and waits for goods
 * management to list the new title. The category screen's sorting and paging are checked with
 * twelve extra oils added to the server's platform goods. The ordinary screen is also checked for
 * replies arriving out of order and for an empty category tree. row lays a list out at a fixed
 * size so its view holders exist before they are clicked.
 */
package com.pelranor.express.ui.modules.activity.publish_goods;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.pelranor.express.R;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_class.PublishGoodsClassActiviy;
import com.pelranor.express.ui.modules.activity.publish_goods_class.PublishGoodsClassAdapter;
import com.pelranor.express.ui.modules.activity.publish_goods_edit.EditPublishGoodsActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_ordinary.OrdinaryPublishGoodsActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_quick.QuickPublishGoodsActivity;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.express.testutil.AppStart.laidOut;
import static com.pelranor.express.testutil.AppStart.open;
import static com.pelranor.express.testutil.AppStart.scroll;
import static com.pelranor.express.testutil.AppStart.text;
import static com.pelranor.express.testutil.AppStart.toast;
import static com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivityTest.goods;
import static com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivityTest.open;
import static com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PublishGoodsActivityTest {

    private GoodsManageActivity manage;
    /**
     * The empty-shop test reassigns both fields, because it restarts goods management on emptied
     * data.
     */
    private PublishGoodsActivity publish;

    @Before
    public void openPublishFromGoodsManage() {
        manage = open(new Intent());
        manage.findViewById(R.id.right_view2).performClick();
        publish = open(manage, PublishGoodsActivity.class);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // A RecyclerView creates view holders only once laid out. A 1080 by 4000 box leaves room
        // for the rows clicked here, so findViewHolderForAdapterPosition returns a holder instead
        // of null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Publishes what the edit screen shows and waits for goods management to list the given goods. */
    private void publishAndSee(EditPublishGoodsActivity edit, String title) {
        // Waits for the edit list's adapter, so the publish button acts on the goods the screen
        // has loaded.
        Await.until(() -> ((RecyclerView) edit.findViewById(R.id.edit_publish_goods_rv)).getAdapter() != null);
        edit.findViewById(R.id.right_view2).performClick();
        // The edit screen finishing marks the publish reply as handled. Goods management must then
        // list the title, which is also awaited because it reloads asynchronously.
        Await.until(edit::isFinishing);
        Await.until(() -> goods(manage).contains(title));
    }

    /** Opens ordinary publish and there the class 食用油 (level 2 "米面粮油" of level 1 "粮油调味", its second item). */
    private PublishGoodsClassActiviy oilClass() {
        publish.findViewById(R.id.publish_goods_ordinary_release).performClick();
        OrdinaryPublishGoodsActivity ordinary = open(publish, OrdinaryPublishGoodsActivity.class);
        RecyclerView right = (RecyclerView) ordinary.findViewById(R.id.publish_goods_ordinary_right_rv);
        Await.until(() -> right.getAdapter() != null);
        // Each right-hand row nests its own RecyclerView, which also has to be laid out before its
        // holders exist.
        RecyclerView items = (RecyclerView) row(right, 0).itemView.findViewById(R.id.item_publish_goods_ordinary_right_rv);
        row(items, 1).itemView.performClick();
        return open(ordinary, PublishGoodsClassActiviy.class);
    }

    /** Adds goods 食用油1..12 to the platform's class 食用油, selling less and cheaper than the seeded three. */
    private static void addTwelveOils() {
        for (int i = 1; i <= 12; i++) {
            // For i = 3 this adds code P93, title 食用油3, sales 3 and one 1L sku at 13.00. All
            // twelve share category c112, so with the three seeded oils the class holds 15. Gson's
            // parser is lenient, which lets the keys and strings go unquoted.
            StandInServer.state().list("platformGoods").add(new JsonParser().parse("{commodityCode:'P9" + i + "',title:'食用油" + i
                    + "',categoryId:'c112',sales:" + i + ",skus:[{skuCode:'S9" + i + "',attr:'1L',price:'" + (10 + i) + ".00'}]}"));
        }
    }

    private static PublishGoodsClassAdapter classGoods(RecyclerView rv) {
        return (PublishGoodsClassAdapter) rv.getAdapter();
    }

    @Test
    public void quickPublishPutsPickedPlatformGoodsIntoTheShop() {
        publish.findViewById(R.id.publish_goods_quick_release).performClick();
        QuickPublishGoodsActivity quick = open(publish, QuickPublishGoodsActivity.class);
        RecyclerView rv = (RecyclerView) quick.findViewById(R.id.quick_publish_goods_rv);
        Await.until(() -> rv.getAdapter() != null);
        // Quick publish offers two platform goods, and the one to be published is not yet in the
        // shop.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertFalse(goods(manage).contains("花生油 1.8L"));

        row(rv, 0).itemView.performClick();
        quick.findViewById(R.id.right_view2).performClick();
        publishAndSee(open(quick, EditPublishGoodsActivity.class), "花生油 1.8L");
    }

    @Test
    public void aShopWithoutGoodsGetsItsFirstGoodsListed() {
        JsonArray rows = StandInServer.state().list("shopGoods");
        // Empties the shop's goods in the server's state before goods management loads again.
        while (rows.size() > 0) {
            rows.remove(0);
        }
        // start builds a fresh goods management on the emptied state, which answers with its empty
        // toast; the setup's instance still holds the old list.
        manage = start(new Intent());
        Await.until(() -> "你没上架过商品哦。".equals(toast()));
        // Runs the remaining posted work after the toast before the publish button is clicked.
        ShadowLooper.idleMainLooper();
        manage.findViewById(R.id.right_view2).performClick();
        publish = open(manage, PublishGoodsActivity.class);
        publish.findViewById(R.id.publish_goods_quick_release).performClick();
        QuickPublishGoodsActivity quick = open(publish, QuickPublishGoodsActivity.class);
        RecyclerView rv = (RecyclerView) quick.findViewById(R.id.quick_publish_goods_rv);
        Await.until(() -> rv.getAdapter() != null);

        row(rv, 0).itemView.performClick();
        quick.findViewById(R.id.right_view2).performClick();
        // With the shop empty, the first quick-publish row is 东北大米 5kg instead of 花生油.
        publishAndSee(open(quick, EditPublishGoodsActivity.class), "东北大米 5kg");
    }

    @Test
    public void ordinaryPublishPutsGoodsOfAChosenCategoryIntoTheShop() {
        PublishGoodsClassActiviy byClass = oilClass();
        assertEquals("食用油", ((TextView) byClass.findViewById(R.id.title_name)).getText().toString());
        RecyclerView rv = (RecyclerView) byClass.findViewById(R.id.publish_goods_class_rv);
        Await.until(() -> rv.getAdapter() != null);
        // The class holds only its three seeded oils here.
        assertEquals(3, rv.getAdapter().getItemCount());
        row(rv, 0).itemView.performClick(); // sorted by sales, most first: 花生油
        byClass.findViewById(R.id.right_view2).performClick();
        publishAndSee(open(byClass, EditPublishGoodsActivity.class), "花生油 1.8L");
    }

    @Test
    public void aSortScrolledWhileItsFirstPageLoadsListsEachGoodsOnce() {
        addTwelveOils();
        PublishGoodsClassActiviy byClass = oilClass();
        RecyclerView rv = (RecyclerView) byClass.findViewById(R.id.publish_goods_class_rv);
        Await.until(() -> rv.getAdapter() != null);
        ((TabLayout) byClass.findViewById(R.id.publish_goods_class_tab)).getTabAt(1).select(); // price, high to low
        // Scrolling far past the end asks for a next page while the price sort's first page may
        // still be loading.
        scroll(rv, 100000);
        // 玉米油 at the top means the price sort's own first page has replaced the sales list.
        Await.until(() -> "玉米油".equals(classGoods(rv).getListData().get(0).getTitle1()));
        scroll(rv, 100000);
        Await.until(() -> classGoods(rv).getListData().size() >= 15);
        // Exactly 15, the three seeded oils and the twelve added: no page may be appended twice.
        assertEquals(15, classGoods(rv).getListData().size());
    }

    @Test
    public void goodsTickedOnASortStayTickedWhenItsNextPageArrives() {
        addTwelveOils();
        PublishGoodsClassActiviy byClass = oilClass();
        RecyclerView rv = (RecyclerView) byClass.findViewById(R.id.publish_goods_class_rv);
        Await.until(() -> rv.getAdapter() != null);
        TabLayout tabs = (TabLayout) byClass.findViewById(R.id.publish_goods_class_tab);
        tabs.getTabAt(1).select();
        Await.until(() -> "玉米油".equals(classGoods(rv).getListData().get(0).getTitle1()));
        tabs.getTabAt(0).select(); // by sales again, its first page kept
        // Ticks the first goods on the kept sales page before its next page is fetched.
        row(rv, 0).itemView.performClick();
        scroll(rv, 100000);
        Await.until(() -> classGoods(rv).getListData().size() == 15);
        // After the next page is appended, the one ticked goods is still counted.
        assertEquals(1, classGoods(rv).getUserSelectGoods().size());
    }

    @Test
    public void theRightListShowsTheCategoryLastChosenWhateverReplyComesLast() throws InterruptedException {
        publish.findViewById(R.id.publish_goods_ordinary_release).performClick();
        OrdinaryPublishGoodsActivity ordinary = open(publish, OrdinaryPublishGoodsActivity.class);
        RecyclerView left = (RecyclerView) ordinary.findViewById(R.id.publish_goods_ordinary_left_rv);
        RecyclerView right = (RecyclerView) ordinary.findViewById(R.id.publish_goods_ordinary_right_rv);
        Await.until(() -> left.getAdapter() != null); // "粮油调味" chosen, its level 2 asked for
        laidOut(left).findViewHolderForAdapterPosition(1).itemView.performClick(); // "乳品饮料"
        laidOut(left).findViewHolderForAdapterPosition(0).itemView.performClick(); // and back
        Await.until(() -> right.getAdapter() != null);
        Thread.sleep(1000); // the reply for "乳品饮料" comes last
        ShadowLooper.idleMainLooper();
        // The right list must show the level 2 of 粮油调味, the category chosen last, even though the
        // reply for 乳品饮料 arrived after it.
        assertEquals("米面粮油", text(row(right, 0).itemView, R.id.item_publish_goods_ordinary_right_title));
    }

    @Test
    public void ordinaryPublishWithoutCategoriesShowsEmptyLists() {
        StandInServer.state().list("categories").remove(0);
        // Removing the first entry twice clears both seeded top-level categories, leaving the left
        // list empty.
        StandInServer.state().list("categories").remove(0);
        publish.findViewById(R.id.publish_goods_ordinary_release).performClick();
        OrdinaryPublishGoodsActivity ordinary = open(publish, OrdinaryPublishGoodsActivity.class);
        RecyclerView left = (RecyclerView) ordinary.findViewById(R.id.publish_goods_ordinary_left_rv);
        Await.until(() -> left.getAdapter() != null);
        assertEquals(0, left.getAdapter().getItemCount());
        // With no level 1 to choose, the right list never gets an adapter.
        assertNull(((RecyclerView) ordinary.findViewById(R.id.publish_goods_ordinary_right_rv)).getAdapter());
    }
}
