/*
 * Holds the same three values as GetSmsCodeRequest, but is filled through setters because it has
 * no constructor.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Request of a verification code.
 */
public class GetVcodeRequest extends BaseRequest {

    private String phone;
    private int isCheck;
    private String appFlag;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public String getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(String appFlag) {
        this.appFlag = appFlag;
    }
}
