/*
 * Binds one TransferOrder to a row in a transfer-order list and exposes two buttons and the row
 * view, so the adapter can attach click handlers. setData fills in the out-of-storehouse time and
 * the status text, then chooses the error or normal style from the order's isError flag. Both
 * styles write the bill number, set its text color and toggle the goods-detail button, so a
 * recycled row never keeps the previous order's style.
 */
package com.pelranor.express.ui.modules.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.listener.TransferItemOrderListener;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

/**
 * Title: 调拨单 View Holder
 */
public class TransferOrderViewHolder extends RecyclerView.ViewHolder {
    private TextView tvTransferNum;
    private TextView tvOutStoreHouseTime;
    private TextView tvStatus;
    private Button btnGetGoodsOrderDetail;

    private Button btnToTransferDetail;
    private TransferItemOrderListener mListener;

    private View mItemView;

    public TransferOrderViewHolder(View itemView) {
        super(itemView);
        tvTransferNum = (TextView) itemView.findViewById(R.id.transfer_num_value);
        tvOutStoreHouseTime = (TextView) itemView.findViewById(R.id.out_storehourse_time_value);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status_value);
        // This field is bound to btn_to_transfer_detail, and btnToTransferDetail is bound to
        // btn_to_transfer_order_detail; each getter returns the field of the same name.
        btnGetGoodsOrderDetail = (Button) itemView.findViewById(R.id.btn_to_transfer_detail);
        btnToTransferDetail = (Button) itemView.findViewById(R.id.btn_to_transfer_order_detail);
        mItemView = itemView;
    }

    public View getItemView() {
        return mItemView;
    }

    public View getBtnToTransferDetail() {
        return btnToTransferDetail;
    }

    public View getBtnGetGoodsOrderDetail() {
        return btnGetGoodsOrderDetail;
    }

    //设置出库时间
    public void setOutTime(String outTime) {
        tvOutStoreHouseTime.setText(outTime);
    }

    //  设置状态
    public void setStatus(int status) {
        String statusValue;
        // Only status 1 counts as picked up; 0 or any other value shows the waiting text.
        if (status == 1) {
            statusValue = DeliveriApplication.getContext().getResources().getString(R.string.transfer_has_get_goods);
        } else {
            statusValue = DeliveriApplication.getContext().getResources().getString(R.string.transfer_wait_get_goods);
        }
        tvStatus.setText(statusValue);
    }

    // 设置运单号样式：异常调拨单
    public void setErrorStyle(final String lossNumber) {
        tvTransferNum.setText(lossNumber);
        tvTransferNum.setTextColor(DeliveriApplication.getContext().getResources().getColor(R.color.red));
        // Error orders hide the goods-detail button, and setNormalStyle shows it again, which
        // matters when the row is recycled.
        btnGetGoodsOrderDetail.setVisibility(View.GONE);
    }

    // 设置运单号样式：正常调拨单
    public void setNormalStyle(final String billNo) {
        tvTransferNum.setText(billNo);
        tvTransferNum.setTextColor(DeliveriApplication.getContext().getResources().getColor(R.color.textPrimaryColor));
        btnGetGoodsOrderDetail.setVisibility(View.VISIBLE);
    }

    public void setData(TransferOrder orderVO) {
        setOutTime(orderVO.getOutTime());// 设置出库时间
        setStatus(orderVO.getStatus()); // 设置调拨单状态:未取货，已取货

        // Only isError 1 selects the error style. The bill number is shown in both styles, in red
        // for errors and in textPrimaryColor otherwise.
        if (orderVO.getIsError() == 1) { // 异常调拨单 正常调拨单处理
            setErrorStyle(orderVO.getBillNo());
        } else {
            setNormalStyle(orderVO.getBillNo());
        }
    }
}
