/*
 * Carries the station code of the shop whose share count is to go up by one.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Counts one share of the shop.
 */
public class UdpateShareNumRequest extends BaseRequest {

    private String stationCode;

    /**
     * This is the only constructor, so no no-argument instance exists and the station code is
     * supplied at creation.
     */
    public UdpateShareNumRequest(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
}
