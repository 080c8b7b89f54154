/*
 * Loads the logged-in user's sales statistics and passes them to a SaleAmountViewImpl.
 * getSaleAmount shows the loading indicator, builds a request keyed on the session user's id, and
 * sends it through the application-wide action object. Both callbacks hide the indicator first,
 * then either hand the list to deploySaleAmount or show one of two error strings.
 */
package com.pelranor.express.ui.modules.presenter;

import android.app.Activity;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.framwork.base.BasePresenter;
import com.pelranor.o2odelivery.api.ApiResponse;
import com.pelranor.o2odelivery.core.ActionCallBackListener;
import com.pelranor.o2odelivery.model.pojo.SaleStatistical;
import com.pelranor.o2odelivery.model.request.SaleStatisticialRequest;

import java.util.List;

public class SaleAmountPresenter extends BasePresenter<SaleAmountViewImpl> {

    public SaleAmountPresenter(Activity activity, SaleAmountViewImpl impl) {
        super(activity, impl);
    }

    public void getSaleAmount() {
        viewImpl.showLoading(true);
        SaleStatisticialRequest saleRequest = new SaleStatisticialRequest();
        // Requires a logged-in session, because the user's id becomes the request's pid.
        saleRequest.setPid(LoginSession.getUserInfo().getId());
        DeliveriApplication.getAppAction().getSaleStatisticial(saleRequest, new ActionCallBackListener<List<SaleStatistical>>() {
            @Override
            public void onSuccess(List<SaleStatistical> data, String message) {
                viewImpl.showLoading(false);
                viewImpl.deploySaleAmount(data);
            }

            @Override
            public void onFailed(int errorEvent, String message) {
                // Loading is hidden before the message is chosen, so the indicator is cleared on
                // every failure path.
                viewImpl.showLoading(false);
                // -2: local network failure
                if (errorEvent == ApiResponse.CONNECT_SERVER_FAILED_EVENT) {
                    viewImpl.showRequestError(R.string.localnetwork_failed);
                } else {
                    viewImpl.showRequestError(R.string.request_error);
                }
            }
        });
    }

}
