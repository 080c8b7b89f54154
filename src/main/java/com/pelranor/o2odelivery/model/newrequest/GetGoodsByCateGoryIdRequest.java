/*
 * Holds paging plus sort field and direction for goods of a category.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of the goods of a category, sorted by sort and desc.
 */
public class GetGoodsByCateGoryIdRequest extends BaseRequest {

    private int page;
    private String cid;
    private int pageSize;
    /**
     * Expects desc_type_down (1) or desc_type_up (0); unset means 0, the same as up.
     */
    private int desc;
    /**
     * Expects sort_type_sales or sort_type_price; other strings are not rejected.
     */
    private String sort;

    public static final int desc_type_down = 1;
    public static final int desc_type_up = 0;
    public static final String sort_type_sales = "sales";
    public static final String sort_type_price = "price";

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getDesc() {
        return desc;
    }

    public void setDesc(int desc) {
        this.desc = desc;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
