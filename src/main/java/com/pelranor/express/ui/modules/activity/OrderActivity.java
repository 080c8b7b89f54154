/*
 * Shows orders of one type in an OrderFragment and drives that fragment's reloads from tabs and a
 * date-range search. The type comes from the GET_DATA intent extra and chooses the title, whether
 * a two-tab status selector appears and whether the button that opens the date panel is shown. Tab
 * changes and searches call mFragment.initDatas with a start date, an end date and a status code.
 * One DatePickerDialog serves both date fields, with mTimeFlag recording which field the next
 * picked date goes to. The activity is registered on the default EventBus for its lifetime, so
 * other code can close the date panel or show a snackbar here.
 */
package com.pelranor.express.ui.modules.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.order.CloseTimeSearchEvent;
import com.pelranor.express.ui.modules.activity.order.ShowSnackBarEvent;
import com.pelranor.express.ui.modules.fragment.OrderFragment;
import com.pelranor.express.utils.DateUtil;
import com.pelranor.express.utils.DialogUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单管理
 */
public class OrderActivity extends BaseAppCompactActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {

    public static final String TITLE_UNDELIVERY = "我要配送的订单";
    public static final String TITLE_DELIVERY = "已配送订单";
    public static final String TITLE_CHARGEBACK = "退款订单";
    public static final String TITLE_GETGOODS = "包含的订单";


    /**
     * Intent extra keys written by toThisActivity and read in onCreate.
     */
    public static final String GET_DATA = "DATA";
    public static final String BILL_NUM = "BILL_NUM";

    /**
     * Status codes passed to OrderFragment.initDatas; 0 and 3 are also page types that get tabs.
     */
    public static final int NOT_DELIVERY_RECEIPT = 0;
    public static final int NOT_DELIVERY_UNRECEIPT = 1;
    public static final int REFUNDING = 3;
    public static final int REFUNDED = 6;


    private static final String TIME_FROM = "from";
    private static final String TIME_END = "end";
    /**
     * Values handled here are 0, 2, 3 and 4: 0 and 3 get tabs, 2 gets the date-panel button, and
     * 0, 2, 3 and 4 get a title.
     */
    private int pageType = 0;
    private OrderFragment mFragment;

    private TabLayout mTlStateSelect;
    private LinearLayout mLlDatapick;
    private TextView mTvTimeFrom;
    private TextView mTvTimeEnd;
    private Button mBtnComfirmTime;
    private Button mBtnSearch;
    private DatePickerDialog mDpDialog;

    /**
     * Holds TIME_FROM or TIME_END, set just before the date dialog opens, so onDateSet knows which
     * field to fill.
     */
    private String mTimeFlag;
    private String mFromTime;
    private String mEndTime;
    private String mBillNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Intent intent = this.getIntent();
        // A missing extra gives type 0; a missing BILL_NUM makes getStringExtra return null,
        // replacing the "" default.
        pageType = intent.getIntExtra(GET_DATA, NOT_DELIVERY_RECEIPT);
        mBillNum = intent.getStringExtra(BILL_NUM);
        mFragment = OrderFragment.newInstance(pageType, "", mBillNum);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mFragment).commit();// 添加一个fragment
        initActionBar();
        initTabLayout();
        initButton();
        initDataPicker();
        initDataPickDialog();

        // Registered after every view is looked up, so event handlers that touch the date views
        // find them set; unregistered in onDestroy.
        EventBus.getDefault().register(this);

    }

    private void initDataPickDialog() {
        Calendar mCalendar = Calendar.getInstance();
        // Created once with today's date and reused for both the start and end fields.
        mDpDialog = new DatePickerDialog(this, this,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH));

    }


    private void initDataPicker() {
        mLlDatapick = (LinearLayout) findViewById(R.id.date_pick_container);
        mTvTimeFrom = (TextView) findViewById(R.id.tvPickFrom);
        mTvTimeEnd = (TextView) findViewById(R.id.tvPickTo);
        mBtnSearch = (Button) findViewById(R.id.btn_search);
        mBtnSearch.setOnClickListener(this);
        mTvTimeFrom.setOnClickListener(this);
        mTvTimeEnd.setOnClickListener(this);
    }


    public boolean isDataPickShow() {
        return mLlDatapick.getVisibility() == View.VISIBLE;
    }

    private void initButton() {
        mBtnComfirmTime = (Button) findViewById(R.id.btn_comfirm_delivery);
        mBtnComfirmTime.setOnClickListener(this);
        // The button that toggles the date panel appears only for type 2.
        if (pageType == 2) {
            mBtnComfirmTime.setVisibility(View.VISIBLE);
        } else {
            mBtnComfirmTime.setVisibility(View.GONE);
        }
    }

    private void initTabLayout() {
        mTlStateSelect = (TabLayout) findViewById(R.id.tl_state_select);
        switch (pageType) {
            case NOT_DELIVERY_RECEIPT:
                mTlStateSelect.setVisibility(View.VISIBLE);
                mTlStateSelect.addTab(mTlStateSelect.newTab().setText(R.string.order_already_receipt));
                mTlStateSelect.addTab(mTlStateSelect.newTab().setText(R.string.order_wait_receipt));
                break;
            case REFUNDING:
                mTlStateSelect.setVisibility(View.VISIBLE);
                mTlStateSelect.addTab(mTlStateSelect.newTab().setText(R.string.order_refunding));
                mTlStateSelect.addTab(mTlStateSelect.newTab().setText(R.string.order_refunded));
                break;
            default:
                mTlStateSelect.setVisibility(View.GONE);
                break;
        }
        // The listener is set after the tabs are added, so auto-selecting the first tab does not
        // reload; the first data comes from the fragment's own pageType.
        mTlStateSelect.setOnTabSelectedListener(this);
    }

    private void initActionBar() {
        switch (pageType) {
            case 0:
                setTitle(TITLE_UNDELIVERY);
                break;
            case 2:
                setTitle(TITLE_DELIVERY);
                break;
            case 3:
                setTitle(TITLE_CHARGEBACK);
                break;
            case 4:
                setTitle(TITLE_GETGOODS);
                break;
        }
        enableBackAction();
        hideMenu();
    }

    public static void toThisActivity(Context context, int orderType, String billNum) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra(GET_DATA, orderType);
        intent.putExtra(BILL_NUM, billNum);
        context.startActivity(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Maps tab position to status: type 0 gives 0 or 1, type 3 gives 3 or 6. Tab reloads pass
        // empty dates, dropping any date filter.
        if (pageType == 0) {
            switch (tab.getPosition()) {
                case 0:
                    //已付款未揽件
                    mFragment.initDatas("", "", NOT_DELIVERY_RECEIPT);
                    break;
                case 1:
                    //未付款未揽件
                    mFragment.initDatas("", "", NOT_DELIVERY_UNRECEIPT);
                    break;
                default:
                    break;
            }
        } else if (pageType == 3) {
            switch (tab.getPosition()) {
                case 0:
                    //退款中
                    mFragment.initDatas("", "", REFUNDING);
                    break;
                case 1:
                    //已退款
                    mFragment.initDatas("", "", REFUNDED);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvPickFrom:
                mTimeFlag = TIME_FROM;
                mDpDialog.show();
                break;
            case R.id.tvPickTo:
                mTimeFlag = TIME_END;
                mDpDialog.show();
                break;
            case R.id.btn_search:
                // At least one date is needed; with only a start date the fragment gets the start
                // and an empty or null end. The search uses pageType, not the selected tab's
                // status.
                if (TextUtils.isEmpty(mFromTime) && TextUtils.isEmpty(mEndTime)) {
                    DialogUtil.showAlert(this, "温馨提示", "至少有一个选择时间！", "我知道了", null);
                } else {
                    mFragment.initDatas(mFromTime, mEndTime, pageType);
                }
                break;
            case R.id.btn_comfirm_delivery:
                // Toggles the panel; opening it clears both dates, so each search starts from
                // empty fields.
                if (isDataPickShow()) {
                    mLlDatapick.setVisibility(View.GONE);
                } else {
                    mTvTimeFrom.setText("");
                    mFromTime = "";
                    mTvTimeEnd.setText("");
                    mEndTime = "";
                    mLlDatapick.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added; no zero padding is added, and the text is
        // still parsed with the "yyyy-MM-dd" pattern below.
        String data = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        // Reference comparison works because mTimeFlag is only ever assigned one of the two
        // constants.
        if (mTimeFlag == TIME_FROM) {
            mFromTime = data;
            mTvTimeFrom.setText(mFromTime);
        } else {
            mEndTime = data;
            mTvTimeEnd.setText(mEndTime);
        }
        // The range is checked only once both ends are set; an end before the start opens an alert
        // whose button clears only the field just picked.
        if (!TextUtils.isEmpty(mFromTime) && !TextUtils.isEmpty(mEndTime)) {
            long dateFrom = DateUtil.getLongFromString(mFromTime, "yyyy-MM-dd");
            long dateTo = DateUtil.getLongFromString(mEndTime, "yyyy-MM-dd");
            if (dateTo < dateFrom) {
                //错误日期
                showDatePickWrong();
            }
        }
    }

    private void showDatePickWrong() {
        DialogUtil.showAlert(this, "温馨提示", "开始时间不能大于结束时间哦!", "我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mTimeFlag == TIME_FROM) {
                    mTvTimeFrom.setText("");
                    mFromTime = "";
                } else {
                    mTvTimeEnd.setText("");
                    mEndTime = "";
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeTimeSearch(CloseTimeSearchEvent event) {
        // Only the shown text and the panel are reset; mFromTime and mEndTime keep their values
        // until the confirm button reopens the panel.
        mTvTimeFrom.setText("");
        mTvTimeEnd.setText("");
        mLlDatapick.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSnackBar(ShowSnackBarEvent event){
        // ShowSnackBarEvent carries the message; it is delivered on the main thread because of
        // ThreadMode.MAIN.
        Snackbar snackbar = Snackbar.make(toolbar,event.getMsg(),Snackbar.LENGTH_LONG);
        snackbar.show();
    }
}
