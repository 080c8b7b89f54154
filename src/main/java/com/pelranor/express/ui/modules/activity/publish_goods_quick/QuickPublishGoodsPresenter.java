/*
 * Fetches the shop's goods one page at a time for the quick-publish screen and reports the result
 * to the UI listener. Each call builds a request from the current page number, the page size and
 * the shop's station code. On success the callback advances the page before handing the items
 * over. Every outcome dismisses the loading dialog, and failures show a toast and tell the
 * listener so it can allow a retry.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_quick;

import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetShopGoodsRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

public class QuickPublishGoodsPresenter {

    QuickPublishGoodsUIListen uiListen;

    /**
     * Pages start at 1; only a page that arrived moves on to the next one, so a failed page is
     * asked for again.
     */
    public int getShopGoodsPage = 1;
    /**
     * The activity reads this value: a reply of exactly this many items means more pages may
     * follow.
     */
    public int getShopGoodsPageSize = 10;

    public QuickPublishGoodsPresenter(QuickPublishGoodsUIListen uiListen) {
        this.uiListen = uiListen;
    }

    void getQuickPublishGoods(){

        GetShopGoodsRequest request = new GetShopGoodsRequest();
        request.setPage(getShopGoodsPage);
        request.setPageSize(getShopGoodsPageSize);
        request.setStationCode(ShopInfoConstants.shopInfo.getStationCode());

        ApiImpl.getInstance().getShopGoods(request, new CallBack<BaseListResponse<GetShopGoodsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetShopGoodsResponse> getShopGoodsResponseBaseListResponse, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData, String msg) {
                // Because the page advances before the listener is notified, a load the listener
                // starts right away asks for the next page.
                getShopGoodsPage++;
                uiListen.getQuickPublishGoods(getShopGoodsResponseBaseListResponse.getItems());
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData) {
                ToastUtil.showToastShort(msg);
                uiListen.getQuickPublishGoodsFailed();
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("获取商品失败，请稍后重试。");
                uiListen.getQuickPublishGoodsFailed();
                uiListen.showDialog(false);
            }
        });
    }
}
