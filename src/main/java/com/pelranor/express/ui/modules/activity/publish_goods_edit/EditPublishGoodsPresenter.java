/*
 * Makes the two network calls behind the goods edit screen and reports results through
 * EditPublishGoodsUIListen. getShopGoodsSku sends the selected goods' commodity codes with the
 * shop's station code and passes back the returned items. modifyOrPublisGoods sends each item's
 * SKU code, commodity code and retail price, and adds a publish marker when publishing. Each
 * callback of both requests hides the loading dialog, and failures only show a toast.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_edit;

import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetModifyOrPublishGoodsRequest;
import com.pelranor.o2odelivery.model.newrequest.ModifyOrPublisGoodsRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.pelranor.o2odelivery.model.newresponse.ModifyOrPublisGoodsResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class EditPublishGoodsPresenter {

    EditPublishGoodsUIListen uiListen;

    public EditPublishGoodsPresenter(EditPublishGoodsUIListen uiListen) {
        this.uiListen = uiListen;
    }

    void getShopGoodsSku(List<GetShopGoodsResponse> responses) {
        // One entry per selected item, in list order, with no removal of repeats.
        List<GetModifyOrPublishGoodsRequest.CommodityList> commodityLists = new ArrayList<>();
        for (GetShopGoodsResponse response : responses) {
            commodityLists.add(new GetModifyOrPublishGoodsRequest.CommodityList(response.getCommodityCode()));
        }
        // The station code comes from the shared static ShopInfoConstants.shopInfo.
        ApiImpl.getInstance().getModifyOrPublishGoods(new GetModifyOrPublishGoodsRequest(ShopInfoConstants.shopInfo.getStationCode(), commodityLists), new CallBack<BaseListResponse<GetShopGoodsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetShopGoodsResponse> baseListResponse, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData, String msg) {
                // The returned items become the adapter's list, and later the list that is
                // submitted.
                uiListen.getGoodsSku(baseListResponse.getItems());
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData) {
                ToastUtil.showToastShort(msg);
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                // Timeouts and every other transport error show this same message.
                ToastUtil.showToastShort("请求超时，请稍后重试吧^_^");
                uiListen.showDialog(false);
            }
        });
    }

    void modifyOrPublisGoods(int type, List<GetShopGoodsResponse> goods) {
        ModifyOrPublisGoodsRequest request = new ModifyOrPublisGoodsRequest();
        // Only publishing sets this field. A save sends the request with it left unset.
        if (type == EditPublishGoodsActivity.key_type_publish) {
            request.setPublishEvent("OK");
        }
        request.setStationCode(ShopInfoConstants.shopInfo.getStationCode());
        List<ModifyOrPublisGoodsRequest.SkuList> skuLists = new ArrayList<>();
        for (GetShopGoodsResponse good : goods) {
            // The price goes out as the typed string, unparsed. The screen has already rejected
            // empty and non-positive values.
            skuLists.add(new ModifyOrPublisGoodsRequest.SkuList(good.getSkuCode(), good.getCommodityCode(),
                    good.getSalePrice()));
        }
        request.setSkuList(skuLists);
        ApiImpl.getInstance().ModifyOrPublisGoods(request, new CallBack<ModifyOrPublisGoodsResponse>() {
            @Override
            public void onSuccess(ModifyOrPublisGoodsResponse modifyOrPublisGoodsResponse, ResponseData<ModifyOrPublisGoodsResponse> responseData, String msg) {
                // The screen finishes inside this call, and only then is the dialog hidden.
                uiListen.modifyOrPublishGoodsSuccess();
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<ModifyOrPublisGoodsResponse> responseData) {
                ToastUtil.showToastShort(msg);
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("请求超时，请稍后重试吧^_^");
                uiListen.showDialog(false);
            }
        });

    }

}
