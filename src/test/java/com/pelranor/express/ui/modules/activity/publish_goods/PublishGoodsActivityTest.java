package com.pelranor.express.ui.modules.activity.publish_goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelranor.express.R;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_class.PublishGoodsClassActiviy;
import com.pelranor.express.ui.modules.activity.publish_goods_edit.EditPublishGoodsActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_ordinary.OrdinaryPublishGoodsActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_quick.QuickPublishGoodsActivity;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.express.testutil.AppStart.open;
import static com.pelranor.express.testutil.AppStart.toast;
import static com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivityTest.goods;
import static com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivityTest.open;
import static com.pelranor.express.ui.modules.activity.goods_manage.GoodsManageActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PublishGoodsActivityTest {

    private GoodsManageActivity manage;
    private PublishGoodsActivity publish;

    @Before
    public void openPublishFromGoodsManage() {
        manage = open(new Intent());
        manage.findViewById(R.id.right_view2).performClick();
        publish = open(manage, PublishGoodsActivity.class);
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Publishes what the edit screen shows and waits for goods management to list the given goods. */
    private void publishAndSee(EditPublishGoodsActivity edit, String title) {
        Await.until(() -> ((RecyclerView) edit.findViewById(R.id.edit_publish_goods_rv)).getAdapter() != null);
        edit.findViewById(R.id.right_view2).performClick();
        Await.until(edit::isFinishing);
        Await.until(() -> goods(manage).contains(title));
    }

    @Test
    public void quickPublishPutsPickedPlatformGoodsIntoTheShop() {
        publish.findViewById(R.id.publish_goods_quick_release).performClick();
        QuickPublishGoodsActivity quick = open(publish, QuickPublishGoodsActivity.class);
        RecyclerView rv = (RecyclerView) quick.findViewById(R.id.quick_publish_goods_rv);
        Await.until(() -> rv.getAdapter() != null);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertFalse(goods(manage).contains("花生油 1.8L"));

        row(rv, 0).itemView.performClick();
        quick.findViewById(R.id.right_view2).performClick();
        publishAndSee(open(quick, EditPublishGoodsActivity.class), "花生油 1.8L");
    }

    @Test
    public void aShopWithoutGoodsGetsItsFirstGoodsListed() {
        JsonArray rows = StandInServer.state().list("shopGoods");
        while (rows.size() > 0) {
            rows.remove(0);
        }
        manage = start(new Intent());
        Await.until(() -> "你没上架过商品哦。".equals(toast()));
        ShadowLooper.idleMainLooper();
        manage.findViewById(R.id.right_view2).performClick();
        publish = open(manage, PublishGoodsActivity.class);
        publish.findViewById(R.id.publish_goods_quick_release).performClick();
        QuickPublishGoodsActivity quick = open(publish, QuickPublishGoodsActivity.class);
        RecyclerView rv = (RecyclerView) quick.findViewById(R.id.quick_publish_goods_rv);
        Await.until(() -> rv.getAdapter() != null);

        row(rv, 0).itemView.performClick();
        quick.findViewById(R.id.right_view2).performClick();
        publishAndSee(open(quick, EditPublishGoodsActivity.class), "东北大米 5kg");
    }

    @Test
    public void ordinaryPublishPutsGoodsOfAChosenCategoryIntoTheShop() {
        publish.findViewById(R.id.publish_goods_ordinary_release).performClick();
        OrdinaryPublishGoodsActivity ordinary = open(publish, OrdinaryPublishGoodsActivity.class);
        RecyclerView right = (RecyclerView) ordinary.findViewById(R.id.publish_goods_ordinary_right_rv);
        Await.until(() -> right.getAdapter() != null);
        // level 2 "米面粮油" of level 1 "粮油调味"; its second level-3 item is "食用油"
        RecyclerView items = (RecyclerView) row(right, 0).itemView.findViewById(R.id.item_publish_goods_ordinary_right_rv);
        row(items, 1).itemView.performClick();

        PublishGoodsClassActiviy byClass = open(ordinary, PublishGoodsClassActiviy.class);
        assertEquals("食用油", ((TextView) byClass.findViewById(R.id.title_name)).getText().toString());
        RecyclerView rv = (RecyclerView) byClass.findViewById(R.id.publish_goods_class_rv);
        Await.until(() -> rv.getAdapter() != null);
        assertEquals(3, rv.getAdapter().getItemCount());
        row(rv, 0).itemView.performClick(); // sorted by sales, most first: 花生油
        byClass.findViewById(R.id.right_view2).performClick();
        publishAndSee(open(byClass, EditPublishGoodsActivity.class), "花生油 1.8L");
    }
}
