/*
 * Holds a publish event, a station code and a list of SKU lines, each with its sale price, for
 * publishing or editing goods.
 */
package com.pelranor.o2odelivery.model.newrequest;

import java.io.Serializable;
import java.util.List;

/**
 * Publishes or edits SKUs of the shop with their sale prices.
 */
public class ModifyOrPublisGoodsRequest extends BaseRequest {

    private String publishEvent;
    private String stationCode;
    /**
     * The list is kept as passed, not copied.
     */
    private List<SkuList> skuList;

    /**
     * One SKU line, with all three values set in the constructor; it has no setters, so a line is
     * fixed once built.
     */
    public static class SkuList implements Serializable {
        private String skuCode;
        private String commodityCode;
        /**
         * The price is kept as text and sent as given, with no parsing or rounding.
         */
        private String salePrice;

        public SkuList(String skuCode, String commodityCode, String salePrice) {
            this.skuCode = skuCode;
            this.commodityCode = commodityCode;
            this.salePrice = salePrice;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public String getCommodityCode() {
            return commodityCode;
        }

        public String getSalePrice() {
            return salePrice;
        }
    }

    public String getPublishEvent() {
        return publishEvent;
    }

    /**
     * Any string is accepted; this class checks no values.
     */
    public void setPublishEvent(String publishEvent) {
        this.publishEvent = publishEvent;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public List<SkuList> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuList> skuList) {
        this.skuList = skuList;
    }
}
