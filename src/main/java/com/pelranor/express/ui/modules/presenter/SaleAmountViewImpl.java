/*
 * View contract for the sales-amount screen: it receives either the statistics list or a string
 * resource id describing a failed request.
 */
package com.pelranor.express.ui.modules.presenter;

import android.support.annotation.StringRes;

import com.pelranor.express.framwork.base.BaseViewImpl;
import com.pelranor.o2odelivery.model.pojo.SaleStatistical;

import java.util.List;

public interface SaleAmountViewImpl extends BaseViewImpl {

    void deploySaleAmount(List<SaleStatistical> data);

    void showRequestError(@StringRes int resId);

}
