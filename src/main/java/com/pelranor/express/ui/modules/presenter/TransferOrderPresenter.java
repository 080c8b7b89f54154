/*
 * Pages through the logged-in user's transfer orders, filtered by bill number, status and an
 * outbound date range. initData stores the status and dates in fields and requests page 1.
 * loadMoreData works out the next page from the number of rows the view already holds and the
 * total remembered from the last successful reply. getData is the single request path, and its
 * isLoadingData flag drops any call made while another is pending. Each successful reply also
 * posts the total count on the default EventBus.
 */
package com.pelranor.express.ui.modules.presenter;

import android.util.Log;

import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.base_smj.BasePresenter;
import com.pelranor.express.ui.modules.activity.i_want_get_goods.RecordCountEvent;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetDistListRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class TransferOrderPresenter extends BasePresenter<TransferOrderViewInterface> {

    private String mStartOutboundDate;
    private String mEndOutboundDate;
    private int mRecordCount; //记录总数
    private int mStatus;
    /**
     * Fixed page size, used both in requests and to compute the next page number.
     */
    private int pageSize = 20;
    /**
     * Set when a request is sent, and cleared only inside the isAttachView branches of the
     * callbacks.
     */
    private boolean isLoadingData;

    private Api mApi;

    public TransferOrderPresenter(Api api) {
        this.mApi = api;
    }

    public void initData(String billNo, int status, String startDate, String endDate) {
        // Without a session user no request is made, and only the refresh indicator is closed.
        if (LoginSession.getUserInfo() == null) {
            Log.i("没有用户id", "为空");
            getView().closeRefresh();
        } else {
            setLoadDataParam(status, startDate, endDate);
            getView().showLoading();
            getData(billNo, 1, pageSize, true);
        }
    }

    /**
     * 加载更多数据
     */
    public void loadMoreData(String billNo, int currentListLength) {
        // mRecordCount stays 0 until the first successful reply, so before then this always
        // reports no more data.
        if (currentListLength < mRecordCount) {
            // Assumes full pages: with pageSize 20 and 40 rows loaded the next page is 40/20+1 =
            // 3, and with 45 rows it is 45/20+1 = 3 as well.
            int page = (currentListLength / pageSize) + 1;
            Log.i("loadMoreData", "开始加载数据:下一页:" + page + ",当前已经有：" + currentListLength + ",总数据为:" + mRecordCount);
            getData(billNo, page, pageSize, false);
            // The footer shows loading even when getData dropped the call because another load was
            // pending.
            getView().showLoadingDataByFooterView();
        } else {
            Log.i("loadMoreData", "没有数据加载了");
            getView().showNoMoreDataByFooterView();
        }

    }

    /**
     * 设置查询参数
     */
    private void setLoadDataParam(int status, String start, String end) {
        mStatus = status;
        mStartOutboundDate = start;
        mEndOutboundDate = end;
    }

    private void getData(String billNo, int page, int pageSize, final boolean isFirstLoad) {

        if (!isLoadingData) {
            isLoadingData = true;
            GetDistListRequest request = new GetDistListRequest();
            request.setStatus(mStatus);
            // Needs a session user; initData checks for one, but loadMoreData does not.
            request.setPersonId(LoginSession.getUserInfo().getId());
            request.setBillNo(billNo);
            request.setPage(page);
            request.setPageSize(pageSize);
            request.setStartOutboundDate(mStartOutboundDate);
            request.setEndOutboundDate(mEndOutboundDate);

            mApi.getDistList(request, new CallBack<BaseListResponse<TransferOrder>>() {

                @Override
                public void onSuccess(BaseListResponse<TransferOrder> transferOrderBaseListResponse, ResponseData<BaseListResponse<TransferOrder>> responseData, String msg) {
                    if (isAttachView()) {
                        getView().closeRefresh();
                        getView().closeLoading();
                        // isFirstLoad chooses between the view's initial-fill method and its
                        // further-page method.
                        if (isFirstLoad) {
                            getView().initLoadData(transferOrderBaseListResponse.getItems());
                        } else {
                            getView().loadDataAgain(transferOrderBaseListResponse.getItems());
                        }
                        // The total from every reply overwrites the count that loadMoreData
                        // compares against.
                        mRecordCount = transferOrderBaseListResponse.getRecordCount();
                        isLoadingData = false;
                        getView().isShowEmptyView();
                        // Other components learn the total from this event, which is posted only
                        // on success.
                        RecordCountEvent event = new RecordCountEvent(mRecordCount);
                        EventBus.getDefault().post(event);
                    }
                }

                @Override
                public void onFailed(String msg, ResponseData<BaseListResponse<TransferOrder>> responseData) {
                    if (isAttachView()) {
                        // Failures leave mRecordCount unchanged, so a later loadMoreData still
                        // computes pages from the last good total.
                        getView().isShowEmptyView();
                        getView().closeRefresh();
                        getView().closeLoading();
                        getView().showNetWorkFailedByServer();
                        isLoadingData = false;
                    }
                }

                @Override
                public void onNetWorkFailed(Call call, Throwable t) {
                    if (isAttachView()) {
                        getView().isShowEmptyView();
                        getView().closeRefresh();
                        getView().closeLoading();
                        getView().showNetWorkFailledByLocal();
                        isLoadingData = false;
                    }
                }
            });
        }
    }

}
