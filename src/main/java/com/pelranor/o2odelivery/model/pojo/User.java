/*
 * Holds a staff member as eight strings, covering identity, names, phone, car details, password
 * and member id. It can be built empty and filled through setters, or filled at once through an
 * eight-argument constructor. clone gives a shallow copy of all eight fields.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * Logged-in delivery staff member.
 */
public class User implements Serializable, Cloneable {

    private String id;
    private String userName;
    private String realName;
    private String phone;
    private String car;
    private String carCode;
    private String password;
    private String memberId;

    /**
     * Used when the object is built empty and filled afterwards; every field stays null until set.
     */
    public User() {
    }

    /**
     * All eight arguments are strings in the order id, userName, realName, phone, car, carCode,
     * password, memberId, so the compiler cannot catch two swapped values.
     */
    public User(String id, String userName, String realName, String phone, String car, String carCode, String password, String memberId) {
        this.id = id;
        this.userName = userName;
        this.realName = realName;
        this.phone = phone;
        this.car = car;
        this.carCode = carCode;
        this.password = password;
        this.memberId = memberId;
    }

    /**
     * Returns User instead of Object, so callers need no cast; Object.clone copies the fields
     * shallowly, and because String is immutable, changing a field on the copy leaves the original
     * unchanged.
     */
    @Override
    public User clone() {
        try {
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here, and this branch
            // only wraps an exception that cannot occur.
            throw new AssertionError(e);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCar() {
        return car;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * A clone carries the same password string as the original.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
