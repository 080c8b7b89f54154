/*
 * Holds the order id whose trace is asked for.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Trace of an order.
 */
public class GetOrderTradeRequest extends BaseRequest {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
