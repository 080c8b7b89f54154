/*
 * One-tap shop opening page: it prefills the phone field from the logged-in user, lets the user
 * add a photo, checks the name and phone, and sends an OpenShopRequest through ApiImpl. Photo
 * picking returns through onActivityResult into ShopPhotoHelper, which reports back via
 * onUploadStart and onUploaded; a returned URL is kept in photoUrl and sent with the request. On
 * success the form gives way to an inflated result view and MyShopEventBus(true) is posted on the
 * default EventBus; failures close the loading dialog and show a toast.
 */
package com.pelranor.express.ui.modules.activity.a_key_shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.my_shop.MyShopEventBus;
import com.pelranor.express.ui.modules.activity.shop_manage.ShopPhotoHelper;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.express.utils.PhoneNumberUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.OpenShopRequest;
import com.pelranor.o2odelivery.model.newresponse.OpenShopResponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 一键开店：店铺名称、电话（默认登录手机号，可更换）和照片（可选），提交后显示结果并通知我的店铺刷新
 */
public class AKeyShopActivity extends BaseAppCompactActivity implements View.OnClickListener, ShopPhotoHelper.UploadListen {

    private SimpleDraweeView aKeyShopPhoto;
    private EditText aKeyShopPhone;
    private EditText aKeyShopName;
    private ShopPhotoHelper photoHelper;
    /**
     * Stays empty until an upload returns a URL, so a shop can be opened without a photo.
     */
    private String photoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a_key_shop);
        // Created before any click so that photo picking and the later onActivityResult forwarding
        // both have a helper.
        photoHelper = new ShopPhotoHelper(this);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.a_key_shop_title);
        aKeyShopPhoto = (SimpleDraweeView) findViewById(R.id.a_key_shop_photo);
        FrescoUti.loadNorm(null, aKeyShopPhoto);
        aKeyShopPhone = (EditText) findViewById(R.id.a_key_shop_phone);
        // LoginSession must hold user info here; the phone is read from it without a null check.
        aKeyShopPhone.setText(LoginSession.getUserInfo().getPhone());
        aKeyShopName = (EditText) findViewById(R.id.a_key_shop_name);
        findViewById(R.id.title_back).setOnClickListener(this);
        aKeyShopPhoto.setOnClickListener(this);
        findViewById(R.id.a_key_shop_change_phone).setOnClickListener(this);
        findViewById(R.id.a_key_shop_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.a_key_shop_photo:
                photoHelper.choose();
                break;
            case R.id.a_key_shop_change_phone:
                // Enables the phone field, focuses it and places the cursor after the last
                // character so the prefilled number can be edited.
                aKeyShopPhone.setEnabled(true);
                aKeyShopPhone.requestFocus();
                aKeyShopPhone.setSelection(aKeyShopPhone.length());
                break;
            case R.id.a_key_shop_btn:
                openShop();
                break;
        }
    }

    private void openShop() {
        // Both values are trimmed, so a name made only of spaces counts as empty.
        String name = aKeyShopName.getText().toString().trim();
        String phone = aKeyShopPhone.getText().toString().trim();
        // The name is checked before the phone, and only the first failure is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastShort("请输入店铺名称");
            return;
        }
        if (!PhoneNumberUtil.isMobile(phone)) {
            ToastUtil.showToastShort("请输入正确的中国内地手机号码");
            return;
        }
        // The dialog opens before the call, and each of the three callbacks closes it.
        showDialog(true);
        // Sends the user name from the session with the entered name, phone and photoUrl, which
        // may still be empty.
        OpenShopRequest request = new OpenShopRequest(LoginSession.getUserInfo().getUserName(), name, phone, photoUrl);
        ApiImpl.getInstance().openShop(request, new CallBack<OpenShopResponse>() {
            @Override
            public void onSuccess(OpenShopResponse response, ResponseData<OpenShopResponse> responseData, String msg) {
                showDialog(false);
                showResult();
                // Posted after the result is shown, for any subscriber to MyShopEventBus.
                EventBus.getDefault().post(new MyShopEventBus(true));
            }

            @Override
            public void onFailed(String msg, ResponseData<OpenShopResponse> responseData) {
                showDialog(false);
                // Shows the failure message exactly as the callback delivers it.
                ToastUtil.showToastShort(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                showDialog(false);
                ToastUtil.showToastShort("开店失败，请稍后再试");
            }
        });
    }

    /** The form gives way to the success message, whose button goes back to my shop. */
    private void showResult() {
        findViewById(R.id.a_key_shop_lay).setVisibility(View.GONE);
        // A ViewStub can be inflated only once; afterwards it leaves the hierarchy and this lookup
        // would return null, so this path runs once per page.
        View result = ((ViewStub) findViewById(R.id.a_key_shop_btn_result_vs)).inflate();
        ((SimpleDraweeView) result.findViewById(R.id.my_shop_no_regist_message_img)).setImageURI(Uri.parse("res:///" + R.mipmap.ico_result_success));
        ((TextView) result.findViewById(R.id.my_shop_no_regist_message)).setText("恭喜你，开店成功啦！");
        // The result view's button is made visible and relabelled here, and it closes the page.
        Button back = (Button) result.findViewById(R.id.my_shop_no_regist_btn);
        back.setVisibility(View.VISIBLE);
        back.setText("去我的店铺");
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to ShopPhotoHelper with this activity as the upload listener.
        photoHelper.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onUploadStart() {
        showDialog(true);
    }

    @Override
    public void onUploaded(String url) {
        showDialog(false);
        // A null URL only closes the dialog; the previous photo and photoUrl stay as they were.
        if (url != null) {
            photoUrl = url;
            FrescoUti.loadNorm(url, aKeyShopPhoto);
        }
    }
}
