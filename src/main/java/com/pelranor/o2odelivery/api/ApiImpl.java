/*
 * Implements every Api call with one pattern. It builds a Gson Type for the ApiResponse of the
 * expected result and turns the request object into its parameter string with toString(). It then
 * hands both, with a ServerOrder command, to a new ApiHandler. ApiHandler URL-encodes the string
 * into the request URL, sends it, and returns either the parsed response or a connection-failure
 * response, so no method here throws for network or parse errors. Adding an endpoint means adding
 * the command constant, the Api method and a matching TypeToken here.
 */
package com.pelranor.o2odelivery.api;

import com.pelranor.o2odelivery.api.httpengine.ServerOrder;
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
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Has no fields; all state for a call lives in its request object and the handler created for it.
 */
public class ApiImpl implements Api {

    @Override
    public ApiResponse<User> login(LoginRequest loginRequest) {
        // The anonymous TypeToken subclass records the full generic type ApiResponse<User>, which
        // a plain Class cannot carry after erasure. This lets the parser build a User for
        // resultData instead of a generic map.
        Type returnType = new TypeToken<ApiResponse<User>>(){}.getType();
        // A null request throws NullPointerException at toString() before any network work. The
        // login parameters travel in the URL, which is why ApiHandler logs the URL without them.
        return new ApiHandler<User>().getReponse(loginRequest.toString(), ServerOrder.LOGIN_ORDER, returnType);
    }

    @Override
    public ApiResponse<OrderListResponse> getOrderList(OrderListRequest orderListRequest) {
        Type returnType = new TypeToken<ApiResponse<OrderListResponse>>(){}.getType();
        // The type argument of ApiHandler and of the TypeToken must name the same type, here
        // OrderListResponse, or the unchecked cast in ApiHandler hides the mismatch.
        return new ApiHandler<OrderListResponse>().getReponse(orderListRequest.toString(), ServerOrder.GET_ORDERLIST, returnType);

    }

    @Override
    public ApiResponse<UnDeliveryCount> getUnReadOrderCount(UnReadCountRequest unReadCountRequest) {
        Type returnType = new TypeToken<ApiResponse<UnDeliveryCount>>(){}.getType();
        // Although the method is named for an unread count, the command sent is the
        // undelivered-order count, GET_UNDELIVERYCOUNT.
        return new ApiHandler<UnDeliveryCount>().getReponse(unReadCountRequest.toString(),ServerOrder.GET_UNDELIVERYCOUNT, returnType);
    }

    @Override
    public ApiResponse<TransferOrder>  getTransferOrderDetail(TransferDetailRequest transferDetailRequest) {
        Type returnType = new TypeToken<ApiResponse<TransferOrder>>(){}.getType();
        return new ApiHandler<TransferOrder>().getReponse(transferDetailRequest.toString(),ServerOrder.GET_TRANSFER_ORDER_DETAIL, returnType);
    }

    @Override
    public ApiResponse<Void> confirmDelivery(ConfirmDeliveryRequest confirmDeliveryRequest) {
        // With Void as the result type, callers read only resultType and resultMsg. This pattern
        // repeats for every action call that returns no data.
        Type returnType = new TypeToken<ApiResponse<Void>>(){}.getType();
        return new ApiHandler<Void>().getReponse(confirmDeliveryRequest.toString(),ServerOrder.ORDER_CONFIRM, returnType);
    }

    @Override
    public ApiResponse<Order> getOrderDetail(OrderDetailRequest orderDetailRequest) {
        Type returnType = new TypeToken<ApiResponse<Order>>(){}.getType();
        // The result is a single Order, not a list, so the server's resultData must be one object.
        return new ApiHandler<Order>().getReponse(orderDetailRequest.toString(),ServerOrder.GET_ORDER_DETAIL, returnType);
    }

    @Override
    public ApiResponse<DeliveryVersion> getNewestVersion(VersionRequest versionRequest) {
        Type returnType = new TypeToken<ApiResponse<DeliveryVersion>>(){}.getType();
        return new ApiHandler<DeliveryVersion>().getReponse(versionRequest.toString(),ServerOrder.GET_NEWEST_VERSION, returnType);
    }

    @Override
    public ApiResponse<Void> setNotMyOrder(SetNotMyOrderRequest setNotMyOrderRequest) {
        Type returnType = new TypeToken<ApiResponse<Void>>(){}.getType();
        // Reports that an order is outside the courier's delivery area; the server decides what
        // happens to the order.
        return new ApiHandler<Void>().getReponse(setNotMyOrderRequest.toString(),ServerOrder.NOT_SEND_AREA,returnType);
    }

    @Override
    public ApiResponse<List<SaleStatistical>> getSaleStatisticial(SaleStatisticialRequest saleStatisticialRequest) {
        // The TypeToken keeps the List element type, so each entry is built as a SaleStatistical
        // rather than a generic map.
        Type returnType = new TypeToken<ApiResponse<List<SaleStatistical>>> (){}.getType();
        return new ApiHandler<List<SaleStatistical>>().getReponse(saleStatisticialRequest.toString(),ServerOrder.SALE_STATISTICIAL,returnType);
    }

    @Override
    public ApiResponse<TransferListResponse> getTransferOrderList(TransferListRequest transferListRequest) {
        Type returnType = new TypeToken<ApiResponse<TransferListResponse>>() {}.getType();
        // Uses the GET_GOODS_LIST command; the result is the TransferListResponse wrapper, not a
        // bare list.
        return new ApiHandler<TransferListResponse>().getReponse(transferListRequest.toString(),ServerOrder.GET_GOODS_LIST,returnType);
    }

    @Override
    public ApiResponse<Void> confirmGetGoods(ConfirmGetGoodsRequest confirmGetGoodsRequest) {
        Type returnType = new TypeToken<ApiResponse<Void>>() {}.getType();
        return new ApiHandler<Void>().getReponse(confirmGetGoodsRequest.toString(),ServerOrder.COMFIRM_GOT_GOODS,returnType);
    }

    @Override
    public ApiResponse<Void> confirmErrorGetGoods(ConfirmErrorGetGoodsRequest confirmErrorGetGoodsRequest) {
        Type returnType = new TypeToken<ApiResponse<Void>>() {}.getType();
        // Uses the lost-goods command, so the server records the goods as lost rather than
        // received.
        return new ApiHandler<Void>().getReponse(confirmErrorGetGoodsRequest.toString(),ServerOrder.LOSS_CONFIRM_GOT_GOODS,returnType);
    }

    @Override
    public ApiResponse<Void> getOrderComfirm(GetOrderConfirmRequest getOrderConfirmRequest) {
        Type returnType = new TypeToken<ApiResponse<Void>>() {}.getType();
        return new ApiHandler<Void>().getReponse(getOrderConfirmRequest.toString(),ServerOrder.GET_COMFIRM,returnType);

    }

    @Override
    public ApiResponse<Void> modifyPassword(ModifyPasswordRequest request) {
        Type returnType = new TypeToken<ApiResponse<Void>>(){}.getType();
        // Sends the MODIFY_PASSWORD command, not MODIFY_PWD. Like login, the password is part of
        // the URL parameters.
        return new ApiHandler<Void>().getReponse(request.toString(),ServerOrder.MODIFY_PASSWORD,returnType);
    }

}
