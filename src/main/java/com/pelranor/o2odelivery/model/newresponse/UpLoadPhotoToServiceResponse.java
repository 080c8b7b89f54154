package com.pelranor.o2odelivery.model.newresponse;

import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.List;

/**
 * Reply to a photo upload; the server sends it without a further envelope, so it is the envelope itself.
 */
public class UpLoadPhotoToServiceResponse extends ResponseData<Object> {

    /** Addresses of the uploaded files, in the order they were sent. */
    private List<String> urls;

    /**
     * Returns null if the reply had no urls. Otherwise there is one entry per uploaded file.
     */
    public List<String> getUrls() {
        return urls;
    }
}
