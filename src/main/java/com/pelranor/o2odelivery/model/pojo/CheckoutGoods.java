package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

/**
 * Goods as found by the checkout search.
 */
public class CheckoutGoods implements Serializable {

    /**
     * Title is the only value this class keeps from the goods.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
