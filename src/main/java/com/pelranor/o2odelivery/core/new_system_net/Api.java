/*
 * Declares the client-side contract for the delivery app's server calls. Each method takes a
 * request model and a CallBack whose type argument names the result the caller expects, so results
 * reach the caller through the callback rather than as a return value. Methods returning retrofit2
 * Call also hand back the in-flight request, which the caller can keep and cancel, for example if
 * the result is no longer wanted. The methods declared void give no such handle. Multi-item
 * results are typed as BaseListResponse of the item type, and write-only operations report through
 * CallBack<Void> or CallBack<String>.
 */
package com.pelranor.o2odelivery.core.new_system_net;

import com.pelranor.o2odelivery.model.newrequest.ConfirmDeliveryRequest;
import com.pelranor.o2odelivery.model.newrequest.ConfirmReceiptRequest;
import com.pelranor.o2odelivery.model.newrequest.CustomerServiceRequest;
import com.pelranor.o2odelivery.model.newrequest.ForgetPwdRequest;
import com.pelranor.o2odelivery.model.newrequest.GetCheckoutRecordRequest;
import com.pelranor.o2odelivery.model.newrequest.GetDistDetailRequest;
import com.pelranor.o2odelivery.model.newrequest.GetDistListRequest;
import com.pelranor.o2odelivery.model.newrequest.GetGoodsByCateGoryIdRequest;
import com.pelranor.o2odelivery.model.newrequest.GetGoodsChildCateGoryRequest;
import com.pelranor.o2odelivery.model.newrequest.GetGoodsClassRequest;
import com.pelranor.o2odelivery.model.newrequest.GetModifyOrPublishGoodsRequest;
import com.pelranor.o2odelivery.model.newrequest.GetMyShopRequest;
import com.pelranor.o2odelivery.model.newrequest.GetNewVersionRequest;
import com.pelranor.o2odelivery.model.newrequest.GetOrderDetailRequest;
import com.pelranor.o2odelivery.model.newrequest.GetOrderTradeRequest;
import com.pelranor.o2odelivery.model.newrequest.GetServiceStationInfoRequest;
import com.pelranor.o2odelivery.model.newrequest.GetShopGoodsRequest;
import com.pelranor.o2odelivery.model.newrequest.GetSmsCodeRequest;
import com.pelranor.o2odelivery.model.newrequest.GetUnDeliveryCountRequest;
import com.pelranor.o2odelivery.model.newrequest.GetUserMsgRequest;
import com.pelranor.o2odelivery.model.newrequest.GetVcodeRequest;
import com.pelranor.o2odelivery.model.newrequest.GoodsOffTheShelfRequest;
import com.pelranor.o2odelivery.model.newrequest.LoginRequest;
import com.pelranor.o2odelivery.model.newrequest.ModifyOrPublisGoodsRequest;
import com.pelranor.o2odelivery.model.newrequest.ModifyPasswordRequest;
import com.pelranor.o2odelivery.model.newrequest.ModifyShopInfoRequest;
import com.pelranor.o2odelivery.model.newrequest.NotMyAllocationRequest;
import com.pelranor.o2odelivery.model.newrequest.OpenShopRequest;
import com.pelranor.o2odelivery.model.newrequest.OrderListRequest;
import com.pelranor.o2odelivery.model.newrequest.ReturnOfOrderRequest;
import com.pelranor.o2odelivery.model.newrequest.SaveCheckoutRecordRequest;
import com.pelranor.o2odelivery.model.newrequest.SearchCommodityRequest;
import com.pelranor.o2odelivery.model.newrequest.UdpateShareNumRequest;
import com.pelranor.o2odelivery.model.newrequest.UpdateCheckoutRecordRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.CheckoutGoodsResponse;
import com.pelranor.o2odelivery.model.newresponse.CheckoutRecordResponse;
import com.pelranor.o2odelivery.model.newresponse.CustomerServiceReasonResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsByCateGoryIdResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsChildCateGoryResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsClassResponse;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.pelranor.o2odelivery.model.newresponse.GetSmsCodeResponse;
import com.pelranor.o2odelivery.model.newresponse.GetUnDeliveryCountReponse;
import com.pelranor.o2odelivery.model.newresponse.GetUserMsgReponse;
import com.pelranor.o2odelivery.model.newresponse.GetVcodeReponse;
import com.pelranor.o2odelivery.model.newresponse.GoodsOffTheShelfResponse;
import com.pelranor.o2odelivery.model.newresponse.ModifyOrPublisGoodsResponse;
import com.pelranor.o2odelivery.model.newresponse.ModifyShopInfoResponse;
import com.pelranor.o2odelivery.model.newresponse.OpenShopResponse;
import com.pelranor.o2odelivery.model.newresponse.OrderTradeResponse;
import com.pelranor.o2odelivery.model.newresponse.UpLoadPhotoToServiceResponse;
import com.pelranor.o2odelivery.model.pojo.CheckoutGoods;
import com.pelranor.o2odelivery.model.pojo.DeliveryVersion;
import com.pelranor.o2odelivery.model.pojo.Order;
import com.pelranor.o2odelivery.model.pojo.ServiceStation;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.request.DistStatisticRequest;
import com.pelranor.o2odelivery.model.response.DistStatisticResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Part;

/**
 * No method here carries an HTTP verb or path annotation, so the endpoint each operation maps to
 * is decided by the implementing class, not by this interface. Implementations must honour two
 * return styles. Call-returning methods hand the caller a request handle. The void methods
 * (getDistStatistic, getOrderTrade, getCustomerServiceReasonResponse, getReturnOfOrderList,
 * submitCustomerServiceReasonResponse) do not, so their callers cannot cancel them through this
 * interface.
 */
public interface Api {
    /**
     * This is a relative path ending in '/', so it is meant to be joined to a base URL rather than
     * requested on its own. Under standard relative-URL resolution, the trailing slash keeps a
     * segment resolved against it from replacing 'findSaleOrderBi' instead of being added after
     * it.
     */
    String XIAOLIANGBAOBIAO_API = "appViews/findSaleOrderBi/";

    /**
     * Unlike the relative path above, this is a complete absolute URL to a static HTML page. It
     * can be loaded as it stands, and it does not follow any base URL, so a change of server host
     * does not carry over to it.
     */
    String CHANGJIAN_WENTI = "http://image.delivery-app.example/static/distribution/index.html";
    /**
     * LoginRequest carries the login details, and the signed-in User is delivered to callBack. The
     * method's return only means the request has been issued, not that a User is available. A
     * caller that keeps the returned Call can cancel a login that is still pending. The raw Call
     * type says nothing about the result, so the result type is fixed only by CallBack<User>.
     */
    Call login(LoginRequest loginRequest, CallBack<User> callBack);

    Call getServiceStationInfo(GetServiceStationInfoRequest request, CallBack<ServiceStation> callBack);

    /**
     * 获取订单列表
     *
     * @return
     */
    Call getOrderList(OrderListRequest orderListRequest, CallBack<BaseListResponse<Order>> callBack);

    /**
     * 确认送达
     *
     * @return
     */
    Call confirmReceipt(ConfirmReceiptRequest confirmReceiptRequest, CallBack<Void> callBack);

    /**
     * 修改密码
     *
     * @return
     */
    Call modifyPassword(ModifyPasswordRequest modifyPasswordRequest, CallBack<Void> callBack);

    /**
     * 获取正配送和改派中的订单统计
     *
     * @return
     */
    Call getUnDeliveryCount(GetUnDeliveryCountRequest deliveryCountRequest, CallBack<GetUnDeliveryCountReponse> callBack);


    /**
     * 获取手机Vcode
     *
     * @return
     */
    Call getVcode(GetVcodeRequest getVcodeRequest, CallBack<GetVcodeReponse> callBack);

    /**
     * 忘记密码
     *
     * @return
     */
    Call forgetPwd(ForgetPwdRequest forgetPwdRequest, CallBack<Void> callBack);


    /**
     * 获取短信验证码
     *
     * @param request
     * @param callBack
     * @return
     */
    Call GetMsmCode(GetSmsCodeRequest request, CallBack<GetSmsCodeResponse> callBack);


    /**
     * 确定配送
     *
     * @return
     */
    Call comfirmDelivery(ConfirmDeliveryRequest confirmDeliveryRequest, CallBack<Void> callBack);


    /**
     * 获取用户消息列表
     *
     * @return
     */
    Call getUserMsg(GetUserMsgRequest getUserMsgRequest, CallBack<BaseListResponse<GetUserMsgReponse>> callBack);


    /**
     * 获取orderDetail
     *
     * @return
     */
    Call getOrderDetail(GetOrderDetailRequest getOrderDetailRequest, CallBack<Order> callBack);


    /**
     * 改派单列表
     *
     * @return
     */
    Call getDistList(GetDistListRequest distListRequest, CallBack<BaseListResponse<TransferOrder>> callBack);

    /**
     * 不属于我的改派单
     *
     * @return
     */
    Call notMyAllocation(NotMyAllocationRequest notMyAllocationRequest, CallBack<Void> callBack);

    /**
     * 获取改派详情
     *
     * @return
     */
    Call getDistDetail(GetDistDetailRequest distDetailRequest, CallBack<TransferOrder> callBack);

    /**
     * 获取我的商秘
     *
     * @param getMyShopRequest
     * @param callBack
     * @return
     */
    Call getMyShopInfo(GetMyShopRequest getMyShopRequest, CallBack<GetMyShopResponse> callBack);

    /**
     * 管理商秘信息
     *
     * @param modifyShopInfoRequest
     * @param callBack
     * @return
     */
    Call modifyShopInfo(ModifyShopInfoRequest modifyShopInfoRequest, CallBack<ModifyShopInfoResponse> callBack);

    /**
     * 获取商秘商品列表
     *
     * @param getShopGoodsRequest
     * @param callBack
     * @return
     */
    Call getShopGoods(GetShopGoodsRequest getShopGoodsRequest, CallBack<BaseListResponse<GetShopGoodsResponse>> callBack);

    /**
     * 获取商品分类信息
     *
     * @param getGoodsClassRequest
     * @param callBack
     * @return
     */
    Call getGoodsClass(GetGoodsClassRequest getGoodsClassRequest, CallBack<BaseListResponse<GetGoodsClassResponse>> callBack);

    /**
     * 根据一级分类id获取二级分类列表
     *
     * @param getGoodsChildCateGoryRequest
     * @param callBack
     * @return
     */
    Call GetGoodsChildCateGory(GetGoodsChildCateGoryRequest getGoodsChildCateGoryRequest, CallBack<BaseListResponse<GetGoodsChildCateGoryResponse>> callBack);

    /**
     * 根据二级分类获取商品信息
     *
     * @param getGoodsByCateGoryIdRequest
     * @param callBack
     * @return
     */
    Call GetGoodsByCateGoryId(GetGoodsByCateGoryIdRequest getGoodsByCateGoryIdRequest, CallBack<BaseListResponse<GetGoodsByCateGoryIdResponse>> callBack);

    /**
     * 商品下架
     *
     * @param goodsOffTheShelfRequest
     * @param callBack
     * @return
     */
    Call GoodsOffTheShelf(GoodsOffTheShelfRequest goodsOffTheShelfRequest, CallBack<GoodsOffTheShelfResponse> callBack);

    /**
     * 获取 修改/发布商品的详情
     *
     * @param getModifyOrPublishGoodsRequest
     * @param callBack
     * @return
     */
    Call getModifyOrPublishGoods(GetModifyOrPublishGoodsRequest getModifyOrPublishGoodsRequest, CallBack<BaseListResponse<GetShopGoodsResponse>> callBack);

    /**
     * 修改/发布商品
     *
     * @param modifyOrPublisGoodsRequest
     * @param callBack
     * @return
     */
    Call ModifyOrPublisGoods(ModifyOrPublisGoodsRequest modifyOrPublisGoodsRequest, CallBack<ModifyOrPublisGoodsResponse> callBack);

    /**
     * 开通商秘
     *
     * @param openShopRequest
     * @param callBack
     * @return
     */
    Call openShop(OpenShopRequest openShopRequest, CallBack<OpenShopResponse> callBack);


    /**
     * 上传图片至服务器
     *
     * @param files
     * @param callBack
     * @return
     */
    Call upLoadPhotoToService(@Part List<MultipartBody.Part> files, CallBack<UpLoadPhotoToServiceResponse> callBack);

    /**
     * 清账记录列表
     * @param checkoutRecordRequest
     * @param callBack
     * @return
     */
    Call getCheckoutRecord(GetCheckoutRecordRequest checkoutRecordRequest, CallBack<CheckoutRecordResponse> callBack);

    /**
     * 清账--保存数据
     * @param saveCheckoutRecordRequest
     * @param callBack
     * @return
     */
    Call saveCheckoutRecord(SaveCheckoutRecordRequest saveCheckoutRecordRequest, CallBack<Void> callBack);

    /**
     * 清账--编辑保存数据
     * @param updateCheckoutRecordRequest
     * @param callBack
     * @return
     */
    Call updateCheckoutRecord(UpdateCheckoutRecordRequest updateCheckoutRecordRequest, CallBack<Void> callBack);

    /**
     * 清账--搜索商品
     * @param searchCommodityRequest
     * @param callBack
     * @return
     */
    Call searchCommodity(SearchCommodityRequest searchCommodityRequest, CallBack<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>> callBack);



    /*
    * 获取配送统计
    * */
    void getDistStatistic(DistStatisticRequest distStatisticRequest, CallBack<DistStatisticResponse> callBack);

    /*
    * 获取订单交易数据
    * */
    void getOrderTrade(GetOrderTradeRequest getOrderTradeRequest, CallBack<OrderTradeResponse> callBack);

    /*
    * 获取客服原因
    * */
    void getCustomerServiceReasonResponse(CallBack<List<CustomerServiceReasonResponse>> callBack);




     /*
    * 退货中列表
    * */
    void getReturnOfOrderList(ReturnOfOrderRequest returnOfOrderRequest,CallBack<BaseListResponse<Order>> callBack);



    /*
     *提交客服原因
     */
    void submitCustomerServiceReasonResponse(CustomerServiceRequest customerServiceRequest, CallBack<String> callBack);


    /*
    * 新增累积转发数和分享数
    * */
    Call udpateShareNum(UdpateShareNumRequest udpateShareNumRequest, CallBack<String> callBack);

    /**
     * Asks for the newest DeliveryVersion using the details in GetNewVersionRequest. As with the
     * other Call-returning methods, the raw Call carries no response type, so a caller that
     * compares versions must read the DeliveryVersion from the callback rather than from the
     * returned handle.
     */
    Call getNewVersion(GetNewVersionRequest getNewVersionRequest,CallBack<DeliveryVersion> callBack);
}
