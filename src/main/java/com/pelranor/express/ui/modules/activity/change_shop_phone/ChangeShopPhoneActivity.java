/*
 * Runs a two-step change of the shop's phone number: the user first confirms a code sent to the
 * current number, then enters a new number, confirms a code sent to it, and submits. Which step is
 * active is kept only in view visibility: the old-number label is shown in step one and the
 * new-number layout in step two. The get-code and submit buttons branch on that visibility. Each
 * request goes through ChangeShopPhonePresenter, which calls back into the ChangeShopPhoneUIListen
 * methods here with a value, or an empty string on failure. The submit result is shown in a
 * ViewStub, and a number that was changed successfully is returned to the caller when the screen
 * finishes.
 */
package com.pelranor.express.ui.modules.activity.change_shop_phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.utils.GetMsmCode;
import com.pelranor.express.utils.PhoneNumberUtil;
import com.pelranor.express.utils.ToastUtil;

/**
 * Description: 修改手机号界面
 */
public class ChangeShopPhoneActivity extends BaseAppCompactActivity implements  ChangeShopPhoneUIListen{
    /**
     * Intent extra key that goBack uses for the new number.
     */
    public static final String key_changePhone = "key_changePhone";
    /**
     * Set as the result only when the change succeeded.
     */
    public static final int resultCode_changePhone = 10011;

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.change_shop_phone_old_phone)
    TextView changeShopPhoneOldPhone;
    @BindView(R.id.change_shop_phone_old_phone_get_code)
    TextView changeShopPhoneOldPhoneGetCode;
    @BindView(R.id.change_shop_phone_new_phone)
    EditText changeShopPhoneNewPhone;
    @BindView(R.id.change_shop_phone_new_phone_lay)
    LinearLayout changeShopPhoneNewPhoneLay;
    @BindView(R.id.change_shop_phone_code)
    EditText changeShopPhoneCode;
    @BindView(R.id.change_shop_phone_btn)
    Button changeShopPhoneBtn;
    @BindView(R.id.change_shop_phone_vs)
    ViewStub changeShopPhoneVs;
    /**
     * ViewStub.inflate may run only once, so after the first result changePhone uses this flag to
     * reuse resultView and call the listener itself.
     */
    private boolean isViewStubInflate = false;
    private View resultView;
    /**
     * Kept in a field so changePhone can call it again on the view that is already inflated.
     */
    private ViewStub.OnInflateListener resultListener;

    private ChangeShopPhonePresenter presenter;

    /**
     * Code returned for the current number; cleared once it is verified so it plays no part in
     * step two.
     */
    private String oldMsmCode;
    private String newMsmCode;
    private String newMsmPhone;//新手机验证码发往的号码，验证码只对它有效
    /**
     * Gates the step-one submit: until a code has arrived, the submit button falls through both
     * branches and does nothing.
     */
    private boolean oldPhoneCodeReceived = false;
    private boolean newPhoneCodeReceived = false;

    private String newPhoneSuccess;//新手机号如果修改成功保存起来通过resultIntent返回给上个Activity

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_shop_phone);
        ButterKnife.bind(this);
        presenter=new ChangeShopPhonePresenter(this);
        titleName.setText("更改手机号");
        changeShopPhoneOldPhone.setText("旧手机号码："+
                PhoneNumberUtil.getCodePhone(LoginSession.getUserInfo().getPhone()));
        initView();
    }

    private void initView() {
        // Fills the result view from the stub's tag, which changePhone sets to a Boolean first;
        // unboxing a missing tag would throw.
        resultListener = new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                isViewStubInflate=true;
                TextView message = ((TextView) inflated.findViewById(R.id.my_shop_no_regist_message));
                String msg;
                if ((boolean) stub.getTag()) {
                    msg = "恭喜你，更换手机号码成功啦!";
                    final SimpleDraweeView simpleDraweeView = (SimpleDraweeView) inflated.findViewById(R.id.my_shop_no_regist_message_img);
                    simpleDraweeView.setImageURI(Uri.parse("res:///" + R.mipmap.ico_result_success));
                    inflated.findViewById(R.id.my_shop_no_regist_btn).setVisibility(View.GONE);
                } else {
                    msg = "很遗憾，更换手机号码失败了!";
                    final SimpleDraweeView simpleDraweeView = (SimpleDraweeView) inflated.findViewById(R.id.my_shop_no_regist_message_img);
                    simpleDraweeView.setImageURI(Uri.parse("res:///" + R.mipmap.ico_result_failed));
                    Button button = (Button) inflated.findViewById(R.id.my_shop_no_regist_btn);
                    button.setVisibility(View.VISIBLE);
                    button.setText("再次修改");
                    // Retry hides the result and returns to step one by toggling the same
                    // visibilities used as the step marker.
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeShopPhoneNewPhoneLay.setVisibility(View.GONE);
                            changeShopPhoneOldPhone.setVisibility(View.VISIBLE);
                            stub.setVisibility(View.GONE);
                            // Back to the first step: both codes are asked for again.
                            oldPhoneCodeReceived = false;
                            newPhoneCodeReceived = false;
                        }
                    });
                }
                message.setText(msg);
            }
        };
        // Registered before any inflate, so the first inflate() call runs the listener.
        changeShopPhoneVs.setOnInflateListener(resultListener);
    }

    @Override
    public void onBackPressed() {
        // Routed through goBack so a successful number is still delivered when the user leaves
        // with the back key.
        goBack();
    }

    @OnClick({R.id.title_back, R.id.change_shop_phone_btn, R.id.change_shop_phone_old_phone_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                goBack();
                break;
            case R.id.change_shop_phone_old_phone_get_code://获取旧手机或新手机的验证码
                // A hidden old-number label means step two, so the button asks for a code for the
                // typed new number, and only while its layout is visible.
                if (changeShopPhoneOldPhone.getVisibility() != View.VISIBLE) {
                    if (changeShopPhoneNewPhoneLay.getVisibility() == View.VISIBLE) {
                        String newPhone = changeShopPhoneNewPhone.getText().toString();
                        if (!PhoneNumberUtil.isMobile(newPhone)) {
                            ToastUtil.showToastShort("请输入正确的中国内地手机号码");
                            return;
                        }
                        // Records which number the code goes to, and clears any earlier code so it
                        // can't be used before the new one arrives.
                        newMsmPhone = newPhone;
                        newMsmCode = "";
                        presenter.getNewPhoneMsmCode(newPhone);
                    }
                    return;
                }
                // Step one: the code is requested for the logged-in user's stored number.
                presenter.getOldPhoneMsmCode(LoginSession.getUserInfo().getPhone());
                break;
            case R.id.change_shop_phone_btn:
                if (oldPhoneCodeReceived && changeShopPhoneOldPhone.getVisibility() == View.VISIBLE) {//旧手机验证码已获取
                    if (presenter.checkMsmCode(oldMsmCode, changeShopPhoneCode.getText().toString())) {
                        changeShopPhoneOldPhone.setVisibility(View.GONE);
                        changeShopPhoneNewPhoneLay.setVisibility(View.VISIBLE);
                        // Stops the running countdown so the same button can request a code for
                        // the new number right away.
                        GetMsmCode.stopcountDown();
                        oldMsmCode = "";
                        changeShopPhoneCode.setText("");
                        changeShopPhoneBtn.setText("提交");
                    }
                    return;
                }

                // Step two: check the new number's code, then submit.
                if (changeShopPhoneNewPhoneLay.getVisibility() == View.VISIBLE) {//校验新手机验证码并提交
                    // If the number was edited after the code was requested, the code is compared
                    // with an empty string and rejected. For example, a code is sent to number A,
                    // the field now shows B, so sentCode is "" and any typed code fails.
                    String sentCode = changeShopPhoneNewPhone.getText().toString().equals(newMsmPhone) ? newMsmCode : "";
                    if (presenter.checkMsmCode(sentCode, changeShopPhoneCode.getText().toString())) {
                        String newPhone = changeShopPhoneNewPhone.getText().toString();
                        // The format is checked again because the field may have changed since the
                        // code was requested.
                        if (!PhoneNumberUtil.isMobile(newPhone)) {
                            ToastUtil.showToastShort("请输入正确的中国内地手机号码");
                            return;
                        }
                        presenter.changePhone(newPhone);

                    }
                    return;
                }
                break;
        }
    }

    private void goBack() {
        // With no successful change, finish runs without setResult, so the caller gets the default
        // result.
        if(!TextUtils.isEmpty(newPhoneSuccess)){//如果有修改,则返回给上个Activity新的电话号码
            //设置结果，并进行传送
            Intent intent = new Intent();
            intent.putExtra(key_changePhone,newPhoneSuccess);
            setResult(resultCode_changePhone,intent);
        }
        finish();
    }



    @Override
    public void getOldPhoneMsmCode(String code) {
        // An empty code means the request failed; nothing is stored and no countdown starts, so
        // the user can ask again.
        if(!TextUtils.isEmpty(code)) {
            oldPhoneCodeReceived=true;
            this.oldMsmCode=code;
            GetMsmCode.countDownTimer(changeShopPhoneOldPhoneGetCode);
        }
    }

    @Override
    public void getNewPhoneMsmCode(String code) {
        if(!TextUtils.isEmpty(code)) {
            newPhoneCodeReceived=true;
            this.newMsmCode = code;
            // The same get-code view counts down in both steps.
            GetMsmCode.countDownTimer(changeShopPhoneOldPhoneGetCode);
        }
    }

    @Override
    public void changePhone(String phone) {
        if(!TextUtils.isEmpty(phone)){//如果修改成功,则保存新手机号
            newPhoneSuccess=phone;
            // The tag must be set before inflating or refreshing, because the listener reads it.
            changeShopPhoneVs.setTag(true);
        }else {
            changeShopPhoneVs.setTag(false);
        }
        // The first result inflates the stub, which fires the listener. Later results make the
        // already inflated view visible through the stub and call the listener directly to refresh
        // its text and image.
        if(!isViewStubInflate){
            resultView = changeShopPhoneVs.inflate();
        }else {
            changeShopPhoneVs.setVisibility(View.VISIBLE);
            resultListener.onInflate(changeShopPhoneVs, resultView);
        }


    }
}
