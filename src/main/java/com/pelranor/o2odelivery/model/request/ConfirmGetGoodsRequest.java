package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Confirms received goods (old stack).
 */
public class ConfirmGetGoodsRequest extends BaseRequest {
}
