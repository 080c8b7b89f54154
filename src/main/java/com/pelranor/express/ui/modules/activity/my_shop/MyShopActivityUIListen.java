/*
 * Callbacks the presenter uses to hand the screen shop data, a URL to copy, or a URL to encode as
 * a QR code.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

import com.pelranor.express.framwork.base.BaseUIListen;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;

public interface MyShopActivityUIListen extends BaseUIListen {

    void getMyShopInfo(GetMyShopResponse shopResponse);

    void copyUrl(String url);

    void createQRCode(String url);
}
