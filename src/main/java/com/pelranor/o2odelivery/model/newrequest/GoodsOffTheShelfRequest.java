/*
 * Holds the commodity code and station code of goods taken off the shelf.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Takes goods off the shelf.
 */
public class GoodsOffTheShelfRequest extends BaseRequest {

    private String commodityCode;
    private String stationCode;

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
