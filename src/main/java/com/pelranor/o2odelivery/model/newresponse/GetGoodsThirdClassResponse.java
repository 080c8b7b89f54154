/*
 * Holds one third-level category as strings for its id, a category id, an alias name and an image
 * path.
 */
package com.pelranor.o2odelivery.model.newresponse;

import java.io.Serializable;

/**
 * Third-level goods category.
 */
public class GetGoodsThirdClassResponse implements Serializable {

    private String id;
    /**
     * Held apart from id, so an entry carries two separate identifiers and the code never makes
     * them equal.
     */
    private String categoryId;
    /**
     * The display text is the alias name; the class has no other name field.
     */
    private String aliasName;
    private String imgPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
