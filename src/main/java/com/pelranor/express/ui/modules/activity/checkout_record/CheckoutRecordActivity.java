/*
 * Lists checkout records in a RecyclerView with paging and pull-to-refresh and shows today's and
 * total takings, all fed by CheckoutRecordPresenter through the CheckoutRecordView callbacks. The
 * presenter is attached before any request and detached in onDestroy. A first page is asked for on
 * create, on each swipe refresh and on onRestart, and a further page whenever the adapter reports
 * the list end while fewer records than presenter.recordCount are held. Without isBackspace,
 * tapping tv_backspace opens a new instance of this activity in that mode; in that mode it asks to
 * confirm reversing the selected row.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.pojo.CheckoutRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * The staff member's checkout records with today's and total takings. Opened with isBackspace, it lists only the
 * records that can still be reversed, lets one be picked and reverses it.
 */
public class CheckoutRecordActivity extends AppCompatActivity implements CheckoutRecordView, View.OnClickListener {

    private static final String KEY_IS_BACKSPACE = "isBackspace";

    private CheckoutRecordPresenter presenter;
    private CheckoutRecordAdapter adapter;
    /**
     * The one list shared with the adapter: first pages replace its contents, later pages append
     * to it.
     */
    private final List<CheckoutRecord> records = new ArrayList<>();
    private boolean isBackspace;
    private LoadingDialog loadingDialog;
    private SwipeRefreshLayout swipeLayout;
    private TextView tvTodayIn;
    private TextView tvTotalIn;

    public static void enterCheckoutRecordActivity(Context context, boolean isBackspace) {
        context.startActivity(new Intent(context, CheckoutRecordActivity.class).putExtra(KEY_IS_BACKSPACE, isBackspace));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_record);
        // Without the extra, the page opens as the plain record view.
        isBackspace = getIntent().getBooleanExtra(KEY_IS_BACKSPACE, false);
        // The application object must be a DeliveriApplication for this cast to succeed.
        presenter = new CheckoutRecordPresenter(((DeliveriApplication) getApplication()).getApi());
        presenter.attachView(this);
        initView();
        presenter.getCheckoutRecord(true, isBackspace);
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        tvTodayIn = (TextView) findViewById(R.id.tv_today_in);
        tvTotalIn = (TextView) findViewById(R.id.tv_total_in);
        ((TextView) findViewById(R.id.tv_title)).setText(isBackspace ? R.string.backspace : R.string.checkout_record);
        // The bottom bar is shown only in the plain record view.
        findViewById(R.id.lin_bottom).setVisibility(isBackspace ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_backspace).setOnClickListener(this);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_layout);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh requests with true, as on create and restart; false is used only for
                // the next page requested in onScrollToBottom.
                presenter.getCheckoutRecord(true, isBackspace);
            }
        });
        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_goods);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckoutRecordAdapter(this, isBackspace, rv);
        adapter.setOnItemHandleListener(new CheckoutRecordAdapter.IOnItemHandleListener() {
            @Override
            public void onScrollToBottom(FrameLayout frameProgress, TextView tvLoading) {
                // For example, with 20 records held and recordCount at 45, another page is
                // requested; at 45 of 45 the progress is hidden and have_no_more is shown.
                if (records.size() < presenter.recordCount) {
                    frameProgress.setVisibility(View.VISIBLE);
                    tvLoading.setText(R.string.loading);
                    presenter.getCheckoutRecord(false, isBackspace);
                } else {
                    frameProgress.setVisibility(View.GONE);
                    tvLoading.setText(R.string.have_no_more);
                }
            }
        });
        rv.setAdapter(adapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from reversing: the records and the takings have changed
        presenter.getCheckoutRecord(true, isBackspace);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_backspace:
                if (!isBackspace) {
                    enterCheckoutRecordActivity(this, true);
                } else if (adapter.mSelectedPos < 0) {
                    showTips(getString(R.string.have_no_select_backspace));
                } else {
                    // Position and record are captured now, so the dialog acts on the row that was
                    // selected when tv_backspace was tapped.
                    final int position = adapter.mSelectedPos;
                    final CheckoutRecord record = records.get(position);
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.confirm_backspace_this_order)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.backspace, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The position is passed along so backspaceSuccess can remove
                                    // that exact row from the list.
                                    presenter.backspaceRecord(record.getId(), record.getPartnerId(),
                                            record.getRunningCode(), record.getCreateDate(), position);
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    public void showCheckoutRecordList(List<CheckoutRecord> list, boolean isFirst) {
        swipeLayout.setRefreshing(false);
        // A first page replaces the list and clears the selection, since old positions no longer
        // match the new rows.
        if (isFirst) {
            records.clear();
            adapter.mSelectedPos = -1;
        }
        records.addAll(list);
        // The adapter receives the same list object on every call.
        adapter.setList(records);
    }

    @Override
    public void showCheckoutMoney(String today, String total) {
        // rmb_symbol is used as a format string with each amount string as its single argument.
        tvTodayIn.setText(String.format(getString(R.string.rmb_symbol), today));
        tvTotalIn.setText(String.format(getString(R.string.rmb_symbol), total));
    }

    @Override
    public void backspaceSuccess(int position) {
        // a reversed record is no longer one that can be reversed
        records.remove(position);
        // Keeps the paging check in step: with 45 total and one reversed, 44 are compared against
        // the held records.
        presenter.recordCount--;
        adapter.mSelectedPos = -1;
        // A full refresh is needed because every row after the removed one shifts up by one
        // position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTips(String message) {
        // Also stops the refresh spinner, so a failed refresh does not keep spinning.
        swipeLayout.setRefreshing(false);
        ToastUtil.showShortToast(message);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void closeLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The view is detached before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}
