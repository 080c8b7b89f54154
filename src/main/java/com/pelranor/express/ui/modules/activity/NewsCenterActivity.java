/*
 * Shows the logged-in user's messages as a paged list and lets the user pull to reload from the
 * first page or scroll to the bottom to append the next page. Each load goes through getData,
 * which builds a GetUserMsgRequest for mCurrentPage and, on success, clears the list (first load
 * only) or appends to it. The shared msgReponseList is the same list handed to NewsCenterAdapter,
 * so changing it and calling notifyDataSetChanged is how the screen updates. isLoadingData allows
 * only one request at a time, and mRecordCount, taken from the first page, decides whether more
 * pages exist.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.adapter.NewsCenterAdapter;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetUserMsgRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetUserMsgReponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class NewsCenterActivity extends AppCompatActivity implements NewsCenterAdapter.OnNewsCenterAdapterListener, SwipeRefreshLayout.OnRefreshListener {
    // 每页加载数据条数
    private int pageSize = 20;
    // 当前页
    private int mCurrentPage;
    // 总条数
    private int mRecordCount;
    /**
     * Set before a request is sent and cleared when it succeeds or fails; while true, further
     * getData calls return at once.
     */
    private boolean isLoadingData;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private Api mApi;
    private NewsCenterAdapter mAdapter;
    /**
     * Owned by this activity but shared with mAdapter, so it must be changed in place
     * (clear/addAll) and never replaced by a new list.
     */
    private List<GetUserMsgReponse> msgReponseList;
    private View mEmptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_center);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DeliveriApplication application = (DeliveriApplication) getApplication();
        mApi = application.getApi();
        initView();
        setTitle("消息中心");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsCenterActivity.this.finish();
            }
        });
        // Calling setRefreshing directly shows the spinner for the first load without a swipe; it
        // does not call onRefresh, so getData is called explicitly next.
        mRefreshLayout.setRefreshing(true);
        getData(true);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        mEmptyView = findViewById(R.id.empty_View);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        msgReponseList = new ArrayList<>();
        mAdapter = new NewsCenterAdapter(msgReponseList, this);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Starts this screen from any Context; it takes no extras, and the messages are loaded for
     * whoever is in LoginSession.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, NewsCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * RecyclerView 滚动到底部
     *
     * @param tvFooter
     * @param itemView
     */
    @Override
    public void onScollToBottom(TextView tvFooter, View itemView) {
        // Called by the adapter when the footer row comes into view. With 45 records and 40
        // loaded, page 3 is requested; with 40 of 40, the footer reads "no more data".
        if (isLoadingData) {
            tvFooter.setText("正在加载中");
        } else if (mRecordCount != 0) {
            itemView.setVisibility(View.VISIBLE);
            if (mRecordCount > msgReponseList.size()) {
                getData(false);
                tvFooter.setText("正在加载中");
            } else {
                tvFooter.setText("没有更多数据了");
            }

        } else {
            // mRecordCount is 0 before the first page has succeeded or when there are no messages,
            // so the footer is hidden.
            itemView.setVisibility(View.GONE);

        }
    }

    /**
     * 加载数据
     */
    private void getData(final boolean isFirstLoad) {
        // A pull-to-refresh made while a page is loading is dropped here; its spinner is still
        // stopped by hideRefresh when the running request finishes.
        if (isLoadingData) {
            return;
        }
        isLoadingData = true;
        // A first load always restarts at page 1. Any other load advances one page, and
        // showLoadingDataFailed puts back the page shown before on failure.
        final int shownPage = mCurrentPage;
        if (isFirstLoad) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        GetUserMsgRequest request = new GetUserMsgRequest();
        request.setUid(LoginSession.getUserInfo().getMemberId());
        request.setPage(mCurrentPage);
        request.setPageSize(pageSize);
        mApi.getUserMsg(request, new CallBack<BaseListResponse<GetUserMsgReponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetUserMsgReponse> getUserMsgReponseBaseListResponse, ResponseData<BaseListResponse<GetUserMsgReponse>> responseData, String msg) {
                // 结束刷新
                hideRefresh();
                if (isFirstLoad) {
                    // Only a first load replaces the list and the total; later pages append and
                    // keep the total from page 1.
                    msgReponseList.clear();
                    // 总条数
                    mRecordCount = getUserMsgReponseBaseListResponse.getRecordCount();
                }
                msgReponseList.addAll(getUserMsgReponseBaseListResponse.getItems());
                mAdapter.notifyDataSetChanged();
                // Checked after the whole load, so the empty view appears only when the first page
                // returned no items.
                if (msgReponseList.size() == 0){
                    showEmptyView();
                }
                // Cleared last, after the list and adapter are updated, so a scroll event cannot
                // start the next page against a half-updated list.
                isLoadingData = false;
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetUserMsgReponse>> responseData) {
                showLoadingDataFailed(msg, shownPage);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                showLoadingDataFailed(getString(R.string.localnetwork_failed), shownPage);
            }
        });
    }

    private void showLoadingDataFailed(String msg, int shownPage) {
        hideRefresh();
        // Undo the page change so the next attempt asks for the same page. If page 3 fails,
        // mCurrentPage returns to 2 and the next getData(false) requests 3 again; a failed refresh
        // keeps the pages still shown, so the next scroll asks for the page after them.
        mCurrentPage = shownPage;
        isLoadingData = false;
        Snackbar.make(findViewById(R.id.container), msg, Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * 结束刷新
     */
    private void hideRefresh() {
        // Also called after scroll-triggered loads, when no spinner is showing, hence the check.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private void showEmptyView() {
        mEmptyView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }
}
