/*
 * Shows a paged, pull-to-refresh list of delivery orders for the logged-in user, filtered by page
 * type, search key, bill number and delivery date range, and lets the courier confirm a delivery,
 * dial the customer or open the order detail. getData builds an OrderListRequest from the
 * fragment's filter fields plus page and waterline, and its callback fills the shared mOrders list
 * that OrderAdapter renders. The adapter calls back through OrderItemListener for the header count
 * and the footer, and binding the footer is what requests the next page. A broadcast receiver,
 * registered in onCreate and removed in onDestroy, updates or removes a single row when another
 * screen reports a change by order id. EventBus posts ask the host to clear search focus, close
 * the time search or show a snackbar.
 */
package com.pelranor.express.ui.modules.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.OrderDetailActivity;
import com.pelranor.express.ui.modules.activity.newsearch.ClearFocusEvent;
import com.pelranor.express.ui.modules.activity.order.CloseTimeSearchEvent;
import com.pelranor.express.ui.modules.activity.order.ShowSnackBarEvent;
import com.pelranor.express.ui.modules.adapter.OrderAdapter;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.LogUtil;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ConfirmDeliveryRequest;
import com.pelranor.o2odelivery.model.newrequest.OrderListRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.pojo.Order;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class OrderFragment extends Fragment implements OrderAdapter.OrderItemListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    public static final int REQUEST_CODE = 1;
    /**
     * Intent action the receiver listens on; a broadcast must carry ORDER_ID and RECEIVER_TYPE
     * extras or it is ignored.
     */
    public static final String ACTION = "express.pelranor.com.o2odelivery.ui.modules.fragment.UpdateOrderListReceiver";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String RECEIVER_TYPE = "RECEIVER_TYPE";
    /**
     * Receiver operation that marks the matching order with setIsGet(1) and redraws its row.
     */
    public static final int TYPE_CHANGE_ISGET = 0;
    /**
     * Receiver operation that removes the matching row through removeData.
     */
    public static final int TYPE_COMFIRM_DELIVERY = 1;
    /**
     * Default for a missing RECEIVER_TYPE extra; as a page type it also tells onCreateView not to
     * load until initDatas is called.
     */
    public static final int GETTYPE_ERROR = -1;
    private static final String PAGE_TYPE = "PAGE_TYPE";
    private static final String SEACH_KEY = "SEACH_KEY";
    private static final String BILL_NUM = "BILL_NUM";
    /**
     * Rows asked for per request; setFooterText compares loaded rows with mRecordCount to decide
     * whether another page exists.
     */
    private static final int PAGE_SIZE = 20;

    private String mSearchKey;
    /**
     * Sent as billNo in every request; a non-empty value opens the detail screen in search mode.
     */
    private String mBillNum = "";
    private FloatingActionButton mFbtnGoTop;
    private LoadingDialog mLoadingDialog;
    private View mEmptyView;

    private String userId;

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private OrderAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is mutated in place and must not be
     * replaced, or the adapter would keep showing the old list.
     */
    private List<Order> mOrders;
    private BroadcastReceiver mReceiver;
    private String mDeliveryStartDate;
    private String mDeliveryEndDate;
    private Api mApi;

    /**
     * Passing GETTYPE_ERROR as pageType defers the first load until the caller invokes initDatas
     * with a real type.
     */
    public static OrderFragment newInstance(int pageType, String key, String billId) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE, pageType);
        args.putString(SEACH_KEY, key);
        args.putString(BILL_NUM, billId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dates start empty, so the first load has no delivery date filter.
        mDeliveryStartDate = "";
        mDeliveryEndDate = "";
        // Without arguments mOrderType keeps its default of 0, which is not GETTYPE_ERROR, so
        // onCreateView still loads data.
        if (getArguments() != null) {
            mOrderType = getArguments().getInt(PAGE_TYPE);
            mSearchKey = getArguments().getString(SEACH_KEY);
            mBillNum = getArguments().getString(BILL_NUM);
        }
        mOrders = new ArrayList<>();
        mAdapter = new OrderAdapter(mOrders, mOrderType);
        mAdapter.setOrderListener(this);
        mLoadingDialog = new LoadingDialog(getActivity());

        // The cast requires the application object to be a DeliveriApplication.
        mApi = ((DeliveriApplication) getActivity().getApplication()).getApi();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String id = intent.getStringExtra(ORDER_ID);
                int operateType = intent.getIntExtra(RECEIVER_TYPE, GETTYPE_ERROR);
                // Both extras are required; a broadcast lacking either one changes nothing.
                if (id != null && operateType != GETTYPE_ERROR) {
                    // Linear search for the first order with the broadcast id; an order not in the
                    // loaded pages leaves position at -1 and nothing happens.
                    int position = -1;
                    for (int i = 0; i < mOrders.size(); i++) {
                        Order order = mOrders.get(i);
                        if (id.equals(order.getId())) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1) {
                        if (operateType == TYPE_CHANGE_ISGET) {
                            mOrders.get(position).setIsGet(1);
                            position += 1;
                            LogUtil.e("notifyItemChanged", "修改成功");
                            mAdapter.notifyItemChanged(position);
                        } else if (operateType == TYPE_COMFIRM_DELIVERY) {
                            LogUtil.e("remove", "position:" + position);
                            // removeData also lowers the record count and waterline, and reloads
                            // from page one when the first row is removed.
                            removeData(position);
                        }
                    }

                }
            }
        };
        IntentFilter intentFilter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // With targetSdk 34, Android 14 refuses a receiver registered without an export flag.
            getActivity().registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the fragment must still have its activity here.
        getActivity().unregisterReceiver(mReceiver);
    }

    private View mContainer;
    private int mOrderType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as the anchor view for showSnackBar.
        mContainer = container;
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见view的位置
                int firstItem = recyclerView.getLayoutManager().getPosition(recyclerView.getChildAt(0));
                if (firstItem >= OrderAdapter.SHOW_IMAGEBTN_POSITION) {
                    showGoTopBtn();
                } else {
                    hideGoTopBtn();
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mEmptyView = view.findViewById(R.id.empty_View);
        mFbtnGoTop = (FloatingActionButton) view.findViewById(R.id.fbtn_go_top);
        mFbtnGoTop.setOnClickListener(this);
        //判断是否直接加载数据
        if (mOrderType != GETTYPE_ERROR) {
            initDatas(mDeliveryStartDate, mDeliveryEndDate, mOrderType);
        }
        return view;
    }

    /**
     * Depends only on mOrders, so it is called after every load, whether it succeeded or failed.
     */
    public void isShowEmpty() {
        if (mOrders.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the filter in fields so later page loads from setFooterText reuse the same dates and
     * type, then always starts again from page one.
     */
    public void initDatas(String deliveryStartDate, String deliveryEndDate, int type) {
        mOrderType = type;
        mDeliveryStartDate = deliveryStartDate;
        mDeliveryEndDate = deliveryEndDate;
        getData(true, mDeliveryStartDate, mDeliveryEndDate, mOrderType);
    }

    private int toOrderApplyPosition = 0;

    /**
     * The row is removed only after the server confirms delivery. The position is the one captured
     * when the dialog opened. A reply that arrives after the fragment is detached touches neither
     * the list nor the fragment's resources.
     */
    public void confirmDelivery(final Order order, final int position) {
        // No dialog appears while the swipe refresh indicator is showing; see showLoading.
        showLoading(true);
        ConfirmDeliveryRequest request = new ConfirmDeliveryRequest();
        request.setoId(order.getId());
        request.setId(LoginSession.getUserInfo().getId());
        mApi.comfirmDelivery(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void o, ResponseData<Void> response, String msg) {
                // The dialog is dismissed before the attach check so it does not stay on screen
                // when the reply arrives late.
                showLoading(false);
                if (!FragmentExceptionUtil.isAttachedActivity(OrderFragment.this))
                    return;
                removeData(position);
                showSnackBar(getResources().getString(R.string.order_item_text_submit_success));
            }

            @Override
            public void onFailed(String msg, ResponseData<Void> response) {
                showLoading(false);
                showSnackBar(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable throwable) {
                showLoading(false);
                if (!FragmentExceptionUtil.isAttachedActivity(OrderFragment.this))
                    return;
                showSnackBar(getString(R.string.localnetwork_failed));
            }
        });
    }

    public void showSnackBar(String text) {
        Snackbar.make(mContainer, text, Snackbar.LENGTH_LONG)
                .setAction("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public void onBtnConfirmDeliveryListener(final Order order, final int position) {
        // The negative button carries the confirm action and the positive one only cancels; the
        // position is the one the adapter passed when the button was tapped.
        new AlertDialog.Builder(getActivity())
                .setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmDelivery(order, position);
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTitle("温馨提示")
                .setMessage("确认已送达至客户处？")
                .show();
    }

    @Override
    public void dialPhone(int position) {
        // The position is used directly as an index into mOrders; a null or empty phone number
        // opens nothing.
        Order order = mOrders.get(position);
        if (order.getPhone() == null || "".equals(order.getPhone())) return;
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + order.getPhone());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Total reported by the server for the current filter, lowered by one for each row removed
     * locally.
     */
    private int mRecordCount;

    @Override
    public void setRecordCount(TextView tvHeader) {
        tvHeader.setText(mRecordCount + "");
    }

    /**
     * One-based page requested next; getData advances it only while fewer rows are loaded than the
     * server total.
     */
    private int mCurrentPage = 1;

    /**
     * Sent with every list request, reset to 0 on a first load and lowered by one for each removed
     * row.
     */
    private int waterline;

    //当前是否加载更多的状态
    private boolean isLoading = false;

    @Override
    public void setFooterText(TextView tvFooter) {
        // The adapter calls this when it binds the footer, so showing the footer is the load-more
        // trigger; isLoading stops repeated binds from sending duplicate requests. Example: total
        // 45 with 20 loaded asks for page 2; after page 3 brings the list to 45, the footer shows
        // the complete text.
        if (mOrders.size() < mRecordCount && !isLoading) {
            isLoading = true;
            getData(false, mDeliveryStartDate, mDeliveryEndDate, mOrderType);
            tvFooter.setText(getResources().getString(R.string.loading_more));
        }
        if (mOrders.size() == mRecordCount) {
            tvFooter.setText(getResources().getString(R.string.loading_complete));
        }
    }

    public void showGoTopBtn() {
        if (mFbtnGoTop.getVisibility() != View.VISIBLE) {
            mFbtnGoTop.setVisibility(View.VISIBLE);
        }
    }

    public void hideGoTopBtn() {
        if (mFbtnGoTop.getVisibility() != View.GONE) {
            mFbtnGoTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBtnDetailSelect(Order order, View v, int position) {
        boolean isSearch = false;
        // A non-empty bill number means the list came from a bill search, and the detail screen is
        // told so.
        if (!TextUtils.isEmpty(mBillNum)) {
            isSearch = true;
        }
        OrderDetailActivity.toOrderDetailActivity(getActivity(), order.getId(), isSearch);
    }

    /**
     * 移除指定位置的数据
     */
    public void removeData(int index) {
        // Count and waterline drop together with the row, so the loaded-versus-total check in
        // setFooterText still holds afterwards.
        mAdapter.removeData(index);
        mRecordCount -= 1;
        waterline -= 1;
        sendUpDateReceiver();
        // Removing the first row reloads the list from page one with the current filters.
        if (index == 0) {
            // 界面接口回调刷新
            initDatas(mDeliveryStartDate, mDeliveryEndDate, mOrderType);
        }
    }

    /**
     * 下拉刷新回调
     */
    @Override
    public void onRefresh() {
        //清空搜索框数据
        EventBus.getDefault().post(new CloseTimeSearchEvent());
        // Refresh keeps the search key and type but drops the date range.
        initDatas("", "", mOrderType);
    }

    /**
     * A new key clears the date range and reloads from page one.
     */
    public void searchData(String key) {
        mSearchKey = key;
        initDatas("", "", mOrderType);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbtn_go_top:
                mRecyclerView.scrollToPosition(0);
                hideGoTopBtn();
                break;
        }
    }

    /**
     * On a first load only the paging state is reset here; the old rows are cleared in the success
     * callback, so they stay visible until the response arrives.
     */
    public void getData(final boolean isFirstLoad, String deliveryStartDate, String deliveryEndDate, final int type) {
        showLoading(true);
        if (isFirstLoad) {
            mCurrentPage = 1;
            waterline = 0;
        }

        OrderListRequest request = new OrderListRequest();
        request.setId(LoginSession.getUserInfo().getId());
        request.setBillNo(mBillNum);
        request.setKey(mSearchKey);
        request.setPage(mCurrentPage);
        request.setPageSize(PAGE_SIZE);
        request.setType(type);
        request.setWaterline(waterline);
        request.setDeliveryStartDate(deliveryStartDate);
        request.setDeliveryEndDate(deliveryEndDate);
        LogUtil.e("getData", "start");
        mApi.getOrderList(request, new CallBack<BaseListResponse<Order>>() {
            @Override
            public void onSuccess(BaseListResponse<Order> orders, ResponseData<BaseListResponse<Order>> response, String msg) {
                LogUtil.e("getData", "end");
                // Nothing is touched once the fragment has left its activity, because the views
                // and resources below need it.
                if (!FragmentExceptionUtil.isAttachedActivity(OrderFragment.this))
                    return;
                closeRefreshing();
                showLoading(false);
                hideSearchKey();

                // The total is replaced by each response, so a changed server count takes effect
                // on the next footer check.
                mRecordCount = orders.getRecordCount();
                if (isFirstLoad) {
                    mOrders.clear();
                    mRecyclerView.scrollToPosition(0);
                    sendUpDateReceiver();
                }
                Log.e("orders.size()", "" + orders.getItems().size());
                mOrders.addAll(orders.getItems());
                // Example: 20 of 45 loaded moves to page 2; when a final page of 5 brings the list
                // to 45 the page number stays put.
                if (mOrders.size() < mRecordCount) {
                    mCurrentPage++;
                }
                mAdapter.notifyDataSetChanged();
                // Clearing the flag lets the next footer bind request another page.
                if (isLoading) {
                    isLoading = false;
                }
                isShowEmpty();
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<Order>> response) {
                // The loading dialog is dismissed and focus clearing is posted even if the
                // fragment has already detached.
                showLoading(false);
                hideSearchKey();
                if (!FragmentExceptionUtil.isAttachedActivity(OrderFragment.this))
                    return;
                showLoadDataFailed(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable throwable) {
                showLoading(false);
                hideSearchKey();
                if (!FragmentExceptionUtil.isAttachedActivity(OrderFragment.this))
                    return;
                showLoadDataFailed(getResources().getString(R.string.localnetwork_failed));
            }
        });
    }

    /**
     * The failure message goes to the host through EventBus rather than showSnackBar, and the
     * load-more flag is cleared so a retry can happen.
     */
    private void showLoadDataFailed(String msg) {
        closeRefreshing();
        showLoading(false);
        EventBus.getDefault().post(new ShowSnackBarEvent(msg));
        if (isLoading) {
            isLoading = false;
        }
        isShowEmpty();
    }

    private void closeRefreshing() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    public void showLoading(boolean isShow) {
        if (isShow) {
            // While the swipe indicator is spinning no dialog is shown, so only one progress
            // indicator appears at a time.
            if (mLoadingDialog.isShowing() || mRefreshLayout.isRefreshing()) return;
            mLoadingDialog.show();
        } else {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    public void sendUpDateReceiver() {

    }

    /**
     * Focus clearing is posted only when a search key is set.
     */
    public void hideSearchKey() {
        if (!TextUtils.isEmpty(mSearchKey)) {
            EventBus.getDefault().post(new ClearFocusEvent());
        }
    }
}
