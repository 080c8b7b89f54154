/*
 * Holds the vcode string returned for a verification code request.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Reply to a verification code request.
 */
public class GetVcodeReponse implements Serializable {

    private String vcode;

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
