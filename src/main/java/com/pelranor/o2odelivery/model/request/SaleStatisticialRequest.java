/*
 * Carries the pid string of a sales report request, stored and returned as given.
 */
package com.pelranor.o2odelivery.model.request;

import com.pelranor.o2odelivery.model.newrequest.BaseRequest;

/**
 * Sales report (old stack).
 */
public class SaleStatisticialRequest extends BaseRequest {

    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
