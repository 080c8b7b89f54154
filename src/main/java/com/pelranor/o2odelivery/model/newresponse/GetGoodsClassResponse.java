/*
 * Holds one goods category of a shop as a category id and a name, both strings, stored and
 * returned as given.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Goods category of the shop.
 */
public class GetGoodsClassResponse implements Serializable {

    private String categoryId;
    private String name;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
