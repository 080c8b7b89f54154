/*
 * Adapts Retrofit's raw Callback to CallBack. onResponse logs the URL and body, then sends a null
 * body or any status other than 100 to onFailed, and status 100 to onSuccess with the unwrapped
 * result data. onFailure logs the error and forwards it to onNetWorkFailed. With a null CallBack,
 * responses are dropped silently, though failures are still logged.
 */
package com.pelranor.o2odelivery.core.new_system_net;

import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBackImpl<T> implements Callback
{

    private CallBack<T> mCallBack;

    public static final int RESULT_TYPE_SUCCESS = 100;

    public CallBackImpl(CallBack<T> callBack)
    {
        this.mCallBack = callBack;
    }

    @Override
    public void onResponse(Call call, Response response)
    {
        if (mCallBack != null)
        {
            final ResponseData<T> responseData = (ResponseData<T>) response.body();
            LogUtil.e("url", call.request().url() + ""); // 打印网络请求的接口
            LogUtil.e("response", response.body() + "");
            // Retrofit gives a null body for non-2xx HTTP replies, so these get a fixed busy
            // message and a null responseData.
            if (responseData == null) // 返回结果为空
            {
                mCallBack.onFailed("服务器正忙，请稍后重试", responseData);
                return;
            }

            if (responseData.getResultStatus() == RESULT_TYPE_SUCCESS) // 请求成功
            {
                mCallBack.onSuccess(responseData.getResultData(), responseData, responseData.getResultMsg());
            }
            else
            {
                mCallBack.onFailed(responseData.getResultMsg(), responseData);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t)
    {
        LogUtil.e("url", call.request().url()+" "); // 打印网络请求的接口
        LogUtil.e("服务器返回数据，发生位置错误异常:", t.getMessage()+"");
        t.printStackTrace();
        if (mCallBack != null)
        {
            mCallBack.onNetWorkFailed(call, t);
        }
    }
}
