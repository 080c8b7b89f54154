/*
 * Collects a collection record for saving: service and partner identity, the partner's phone,
 * three amounts and a tab, all as Strings with pass-through accessors. BaseRequest serializes the
 * fields directly, so the JSON keys are exactly these field names and unset fields are omitted.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class SaveCheckoutRecordRequest extends BaseRequest {

    private String servicesNo;
    private String servicesName;
    private String partnerId;
    private String partnerName;
    private String partnerCode;
    private String partnerPhone;
    /**
     * The amounts are Strings, so text such as "12.50" reaches the JSON exactly as the caller set
     * it; nothing here parses or checks it.
     */
    private String receivable;
    private String actualFines;
    private String paidChange;
    private String tab;

    public String getServicesNo() {
        return servicesNo;
    }

    public void setServicesNo(String servicesNo) {
        this.servicesNo = servicesNo;
    }

    public String getServicesName() {
        return servicesName;
    }

    public void setServicesName(String servicesName) {
        this.servicesName = servicesName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerPhone() {
        return partnerPhone;
    }

    public void setPartnerPhone(String partnerPhone) {
        this.partnerPhone = partnerPhone;
    }

    public String getReceivable() {
        return receivable;
    }

    public void setReceivable(String receivable) {
        this.receivable = receivable;
    }

    public String getActualFines() {
        return actualFines;
    }

    public void setActualFines(String actualFines) {
        this.actualFines = actualFines;
    }

    public String getPaidChange() {
        return paidChange;
    }

    public void setPaidChange(String paidChange) {
        this.paidChange = paidChange;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }
}
