/*
 * Carries a password change as three strings, the account name, the current password and the new
 * one, each stored as given by its setter with no check, so an unset field stays null.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Change of the password.
 */
public class ModifyPasswordRequest extends BaseRequest {

    private String userName;
    private String oldPwd;
    /**
     * Nothing here compares newPwd with oldPwd or tests it for emptiness.
     */
    private String newPwd;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
