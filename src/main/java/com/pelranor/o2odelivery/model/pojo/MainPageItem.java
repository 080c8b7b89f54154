/*
 * Describes one entry on the main page: an image value, a text label, an unread count and a type
 * code. The constants give twelve type codes, 1 through 12, for callers to store in type and
 * compare against. The constructor sets all four fields, and the class has no no-argument
 * constructor, so every instance starts with a type value chosen by the caller.
 */
package com.pelranor.o2odelivery.model.pojo;

import java.io.Serializable;

public class MainPageItem implements Serializable {

    /**
     * Held only as an int; this class never reads or resolves it.
     */
    private int imageRescource;
    private String content;
    /**
     * Can be set to any int, including zero or a negative value; nothing here limits it.
     */
    private int unReadNum;
    private int type;

    /**
     * The codes run from 1 to 12 with no gaps and no zero, so 0, the int default, matches none of
     * them.
     */
    public static final int WO_YAO_SHOU_HUO = 1;
    public static final int WO_YAO_PEISONG = 2;
    public static final int LI_SHI_DAI_PEI_SONG = 3;
    public static final int YI_PEI_SONG = 4;
    public static final int XIAO_SHOU_BAO_BIAO = 5;
    public static final int TUI_KUAN_DING_DAN = 6;
    public static final int XIAO_XI_ZHONGXIN = 7;
    public static final int DING_DAN_SHOU_SUO = 8;
    public static final int XIUGAI_TUICHU = 9;
    public static final int FU_WU_ZHAN_SHOU_HOU = 10;
    public static final int FU_WU_ZHAN_SHOU_YIN = 11;
    public static final int MY_SHOP = 12;//我的商店12

    public int getType() {
        return type;
    }

    /**
     * Accepts any int, including values outside 1 to 12; nothing checks it against the constants.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getImageRescource() {
        return imageRescource;
    }

    public void setImageRescource(int imageRescource) {
        this.imageRescource = imageRescource;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public MainPageItem(int imageRescource, String content, int unReadNum, int type) {
        this.imageRescource = imageRescource;
        this.content = content;
        this.unReadNum = unReadNum;
        this.type = type;
    }

    @Override
    public String toString() {
        return "MainPageItem{" +
                "imageRescource=" + imageRescource +
                ", content='" + content + '\'' +
                ", unReadNum=" + unReadNum +
                ", type=" + type +
                '}';
    }
}
