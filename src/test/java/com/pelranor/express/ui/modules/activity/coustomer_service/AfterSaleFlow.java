package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;

/** The after-sale screens as the app opens them: the main page's entry, the order list's goods rows. */
public final class AfterSaleFlow {

    private AfterSaleFlow() {
    }

    /** Logs in, clicks the main page's after-sale entry and starts the order list, waiting for its orders. */
    public static CoustomerServiceListActivity openList() {
        CoustomerServiceListActivity list = AppStart.fromMainPage(MainPageItem.FU_WU_ZHAN_SHOU_HOU, CoustomerServiceListActivity.class);
        // Callers index rows by position right after this returns, and
        // findViewHolderForAdapterPosition gives null while the list is still empty.
        Await.until(() -> orders(list).getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Looked up again on every call, so it works on whichever screen is passed in, whether the
     * order list or the search screen.
     */
    public static RecyclerView orders(Activity activity) {
        return AppStart.laidOut((RecyclerView) activity.findViewById(R.id.coustomer_service_recyclerview));
    }

    /** The row of the order at that position, goods at that index. */
    public static View goods(Activity activity, int order, int goods) {
        // Throws NullPointerException if the order has no view holder, for example when it is not
        // laid out. getChildAt returns null for an index past the last goods row.
        ViewGroup rows = (ViewGroup) orders(activity).findViewHolderForAdapterPosition(order).itemView.findViewById(R.id.order_goods_list);
        return rows.getChildAt(goods);
    }
}
