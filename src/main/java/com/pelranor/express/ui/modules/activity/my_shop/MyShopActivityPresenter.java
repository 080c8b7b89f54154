/*
 * Loads the current user's shop and drives sharing for MyShopActivity through
 * MyShopActivityUIListen. getMyShopInfo requests the shop by login user name, hands the result to
 * the UI and hides the loading dialog on each outcome. share sets up the given ShareAction with
 * two platforms and two custom buttons, then opens the board. Custom buttons go back to the UI as
 * copy or QR requests, and platform picks build a web card that shareForWeb sends. Sharing reads
 * ShopInfoConstants.shopInfo, so a shop load must have stored it first.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

import android.graphics.Bitmap;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.LogUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetMyShopRequest;
import com.pelranor.o2odelivery.model.newrequest.UdpateShareNumRequest;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import retrofit2.Call;

public class MyShopActivityPresenter {

    /**
     * The screen that receives results; set once in the constructor.
     */
    private MyShopActivityUIListen uiListen;

    public MyShopActivityPresenter(MyShopActivityUIListen uiListen) {
        this.uiListen = uiListen;
    }

    public void getMyShopInfo() {
        ApiImpl.getInstance().getMyShopInfo(new GetMyShopRequest(LoginSession.getUserInfo().getUserName()), new CallBack<GetMyShopResponse>() {
            @Override
            public void onSuccess(GetMyShopResponse getMyShopResponse, ResponseData<GetMyShopResponse> responseData, String msg) {
                // The data is passed even when null, since the activity treats null as no shop.
                // The result is shown before the dialog is hidden.
                uiListen.getMyShopInfo(getMyShopResponse);
                uiListen.showDialog(false);
            }

            @Override
            public void onFailed(String msg, ResponseData<GetMyShopResponse> responseData) {
                // getMyShopInfo on the UI is not called here, so shopInfo and the screen keep
                // their previous state.
                ToastUtil.showToastShort(msg);
                uiListen.showDialog(false);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("获取店铺信息失败，请稍后再试吧。");
                uiListen.showDialog(false);
            }
        });
    }

    public void share(ShareAction shareAction) {
        // The keywords given to addButton are the values the board callback compares to tell the
        // two custom buttons apart.
        shareAction
                .withText("分享")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("umeng_sharebutton_mcps_url", "umeng_sharebutton_mcps_url", "ico_share_url", "ico_share_url")
                .addButton("umeng_sharebutton_mcps_QR_code", "umeng_sharebutton_mcps_QR_code", "ico_share_qr_code", "ico_share_qr_code")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Built at tap time from the current shopInfo: share URL U and station
                        // code 12 give U/?sc=12.
                        String stationUrl = ShopInfoConstants.shopInfo.getStationShareUrl() + "/?sc=" + ShopInfoConstants.shopInfo.getStationCode();
                        // A null media means one of the two custom buttons was tapped rather than
                        // a platform.
                        if(share_media == null){
                            // 处理自定义的一些功能
                            if (snsPlatform.mKeyword.equals("umeng_sharebutton_mcps_url")) {
                                // 复制链接
                                ToastUtil.showToastShort("复制完成\n去粘贴吧");
                                uiListen.copyUrl(stationUrl);
                            } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_mcps_QR_code")) {
                                uiListen.createQRCode(stationUrl);
                            }
                        }else {
                            UMWeb web = new UMWeb(stationUrl);
                            // The card shows the shop's name as title and a fixed description.
                            web.setTitle(ShopInfoConstants.shopInfo.getName());
                            web.setDescription("欢迎来我的店铺，超多商品，正品低价，包你喜欢！");

                            // The thumbnail is the bundled default shop icon, sent as PNG.
                            UMImage thumb = new UMImage(DeliveriApplication.getContext(),R.mipmap.ico_my_shop_default);
                            thumb.compressStyle = UMImage.CompressStyle.SCALE;
                            thumb.compressStyle = UMImage.CompressStyle.QUALITY;
                            thumb.compressFormat = Bitmap.CompressFormat.PNG;
                            web.setThumb(thumb);
                            // The same ShareAction that opened the board performs the share.
                            shareForWeb(shareAction,web,share_media);
                        }
                    }
                })
                .open();
    }

    /**
     * Sets the card, platform and result listener on the given action, then shares at once; each
     * outcome is reported by a toast.
     */
    private void shareForWeb(ShareAction shareAction,UMWeb umWeb,SHARE_MEDIA share_media){
        shareAction.withText("hello")
                .withMedia(umWeb)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        // The share counter is updated as soon as sharing starts, before the
                        // outcome is known, and its reply is not used.
                        ApiImpl.getInstance().udpateShareNum(new UdpateShareNumRequest(ShopInfoConstants.shopInfo.getStationCode()), new CallBack<String>() {
                            @Override
                            public void onSuccess(String s, ResponseData<String> responseData, String msg) {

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
                        // Builds the failure toast; an extra hint line is added for one error code
                        // found in the throwable's message, which is also logged.
                        StringBuffer errorMsg = new StringBuffer();
                        errorMsg.append("分享失败");
                        if(throwable != null){
                            if(throwable.getMessage().indexOf("2008") > 0){
                                errorMsg.append("\n请先安装微信");
                            }
                            LogUtil.e("throw","throw:" + throwable.getLocalizedMessage());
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
