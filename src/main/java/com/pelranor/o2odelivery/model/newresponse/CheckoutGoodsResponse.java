/*
 * Holds one goods line of a checkout search as strings for image, price, barcode, attribute values
 * and goods number, plus a commodity of a type the caller picks. Values are stored and returned as
 * given, and unset ones stay null.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Goods line of the checkout search, wrapping the goods itself in commodity.
 */
public class CheckoutGoodsResponse<T> implements Serializable {

    private String smallImage;
    /**
     * The price is a string, so a caller must parse it before any arithmetic; a value such as
     * "12.50" is returned exactly as it was set.
     */
    private String favourablePrice;
    private String barcode;
    /**
     * Attribute values come as one string with no parsing here.
     */
    private String commodityAttributeValues;
    /**
     * Kept as a string, not a number, so leading zeros in a goods number survive unchanged.
     */
    private String goodsNumber;
    /**
     * The type of commodity is chosen by the caller, for example CheckoutGoods, and it is returned
     * without conversion.
     */
    private T commodity;

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public String getFavourablePrice() {
        return favourablePrice;
    }

    public void setFavourablePrice(String favourablePrice) {
        this.favourablePrice = favourablePrice;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCommodityAttributeValues() {
        return commodityAttributeValues;
    }

    public void setCommodityAttributeValues(String commodityAttributeValues) {
        this.commodityAttributeValues = commodityAttributeValues;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public T getCommodity() {
        return commodity;
    }

    public void setCommodity(T commodity) {
        this.commodity = commodity;
    }
}
