/*
 * Runs a subclass's run() off the UI thread, then on the UI thread turns its ApiResponse into
 * exactly one listener callback.
 */
package com.pelranor.o2odelivery.core;

import android.os.AsyncTask;

import com.pelranor.o2odelivery.api.ApiResponse;

/**
 * 网络异步执行任务
 *
 * @param <T> API返回数据类型
 */
public abstract class NetWorkAsyncTask<T> extends AsyncTask<Void, Void, ApiResponse<T>> {

    private ActionCallBackListener<T> actionCallBackListener;

    /**
     * The listener must be non-null, since onPostExecute calls it without a check.
     */
    public NetWorkAsyncTask(ActionCallBackListener actionCallBackListener) {
        this.actionCallBackListener = actionCallBackListener;
    }

    @Override
    protected ApiResponse<T> doInBackground(Void... params) {
        return run();
    }

    @Override
    protected void onPostExecute(ApiResponse<T> tApiResponse) {
        // A null response is reported as a connection failure, using ApiResponse's fixed code and
        // message.
        if (tApiResponse == null) {
            actionCallBackListener.onFailed(ApiResponse.CONNECT_SERVER_FAILED_EVENT, ApiResponse.CONNECT_SERVER_FAILED_MSG);
        } else {
            if (tApiResponse.isSuccess()) {
                //请求成功
                actionCallBackListener.onSuccess(tApiResponse.getResultData(), tApiResponse.getResultMsg());
            } else {
                //请求失败
                actionCallBackListener.onFailed(tApiResponse.getResultType(), tApiResponse.getResultMsg());
            }

        }
    }

    /**
     * Subclasses supply the blocking API call here; it executes inside doInBackground.
     */
    public abstract ApiResponse<T> run();
}
