package com.pelranor.express.ui.modules.activity.publish_goods_quick;

import com.pelranor.express.framwork.base.BaseUIListen;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.List;

public interface QuickPublishGoodsUIListen extends BaseUIListen {
    /**
     * Receives one page of goods; size below the page size signals the last page.
     */
    void getQuickPublishGoods(List<GetShopGoodsResponse> goodsResponses);

    /**
     * A page did not arrive; scrolling may ask for it again.
     */
    void getQuickPublishGoodsFailed();
}
