/*
 * Serves as the home screen after login: it shows the current user's profile from LoginSession and
 * five order counts, each entry opening a list or another screen. onCreate registers two broadcast
 * receivers, which onDestroy unregisters. One reloads the counts when ACTION arrives; the other
 * logs out on BROADCAST_TOLOGIN by clicking the logout button. Setup runs in this order: views,
 * profile, counts, an optional re-login, then the loading dialog that the counts callback
 * dismisses. Pull-to-refresh reruns the counts request and the re-login.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.i_want_get_goods.IWantGetGoodActivity;
import com.pelranor.express.ui.modules.activity.other_function.OtherFunctionActivity;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.o2odelivery.core.ActionCallBackListener;
import com.pelranor.o2odelivery.model.newrequest.LoginRequest;
import com.pelranor.o2odelivery.model.pojo.UnDeliveryCount;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.o2odelivery.model.request.UnReadCountRequest;

public class MainPageActivity extends FragmentActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /* Extra */
    public final static String TYPE_PAGE_FROM = "TYPE_PAGE_FROM";
    /**
     * Broadcast action that makes the open page reload its order counts.
     */
    public static final String ACTION = "express.pelranor.com.o2odelivery.ui.modules.activity.UpdateOrderCountReceiver";
    /**
     * Broadcast action that makes the open page log out and show the login screen.
     */
    public static final String BROADCAST_TOLOGIN = "BROADCAST_TOLOGIN";
    private BroadcastReceiver mUpdateReceiver;
    private BroadcastReceiver mLoginReceiver;
    /* View */
    private LoadingDialog loadingDialog;
    private TextView tvWorkNum, tvName, tvPhone, tvCar, tvCarNum;
    private Button mBtnLogOut;
    private ImageButton mBtnSearch;
    private TextView tvTodayDelivery, tvNoDeliveryHistory;
    private TextView tvFinish, tvChargeBack;
    private TextView tvIWantGetGoods;
    private SwipeRefreshLayout mRefreshLayout;
    private View mTodayDelivery, mHisDelivery, mFinishDelivery, mChargeBack, mStatistical, mIWantGetGoods, mToModifyPwdPage;

    /** page */
    private int mPageFrom;
    public static final int PAGE_LOGIN = 0;
    public static final int PAGE_MAIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);
        DeliveriApplication app = (DeliveriApplication) getApplication();
        app.addActivity(this);
        if (getIntent().hasExtra(TYPE_PAGE_FROM)) {
            // The PAGE_MAIN default applies only if the extra exists but holds no int.
            mPageFrom = getIntent().getIntExtra(TYPE_PAGE_FROM, PAGE_MAIN);
        }
        /* 订单数量的广播 */
        mUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Receivers registered this way run on the main thread, so the callback can touch
                // views directly.
                initDeliveryData();
            }
        };
        IntentFilter filter = new IntentFilter(ACTION);
        registerReceiver(mUpdateReceiver, filter);
        /* 退出登录回到登录页面的广播 */
        mLoginReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reuses the logout branch of onClick: clear the local user, open login, finish.
                mBtnLogOut.performClick();
            }
        };
        IntentFilter filter2 = new IntentFilter(BROADCAST_TOLOGIN);
        registerReceiver(mLoginReceiver, filter2);

        // initView has to run first, because every later step writes to views, and it also creates
        // loadingDialog.
        initView();
        initUserData();
        initDeliveryData();
        updateUserData();
        loadingDialog.show();
    }

    /**
     * 从登录页面跳转过来时，不调用该方法，反之调用
     */
    private void updateUserData() {
        // Logs in again with the stored username and stored password, sent as is without encoding
        // again, then refreshes the profile from the reply.
        if (mPageFrom != PAGE_LOGIN) {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setUserName(LoginSession.getUserInfo().getUserName());
            loginRequest.setPassword(LoginSession.getUserInfo().getPassword());
            DeliveriApplication.getAppAction().login(loginRequest, new ActionCallBackListener<User>() {
                @Override
                public void onSuccess(User data, String result) {
                    // The server's user object gets the stored password copied back before it
                    // replaces the session user, so later re-logins still find a password.
                    data.setPassword(LoginSession.getUserInfo().getPassword());
                    LoginSession.setUser(data);
                    initUserData();
                }

                @Override
                public void onFailed(int resultType, String message) {
                    // Uses the application context for the toast rather than this activity.
                    Toast.makeText(DeliveriApplication.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 获取订单数量
     */
    private synchronized void initDeliveryData() {
        UnReadCountRequest unReadCountRequest = new UnReadCountRequest();
        // Counts are requested for the id of the user currently held in LoginSession.
        unReadCountRequest.setId(LoginSession.getUserInfo().getId());
        DeliveriApplication.getAppAction().getUnReadOrderCount(unReadCountRequest, new ActionCallBackListener<UnDeliveryCount>() {
            @Override
            public void onSuccess(UnDeliveryCount data, String result) {
                // Both outcomes dismiss the loading dialog that onCreate shows.
                loadingDialog.dismiss();
                tvTodayDelivery.setText(getTodayDeliveryText(data.getNow()));
                tvNoDeliveryHistory.setText(getHistoryDeliveryText(data.getOld()));
                tvFinish.setText(getFinishDeliveryText(data.getSended()));
                tvChargeBack.setText(getChargebackDeliveryText(data.getBacked()));
                tvIWantGetGoods.setText(getIWantGetGoodsText(data.getGetgoods()));
            }

            @Override
            public void onFailed(int resultType, String message) {
                loadingDialog.dismiss();
                // On failure every label shows zero, for example "已配送(0)", and the server message
                // appears as a toast.
                tvTodayDelivery.setText(getTodayDeliveryText(0));
                tvNoDeliveryHistory.setText(getHistoryDeliveryText(0));
                tvFinish.setText(getFinishDeliveryText(0));
                tvChargeBack.setText(getChargebackDeliveryText(0));
                tvIWantGetGoods.setText(getIWantGetGoodsText(0));
                Toast.makeText(MainPageActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads the session user each time, so calling it again after re-login shows the refreshed
     * profile.
     */
    private void initUserData() {
        User userInfo = LoginSession.getUserInfo();
        tvWorkNum.setText(userInfo.getUserName());
        tvName.setText(userInfo.getRealName());
        tvPhone.setText(userInfo.getPhone());
        tvCar.setText(userInfo.getCar());
        tvCarNum.setText(userInfo.getCarCode());

    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colors.
        mRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        tvWorkNum = (TextView) findViewById(R.id.tv_workNum);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phoneNum);
        tvCar = (TextView) findViewById(R.id.tv_car);
        tvCarNum = (TextView) findViewById(R.id.tv_carNum);
        tvTodayDelivery = (TextView) findViewById(R.id.tvTodayDelivery);
        tvNoDeliveryHistory = (TextView) findViewById(R.id.unDeliveryHistory);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        tvChargeBack = (TextView) findViewById(R.id.tv_charge_back);
        tvIWantGetGoods = (TextView) findViewById(R.id.tvIwantGetGoods);
        mBtnLogOut = (Button) findViewById(R.id.btn_logout);
        mBtnSearch = (ImageButton) findViewById(R.id.btn_search);

        mTodayDelivery = findViewById(R.id.today_layout);
        mHisDelivery = findViewById(R.id.history_layout);
        mFinishDelivery = findViewById(R.id.finish_layout);
        mChargeBack = findViewById(R.id.charge_back);
        mStatistical = findViewById(R.id.statistical);
        mIWantGetGoods = findViewById(R.id.i_want_get_goods_layout);
        mToModifyPwdPage = findViewById(R.id.modifypwd_layout);

        mTodayDelivery.setOnClickListener(this);
        mHisDelivery.setOnClickListener(this);
        mFinishDelivery.setOnClickListener(this);
        mChargeBack.setOnClickListener(this);
        mStatistical.setOnClickListener(this);
        mIWantGetGoods.setOnClickListener(this);
        mToModifyPwdPage.setOnClickListener(this);
        mBtnSearch.setOnClickListener(this);
        mBtnLogOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /** 搜索 */
            case R.id.btn_search: {
                Intent intent = new Intent(this, SearchResultActivity.class);
                startActivity(intent);
                break;
            }
            /** 我要收货 */
            case R.id.i_want_get_goods_layout: {
                IWantGetGoodActivity.toThisActivity(this);
                break;
            }

            /** 对单个项目的点击 */
            case R.id.today_layout:
                // Entries map to order types in OrderActivity: today 0, history 1, finished 2,
                // charge-back 3.
                toOrderActivity(0);
                break;
            case R.id.history_layout:
                toOrderActivity(1);
                break;
            case R.id.finish_layout:
                toOrderActivity(2);
                break;
            case R.id.charge_back:
                toOrderActivity(3);
                break;
            /** 统计销售额 */
            case R.id.statistical: {
                Intent intent = new Intent(this, SaleAmountActivity.class);
                startActivity(intent);
                break;
            }
            /** 修改密码 */
            case R.id.modifypwd_layout: {
                Intent toModifyPwdPage = new Intent(this, OtherFunctionActivity.class);
                startActivity(toModifyPwdPage);
                break;
            }
            /** 退出登录 */
            case R.id.btn_logout: {
                // The locally stored user is cleared before login opens, and finish removes this
                // page from the stack.
                LoginSession.clearUserByLocal();
                Intent toLoginIntent = new Intent(this, LoginActivity.class);
                startActivity(toLoginIntent);
                finish();
                break;
            }
        }
    }

    /**
     * 跳转到具体类型的订单列表页面
     *
     * @param typeDelivery 页面类型
     */
    private void toOrderActivity(int typeDelivery) {
        // Always passes an empty string as the third argument.
        OrderActivity.toThisActivity(this, typeDelivery, "");
    }

    public Spanned getTodayDeliveryText(int data) {
        // The count is drawn in red between plain parentheses. For example, 5 gives "今日待配送(5)"
        // with only the 5 colored.
        return Html.fromHtml("<font>今日待配送(</font><font color=\"red\">" + data + "</font><font>)</font>");
    }

    public Spanned getHistoryDeliveryText(int data) {
        return Html.fromHtml("<font>历史待配送(</font><font color=\"red\">" + data + "</font><font>)</font>");
    }

    public Spanned getIWantGetGoodsText(int data) {
        return Html.fromHtml("<font>我要收货(</font><font color=\"red\">" + data + "</font><font>)</font>");
    }

    public String getFinishDeliveryText(int data) {
        // The finished and charge-back labels are plain strings with no red count, unlike the
        // three HTML labels.
        return "已配送" + "(" + data + ")";
    }

    public String getChargebackDeliveryText(int data) {
        return "退款订单" + "(" + data + ")";
    }

    @Override
    public void onBackPressed() {
        // Opening the home screen sends the app to the background instead of finishing, so this
        // activity and its receivers stay alive.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the requests return.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        initDeliveryData();
        updateUserData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver registered in onCreate is unregistered here.
        unregisterReceiver(mUpdateReceiver);
        unregisterReceiver(mLoginReceiver);
    }
}
