/*
 * Holds a station code and a list of commodity codes whose SKUs are fetched for editing or
 * publishing.
 */
package com.pelranor.o2odelivery.model.newrequest;

import java.io.Serializable;
import java.util.List;

/**
 * SKUs of the given goods, to edit or publish them.
 */
public class GetModifyOrPublishGoodsRequest extends BaseRequest {

    private String stationCode;
    private List<CommodityList> commodityList;

    /**
     * The list is kept as passed, not copied; later changes to it show in the request.
     */
    public GetModifyOrPublishGoodsRequest(String stationCode, List<CommodityList> commodityList) {
        this.stationCode = stationCode;
        this.commodityList = commodityList;
    }

    /**
     * Wraps one commodity code; it has no setter, so the code is fixed once built.
     */
    public static class CommodityList implements Serializable {
        private String commodityCode;

        public CommodityList(String commodityCode) {
            this.commodityCode = commodityCode;
        }

        public String getCommodityCode() {
            return commodityCode;
        }
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public List<CommodityList> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<CommodityList> commodityList) {
        this.commodityList = commodityList;
    }
}
