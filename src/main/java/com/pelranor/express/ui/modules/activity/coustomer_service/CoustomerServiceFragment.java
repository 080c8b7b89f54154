/*
 * Shows a pageable, pull-to-refresh list of orders whose goods can be checked for return or
 * exchange, with a bottom button that opens the checked-goods screen. Requests go through
 * CoustomerServiceListPresenter, which calls back into this fragment through updateOrderList for a
 * first page, addOrderList for later pages, or getDataFail. The flags isRefresh, mIsLoadingMore
 * and mHaveMore are shared between the code that starts requests (refresh, scroll, events and
 * external getOrderListData calls) and those callbacks. The checked goods live in checkedGoodList,
 * which is handed to the adapter and replaced when the checked-list screen or the host activity
 * returns a new one.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.LogUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.o2odelivery.model.pojo.Order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists orders for return or exchange and keeps the goods the user has checked; one instance
 * serves either the customer tab or the search tab, chosen by the argument key typeKey.
 */
public class CoustomerServiceFragment extends Fragment implements View.OnClickListener , CustomerServiceListener{

    /**
     * Key under which the checked goods travel in a Bundle or Intent extra, used both when sending
     * them to another screen and when reading that screen's result.
     */
    public static final String CHECKED_GOOD_LIST = "checked_goodList";

    public static final int CUSTOMER_TYPE = 1; // 客服tab
    public static final int SEACHER_TYPE = 2; // 搜索tab

    public static String typeKey = "type";

    CoustomerServiceRecyclerAdapter mAdapter;
    CoustomerServiceRecyclerAdapter.ChangeGoodStatuListener mListener;
    LinearLayoutManager mManager;

    CoustomerServiceListPresenter mPresenter;

    RecyclerView mRecyclerView;
    SwipeRefreshLayout refreshLayout;

    LinearLayout emptyLayout;
    LinearLayout bottomLayout;
    TextView coustomerServiceBtn;
    LoadingDialog mDialog;

    /**
     * Null until the first non-empty page arrives; changeView treats null the same as an empty
     * list.
     */
    List<Order> orderList;
    // 选中那些商品
    List<Goods> checkedGoodList ;

    private boolean mHaveMore = true; // 是否有更多数据
    /**
     * Set before a load-more request and cleared by every presenter callback, so a failed
     * load-more can be asked for again by scrolling.
     */
    private boolean mIsLoadingMore = false;// true 正在请求 false 请求完毕
    Api mApi;

    /**
     * Overwritten from the arguments in onCreate; with SEACHER_TYPE no request starts until
     * getOrderListData supplies a key.
     */
    public int type = CUSTOMER_TYPE;
    /**
     * Tells the next presenter callback whether to clear orderList first; every callback resets it
     * to false.
     */
    boolean isRefresh = false;
    public String searchKey;

    public static CoustomerServiceFragment newInstance(int index) {
        CoustomerServiceFragment fragment = new CoustomerServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(typeKey,index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = ((DeliveriApplication) getActivity().getApplication()).getApi();
        mPresenter = new CoustomerServiceListPresenter(mApi,this);
        // Starts empty and is replaced below when the host activity was started with a "bundle"
        // extra holding CHECKED_GOOD_LIST.
        checkedGoodList = new ArrayList<>();
        // 拿到传过来的数据
        type = getArguments().getInt(typeKey);

        Bundle bundle = getActivity().getIntent().getBundleExtra("bundle");
        mDialog = new LoadingDialog(getActivity());
        if(bundle != null){
            checkedGoodList = (List<Goods>) bundle.getSerializable(CHECKED_GOOD_LIST);
        }
        // 获取订单列表数据
        if(type == CUSTOMER_TYPE){
            isRefresh = true;
            getOrderListData(searchKey,isRefresh);
        }
        // Registered here and unregistered in onDestroy, so events are received for the whole
        // fragment lifetime, even while its view is destroyed.
        EventBus.getDefault().register(this);
    }

    /*
        *
        * 接受 事件
        * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CoustomerServiceEvent event) {
        // A CoustomerServiceEvent reloads page one with the current key and drops every checked
        // good; it calls the presenter directly, so no loading dialog is shown.
        isRefresh = true;
        mPresenter.getOrderList(searchKey,isRefresh);
        checkedGoodList.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list, container, false);

        Context context = view.getContext();
        bottomLayout = (LinearLayout) view.findViewById(R.id.coustomer_service_base_item_layout);
        emptyLayout = (LinearLayout) view.findViewById(R.id.empty_View);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshlayout);
        coustomerServiceBtn = (TextView) view.findViewById(R.id.coustomer_service_btn);
        // 客服按钮
        coustomerServiceBtn.setOnClickListener(this);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.coustomer_service_recyclerview);
        mManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mManager);
        // Must follow the findViewById calls, because it attaches listeners to refreshLayout and
        // mRecyclerView, and must precede the adapter, which receives mListener.
        initChangeGoodStatuListener();
        // Set the adapter
        mAdapter = new CoustomerServiceRecyclerAdapter(orderList,checkedGoodList,getActivity(),mListener);
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    /*
    *
    * 获取订单列表
    *
    * */

    public void getOrderListData(String searchKey,boolean isRefresh){
        this.isRefresh = isRefresh;
        mDialog.show();
        // Stored so that later pull-to-refresh and load-more requests reuse the same key.
        this.searchKey = searchKey;
        mPresenter.getOrderList(searchKey,isRefresh);
    }

    /*
  *
  * 获取选中的 商品列表
  *
  * */
    public List<Goods> getCheckGoodsList(){
        return  checkedGoodList;
    }

    /**
     * 设置 选择的商品列表
     * @param goodList
     */
    public void setCheckedGoodList(List<Goods> goodList){
        // Keeps the caller's list object itself rather than a copy.
        this.checkedGoodList = goodList;
        mAdapter.setCheckedGoodList(goodList);
        mAdapter.notifyDataSetChanged();
        changeView();
    }

    /*
    *
    * 状态改变UI
    *
    * */

    public void changeView(){
        // The bottom bar needs at least one order and at least one checked good; the empty view
        // depends only on orders.
        if(orderList != null && orderList.size() > 0 && checkedGoodList != null && checkedGoodList.size() > 0){
            bottomLayout.setVisibility(View.VISIBLE);
        }else{
            bottomLayout.setVisibility(View.GONE);
        }
        if(orderList != null && orderList.size() > 0){
            emptyLayout.setVisibility(View.GONE);
        }else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }


    public void initChangeGoodStatuListener(){
        mListener = new CoustomerServiceRecyclerAdapter.ChangeGoodStatuListener() {
            @Override
            public void reduceNumber(Goods goods,String orderNum,int orderPosition,int goodsPosition) {
                // Works on the good taken from orderList by position, so the entry in the list is
                // the one that changes.
                Goods good = orderList.get(orderPosition).getGoods().get(goodsPosition);
                if(good.getMaxEditNum() > 1){
                    good.setMaxEditNum(goods.getMaxEditNum() - 1);
                    // Removing and then re-adding only if still checked keeps at most one entry
                    // per good in checkedGoodList, now holding the new count.
                    if(checkedGoodList.contains(good)){
                        checkedGoodList.remove(good);
                    }
                    if(good.isCheck()){
                        checkedGoodList.add(good);
                    }
                    mAdapter.setOrderData(orderList);
                    mAdapter.setCheckedGoodList(checkedGoodList);
                    mAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showLongToast(getActivity(),"已经是最小的了");
                }
            }

            @Override
            public void addNumber(Goods goods,String orderNum,int orderPosition,int goodPosition) {
                Goods good = orderList.get(orderPosition).getGoods().get(goodPosition);
                // 小于商品的货物数量
                if(good.getMaxEditNum() < good.getNum()){
                    good.setMaxEditNum(good.getMaxEditNum() + 1);
                    if(checkedGoodList.contains(good)){
                        checkedGoodList.remove(good);
                    }
                    if(good.isCheck()){
                        checkedGoodList.add(good);
                    }
                    mAdapter.setOrderData(orderList);
                    mAdapter.setCheckedGoodList(checkedGoodList);
                    mAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showLongToast(getActivity(),"已经是最大能退数量的了");
                }
            }

            @Override
            public void editNumber(int currentNumber,int preNumber,int position,int goodsPosition) {
                Goods goods = orderList.get(position).getGoods().get(goodsPosition);
                // Out-of-range input puts back the previous value. Like the +/- buttons, it stops
                // at 1.
                if(currentNumber <= 0){
                    ToastUtil.showLongToast(getActivity(),"退换货数量必须大于零");
                    orderList.get(position).getGoods().get(goodsPosition).setMaxEditNum(preNumber);
                }else if(currentNumber > orderList.get(position).getGoods().get(goodsPosition).getNum()){
                    ToastUtil.showLongToast(getActivity(),"数量必须小于等于商品的购买量！");
                    orderList.get(position).getGoods().get(goodsPosition).setMaxEditNum(preNumber);
                }else{
                    orderList.get(position).getGoods().get(goodsPosition).setMaxEditNum(currentNumber);
                    // Only goods that are already checked are re-added; an unchecked good stays
                    // out of the list.
                    if(checkedGoodList.contains(goods)){
                        checkedGoodList.remove(goods);
                        checkedGoodList.add(goods);
                    }
                    // Unlike the +/- handlers, this does not push the order or checked lists to
                    // the adapter again.
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void checkGood(Goods goods,String orderNum,int orderPosition,int goodsPosition,boolean isCheck) {
                Order order = orderList.get(orderPosition); // 拿到订单信息
                if(isCheck){ // 被选中
                    goods.setCheck(isCheck);
                    checkedGoodList.remove(goods); // 避免重复出现集合
                    checkedGoodList.add(goods); // 添加到选中列表中
                }else{
                    goods.setCheck(isCheck);
                    checkedGoodList.remove(goods);
                }
                LogUtil.e("----goodslist"," ====order==goodsSize---"+order.getGoods().size());
                mAdapter.notifyDataSetChanged();

                // Checking can make the bottom bar appear or disappear, so the layout is updated
                // here, which the count handlers do not do.
                changeView();
            }
        };
        // 刷新数据
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 选中了查询 tab
                if(type == SEACHER_TYPE && TextUtils.isEmpty(searchKey)){
                    // A search tab without a key has nothing to request, so the spinner is just
                    // stopped.
                    refreshLayout.setRefreshing(false);
                }else{
                    isRefresh = true;
                    getOrderListData(searchKey,isRefresh);
                }
            }
        });
        // 滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 最后一个可见子项的位置
                int position = mManager.findLastVisibleItemPosition();
                // 有更多数据 and 没有正在请求 and (不是查询tab or 搜索框不为空)
                if (mHaveMore && !mIsLoadingMore &&(type != SEACHER_TYPE || !TextUtils.isEmpty(searchKey)) && position >= mAdapter.getItemCount() - 1) {
                    // The last item counts as reached when its index is at least getItemCount() -
                    // 1, e.g. position 19 with 20 items; the flag then blocks duplicate requests
                    // until a callback clears it.
                    mIsLoadingMore = true; // 正在加载更多
                    isRefresh = false;
                    getOrderListData(searchKey,isRefresh);
                }
            }
        });
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.coustomer_service_btn: // 客服查看
                // Sends the checked goods under CHECKED_GOOD_LIST and waits on request code 101,
                // which onActivityResult matches.
                Intent intent = new Intent(getActivity(),CoustomerServiceCheckedListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(CHECKED_GOOD_LIST, (Serializable) checkedGoodList);
                intent.putExtra("bundle",bundle);
                startActivityForResult(intent,101);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checked list is read back when the child finishes with the default result.
        if(requestCode == 101 && resultCode == Activity.RESULT_CANCELED){
            if(data != null){
                // Replaces the reference with the returned list; a missing extra leaves
                // checkedGoodList null, which changeView treats as no goods checked.
                checkedGoodList = (List<Goods>) data.getSerializableExtra(CHECKED_GOOD_LIST);
                mAdapter.setCheckedGoodList(checkedGoodList);
                mAdapter.notifyDataSetChanged();
            }
        }
        // Runs for every result, not only 101, so the bottom bar and empty view match the current
        // lists.
        changeView();

    }
    /*
    * 更新新的订单列表
    * */
    @Override
    public void updateOrderList(BaseListResponse<Order> response) {
        // Each callback dismisses the dialog, stops the spinner and clears mIsLoadingMore, so a
        // later scroll can request again.
        mDialog.dismiss();
        refreshLayout.setRefreshing(false);
        mIsLoadingMore = false;
        if(isRefresh && orderList != null){
            orderList.clear();
        }
        isRefresh = false;
        if(response != null && response.getItems() != null && response.getItems().size() > 0){
            // The list reference is replaced by the response's own item list, and later load-more
            // pages are appended to that list.
            orderList = response.getItems();
            // A page shorter than pageSize (20) marks the end. For example, 15 items means no
            // further load-more requests; a new first page (refresh or new search key) opens
            // load-more again.
            mHaveMore = true;
            if(orderList.size() < CoustomerServiceListPresenter.pageSize){
                mHaveMore = false;
            }
            mAdapter.setOrderData(orderList);
            mAdapter.notifyDataSetChanged();
        }
        changeView();
    }
    /*
    *
    * 增加新的订单列表
    *
    * */
    @Override
    public void addOrderList(BaseListResponse<Order> response) {
        mDialog.dismiss(); // 关闭加载弹窗
        refreshLayout.setRefreshing(false);
        mIsLoadingMore = false;
        if(isRefresh && orderList != null){
            orderList.clear();
        }
        isRefresh = false;

        if(response != null && response.getItems() != null && response.getItems().size() > 0){
            // Creates the list when a load-more page arrives before any first page has.
            if(orderList == null) orderList = new ArrayList<>();
            orderList.addAll(response.getItems());
            // Here mHaveMore is only ever cleared; only updateOrderList sets it back to true.
            if(response.getItems().size() < CoustomerServiceListPresenter.pageSize){
                mHaveMore = false;
            }
            mAdapter.setOrderData(orderList);
            mAdapter.notifyDataSetChanged();
        }
        changeView();
    }
    /*
    *
    *
    * 获取数据失败
    * */
    @Override
    public void getDataFail(String msg) {
        mDialog.dismiss();
        // A failed refresh empties the list, so when a message is present the empty view shows.
        if(isRefresh && orderList != null){
            orderList.clear();
        }
        isRefresh = false;
        refreshLayout.setRefreshing(false);
        mIsLoadingMore = false;
        // The empty-state view is updated only when a message is present.
        if(!TextUtils.isEmpty(msg)){
            changeView();
        }
    }

}
