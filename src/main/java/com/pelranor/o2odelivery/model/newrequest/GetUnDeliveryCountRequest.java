/*
 * Holds the two ids used to count undelivered orders.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Count of undelivered orders.
 */
public class GetUnDeliveryCountRequest extends BaseRequest {

    private String id;
    private String memberId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
