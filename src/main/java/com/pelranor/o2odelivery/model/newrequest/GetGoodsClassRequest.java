/*
 * Holds the station code whose goods categories are asked for.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Goods categories of the shop.
 */
public class GetGoodsClassRequest extends BaseRequest {

    private String stationCode;

    /**
     * The code is set at construction; a setter allows it to change later.
     */
    public GetGoodsClassRequest(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
