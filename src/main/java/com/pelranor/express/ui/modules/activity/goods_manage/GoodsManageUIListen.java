package com.pelranor.express.ui.modules.activity.goods_manage;

import com.pelranor.express.framwork.base.BaseUIListen;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsClassResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.List;

/**
 * Callbacks from GoodsManagePresenter to the goods management screen.
 */
public interface GoodsManageUIListen extends BaseUIListen {
    /**
     * Called only after a successful off-shelf request, always with success set to true.
     */
    void goodsOffTheShelf(int postion, boolean success);
    void getGoodsClass(List<GetGoodsClassResponse> data);
    /**
     * A page of goods of the category with this id; the presenter counts the page after this call.
     */
    void getGoodsByClassId(String categoryId, List<GetShopGoodsResponse> data);

    void createQRCode(String url);
    void copyUrl(String url);
}
