/*
 * Tests the after-sale request screen against StandInServer, reached through the order list and
 * the checked-goods list with two goods ticked. Tests submit through CustomerServiceActivity and
 * check the toast or reply dialog along with the afterSales entries saved on the server. The
 * refused-then-accepted test edits that saved list between submits so the server refuses once.
 * After success it checks that the submit and checked-list screens finish and the order list
 * reloads with the remaining quantity. The fields list, checkedList and submit hold the three
 * screens so the test methods can reach each of them.
 */
package com.pelranor.express.ui.modules.activity.submit_customer_service;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.express.ui.modules.activity.coustomer_service.AfterSaleFlow;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceCheckedListActivity;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceFragment;
import com.pelranor.express.ui.modules.activity.coustomer_service.CoustomerServiceListActivity;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    private CoustomerServiceListActivity list;
    private CoustomerServiceCheckedListActivity checkedList;
    private CustomerServiceActivity submit;

    /** Checks the apples (one less than bought) and the vinegar on the order list and goes on to submit them. */
    @Before
    public void openSubmitWithTwoCheckedGoods() {
        StandInServer.start();
        StandInServer.reset();
        list = AfterSaleFlow.openList();
        AfterSaleFlow.goods(list, 0, 0).findViewById(R.id.coustomer_service_base_item_radio).performClick();
        // Reduce lowers the apples' quantity by one before they are carried on to the checked
        // list.
        AfterSaleFlow.goods(list, 0, 0).findViewById(R.id.input_number_Reduce_btn).performClick();
        AfterSaleFlow.goods(list, 1, 1).findViewById(R.id.coustomer_service_base_item_radio).performClick();
        list.findViewById(R.id.coustomer_service_btn).performClick();
        checkedList = AppStart.open(list, CoustomerServiceCheckedListActivity.class);
        checkedList.findViewById(R.id.coustomer_cheked_commit_btn).performClick();
        submit = AppStart.open(checkedList, CustomerServiceActivity.class);
        // Waiting for the first type's label means the service types have loaded before any test
        // clicks them.
        Await.until(() -> "退货".equals(submit.customerServiceTypeOne.getText().toString()));
    }

    /** Clicks, then lets the debounced click listeners take clicks again. */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the reply's dialog to show and gives its message. */
    private static String awaitReply() {
        // Only a showing dialog that has mydialog_ok counts, so the wait ends on the reply and not
        // on a dialog without that button.
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_ok) != null);
        // The message is read from the dialog window's decor view.
        return AppStart.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.mydialog_message);
    }

    @Test
    public void aRefusedSubmitThenACorrectedOneSavesTheRequestAndRefreshesTheLists() {
        assertEquals("换货", submit.customerServiceTypeTwo.getText().toString());
        click(submit.customerServiceTypeOne);
        click(submit.customerServiceReasonTv);
        // The reasons dialog offers three entries; clicking the third sets the reason tag to 13.
        ListView reasons = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(3, reasons.getAdapter().getCount());
        click(reasons.getChildAt(2));
        // The tag holds the reason code sent later as reason.
        Await.until(() -> "13".equals(submit.customerServiceReasonTv.getTag()));
        assertEquals("发错商品", submit.customerServiceReasonTv.getText().toString());
        ((EditText) submit.findViewById(R.id.customer_service_explain_et)).setText("送来的是陈醋");
        // meanwhile another request claimed two of the apples: the stand-in refuses the first submit
        JsonArray saved = StandInServer.state().list("afterSales");
        // This entry claims two of SKU1006 on order o105; with it saved, the two apples submitted
        // exceed what can still be claimed.
        saved.add(new JsonParser().parse("{goods: [{orderId: 'o105', skuId: 'SKU1006', maxEditNum: '2'}]}"));
        click(submit.customerServiceSubmitBtn);
        assertEquals("售后数量超出可申请数量", awaitReply());
        ShadowDialog.getLatestDialog().findViewById(R.id.mydialog_ok).performClick();
        // After the refusal is confirmed the screen stays open with its choices, so the next
        // submit sends them again.
        assertTrue(!submit.isFinishing());

        // Removing the claim lets the same request through.
        saved.remove(0);
        click(submit.customerServiceSubmitBtn);
        assertEquals("售后申请已提交，服务单号AS1001", awaitReply());
        // Only the newly saved request is in the list.
        assertEquals(1, saved.size());
        JsonObject request = saved.get(0).getAsJsonObject();
        assertEquals("m8001", request.get("uid").getAsString());
        // serviceType is 1 because the first type was picked.
        assertEquals("1", request.get("serviceType").getAsString());
        assertEquals("13", request.get("reason").getAsString());
        assertEquals("送来的是陈醋", request.get("desc").getAsString());
        JsonArray goods = request.getAsJsonArray("goods");
        assertEquals(2, goods.size());
        assertEquals("o105", goods.get(0).getAsJsonObject().get("orderId").getAsString());
        assertEquals("SKU1006", goods.get(0).getAsJsonObject().get("skuId").getAsString());
        // maxEditNum is 2, the apples' quantity after the one reduction.
        assertEquals("2", goods.get(0).getAsJsonObject().get("maxEditNum").getAsString());
        assertEquals("DD2026120006", goods.get(1).getAsJsonObject().get("orderNumber").getAsString());

        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.mydialog_ok).performClick();
        // Confirming the success reply finishes both the submit and checked-list screens and
        // clears the fragment's checked goods.
        assertTrue(submit.isFinishing());
        assertTrue(checkedList.isFinishing());
        assertTrue(((CoustomerServiceFragment) list.getSupportFragmentManager().getFragments().get(0)).getCheckGoodsList().isEmpty());
        // the refreshed list offers only what is left: one apple
        Await.until(() -> "1".equals(AppStart.text(AfterSaleFlow.goods(list, 0, 0), R.id.input_number_input_et)));
    }

    @Test
    public void submitWithoutTypeOrReasonIsRefused() {
        click(submit.customerServiceSubmitBtn);
        assertEquals("请选择服务类型和原因", AppStart.toast());
        click(submit.customerServiceTypeTwo);
        click(submit.customerServiceSubmitBtn);
        assertEquals("请选择原因", AppStart.toast());
        // Idling first lets any posted request run, so the empty afterSales list shows nothing was
        // sent.
        ShadowLooper.idleMainLooper();
        assertEquals(0, StandInServer.state().list("afterSales").size());
        assertTrue(!submit.isFinishing());
    }

    @Test
    public void aTypePickedBeforeTheReasonsHaveArrivedIsNoType() {
        // the reasons do not come
        StandInServer.state().root.addProperty("afterSaleReasons", "");
        // A second submit screen is built from the same intent after the reasons entry in the
        // server's root has been replaced.
        CustomerServiceActivity early = Robolectric.buildActivity(CustomerServiceActivity.class, submit.getIntent()).setup().get();
        // The busy toast shows the reasons request failed.
        Await.until(() -> "服务器正忙，请稍后重试".equals(AppStart.toast()));
        click(early.customerServiceTypeOne);
        click(early.customerServiceReasonTv);
        // With no reasons loaded the picked type is not kept, so clicking the reason row asks for
        // a type.
        assertEquals("请选择服务类型", AppStart.toast());
    }
}
