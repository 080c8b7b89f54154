/*
 * Carries id, runningCode, servicesNo, partnerId, tab and createDate for a record update, all as
 * Strings stored and returned unchanged. Through BaseRequest each becomes a JSON key of the same
 * name, and null values are left out, so an update leaves out whatever the caller did not set.
 */
package com.pelranor.o2odelivery.model.newrequest;

public class UpdateCheckoutRecordRequest extends BaseRequest {
    private String id;
    private String runningCode;
    private String servicesNo;
    private String partnerId;
    private String tab;
    /**
     * A String rather than a date type, so Gson writes it verbatim; any format is accepted, with
     * no parsing here.
     */
    private String createDate;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRunningCode() {
        return runningCode;
    }

    public void setRunningCode(String runningCode) {
        this.runningCode = runningCode;
    }

    public String getServicesNo() {
        return servicesNo;
    }

    public void setServicesNo(String servicesNo) {
        this.servicesNo = servicesNo;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
