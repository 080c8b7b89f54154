/*
 * Holds one transfer order as a bill number, a list of goods items, an int error flag, an out-time
 * string and an int status. Each accessor stores or returns its field as given.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Transfer (allocation) order with its goods; isError 1 marks an abnormal one.
 */
public class TransferOrder implements Serializable {

    private String billNo;
    /**
     * The list is returned as held, not copied, so changes made through getGoodsItems show up in
     * this order.
     */
    private List<Goods> goodsItems;
    /**
     * Defaults to 0 when it was never set, so an order without the flag is not marked abnormal.
     */
    private int isError;
    /**
     * The out time is a plain string with no parsing here.
     */
    private String outTime;
    /**
     * An int status that defaults to 0.
     */
    private int status;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public List<Goods> getGoodsItems() {
        return goodsItems;
    }

    public void setGoodsItems(List<Goods> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public int getIsError() {
        return isError;
    }

    public void setIsError(int isError) {
        this.isError = isError;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
