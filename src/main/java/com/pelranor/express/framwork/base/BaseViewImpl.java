package com.pelranor.express.framwork.base;

import android.view.View;

/**
 * View的基类接口
 *
 */
public interface BaseViewImpl {

    // 视图初始化
    void initView(View view);

    // 监听器初始化
    void initListener();

    // 页面等待状态
    void showLoading(boolean isShow);

}
