/*
 * Carries an edit of a shop as four strings, its name, code, photo and phone, each stored as given
 * by its setter with no check, so any value left unset stays null when the request is sent.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Changes the shop's data.
 */
public class ModifyShopInfoRequest extends BaseRequest {

    private String stationName;
    private String stationCode;
    /**
     * The photo is held as one string and taken as given, with no format check.
     */
    private String photo;
    private String phone;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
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
}
