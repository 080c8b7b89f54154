/*
 * Shows one transfer order's header and goods list and lets the user confirm receipt. The bill
 * number comes from the launching intent. onCreate builds the presenter, attaches this view and
 * requests the order. The presenter answers through the view-interface callbacks: updateData on
 * success, or the failure methods, which swap in the no-data view. After a successful confirm the
 * activity sets RESULT_OK with the list position it was started with and reloads itself, and the
 * presenter is detached in onDestroy.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.OrderActivity;
import com.pelranor.express.ui.modules.presenter.TransferOrderDetailPresenter;
import com.pelranor.express.ui.modules.presenter.TransferOrderDetailViewInterface;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

/**
 * 调拨单详情：商品列表和确认收货
 */
public class TransferOrderDetailActivity extends BaseAppCompactActivity implements TransferOrderDetailViewInterface,
        View.OnClickListener {

    /**
     * Extra keys for the launch intent; POSITION is also written back into the result intent.
     */
    public static final String BILL_NO = "BILL_NO";
    public static final String POSITION = "POSITION";

    private TransferOrderDetailPresenter mPresenter;
    private TransferOrder mOrder;
    private String mBillNo;
    private View mDataView;
    private View mNoDataView;
    private TextView mTvTransferNum;
    private TextView mTvStatus;
    private TextView mTvOutTime;
    private Button mBtnConfirm;
    private Button mBtnToOrders;
    private RecyclerView mRecyclerView;

    /**
     * The caller passes its list row position so that it can be echoed back after receipt is
     * confirmed.
     */
    public static Intent getIntent(Context context, String billNo, int position) {
        Intent intent = new Intent(context, TransferOrderDetailActivity.class);
        intent.putExtra(BILL_NO, billNo);
        intent.putExtra(POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order_detail);
        setTitle(getString(R.string.transfer_order_detail));
        enableBackAction();
        hideMenu();
        // The same bill number is used for the first load, for reloads and for opening the
        // contained orders.
        mBillNo = getIntent().getStringExtra(BILL_NO);
        initView();
        // The view is attached before the first request so the presenter's callbacks have a view
        // to update.
        mPresenter = new TransferOrderDetailPresenter(((DeliveriApplication) getApplication()).getApi());
        mPresenter.attachView(this);
        mPresenter.getData(mBillNo, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void initView() {
        mDataView = findViewById(R.id.data_view);
        mNoDataView = findViewById(R.id.no_data_view);
        mTvTransferNum = (TextView) findViewById(R.id.transfer_num_value);
        mTvStatus = (TextView) findViewById(R.id.tv_status_value);
        mTvOutTime = (TextView) findViewById(R.id.out_storehourse_time_value);
        mBtnConfirm = (Button) findViewById(R.id.btn_comfirm_get_order);
        mBtnToOrders = (Button) findViewById(R.id.btn_to_transfer_detail);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBtnConfirm.setOnClickListener(this);
        mBtnToOrders.setOnClickListener(this);
        findViewById(R.id.btn_reload).setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showDialog(true);
    }

    @Override
    public void closeLoading() {
        showDialog(false);
    }

    @Override
    public void showDataView() {
        mDataView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
    }

    @Override
    public void showLoadDataFailedView() {
        mDataView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateData(TransferOrder order) {
        // Stored first because upDateView and the confirm click both read mOrder.
        mOrder = order;
        showDataView();
        // A new adapter is built on every load, so after a reload the rows show the freshly
        // fetched goods objects, not the ones edited before.
        final TransferOrderGoodsAdapter adapter = new TransferOrderGoodsAdapter(order.getGoodsItems());
        // The edit, plus and minus callbacks change the Goods objects in place and redraw the
        // whole list.
        adapter.setViewHolderCallBack(new TransferOrderGoodsAdapter.TransGoodsCallback() {
            @Override
            public void setOnBtnEditClickListener(Goods goods) {
                goods.setOpenEdit(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void setOnBtnPlusClickListener(Goods goods) {
                // Quantity stays within 0..maxEditNum; for example, with max 5 and num 5 a plus
                // click is ignored, and at num 0 a minus click is ignored.
                if (goods.getNum() < goods.getMaxEditNum()) {
                    goods.setNum(goods.getNum() + 1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void setOnBtnMinusClickListener(Goods goods) {
                if (goods.getNum() > 0) {
                    goods.setNum(goods.getNum() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // The adapter gets the order status and error flag before it is attached to the list.
        adapter.upDateOrderStatus(order.getStatus(), order.getIsError());
        mRecyclerView.setAdapter(adapter);
        upDateView();
    }

    @Override
    public void upDateView() {
        mTvTransferNum.setText(mOrder.getBillNo());
        mTvOutTime.setText(mOrder.getOutTime());
        // The status text and the confirm button both depend on whether the order is already
        // marked as received.
        boolean hasGetGoods = mOrder.getStatus() == IWantGetGoodActivity.STATUS_HAS_GET_GOODS;
        mTvStatus.setText(hasGetGoods ? R.string.transfer_has_get_goods : R.string.transfer_wait_get_goods);
        // 已收货的调拨单不能再确认；异常调拨单没有包含的订单
        mBtnConfirm.setVisibility(hasGetGoods ? View.GONE : View.VISIBLE);
        // An error flag of exactly 1 hides the button that opens the contained orders; any other
        // value shows it.
        mBtnToOrders.setVisibility(mOrder.getIsError() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNetWorkFailedByServer() {
        showLoadDataFailedView();
        Snackbar.make(mNoDataView, R.string.server_busy, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showNetWorkFailedByLocal() {
        showLoadDataFailedView();
        Snackbar.make(mNoDataView, R.string.localnetwork_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmSuccess() {
        Snackbar.make(mDataView, R.string.transfer_getgoods_success, Snackbar.LENGTH_LONG).show();
        // 列表页跟着刷新，本页重新加载显示已收货
        setResult(RESULT_OK, new Intent().putExtra(POSITION, getIntent().getIntExtra(POSITION, -1)));
        // The reload refreshes the status, so the confirm button is hidden once the order shows as
        // received.
        mPresenter.getData(mBillNo, 0);
    }

    @Override
    public void showConfirmFailedByServer(String msg) {
        Snackbar.make(mDataView, msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showConfirmFailedByLocal() {
        Snackbar.make(mDataView, R.string.localnetwork_failed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_comfirm_get_order:
                // Confirms the order from the last successful load.
                mPresenter.confirmGetGoods(mOrder);
                break;
            case R.id.btn_to_transfer_detail:
                // Opens the order list on the page for orders contained in this transfer, filtered
                // by this bill number.
                OrderActivity.toThisActivity(this, TransferOrderFragment.ORDER_PAGE_GET_GOODS, mBillNo);
                break;
            case R.id.btn_reload:
                mPresenter.getData(mBillNo, 0);
                break;
            default:
                break;
        }
    }
}
