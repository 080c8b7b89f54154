/*
 * Holds the bill number of one transfer order.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Detail of a transfer order.
 */
public class GetDistDetailRequest extends BaseRequest {

    private String billNo;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }
}
