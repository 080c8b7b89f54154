/*
 * Sends the goods screen's network requests through ApiImpl and builds its Umeng share board. It
 * hands results back through GoodsManageUIListen and shows failures as short toasts. Every request
 * takes the station code from ShopInfoConstants.shopInfo, so that must be loaded first. Goods are
 * fetched page by page with one shared counter that moves forward only on success. Sharing runs in
 * two steps: share opens the board, then a tap on a platform passes a prepared web page to
 * shareForWeb, while the two custom buttons hand the goods link back to the screen.
 */
package com.pelranor.express.ui.modules.activity.goods_manage;

import android.graphics.Bitmap;

import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.LogUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetGoodsClassRequest;
import com.pelranor.o2odelivery.model.newrequest.GetShopGoodsRequest;
import com.pelranor.o2odelivery.model.newrequest.GoodsOffTheShelfRequest;
import com.pelranor.o2odelivery.model.newrequest.UdpateShareNumRequest;
import com.pelranor.o2odelivery.model.newresponse.BaseListResponse;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsClassResponse;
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

import retrofit2.Call;

public class GoodsManagePresenter {

    /**
     * Page sent by the next getGoodsByClassId; it starts at 1 and rises by one after each
     * successful page. It is not kept per category, so setting it back to 1 when the category
     * changes is left to the caller.
     */
    public int getShopGoodsPage = 1;
    /**
     * Goods requested per page.
     */
    public int getShopGoodsPageSize = 10;

    GoodsManageUIListen uiListen;

    public GoodsManagePresenter(GoodsManageUIListen uiListen) {
        this.uiListen = uiListen;
    }


    /**
     * 获取商品类目列表
     */
    public void getGoodsClass(){
        // All three outcomes hide the dialog, so a caller that shows it before this call sees it
        // closed whether the request works or not.
        ApiImpl.getInstance().getGoodsClass(new GetGoodsClassRequest(ShopInfoConstants.shopInfo.getStationCode()), new CallBack<BaseListResponse<GetGoodsClassResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetGoodsClassResponse> getGoodsClassResponseBaseListResponse, ResponseData<BaseListResponse<GetGoodsClassResponse>> responseData, String msg) {
                uiListen.getGoodsClass(getGoodsClassResponseBaseListResponse.getItems());
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetGoodsClassResponse>> responseData) {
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
     * 根据类目id获取商品
     */
    public void getGoodsByClassId(final String categoryId){
        GetShopGoodsRequest request = new GetShopGoodsRequest();
        request.setStationCode(ShopInfoConstants.shopInfo.getStationCode());
        request.setCategoryId(categoryId);
        request.setPageSize(getShopGoodsPageSize);
        // The current page is sent as it is: page 1 is requested, and only on success does the
        // counter become 2, so a failed request leaves the same page for a retry.
        request.setPage(getShopGoodsPage);


        ApiImpl.getInstance().getShopGoods(request, new CallBack<BaseListResponse<GetShopGoodsResponse>>() {
            @Override
            public void onSuccess(BaseListResponse<GetShopGoodsResponse> getShopGoodsResponseBaseListResponse, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData, String msg) {
                // The UI is called before the counter moves, so during this callback
                // getShopGoodsPage still holds the page just loaded.
                uiListen.getGoodsByClassId(categoryId, getShopGoodsResponseBaseListResponse.getItems());
                getShopGoodsPage ++;
            }

            @Override
            public void onFailed(String msg, ResponseData<BaseListResponse<GetShopGoodsResponse>> responseData) {
                ToastUtil.showToastShort(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("连接超时，请稍后再试。");
            }
        });
    }

    /**
     * 下架商品
     * @param goodsCode
     */
    public void GoodsOffTheShelf(final int postion,String goodsCode){
        GoodsOffTheShelfRequest request = new GoodsOffTheShelfRequest();
        request.setCommodityCode(goodsCode);
        request.setStationCode(ShopInfoConstants.shopInfo.getStationCode());

        // The caller's position is carried through to goodsOffTheShelf only on success; failures
        // only toast, so the UI is never called with false here.
        ApiImpl.getInstance().GoodsOffTheShelf(request, new CallBack<GoodsOffTheShelfResponse>() {
            @Override
            public void onSuccess(GoodsOffTheShelfResponse goodsOffTheShelfResponse, ResponseData<GoodsOffTheShelfResponse> goodsOffTheShelfResponseResponseData, String msg) {
                ToastUtil.showToastShort("下架成功");
                uiListen.goodsOffTheShelf(postion,true);
            }

            @Override
            public void onFailed(String msg, ResponseData<GoodsOffTheShelfResponse> goodsOffTheShelfResponseResponseData) {
                ToastUtil.showToastShort(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("连接网络异常，请稍后再试。");
            }
        });
    }

    /**
     * 友盟分享
     * @param shareAction
     */
    public void share(ShareAction shareAction,final GetShopGoodsResponse goods){
        // The board lists the two WeChat targets plus a link button and a QR code button, each
        // given by its keyword and icon names. The listener is only built here and runs when the
        // user taps an entry.
        shareAction.withText("分享商品")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("umeng_sharebutton_mcps_url", "umeng_sharebutton_mcps_url", "ico_share_url", "ico_share_url")
                .addButton("umeng_sharebutton_mcps_QR_code", "umeng_sharebutton_mcps_QR_code", "ico_share_qr_code", "ico_share_qr_code")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // For station S1 and goods G9 the JSON is
                        // {"shopCode":"S1","goodsCode":"G9"}. The link is the share base URL, then
                        // /?sc=S1#!/StationCommodity/Detail?para=, then that JSON, added without
                        // URL encoding.
                        String json = "{\"shopCode\":\""+ShopInfoConstants.shopInfo.getStationCode()+"\",\"goodsCode\":\""+ goods.getCommodityCode() +"\"}";
                        final String goodsUrl = ShopInfoConstants.shopInfo.getCommodityShareUrl() + "/?sc="+ ShopInfoConstants.shopInfo.getStationCode() +"#!/StationCommodity/Detail?para="+json;
                        // Custom buttons arrive with a null platform, so their keyword tells them
                        // apart; a keyword matching neither button does nothing.
                        if(share_media == null){
                            if(snsPlatform.mKeyword.equals("umeng_sharebutton_mcps_url")){
                                ToastUtil.showToastShort("复制完成\n去粘贴吧");
                                uiListen.copyUrl(goodsUrl);
                            }else if(snsPlatform.mKeyword.equals("umeng_sharebutton_mcps_QR_code")){
                                uiListen.createQRCode(goodsUrl);
                            }
                        }else {
                            UMWeb umWeb = new UMWeb(goodsUrl);
                            umWeb.setTitle(goods.getTitle());
                            umWeb.setDescription("亲，这款商品正在做活动，价格优惠，推荐给你。");
                            // The thumbnail loads the image URL with every "size" replaced by
                            // "origin".
                            UMImage umImage = new UMImage(DeliveriApplication.getContext(),goods.getImageUrl().replace("size","origin"));
                            umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                            // This second assignment overrides the one above, so quality
                            // compression is what takes effect.
                            umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
                            umImage.compressFormat = Bitmap.CompressFormat.PNG;
                            umWeb.setThumb(umImage);
                            // The same ShareAction that opened the board is reused to send the
                            // page.
                            shareForWeb(shareAction,umWeb,share_media);
                        }

                    }
                })
                .open();
    }


    /**
     * 分享网页并处理分享回调
     */
    private void shareForWeb(ShareAction shareAction,UMWeb umWeb,SHARE_MEDIA share_media){
        shareAction.withText("分享")
                .withMedia(umWeb)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The share count is reported when sharing starts, before the user
                        // finishes or cancels, and the server's answer is ignored in all three
                        // callbacks.
                        ApiImpl.getInstance().udpateShareNum(new UdpateShareNumRequest(ShopInfoConstants.shopInfo.getStationCode()), new CallBack<String>() {
                            @Override
                            public void onSuccess(String s, ResponseData<String> stringResponseData, String msg) {

                            }

                            @Override
                            public void onFailed(String msg, ResponseData<String> responseData) {

                            }

                            @Override
                            public void onNetWorkFailed(Call call, Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.showToastShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        StringBuffer errorMsg = new StringBuffer();
                        errorMsg.append("分享失败");

                        // The install hint is added only when the message holds that code text at
                        // an index above 0. The message is logged whenever a throwable is given,
                        // and the toast always starts with the failure text.
                        if(throwable != null){
                            if(throwable.getMessage().indexOf("2008") > 0){
                                errorMsg.append("\n请先安装微信");
                            }
                            LogUtil.e("throw","throw:"+throwable.getLocalizedMessage());
                        }
                        ToastUtil.showToastShort(errorMsg.toString());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.showToastShort("取消分享");
                    }
                }).share();
    }
}
