/*
 * Loads one page of goods for a category through the shared API client and hands the items to the
 * screen through PublishGoodsClassUIListen. Each call asks for the current page number and then
 * advances it. Success, server failure and network failure all end by hiding the loading dialog,
 * and the two failure paths show a toast.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_class;

import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetGoodsByCateGoryIdRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsByCateGoryIdResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

public class PublishGoodsClassPresenter {
    PublishGoodsClassUIListen uiListen;

    public PublishGoodsClassPresenter(PublishGoodsClassUIListen uiListen) {
        this.uiListen = uiListen;
    }

    /**
     * Next page to request, which starts at 1; the field is public, so callers can reset it, for
     * example to reload from the first page.
     */
    public int getShopGoodsPage = 1;
    public int getShopGoodsPageSize = 10;

    public void getGoodsById(String id, int desc, String sort) {
        GetGoodsByCateGoryIdRequest request = new GetGoodsByCateGoryIdRequest();
        // Post-increment: the first call sends page 1 and leaves the field at 2, so repeated calls
        // walk through the pages in order.
        request.setPage(getShopGoodsPage++);
        request.setCid(id);
        request.setPageSize(getShopGoodsPageSize);
        request.setDesc(desc);
        request.setSort(sort);

        ApiImpl.getInstance().GetGoodsByCateGoryId(request, new CallBack<BaseListResponse<GetGoodsByCateGoryIdResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetGoodsByCateGoryIdResponse> response, ResponseData<BaseListResponse<GetGoodsByCateGoryIdResponse>> responseData, String msg) {
                // Only the item list of the page reaches the screen; the dialog is hidden after
                // the items are delivered.
                uiListen.getGoodsById(response.getItems());
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String message, ResponseData<BaseListResponse<GetGoodsByCateGoryIdResponse>> responseData) {
                ToastUtil.showToastShort(message);
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showShortToastNetError();
                uiListen.showDialog(false);
            }
        });
    }
}
