/*
 * Fetches the tracking records of one order and shows them through the adapter, reporting each
 * stage of the load to the host activity, which must implement OnOrderTradeListner. The order id
 * arrives in the arguments bundle, so it survives the fragment being recreated. onActivityCreated
 * builds the shared list and adapter and starts the first load. initData can be called again later
 * to reload, and each call reports a start followed by success or failure.
 */
package com.pelranor.express.ui.modules.activity.ordertrade;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetOrderTradeRequest;
import com.pelranor.o2odelivery.model.newresponse.OrderTrade;
import com.pelranor.o2odelivery.model.newresponse.OrderTradeResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 功能描述：派件单详情界面,用 fragment实现
 */
public class OrderTradeFragment extends Fragment {
    public static final String ORDER_TRADE_ID = "ORDER_TRADE_ID";
    private String orderId;

    private RecyclerView mRecyclerView;
    //记录网络请求的结果数据
    private OrderTradeResponse mResponse;
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled but never
     * replaced.
     */
    private List<OrderTrade> mOrderTradeList;
    private OrderTradeAdapter mAdapter;
    private OnOrderTradeListner mListener;

    public static OrderTradeFragment getInstance(String orderId) {
        OrderTradeFragment fragment = new OrderTradeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_TRADE_ID, orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getArguments().getString(ORDER_TRADE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ordertrade_layout, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These are created before initData runs because its success callback writes into both of
        // them.
        mOrderTradeList = new ArrayList<>();
        mAdapter = new OrderTradeAdapter(mOrderTradeList);
        mRecyclerView.setAdapter(mAdapter);
        initData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The check runs at attach time, so a host that lacks the interface fails at once instead
        // of at the first load callback.
        if (!(context instanceof OnOrderTradeListner)) {
            throw new RuntimeException(context.toString()
                    + "***********20160319-dev********* 如果想要用这个重新加载的界面，必须要在所用的activity实现OnOrderTradeListner的接口");
        }
        mListener = (OnOrderTradeListner) context;
    }

    public void initData() {
        // Needs mListener from onAttach and, inside the callback, the list and adapter built in
        // onActivityCreated.
        mListener.startLoadData();
        GetOrderTradeRequest request = new GetOrderTradeRequest();
        request.setOrderId(orderId);
        Api api = ApiImpl.getInstance();
        api.getOrderTrade(request, new CallBack<OrderTradeResponse>() {
            @Override
            public void onSuccess(OrderTradeResponse orderTradeResponse, ResponseData<OrderTradeResponse> responseData, String msg) {

                mResponse = orderTradeResponse;
                mAdapter.setOrderNum(orderTradeResponse.getOrderNo());
                // Clearing before refilling makes a reload replace the old records instead of
                // appending to them. Null items leave the list empty, and the adapter then shows
                // only the header and footer.
                mOrderTradeList.clear();
                if (orderTradeResponse.getItems() != null) {
                    mOrderTradeList.addAll(orderTradeResponse.getItems());
                }
                // The adapter is notified before the host is told, so the content is already
                // current when the host shows this fragment.
                mAdapter.notifyDataSetChanged();
                mListener.loadDataSuccess();
            }

            @Override
            public void onFailed(String msg, ResponseData<OrderTradeResponse> responseData) {
                // Server-side and network failures go to the same host callback, and the list
                // keeps whatever the previous load put in it.
                mListener.loadDataFailed();
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                mListener.loadDataFailed();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /***
     * 此接口用于调用此fragment 的 activity 实现
     * 目的 1 ： 有利于发送请求后，关闭菊花
     * 目的 2 ：有利于在获取数据失败后，显示重新加载界面
     */
    public interface OnOrderTradeListner {
        void startLoadData();

        void loadDataSuccess();

        void loadDataFailed();
    }
}
