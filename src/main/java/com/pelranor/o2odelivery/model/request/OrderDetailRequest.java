package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Order detail (old stack).
 */
public class OrderDetailRequest extends BaseRequest {
}
