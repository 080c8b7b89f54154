/*
 * Describes one page of a checkout goods search for one shop, given as a station code, a keyword
 * and paging ints. Each value is stored as given; unset strings stay null and unset ints stay 0.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Goods search of the checkout.
 */
public class SearchCommodityRequest extends BaseRequest {

    private String stationCode;
    /**
     * The keyword is passed as given; it is not trimmed here.
     */
    private String keyword;
    private int page;
    private int pageSize;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
}
