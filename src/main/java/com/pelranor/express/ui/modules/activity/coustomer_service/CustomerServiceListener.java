/*
 * Callback contract for order data results: updateOrderList and addOrderList each receive a
 * BaseListResponse of orders, and getDataFail receives an error message.
 */
package com.pelranor.express.ui.modules.activity.coustomer_service;

import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.pojo.Order;

/**
 * 客服接口
 */

public interface CustomerServiceListener {
    public void updateOrderList(BaseListResponse<Order> orderList);

    public void addOrderList(BaseListResponse<Order> orderList);

    public void getDataFail(String msg);
}
