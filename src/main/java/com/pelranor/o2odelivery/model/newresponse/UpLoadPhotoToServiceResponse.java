package com.pelranor.o2odelivery.model.newresponse;

import com.pelranor.o2odelivery.model.pojo.ResponseData;

/**
 * Reply to a photo upload; the server sends it without a further envelope, so it is the envelope itself.
 */
public class UpLoadPhotoToServiceResponse extends ResponseData<Object> {
}
