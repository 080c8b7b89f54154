/*
 * Binds one Order to a row in a delivery-order list and exposes the dial, confirm-delivery and
 * detail buttons plus the row view, so the adapter can attach click handlers. The constructor
 * looks up every child view once. setData writes the text fields, then uses the order's status,
 * received flag and transfer flag to decide which buttons, labels and countdown are shown.
 * setUndeliveryTime turns a remaining-seconds value into zero-padded hour and minute text and
 * greys out long waits.
 */
package com.pelranor.express.ui.modules.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.o2odelivery.model.pojo.Order;

/**
 * Title: 订单item view holder
 */
public class OrderItemViewHolder extends RecyclerView.ViewHolder {
    private TextView tvOrderNum;
    private TextView tvDate;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAddress;
    private Button btnConfirm; // 确认配送
    private Button btnDial;
    private Button btnToDetail;
    private TextView tvChargeBack; // 退款
    private TextView mTvLogisticStatus;
    private LinearLayout mLlLogisticStatus;
    private TextView mTvUndeliveryTime;
    private TextView mTvOrderStatus;
    private TextView mTvUndeliveryHour;
    private TextView mTvUndeliveryMinute;
    private LinearLayout mLlUndeliveryTime;
    /**
     * Application context, read once per holder and used for the string and color lookups in
     * setData.
     */
    Context context = DeliveriApplication.getContext();
    private View mItemView;

    public OrderItemViewHolder(View view) {
        super(view);
        tvOrderNum = (TextView) view.findViewById(R.id.tv_orderNum);
        tvDate = (TextView) view.findViewById(R.id.tv_orderDate);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvPhone = (TextView) view.findViewById(R.id.tv_phoneNum);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        btnDial = (Button) view.findViewById(R.id.btn_dial);
        btnToDetail = (Button) view.findViewById(R.id.to_detail);
        tvChargeBack = (TextView) view.findViewById(R.id.tv_charge_back);
        mTvLogisticStatus = (TextView) view.findViewById(R.id.tv_logistics_status);
        mLlLogisticStatus = (LinearLayout) view.findViewById(R.id.ll_logistics_status);
        mTvUndeliveryTime = (TextView) view.findViewById(R.id.tv_order_undelivery_time);
        mTvOrderStatus = (TextView) view.findViewById(R.id.tv_order_status);
        mTvUndeliveryHour = (TextView) view.findViewById(R.id.tv_undelivery_hour);
        mTvUndeliveryMinute = (TextView) view.findViewById(R.id.tv_undelivery_minute);
        mLlUndeliveryTime = (LinearLayout) view.findViewById(R.id.ll_order_undelivery_time);
        mItemView = view;
    }

    public View getBtnDial() {
        return btnDial;
    }

    public View getBtnComfirmDelivery() {
        return btnConfirm;
    }

    public View getBtnToDetail() {
        return btnToDetail;
    }

    public View getItemView() {
        return mItemView;
    }

    public void setData(Order order) {
        tvOrderNum.setText(order.getOrderNo());
        tvDate.setText(getSendTime(order.getSendTime()));
        tvName.setText(order.getContact());
        tvPhone.setText(order.getPhone());
        tvAddress.setText(order.getAddress());
        // Rows are recycled, so these three views are hidden before the switch. Without this
        // reset, a row that earlier showed a refund label or countdown would keep it for an order
        // whose case does not hide it.
        tvChargeBack.setVisibility(View.GONE);
        mTvLogisticStatus.setText(order.getLogisticsStatus());
        mTvOrderStatus.setVisibility(View.GONE);
        mLlUndeliveryTime.setVisibility(View.GONE);

        // Status 1 shows the confirm button and a countdown or a waiting text, 2 shows sent, 3 and
        // 4 show the refund label in red or copy_btn_color, and any other value hides the confirm
        // button and status text and shows the logistics status row, as a new row does.
        switch (order.getStatus()) {
            case 1:
                btnConfirm.setVisibility(View.VISIBLE);
                mLlLogisticStatus.setVisibility(View.VISIBLE);
                // Within status 1, an order with isReceived 1 gets the hour/minute countdown from
                // its remaining seconds; any other value shows the wait-for-receipt text instead.
                if(order.getIsReceived()==1){
                    /**已收货*/
                    mTvOrderStatus.setVisibility(View.GONE);
                    mLlUndeliveryTime.setVisibility(View.VISIBLE);
                    setUndeliveryTime(mTvUndeliveryHour, mTvUndeliveryMinute, order.getRightSecond());
                }else{
                    mTvOrderStatus.setVisibility(View.VISIBLE);
                    mLlUndeliveryTime.setVisibility(View.GONE);
                    mTvOrderStatus.setText(context.getResources().getString(R.string.order_wait_receipt));
                }
                break;
            case 2:
                btnConfirm.setVisibility(View.GONE);
                mLlLogisticStatus.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.GONE);
                mTvUndeliveryTime.setVisibility(View.GONE);
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(context.getResources().getString(R.string.order_already_send));
                break;
            case 3:
                /**退单处理中*/
                btnConfirm.setVisibility(View.GONE);
                tvChargeBack.setVisibility(View.VISIBLE);
                tvChargeBack.setText(context.getResources().getString(R.string.order_item_text_chargeback_working));
                // The color is set in both refund cases so that a recycled row does not keep the
                // other case's color; cases that leave the label hidden do not touch its color.
                tvChargeBack.setTextColor(context.getResources().getColor(R.color.red));
                mLlLogisticStatus.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                mTvUndeliveryTime.setVisibility(View.GONE);
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(context.getResources().getString(R.string.order_list_refund));
                break;
            case 4:
                /**退单完成*/
                btnConfirm.setVisibility(View.GONE);
                tvChargeBack.setVisibility(View.VISIBLE);
                tvChargeBack.setText(DeliveriApplication.getContext().getString(R.string.order_item_text_chargeback_finish));
                tvChargeBack.setTextColor(DeliveriApplication.getContext().getResources().getColor(R.color.copy_btn_color));
                mLlLogisticStatus.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                mTvUndeliveryTime.setVisibility(View.GONE);
                mTvOrderStatus.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(context.getResources().getString(R.string.order_list_refund));
                break;
            default:
                btnConfirm.setVisibility(View.GONE);
                mLlLogisticStatus.setVisibility(View.VISIBLE);
                mTvUndeliveryTime.setVisibility(View.GONE);
                mTvOrderStatus.setVisibility(View.GONE);
                break;
        }
        // This runs after the switch, so it overrides every case: an order with isFromGetGoods 1
        // never shows the confirm button, even under status 1.
        if (order.getIsFromGetGoods() == 1) {
            /**调拨订单不显示确认按钮*/
            btnConfirm.setVisibility(View.GONE);
        }

        // Visibility and enabled state are decided separately. The confirm button is clickable
        // only when isReceived is 1, so a status-1 order that has not been received shows the
        // button disabled.
        if (order.getIsReceived() == 1) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    private String getSendTime(String sendTime) {
        // Appends the fixed suffix to the raw send time, so "18:00" becomes "18:00前送达"; a null
        // time gives "null前送达".
        return sendTime + "前送达";
    }

    /**
     * 设置未配送时间
     *
     * @param tvHour
     * @param tvMinute
     * @param time     秒
     */
    public void setUndeliveryTime(TextView tvHour, TextView tvMinute, Long time) {
        String hour = "00";
        String minute = "00";
        // time is in seconds, and null leaves both fields at "00". For example, 3900 gives hour
        // 3900 / 3600 = 1 and minute (3900 % 3600) / 60 = 5.
        if (time != null) {
            hour = String.valueOf(time / 3600);
            minute = String.valueOf((time % 3600) / 60);
        }
        // Single-digit values get a leading zero, so 1 and 5 become "01" and "05". Hours are not
        // wrapped at 24, so 100000 seconds gives "27".
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }

        tvHour.setText(hour);
        tvMinute.setText(minute);
        // The padded hour is parsed back to a number. For example, 45296 seconds gives "12" and
        // "34" and disables both views, while 3900 seconds keeps them enabled.
        if (Integer.valueOf(hour) >= 12) {
            /**12小时及以上则为灰色*/
            tvHour.setEnabled(false);
            tvMinute.setEnabled(false);
        } else {
            // Re-enabling is needed because a recycled row may have had these views disabled for
            // an earlier order.
            tvHour.setEnabled(true);
            tvMinute.setEnabled(true);
        }
    }

}
