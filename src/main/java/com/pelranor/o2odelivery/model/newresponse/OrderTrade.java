/*
 * Holds one trace step of an order as a description string and a time string.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * One step of an order's trace.
 */
public class OrderTrade implements Serializable {

    private String desc;
    /**
     * The time is kept as text; nothing here parses it or sorts the steps by it.
     */
    private String time;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
