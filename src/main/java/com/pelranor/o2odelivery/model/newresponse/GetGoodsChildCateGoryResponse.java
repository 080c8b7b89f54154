/*
 * Holds one category with its id, its name and a list of GetGoodsThirdClassResponse entries nested
 * under it.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;
import java.util.List;

/**
 * Second-level goods category with its third-level ones.
 */
public class GetGoodsChildCateGoryResponse implements Serializable {

    private String categoryId;
    private String categoryName;
    /**
     * The list holds GetGoodsThirdClassResponse entries; it stays null if it was never set, so a
     * caller should handle null as well as an empty list.
     */
    private List<GetGoodsThirdClassResponse> items;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<GetGoodsThirdClassResponse> getItems() {
        return items;
    }

    public void setItems(List<GetGoodsThirdClassResponse> items) {
        this.items = items;
    }
}
