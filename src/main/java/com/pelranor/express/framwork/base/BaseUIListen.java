package com.pelranor.express.framwork.base;

/**
 * 界面的回调接口
 *
 */
public interface BaseUIListen {

    /* 显示进度条 */
    void showDialog(boolean isShow);

}
