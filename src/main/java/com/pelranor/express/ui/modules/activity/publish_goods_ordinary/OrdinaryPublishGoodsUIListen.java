package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import com.pelranor.express.framwork.base.BaseUIListen;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsChildCateGoryResponse;

import java.util.List;

/**
 * Callbacks the ordinary-publish screen receives with category results.
 */
public interface OrdinaryPublishGoodsUIListen extends BaseUIListen {

    /**
     * 获取 左侧 一级分类
     */
    void getGoodsClass(List<GetGoodsChildCateGoryResponse> response);

    /**
     * 获取 右侧 二级 三级 分类
     * @param categoryId 更新与categoryId相同的 recyclerview
     */
    void getGoodsChildCateGory(String categoryId, List<GetGoodsChildCateGoryResponse> responses);

}
