package com.pelranor.o2odelivery.core;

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
 * 核心控制接口
 */
public interface AppAction {

    //登录
    public void login(LoginRequest loginRequest, ActionCallBackListener<User> actionCallBackListener);

    //获取配送订单列表
    public void getOrderList(OrderListRequest orderListRequest, ActionCallBackListener<OrderListResponse> actionCallBackListener);

    //获取未读订单数量
    public void getUnReadOrderCount(UnReadCountRequest unReadCountRequest, ActionCallBackListener<UnDeliveryCount> actionCallBackListener);

    //获取转点订单详情
    public void getTransferOrderDetail(TransferDetailRequest transferDetailRequest, ActionCallBackListener<TransferOrder> actionCallBackListener);

    //配送人员确认配送
    public void confirmDelivery(ConfirmDeliveryRequest confirmDeliveryRequest, ActionCallBackListener<Void> actionCallBackListener);

    //获取订单详情
    public void getOrderDetail(OrderDetailRequest orderDetailRequest, ActionCallBackListener<Order> actionCallBackListener);

    //获取最新版本信息
    public void getNewestVersion(VersionRequest versionRequest, ActionCallBackListener<DeliveryVersion> actionCallBackListener);

    //设置非我的订单
    public void setNotMyOrder(SetNotMyOrderRequest setNotMyOrderRequest, ActionCallBackListener<Void> actionCallBackListener);

    //销售统计
    public void getSaleStatisticial(SaleStatisticialRequest saleStatisticialRequest, ActionCallBackListener<List<SaleStatistical>> actionCallBackListener);

    //获取转点订单列表
    public void getTransferOrderList(TransferListRequest transferListRequest, ActionCallBackListener<TransferListResponse> actionCallBackListener);

    //确认主动取货
    public void confirmGetGoods(ConfirmGetGoodsRequest confirmGetGoodsRequest, ActionCallBackListener<Void> actionCallBackListener);

    //提交主动取货异常标记
    public void confirmErrorGetGoods(ConfirmErrorGetGoodsRequest confirmErrorGetGoodsRequest, ActionCallBackListener<Void> actionCallBackListener);

    //确认提醒确认接单
    public void getOrderComfirm(GetOrderConfirmRequest getOrderConfirmRequest, ActionCallBackListener<Void> actionCallBackListener);

    //修改密码
    public void modifyPassword(ModifyPasswordRequest modifyPasswordRequest, ActionCallBackListener<Void> actionCallBackListener);
}
