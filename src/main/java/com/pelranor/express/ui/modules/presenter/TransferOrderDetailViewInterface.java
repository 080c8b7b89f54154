/*
 * View contract for the transfer-order detail screen: loading states, showing the fetched order,
 * and separate server and local failure outcomes for loading and for confirming receipt.
 */
package com.pelranor.express.ui.modules.presenter;

import com.pelranor.express.framwork.base_smj.BaseViewInterface;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

public interface TransferOrderDetailViewInterface extends BaseViewInterface {

    public void showDataView();

    public void showLoadDataFailedView();

    public void updateData(TransferOrder order);

    public void upDateView();

    public void showNetWorkFailedByServer();

    public void showNetWorkFailedByLocal();

    public void showConfirmSuccess();

    public void showConfirmFailedByServer(String msg);

    public void showConfirmFailedByLocal();

}
