/*
 * Splits a request's outcome three ways: result data on success, a server-reported failure with
 * its message, or a transport error.
 */
package com.pelranor.o2odelivery.core.new_system_net;

import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

public interface CallBack<T>
{
    void onSuccess(T t, ResponseData<T> responseData, String msg);

    void onFailed(String msg, ResponseData<T> responseData);

    void onNetWorkFailed(Call call, Throwable t);
}
