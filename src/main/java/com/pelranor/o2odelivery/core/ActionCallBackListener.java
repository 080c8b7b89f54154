package com.pelranor.o2odelivery.core;

/**
 * 控制器回调接口
 */
public interface ActionCallBackListener<T> {

    //执行成功
    public void onSuccess(T resultData, String resultMsg);

    //执行失败
    public void onFailed(int resultType, String resultMsg);
}
