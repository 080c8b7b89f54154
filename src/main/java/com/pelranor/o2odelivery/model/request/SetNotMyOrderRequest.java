package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Not my order (old stack).
 */
public class SetNotMyOrderRequest extends BaseRequest {
}
