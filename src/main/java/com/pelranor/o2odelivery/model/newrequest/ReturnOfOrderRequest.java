/*
 * Describes one page of the orders open to after-sale service, filtered by od_title_bar_like and
 * uid, with paging ints. Each value is stored as given; unset strings stay null and unset ints
 * stay 0.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of orders that can get after-sale service.
 */
public class ReturnOfOrderRequest extends BaseRequest {

    /**
     * The accessor names keep the underscores of the field, getOd_title_bar_like and
     * setOd_title_bar_like.
     */
    private String od_title_bar_like;
    private String uid;
    /**
     * No lower bound is kept on page or pageSize.
     */
    private int page;
    private int pageSize;

    public String getOd_title_bar_like() {
        return od_title_bar_like;
    }

    public void setOd_title_bar_like(String od_title_bar_like) {
        this.od_title_bar_like = od_title_bar_like;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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
