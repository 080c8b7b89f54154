/*
 * Runs the two category requests through ApiImpl and reports each result to an
 * OrdinaryPublishGoodsUIListen, closing its loading dialog in every callback. getGoodsClass builds
 * its request with an empty string and hands back only the item list. getGoodsChildCateGory sends
 * the given id and hands it back with the children, so the listener can match each reply to its
 * current selection. Failures show a toast, and for children they also report an empty list.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetGoodsChildCateGoryRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsChildCateGoryResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.ArrayList;

import retrofit2.Call;

public class OrdinaryPublishGoodsPresenter {
    OrdinaryPublishGoodsUIListen uiListen;

    public OrdinaryPublishGoodsPresenter(OrdinaryPublishGoodsUIListen uiListen) {
        this.uiListen = uiListen;
    }

    /**
     * 获取一级商品类别
     */
    public void getGoodsClass() {
        // On either failure only a toast is shown and the listener's getGoodsClass is not called,
        // so the activity sets no left adapter.
        ApiImpl.getInstance().GetGoodsChildCateGory(new GetGoodsChildCateGoryRequest(""), new CallBack<BaseListResponse<GetGoodsChildCateGoryResponse>>() {

            @Override
            public void onSuccess(BaseListResponse<GetGoodsChildCateGoryResponse> getGoodsChildCateGoryResponse, ResponseData<BaseListResponse<GetGoodsChildCateGoryResponse>> responseData, String msg) {
                uiListen.getGoodsClass(getGoodsChildCateGoryResponse.getItems());
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetGoodsChildCateGoryResponse>> responseData) {
                ToastUtil.showToastShort(msg);
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("获取类目失败，请稍后再试吧^_^");
                uiListen.showDialog(false);
            }
        });
    }

    /**
     * 获取二级商品类别
     *
     * @param categoryId 对应的一级商品的id
     */
    public void getGoodsChildCateGory(final String categoryId) {
        // categoryId is final so the anonymous callback can hand it back with the reply.
        ApiImpl.getInstance().GetGoodsChildCateGory(new GetGoodsChildCateGoryRequest(categoryId), new CallBack<BaseListResponse<GetGoodsChildCateGoryResponse>>() {

            @Override
            public void onSuccess(BaseListResponse<GetGoodsChildCateGoryResponse> getGoodsChildCateGoryResponse, ResponseData<BaseListResponse<GetGoodsChildCateGoryResponse>> responseData, String msg) {
                // The id sent is returned with the items, so the activity can cache them under it
                // and keep them off screen if the selection has changed.
                uiListen.getGoodsChildCateGory(categoryId,getGoodsChildCateGoryResponse.getItems());
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetGoodsChildCateGoryResponse>> responseData) {
                ToastUtil.showToastShort(msg);
                // nothing is shown for it, and it is asked for again when chosen again
                uiListen.getGoodsChildCateGory(categoryId, new ArrayList<GetGoodsChildCateGoryResponse>());
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("获取类目失败，请稍后再试吧^_^");
                // Handled like onFailed, but with a fixed message in place of the server's.
                uiListen.getGoodsChildCateGory(categoryId, new ArrayList<GetGoodsChildCateGoryResponse>());
                uiListen.showDialog(false);
            }
        });
    }
}
