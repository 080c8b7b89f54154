/*
 * Callbacks a transfer-order list item uses to hand over its no-data view and to navigate by bill
 * number.
 */
package com.pelranor.express.ui.modules.listener;

import android.view.View;

public interface TransferItemOrderListener {
    public void onReadyNoDataView(View view);

    public void toOrderList(String billNo);

    //跳转调拨订单详情
    public void toTransferOrderDetail(String billNo,int position);
}
