/*
 * Holds the category id whose child categories are asked for.
 */
package com.pelranor.o2odelivery.model.newrequest;

/**
 * Child categories of a goods category.
 */
public class GetGoodsChildCateGoryRequest extends BaseRequest {

    private String categoryId;

    /**
     * The id is set at construction; a setter allows it to change later.
     */
    public GetGoodsChildCateGoryRequest(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
