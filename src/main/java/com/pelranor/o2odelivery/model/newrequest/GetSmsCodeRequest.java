/*
 * Holds the phone number, check flag and app flag for an SMS code request.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Request of an SMS code.
 */
public class GetSmsCodeRequest extends BaseRequest {

    private String phone;
    /**
     * An int flag stored as given; its values are not checked here.
     */
    private int isCheck;
    private String appFlag;

    /**
     * Sets all three values at once; setters still allow each to change.
     */
    public GetSmsCodeRequest(String phone, int isCheck, String appFlag) {
        this.phone = phone;
        this.isCheck = isCheck;
        this.appFlag = appFlag;
    }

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
