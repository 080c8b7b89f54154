/*
 * Loads checkout records for the logged-in partner and service station page by page, and sends a
 * request that marks one record as backspaced, reporting each result to the attached
 * CheckoutRecordView. getCheckoutRecord keeps the page counter and the isLoading flag between
 * calls. A first load resets to page 1 and also reports the money totals and recordCount; a later
 * load steps the page forward and steps it back on failure. The callbacks call the view only while
 * it is attached, but they update the page and the flag either way.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base_smj.BasePresenter;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetCheckoutRecordRequest;
import com.pelranor.o2odelivery.model.newrequest.UpdateCheckoutRecordRequest;
import com.pelranor.o2odelivery.model.newresponse.CheckoutRecordResponse;
import com.pelranor.o2odelivery.model.pojo.CheckoutRecord;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;

import retrofit2.Call;

public class CheckoutRecordPresenter extends BasePresenter<CheckoutRecordView> {
    private Api api;
    private int page;
    /**
     * Number of records asked for on every page of a list request.
     */
    private int pageSize = 20;
    /**
     * Total record count from the latest first-page response; later pages leave it unchanged.
     */
    public int recordCount;
    /**
     * Stops overlapping loads. It is cleared when a callback runs, whether or not the view is
     * still attached.
     */
    private boolean isLoading;

    public CheckoutRecordPresenter(Api api) {
        this.api = api;
    }

    /**
     * @param isFirst       是否第一次请求
     * @param isBackspace   为true时只请求tab为"0"的记录，否则不按tab筛选
     */
    public void getCheckoutRecord(final boolean isFirst, boolean isBackspace) {
        // A call made while a load is running is dropped, not queued.
        if (!isLoading) {
            isLoading = true;
            GetCheckoutRecordRequest request = new GetCheckoutRecordRequest();
            request.setPartnerId(LoginSession.getUserInfo().getId());
            // When there is no service station, an empty station code is sent rather than the
            // request failing.
            request.setServicesNo(LoginSession.getServiceStation() == null
                    ? "" : LoginSession.getServiceStation().getCode());
            request.setPageSize(pageSize);
            if (isBackspace) {
                request.setTab(CheckoutRecord.NOT_BACKSPACE);
            } else {
                request.setTabNull(true);
            }
            if (isFirst) {
                page = 1;
                // Only a first load shows the loading indicator, but every response path closes
                // it.
                getView().showLoading();
            } else {
                // For example, a first call requests page 1 and two more successful calls request
                // pages 2 and 3; if page 3 fails, page drops back to 2.
                page++;
            }
            request.setPage(page);

            api.getCheckoutRecord(request, new CallBack<CheckoutRecordResponse>() {
                @Override
                public void onSuccess(CheckoutRecordResponse data, ResponseData<CheckoutRecordResponse> responseData, String msg) {
                    if (isAttachView()) {
                        getView().closeLoading();
                        if (isFirst) {
                            recordCount = data.getRecordCount();
                            getView().showCheckoutMoney(data.getToday(), data.getTotal());
                        }
                        // A null item list is passed on as an empty list, so the view never
                        // receives null.
                        getView().showCheckoutRecordList(data.getItems() == null ? new ArrayList<CheckoutRecord>() : data.getItems(), isFirst);
                    }
                    isLoading = false;
                }

                @Override
                public void onFailed(String errorMsg, ResponseData<CheckoutRecordResponse> responseData) {
                    if (isAttachView()) {
                        getView().closeLoading();
                        getView().showTips(errorMsg);
                    }
                    // the page that failed is asked for again by the next load
                    if (!isFirst) {
                        page--;
                    }
                    isLoading = false;
                }

                @Override
                public void onNetWorkFailed(Call call, Throwable t) {
                    if (isAttachView()) {
                        getView().closeLoading();
                        getView().showTips(DeliveriApplication.getContext().getString(R.string.net_connect_fail_text));
                    }
                    if (!isFirst) {
                        page--;
                    }
                    isLoading = false;
                }

            });
        }
    }


    /**
     * Marks one record with tab HAS_BACKSPACE on the server and, on success, gives the view the
     * position captured when the request was sent. Unlike list loads, it runs whether or not
     * isLoading is set.
     */
    public void backspaceRecord(String id, String partnerId, String runningCode, String createDate, final int position) {
        UpdateCheckoutRecordRequest request = new UpdateCheckoutRecordRequest();
        request.setRunningCode(runningCode);
        request.setPartnerId(partnerId);
        request.setServicesNo(LoginSession.getServiceStation() == null
                ? "" : LoginSession.getServiceStation().getCode());
        request.setPartnerId(LoginSession.getUserInfo().getId());
        request.setTab(CheckoutRecord.HAS_BACKSPACE);
        request.setId(id);
        request.setCreateDate(createDate);
        getView().showLoading();
        api.updateCheckoutRecord(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid, ResponseData<Void> responseData, String msg) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().backspaceSuccess(position);
                    getView().showTips(DeliveriApplication.getContext().getString(R.string.backspace_success));
                }
            }

            @Override
            public void onFailed(String errorMsg, ResponseData<Void> responseData) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().showTips(errorMsg);
                }
                isLoading = false;
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                if (isAttachView()) {
                    getView().closeLoading();
                    getView().showTips(DeliveriApplication.getContext().getString(R.string.net_connect_fail_text));
                }
                isLoading = false;
            }
        });
    }


}
