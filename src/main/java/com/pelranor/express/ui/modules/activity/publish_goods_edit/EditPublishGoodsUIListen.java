/*
 * Callbacks the presenter uses to hand loaded goods and submit success to the screen. showDialog
 * comes from BaseUIListen.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_edit;

import com.pelranor.express.framwork.base.BaseUIListen;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.List;

public interface EditPublishGoodsUIListen extends BaseUIListen {

    void getGoodsSku(List<GetShopGoodsResponse> responses);

    void modifyOrPublishGoodsSuccess();
}
