package com.pelranor.express.ui.modules.activity.ordertrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.fragment.ReloadDataFragment;
import com.pelranor.express.ui.view.LoadingDialog;

/**
 * 功能描述：订单跟踪详情界面
 */
public class OrderTradeActivity extends BaseSupportActivity
        implements OrderTradeFragment.OnOrderTradeListner, ReloadDataFragment.OnReLoadButtonClickListener {
    /**
     * Intent extra key shared by toThisActivity and onCreate; both must use this constant.
     */
    private static final String PARAM_ORDERID = "PARAM_ORDERID";
    private static final String TAG_ORDER_TRADE = "TAG_ORDER_TRADE";
    private static final String TAG_RELOAD_DATA = "TAG_RELOAD_DATA";
    private LoadingDialog mLoading;
    private OrderTradeFragment mOrderTradeFragment;
    private ReloadDataFragment mReloadDataFragment;
    private String mOrderId;
    private FragmentManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_trade);
        initToolbar(R.string.order_trade_title);
        mOrderId = getIntent().getStringExtra(PARAM_ORDERID);
        mLoading = new LoadingDialog(this);
        mManager = getSupportFragmentManager();
        // The order id may be null if the activity was started without toThisActivity; the
        // fragment passes it on unchanged in the request. A recreated activity (after rotation)
        // takes back the two fragments the manager restored, found by their tags.
        mOrderTradeFragment = savedInstanceState == null ? OrderTradeFragment.getInstance(mOrderId)
                : (OrderTradeFragment) mManager.findFragmentByTag(TAG_ORDER_TRADE);
        mReloadDataFragment = savedInstanceState == null ? ReloadDataFragment.newInstance("", "")
                : (ReloadDataFragment) mManager.findFragmentByTag(TAG_RELOAD_DATA);
        //错误页面点击重新加载时，回调本界面处理
        mReloadDataFragment.setOnReloadButtonClickListener(this);

        //一次性添加两个fragment并立即隐藏，
        //当加载完数据后，根据加载数据的成功和失败，显示其中一个fragment
        // Both fragments are added hidden in one transaction, on the first start only, so that
        // later show/hide calls only switch visibility and never add twice. Until loading ends the
        // container stays blank under the loading dialog.
        if (savedInstanceState == null) {
            mManager.beginTransaction()
                    .add(R.id.container, mOrderTradeFragment, TAG_ORDER_TRADE)
                    .add(R.id.container, mReloadDataFragment, TAG_RELOAD_DATA)
                    .hide(mOrderTradeFragment)
                    .hide(mReloadDataFragment)
                    .commitAllowingStateLoss();
        }

    }

    /**
     * 此次菊花停留时间由 Fragment 从网络去数据 网络时间决定
     */
    @Override
    public void startLoadData() {
        // Called by the fragment at the start of every request, including reloads, so the dialog
        // may already be showing.
        mLoading.show();
    }

    @Override
    public void loadDataSuccess() {
        // Dismiss comes before the fragment switch so the content is not covered when it appears.
        mLoading.dismiss();
        //派件单详情fragment ， 显示； 错误页面 fragment 隐藏
        mManager.beginTransaction()
                .show(mOrderTradeFragment)
                .hide(mReloadDataFragment)
                .commitAllowingStateLoss();

    }

    @Override
    public void loadDataFailed() {
        mLoading.dismiss();
        //派件单详情fragment ， 隐藏； 错误页面 fragment 显示
        mManager.beginTransaction()
                .hide(mOrderTradeFragment)
                .show(mReloadDataFragment)
                .commitAllowingStateLoss();
    }


    /**
     * Called from the error page. The dialog is shown here and again by startLoadData inside
     * initData.
     */
    @Override
    public void onReloadButtonClick() {
        //点击 重新加载事件
        mLoading.show();
        // Reuses the same fragment instance, so the order id from onCreate is sent again.
        mOrderTradeFragment.initData();
        //点击刷新时，同时也要隐藏此 error页面
        mManager.beginTransaction()
                .hide(mReloadDataFragment)
                .commitAllowingStateLoss();
    }

    /***
     * 跳转到此界面
     *
     * @param mContext
     */
    public static void toThisActivity(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, OrderTradeActivity.class);
        intent.putExtra(PARAM_ORDERID, orderId);
        mContext.startActivity(intent);
    }
}
