package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Confirms an order (old stack).
 */
public class GetOrderConfirmRequest extends BaseRequest {
}
