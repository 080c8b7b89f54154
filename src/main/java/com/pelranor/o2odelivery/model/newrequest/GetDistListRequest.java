/*
 * Holds filters and paging for a list of transfer orders.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of transfer orders.
 */
public class GetDistListRequest extends BaseRequest {

    /**
     * An int that defaults to 0, so an unset status cannot be told apart from status 0.
     */
    private int status;
    private String personId;
    private String billNo;
    /**
     * page and pageSize are plain ints, taken as set.
     */
    private int page;
    private int pageSize;
    /**
     * Start and end dates are free text; their format is not checked here.
     */
    private String startOutboundDate;
    private String endOutboundDate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getStartOutboundDate() {
        return startOutboundDate;
    }

    public void setStartOutboundDate(String startOutboundDate) {
        this.startOutboundDate = startOutboundDate;
    }

    public String getEndOutboundDate() {
        return endOutboundDate;
    }

    public void setEndOutboundDate(String endOutboundDate) {
        this.endOutboundDate = endOutboundDate;
    }
}
