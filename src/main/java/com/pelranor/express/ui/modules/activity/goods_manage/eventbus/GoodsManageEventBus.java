/*
 * An event carrying either a list position or a flag for loading data on a page that has none yet.
 * Each constructor sets only one of the two, so the other keeps its default of 0 or false.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.eventbus;

public class GoodsManageEventBus {
    private int position;

    /**
     * 页面不存在初始化数据
     */
    private boolean initRefres;

    public GoodsManageEventBus(int position) {
        this.position = position;
    }

    public GoodsManageEventBus(boolean initRefres){
        this.initRefres = initRefres;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isInitRefres() {
        return initRefres;
    }

    public void setInitRefres(boolean initRefres) {
        this.initRefres = initRefres;
    }
}
