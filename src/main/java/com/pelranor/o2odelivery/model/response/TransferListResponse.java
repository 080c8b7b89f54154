package com.pelranor.o2odelivery.model.response;

import java.io.Serializable;

/**
 * Transfer order list of the old stack.
 */
public class TransferListResponse implements Serializable {
}
