package com.pelranor.o2odelivery.model.newrequest;

/**
 * Reports an order that was allocated to the wrong staff member.
 */
public class NotMyAllocationRequest extends BaseRequest {

    /**
     * oid is the only value carried. A null oid is not rejected here.
     */
    private String oid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
