/*
 * Sends the delivery app's server requests asynchronously through one shared Retrofit client. Each
 * Api method turns its request object into a string with toString, passes that string to the
 * matching ApiService endpoint, and enqueues the resulting Call with a CallBackImpl that wraps the
 * caller's CallBack. Most methods then return the Call so the caller can cancel it. All methods
 * share the single mService built from mRetrofit in the eagerly created singleton, so callers
 * reach them through getInstance. Gson decodes the responses, mostly into ResponseData wrapping
 * each endpoint's payload type; photo upload and getCheckoutRecord depart from the common pattern.
 */
package com.pelranor.o2odelivery.core.new_system_net;

import android.util.Log;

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
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.ServiceStation;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.request.DistStatisticRequest;
import com.pelranor.o2odelivery.model.response.DistStatisticResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Part;

/**
 * Holds no per-request state: its only instance fields, mRetrofit and mService, are assigned once
 * during construction and never reassigned, so every request shares them.
 */
public class ApiImpl implements Api {

   /**
    * Base URL for Retrofit. It ends with a slash, which Retrofit requires of a base URL; relative
    * endpoint paths in ApiService resolve against it. The system property o2odelivery.server, when
    * set, replaces the host part. Being read at class load, it must come before ourInstance.
    */
   public static final String BASE_URL = System.getProperty("o2odelivery.server", "https://app-client.deliveryhost.example/") + "app-client-web/";

    /**
     * Typed as Api rather than ApiImpl, so callers of getInstance see only the interface methods.
     */
    private static Api ourInstance = new ApiImpl();

    /**
     * A compile-time constant, so the compiler inlines it and its place after ourInstance does not
     * matter, unlike BASE_URL, which is computed at run time.
     */
    public static final String IMAGE_PREFIX = "https://image.deliveryhost.example";

    /**
     * Only one ApiImpl exists, so this single Retrofit and its single OkHttpClient serve the whole
     * app, and every request here shares OkHttp's connection pool and dispatcher.
     * GsonConverterFactory decodes JSON bodies into the generic types that ApiService declares,
     * for example ResponseData<User>.
     */
    private Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(new OkHttpClient())
            .build();

    /**
     * Must stay below mRetrofit because instance field initializers run in textual order. Moving
     * this line up would call create on a null field, throw inside the constructor, and fail the
     * class initialization that creates ourInstance.
     */
    private ApiService mService = mRetrofit.create(ApiService.class);

    /**
     * The JVM's class initialization creates ourInstance once before any caller can reach it, so
     * every thread gets the same object without locking.
     */
    public static Api getInstance() {
        return ourInstance;
    }

    /**
     * Private, so ourInstance is the only instance. The body is empty because all setup happens in
     * the field initializers.
     */
    private ApiImpl() {

    }

    @Override
    public Call login(final LoginRequest loginRequest, final CallBack<User> callBack) {
        // What the server receives is whatever the request class's toString returns. Each request
        // class's toString therefore defines its wire format. getCheckoutRecord below parses that
        // output as a JSON object, which shows the form at least GetCheckoutRecordRequest
        // produces.
        Call<ResponseData<User>> call = mService.login(loginRequest.toString());
        // enqueue returns at once. The network work runs on OkHttp's dispatcher threads, and the
        // result reaches callBack only through CallBackImpl. Retrofit lets a Call run only once,
        // so retrying needs call.clone() or a fresh call to this method.
        call.enqueue(new CallBackImpl<User>(callBack));
        // Returned so the caller can cancel it, for example when a screen closes. Cancelling a
        // call that has already completed has no effect.
        return call;
    }

    @Override
    public Call modifyPassword(final ModifyPasswordRequest modifyPasswordRequest, final CallBack<Void> callBack) {
        // With a Void payload the callback learns only success or failure and receives no data.
        Call<ResponseData<Void>> call = mService.modifyPassword(modifyPasswordRequest.toString());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call getVcode(final GetVcodeRequest getVcodeRequest, final CallBack<GetVcodeReponse> callBack) {
        Call<ResponseData<GetVcodeReponse>> call = mService.getVcode(getVcodeRequest.toString());
        call.enqueue(new CallBackImpl<GetVcodeReponse>(callBack));
        return call;
    }

    @Override
    public Call forgetPwd(final ForgetPwdRequest forgetPwdRequest, final CallBack<Void> callBack) {
        Call<ResponseData<Void>> call = mService.forgetPwd(forgetPwdRequest.toString());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call getOrderList(final OrderListRequest orderListRequest, final CallBack<BaseListResponse<Order>> callBack) {
        // The payload is a BaseListResponse of Order, so the list arrives inside the ResponseData
        // wrapper rather than as a bare JSON array.
        Call<ResponseData<BaseListResponse<Order>>> call = mService.getOrderList(orderListRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<Order>>(callBack));
        return call;
    }

    @Override
    public Call getUnDeliveryCount(final GetUnDeliveryCountRequest unDeliveryCountRequest, final CallBack<GetUnDeliveryCountReponse> callBack) {
        Call<ResponseData<GetUnDeliveryCountReponse>> call = mService.getUnDeliveryCount(unDeliveryCountRequest.toString());
        call.enqueue(new CallBackImpl<GetUnDeliveryCountReponse>(callBack));
        return call;
    }

    @Override
    public Call comfirmDelivery(final ConfirmDeliveryRequest confirmDeliveryRequest, final CallBack<Void> callBack) {
        // The Api method is spelled comfirmDelivery, while the service method it calls is
        // confirmDelivery.
        Call<ResponseData<Void>> call = mService.confirmDelivery(confirmDeliveryRequest.toString());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call getOrderDetail(final GetOrderDetailRequest getOrderDetailRequest, final CallBack<Order> callBack) {
        Call<ResponseData<Order>> call = mService.getOrderDetail(getOrderDetailRequest.toString());
        call.enqueue(new CallBackImpl<Order>(callBack));
        return call;
    }

    @Override
    public Call getNewVersion(final GetNewVersionRequest getNewVersionRequest, final CallBack<DeliveryVersion> callBack) {
        Call<ResponseData<DeliveryVersion>> call = mService.getNewVersion(getNewVersionRequest.toString());
        call.enqueue(new CallBackImpl<DeliveryVersion>(callBack));
        return call;
    }

    @Override
    public Call notMyAllocation(final NotMyAllocationRequest notMyAllocationRequest, final CallBack<Void> callBack) {
        Call<ResponseData<Void>> call = mService.notMyAllocation(notMyAllocationRequest.toString());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call getDistList(final GetDistListRequest distListRequest, final CallBack<BaseListResponse<TransferOrder>> callBack) {
        Call<ResponseData<BaseListResponse<TransferOrder>>> call = mService.getDistList(distListRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<TransferOrder>>(callBack));
        return call;
    }

    @Override
    public Call getDistDetail(final GetDistDetailRequest distDetailRequest, final CallBack<TransferOrder> callBack) {
        Call<ResponseData<TransferOrder>> call = mService.getDistDetail(distDetailRequest.toString());
        call.enqueue(new CallBackImpl<TransferOrder>(callBack));
        return call;
    }

    @Override
    public Call confirmReceipt(final ConfirmReceiptRequest confirmReceiptRequest, final CallBack<Void> callBack) {
        Call<ResponseData<Void>> call = mService.confirmReceipt(confirmReceiptRequest.toString());
        // request() builds the OkHttp request from the Retrofit call without sending it, so the
        // URL logged under the tag "tag" at error level is the one enqueue will use.
        Log.e("tag",""+call.request().url());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call getUserMsg(final GetUserMsgRequest getUserMsgRequest, final CallBack<BaseListResponse<GetUserMsgReponse>> callBack) {
        Call<ResponseData<BaseListResponse<GetUserMsgReponse>>> call = mService.getUserMsg(getUserMsgRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<GetUserMsgReponse>>(callBack));
        return call;
    }

    /**
     * This method and the next four return void, so their callers have no Call to cancel, and the
     * request runs until it completes or fails.
     */
    @Override
    public void getOrderTrade(final GetOrderTradeRequest getOrderTradeRequest, final CallBack<OrderTradeResponse> callBack) {
        Call<ResponseData<OrderTradeResponse>> call = mService.getOrderTrade(getOrderTradeRequest.toString());
        call.enqueue(new CallBackImpl<OrderTradeResponse>(callBack));
    }

    @Override
    public void getDistStatistic(final DistStatisticRequest distStatisticRequest, final CallBack<DistStatisticResponse> callBack) {
        Call<ResponseData<DistStatisticResponse>> call = mService.getDistStatistic(distStatisticRequest.toString());
        call.enqueue(new CallBackImpl<DistStatisticResponse>(callBack));
    }

    @Override
    public void getReturnOfOrderList(final ReturnOfOrderRequest returnOfOrderRequest, final CallBack<BaseListResponse<Order>> callBack) {
        Call<ResponseData<BaseListResponse<Order>>> call = mService.getReturnOrderList(returnOfOrderRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<Order>>(callBack));
    }

    @Override
    public void getCustomerServiceReasonResponse(final CallBack<List<CustomerServiceReasonResponse>> callBack) {
        // Takes no request object because the service method has no parameters, so nothing is
        // serialized.
        Call<ResponseData<List<CustomerServiceReasonResponse>>> call = mService.getCustomerServiceReasonResponse();
        call.enqueue(new CallBackImpl<List<CustomerServiceReasonResponse>>(callBack));
    }

    @Override
    public void submitCustomerServiceReasonResponse(final CustomerServiceRequest customerServiceRequest, final CallBack<String> callBack) {
        // The payload is a plain String rather than a model object.
        Call<ResponseData<String>> call = mService.submitCustomerServiceReasonResponse(customerServiceRequest.toString());
        call.enqueue(new CallBackImpl<String>(callBack));
    }

    @Override
    public Call getCheckoutRecord(final GetCheckoutRecordRequest checkoutRecordRequest, final CallBack<CheckoutRecordResponse> callBack) {
        // Starts null, so when parsing fails the method returns null and nothing is enqueued. The
        // callback is then never invoked, so callers must handle a null return.
        Call<ResponseData<CheckoutRecordResponse>> call = null;
        try {
            // Drop "tab" when the request marks it as null, and never send the marker itself
            JSONObject jsonObject = new JSONObject(checkoutRecordRequest.toString());
            // getBoolean throws JSONException when isTabNull is absent or not a boolean, which
            // also ends in the catch with no request sent. Example:
            // {"tab":"2","isTabNull":true,"page":1} goes out as {"page":1}, and with isTabNull
            // false it goes out as {"tab":"2","page":1}.
            if (jsonObject.getBoolean("isTabNull")) {
                jsonObject.remove("tab");
            }
            // Removed only after the check above has read it, because the check needs its value.
            jsonObject.remove("isTabNull");
            // Sends the text of the edited object rather than the original toString string, so the
            // server receives the request without the removed keys.
            call = mService.getCheckoutRecord(jsonObject != null ? jsonObject.toString() : null);
            call.enqueue(new CallBackImpl<CheckoutRecordResponse>(callBack));
        } catch (JSONException e) {
            // Only logs the failure. The caller's callBack receives neither success nor failure.
            LogUtil.e("getCheckoutRecord", "getCheckoutRecord JSONException:" +e.getLocalizedMessage());
        }
        return call;
    }

    @Override
    public Call updateCheckoutRecord(final UpdateCheckoutRecordRequest updateCheckoutRecordRequest, final CallBack<Void> callBack) {
        Call<ResponseData<Void>> call = mService.updateCheckoutRecord(updateCheckoutRecordRequest.toString());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call saveCheckoutRecord(final SaveCheckoutRecordRequest saveCheckoutRecordRequest, final CallBack<Void> callBack) {
        Call<ResponseData<Void>> call = mService.saveCheckoutRecord(saveCheckoutRecordRequest.toString());
        call.enqueue(new CallBackImpl<Void>(callBack));
        return call;
    }

    @Override
    public Call getServiceStationInfo(final GetServiceStationInfoRequest stationInfoRequest, final CallBack<ServiceStation> callBack) {
        Call<ResponseData<ServiceStation>> call = mService.getServiceStationInfo(stationInfoRequest.toString());
        call.enqueue(new CallBackImpl<ServiceStation>(callBack));
        return call;
    }

    @Override
    public Call getMyShopInfo(final GetMyShopRequest getMyShopRequest, final CallBack<GetMyShopResponse> callBack) {
        Call<ResponseData<GetMyShopResponse>> call = mService.getMyShopInfo(getMyShopRequest.toString());
        call.enqueue(new CallBackImpl<GetMyShopResponse>(callBack));
        return call;
    }

    @Override
    public Call searchCommodity(SearchCommodityRequest searchCommodityRequest, CallBack<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>> callBack) {
        // The payload nests three generic levels. Gson resolves them from the return type
        // ApiService declares, so the type arguments here must match that declaration exactly.
        Call<ResponseData<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>>> call = mService.searchCommodity(searchCommodityRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>>(callBack));
        return call;
    }

    @Override
    public Call openShop(final OpenShopRequest openShopRequest, final CallBack<OpenShopResponse> callBack) {
        Call<ResponseData<OpenShopResponse>> call = mService.openShop(openShopRequest.toString());
        call.enqueue(new CallBackImpl<OpenShopResponse>(callBack));
        return call;
    }

    @Override
    public Call modifyShopInfo(final ModifyShopInfoRequest modifyShopInfoRequest, final CallBack<ModifyShopInfoResponse> callBack) {
        Call<ResponseData<ModifyShopInfoResponse>> call = mService.modifyShopInfo(modifyShopInfoRequest.toString());
        call.enqueue(new CallBackImpl<ModifyShopInfoResponse>(callBack));
        return call;
    }

    @Override
    public Call getGoodsClass(final GetGoodsClassRequest getGoodsClassRequest, final CallBack<BaseListResponse<GetGoodsClassResponse>> callBack) {
        Call<ResponseData<BaseListResponse<GetGoodsClassResponse>>> call = mService.getGoodsClass(getGoodsClassRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<GetGoodsClassResponse>>(callBack));
        return call;
    }

    @Override
    public Call getShopGoods(final GetShopGoodsRequest getShopGoodsRequest, final CallBack<BaseListResponse<GetShopGoodsResponse>> callBack) {
        Call<ResponseData<BaseListResponse<GetShopGoodsResponse>>> call = mService.getShopGoods(getShopGoodsRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<GetShopGoodsResponse>>(callBack));
        return call;
    }

    @Override
    public Call getModifyOrPublishGoods(final GetModifyOrPublishGoodsRequest getModifyOrPublishGoodsRequest, final CallBack<BaseListResponse<GetShopGoodsResponse>> callBack){
        Call<ResponseData<BaseListResponse<GetShopGoodsResponse>>> call = mService.getModifyOrPublishGoods(getModifyOrPublishGoodsRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<GetShopGoodsResponse>>(callBack));
        return call;
    }

    @Override
    public Call GoodsOffTheShelf(final GoodsOffTheShelfRequest goodsOffTheShelfRequest, final CallBack<GoodsOffTheShelfResponse> callBack) {
        // The Api method is named with a capital letter, but the service method it calls starts
        // lowercase. The same split holds for ModifyOrPublisGoods, GetGoodsChildCateGory,
        // GetMsmCode and GetGoodsByCateGoryId.
        Call<ResponseData<GoodsOffTheShelfResponse>> call = mService.goodsOffTheShelf(goodsOffTheShelfRequest.toString());
        call.enqueue(new CallBackImpl<GoodsOffTheShelfResponse>(callBack));
        return call;
    }

    @Override
    public Call ModifyOrPublisGoods(final ModifyOrPublisGoodsRequest modifyOrPublisGoodsRequest, final CallBack<ModifyOrPublisGoodsResponse> callBack) {
        Call<ResponseData<ModifyOrPublisGoodsResponse>> call = mService.modifyOrPublisGoods(modifyOrPublisGoodsRequest.toString());
        call.enqueue(new CallBackImpl<ModifyOrPublisGoodsResponse>(callBack));
        return call;
    }

    @Override
    public Call GetGoodsChildCateGory(final GetGoodsChildCateGoryRequest getGoodsChildCateGoryRequest, final CallBack<BaseListResponse<GetGoodsChildCateGoryResponse>> callBack) {

        Call<ResponseData<BaseListResponse<GetGoodsChildCateGoryResponse>>> call = mService.getGoodsChildCateGory(getGoodsChildCateGoryRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<GetGoodsChildCateGoryResponse>>(callBack));
        return call;     }

    @Override
    public Call GetMsmCode(final GetSmsCodeRequest getSmsCodeRequest, final CallBack<GetSmsCodeResponse> callBack) {
        // GetMsmCode takes a GetSmsCodeRequest and calls the service's getMsmCode, so the two
        // spellings refer to the same request.
        Call<ResponseData<GetSmsCodeResponse>> call = mService.getMsmCode(getSmsCodeRequest.toString());
        call.enqueue(new CallBackImpl<GetSmsCodeResponse>(callBack));
        return call;
    }

    @Override
    public Call upLoadPhotoToService(@Part List<MultipartBody.Part> files, final CallBack<UpLoadPhotoToServiceResponse> callBack) {
        // Unlike the other endpoints, this body is not wrapped in ResponseData. It decodes
        // straight into UpLoadPhotoToServiceResponse, and CallBackImpl is given that bare type.
        Call<UpLoadPhotoToServiceResponse> call = mService.upLoadPhotoToService(files);
        call.enqueue(new CallBackImpl<UpLoadPhotoToServiceResponse>(callBack));
        return call;
    }

    @Override
    public Call GetGoodsByCateGoryId(final GetGoodsByCateGoryIdRequest getGoodsByCateGoryIdRequest, final CallBack<BaseListResponse<GetGoodsByCateGoryIdResponse>> callBack) {
        // The payload is a BaseListResponse of GetGoodsByCateGoryIdResponse, decoded the same way
        // as the other list endpoints.
        Call<ResponseData<BaseListResponse<GetGoodsByCateGoryIdResponse>>> call = mService.getGoodsByCateGoryId(getGoodsByCateGoryIdRequest.toString());
        call.enqueue(new CallBackImpl<BaseListResponse<GetGoodsByCateGoryIdResponse>>(callBack));
        return call;
    }

    @Override
    public Call udpateShareNum(final UdpateShareNumRequest udpateShareNumRequest, final CallBack<String> callBack) {
        // Like submitCustomerServiceReasonResponse, this endpoint yields a plain String payload
        // inside ResponseData.
        Call<ResponseData<String>> call = mService.udpateShareNum(udpateShareNumRequest.toString());
        call.enqueue(new CallBackImpl<String>(callBack));
        return call;
    }
}
