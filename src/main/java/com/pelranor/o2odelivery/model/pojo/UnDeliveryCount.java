/*
 * Groups five order counts under one serializable object. Every counter is an int that starts at
 * 0, and every setter stores whatever it is given, including negative values. No field is derived
 * from another, so a total across the counters has to be computed by the caller.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * 订单统计对象
 */

public class UnDeliveryCount implements Serializable {

    /**
     * The getter is named getGetgoods because it adds get to this field name.
     */
    private int getgoods;
    private int now;
    private int old;
    private int sended;
    private int backed;

    public int getSended() {
        return sended;
    }

    public void setSended(int sended) {
        this.sended = sended;
    }

    public int getBacked() {
        return backed;
    }

    public void setBacked(int backed) {
        this.backed = backed;
    }

    public int getNow() {
        return now;
    }

    public void setNow(int now) {
        this.now = now;
    }

    public int getOld() {
        return old;
    }

    public void setOld(int old) {
        this.old = old;
    }

    public int getGetgoods() {
        return getgoods;
    }

    public void setGetgoods(int getgoods) {
        this.getgoods = getgoods;
    }

    @Override
    public String toString() {
        // Lists all five counters in declaration order. Counters that were never set appear as 0.
        return "UnDeliveryCount{" +
                "getgoods=" + getgoods +
                ", now=" + now +
                ", old=" + old +
                ", sended=" + sended +
                ", backed=" + backed +
                '}';
    }
}
