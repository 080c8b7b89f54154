/*
 * Runs the two network calls of the after-sales screen through the ApiImpl singleton and hands the
 * results to the listener given in the constructor. Fetching reasons passes the list on success
 * and, on server or network failure, only shows a toast. Submitting reports both success and
 * server failure to the listener with a message. A network failure during submit only shows a
 * toast, so the listener is not called.
 */
package com.pelranor.express.ui.modules.activity.submit_customer_service;

import android.text.TextUtils;

import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.CustomerServiceRequest;
import com.pelranor.o2odelivery.model.newresponse.CustomerServiceReasonResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.List;

import retrofit2.Call;

/**
 * 描述：申请售后
 */
public class CustomerServicePresenter {

    /**
     * Called from the request callbacks after each reply arrives.
     */
    private CustomerServiceUiListen customerServiceUiListen;

    public CustomerServicePresenter(CustomerServiceUiListen customerServiceUiListen) {
        this.customerServiceUiListen = customerServiceUiListen;

    }

    public void getCustomerServiceInfo() {
        ApiImpl.getInstance().getCustomerServiceReasonResponse(new CallBack<List<CustomerServiceReasonResponse>>() {
            @Override
            public void onSuccess(List<CustomerServiceReasonResponse> result, ResponseData<List<CustomerServiceReasonResponse>> response, String rawMessage) {
                // The list is passed on unchanged; the activity indexes it by position.
                customerServiceUiListen.getCustomerServiceInfo(result);
            }

            @Override
            public void onFailed(String rawMessage, ResponseData<List<CustomerServiceReasonResponse>> response) {
                ToastUtil.showToastShort(rawMessage);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("网络超时，请稍后再试^_^");
            }
        });
    }

    public void submitCustomerService(CustomerServiceRequest customerServiceRequest) {
        ApiImpl.getInstance().submitCustomerServiceReasonResponse(customerServiceRequest, new CallBack<String>() {
            @Override
            public void onSuccess(String s, ResponseData<String> response, String rawMessage) {
                // Prefers the body string as the message and falls back to the raw message when
                // the body is null or empty, so an empty body "" shows rawMessage.
                customerServiceUiListen.submitCustomerServiceSuccess(true, !TextUtils.isEmpty(s) ? s : rawMessage);
            }

            @Override
            public void onFailed(String rawMessage, ResponseData<String> response) {
                customerServiceUiListen.submitCustomerServiceSuccess(false, rawMessage);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                // Only a toast: the activity is not told, so it shows no result dialog.
                ToastUtil.showShortToast("网络连接超时");
            }
        });
    }
}
