/*
 * Holds one goods entry of a category listing as strings for code, title, two prices and an image
 * path, each stored and returned as given.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Goods of a category.
 */
public class GetGoodsByCateGoryIdResponse implements Serializable {

    private String code;
    /**
     * The accessors keep the trailing digit of the name, getTitle1 and setTitle1.
     */
    private String title1;
    /**
     * lowPrice and price are separate strings and are not compared here, so nothing makes lowPrice
     * the smaller one; a caller must parse both before any arithmetic.
     */
    private String lowPrice;
    private String price;
    private String imgPath;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
