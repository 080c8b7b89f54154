/*
 * Shows the goods of one category as a paged list that loads lazily. setArguments supplies the
 * starting list, this fragment's position, the category id and the share flag. Once the view is
 * prepared and the fragment is visible, lazyLoad asks the presenter for a page. The
 * getGoodsByClassId callback then builds the adapter or appends the page to it. Scrolling near the
 * bottom asks for the next page, and isRefresh allows only one request at a time while also ending
 * paging after a short page. Event-bus events reload from page 1. Row taps lead to an off-shelf
 * confirmation, the edit screen or sharing through the presenter.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.LazyFragment;
import com.pelranor.express.ui.modules.activity.create_qr_code.CreateQRCodeActivity;
import com.pelranor.express.ui.modules.activity.goods_manage.eventbus.GoodsManageFragmentEventBus;
import com.pelranor.express.ui.modules.activity.publish_goods_edit.EditPublishGoodsActivity;
import com.pelranor.express.ui.view.MessageButtonDialog;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GoodsManageListFragment extends LazyFragment implements GoodsManageListUIListen, FragmentGoodsManageAdapter.FragmentGoodsManageOnClickListen {
    /**
     * Bundle keys read in setArguments.
     */
    public static final String key_GoodsManageResponse = "key_GoodsManageResponse";
    public static final String key_position = "key_position";
    public static final String key_categoryId = "key_categoryId";

    @BindView(R.id.fragment_goods_manage_rv)
    RecyclerView fragmentGoodsManageRv;
    @BindView(R.id.fragment_goods_manage_loading)
    TextView fragmentGoodsManageLoading;
    private Unbinder unbinder;

    private GoodsManageListPresenter presenter;
    private List<GetShopGoodsResponse> goodsManageResponses;

    /**
     * Compared with the position in refresh events; a fragment at position 0 reloads on every
     * event.
     */
    private int fragmentPostion;
    /**
     * These three fields hold a refresh that arrives before isPrepared is set, so onViewCreated
     * can replay it.
     */
    private boolean eventBusRefresh = false;
    private int eventBusRefreshPosition = -1;
    private String eventBusRefreshCategoryId = "";
    private String categoryId;
    private FragmentGoodsManageAdapter manageAdapter;
    private ShareAction shareAction;

    private boolean isShare = false;
    /**
     * True while a page request is out or after a short page, and it blocks scroll-triggered
     * loads.
     */
    private boolean isRefresh = false;
    private boolean isPrepared;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // The bundle list may be null; in that case the first page's list is adopted in
        // getGoodsByClassId.
        goodsManageResponses = (List<GetShopGoodsResponse>) args.getSerializable(key_GoodsManageResponse);
        fragmentPostion = args.getInt(key_position);
        categoryId = args.getString(key_categoryId);

        // Any non-empty value under "key_type" turns share mode on for this fragment and its
        // adapter.
        if (!TextUtils.isEmpty(args.getString("key_type"))) {
            isShare = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_manage, container, false);

        unbinder = ButterKnife.bind(this, view);

        // The presenter is created before isPrepared is set, because lazyLoad and refreshData call
        // it once isPrepared is true.
        presenter = new GoodsManageListPresenter(this);
        isPrepared = true;
        // Loads at once if the fragment is already visible.
        lazyLoad();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }

        shareAction = null;
        UMShareAPI.get(getContext()).release();

        if (goodsManageResponses != null) {
            goodsManageResponses.clear();
            goodsManageResponses = null;
        }

        if (manageAdapter != null) {
            manageAdapter.clearData();
            manageAdapter = null;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(GoodsManageListFragment.this);
        fragmentGoodsManageRv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // A held-back refresh runs only after the layout manager is set, since it may lead to an
        // adapter being attached.
        if (eventBusRefresh) {
            eventBusRefresh = false;

            eventBusRefresh(eventBusRefreshPosition, eventBusRefreshCategoryId);
        }

        // 滑动监听
        fragmentGoodsManageRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (isSlideToBottom(recyclerView) && !isRefresh) {
                    // Set before the request, so later scroll events don't send duplicates; it is
                    // cleared only when a full page returns.
                    isRefresh = true;

                    presenter.getGoodsByClassId(categoryId);
                }
            }

            /**
             * 是否滑动到底部
             * @param recyclerView
             *            RecyclerView
             * @return true:到了底部     false:还没有到达底部
             */
            protected boolean isSlideToBottom(RecyclerView recyclerView) {
                if (recyclerView == null)
                    return false;
                // Near bottom means extent plus offset is within 300 px of the range: with extent
                // 1000, offset 1750 and range 3000, 2750 >= 2700 gives true.
                if (recyclerView.computeVerticalScrollExtent()
                        + recyclerView.computeVerticalScrollOffset() >= recyclerView
                        .computeVerticalScrollRange() - 300)
                    return true;
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(GoodsManageListFragment.this);
    }

    @Subscribe
    public void refreshData(GoodsManageFragmentEventBus eventBus) {
        if (isPrepared) {
            eventBusRefresh(eventBus.getPosition(), eventBus.getCategoryId());
        } else {
            eventBusRefreshPosition = eventBus.getPosition();
            eventBusRefreshCategoryId = eventBus.getCategoryId();
            eventBusRefresh = true;
        }
    }

    private void eventBusRefresh(int postion, String eventBusRefreshCategoryId) {
        // Reloads when the event names this position or this category, or when this fragment is at
        // position 0.
        if (fragmentPostion == postion || fragmentPostion == 0 ||
                categoryId.equals(eventBusRefreshCategoryId)) {
            if (goodsManageResponses != null) {
                goodsManageResponses.clear();
            }

            if (manageAdapter != null) {
                // The adapter usually shares the same list, so this second clear does no harm and
                // also notifies the view.
                manageAdapter.clearListData();
            }

            if (presenter != null) {
                // The page counter is set back to 1 before the request.
                presenter.getShopGoodsPage = 1;
                presenter.getGoodsByClassId(categoryId);
            }
        }
    }

    private void showListData() {
        // The loading view shows while the page is asked for, and goes once goods arrive.
        fragmentGoodsManageLoading.setVisibility(View.VISIBLE);

        // Blocks scroll-triggered loads until this first page returns.
        isRefresh = true;
        presenter.getGoodsByClassId(categoryId);
    }

    @Override
    public void OffTheShelf(final int position) {
        // The confirmation dialog closes on either button; only OK passes the row position and
        // commodity code to the presenter.
        new MessageButtonDialog(getContext(), "", "您确定要下架该商品吗？", false, new MessageButtonDialog.MyDilogOnclik() {
            @Override
            public void btnOk(Dialog dialog) {
                presenter.GoodsOffTheShelf(position, goodsManageResponses.get(position).getCommodityCode());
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
        if (isShare) {
            // One ShareAction is built on first use and reused after that.
            if (shareAction == null) {
                shareAction = new ShareAction(getActivity());
            }

            presenter.share(shareAction, goodsManageResponses.get(position));
        } else {
            Intent intent = new Intent(getContext(), EditPublishGoodsActivity.class);
            // The single item is wrapped in an ArrayList, which is Serializable, because the edit
            // screen takes a list under "key_select_goods".
            List<GetShopGoodsResponse> shopGoodsResponses = new ArrayList<GetShopGoodsResponse>();
            shopGoodsResponses.add(goodsManageResponses.get(position));

            intent.putExtra("key_type", EditPublishGoodsActivity.key_type_modify);
            intent.putExtra("key_select_goods", (Serializable) shopGoodsResponses);

            startActivity(intent);
        }
    }

    @Override
    public void getGoodsByClassId(List<GetShopGoodsResponse> shopGoodsResponses) {
        // With no list yet, the page's own list becomes the backing list, and the adapter later
        // shares it.
        if (goodsManageResponses == null) {
            goodsManageResponses = shopGoodsResponses;
        }
        // An empty page with an empty list shows that the category has no goods; an empty page
        // after data leaves isRefresh set, so no more pages load.
        if (shopGoodsResponses.size() == 0) {
            if (goodsManageResponses.size() == 0) {
                fragmentGoodsManageLoading.setVisibility(View.VISIBLE);
                fragmentGoodsManageLoading.setText("咦！！！！没有这个分类的商品呢。");
            }
        } else {
            // A full page allows the next scroll load, and a shorter one ends paging. With a page
            // size of 10, a page of 10 allows more and a page of 4 stops.
            if (presenter.getShopGoodsPageSize == shopGoodsResponses.size()) {
                isRefresh = false;
            }

            if (manageAdapter == null) {
                // The page is added only if the list is empty. An adopted page list or a non-empty
                // bundle list is used as it stands.
                if (goodsManageResponses.size() == 0) {
                    goodsManageResponses.addAll(shopGoodsResponses);
                }
                manageAdapter = new FragmentGoodsManageAdapter(goodsManageResponses, this);
                manageAdapter.setShare(isShare);
                fragmentGoodsManageRv.setAdapter(manageAdapter);
            } else {
                manageAdapter.addDataRefresh(shopGoodsResponses);
            }

            fragmentGoodsManageLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void goodsOffTheShelf(int position, boolean status) {
        // Removal goes through the adapter's list, which is goodsManageResponses itself, so the
        // size check below sees it.
        manageAdapter.removeItem(position);

        if (goodsManageResponses.size() == 0) {
            fragmentGoodsManageLoading.setVisibility(View.VISIBLE);
            fragmentGoodsManageLoading.setText("咦！！！！没有这个分类的商品呢。");
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only when the view and presenter are ready and the inherited isVisible flag is
        // true.
        if (isPrepared && isVisible) {
            showListData();
        }
    }

    @Override
    public void copyUrl(String url) {
        // Puts the URL on the system clipboard as plain text.
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", url);

        cmb.setPrimaryClip(clipData);
    }

    @Override
    public void createQRCode(String qrCodeContent) {
        // Opens the QR code screen with the content as an extra.
        Intent intent = new Intent(getContext(), CreateQRCodeActivity.class);
        intent.putExtra(CreateQRCodeActivity.key_create_qr_code_content, qrCodeContent);
        startActivity(intent);
    }
}
