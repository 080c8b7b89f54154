/*
 * Lists a shop's goods in one tab per goods category and lets each item be taken off sale, edited
 * or shared. The presenter first returns the categories and one tab is added per category in the
 * same order, so a tab's position indexes classResponses. Selecting a tab loads that category's
 * goods a page at a time. Loaded goods are kept per tab position in cachDatas and each tab's page
 * counter in cachPages, swapped in and out of the presenter's single shared counter on every tab
 * change. isRefresh blocks further loads while a request runs or once a short page shows no more
 * remain; EventBus events rebuild all tabs or reload one.
 */
package com.pelranor.express.ui.modules.activity.goods_manage;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.create_qr_code.CreateQRCodeActivity;
import com.pelranor.express.ui.modules.activity.goods_manage.eventbus.GoodsManageEventBus;
import com.pelranor.express.ui.modules.activity.publish_goods.PublishGoodsActivity;
import com.pelranor.express.ui.modules.activity.publish_goods_edit.EditPublishGoodsActivity;
import com.pelranor.express.ui.view.MessageButtonDialog;
import com.pelranor.express.utils.SetTextViewDrawable;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsClassResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.umeng.socialize.ShareAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsManageActivity extends BaseAppCompactActivity implements GoodsManageUIListen, GoodsManageAdapter.GoodsManageListItemOnClickListen {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_view2)
    TextView rightView2;
    @BindView(R.id.goods_manage_tab)
    TabLayout goodsManageTab;
    @BindView(R.id.goods_manage_rv)
    RecyclerView goodsManageRv;
    private GoodsManageAdapter adapter;
    private GoodsManagePresenter presenter;
    private List<GetGoodsClassResponse> classResponses;
    /**
     * Goods loaded so far, keyed by tab position; a missing key means that tab has never been
     * loaded.
     */
    private HashMap<Integer, List<GetShopGoodsResponse>> cachDatas = new HashMap<>();
    /**
     * Page counter for each tab, saved when the tab is left and restored when it is selected
     * again.
     */
    private HashMap<Integer, Integer> cachPages = new HashMap<>();
    /**
     * True while a page request is pending or after a short page; only a false value lets
     * scrolling ask for the next page.
     */
    private boolean isRefresh = true;
    @BindView(R.id.goods_manage_prompt_view)
    TextView goodsManagePromptView;
    private ShareAction shareAction;
    private boolean isShare = false;
    public static final String key_type = "key_type";
    public static final String key_type_value = "share";
    private int selectTabPosition = 0;
    private int oldSelectTabPosition = 0;
    /**
     * Tab position named by the last edit event, or -1 when there is none.
     */
    private int editGoodsClassPosition = -1;
    public static final String key_from_share = "isFromShare";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        presenter = new GoodsManagePresenter(this);
        showDialog(true);
        presenter.getGoodsClass();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        titleName.setText("商品管理");
        //是否从分享界面过来的
        boolean isFromShare = getIntent().getBooleanExtra(key_from_share,false);
        if(isFromShare){
            rightView2.setVisibility(View.INVISIBLE);
        }else{
            rightView2.setVisibility(View.VISIBLE);
        }
        SetTextViewDrawable.setRightView(rightView2, R.mipmap.ico_pulish_goods);
        goodsManageRv.setLayoutManager(new LinearLayoutManager(this));
        goodsManageTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabPosition = tab.getPosition();
                // The presenter holds one page counter for all tabs, so the old tab's value is
                // saved and the new tab's restored, or set to 1 on its first visit.
                if (oldSelectTabPosition != selectTabPosition) {
                    cachPages.put(oldSelectTabPosition, presenter.getShopGoodsPage);
                    if (cachPages.get(selectTabPosition) == null) {
                        cachPages.put(selectTabPosition, 1);
                    }
                    presenter.getShopGoodsPage = cachPages.get(selectTabPosition);
                    // The first tab's goods may not have arrived yet, so there may be no list yet.
                    if (adapter != null) adapter.clearListData();
                    oldSelectTabPosition = selectTabPosition;
                }
                // A cached tab is shown from memory with no request.
                if (cachDatas.get(selectTabPosition) != null) {
                    // A cached size that is a whole number of pages, e.g. 20 goods with page size
                    // 10, means more may follow, so scrolling is allowed to load again.
                    if (cachDatas.get(selectTabPosition).size() % presenter.getShopGoodsPageSize == 0) {
                        isRefresh = false;
                    }
                    adapter.addDataRefresh(cachDatas.get(selectTabPosition));
                    showNoData(cachDatas.get(selectTabPosition).size());
                } else {
                    if(editGoodsClassPosition>-1){
                        editGoodsClassPosition = -1;
                    }
                    isRefresh = true;
                    // Sets isRefresh first so that scrolling can't send a second request for the
                    // same tab before this one returns.
                    presenter.getGoodsByClassId(classResponses.get(selectTabPosition).getCategoryId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        goodsManageRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isSlideToBottom(recyclerView) && !isRefresh) {
                    isRefresh = true;
                    presenter.getGoodsByClassId(classResponses.get(selectTabPosition).getCategoryId());
                }
            }

            protected boolean isSlideToBottom(RecyclerView recyclerView) {
                if (recyclerView == null) return false;
                // True within 100 pixels of the end: with range 2000 and extent 800, an offset of
                // 1150 gives 1950 >= 1900.
                if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange() - 100)
                    return true;
                return false;
            }
        });
    }

    @OnClick({R.id.title_back, R.id.right_view2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.right_view2:
                startActivity(new Intent(view.getContext(), PublishGoodsActivity.class));
                break;
        }
    }

    @Override
    public void getGoodsClass(List<GetGoodsClassResponse> classResponses) {
        // Tabs are added in list order so tab i matches classResponses.get(i); adding the first
        // tab selects it, which calls onTabSelected and starts the first goods request.
        this.classResponses = classResponses;
        int size = classResponses.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                goodsManageTab.addTab(goodsManageTab.newTab().setText(classResponses.get(i).getName()));
            }
        } else {
            ToastUtil.showToastShort("你没上架过商品哦。");
        }
    }

    @Override
    public void getGoodsByClassId(String categoryId, List<GetShopGoodsResponse> goodsManageResponses) {
        // A page of a tab left while it was loading is dropped and not counted; that tab kept its
        // page and asks for it again when shown.
        if (!TextUtils.equals(classResponses.get(selectTabPosition).getCategoryId(), categoryId)) {
            presenter.getShopGoodsPage--;
            return;
        }
        if (goodsManageResponses != null) {
            // Only a full page can have more after it; a shorter page leaves isRefresh true, which
            // stops further loads for this tab.
            if (presenter.getShopGoodsPageSize == goodsManageResponses.size()) {
                isRefresh = false;
            }
            // The first page becomes the tab's cached list, and later pages are appended to it.
            if (cachDatas.get(selectTabPosition) == null) {
                cachDatas.put(selectTabPosition, goodsManageResponses);
            } else {
                cachDatas.get(selectTabPosition).addAll(goodsManageResponses);
            }
            if (adapter == null) {
                adapter = new GoodsManageAdapter(cachDatas.get(selectTabPosition), this);
                // Share mode is read from the intent only when the adapter is first made.
                if(key_type_value.equals(getIntent().getStringExtra(key_type))){
                    isShare = true;
                    adapter.setShare(true);
                }
                goodsManageRv.setAdapter(adapter);
            } else {
                adapter.addDataRefresh(cachDatas.get(selectTabPosition));
            }
            showNoData(cachDatas.get(selectTabPosition).size());
        }
    }

    @Override
    public void goodsOffTheShelf(int position, boolean isOffTheShelf) {
        // Holds isRefresh true during the removal so scrolling can't start a load, then restores
        // its earlier value.
        boolean oldIsRefresh = isRefresh;
        isRefresh = true;
        // Read before the item is removed, since the position then points elsewhere.
        String removeCommodityCode = adapter.getGoodsManageResponses().get(position).getCommodityCode();
        // Tab 0 holds all goods, so the same item is also removed from tab 0's cache when another
        // tab is open, or from another tab's cache when tab 0 is open.
        if (selectTabPosition != 0) {
            List<GetShopGoodsResponse> allDatas = cachDatas.get(0);//全部的数据
            if (allDatas != null) for (GetShopGoodsResponse response : allDatas) {
                if (response.getCommodityCode().equals(removeCommodityCode)) {
                    // Breaks right after the remove, since going on iterating a list removed from
                    // inside a for-each loop throws ConcurrentModificationException.
                    cachDatas.get(0).remove(response);
                    break;
                }
            }
        } else if (selectTabPosition == 0) {
            // Stops the search after the first match in other tabs.
            boolean removed = false;
            for (Map.Entry<Integer, List<GetShopGoodsResponse>> entry : cachDatas.entrySet()) {
                if (entry.getKey() != selectTabPosition) {
                    for (GetShopGoodsResponse response : entry.getValue()) {
                        if (response.getCommodityCode().equals(removeCommodityCode)) {
                            entry.getValue().remove(response);
                            removed = true;
                            break;
                        }
                    }
                    if (removed) break;
                }
            }
        }

        // The adapter and the cache are both cut at the same position, keeping the list shown in
        // line with the cache.
        adapter.removeItem(position);
        cachDatas.get(selectTabPosition).remove(position);
        showNoData(adapter.getItemCount());
        isRefresh = oldIsRefresh;
    }

    @Override
    public void copyUrl(String shareUrl) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("Label", shareUrl);
        cm.setPrimaryClip(clipData);
    }

    @Override
    public void createQRCode(String shareUrl) {
        Intent intent = new Intent(this, CreateQRCodeActivity.class);
        intent.putExtra(CreateQRCodeActivity.key_create_qr_code_content, shareUrl);
        startActivity(intent);
    }

    @Override
    public void OffTheShelf(int position) {
        // Asks for confirmation; only OK sends the off-sale request, with the commodity code at
        // that position in the current tab's cache.
        new MessageButtonDialog(this, "", "您确定要下架该商品吗？", false, new MessageButtonDialog.MyDilogOnclik() {
            @Override
            public void btnOk(Dialog dialog) {
                presenter.GoodsOffTheShelf(position, cachDatas.get(selectTabPosition).get(position).getCommodityCode());
                dialog.dismiss();
            }

            @Override
            public void btnNo(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void modify(int position) {
        // The same item action shares in share mode and opens the editor otherwise.
        if (isShare) {//分享
            if (shareAction == null) shareAction = new ShareAction(this);
            presenter.share(shareAction, cachDatas.get(selectTabPosition).get(position));
        } else {//编辑
            Intent intent = new Intent(this, EditPublishGoodsActivity.class);
            List<GetShopGoodsResponse> shopGoodsResponses = new ArrayList<>();
            shopGoodsResponses.add(cachDatas.get(selectTabPosition).get(position));
            intent.putExtra("key_fragment_position", selectTabPosition);
            intent.putExtra("key_type", EditPublishGoodsActivity.key_type_modify);
            // The chosen goods go as a one-item list; the cast is needed because putExtra takes a
            // Serializable.
            intent.putExtra("key_select_goods", (Serializable) shopGoodsResponses);
            startActivity(intent);
        }

    }

    @Subscribe
    public void EventBus(GoodsManageEventBus goodsManageEventBus) {
        // An init-refresh event rebuilds every tab; any other event reloads only the tab at its
        // position.
        if (goodsManageEventBus.isInitRefres()) {
            refrensAllByEventBus();
        }else{
            editGoodsClassPosition = goodsManageEventBus.getPosition();
            refrensClassByEventBus();
        }
    }

    /**
     * Drops all caches and tabs and resets the page to 1; getGoodsClass then rebuilds the tabs and
     * the first tab reloads.
     */
    public void refrensAllByEventBus() {
        // A shop that had no goods has no list yet.
        if (adapter != null) adapter.clearListData();
        cachPages.clear();
        cachDatas.clear();
        presenter.getShopGoodsPage = 1;
        goodsManageTab.removeAllTabs();
        presenter.getGoodsClass();
    }

    public void refrensClassByEventBus(){
        // Reloads only if the edited tab or the all-goods tab 0 is shown; other tabs keep their
        // cache until reloaded.
        if(selectTabPosition == editGoodsClassPosition || selectTabPosition ==0){
            adapter.clearListData();
            cachPages.put(selectTabPosition,1);
            cachDatas.get(selectTabPosition).clear();
            presenter.getShopGoodsPage = 1;
            isRefresh = true;
            presenter.getGoodsByClassId(classResponses.get(selectTabPosition).getCategoryId());
        }
    }

    /**
     * An empty list shows the prompt; one item or more hides it.
     */
    private void showNoData(int datasize) {
        if (datasize < 1) {
            goodsManagePromptView.setVisibility(View.VISIBLE);
            goodsManagePromptView.setText("哦！！！！没有这个分类的商品呢。");
        } else {
            goodsManagePromptView.setVisibility(View.GONE);
        }
    }
}
