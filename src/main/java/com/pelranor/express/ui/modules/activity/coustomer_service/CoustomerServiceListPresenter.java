/*
 * Loads pages of return-or-exchange orders through Api.getReturnOfOrderList and reports them to a
 * CustomerServiceListener. pageNumber is the only paging state: a refresh resets it to 1, and each
 * non-empty success advances it, so the next non-refresh call asks for the following page.
 * Non-empty pages go to updateOrderList on refresh and to addOrderList otherwise; an empty page, a
 * server failure or a network failure all go to getDataFail.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.text.TextUtils;

import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ReturnOfOrderRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.o2odelivery.model.pojo.Order;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

public class CoustomerServiceListPresenter {

    public static final int pageSize = 20; // 每次加载数量
    CustomerServiceListener uiListen; // 接口
    Api mApi;
    /**
     * Page to request next; for example, a refresh asks for page 1 and, if that page returns
     * orders, moves this to 2 for the first load-more.
     */
    int pageNumber = 1;

    public CoustomerServiceListPresenter(Api api,CustomerServiceListener listener){
        uiListen = listener;
        mApi = api;
    }
/*
*
* 获取订单列表
*
* */
    public void getOrderList(String key,final boolean isRefresh){
        ReturnOfOrderRequest request = new ReturnOfOrderRequest();
        // A null or empty key sends no title filter, so orders are listed without one.
        if(!TextUtils.isEmpty(key)){
            request.setOd_title_bar_like(key); // 查询
        }
        // uid is set only when a service station is present in the session.
        if(LoginSession.getServiceStation() != null)
            request.setUid(LoginSession.getUserInfo().getMemberId()); // 用户ID
        request.setPageSize(pageSize);

        if(isRefresh){
            pageNumber = 1;
        }
        request.setPage(pageNumber);
        mApi.getReturnOfOrderList(request, new CallBack<BaseListResponse<Order>>() {
            @Override
            public void onSuccess(BaseListResponse<Order> orderBaseListResponse, ResponseData<BaseListResponse<Order>> responseData, String msg) {
               // An empty page leaves pageNumber unchanged and is reported as a failure with the
               // server's message.
               if(orderBaseListResponse != null && orderBaseListResponse.getItems() != null && orderBaseListResponse.getItems().size() > 0){
                   pageNumber++;
                   // Each goods entry is tagged with its order's id and number before the UI
                   // receives the data.
                   resetOrderData(orderBaseListResponse);
                   if(isRefresh){
                       uiListen.updateOrderList(orderBaseListResponse); // 更新都是最新数据
                   }else{
                       uiListen.addOrderList(orderBaseListResponse); // 追加老数据
                   }
               }else {
                   uiListen.getDataFail(msg);
               }
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<Order>> responseData) {
                uiListen.getDataFail(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                // The throwable's text becomes the failure message, so it is never empty and the
                // fragment updates its layout.
                uiListen.getDataFail(t.toString());
            }
        });
    }

/*
*
* 给每样商品添加订单号
*
* */
    public void resetOrderData(BaseListResponse<Order> response){
        for (int i = 0; i < response.getItems().size(); i++) {
            Order order = response.getItems().get(i);
            for (int j = 0; j < order.getGoods().size(); j++) {
                // Both the id and the order number are copied, so a good still names its order
                // once it sits alone in the checked-goods list.
                order.getGoods().get(j).setOrderId(order.getId());
                order.getGoods().get(j).setOrderNumber(order.getOrderNo());
            }
        }
    }
}
