/*
 * Lists the goods of one classification passed in the launching intent, under three sort tabs, and
 * lets the user pick goods to publish. PublishGoodsClassPresenter fetches pages and calls back
 * getGoodsById, which appends each page to a per-tab list in tabDatas and records the page in
 * tabPages, both keyed by tab position. Switching to a tab with cached data redisplays it without
 * a request. Scrolling near the bottom asks for the next page while isRefresh is false, and that
 * flag doubles as the in-flight and no-more-pages guard. The next-step button forwards the
 * selected goods' codes to EditPublishGoodsActivity.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_class;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import com.pelranor.o2odelivery.model.newrequest.GetGoodsByCateGoryIdRequest;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsByCateGoryIdResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsThirdClassResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishGoodsClassActiviy extends BaseAppCompactActivity implements PublishGoodsClassUIListen {

    public final static String key_data = "key_data";

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_view2)
    TextView rightView2;
    @BindView(R.id.publish_goods_class_tab)
    TabLayout publishGoodsClassTab;
    @BindView(R.id.publish_goods_class_rv)
    RecyclerView publishGoodsClassRv;
    private String classId;
    /**
     * Passed on to EditPublishGoodsActivity under key_fragment_position when moving to the next
     * step.
     */
    private String categoryId;//所选择的 此商品的 类别
    private PublishGoodsClassPresenter presenter;
    private PublishGoodsClassAdapter adapter;
    private int desc;
    private String sort;
    /**
     * The order here fixes the tab positions that onTabSelected maps to sort and desc values, and
     * that key tabDatas and tabPages.
     */
    private String[] tab = {"按销量排序", "按价格高到低", "按价格低到高"};
    /**
     * True while a request is pending, or after a short page; scroll-triggered loading runs only
     * while it is false.
     */
    private boolean isRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods_class);
        ButterKnife.bind(this);
        presenter = new PublishGoodsClassPresenter(this);
        initView();
    }

    /**
     * 储存状态
     */
    private HashMap<Integer, List<GetGoodsByCateGoryIdResponse>> tabDatas;
    /**
     * 储存页数
     */
    private HashMap<Integer, Integer> tabPages;

    private int selectTabPosition = 0;//所选择的tab的位置
    private int oldSelectTabPosition = 0;//当前的tab

    private void initView() {
        // The intent must carry a GetGoodsThirdClassResponse under key_data; nothing is checked,
        // so a missing extra fails on the next line.
        GetGoodsThirdClassResponse itemClassification = (GetGoodsThirdClassResponse) getIntent().getSerializableExtra(key_data);
        classId = itemClassification.getId();
        categoryId = itemClassification.getCategoryId();

        titleName.setText(itemClassification.getAliasName());
        rightView2.setText("下一步");
        // These defaults match tab 0, because the listener is attached only after the tabs are
        // added, so the initial selection of the first tab is not reported to it.
        desc = GetGoodsByCateGoryIdRequest.desc_type_down;
        sort = GetGoodsByCateGoryIdRequest.sort_type_sales;
        int tabSize = tab.length;
        for (int i = 0; i < tabSize; i++) {
            publishGoodsClassTab.addTab(publishGoodsClassTab.newTab().setText(tab[i]));
        }
        publishGoodsClassTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabPosition = tab.getPosition();
                switch (selectTabPosition) {
                    case 0:
                        sort = GetGoodsByCateGoryIdRequest.sort_type_sales;
                        desc = GetGoodsByCateGoryIdRequest.desc_type_down;
                        break;
                    case 1:
                        sort = GetGoodsByCateGoryIdRequest.sort_type_price;
                        desc = GetGoodsByCateGoryIdRequest.desc_type_down;
                        break;
                    case 2:
                        sort = GetGoodsByCateGoryIdRequest.sort_type_price;
                        desc = GetGoodsByCateGoryIdRequest.desc_type_up;
                        break;
                }
                // Created lazily here or in getGoodsById, whichever runs first.
                if (tabDatas == null) {
                    tabDatas = new HashMap<>();
                }
                if (tabPages == null) {
                    tabPages = new HashMap<>();
                }
                // A first visit to a tab starts it with an empty list and page 1, which sends it
                // down the request branch below.
                if (tabDatas.get(selectTabPosition) == null) {
                    tabDatas.put(selectTabPosition, new ArrayList<GetGoodsByCateGoryIdResponse>());
                    tabPages.put(selectTabPosition, 1);
                }
                List<GetGoodsByCateGoryIdResponse> selectData = tabDatas.get(selectTabPosition);
                // Cached branch: restores the tab's saved page, drops the current selection and
                // swaps the adapter's data without a request. oldSelectTabPosition is updated
                // here, but not in the request branch, where getGoodsById later sees the mismatch
                // and swaps the list itself.
                if (selectData.size() > 0 && adapter != null) {
                    //默认 获取保存的数据，并予以显示
                    presenter.getShopGoodsPage = tabPages.get(selectTabPosition);
                    //清空所选择的数据
                    adapter.getUserSelectGoods().clear();
                    adapter.checkTab(selectData);
                    oldSelectTabPosition = selectTabPosition;
                } else {
                    //更新数据
                    presenter.getShopGoodsPage = 1;
                    showDialog(true);
                    isRefresh = true;
                    presenter.getGoodsById(classId, desc, sort);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        publishGoodsClassRv.setLayoutManager(new LinearLayoutManager(this));
        publishGoodsClassRv.addItemDecoration(new DividerLinerItemDecoration(this, LinearLayoutManager.VERTICAL));
        publishGoodsClassRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Continues only once the view is within 300 px of the end; the isRefresh check
                // keeps a second request from starting while one is pending.
                if (isSlideToBottom(recyclerView)) {
                    if (!isRefresh) {
                        isRefresh = true;
                        // tabPages is only filled after a tab has been selected or a load
                        // has finished, so this lookup relies on that ordering.
                        if (oldSelectTabPosition != selectTabPosition) {
                            presenter.getShopGoodsPage = tabPages.get(selectTabPosition);
                        }
                        // Reuses the current sort and desc, so the next page follows the ordering
                        // of the tab being shown.
                        presenter.getGoodsById(classId, desc, sort);
                    }
                }
            }

            protected boolean isSlideToBottom(RecyclerView recyclerView) {
                if (recyclerView == null) return false;
                // Example: range 2000, extent 800 and offset 900 give 1700 >= 1700, so loading
                // starts 300 px before the true bottom.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                        >= recyclerView.computeVerticalScrollRange() - 300)
                    return true;
                return false;
            }
        });
        showDialog(true);
        isRefresh = true;
        presenter.getGoodsById(classId, desc, sort);
    }

    @OnClick({R.id.right_view2, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.right_view2:
                // Does nothing before the first page has arrived, since the adapter is only
                // created in getGoodsById.
                if (adapter != null) {
                    // Only the goods codes are passed on; EditPublishGoodsActivity receives them
                    // as a Serializable list, with the publish type.
                    HashMap<Integer, GetGoodsByCateGoryIdResponse> select = adapter.getUserSelectGoods();
                    if (select.size() > 0) {
                        List<GetShopGoodsResponse> responses = new ArrayList<>();
                        for (Map.Entry<Integer, GetGoodsByCateGoryIdResponse> entry : select.entrySet()) {
                            GetGoodsByCateGoryIdResponse selectItem = entry.getValue();
                            responses.add(new GetShopGoodsResponse(selectItem.getCode()));
                        }
                        Intent intent = new Intent(view.getContext(), EditPublishGoodsActivity.class);
                        intent.putExtra("key_type", EditPublishGoodsActivity.key_type_publish);
                        intent.putExtra("key_select_goods", (Serializable) responses);
                        intent.putExtra("key_fragment_position", categoryId);
                        startActivity(intent);
                        // The selection is cleared after launching, so on return no goods are
                        // still marked as chosen.
                        adapter.getUserSelectGoods().clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToastShort("还没选好要发布的商品哦");
                    }
                }
                break;
        }
    }

    /**
     * Presenter callback for each fetched page, covering the first load, tab switches and scroll
     * loads.
     */
    @Override
    public void getGoodsById(List<GetGoodsByCateGoryIdResponse> responses) {
        // An empty page leaves isRefresh true, so scrolling sends no further requests for this
        // tab. The next-step view is hidden only when nothing has ever been shown.
        if (responses.size() == 0) {
            ToastUtil.showToastShort("抱歉，该分类暂时没有商品哦");
            if (adapter == null) {
                rightView2.setVisibility(View.INVISIBLE);
            } else {
                rightView2.setVisibility(View.VISIBLE);
            }
        } else {
            //返回满页时允许继续加载下一页
            if (presenter.getShopGoodsPageSize == responses.size()) {
                // Example: with a page size of 20, a reply of 20 items re-enables scroll loading,
                // while a reply of 12 leaves it off.
                isRefresh = false;
            }
            // Reached on the initial load, before any tab has been selected, so both maps and the
            // current tab's list are created together here.
            if (tabDatas == null) {
                tabDatas = new HashMap<>();
                tabPages = new HashMap<>();
                tabDatas.put(selectTabPosition, new ArrayList<GetGoodsByCateGoryIdResponse>());
            }
            List<GetGoodsByCateGoryIdResponse> selectData = tabDatas.get(selectTabPosition);
            selectData.addAll(responses);
            // Saves the page just loaded, so returning to this tab later resumes paging from it.
            tabPages.put(selectTabPosition, presenter.getShopGoodsPage);
            tabDatas.put(selectTabPosition, selectData);
            // The first data creates the adapter; later pages either replace or extend its
            // contents below.
            if (adapter == null) {
                adapter = new PublishGoodsClassAdapter(selectData);
                publishGoodsClassRv.setAdapter(adapter);
            } else {
                // A tab change still pending from onTabSelected: adopt the new tab, clear the
                // selection and show its whole list. Otherwise the page belongs to the tab on
                // screen and only the new items are appended.
                if (oldSelectTabPosition != selectTabPosition) {
                    oldSelectTabPosition = selectTabPosition;
                    adapter.getUserSelectGoods().clear();
                    adapter.checkTab(selectData);
                } else {
                    adapter.addDataRefresh(responses);
                }
            }
        }
    }
}
