package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Version check (old stack).
 */
public class VersionRequest extends BaseRequest {
}
