/*
 * Holds one delivery order: its identifiers, recipient contact details, a list of goods, int stage
 * and flag fields, a nullable countdown, and prices kept as text. Every accessor stores or returns
 * its field as given and nothing is derived from other fields, so a value that was never set stays
 * null or 0.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Delivery order; status 1-4 is the order's stage, rightSecond the seconds left until it is due.
 */
public class Order implements Serializable {

    /**
     * id and orderNo are separate strings, and neither is derived from the other.
     */
    private String id;
    private String orderNo;
    private String sendTime;
    private String contact;
    private String phone;
    private String address;
    private String beLongDistNo;
    private String logisticsStatus;
    /**
     * The list is returned as held, not copied, so changes to it through getGoods show up in this
     * order.
     */
    private List<Goods> goods;
    /**
     * The field defaults to 0, so an order whose status was never set falls outside the stage
     * range.
     */
    private int status;
    /**
     * isReceived, isFromGetGoods and isGet are int flags that default to 0 when never set.
     */
    private int isReceived;
    private int isFromGetGoods;
    private int isGet;
    /**
     * A boxed Long and the only nullable number here; unboxing a null value, for example assigning
     * it to a long, throws NullPointerException. A value of 90 is one minute and thirty seconds.
     */
    private Long rightSecond;
    /**
     * time and sendTime are both plain strings, and neither is parsed here.
     */
    private String time;
    /**
     * totalPrice and sendCost are strings; parse both before adding them.
     */
    private String totalPrice;
    private String sendCost;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBeLongDistNo() {
        return beLongDistNo;
    }

    public void setBeLongDistNo(String beLongDistNo) {
        this.beLongDistNo = beLongDistNo;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(String logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsReceived() {
        return isReceived;
    }

    public void setIsReceived(int isReceived) {
        this.isReceived = isReceived;
    }

    public int getIsFromGetGoods() {
        return isFromGetGoods;
    }

    public void setIsFromGetGoods(int isFromGetGoods) {
        this.isFromGetGoods = isFromGetGoods;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
    }

    public Long getRightSecond() {
        return rightSecond;
    }

    public void setRightSecond(Long rightSecond) {
        this.rightSecond = rightSecond;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSendCost() {
        return sendCost;
    }

    public void setSendCost(String sendCost) {
        this.sendCost = sendCost;
    }
}
