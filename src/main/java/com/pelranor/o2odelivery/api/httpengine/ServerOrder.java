package com.pelranor.o2odelivery.api.httpengine;

/**
 * Api接口的指令
 */
public class ServerOrder {

    //==================================================== START 706指令 =========================================================
    //登录指令
    public static final String LOGIN_ORDER = "706_pLogin";
    //获取订单列表指令
    public static final String GET_ORDERLIST = "706_pFindOrder";
    //获取未配送数量
    public static final String GET_UNDELIVERYCOUNT = "706_pFindOrderCount";
    //查看订单详情
    public static final String GET_ORDER_DETAIL = "706_pFindOrderInfo";
    //确认完成配送
    public static final String ORDER_CONFIRM = "706_pSendConfirm";
    //获取调货单详情
    public static final String GET_TRANSFER_ORDER_DETAIL = "706_pGetGoodsDetail";
    //申请备货
    public static final String ORDER_APPLY = "706_pSaveSecond";
    //获取最新版本
    public static final String GET_NEWEST_VERSION = "706_pCheckVersion";
    //不是我的配送范围
    public static final String NOT_SEND_AREA = "706_pNotSendArea";
    //获取统计列表
    public static final String SALE_STATISTICIAL = "706_findSalesReport";
    //获取调货单列表
    public static final String GET_GOODS_LIST = "706_pGetGoodsList";
    //确认获得商品
    public static final String COMFIRM_GOT_GOODS = "706_pConfirmGot";
    //丢失商品
    public static final String LOSS_CONFIRM_GOT_GOODS = "706_pLossConfirmGot";
    //商品配送
    public static final String GET_COMFIRM = "706_pGetConfirm";

    //修改密码
    public static final String MODIFY_PWD = "706_pUpdatePassword";

    //==============================================  END  ===============================================




    //==================================================== START 其他指令 =========================================================
    /**
     * 删除图片
     */
    public static final String DELETE_IMAGE = "706_removeImageByPath";
    /**
     * 修改配送员密码
     */
    public static final String MODIFY_PASSWORD  = "706_modifyPassword";
    //更新当前行商品数量
    public static final String UPDATE_GOODS_NUM = "pUpdateGoodsNum";
}
