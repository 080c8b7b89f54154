/*
 * Describes one page of an order list query through strings for id, bill number, key and a
 * delivery date range, and ints for paging, type and waterline. Every value is stored as given by
 * its setter with no range or format check. Unset strings stay null and unset ints stay 0, so a
 * caller that skips setPage or setPageSize sends 0 for them.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Page of the staff member's orders.
 */
public class OrderListRequest extends BaseRequest {

    private String id;
    private String billNo;
    private String key;
    /**
     * page and pageSize are plain ints with no lower bound, so 0 or negative values pass through
     * unchanged.
     */
    private int page;
    private int pageSize;
    /**
     * type and waterline are ints taken as given, and both default to 0 when never set.
     */
    private int type;
    private int waterline;
    /**
     * Both delivery dates are free strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String deliveryStartDate;
    private String deliveryEndDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWaterline() {
        return waterline;
    }

    public void setWaterline(int waterline) {
        this.waterline = waterline;
    }

    public String getDeliveryStartDate() {
        return deliveryStartDate;
    }

    public void setDeliveryStartDate(String deliveryStartDate) {
        this.deliveryStartDate = deliveryStartDate;
    }

    public String getDeliveryEndDate() {
        return deliveryEndDate;
    }

    public void setDeliveryEndDate(String deliveryEndDate) {
        this.deliveryEndDate = deliveryEndDate;
    }
}
