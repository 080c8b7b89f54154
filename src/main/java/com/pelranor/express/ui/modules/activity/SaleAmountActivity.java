/*
 * Lists sale statistics in a RecyclerView, with a presenter doing the work and this activity
 * acting as its SaleAmountViewImpl view. onCreate binds views, creates the presenter with this
 * activity for both constructor arguments, initializes it and requests the data. Results arrive in
 * deploySaleAmount, and failures arrive in showRequestError, whose retry action repeats the same
 * request. A loading dialog covers requests through showLoading and is closed again in onDestroy.
 */
package com.pelranor.express.ui.modules.activity;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.adapter.SaleAmountAdapter;
import com.pelranor.express.ui.modules.presenter.SaleAmountPresenter;
import com.pelranor.express.ui.modules.presenter.SaleAmountViewImpl;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.SnackbarUtil;
import com.pelranor.o2odelivery.model.pojo.SaleStatistical;

import java.util.List;

/**
 * Sale amount activity for users to view sale amount statistics.
 */
public class SaleAmountActivity extends BaseAppCompactActivity implements SaleAmountViewImpl {
    private SaleAmountPresenter presenter;
    @BindView(R.id.sale_amount_rv)
    RecyclerView saleAmountRv;

    /** Sale amount list adapter */
    private SaleAmountAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_amount);
        setTitle(getString(R.string.sale_title));

        enableBackAction();

        // Binding must come before the presenter starts, because initView and the error bar both
        // use saleAmountRv.
        ButterKnife.bind(this);

        presenter = new SaleAmountPresenter(this, this);

        presenter.init();

        presenter.getSaleAmount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    protected void onDestroy() {
        // A request still loading leaves its dialog showing; it goes with the screen, so a later
        // reply finds it closed and does not touch its window.
        showLoading(false);
        super.onDestroy();
    }

    @Override
    public void initView(View rootView) {
        // loadingDialog exists only after this runs, and showLoading depends on it, including the
        // call in onDestroy.
        loadingDialog = new LoadingDialog(this);

        linearLayoutManager = new LinearLayoutManager(this);
        saleAmountRv.setLayoutManager(linearLayoutManager);
        adapter = new SaleAmountAdapter();
        saleAmountRv.setAdapter(adapter);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading(boolean isShow) {
        // Each branch checks the current state first, so repeated calls with the same flag do
        // nothing.
        if (isShow) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void deploySaleAmount(List<SaleStatistical> saleStatisticals) {
        adapter.setStatisticalList(saleStatisticals);
    }

    @Override
    public void showRequestError(@StringRes int errorMsgIds) {
        // The retry action calls getSaleAmount again, the same request onCreate started.
        SnackbarUtil.showIndefiniteSnackbar(saleAmountRv, errorMsgIds, R.string.sale_retry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getSaleAmount();
            }
        });
    }
}
