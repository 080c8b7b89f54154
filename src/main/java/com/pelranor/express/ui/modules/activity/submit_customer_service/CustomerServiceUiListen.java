/*
 * Callbacks the presenter uses to deliver the reasons list and the submit outcome, along with its
 * message.
 */
package com.pelranor.express.ui.modules.activity.submit_customer_service;

import com.pelranor.o2odelivery.model.newresponse.CustomerServiceReasonResponse;

import java.util.List;

/**
 * 描述：申请售后
 */
public interface CustomerServiceUiListen {
    void getCustomerServiceInfo(List<CustomerServiceReasonResponse> customerServiceReasonResponses);

    void submitCustomerServiceSuccess(boolean successOrFalse, String msg);
}
