/*
 * Lists the shop's goods page by page so the user can pick some for quick publishing, then passes
 * the picks to the edit screen. The activity asks QuickPublishGoodsPresenter for a page on start
 * and whenever scrolling nears the end. The presenter answers through getQuickPublishGoods or
 * getQuickPublishGoodsFailed. The isRefresh flag stops overlapping requests: a scroll sets it, and
 * only a full page or a failure clears it. Selections live in the adapter's map, which the next
 * button reads.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_quick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_edit.EditPublishGoodsActivity;
import com.pelranor.express.ui.modules.adapter.DividerLinerItemDecoration;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuickPublishGoodsActivity extends BaseAppCompactActivity implements QuickPublishGoodsUIListen {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_view2)
    TextView rightView2;
    @BindView(R.id.quick_publish_goods_rv)
    RecyclerView quickPublishGoodsRv;


    private QuickPublishGoodsAdapter adapter;
    private QuickPublishGoodsPresenter presenter;

    /**
     * True while a scroll-triggered request is in flight, or after a short or empty page, and it
     * blocks further scroll loads. The first request in initView leaves it false.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods_quick);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.clearData();
        }
    }

    private void initView() {
        titleName.setText("快速发布");
        rightView2.setText("下一步");
        quickPublishGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        quickPublishGoodsRv.addItemDecoration(new DividerLinerItemDecoration(this, LinearLayoutManager.VERTICAL));

        quickPublishGoodsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // load the next page once the list nears its end
                if (isSlideToBottom(recyclerView) && !isRefresh) {
                    isRefresh = true;
                    presenter.getQuickPublishGoods();
                }
            }

            protected boolean isSlideToBottom(RecyclerView recyclerView) {
                if (recyclerView == null) return false;
                // Near the end means within 300 scroll units of the full range. For example, with
                // range 2000, extent 800 and offset 900, 1700 >= 1700, so a load starts.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                        >= recyclerView.computeVerticalScrollRange() - 300) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        presenter = new QuickPublishGoodsPresenter(this);
        // The presenter dismisses the loading dialog on success and on both kinds of failure.
        showDialog(true);
        presenter.getQuickPublishGoods();

    }

    @OnClick({R.id.title_back, R.id.right_view2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.right_view2:
                // The map's values are the picked goods. With no adapter yet or nothing picked, a
                // toast is shown instead. Values are gathered in the map's iteration order, which
                // HashMap does not tie to list position.
                HashMap<Integer,GetShopGoodsResponse> select = adapter != null ? adapter.getResponseHashMap() : null;
                if (select != null && select.size() > 0) {

                    List<GetShopGoodsResponse> goodsResponses = new ArrayList<>();

                    for (Map.Entry<Integer,GetShopGoodsResponse> entry : select.entrySet()) {
                        goodsResponses.add(entry.getValue());
                    }


                    Intent intent = new Intent(view.getContext(), EditPublishGoodsActivity.class);
                    intent.putExtra("key_type", EditPublishGoodsActivity.key_type_publish);
                    // The cast lets putExtra take the list as Serializable, which ArrayList
                    // implements.
                    intent.putExtra("key_select_goods", (Serializable) goodsResponses);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToastShort("还没选好要发布的商品哦");
                }
                break;
        }
    }

    @Override
    public void getQuickPublishGoods(List<GetShopGoodsResponse> goodsResponses) {


        // An empty first page hides the next button because there is nothing to pick, while an
        // empty later page keeps it visible. isRefresh is left as it was, so after a
        // scroll-triggered load no more pages are requested.
        if (goodsResponses.size() == 0) {
            if (adapter == null) {
                rightView2.setVisibility(View.INVISIBLE);
            } else {
                rightView2.setVisibility(View.VISIBLE);
            }
        } else {
            // A full page of getShopGoodsPageSize items (10) reopens scroll loading. A page of,
            // say, 7 items is treated as the last one.
            if (presenter.getShopGoodsPageSize == goodsResponses.size()) {
                isRefresh = false;
            }
            if (adapter == null) {
                adapter = new QuickPublishGoodsAdapter(goodsResponses);
                quickPublishGoodsRv.setAdapter(adapter);
            } else {
                adapter.addDataRefresh(goodsResponses);
            }
        }


    }

    @Override
    public void getQuickPublishGoodsFailed() {
        // Clearing the flag lets the next scroll near the end try again.
        isRefresh = false;
    }
}
