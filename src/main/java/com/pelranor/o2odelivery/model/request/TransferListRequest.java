package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Transfer order list (old stack).
 */
public class TransferListRequest extends BaseRequest {
}
