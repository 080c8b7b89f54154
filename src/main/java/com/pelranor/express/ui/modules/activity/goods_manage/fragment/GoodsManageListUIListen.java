package com.pelranor.express.ui.modules.activity.goods_manage.fragment;

import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.List;

/**
 * Callbacks from GoodsManageListPresenter to the list screen.
 */
public interface GoodsManageListUIListen {
    /**
     * 商品下架
     * @param status 请求状态
     */
    void goodsOffTheShelf(int postion ,boolean status);

    /**
     * 商品分类
     * @param goodsList 商品列表
     */
    void getGoodsByClassId(List<GetShopGoodsResponse> goodsList);
    /**
     * 复制链接按钮的点击监听
     * @param url href
     */
    void copyUrl(String url);

    /**
     * 生成二维码
     * @param href
     */
    void createQRCode(String href);

}
