/*
 * Callback the screen implements so that it receives each page of goods loaded by the presenter.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_class;

import com.pelranor.express.framwork.base.BaseUIListen;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsByCateGoryIdResponse;

import java.util.List;

public interface PublishGoodsClassUIListen extends BaseUIListen {
    void getGoodsById(List<GetGoodsByCateGoryIdResponse> response);
}
