/*
 * Sends one encoded API request and turns any exception during sending or parsing into a failure
 * ApiResponse.
 */
package com.pelranor.o2odelivery.api;

import android.util.Log;

import com.pelranor.o2odelivery.api.httpengine.HttpUtil;
import com.pelranor.o2odelivery.api.httpengine.UrlBuilder;

import java.lang.reflect.Type;

/**
 * Api请求处理类
 */
public class ApiHandler<T> {


    public ApiResponse<T> getReponse(String request,String order,Type type){

        ApiResponse<T> response = null;

        String url = UrlBuilder.encoder(request, order);

        Log.e("T_url",UrlBuilder.encoder("", order));//不带参数：登录和改密码的参数里有密码

        try {
            // The cast is unchecked because of erasure, so the caller's Type must describe
            // ApiResponse<T>. If it does not, the mismatch only shows when resultData is read.
            response = (ApiResponse<T>) HttpUtil.getInstance().sendHttpRequest(url, type);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception becomes code -2 with the connect-failed message and null data, so
            // isSuccess() returns false.
            response = new ApiResponse<T>(ApiResponse.CONNECT_SERVER_FAILED_EVENT, ApiResponse.CONNECT_SERVER_FAILED_MSG);
        }

     return response;

    }

}
