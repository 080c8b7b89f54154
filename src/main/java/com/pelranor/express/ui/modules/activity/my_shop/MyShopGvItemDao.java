package com.pelranor.express.ui.modules.activity.my_shop;

/**
 * One entry of the my-shop grid: its label, a local image (resId &gt; 0) or an image address, and the
 * type MyShopActivity dispatches on.
 */
public class MyShopGvItemDao {

    private String txt;
    private int resId;
    private String imgUrl;
    private int type;

    public MyShopGvItemDao(String txt, int resId, String imgUrl, int type) {
        // The fields are set only here and have no setters, so an item never changes after
        // construction.
        this.txt = txt;
        this.resId = resId;
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public int getResId() {
        return resId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }
}
