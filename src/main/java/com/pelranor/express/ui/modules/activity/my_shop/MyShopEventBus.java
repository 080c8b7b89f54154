/*
 * Event carrying whether opening a shop succeeded; MyShopActivity reloads shop info only when the
 * flag is true.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

/**
 * 开店结果事件，开店成功时刷新店铺信息
 */
public class MyShopEventBus {

    private boolean openShopSuccess;

    public MyShopEventBus(boolean openShopSuccess) {
        this.openShopSuccess = openShopSuccess;
    }

    public boolean isOpenShopSuccess() {
        return openShopSuccess;
    }

    public void setOpenShopSuccess(boolean openShopSuccess) {
        this.openShopSuccess = openShopSuccess;
    }
}
