package com.pelranor.express.ui.modules.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelranor.express.R;
import com.pelranor.express.testutil.Await;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.pelranor.express.testutil.AppStart.text;

/** Reads the order list's rows. */
final class OrderScreens {
    private OrderScreens() {
    }

    /** The list's order rows (header and footer left out), scrolled to and bound by the RecyclerView. */
    static View row(Activity a, int index) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Adapter positions are shifted by one because position 0 is the header.
        list.scrollToPosition(index + 1);
        // Idling lets the scroll lay out and bind the holder before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index + 1);
        // This is null when the row is not bound yet.
        return holder == null ? null : holder.itemView;
    }

    static int count(Activity a) {
        // The header and footer are subtracted, so an empty list counts 0.
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - 2;
    }

    /** The order numbers the list shows, top to bottom. */
    static List<String> orderNos(Activity a) {
        List<String> out = new ArrayList<>();
        // The count is re-read on every pass, so a list that changes while it is read stops at its
        // current size.
        for (int i = 0; i < count(a); i++) {
            View row = row(a, i);
            out.add(row == null ? null : text(row, R.id.tv_orderNum));
        }
        return out;
    }

    /** Waits until the list shows exactly these order numbers. */
    static void awaitOrders(Activity a, String... orderNos) {
        List<String> want = java.util.Arrays.asList(orderNos);
        try {
            Await.until(() -> count(a) == want.size() && orderNos(a).equals(want));
        } catch (AssertionError e) {
            // The failure message re-reads the list, so it shows what was on screen when the wait
            // gave up.
            throw new AssertionError("list shows " + orderNos(a) + ", not " + want);
        }
    }
}
