/*
 * Loads a shop's goods for a category one page at a time, takes a good off the shelf, and opens a
 * share board for a good, reporting results to a GoodsManageListUIListen. Each request carries the
 * current shop's station code from ShopInfoConstants.shopInfo and goes through ApiImpl. Successes
 * go to the UI listener, while failures only show a toast. The page counter is the only state kept
 * between list calls: it is sent with each request and advanced when a page arrives. Sharing
 * builds a product link on each board click, then either hands it to the listener to copy or turn
 * into a QR code, or shares it as a web page to the chosen platform, with result toasts posted to
 * the main thread.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.LogUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetShopGoodsRequest;
import com.pelranor.o2odelivery.model.newrequest.GoodsOffTheShelfRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;
import com.pelranor.o2odelivery.model.newresponse.GoodsOffTheShelfResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class GoodsManageListPresenter {

    /**
     * Receives every result this presenter reports: loaded goods, off-the-shelf outcomes, and
     * links to copy or encode as a QR code. It is set once in the constructor.
     */
    private GoodsManageListUIListen uiListen;
    /**获取店铺产品列表和条数 */
    public int getShopGoodsPage = 1;
    /**
     * Sent as the page size on every list request. Starting from page 1, a second successful call
     * asks for page 2, which holds items 11 to 20.
     */
    public int getShopGoodsPageSize = 10;
    /** Share results may come on any thread; their toasts are shown on the main thread. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The listener is kept for the life of the presenter, and all network and share callbacks
     * report through it.
     */
    public GoodsManageListPresenter(GoodsManageListUIListen uiListen){
        this.uiListen = uiListen;
    }

    /**
     * 根据分类获取商品列表
     * @param categoryId
     */
    public void getGoodsByClassId(String categoryId){
        GetShopGoodsRequest getShopGoodsRequest = new GetShopGoodsRequest();
        getShopGoodsRequest.setStationCode(ShopInfoConstants.shopInfo.getStationCode());
        getShopGoodsRequest.setCategoryId(categoryId);
        getShopGoodsRequest.setPageSize(getShopGoodsPageSize);
        // The page moves on only when it arrives, so a failed call asks for the same page again.
        getShopGoodsRequest.setPage(getShopGoodsPage);
        ApiImpl.getInstance().getShopGoods(getShopGoodsRequest,new CallBack<BaseListResponse<GetShopGoodsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetShopGoodsResponse> getShopGoodsResponseBaseListResponse, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData, String msg) {
                // The counter advances before the items are handed over, so the next call asks for
                // the following page even if the UI drops this one.
                getShopGoodsPage++;
                // Only the items of the page are passed on. On failure the listener gets no call,
                // only a toast, so the UI cannot tell that a load failed.
                uiListen.getGoodsByClassId(getShopGoodsResponseBaseListResponse.getItems());
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData) {
                ToastUtil.showToastShort(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable throwable) {
                ToastUtil.showToastShort("连接超时，请稍后再试。");
            }
        });
    }

    /**
     * 商品下架
     * @param goodsCode 商品id
     */
    public void GoodsOffTheShelf(final int postion,String goodsCode){
        GoodsOffTheShelfRequest goodsOffTheShelfRequest = new GoodsOffTheShelfRequest();
        goodsOffTheShelfRequest.setCommodityCode(goodsCode);
        goodsOffTheShelfRequest.setStationCode(ShopInfoConstants.shopInfo.getStationCode());
        ApiImpl.getInstance().GoodsOffTheShelf(goodsOffTheShelfRequest,new CallBack<GoodsOffTheShelfResponse>() {
            @Override
            public void onSuccess(GoodsOffTheShelfResponse goodsOffTheShelfResponse, ResponseData<GoodsOffTheShelfResponse> responseData, String msg) {
                ToastUtil.showToastShort("下架成功");
                // The listener is only ever called with true. Both failure paths show a toast and
                // do not call it.
                uiListen.goodsOffTheShelf(postion,true);
            }

            @Override
            public void onFailed(String msg, ResponseData<GoodsOffTheShelfResponse> responseData) {
                ToastUtil.showToastShort(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable throwable) {
                ToastUtil.showToastShort("连接网络异常，请稍后再试。");
            }
        });
    }

    /**
     * 分享
     * @param shareAction 分享action
     * @param goods 单个商品item实体
     */
    public void share(final ShareAction shareAction, final GetShopGoodsResponse goods){
        // The two custom buttons have no platform. Their keyword strings must stay equal to the
        // ones compared in onclick, or a click on them matches no branch and does nothing.
        shareAction.withText("分享商品").setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton(
                        "umeng_sharebutton_mcps_url",             //分享每个item的 alias
                        "umeng_sharebutton_mcps_url",             //分享每个item的 英文名
                        "ico_share_url",             //分享每个item关联的 按钮样式
                        "ico_share_url")           //分享每个item关联的 文字描述的样式
                .addButton(
                        "umeng_sharebutton_mcps_QR_code",           //分享第二个item的 alias
                        "umeng_sharebutton_mcps_QR_code",
                        "ico_share_qr_code",
                        "ico_share_qr_code")
                .setShareboardclickCallback(new ShareBoardlistener() { //在分享面板中某个按钮被点击后的回调方法
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        JSONObject json = new JSONObject();
                        // If building the JSON throws, url keeps this initial value and is still
                        // passed to the copy, QR or share step below.
                        String url = "";
                        try {
                            json.put("shopCode", ShopInfoConstants.shopInfo.getStationCode());
                            json.put("goodsCode",goods.getCommodityCode());
                            // The link is the shop's share URL, then "/?sc=" and the station code,
                            // then the detail route with a JSON parameter. For station code S1 and
                            // goods code G9, para carries a JSON object with shopCode S1 and
                            // goodsCode G9.
                            url = ShopInfoConstants.shopInfo.getCommodityShareUrl()+"/?sc=" + ShopInfoConstants.shopInfo.getStationCode() + "#!/StationCommodity/Detail?para=" + json.toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 自定义按钮没有对应的平台
                        if(share_media == null){
                            if(snsPlatform.mKeyword.equals("umeng_sharebutton_mcps_url")){
                                ToastUtil.showToastShort("复制完成\n去粘贴吧");
                                // The toast is shown before the listener is called, so it appears
                                // even if copying fails on the UI side.
                                uiListen.copyUrl(url);
                            }else if(snsPlatform.mKeyword.equals("umeng_sharebutton_mcps_QR_code")){
                                uiListen.createQRCode(url);
                            }
                        }else{
                            UMWeb web = new UMWeb(url);
                            web.setTitle(goods.getTitle());//标题
                            web.setDescription("亲，这款商品正在做活动，价格优惠，推荐给你。");//描述
                            // The image URL is rewritten with "size" replaced by "origin" before
                            // it is used as the thumbnail, and the context comes from the
                            // application rather than an activity.
                            UMImage image = new UMImage(DeliveriApplication.getContext(), goods.getImageUrl().replace("size","origin"));//网络图片
                            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                            image.compressStyle = UMImage.CompressStyle.QUALITY;
                            image.compressFormat = Bitmap.CompressFormat.PNG;
                            web.setThumb(image);  //缩略图
                            // The same ShareAction that opened the board is reused to send the web
                            // page to the clicked platform.
                            shareForWeb(shareAction,web,share_media);
                        }
                    }
                }).open();
    }
    /**
     * 分享网页链接
     * @param shareAction 分享action
     * @param web 网页Url
     * @param share_media 分享的平台
     */
    private void shareForWeb(ShareAction shareAction,UMWeb web,SHARE_MEDIA share_media){
        // The callback set here handles results for this one share. The toasts go through
        // showToast because the results may arrive off the main thread.
        shareAction.withText("hello")
                .withMedia(web)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    /**
                     * @descrption 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    /**
                     * @descrption 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        LogUtil.e("plat","platform"+platform);
                        showToast(platform + " 分享成功啦");
                    }

                    /**
                     * @descrption 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // The message starts with the base failure text. The WeChat install hint
                        // is added only when the throwable's message passes the check below, and
                        // it is logged whenever t is not null.
                        StringBuffer errorMsg = new StringBuffer();
                        errorMsg.append(" 分享失败啦");
                        if(t != null){
                            if(t.getMessage().indexOf("2008")>0) errorMsg.append("\n请先安装微信");
                            LogUtil.e("throw", "throw:" + t.getLocalizedMessage());
                        }
                        showToast(errorMsg.toString());
                    }

                    /**
                     * @descrption 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        LogUtil.e("plat","platform"+platform);
                        showToast(platform + " 分享取消了");
                    }
                }).share();
    }

    /** Shows the toast on the main thread, whichever thread the share result came on. */
    private void showToast(final String msg) {
        // The toast does not show at once. It is queued on the main looper and shown when that
        // thread next handles its messages.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToastShort(msg);
            }
        });
    }
}
