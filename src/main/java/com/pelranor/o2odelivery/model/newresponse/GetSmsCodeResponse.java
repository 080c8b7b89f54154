/*
 * Holds the vcode string returned for an SMS code request.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Reply to an SMS code request.
 */
public class GetSmsCodeResponse implements Serializable {

    private String vcode;

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
