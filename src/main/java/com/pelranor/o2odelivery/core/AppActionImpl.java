/*
 * Carries out each controller operation asynchronously. Every method wraps the matching call on
 * the shared Api object in a new NetWorkAsyncTask, starts it and returns at once, before any
 * result exists. The task runs that call in the background. It then hands the ApiResponse's data
 * and message to the caller's listener, or its type and message on failure, or a
 * connection-failure code when the response is null. Callers must therefore read results only
 * inside the listener, never from the method itself.
 */
package com.pelranor.o2odelivery.core;

import com.pelranor.o2odelivery.api.Api;
import com.pelranor.o2odelivery.api.ApiImpl;
import com.pelranor.o2odelivery.api.ApiResponse;
import com.pelranor.o2odelivery.model.newrequest.ConfirmDeliveryRequest;
import com.pelranor.o2odelivery.model.newrequest.LoginRequest;
import com.pelranor.o2odelivery.model.newrequest.ModifyPasswordRequest;
import com.pelranor.o2odelivery.model.newrequest.OrderListRequest;
import com.pelranor.o2odelivery.model.newresponse.OrderListResponse;
import com.pelranor.o2odelivery.model.pojo.DeliveryVersion;
import com.pelranor.o2odelivery.model.pojo.Order;
import com.pelranor.o2odelivery.model.pojo.SaleStatistical;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;
import com.pelranor.o2odelivery.model.pojo.UnDeliveryCount;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.request.ConfirmErrorGetGoodsRequest;
import com.pelranor.o2odelivery.model.request.ConfirmGetGoodsRequest;
import com.pelranor.o2odelivery.model.request.GetOrderConfirmRequest;
import com.pelranor.o2odelivery.model.request.OrderDetailRequest;
import com.pelranor.o2odelivery.model.request.SaleStatisticialRequest;
import com.pelranor.o2odelivery.model.request.SetNotMyOrderRequest;
import com.pelranor.o2odelivery.model.request.TransferDetailRequest;
import com.pelranor.o2odelivery.model.request.TransferListRequest;
import com.pelranor.o2odelivery.model.request.UnReadCountRequest;
import com.pelranor.o2odelivery.model.request.VersionRequest;
import com.pelranor.o2odelivery.model.response.TransferListResponse;

import java.util.List;

/**
 * 核心控制具体实现
 */
public class AppActionImpl implements AppAction {

    /**
     * Single Api instance, made once per AppActionImpl and shared by every task this object
     * starts, so its methods are called from background threads.
     */
    private Api mApi;

    /**
     * Creates the concrete ApiImpl up front, so every operation below uses that same object.
     */
    public AppActionImpl() {
        mApi = new ApiImpl();
    }

    /**
     * login shows the pattern every method here follows; the request parameter is final so the
     * anonymous task can capture it.
     */
    @Override
    public void login(final LoginRequest loginRequest, ActionCallBackListener<User> actionCallBackListener) {
        // The listener goes to the task's constructor, which keeps it for delivering the outcome
        // after run() returns.
        NetWorkAsyncTask<User> userNetWorkAsyncTask = new NetWorkAsyncTask<User>(actionCallBackListener) {
            @Override
            public ApiResponse<User> run() {
                // Runs on the task's background thread via doInBackground, so the network call
                // does not block the UI thread; the returned ApiResponse decides which listener
                // method fires.
                return mApi.login(loginRequest);
            }
        };
        // An AsyncTask instance can execute only once, which is why each call builds a fresh one;
        // the result arrives later through the listener.
        userNetWorkAsyncTask.execute();
    }

    @Override
    public void getOrderList(final OrderListRequest orderListRequest, ActionCallBackListener<OrderListResponse> actionCallBackListener) {
        // The order list arrives as an OrderListResponse in onSuccess; nothing is returned from
        // this method.
        NetWorkAsyncTask<OrderListResponse> orderListResponseNetWorkAsyncTask = new NetWorkAsyncTask<OrderListResponse>(actionCallBackListener) {
            @Override
            public ApiResponse<OrderListResponse> run() {
                return mApi.getOrderList(orderListRequest);
            }
        };
        orderListResponseNetWorkAsyncTask.execute();
    }

    @Override
    public void getUnReadOrderCount(final UnReadCountRequest unReadCountRequest, ActionCallBackListener<UnDeliveryCount> actionCallBackListener) {
        // The unread count comes back as an UnDeliveryCount through the listener once the
        // background call finishes.
        NetWorkAsyncTask<UnDeliveryCount> unDeliveryCountNetWorkAsyncTask = new NetWorkAsyncTask<UnDeliveryCount>(actionCallBackListener) {
            @Override
            public ApiResponse<UnDeliveryCount> run() {
                return mApi.getUnReadOrderCount(unReadCountRequest);
            }
        };
        unDeliveryCountNetWorkAsyncTask.execute();
    }

    @Override
    public void getTransferOrderDetail(final TransferDetailRequest transferDetailRequest, ActionCallBackListener<TransferOrder> actionCallBackListener) {
        // Same wrapping as login, typed for a TransferOrder detail.
        NetWorkAsyncTask<TransferOrder> transferOrderNetWorkAsyncTask = new NetWorkAsyncTask<TransferOrder>(actionCallBackListener) {
            @Override
            public ApiResponse<TransferOrder> run() {
                return mApi.getTransferOrderDetail(transferDetailRequest);
            }
        };
        transferOrderNetWorkAsyncTask.execute();
    }

    @Override
    public void confirmDelivery(final ConfirmDeliveryRequest confirmDeliveryRequest, ActionCallBackListener<Void> actionCallBackListener) {
        // Void-typed task, so onSuccess can only receive null data; the message and the choice of
        // callback carry the outcome.
        NetWorkAsyncTask<Void> voidNetWorkAsyncTask = new NetWorkAsyncTask<Void>(actionCallBackListener) {
            @Override
            public ApiResponse<Void> run() {
                return mApi.confirmDelivery(confirmDeliveryRequest);
            }
        };
        voidNetWorkAsyncTask.execute();
    }

    @Override
    public void getOrderDetail(final OrderDetailRequest orderDetailRequest, ActionCallBackListener<Order> actionCallBackListener) {
        // The order detail is delivered as an Order once the background request completes.
        NetWorkAsyncTask<Order> orderNetWorkAsyncTask = new NetWorkAsyncTask<Order>(actionCallBackListener) {
            @Override
            public ApiResponse<Order> run() {
                return mApi.getOrderDetail(orderDetailRequest);
            }
        };
        orderNetWorkAsyncTask.execute();
    }

    @Override
    public void getNewestVersion(final VersionRequest versionRequest, ActionCallBackListener<DeliveryVersion> actionCallBackListener) {
        // The version check result is delivered as a DeliveryVersion through onSuccess.
        NetWorkAsyncTask<DeliveryVersion> deliveryVersionNetWorkAsyncTask = new NetWorkAsyncTask<DeliveryVersion>(actionCallBackListener) {
            @Override
            public ApiResponse<DeliveryVersion> run() {
                return mApi.getNewestVersion(versionRequest);
            }
        };
        deliveryVersionNetWorkAsyncTask.execute();
    }

    @Override
    public void setNotMyOrder(final SetNotMyOrderRequest setNotMyOrderRequest, ActionCallBackListener<Void> actionCallBackListener) {
        // Another Void task; callers learn of success only from which listener method is called.
        NetWorkAsyncTask<Void> voidNetWorkAsyncTask = new NetWorkAsyncTask<Void>(actionCallBackListener) {
            @Override
            public ApiResponse<Void> run() {
                return mApi.setNotMyOrder(setNotMyOrderRequest);
            }
        };
        voidNetWorkAsyncTask.execute();
    }

    @Override
    public void getSaleStatisticial(final SaleStatisticialRequest saleStatisticialRequest, ActionCallBackListener<List<SaleStatistical>> actionCallBackListener) {
        // Success data is a List of SaleStatistical, passed to onSuccess exactly as the response
        // returns it.
        NetWorkAsyncTask<List<SaleStatistical>> listNetWorkAsyncTask = new NetWorkAsyncTask<List<SaleStatistical>>(actionCallBackListener) {
            @Override
            public ApiResponse<List<SaleStatistical>> run() {
                return mApi.getSaleStatisticial(saleStatisticialRequest);
            }
        };
        listNetWorkAsyncTask.execute();
    }

    @Override
    public void getTransferOrderList(final TransferListRequest transferListRequest, ActionCallBackListener<TransferListResponse> actionCallBackListener) {
        // The transfer order list comes back as a TransferListResponse via the listener.
        NetWorkAsyncTask<TransferListResponse> transferListResponseNetWorkAsyncTask = new NetWorkAsyncTask<TransferListResponse>(actionCallBackListener) {
            @Override
            public ApiResponse<TransferListResponse> run() {
                return mApi.getTransferOrderList(transferListRequest);
            }
        };
        transferListResponseNetWorkAsyncTask.execute();
    }

    @Override
    public void confirmGetGoods(final ConfirmGetGoodsRequest confirmGetGoodsRequest, ActionCallBackListener<Void> actionCallBackListener) {
        // Void task; a failure reaches onFailed with the response's result type and message.
        NetWorkAsyncTask<Void> voidNetWorkAsyncTask = new NetWorkAsyncTask<Void>(actionCallBackListener) {
            @Override
            public ApiResponse<Void> run() {
                return mApi.confirmGetGoods(confirmGetGoodsRequest);
            }
        };
        voidNetWorkAsyncTask.execute();
    }

    @Override
    public void confirmErrorGetGoods(final ConfirmErrorGetGoodsRequest confirmErrorGetGoodsRequest, ActionCallBackListener<Void> actionCallBackListener) {
        // Void task for confirmErrorGetGoods; the outcome is reported only through the listener.
        NetWorkAsyncTask<Void> voidNetWorkAsyncTask = new NetWorkAsyncTask<Void>(actionCallBackListener) {
            @Override
            public ApiResponse<Void> run() {
                return mApi.confirmErrorGetGoods(confirmErrorGetGoodsRequest);
            }
        };
        voidNetWorkAsyncTask.execute();
    }

    @Override
    public void getOrderComfirm(final GetOrderConfirmRequest getOrderConfirmRequest, ActionCallBackListener<Void> actionCallBackListener) {
        // Void task; a null ApiResponse becomes onFailed with the connection-failure code and
        // message.
        NetWorkAsyncTask<Void> voidNetWorkAsyncTask = new NetWorkAsyncTask<Void>(actionCallBackListener) {
            @Override
            public ApiResponse<Void> run() {
                return mApi.getOrderComfirm(getOrderConfirmRequest);
            }
        };
        voidNetWorkAsyncTask.execute();
    }

    @Override
    public void modifyPassword(final ModifyPasswordRequest modifyPasswordRequest, ActionCallBackListener<Void> actionCallBackListener) {
        // Void task; the password change result is reported only through the listener, on the UI
        // thread via onPostExecute.
        NetWorkAsyncTask<Void> voidNetWorkAsyncTask = new NetWorkAsyncTask<Void>(actionCallBackListener) {
            @Override
            public ApiResponse<Void> run() {
                return mApi.modifyPassword(modifyPasswordRequest);
            }
        };
        voidNetWorkAsyncTask.execute();
    }


}
