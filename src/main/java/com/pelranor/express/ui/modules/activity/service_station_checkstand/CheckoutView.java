/*
 * Screen callbacks that CheckoutPresenter calls for search results, messages and a saved checkout;
 * the loading calls it also makes come from BaseViewInterface.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import com.pelranor.express.framwork.base_smj.BaseViewInterface;
import com.pelranor.o2odelivery.model.newresponse.CheckoutGoodsResponse;
import com.pelranor.o2odelivery.model.pojo.CheckoutGoods;

import java.util.List;

public interface CheckoutView extends BaseViewInterface {

    void showSearchGoodsList(List<CheckoutGoodsResponse<CheckoutGoods>> goodsList, boolean isFirst);

    void showTips(String msg);

    /** The checkout record was saved. */
    void checkoutSuccess();
}
