/*
 * Tests the order trace screen, started through OrderTradeActivity.toThisActivity from a bare host
 * activity. The intent the host started is then used to build the screen under test. One test
 * checks that an order id unknown to the server shows a reload button. It also checks that
 * reloading after the order is added to the server's state shows its steps. The other test checks
 * that recreating the activity keeps one copy of each page instead of adding another set.
 */
package com.pelranor.express.ui.modules.activity.ordertrade;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelranor.express.R;
import com.pelranor.express.testutil.Await;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTradeActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void failureShowsReloadWhoseButtonLoadsAgain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // toThisActivity only starts an intent from the host; the test picks that intent up and
        // builds the screen itself.
        OrderTradeActivity.toThisActivity(host, "o999");
        Intent started = shadowOf(host).getNextStartedActivity();
        OrderTradeActivity trace = Robolectric.buildActivity(OrderTradeActivity.class, started).setup().get();
        Await.until(() -> trace.findViewById(R.id.btn_reload) != null && trace.findViewById(R.id.btn_reload).isShown());
        // While the reload button shows, the steps list is hidden; the two are shown one at a
        // time.
        assertFalse(trace.findViewById(R.id.recyle_view).isShown());

        // Reparsing o101's JSON makes an independent copy, so changing its id leaves o101 intact.
        // Added as o999, it lets the reload succeed with o101's four steps.
        JsonObject o = new JsonParser().parse(StandInServer.state().find("orders", "id", "o101").toString()).getAsJsonObject();
        o.addProperty("id", "o999");
        StandInServer.state().list("orders").add(o);
        trace.findViewById(R.id.btn_reload).performClick();
        RecyclerView steps = (RecyclerView) trace.findViewById(R.id.recyle_view);
        Await.until(() -> steps.isShown() && steps.getAdapter().getItemCount() == 4);
        assertFalse(trace.findViewById(R.id.btn_reload).isShown());
    }

    @Test
    public void rotationKeepsOneOfEachPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderTradeActivity.toThisActivity(host, "o101");
        ActivityController<OrderTradeActivity> trace = Robolectric.buildActivity(OrderTradeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        Await.until(() -> trace.get().findViewById(R.id.recyle_view).isShown());
        // recreate runs the activity through a configuration change. The container must still hold
        // two children afterwards, not a second set added on top of the first.
        trace.recreate();
        RecyclerView steps = (RecyclerView) trace.get().findViewById(R.id.recyle_view);
        Await.until(() -> steps.isShown() && steps.getAdapter().getItemCount() == 4);
        assertEquals(2, ((ViewGroup) trace.get().findViewById(R.id.container)).getChildCount());
    }
}
