/*
 * Carries the id string of an unread count request, stored and returned as given.
 */
package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Count of unread orders (old stack).
 */
public class UnReadCountRequest extends BaseRequest {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
