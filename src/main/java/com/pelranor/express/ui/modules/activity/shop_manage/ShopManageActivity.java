/*
 * Renders the shop held in ShopInfoConstants.shopInfo and keeps that shared object in step with
 * each change the user makes. A tap on the phone opens ChangeShopPhoneActivity for a result. A tap
 * on the photo or its arrow hands off to ShopPhotoHelper, and its picker, camera and crop results
 * come back through onActivityResult and are forwarded to the helper. The helper then reports
 * through UploadListen, and onUploaded saves the new photo address with a ModifyShopInfoRequest
 * before it touches the cached shop or the image.
 */
package com.pelranor.express.ui.modules.activity.shop_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.change_shop_phone.ChangeShopPhoneActivity;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ModifyShopInfoRequest;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.pelranor.o2odelivery.model.newresponse.ModifyShopInfoResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

/**
 * 店铺管理：店铺照片、名称、电话和序号；可更换照片（选图、裁剪、上传后保存）和电话（ChangeShopPhoneActivity）
 */
public class ShopManageActivity extends BaseAppCompactActivity implements View.OnClickListener, ShopPhotoHelper.UploadListen {

    /**
     * Must differ from ChooseImageDialog's 1000 and 1001 and ShopPhotoHelper's 1002, because every
     * result arrives in the same onActivityResult and this is the only code that is not forwarded
     * to the helper.
     */
    public static final int REQUEST_CHANGE_PHONE = 1003;

    private SimpleDraweeView shopManageImg;
    private TextView shopManagePhone;
    private ShopPhotoHelper photoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manage);
        photoHelper = new ShopPhotoHelper(this);
        // shopInfo must already be loaded before this screen opens; a null value fails at the
        // first getter below.
        GetMyShopResponse shop = ShopInfoConstants.shopInfo;
        ((TextView) findViewById(R.id.title_name)).setText(R.string.my_shop_management);
        shopManageImg = (SimpleDraweeView) findViewById(R.id.shop_manage_img);
        FrescoUti.loadNorm(shop.getPhoto(), shopManageImg);
        ((TextView) findViewById(R.id.shop_manage_name)).setText(shop.getName());
        shopManagePhone = (TextView) findViewById(R.id.shop_manage_phone);
        shopManagePhone.setText(shop.getPhone());
        ((TextView) findViewById(R.id.shop_manage_number)).setText(shop.getStationCode());
        findViewById(R.id.title_back).setOnClickListener(this);
        shopManageImg.setOnClickListener(this);
        findViewById(R.id.user_info_change_img_entry_arrow).setOnClickListener(this);
        shopManagePhone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that is neither back nor the phone comes from the photo or its arrow, so both
        // open the picker.
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v == shopManagePhone) {
            startActivityForResult(new Intent(this, ChangeShopPhoneActivity.class), REQUEST_CHANGE_PHONE);
        } else {
            photoHelper.choose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHANGE_PHONE) {
            // Any other result, such as backing out, leaves the phone unchanged; with this code
            // the returned intent is expected to carry the new number.
            if (resultCode == ChangeShopPhoneActivity.resultCode_changePhone) {
                String phone = data.getStringExtra(ChangeShopPhoneActivity.key_changePhone);
                // The new number is written to the shared shopInfo, so a later photo save, which
                // resends the cached phone, sends this number.
                ShopInfoConstants.shopInfo.setPhone(phone);
                shopManagePhone.setText(phone);
            }
        } else {
            // Picker, camera and crop results go to the helper, which returns false and does
            // nothing for any other code.
            photoHelper.onActivityResult(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onUploadStart() {
        showDialog(true);
    }

    @Override
    public void onUploaded(final String url) {
        // A null address means the helper's upload failed and it has already shown a toast, so
        // only the dialog opened in onUploadStart is closed.
        if (url == null) {
            showDialog(false);
            return;
        }
        final GetMyShopResponse shop = ShopInfoConstants.shopInfo;
        // The request resends the cached name, station code and phone unchanged, so the photo is
        // the only value that differs from what the server holds.
        ModifyShopInfoRequest request = new ModifyShopInfoRequest();
        request.setStationName(shop.getName());
        request.setStationCode(shop.getStationCode());
        request.setPhoto(url);
        request.setPhone(shop.getPhone());
        ApiImpl.getInstance().modifyShopInfo(request, new CallBack<ModifyShopInfoResponse>() {
            @Override
            public void onSuccess(ModifyShopInfoResponse response, ResponseData<ModifyShopInfoResponse> responseData, String msg) {
                showDialog(false);
                // The cached photo is replaced only after the server accepts it, so a failed save
                // leaves the old picture in both shopInfo and the view.
                shop.setPhoto(url);
                FrescoUti.loadNorm(url, shopManageImg);
                ToastUtil.showToastShort("保存成功!");
            }

            @Override
            public void onFailed(String msg, ResponseData<ModifyShopInfoResponse> responseData) {
                showDialog(false);
                ToastUtil.showToastShort(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                showDialog(false);
                ToastUtil.showToastShort("网络异常，请稍后再试");
            }
        });
    }
}
