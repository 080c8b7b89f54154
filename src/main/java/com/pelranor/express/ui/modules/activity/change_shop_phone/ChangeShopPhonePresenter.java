/*
 * Carries out the network work for the phone-change screen and reports each outcome to a
 * ChangeShopPhoneUIListen. Both code requests send the same GetSmsCodeRequest for the given number
 * and pass the returned vcode back. On failure they show a toast and pass an empty string, so the
 * screen treats the code as not received. Submission copies the shop's other fields from
 * ShopInfoConstants.shopInfo, replaces only the phone, and reports the new number or an empty
 * string. checkMsmCode is a plain local comparison with no network call.
 */
package com.pelranor.express.ui.modules.activity.change_shop_phone;

import android.text.TextUtils;

import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetSmsCodeRequest;
import com.pelranor.o2odelivery.model.newrequest.ModifyShopInfoRequest;
import com.pelranor.o2odelivery.model.newresponse.GetSmsCodeResponse;
import com.pelranor.o2odelivery.model.newresponse.ModifyShopInfoResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

public class ChangeShopPhonePresenter {
    /**
     * The screen that receives every callback; it is set once in the constructor.
     */
    ChangeShopPhoneUIListen uiListen;

    public ChangeShopPhonePresenter(ChangeShopPhoneUIListen uiListen) {
        this.uiListen = uiListen;
    }

    //检测修改手机号 1.旧手机验证
    void getOldPhoneMsmCode(String phone) {
        //修改手机号,老号码,获取手机验证码;
        ApiImpl.getInstance().GetMsmCode(new GetSmsCodeRequest(phone,1,"SendApp"), new CallBack<GetSmsCodeResponse>() {
            @Override
            public void onSuccess(GetSmsCodeResponse getSmsCodeResponse, ResponseData<GetSmsCodeResponse> responseData, String msg) {
                // The vcode is passed on as it is; if it is empty, the screen handles it like a
                // failure.
                uiListen.getOldPhoneMsmCode(getSmsCodeResponse.getVcode());
            }

            @Override
            public void onFailed(String msg, ResponseData<GetSmsCodeResponse> responseData) {
                ToastUtil.showToastShort(msg);
                // An empty string tells the screen that no code was received.
                uiListen.getOldPhoneMsmCode("");
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("链接超时，请稍后重试.");
                uiListen.getOldPhoneMsmCode("");
            }
        });
    }

    //验证码验证
    public boolean checkMsmCode(String serviceCode,String inputCode){
        // Empty input, or input that differs from serviceCode, shows a toast and returns false;
        // only an exact match returns true. For example, serviceCode "" with input "1234" returns
        // false.
        if (TextUtils.isEmpty(inputCode)) {
            ToastUtil.showToastShort("请输入验证码");
        } else if (!inputCode.equals(serviceCode)) {
            ToastUtil.showToastShort("验证码错误，请重新输入");
        } else {
            return true;
        }
        return false;
    }


    //检测修改手机号 1.新手机号,验证
    void getNewPhoneMsmCode(String phone){
        // Same request as for the current number; only the callback that receives the code
        // differs.
        ApiImpl.getInstance().GetMsmCode(new GetSmsCodeRequest(phone,1,"SendApp"), new CallBack<GetSmsCodeResponse>() {
            @Override
            public void onSuccess(GetSmsCodeResponse getSmsCodeResponse, ResponseData<GetSmsCodeResponse> responseData, String msg) {
                uiListen.getNewPhoneMsmCode(getSmsCodeResponse.getVcode());
            }

            @Override
            public void onFailed(String msg, ResponseData<GetSmsCodeResponse> responseData) {
                ToastUtil.showToastShort(msg);
                uiListen.getNewPhoneMsmCode("");
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("链接超时，请稍后重试.");
                uiListen.getNewPhoneMsmCode("");
            }
        });
    }

    //2.提交新手机号码
    public void changePhone(final String newPhone){
        // shopInfo must already be loaded; its name, station code and photo are sent again so only
        // the phone changes.
        ModifyShopInfoRequest modifyShopInfoRequest = new ModifyShopInfoRequest();
        modifyShopInfoRequest.setStationName(ShopInfoConstants.shopInfo.getName());
        modifyShopInfoRequest.setStationCode(ShopInfoConstants.shopInfo.getStationCode());
        modifyShopInfoRequest.setPhoto(ShopInfoConstants.shopInfo.getPhoto());
        modifyShopInfoRequest.setPhone(newPhone);
        ApiImpl.getInstance().modifyShopInfo(modifyShopInfoRequest, new CallBack<ModifyShopInfoResponse>() {
            @Override
            public void onSuccess(ModifyShopInfoResponse modifyShopInfoResponse, ResponseData<ModifyShopInfoResponse> responseData, String msg) {
                ToastUtil.showToastShort("保存成功!");
                // The submitted number is reported, not anything read from the response.
                uiListen.changePhone(newPhone);
            }

            @Override
            public void onFailed(String msg, ResponseData<ModifyShopInfoResponse> responseData) {
                ToastUtil.showToastShort(msg);
                // Empty string makes the screen show the failure view with its retry button.
                uiListen.changePhone("");
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showToastShort("网络异常，请稍后再试");
                uiListen.changePhone("");
            }
        });
    }
}
