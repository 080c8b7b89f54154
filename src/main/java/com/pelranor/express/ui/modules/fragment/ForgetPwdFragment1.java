/*
 * Runs the first step of a password reset. The user enters a phone number, the next button is
 * enabled only while the text has exactly 11 characters, and a tap checks the number again before
 * a verification code is requested. While the request runs, a loading dialog is shown and the
 * keyboard is hidden. On success this fragment is hidden and ForgetPwdFragment2 is added to the
 * fl_fragment container with the phone and the returned code; on either failure path the dialog is
 * dismissed and a toast is shown.
 */
package com.pelranor.express.ui.modules.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.PhoneNumberUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.GetVcodeRequest;
import com.pelranor.o2odelivery.model.newresponse.GetVcodeReponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ForgetPwdFragment1#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ForgetPwdFragment1 extends Fragment implements View.OnClickListener,TextWatcher {
    private EditText et_input_phone;
    private Button bt_next;     //下一步

    private String phoneNumber; //输入的电话号码
    private String vCode;       //验证码

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Created in initview from the host activity and reused for every request.
     */
    private LoadingDialog loadingDialog;

    public ForgetPwdFragment1() {
        // Required empty public constructor
    }


    public static ForgetPwdFragment1 newInstance() {
        ForgetPwdFragment1 fragment = new ForgetPwdFragment1();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    private void initview(View view) {
        et_input_phone = view.findViewById(R.id.et_input_phone);    //输入手机号的EditText
        bt_next = view.findViewById(R.id.btn_next);                 //下一步的 Button
        // Starts disabled so an empty field cannot send a request until afterTextChanged sees 11
        // characters.
        bt_next.setEnabled(false);

        et_input_phone.setOnClickListener(this);
        et_input_phone.addTextChangedListener(this);
        bt_next.setOnClickListener(this);
        loadingDialog = new LoadingDialog(getActivity());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_forget_pwd_fragment1, container, false);
        initview(view);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the next button has a case; taps on the phone field match nothing and do nothing.
        switch (v.getId()){
            case R.id.btn_next: //点击下一步发送验证码到用户的手机
                //判断手机是否有效，在执行发送验证码
                if(checkPhone(et_input_phone.getText().toString())){
                    //发送验证码
                    getVcode();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks length only, so "138" keeps the button off; the number's format is checked later
        // in checkPhone.
        if(s.length() == 11){
            bt_next.setEnabled(true);
        }else{
            bt_next.setEnabled(false);
        }
    }

    /**
     * 校验手机号是否有效
     * @param phone
     * @return true,有效，false,无效
     */
    private boolean checkPhone(String phone){
        // Returns true only for an 11-character string that PhoneNumberUtil.isMobile accepts.
        // Empty text and any other input show a long toast and return false.
        boolean result = false;
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showLongToast(getActivity(), "手机号不能为空！");
        }else if(phone.length()==11&& PhoneNumberUtil.isMobile(phone)){
            result = true;
        }else {
            ToastUtil.showLongToast(getActivity(), "请输入正确的大陆手机号码");
        }

        return result;
    }

    /**
     * 获取验证码，成功后，显示第二个fragment，添加并隐藏自己
     */
    public void getVcode(){
        //发送验证码
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        //使软键盘消失
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method manager reports itself active, using
        // the window token of the view that has focus.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        GetVcodeRequest getVcodeRequest = new GetVcodeRequest();
        getVcodeRequest.setPhone(et_input_phone.getText().toString());
        // The request carries the phone as typed, a check flag of 1 and a fixed app flag string.
        getVcodeRequest.setIsCheck(1);
        getVcodeRequest.setAppFlag("SendApp");
        ApiImpl.getInstance().getVcode(getVcodeRequest, new CallBack<GetVcodeReponse>() {
            @Override
            public void onSuccess(GetVcodeReponse getVcodeReponse, ResponseData<GetVcodeReponse> data, String msg) {
                if (!isAdded()) {//用户已离开本页：分离后的 fragment 没有 FragmentManager
                    return;
                }
                // The new fragment is added on top of this one, which is hidden and not removed,
                // so it stays in the manager under ForgetPwdFragment2.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                //将phone传给下一个fragment来处理
                transaction.hide(ForgetPwdFragment1.this)
                        .add(R.id.fl_fragment, ForgetPwdFragment2.newInstance(et_input_phone.getText().toString(), getVcodeReponse.getVcode()));
                // The response arrives asynchronously and may come after the activity has saved
                // its state. This commit variant does not throw in that case, but the change may
                // be lost on restore.
                transaction.commitAllowingStateLoss();
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onFailed(String errorMsg, ResponseData<GetVcodeReponse> data) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The application context is used so the toast does not need the fragment to still
                // be attached.
                ToastUtil.showShortToast(DeliveriApplication.getContext(), errorMsg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable throwable) {
                // Network errors get a fixed message instead of the server text used in onFailed.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtil.showShortToast(DeliveriApplication.getContext(), "获取验证码失败请重试");
            }
        });
    }

}
