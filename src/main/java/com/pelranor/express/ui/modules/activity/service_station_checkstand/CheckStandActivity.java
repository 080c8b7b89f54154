/*
 * Acts as the view of a CheckoutPresenter: the presenter is attached in onCreate and detached in
 * onDestroy, and it calls back into showSearchGoodsList, checkoutSuccess, showTips and the loading
 * methods. Two CheckStandAdapter lists share the screen: the search results in rvSearch, which
 * back hides first, and the cart in a swipe-to-delete list backed by cartList. Picking a search
 * result asks for a quantity and merges it into cartList by barcode. Every cart change goes
 * through showCart, which refreshes the list and recomputes the total. Checkout hands the total,
 * the money received and the change to the presenter.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.checkout_record.CheckoutRecordActivity;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.DoubleMethodUtil;
import com.pelranor.express.utils.SizeUtils;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.newresponse.CheckoutGoodsResponse;
import com.pelranor.o2odelivery.model.pojo.CheckoutGoods;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-station checkout: search the station's goods, put them in the cart with a quantity, and take the money
 * for the cart's total, which is saved as a checkout record.
 */
public class CheckStandActivity extends AppCompatActivity implements CheckoutView, View.OnClickListener {

    private CheckoutPresenter presenter;
    private LoadingDialog loadingDialog;
    private EditText etSearchGoods;
    private RecyclerView rvSearch;
    private TextView tvTotalMoney;
    private CheckStandAdapter searchAdapter;
    private CheckStandAdapter cartAdapter;
    /**
     * The cart. It is handed to cartAdapter, and every add, remove or clear here is followed by
     * showCart so the list and total stay in step.
     */
    private final List<CheckoutGoodsResponse<CheckoutGoods>> cartList = new ArrayList<>();
    /**
     * The last searched keyword, reused when the search list asks for its next page.
     */
    private String keyword;

    public static void enterCheckStandActivity(Context context) {
        context.startActivity(new Intent(context, CheckStandActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_stand);
        // attachView comes before loadShopInfo so the presenter's callbacks have a view to reach.
        presenter = new CheckoutPresenter(((DeliveriApplication) getApplication()).getApi());
        presenter.attachView(this);
        initView();
        presenter.loadShopInfo();
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        etSearchGoods = (EditText) findViewById(R.id.et_search_goods);
        tvTotalMoney = (TextView) findViewById(R.id.tv_total_money);
        rvSearch = (RecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.iv_search_goods).setOnClickListener(this);
        findViewById(R.id.rel_clear).setOnClickListener(this);
        findViewById(R.id.tv_check_out).setOnClickListener(this);
        findViewById(R.id.tv_check_out_record).setOnClickListener(this);
        etSearchGoods.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        searchAdapter = new CheckStandAdapter(this);
        searchAdapter.setOnItemHandleListener(new CheckStandAdapter.IOnItemHandleListener() {
            @Override
            public void onItemClick(final CheckoutGoodsResponse<CheckoutGoods> item) {
                // Quantity entry for a search result starts at 1.
                InputNumberDialog dialog = new InputNumberDialog(CheckStandActivity.this, 1);
                dialog.setOnConfirmNumberListener(new InputNumberDialog.OnConfirmNumberListener() {
                    @Override
                    public void onConfirmNumber(String number) {
                        addToCart(item, number);
                    }
                });
                dialog.show();
            }

            @Override
            public void onScrollToBottom(FrameLayout frameProgress, TextView tvLoading) {
                // recordCount comes from the presenter. While fewer rows are loaded than that, the
                // next page is requested with a first argument of false, as opposed to true in
                // search(). For example, 20 of 45 loaded fetches more, while 45 of 45 hides the
                // progress and shows the no-more text.
                if (searchAdapter.getList().size() < presenter.recordCount) {
                    frameProgress.setVisibility(View.VISIBLE);
                    tvLoading.setText(R.string.loading);
                    presenter.searchCommodity(false, keyword, false);
                } else {
                    frameProgress.setVisibility(View.GONE);
                    tvLoading.setText(R.string.have_no_more);
                }
            }
        });
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.setAdapter(searchAdapter);

        SwipeMenuRecyclerView rvCart = (SwipeMenuRecyclerView) findViewById(R.id.recyclerView2);
        cartAdapter = new CheckStandAdapter(this);
        // Only the cart adapter shows each row's quantity.
        cartAdapter.displayGoodsNumber = true;
        // cartList is passed in once here; later changes only call notifyDataSetChanged through
        // showCart.
        cartAdapter.setList(cartList);
        cartAdapter.setOnItemHandleListener(new CheckStandAdapter.IOnItemHandleListener() {
            @Override
            public void onItemClick(final CheckoutGoodsResponse<CheckoutGoods> item) {
                // The dialog starts at the row's current quantity. parseInt throws
                // NumberFormatException if the stored quantity is not a plain integer.
                InputNumberDialog dialog = new InputNumberDialog(CheckStandActivity.this, Integer.parseInt(item.getGoodsNumber()));
                dialog.setOnConfirmNumberListener(new InputNumberDialog.OnConfirmNumberListener() {
                    @Override
                    public void onConfirmNumber(String number) {
                        // Here the entered quantity replaces the old one, whereas picking the same
                        // goods again from search adds to it.
                        item.setGoodsNumber(number);
                        showCart();
                    }
                });
                dialog.show();
            }

            @Override
            public void onScrollToBottom(FrameLayout frameProgress, TextView tvLoading) {
            }
        });
        rvCart.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeRightMenu, int viewType) {
                // Only rows of type ITEM_LIST get the delete action, so other view types in the
                // cart list cannot be swiped away.
                if (viewType == CheckStandAdapter.ITEM_LIST) {
                    swipeRightMenu.addMenuItem(new SwipeMenuItem(CheckStandActivity.this)
                            .setBackgroundDrawable(R.drawable.selector_swipe_menu_red)
                            .setText(R.string.delete_goods)
                            .setWidth(SizeUtils.dip2px(CheckStandActivity.this, 72)));
                }
            }
        });
        rvCart.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition) {
                closeable.smoothCloseMenu();
                // adapterPosition is used directly as the cartList index.
                cartList.remove(adapterPosition);
                showCart();
            }
        });
        rvCart.setLayoutManager(new LinearLayoutManager(this));
        rvCart.setAdapter(cartAdapter);
        showCart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.iv_search_goods:
                search();
                break;
            case R.id.rel_clear:
                // Confirmation is asked only when there is something to clear; an empty cart does
                // nothing.
                if (!cartList.isEmpty()) {
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.confirm_clear)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.clear, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cartList.clear();
                                    showCart();
                                }
                            }).show();
                }
                break;
            case R.id.tv_check_out:
                if (!cartList.isEmpty()) {
                    // The total is computed once and captured, so the amount shown in the dialog
                    // is the amount saved.
                    final String total = getTotal();
                    ConfirmCheckoutDialog dialog = new ConfirmCheckoutDialog(this, total);
                    dialog.setOnMoneyConfirmListener(new ConfirmCheckoutDialog.OnMoneyConfirmListener() {
                        @Override
                        public void onMoneyConfirm(String realIn, String change) {
                            // realIn and change come from the dialog. cartList is cleared only
                            // when the presenter calls checkoutSuccess.
                            presenter.saveCheckoutRecord(total, realIn, change);
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.tv_check_out_record:
                CheckoutRecordActivity.enterCheckoutRecordActivity(this, false);
                break;
        }
    }

    private void search() {
        // The trimmed keyword is stored for the paging call in onScrollToBottom.
        keyword = etSearchGoods.getText().toString().trim();
        presenter.searchCommodity(true, keyword, false);
    }

    /** Adds the goods to the cart, or adds the quantity to the row of the same barcode. */
    private void addToCart(CheckoutGoodsResponse<CheckoutGoods> item, String number) {
        // Hides the search results once a pick is made.
        rvSearch.setVisibility(View.GONE);
        for (CheckoutGoodsResponse<CheckoutGoods> goods : cartList) {
            // Matching uses TextUtils.equals, which treats two null barcodes as equal. For
            // example, a cart row at 2 plus 3 more of the same barcode becomes 5, and the picked
            // item itself is not added.
            if (TextUtils.equals(goods.getBarcode(), item.getBarcode())) {
                goods.setGoodsNumber(String.valueOf(Integer.parseInt(goods.getGoodsNumber()) + Integer.parseInt(number)));
                showCart();
                return;
            }
        }
        // For a new barcode, the search result object itself goes into the cart with the entered
        // quantity.
        item.setGoodsNumber(number);
        cartList.add(item);
        showCart();
    }

    private void showCart() {
        cartAdapter.notifyDataSetChanged();
        // The total is formatted into the rmb_symbol string resource.
        tvTotalMoney.setText(String.format(getString(R.string.rmb_symbol), getTotal()));
    }

    /** Sum of price times quantity over the cart, to the cent. */
    private String getTotal() {
        double total = 0;
        for (CheckoutGoodsResponse<CheckoutGoods> goods : cartList) {
            // Each line adds favourable price times quantity, so 2.50 x 3 adds 7.5. A price or
            // quantity that does not parse throws.
            total += Double.parseDouble(goods.getFavourablePrice()) * Integer.parseInt(goods.getGoodsNumber());
        }
        // The sum is rounded to two decimals before formatting. With an empty cart the loop adds
        // nothing and total stays 0.
        return DoubleMethodUtil.parseWithoutIndex(DoubleMethodUtil.round(total, 2));
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search list and leaves the activity only when that list is
        // already hidden.
        if (rvSearch.getVisibility() == View.VISIBLE) {
            rvSearch.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showSearchGoodsList(List<CheckoutGoodsResponse<CheckoutGoods>> goodsList, boolean isFirst) {
        if (isFirst) {
            // A first page replaces the adapter's list with a copy of goodsList, so later appends
            // do not change the caller's list, and the view scrolls back to the top.
            searchAdapter.setList(new ArrayList<>(goodsList));
            rvSearch.scrollToPosition(0);
        } else {
            // Later pages are appended to the list getList returns, and then the whole list is
            // redrawn.
            searchAdapter.getList().addAll(goodsList);
            searchAdapter.notifyDataSetChanged();
        }
        // Every result, first page or not, makes the search list visible.
        rvSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkoutSuccess() {
        // Only a successful save empties the cart.
        cartList.clear();
        showCart();
        ToastUtil.showShortToast(getString(R.string.checkout_success));
    }

    @Override
    public void showTips(String msg) {
        ToastUtil.showShortToast(msg);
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
        // Paired with attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }
}
