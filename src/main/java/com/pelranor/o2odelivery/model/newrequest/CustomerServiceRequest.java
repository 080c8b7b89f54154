/*
 * Holds an after-sale request: a user id, text fields and a list of goods lines.
 */
package com.pelranor.o2odelivery.model.newrequest;

import java.util.List;

/**
 * After-sale request.
 */
public class CustomerServiceRequest extends BaseRequest {

    private String uid;
    private String desc;
    private String reason;
    private String serviceType;
    /**
     * One entry per goods line; the list is kept as passed, not copied.
     */
    private List<CustomerServiceRequestGoods> goods;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * These values are stored exactly as given; this class checks none of them.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public List<CustomerServiceRequestGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<CustomerServiceRequestGoods> goods) {
        this.goods = goods;
    }
}
