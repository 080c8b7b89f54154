package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Transfer order detail (old stack).
 */
public class TransferDetailRequest extends BaseRequest {
}
