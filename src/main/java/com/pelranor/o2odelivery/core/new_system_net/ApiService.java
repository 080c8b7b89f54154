/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each method into a Call that
 * POSTs to the given path relative to the client's base URL. Most methods send one String named
 * params: with @FormUrlEncoded and @Field it goes in the form body, and with @Query it is appended
 * to the URL even though the verb is POST. Bodies are converted into ResponseData wrappers, and
 * list endpoints nest BaseListResponse. The photo upload instead sends multipart parts and returns
 * its own response type, and the after-sale reason list takes no input. Nothing is sent until the
 * caller executes or enqueues the returned Call.
 */
package com.pelranor.o2odelivery.core.new_system_net;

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
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.ServiceStation;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.response.DistStatisticResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit网络通讯的请求接口
 */

public interface ApiService
{
    //用户相关接口
    //==================================================================================================================

    /**
     * 登录接口
     */
    @POST("distribution/login.do")
    @FormUrlEncoded
    Call<ResponseData<User>> login(@Field("params") String param);

    /**
     * 修改密码
     */
    @POST("distribution/modifyPassword.do")
    @FormUrlEncoded
    Call<ResponseData<Void>> modifyPassword(@Field("params") String param);

    /**
     * 忘记密码
     */
    @POST("distribution/retrievePassword.do")
    @FormUrlEncoded
    Call<ResponseData<Void>> forgetPwd(@Field("params") String param);

    //发送验证码
    @POST("member/sendCode.do")
    Call<ResponseData<GetVcodeReponse>> getVcode(@Query("params") String param);

    /**
     * Posts to the same member/sendCode.do path with the same query parameter as getVcode; only
     * the type the converter parses the body into differs, so the caller picks the response model
     * by picking the method.
     */
    @POST("member/sendCode.do")
    Call<ResponseData<GetSmsCodeResponse>> getMsmCode(@Query("params") String param);

    //==================================================================================================================


    //配送员相关接口
    //==================================================================================================================

    /**
     * 获取服务站信息
     */
    @POST("distribution/station/get.do")
    Call<ResponseData<ServiceStation>> getServiceStationInfo(@Query("params") String param);

    //==================================================================================================================

    /**
     * 获取统计配送数量接口
     */
    @POST("distribution/distStatistic.do?")
    Call<ResponseData<DistStatisticResponse>> getDistStatistic(@Query("params") String param);

    /**
     * 待配送订单数量接口
     */
    @POST("distribution/unDistCount.do")
    Call<ResponseData<GetUnDeliveryCountReponse>> getUnDeliveryCount(@Query("params") String param);

    /**
     * 配送中列表
     */
    @POST("distribution/distList.do")
    Call<ResponseData<BaseListResponse<TransferOrder>>> getDistList(@Query("params") String param);

    /**
     * 订单列表
     */
    @POST("distribution/orderList.do")
    Call<ResponseData<BaseListResponse<Order>>> getOrderList(@Query("params") String param);

    /**
     * 获取配送详情
     */
    @POST("distribution/getDistDetail.do")
    Call<ResponseData<TransferOrder>> getDistDetail(@Query("params") String param);

    /**
     * 获取订单详情
     */
    @POST("distribution/findOrderInfo.do")
    Call<ResponseData<Order>> getOrderDetail(@Query("params") String param);

    /**
     * 获取待和经销商支付列表
     */
    @POST("distribution/getOrder.do?")
    Call<ResponseData<BaseListResponse<Order>>> getReturnOrderList(@Query("params") String param);

    /**
     * 配送员确认接口
     */
    @POST("distribution/confirmOrder.do")
    Call<ResponseData<Void>> confirmDelivery(@Query("params") String param);

    /**
     * 配送员用户确认接口
     */
    @POST("distribution/confirmReceipt.do")
    @FormUrlEncoded
    Call<ResponseData<Void>> confirmReceipt(@Field("params") String param);

    //=======================================================================================
    //配送结算

    /**
     * 查询收款记录
     */
    @POST("distribution/findCollectionRecord.do")
    Call<ResponseData<CheckoutRecordResponse>> getCheckoutRecord(@Query("params") String param);

    //=======================================================================================

    /**
     * 搜索商品
     */
    @POST("distribution/searchCommodity.do")
    Call<ResponseData<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>>> searchCommodity(@Query("params") String param);

    //上传收款记录
    @POST("distribution/saveCollectionRecord.do")
    Call<ResponseData<Void>> saveCheckoutRecord(@Query("params") String param);

    //修改收款记录
    @POST("distribution/updateCollectionRecord.do")
    Call<ResponseData<Void>> updateCheckoutRecord(@Query("params") String param);

    //=======================================================================================
    //营销统计接口
    //=======================================================================================
    /**
     * 营销统计接口
     */
    @POST("distribution/getUserMsg.do")
    Call<ResponseData<BaseListResponse<GetUserMsgReponse>>> getUserMsg(@Query("params") String param);

    //=======================================================================================

    //=======================================================================================
    /**
     * 获取店铺信息
     */
    @POST("station/stationInfo.do")
    Call<ResponseData<GetMyShopResponse>> getMyShopInfo(@Query("params") String param);

    /**
     * 获取店铺商品类别
     */
    @POST("station/commodityCategory.do")
    Call<ResponseData<BaseListResponse<GetGoodsClassResponse>>> getGoodsClass(@Query("params") String param);

    /**
     * 开通小店
     */
    @POST("station/openStaion.do")
    Call<ResponseData<OpenShopResponse>> openShop(@Query("params") String param);

    /**
     * 下架商品
     */
    @POST("station/undock.do")
    Call<ResponseData<GoodsOffTheShelfResponse>> goodsOffTheShelf(@Query("params") String param);

    /**
     * 修改店铺信息
     */
    @POST("station/editStaion.do")
    Call<ResponseData<ModifyShopInfoResponse>> modifyShopInfo(@Query("params") String param);

    /**
     * 根据类别显示查询商品
     */
    @POST("station/findCommoditys.do")
    Call<ResponseData<BaseListResponse<GetShopGoodsResponse>>> getShopGoods(@Query("params") String param);

    /**
     * 查询商品规格
     */
    @POST("station/findCommoditySkus.do")
    Call<ResponseData<BaseListResponse<GetShopGoodsResponse>>> getModifyOrPublishGoods(@Query("params") String params);

    /**
     * 发布或修改商品
     */
    @POST("station/editCommoditySku.do")
    Call<ResponseData<ModifyOrPublisGoodsResponse>> modifyOrPublisGoods(@Query("params") String params);

    /**
     * 查询商品按类别Id查询
     */
    @POST("commodity/searchCommodityToPartner.do?")
    Call<ResponseData<BaseListResponse<GetGoodsByCateGoryIdResponse>>> getGoodsByCateGoryId(@Query("params") String params);

    /**
     * 查询子级类别
     */
    @POST("category/commendCategory.do")
    Call<ResponseData<BaseListResponse<GetGoodsChildCateGoryResponse>>> getGoodsChildCateGory(@Query("params") String params);

    /**
     * 上传图片
     */
    @Multipart
    @POST("station/photo.do")
    Call<UpLoadPhotoToServiceResponse> upLoadPhotoToService(@Part List<MultipartBody.Part> file);

    //=======================================================================================
    //=======================================================================================

    /**
     * 订单交易记录
     */
    @POST("orderRecord/getOrderLineRecodeList.do")
    Call<ResponseData<OrderTradeResponse>> getOrderTrade(@Query("params") String param);

    /**
     * 得到售后理由列表
     */
    @POST("distribution/afterSaleReasonList.do")
    Call<ResponseData<List<CustomerServiceReasonResponse>>> getCustomerServiceReasonResponse();

    /**
     * 提交售后申请
     */
    @POST("distribution/aftersale/save.do")
    Call<ResponseData<String>> submitCustomerServiceReasonResponse(@Query("params") String param);

    //=======================================================================================

    //=======================================================================================

    /**
     * 得到最新的版本信息
     */
    @POST("distribution/getUpdateInfo.do")
    Call<ResponseData<DeliveryVersion>> getNewVersion(@Query("params") String param);

    //=======================================================================================

    //=======================================================================================
    /**
     * 订单状态店员错报
     */
    @POST("distribution/allocationError.do")
    Call<ResponseData<Void>> notMyAllocation(@Query("params") String param);

    //=======================================================================================

    //=======================================================================================
    /**
     * 更新分享个数
     */
    @POST("servcieStation/udpateShareNum.do")
    Call<ResponseData<String>> udpateShareNum(@Query("params") String param);
    //=======================================================================================
}
