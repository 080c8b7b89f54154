/*
 * Shows one delivery order fetched by its id and lists its goods. From this screen the courier can
 * dial the customer, copy the order number, open the logistics trail, confirm delivery or hand the
 * order back as not theirs. onCreate reads the order id and the get-goods flag from the launching
 * Intent, then builds the views and the goods list; onResume reloads the order each time the
 * screen comes back. The loaded order is kept in mOrder, which gates every tap and decides which
 * buttons show. The two server actions report back to OrderFragment through a broadcast, and a
 * loading dialog covers each request until its callback closes it.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.ordertrade.OrderTradeActivity;
import com.pelranor.express.ui.modules.adapter.GoodsAdapter;
import com.pelranor.express.ui.modules.fragment.OrderFragment;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.SizeUtils;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ConfirmDeliveryRequest;
import com.pelranor.o2odelivery.model.newrequest.GetOrderDetailRequest;
import com.pelranor.o2odelivery.model.newrequest.NotMyAllocationRequest;
import com.pelranor.o2odelivery.model.pojo.Goods;
import com.pelranor.o2odelivery.model.pojo.Order;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OrderDetailActivity extends BaseAppCompactActivity implements View.OnClickListener {
    /**
     * Intent extra keys read in onCreate and written by toOrderDetailActivity; both sides must use
     * these same constants.
     */
    public static final String ORDER_ID="ORDER_ID";
    public static final String IS_FROM_GET_GOODS="IS_FROM_GET_GOODS";
    public static final int REQUEST_CODE=1;
    // Button
    private Button mBtnCall;//拨打电话
    private Button mBtnComFrimDelivery;//确认配送
    private Button mBtnNotMyOrder;//非自己的订单
    private Button mBtnCopy;//复制

    private CoordinatorLayout mContainer;//容器
    private TextView mTvLogDetail;//物流详情
    private TextView mTvLogStatus;//物流状态
    private TextView mTvBeLongDistNo;//配送门店编号
    private TextView mTvOrderNum;//订单号
    private TextView mTvDeliverTime;//收货时间
    private TextView mTvContactName;//联系人姓名
    private TextView mTvContactPhoneNum;//联系人电话
    private TextView mTvContactAddress;//联系人地址
    private TextView mTvChargeBack;//订单状态
    private TextView mTvSubmitOrderDate;//提交订单时间
    private List<Goods> goodsList;
    private GoodsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private Api mApi;
    private String mOrderId;
    /**
     * Null until the first successful load. onClick ignores every tap while it is null, and
     * handlerButtonStatus, the broadcast and the confirm request all read from it.
     */
    private Order mOrder;
    /**
     * When true, handlerButtonStatus hides both the confirm and not-mine buttons for orders
     * outside statuses 2 to 4.
     */
    private boolean isFromGetGoods=false;
    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        setTitle(getResources().getString(R.string.order_detail));
        hideMenu();
        enableBackAction();

        // The cast holds only while the application object is a DeliveriApplication; otherwise it
        // throws a ClassCastException here.
        DeliveriApplication deliveriApplication= (DeliveriApplication) getApplication();
        mApi=deliveriApplication.getApi();

        // A missing extra leaves mOrderId null, and getData then shows an error bar instead of
        // sending a request.
        mOrderId=getIntent().getStringExtra(ORDER_ID);
        isFromGetGoods=getIntent().getBooleanExtra(IS_FROM_GET_GOODS,false);
        // initView must run first, because initData attaches the adapter to mRecyclerView, which
        // initView looks up.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the order whenever the user returns, for
        // example from the dialer or the logistics screen. It relies on mDialog and the adapter,
        // both built in onCreate.
        getData();
    }

    private void getData(){
        if (mOrderId==null){
            showSnackBar("系统有误，无法获取订单号.");
            return ;
        }
        mDialog.show();
        GetOrderDetailRequest request=new GetOrderDetailRequest();
        // The request carries the logged-in user's id and the order id, with the bill id sent
        // blank.
        request.setUid(LoginSession.getUserInfo().getId());
        request.setoId(mOrderId);
        request.setBillId("");
        mApi.getOrderDetail(request, new CallBack<Order>() {
            @Override
            public void onSuccess(Order order, ResponseData<Order> responseData, String msg) {
                closeLoading();
                mTvOrderNum.setText(order.getOrderNo());
                // The send time is shown with a suffix marking it as the deadline for arrival.
                mTvDeliverTime.setText(order.getSendTime()+"前送达");
                mTvContactName.setText(order.getContact());
                mTvContactPhoneNum.setText(order.getPhone());
                mTvContactAddress.setText(order.getAddress());
                mTvBeLongDistNo.setText(order.getBeLongDistNo());
                mTvLogStatus.setText(order.getLogisticsStatus());
                mTvSubmitOrderDate.setText(order.getTime());
                // The list is refilled in place, as the same instance initData passed to the
                // adapter, and notifyDataSetChanged then redraws the rows.
                goodsList.clear();
                goodsList.addAll(order.getGoods());
                // mOrder must be set before handlerButtonStatus, because that method reads the
                // status and received flag from it.
                mOrder=order;
                handlerButtonStatus();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, ResponseData<Order> responseData) {
                // Server-reported failures show the server's message, while transport failures
                // show a fixed network string.
                closeLoading();
                showSnackBar(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                closeLoading();
                showSnackBar(getString(R.string.localnetwork_failed));
            }
        });
    }

    /**
     * Dismisses only a showing dialog, so every callback can call this without checking first.
     */
    private void closeLoading(){
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    /**
     * 处理按钮的状态
     */
    private void handlerButtonStatus(){
        // Each call first resets the screen: action buttons and the refund label are hidden and
        // the call button is shown, so a reload never keeps buttons from an earlier status.
        // Statuses 2, 3 and 4 show no action buttons; 3 and 4 add the label in different colours,
        // and 2 shows none. Any other status shows both buttons unless isFromGetGoods is true, and
        // confirm is enabled only when getIsReceived() is 1. Example: status 1, received 0, not
        // from get goods gives both buttons visible, with confirm disabled.
        mBtnComFrimDelivery.setVisibility(View.GONE);
        mBtnCall.setVisibility(View.VISIBLE);
        mBtnNotMyOrder.setVisibility(View.GONE);
        mTvChargeBack.setVisibility(View.GONE);
        int status=mOrder.getStatus();
        if (status==2||status==3||status==4){//退单相关的
            if (status==3) {
                mTvChargeBack.setVisibility(View.VISIBLE);
                mTvChargeBack.setText(getResources().getString(R.string.order_item_text_chargeback_working));
                mTvChargeBack.setTextColor(getResources().getColor(R.color.red));
            }
            if (status==4) {
                mTvChargeBack.setVisibility(View.VISIBLE);
                mTvChargeBack.setText(getResources().getString(R.string.order_item_text_chargeback_finish));
                mTvChargeBack.setTextColor(getResources().getColor(R.color.copy_btn_color));
            }
        }else {//非退单相关的
            mBtnNotMyOrder.setVisibility(View.VISIBLE);
            mBtnComFrimDelivery.setVisibility(View.VISIBLE);
            if (isFromGetGoods){
                mBtnComFrimDelivery.setVisibility(View.GONE);
                mBtnNotMyOrder.setVisibility(View.GONE);
            }
            if (mOrder.getIsReceived()==1){
                mBtnComFrimDelivery.setEnabled(true);
            }else {
                mBtnComFrimDelivery.setEnabled(false);
            }
        }
    }

    /**
     * 显示提示信息
     */
    public void showSnackBar(String text,View.OnClickListener listener,Snackbar.Callback callback){
        // A duration of Snackbar.LENGTH_INDEFINITE keeps this bar up until its action is
        // tapped or it is dismissed. That is when the callback fires.
        Snackbar.make(mContainer,text, Snackbar.LENGTH_LONG)
                .setAction("确定",listener).setDuration(Snackbar.LENGTH_INDEFINITE).setCallback(callback).show();
    }

    /**
     * A long bar anchored to mContainer whose action listener does nothing, so tapping the action
     * only dismisses the bar.
     */
    public void showSnackBar(String text){
        Snackbar.make(mContainer,text, Snackbar.LENGTH_LONG)
                .setAction("确定",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    private void initData(){
        goodsList=new ArrayList<>();
        mAdapter=new GoodsAdapter(goodsList);
        mRecyclerView.setAdapter(mAdapter);
    }
    private void initView(){
        SizeUtils.getScreenHeightDp(this);
        // The loading dialog must exist before onResume's first getData shows it.
        mDialog=new LoadingDialog(this);

        mContainer= (CoordinatorLayout) findViewById(R.id.container);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);//货物列表
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mTvOrderNum= (TextView) findViewById(R.id.tv_orderNum);
        mTvDeliverTime= (TextView) findViewById(R.id.tv_orderDate);
        mTvContactName= (TextView) findViewById(R.id.tv_name);
        mTvContactPhoneNum= (TextView) findViewById(R.id.tv_phoneNum);
        mTvContactAddress= (TextView) findViewById(R.id.tv_address);
        mTvChargeBack= (TextView) findViewById(R.id.tv_charge_back);
        mBtnComFrimDelivery= (Button) findViewById(R.id.btn_comfirm_delivery);
        mBtnCall= (Button) findViewById(R.id.btn_dial);
        mTvSubmitOrderDate= (TextView) findViewById(R.id.tv_submit_order_date);
        mBtnNotMyOrder= (Button) findViewById(R.id.btn_not_my_order);
        mBtnCopy= (Button) findViewById(R.id.btn_copy);
        mTvBeLongDistNo= (TextView) findViewById(R.id.tv_beLongDistNo);
        mTvLogStatus = (TextView) findViewById(R.id.tv_logistics_status);
        mTvLogDetail = (TextView) findViewById(R.id.tv_logistics_detail);
        // All five clickable views share this activity's onClick, which switches on the view id.
        mBtnComFrimDelivery.setOnClickListener(this);
        mBtnCall.setOnClickListener(this);
        mBtnNotMyOrder.setOnClickListener(this);
        mBtnCopy.setOnClickListener(this);
        mTvLogDetail.setOnClickListener(this);
    }

    /**
     * 外部调用类
     * @param context
     * @param orderId
     * @param isFromGetGoods 确认是否是领货界面发送过来的
     */
    public static void toOrderDetailActivity(Context context,String orderId,boolean isFromGetGoods){
        // Launches the screen with the order id and the flag that tells handlerButtonStatus
        // whether to hide the action buttons.
        Intent intent=new Intent(context,OrderDetailActivity.class);
        intent.putExtra(ORDER_ID,orderId);
        intent.putExtra(IS_FROM_GET_GOODS,isFromGetGoods);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until an order has loaded, so each action below can read mOrder without
        // a null check.
        if (mOrder!=null) {
            switch (v.getId()){
                case R.id.btn_comfirm_delivery://确认配送
                    // Confirm is wired to the negative button and cancel to the positive one. Only
                    // the confirm path calls conFirmDelivery, and then the dialog is closed.
                    new AlertDialog.Builder(this).setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            conFirmDelivery();
                            dialog.dismiss();
                        }
                    }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setTitle("温馨提示").setMessage("确认已送达至客户处？").show();
                    break;
                case R.id.btn_dial://拨打电话
                    callContact();
                    break;
                case R.id.btn_copy://复制当前订单号
                    // Copies the number as currently displayed, that is, the text getData last
                    // set.
                    copy(mTvOrderNum.getText().toString());
                    break;
                case R.id.tv_logistics_detail:
                    // The logistics screen receives the id from the Intent, not the one from the
                    // loaded order.
                    OrderTradeActivity.toThisActivity(this,mOrderId);
                    break;
                case R.id.btn_not_my_order://非自己的订单
                    comfirmNotMyOrder();
                    break;
            }
        }
    }

    private void comfirmNotMyOrder(){
        // The confirmation text is styled in two runs: characters 0 to 12 at 18 sp and characters
        // 13 to 35 at 12 sp, each size converted by sp2px. The string resource must be at least 36
        // characters long, or setSpan throws an IndexOutOfBoundsException.
        SpannableString msp=new SpannableString(getResources().getString(R.string.order_detail_comfirm));
        msp.setSpan(new AbsoluteSizeSpan(sp2px(this,18)), 0,13,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(sp2px(this,12)), 13,36,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // As in onClick, confirm sits on the negative button and cancel on the positive one;
        // confirming starts notMyOrder.
        new AlertDialog.Builder(this).setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notMyOrder();
            }
        }).setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setTitle("温馨提示").setMessage(msp).show();
    }

    private void notMyOrder(){
        // Hands the order back on the server; on success the list screen is notified and this
        // screen closes.
        mDialog.show();
        NotMyAllocationRequest request=new NotMyAllocationRequest();
        // This request uses the id from the Intent, whereas the broadcast below reads
        // mOrder.getId().
        request.setOid(mOrderId);
        mApi.notMyAllocation(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid, ResponseData<Void> responseData, String msg) {
                closeLoading();
                // Passes the literal type 1, while conFirmDelivery passes
                // OrderFragment.TYPE_COMFIRM_DELIVERY.
                sendReceiverToUpdateList(1);
                // Both the action listener and the dismiss callback call finish, so the screen
                // closes whichever way the indefinite bar goes away.
                showSnackBar(getResources().getString(R.string.this_is_not_my_order), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        finish();
                    }
                });
            }

            @Override
            public void onFailed(String msg, ResponseData<Void> responseData) {
                closeLoading();
                showSnackBar(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                closeLoading();
                showSnackBar(getString(R.string.localnetwork_failed));
            }
        });
    }

    /**
     * 确认配送
     */
    private void conFirmDelivery(){
        // On success the order is reloaded with getData, so the buttons follow the new status, and
        // OrderFragment is notified.
        mDialog.show();
        ConfirmDeliveryRequest request=new ConfirmDeliveryRequest();
        // The request pairs the logged-in user's id with the id of the loaded order.
        request.setId(LoginSession.getUserInfo().getId());
        request.setoId(mOrder.getId());
        mApi.comfirmDelivery(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid, ResponseData<Void> responseData, String msg) {
                closeLoading();
                showSnackBar(getResources().getString(R.string.order_item_text_submit_success));
                getData();
                sendReceiverToUpdateList(OrderFragment.TYPE_COMFIRM_DELIVERY);
            }

            @Override
            public void onFailed(String msg, ResponseData<Void> responseData) {
                closeLoading();
                showSnackBar(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                closeLoading();
                showSnackBar(getString(R.string.localnetwork_failed));
            }
        });
    }

    /**
     * 调用电话
     */
    private void callContact(){
        // Does nothing for a null or empty phone. ACTION_DIAL only opens the dialer with the
        // number filled in, so the user still places the call and no call permission is needed.
        if (mOrder.getPhone()!=null&&!"".equals(mOrder.getPhone())){
            Intent intent=new Intent(Intent.ACTION_DIAL);
            Uri data=Uri.parse("tel:" + mOrder.getPhone());
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Notifies OrderFragment through a global broadcast carrying the update type and this order's
     * id. Both callers run only after an order has loaded, since it reads mOrder; any exception is
     * logged rather than breaking the success callback.
     */
    public void sendReceiverToUpdateList(int type){
        try {
            Intent intent=new Intent(OrderFragment.ACTION);
            intent.putExtra(OrderFragment.RECEIVER_TYPE,type);
            intent.putExtra(OrderFragment.ORDER_ID,mOrder.getId());
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制指定信息
     * @param msg 复制信息
     */
    public void copy(String msg){
        // Replaces whatever the clipboard held, then confirms the copy with a short toast.
        ClipboardManager copy= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        copy.setText(msg);
        ToastUtil.showShortToast(this,getResources().getString(R.string.order_detail_copy_msg));
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, and adding 0.5 before the int cast
        // rounds to the nearest pixel. Example: at scaledDensity 2.75, 18 sp gives 49.5 + 0.5 = 50
        // px, and 12 sp gives 33 + 0.5, truncated to 33 px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
