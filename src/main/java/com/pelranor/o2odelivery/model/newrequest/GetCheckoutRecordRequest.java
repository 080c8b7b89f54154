/*
 * Holds paging and filter values for checkout records.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of checkout records; isTabNull asks ApiImpl to send no tab at all.
 */
public class GetCheckoutRecordRequest extends BaseRequest {

    private String partnerId;
    private String servicesNo;
    /**
     * page and pageSize default to 0 when unset.
     */
    private int page;
    private int pageSize;
    private String tab;
    /**
     * A separate flag, so sending no tab at all does not depend on tab being null.
     */
    private boolean isTabNull;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getServicesNo() {
        return servicesNo;
    }

    public void setServicesNo(String servicesNo) {
        this.servicesNo = servicesNo;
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

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public boolean isTabNull() {
        return isTabNull;
    }

    /**
     * The setter drops the "is" prefix, following the bean rule for booleans.
     */
    public void setTabNull(boolean isTabNull) {
        this.isTabNull = isTabNull;
    }
}
