package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** The after-sale screens as the app opens them: the main page's entry, the order list's goods rows. */
public final class AfterSaleFlow {

    private AfterSaleFlow() {
    }

    /** Logs in, clicks the main page's after-sale entry and starts the order list, waiting for its orders. */
    public static CoustomerServiceListActivity openList() {
        Activity main = AppStart.login().get();
        laidOut((RecyclerView) main.findViewById(R.id.recyclerView1))
                .findViewHolderForAdapterPosition(MainPageItem.FU_WU_ZHAN_SHOU_HOU - 1).itemView.performClick();
        CoustomerServiceListActivity list = start(main, CoustomerServiceListActivity.class);
        Await.until(() -> orders(list).getAdapter().getItemCount() > 0);
        return list;
    }

    /** Starts the activity that the given one has just asked for. */
    public static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = AppStart.next(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static RecyclerView orders(Activity activity) {
        return laidOut((RecyclerView) activity.findViewById(R.id.coustomer_service_recyclerview));
    }

    /** The row of the order at that position, goods at that index. */
    public static View goods(Activity activity, int order, int goods) {
        ViewGroup rows = (ViewGroup) orders(activity).findViewHolderForAdapterPosition(order).itemView.findViewById(R.id.order_goods_list);
        return rows.getChildAt(goods);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lays the list out on a phone-sized area, so that its rows have views. */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }
}
