/*
 * Holds the phone, SMS code and new password for a password reset.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * New password set with an SMS code.
 */
public class ForgetPwdRequest extends BaseRequest {

    /**
     * Stored as given; this class does no hashing.
     */
    private String newPwd;
    private String phone;
    private String vcode;

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
