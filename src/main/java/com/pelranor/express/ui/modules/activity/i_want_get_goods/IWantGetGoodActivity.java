/*
 * Receive-goods screen that hosts one TransferOrderFragment and drives it through initData(status,
 * from, end). The status comes from the selected tab, and from and end are yyyy-MM-dd strings or
 * empty. The fragment is reloaded when the selected tab changes, when the date area is closed
 * (which first clears both dates) and when a search passes validation. One DatePickerDialog serves
 * both ends of the range, with isPickFrom recording which label opened it. The record count above
 * the list arrives as a RecordCountEvent, handled on the main thread while the activity is
 * registered.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Calendar;
import java.util.Locale;

/**
 * 我要收货：调拨单列表，按状态分页签，可按出库时间查询
 */
public class IWantGetGoodActivity extends BaseAppCompactActivity implements TabLayout.OnTabSelectedListener,
        View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /** 调拨单状态：待收货 / 已收货 */
    public static final int STATUS_WAIT_GET_GOODS = 0;
    public static final int STATUS_HAS_GET_GOODS = 1;

    private TransferOrderFragment mFragment;
    private TabLayout mTabLayout;
    private View mDatePickContainer;
    private TextView mTvPickFrom;
    private TextView mTvPickTo;
    private TextView mTvRecordCount;
    private DatePickerDialog mDpDialog;
    /**
     * Set just before the shared dialog is shown; onDateSet reads it to decide which end of the
     * range to fill.
     */
    private boolean isPickFrom;
    /**
     * An empty string means that end of the range is open.
     */
    private String mFromTime = "";
    private String mEndTime = "";

    public static void toThisActivity(Context context) {
        context.startActivity(new Intent(context, IWantGetGoodActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iwant_get_good);
        setTitle(getString(R.string.i_want_get_goods));
        enableBackAction();
        // Called before the menu is first built, so the search item never appears on this screen.
        hideMenu();

        mFragment = TransferOrderFragment.newInstance();
        // mFragment always refers to the instance placed here, which every initData call targets.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();

        mTvRecordCount = (TextView) findViewById(R.id.tv_top);
        mDatePickContainer = findViewById(R.id.date_pick_container);
        mTvPickFrom = (TextView) findViewById(R.id.tvPickFrom);
        mTvPickTo = (TextView) findViewById(R.id.tvPickTo);
        findViewById(R.id.tv_chukuxuanze).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        mTvPickFrom.setOnClickListener(this);
        mTvPickTo.setOnClickListener(this);

        mTabLayout = (TabLayout) findViewById(R.id.tablayout);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.transfer_wait_get_goods));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.transfer_has_get_goods));
        // 添加完页签后再设置监听，避免默认选中第一个页签时重复加载
        mTabLayout.addOnTabSelectedListener(this);

        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date; Calendar months are zero-based, matching what
        // DatePickerDialog expects.
        mDpDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Registered for RecordCountEvent until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private int getSelectedStatus() {
        // The second tab maps to received; the first tab, or no selection (-1), maps to waiting.
        return mTabLayout.getSelectedTabPosition() == 1 ? STATUS_HAS_GET_GOODS : STATUS_WAIT_GET_GOODS;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mFragment.initData(getSelectedStatus(), mFromTime, mEndTime);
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
            case R.id.tv_chukuxuanze:
                if (mDatePickContainer.getVisibility() == View.VISIBLE) {
                    // 收起出库时间选择，清空时间条件
                    mDatePickContainer.setVisibility(View.GONE);
                    setRange("", "");
                    mFragment.initData(getSelectedStatus(), mFromTime, mEndTime);
                } else {
                    mDatePickContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvPickFrom:
                isPickFrom = true;
                mDpDialog.show();
                break;
            case R.id.tvPickTo:
                isPickFrom = false;
                mDpDialog.show();
                break;
            case R.id.btn_search:
                // Zero-padded yyyy-MM-dd strings sort like the dates they hold (month 3 is written
                // 03, so it sorts before 10), which makes compareTo a valid order check.
                if (TextUtils.isEmpty(mFromTime) && TextUtils.isEmpty(mEndTime)) {
                    DialogUtil.showAlert(this, "温馨提示", "至少有一个选择时间！", "我知道了", null);
                } else if (!TextUtils.isEmpty(mFromTime) && !TextUtils.isEmpty(mEndTime) && mEndTime.compareTo(mFromTime) < 0) {
                    DialogUtil.showAlert(this, "温馨提示", "开始时间不能大于结束时间哦!", "我知道了", null);
                } else {
                    mFragment.initData(getSelectedStatus(), mFromTime, mEndTime);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month + 1 turns the picker's zero-based month into a calendar month; Locale.US keeps the
        // digits ASCII so the strings compare correctly.
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        if (isPickFrom) {
            // Each pick keeps the other end unchanged, so the two ends can be chosen in either
            // order.
            setRange(date, mEndTime);
        } else {
            setRange(mFromTime, date);
        }
    }

    /**
     * Keeps both fields and both labels in step; empty strings blank both labels.
     */
    private void setRange(String from, String end) {
        mFromTime = from;
        mEndTime = end;
        mTvPickFrom.setText(from);
        mTvPickTo.setText(end);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRecordCount(RecordCountEvent event) {
        // transfer_record_count is filled with the count carried by the event.
        mTvRecordCount.setText(getString(R.string.transfer_record_count, event.getRecordCount()));
    }
}
