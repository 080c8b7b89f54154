package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Count of undelivered orders.
 */
public class GetUnDeliveryCountReponse implements Serializable {
}
