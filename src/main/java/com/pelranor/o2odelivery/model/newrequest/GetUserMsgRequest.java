/*
 * Holds a user id and paging values for that user's messages.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of the staff member's messages.
 */
public class GetUserMsgRequest extends BaseRequest {

    private String uid;
    /**
     * Defaults to 0 when unset.
     */
    private int page;
    private int pageSize;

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
