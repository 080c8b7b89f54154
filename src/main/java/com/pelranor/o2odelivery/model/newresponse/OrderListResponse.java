package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Order list of the old stack.
 */
public class OrderListResponse implements Serializable {
}
