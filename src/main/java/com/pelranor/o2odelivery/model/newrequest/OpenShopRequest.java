package com.pelranor.o2odelivery.model.newrequest;

/**
 * Opens a shop.
 */
public class OpenShopRequest extends BaseRequest {
}
