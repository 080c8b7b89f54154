/*
 * Event object that carries one GetGoodsThirdClassResponse; OrdinaryPublishGoodsActivity
 * subscribes to it and passes the carried item on when it opens PublishGoodsClassActiviy.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import com.pelranor.o2odelivery.model.newresponse.GetGoodsThirdClassResponse;

public class OrdinaryPublishGoodsEventBus {
    private GetGoodsThirdClassResponse itemClassification;

    public OrdinaryPublishGoodsEventBus(GetGoodsThirdClassResponse itemClassification) {
        this.itemClassification = itemClassification;
    }

    public GetGoodsThirdClassResponse getItemClassification() {
        return itemClassification;
    }

    public void setItemClassification(GetGoodsThirdClassResponse itemClassification) {
        this.itemClassification = itemClassification;
    }
}
