/*
 * Holds the user name and password for login.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Login with user name and password.
 */
public class LoginRequest extends BaseRequest {

    private String userName;
    /**
     * Stored exactly as set; this class does no hashing.
     */
    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
