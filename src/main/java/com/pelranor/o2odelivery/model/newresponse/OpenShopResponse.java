package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Reply to opening a shop.
 */
public class OpenShopResponse implements Serializable {
}
