/*
 * View contract for the paged transfer-order list: first-page and further-page data delivery,
 * footer states for loading more or having no more, empty-view and refresh control, and separate
 * local and server failure messages.
 */
package com.pelranor.express.ui.modules.presenter;

import com.pelranor.express.framwork.base_smj.BaseViewInterface;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

import java.util.List;

public interface TransferOrderViewInterface extends BaseViewInterface {

    public void hideFloatBtn();

    public void showFloatBtn();

    public void upDateOrderList();

    public void initLoadData(List<TransferOrder> list);

    public void loadDataAgain(List<TransferOrder> list);

    public void showLoadingDataByFooterView();

    public void showNoMoreDataByFooterView();

    public void showLoadingDataFailedByFooterView();

    public void isShowEmptyView();

    public void closeRefresh();

    public void showNetWorkFailledByLocal();

    public void showNetWorkFailedByServer();
}
