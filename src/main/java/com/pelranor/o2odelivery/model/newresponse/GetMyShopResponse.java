/*
 * Holds the staff member's shop as strings for name, photo, phone, station code, status and two
 * share addresses. All of them, status included, are stored and returned as given, and unset ones
 * stay null. The two share addresses are kept apart, one for goods and one for the station.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * The staff member's own shop (service station).
 */
public class GetMyShopResponse implements Serializable {

    private String name;
    private String photo;
    private String phone;
    /**
     * The station code is the same kind of string that ModifyShopInfoRequest and
     * UdpateShareNumRequest carry.
     */
    private String stationCode;
    /**
     * The status is a string, not a number, so compare it as text.
     */
    private String status;
    /**
     * commodityShareUrl and stationShareUrl are set and read independently; either can be null
     * while the other is set.
     */
    private String commodityShareUrl;
    private String stationShareUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCommodityShareUrl() {
        return commodityShareUrl;
    }

    public void setCommodityShareUrl(String commodityShareUrl) {
        this.commodityShareUrl = commodityShareUrl;
    }

    public String getStationShareUrl() {
        return stationShareUrl;
    }

    public void setStationShareUrl(String stationShareUrl) {
        this.stationShareUrl = stationShareUrl;
    }
}
