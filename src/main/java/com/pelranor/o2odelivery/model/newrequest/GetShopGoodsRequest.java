/*
 * Holds the station, category and paging values for one page of shop goods.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of the shop's goods of a category.
 */
public class GetShopGoodsRequest extends BaseRequest {

    private String stationCode;
    private String categoryId;
    /**
     * Plain ints, default 0 when unset, passed on as set.
     */
    private int page;
    private int pageSize;

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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
