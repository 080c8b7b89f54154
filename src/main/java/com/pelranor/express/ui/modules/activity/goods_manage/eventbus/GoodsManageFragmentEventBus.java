package com.pelranor.express.ui.modules.activity.goods_manage.eventbus;

/**
 * Asks the goods list pages to reload: the page at this position, the page of this category id, and
 * the first page ("all") reload.
 */
public class GoodsManageFragmentEventBus {
    private int position;
    private String categoryId;

    public GoodsManageFragmentEventBus(int position, String categoryId) {
        this.position = position;
        this.categoryId = categoryId;
    }

    public int getPosition() {
        return position;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
