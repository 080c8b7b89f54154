/*
 * Adds two copies of seeded order o101 under the partner id that NewSystemNetTest queries with,
 * one with status 1 and one with status 3. It then taps the show button and waits for the count
 * reply printed as text, where now=1 and backed=1 reflect the two added orders.
 */
package com.pelranor.express.ui.modules.activity;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelranor.express.R;
import com.pelranor.express.testutil.Await;
import com.pelranor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewSystemNetTestTest {

    @Test
    public void showsTheUndeliveredCountsOfItsStaffId() {
        StandInServer.start();
        StandInServer.reset();
        // two orders of the staff id the screen asks with: one to deliver, one refunding
        for (int status : new int[]{1, 3}) {
            // copy gives a separate object, so setting partnerId and status on it leaves o101 as
            // seeded.
            JsonObject order = StandInServer.copy(StandInServer.state().find("orders", "id", "o101"));
            order.addProperty("partnerId", "8bbdefbea07349ec8875a6aeb80c1e4e");
            order.addProperty("status", status);
            StandInServer.state().list("orders").add(order);
        }
        NewSystemNetTest screen = Robolectric.buildActivity(NewSystemNetTest.class).setup().get();
        screen.findViewById(R.id.bt_show_data).performClick();
        TextView shown = (TextView) screen.findViewById(R.id.tv_show_data);
        Await.until(() -> "GetUnDeliveryCountReponse{getgoods=0, now=1, old=0, sended=0, backed=1}".equals(shown.getText().toString()));
    }
}
