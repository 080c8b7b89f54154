/*
 * Lists transfer orders page by page, filtered by status and an outbound date range, with
 * pull-to-refresh and a back-to-top button. initData stores the filters and has the presenter
 * fetch the first page. That page arrives in initLoadData and replaces the shared list, while
 * later pages arrive in loadDataAgain and are appended. The adapter renders mOrders directly, and
 * its footer binding calls scrollToBottom, which requests more rows after the ones already loaded.
 * When the detail screen returns RESULT_OK, the whole list is reloaded.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.OrderActivity;
import com.pelranor.express.ui.modules.listener.RecyclverViewScrollListener;
import com.pelranor.express.ui.modules.listener.TransferItemOrderListener;
import com.pelranor.express.ui.modules.presenter.TransferOrderPresenter;
import com.pelranor.express.ui.modules.presenter.TransferOrderViewInterface;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨单列表：按状态和出库时间加载，分页，下拉刷新
 */
public class TransferOrderFragment extends Fragment implements TransferOrderViewInterface, TransferItemOrderListener,
        RecyclverViewScrollListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    public static final int REQUEST_DETAIL = 1;
    /** 包含的订单 */
    public static final int ORDER_PAGE_GET_GOODS = 4;

    private TransferOrderPresenter mPresenter;
    /**
     * The list shared with the adapter; it is only changed in place with clear and addAll and
     * never reassigned, so the adapter keeps seeing the current rows.
     */
    private List<TransferOrder> mOrders = new ArrayList<>();
    private TransferOrderAdapter mAdapter;
    private View mRootView;
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mEmptyView;
    private FloatingActionButton mFbtnGoTop;
    private TextView mTvFooter;
    private LoadingDialog mLoadingDialog;

    /**
     * Never reassigned here, so every presenter request carries an empty bill number.
     */
    private String mBillNo = "";
    /**
     * Stays 0 until initData gets another status; onCreateView reloads with whatever filters these
     * fields hold.
     */
    private int mStatus;
    private String mStartDate = "";
    private String mEndDate = "";

    public static TransferOrderFragment newInstance() {
        return new TransferOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new TransferOrderPresenter(((DeliveriApplication) getActivity().getApplication()).getApi());
        mPresenter.attachView(this);
        // Created in onCreate rather than with the view, so it outlives view recreation; the
        // fragment serves as both the item listener and the scroll listener.
        mAdapter = new TransferOrderAdapter(mOrders, this, this);
        mLoadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_order, container, false);
        initView();
        // Every new view starts with a first-page load using the stored filters.
        initData(mStatus, mStartDate, mEndDate);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * 按状态和出库时间重新加载第一页
     */
    public void initData(int status, String startDate, String endDate) {
        mStatus = status;
        mStartDate = startDate;
        mEndDate = endDate;
        mPresenter.initData(mBillNo, mStatus, mStartDate, mEndDate);
    }

    @Override
    public void initView() {
        mRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mFbtnGoTop = (FloatingActionButton) mRootView.findViewById(R.id.fbtn_go_top);
        onReadyNoDataView(mRootView.findViewById(R.id.empty_View));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The back-to-top button appears once the first visible row index is 10 or more;
                // for example, index 12 shows it and index 9 hides it.
                if (firstItem >= 10) {
                    showFloatBtn();
                } else {
                    hideFloatBtn();
                }
            }
        });
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mRefreshLayout.setOnRefreshListener(this);
        mFbtnGoTop.setOnClickListener(this);
    }

    @Override
    public void onReadyNoDataView(View view) {
        // 订单列表的空白页，这里说的是调拨单
        ((TextView) view).setText(R.string.no_transferlist_descript);
        mEmptyView = view;
    }

    @Override
    public void showLoading() {
        // 下拉刷新时只显示刷新圈
        if (mLoadingDialog.isShowing() || mRefreshLayout.isRefreshing()) return;
        mLoadingDialog.show();
    }

    @Override
    public void closeLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void hideFloatBtn() {
        mFbtnGoTop.setVisibility(View.GONE);
    }

    @Override
    public void showFloatBtn() {
        mFbtnGoTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void upDateOrderList() {
        initData(mStatus, mStartDate, mEndDate);
    }

    @Override
    public void initLoadData(List<TransferOrder> list) {
        mOrders.clear();
        mOrders.addAll(list);
        mAdapter.notifyDataSetChanged();
        // A replaced list starts from the top, not at the old scroll offset.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void loadDataAgain(List<TransferOrder> list) {
        mOrders.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToBottom(TextView footerView) {
        mTvFooter = footerView;
        // Passes the number of orders already loaded, for example 20 after one page of 20, so the
        // presenter knows where the next page starts.
        mPresenter.loadMoreData(mBillNo, mOrders.size());
    }

    @Override
    public void showLoadingDataByFooterView() {
        // mTvFooter is set only in scrollToBottom, so these footer updates rely on a load-more
        // request having been made first.
        mTvFooter.setText(R.string.loading_more);
    }

    @Override
    public void showNoMoreDataByFooterView() {
        mTvFooter.setText(R.string.loading_complete);
    }

    @Override
    public void showLoadingDataFailedByFooterView() {
        mTvFooter.setText(R.string.loading_failed);
    }

    @Override
    public void isShowEmptyView() {
        // Reads the shared list, so it must be called after the list has been replaced or
        // appended.
        mEmptyView.setVisibility(mOrders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void closeRefresh() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showNetWorkFailledByLocal() {
        Snackbar.make(mRootView, R.string.localnetwork_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showNetWorkFailedByServer() {
        Snackbar.make(mRootView, R.string.server_busy, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void toOrderList(String billNo) {
        OrderActivity.toThisActivity(getActivity(), ORDER_PAGE_GET_GOODS, billNo);
    }

    @Override
    public void toTransferOrderDetail(String billNo, int position) {
        // Started from the fragment, not the activity, so the result comes back to this fragment's
        // onActivityResult.
        startActivityForResult(TransferOrderDetailActivity.getIntent(getActivity(), billNo, position), REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 详情里确认收货后，列表跟着刷新
        if (requestCode == REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            // The result data is ignored; the list reloads from the first page with the current
            // filters.
            upDateOrderList();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page with the same filters; closeRefresh is what stops
        // the spinner.
        initData(mStatus, mStartDate, mEndDate);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fbtn_go_top) {
            // Jumps straight to the top without animation and hides the button at once, before any
            // scroll event updates it.
            mRecyclerView.scrollToPosition(0);
            hideFloatBtn();
        }
    }
}
