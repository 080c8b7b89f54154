package com.pelranor.o2odelivery.model.newrequest;

/**
 * Opens a shop.
 */
public class OpenShopRequest extends BaseRequest {

    /** The staff member's user name, who owns the shop. */
    private String partnerCode;
    private String stationName;
    private String phone;
    /** Address of the uploaded shop photo; empty for the default photo. */
    private String photo;

    /**
     * The fields have no getters or setters, so this constructor is the one place they are set.
     */
    public OpenShopRequest(String partnerCode, String stationName, String phone, String photo) {
        this.partnerCode = partnerCode;
        this.stationName = stationName;
        this.phone = phone;
        this.photo = photo;
    }
}
