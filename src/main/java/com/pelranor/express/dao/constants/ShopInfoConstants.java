/*
 * Holds one shared, mutable shop response, created empty at class load.
 */
package com.pelranor.express.dao.constants;

import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;

public class ShopInfoConstants {
    public static GetMyShopResponse shopInfo = new GetMyShopResponse();
}
