/*
 * Declares the remote calls of the delivery client. Each method takes one request object and
 * returns an ApiResponse that wraps the typed result, or Void when only the outcome matters.
 * ApiImpl, shown below, implements each call the same way: it turns the request into a parameter
 * string, picks a ServerOrder command, and sends both through ApiHandler. A connection or parsing
 * failure comes back as a response with code -2 rather than as an exception, so the result code
 * must be checked before the data is used.
 */
package com.pelranor.o2odelivery.api;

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
 * In ApiImpl each method returns the result straight from the HTTP call, so each call blocks its
 * calling thread until the server answers or the request fails.
 */
public interface Api {

    /**
     * 登录
     * @param loginRequest
     * @return
     */
    ApiResponse<User> login(LoginRequest loginRequest);


    /**
     * 获取订单列表
     * @param orderListRequest
     * @return
     */
    ApiResponse<OrderListResponse>  getOrderList(OrderListRequest orderListRequest);

    /**
     * 获取未配送数量
     * @param unReadCountRequest
     * @return
     */
    ApiResponse<UnDeliveryCount>  getUnReadOrderCount(UnReadCountRequest unReadCountRequest);


    /**
     * 获取调货单详情
     * @param transferDetailRequest
     * @return
     */
    ApiResponse<TransferOrder> getTransferOrderDetail(TransferDetailRequest transferDetailRequest);

    /**
     * 配送完成,确认完成配送
     * @param confirmDeliveryRequest
     * @return
     */
    ApiResponse<Void> confirmDelivery(ConfirmDeliveryRequest confirmDeliveryRequest);

    /**
     * 获取订单详情
     */
    ApiResponse<Order> getOrderDetail(OrderDetailRequest orderDetailRequest);

    /**
     * 获取最新版本
     */
    ApiResponse<DeliveryVersion> getNewestVersion(VersionRequest versionRequest);

    /**
     * 不是自己配送范围内
     */
    ApiResponse<Void> setNotMyOrder(SetNotMyOrderRequest setNotMyOrderRequest);

    /**
     * 获取统计列表信息
     */
    ApiResponse<List<SaleStatistical>> getSaleStatisticial(SaleStatisticialRequest saleStatisticialRequest);


    /**
     * 获取调货单
     * @param transferListRequest
     * @return
     */
    ApiResponse<TransferListResponse> getTransferOrderList(TransferListRequest transferListRequest);

    /**
     * 确认收货
     * @param confirmGetGoodsRequest
     * @return
     */
    ApiResponse<Void> confirmGetGoods(ConfirmGetGoodsRequest confirmGetGoodsRequest);

    /**
     * ApiImpl sends this under the LOSS_CONFIRM_GOT_GOODS command, making it the lost-goods
     * counterpart of confirmGetGoods. It carries no payload back, only the result code and
     * message.
     */
    ApiResponse<Void> confirmErrorGetGoods(ConfirmErrorGetGoodsRequest confirmErrorGetGoodsRequest);

    /**
     * ApiImpl sends this under the GET_COMFIRM command. With a Void result, success is read from
     * the result code alone.
     */
    ApiResponse<Void> getOrderComfirm(GetOrderConfirmRequest getOrderConfirmRequest);

    /**
     * 配送员修改密码
     */
    ApiResponse<Void> modifyPassword(ModifyPasswordRequest request);

}
