/*
 * Holds the two ids sent to confirm a delivery, as plain properties without checks.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Confirms that an order was delivered.
 */
public class ConfirmDeliveryRequest extends BaseRequest {

    private String id;
    private String oId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessors keep the field's "oId" spelling.
     */
    public String getoId() {
        return oId;
    }

    public void setoId(String oId) {
        this.oId = oId;
    }
}
