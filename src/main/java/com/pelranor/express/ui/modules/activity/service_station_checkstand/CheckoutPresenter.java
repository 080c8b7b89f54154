/*
 * Drives the checkstand screen's network work through the given Api: loading the shop whose
 * station code the search needs, searching goods page by page or by a single scan, and saving a
 * finished checkout. Search and save can show the loading view before the request; their callbacks
 * close it and report results or messages only while a view is attached. Search state lives in
 * page and isLoadingData, which let one search run at a time and roll the page back when a
 * follow-up page fails. recordCount keeps the total from the last first-page search answered while
 * a view was attached.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base_smj.BasePresenter;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetMyShopRequest;
import com.pelranor.o2odelivery.model.newrequest.SaveCheckoutRecordRequest;
import com.pelranor.o2odelivery.model.newrequest.SearchCommodityRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.CheckoutGoodsResponse;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.pelranor.o2odelivery.model.pojo.CheckoutGoods;
import com.pelranor.o2odelivery.model.pojo.CheckoutRecord;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.User;

import java.util.ArrayList;

import retrofit2.Call;

public class CheckoutPresenter extends BasePresenter<CheckoutView> {

    private Api api;

    private int page;
    /**
     * Page size for keyword searches; a scan asks for one item instead.
     */
    private int pageSize = 20;
    /**
     * Total matches reported by the server for the latest first-page search, including a scan made
     * with isFirst true.
     */
    public int recordCount;

    private boolean isLoadingData;

    public CheckoutPresenter(Api api) {
        this.api = api;
    }

    /**
     * The search asks with the station code of the shop that My Shop caches; opened from the main page, the shop has
     * not been loaded yet, so it is loaded here the way My Shop does.
     */
    public void loadShopInfo() {
        // A station code already present means the shop is loaded and no request is made; this
        // reads shopInfo, so it must not be null here.
        if (ShopInfoConstants.shopInfo.getStationCode() != null) return;
        api.getMyShopInfo(new GetMyShopRequest(LoginSession.getUserInfo().getUserName()), new CallBack<GetMyShopResponse>() {
            @Override
            public void onSuccess(GetMyShopResponse response, ResponseData<GetMyShopResponse> responseData, String msg) {
                // A null body leaves the cached shop unchanged; the shop is stored even with no
                // view attached, because it is shared state rather than screen content.
                if (response != null) ShopInfoConstants.shopInfo = response;
            }

            @Override
            public void onFailed(String msg, ResponseData<GetMyShopResponse> responseData) {
                if (isAttachView()) getView().showTips(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                if (isAttachView()) getView().showTips(DeliveriApplication.getContext().getString(R.string.net_connect_fail_text));
            }
        });
    }

    public void searchCommodity(final boolean isFirst, String keyword, final boolean isScan) {
        // Only one request runs at a time, and calls made while one is pending are dropped. The
        // flag is cleared by every callback, whether or not a view is still attached.
        if (!isLoadingData) {
            isLoadingData = true;
            SearchCommodityRequest request = new SearchCommodityRequest();
            // The station code is read from the shared shop at the moment of the call, so a search
            // made before loadShopInfo's request succeeds sends whatever code the cache holds
            // then.
            request.setStationCode(ShopInfoConstants.shopInfo.getStationCode());
            request.setKeyword(keyword);
            // A scan asks for page 1 with one item and does not touch page, so scanning between
            // keyword pages leaves the paging position where it was.
            if (isScan) {
                request.setPageSize(1);
                request.setPage(1);
                if (isFirst) getView().showLoading();
            } else {
                request.setPageSize(pageSize);
                // Paging example: a first search sets page to 1, two more calls ask for pages 2
                // and 3, and if page 3 fails the callbacks lower page to 2, so the next call asks
                // for 3 again.
                if (isFirst) {
                    page = 1;
                    getView().showLoading();
                } else page++;
                request.setPage(page);
            }

            api.searchCommodity(request, new CallBack<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>>() {
                @Override
                public void onSuccess(BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>> response, ResponseData<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>> responseData, String msg) {
                    if (isAttachView()) {
                        getView().closeLoading();
                        // Only a first page updates recordCount, so later pages keep the total
                        // given with the first.
                        if (isFirst) recordCount = response.getRecordCount();
                        // A missing item list is handed on as an empty list, so the view does not
                        // receive null here.
                        getView().showSearchGoodsList(response.getItems() == null ? new ArrayList<CheckoutGoodsResponse<CheckoutGoods>>() : response.getItems(), isFirst);
                    }
                    isLoadingData = false;
                }

                @Override
                public void onFailed(String msg, ResponseData<BaseListResponse<CheckoutGoodsResponse<CheckoutGoods>>> responseData) {
                    if (isAttachView()) {
                        getView().closeLoading();
                        getView().showTips(msg);
                    }
                    // the page that failed is asked for again by the next load
                    if (!isFirst && !isScan) page--;
                    isLoadingData = false;
                }

                @Override
                public void onNetWorkFailed(Call call, Throwable t) {
                    if (isAttachView()) {
                        getView().closeLoading();
                        getView().showTips(DeliveriApplication.getContext().getString(R.string.net_connect_fail_text));
                    }
                    if (!isFirst && !isScan) page--;
                    isLoadingData = false;
                }
            });
        }
    }

    /**
     * Saves the checkout as a record of the logged-in staff member at his service station (the code the record list
     * asks with). Tab "0" leaves the record open to reversal.
     */
    public void saveCheckoutRecord(String receivable, String actualFines, String paidChange) {
        User user = LoginSession.getUserInfo();
        SaveCheckoutRecordRequest request = new SaveCheckoutRecordRequest();
        // Without a stored service station, the record is sent with an empty station number.
        request.setServicesNo(LoginSession.getServiceStation() == null
                ? "" : LoginSession.getServiceStation().getCode());
        request.setPartnerId(user.getId());
        request.setPartnerName(user.getRealName());
        request.setPartnerCode(user.getUserName());
        request.setPartnerPhone(user.getPhone());
        request.setReceivable(receivable);
        request.setActualFines(actualFines);
        request.setPaidChange(paidChange);
        request.setTab(CheckoutRecord.NOT_BACKSPACE);
        // Unlike search, saving has no in-flight flag, so each call sends its own request.
        getView().showLoading();
        api.saveCheckoutRecord(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid, ResponseData<Void> responseData, String msg) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().checkoutSuccess();
                }
            }

            @Override
            public void onFailed(String msg, ResponseData<Void> responseData) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().showTips(msg);
                }
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().showTips(DeliveriApplication.getContext().getString(R.string.net_connect_fail_text));
                }
            }
        });
    }
}
