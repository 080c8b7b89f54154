/*
 * Holds one goods line of a shop as strings for commodity code, SKU code, title, image address,
 * sale price and trade price. Besides the no-argument constructor, a second constructor fills in
 * only the commodity code.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Goods (SKU) of the shop.
 */
public class GetShopGoodsResponse implements Serializable {

    private String commodityCode;
    private String skuCode;
    private String title;
    private String imageUrl;
    /**
     * salePrice and tradePrice are strings that are not compared here; parse both before any
     * arithmetic.
     */
    private String salePrice;
    private String tradePrice;

    /**
     * Declaring the one-argument constructor removes Java's default constructor, so this empty one
     * is needed wherever a no-argument instance is built.
     */
    public GetShopGoodsResponse() {
    }

    /**
     * Sets only commodityCode; the other five fields stay null until their setters run.
     */
    public GetShopGoodsResponse(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getCommodityCode() {
        return commodityCode;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }
}
