/*
 * Pairs an order number with its list of OrderTrade items; it implements Serializable directly
 * instead of extending BaseResponse like its neighbours.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;
import java.util.List;

public class OrderTradeResponse implements Serializable {

    private String orderNo;

    private List<OrderTrade> items;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<OrderTrade> getItems() {
        return items;
    }

    public void setItems(List<OrderTrade> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "OrderTradeResponse{" +
                "orderNo='" + orderNo + '\'' +
                ", items=" + items +
                '}';
    }
}
