/*
 * Loads one transfer order by bill number and later submits the receipt confirmation for it.
 * getData sets each goods item's maxEditNum to its fetched num before handing the order to the
 * view. confirmGetGoods sends that saved value back as origNum beside the possibly edited num.
 * Confirmation therefore relies on a getData run on the same order object. The view reference
 * comes from the base presenter, and the load callbacks check isAttachView before touching it.
 */
package com.pelranor.express.ui.modules.presenter;

import android.util.Log;

import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.base_smj.BasePresenter;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ConfirmReceiptRequest;
import com.pelranor.o2odelivery.model.newrequest.GetDistDetailRequest;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class TransferOrderDetailPresenter extends BasePresenter<TransferOrderDetailViewInterface> {
    private Api mApi;

    public TransferOrderDetailPresenter(Api mApi) {
        this.mApi = mApi;
    }


    public void getData(String billNum, int type) {
        getView().showLoading();
        GetDistDetailRequest request = new GetDistDetailRequest();
        request.setBillNo(billNum);
        mApi.getDistDetail(request, new CallBack<TransferOrder>() {
            @Override
            public void onSuccess(TransferOrder transferOrder, ResponseData<TransferOrder> responseData, String msg) {
                // The reply can arrive after the screen is gone, so every view call here is
                // guarded.
                if (isAttachView()) {
                    getView().closeLoading();
                    for (Goods goods : transferOrder.getGoodsItems()) {
                        // Records the server quantity as the edit ceiling, which confirmGetGoods
                        // later sends as origNum.
                        goods.setMaxEditNum(goods.getNum());
                    }
                    getView().updateData(transferOrder);
                }
            }

            @Override
            public void onFailed(String msg, ResponseData<TransferOrder> responseData) {
                if (isAttachView()) {
                    getView().closeLoading();
                    // Server-side failures and local network failures lead to different view
                    // messages.
                    getView().showNetWorkFailedByServer();
                }
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().showNetWorkFailedByLocal();
                }
            }
        });
    }

    public void confirmGetGoods(TransferOrder mOrder) {
        // If a JSONException occurs, its stack trace is printed and no request is sent;
        // closeLoading is not called on that path.
        try {
            getView().showLoading();
            JSONArray jsonArray = new JSONArray();
            //转换成json字符串
            for (Goods goods : mOrder.getGoodsItems()) {
                String id = goods.getId();
                int num = goods.getNum();
                int origNum = goods.getMaxEditNum();
                String skuCode = goods.getSkuCode();

                // Each item becomes an object with id, num, origNum and skuCode; an item fetched
                // with num 5 and edited to 3 yields num 3 and origNum 5.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", id);
                jsonObject.put("num", num);
                jsonObject.put("origNum", origNum);
                jsonObject.put("skuCode", skuCode);
                jsonArray.put(jsonObject);
            }
            String goodsDetailStr = jsonArray.toString();
            Log.i("confirmGetGoods", goodsDetailStr);
            ConfirmReceiptRequest request = new ConfirmReceiptRequest();
            // Requires a logged-in session for the person id.
            request.setPersonId(LoginSession.getUserInfo().getId());
            request.setBillNo(mOrder.getBillNo());
            request.setIsError(mOrder.getIsError());
            // The whole goods array is sent as one JSON string in keyValue.
            request.setKeyValue(jsonArray.toString());

            Log.e("tag", jsonArray.toString() + "");
            // The result type is Void, so success carries no data and only the outcome matters.
            mApi.confirmReceipt(request, new CallBack<Void>() {
                @Override
                public void onSuccess(Void aVoid, ResponseData<Void> responseData, String msg) {
                    getView().closeLoading();
                    getView().showConfirmSuccess();
                }

                @Override
                public void onFailed(String msg, ResponseData<Void> responseData) {
                    getView().closeLoading();
                    // A server failure passes the server's message to the view, while a network
                    // failure uses a fixed message.
                    getView().showConfirmFailedByServer(msg);
                }

                @Override
                public void onNetWorkFailed(Call call, Throwable t) {
                    getView().closeLoading();
                    getView().showConfirmFailedByLocal();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
