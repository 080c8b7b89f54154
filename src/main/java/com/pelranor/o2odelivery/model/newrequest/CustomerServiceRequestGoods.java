/*
 * Holds one goods line of an after-sale request, with every value kept as a String.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Goods line of an after-sale request.
 */
public class CustomerServiceRequestGoods extends BaseRequest {

    private String skuId;
    private String status;
    /**
     * A single string, not a list.
     */
    private String imgPaths;
    /**
     * A numeric value held as text; it is never parsed here.
     */
    private String maxEditNum;
    /**
     * Both the order id and the order number are carried.
     */
    private String orderId;
    private String orderNumber;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(String imgPaths) {
        this.imgPaths = imgPaths;
    }

    public String getMaxEditNum() {
        return maxEditNum;
    }

    public void setMaxEditNum(String maxEditNum) {
        this.maxEditNum = maxEditNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
