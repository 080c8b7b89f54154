package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Transfer statistics.
 */
public class DistStatisticRequest extends BaseRequest {
}
