/*
 * Completes a password reset for a phone number: it receives the phone number and a code through
 * its arguments, runs a countdown before a new verification code may be requested, and checks the
 * typed code and two new-password entries before sending the reset. On success it hides itself and
 * adds ForgetPwdFragment3 in the same container. A Handler created in onViewCreated drives the
 * countdown, and the countDown field is the only state it carries between ticks.
 */
package com.pelranor.express.ui.modules.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.PhoneNumberUtil;
import com.pelranor.express.utils.SecurityUtil;
import com.pelranor.express.utils.ToastUtil;
import com.pelranor.o2odelivery.core.new_system_net.ApiImpl;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ForgetPwdRequest;
import com.pelranor.o2odelivery.model.newrequest.GetVcodeRequest;
import com.pelranor.o2odelivery.model.newresponse.GetVcodeReponse;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import java.util.regex.Pattern;

import retrofit2.Call;

public class ForgetPwdFragment2 extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String V_CODE = "vCode";
    private TextView tvSendNumber;
    private TextView tvGetVcodeAgain;
    private EditText etVcode;
    private EditText etInputNewPwd;
    private EditText etInputNewPwdAgain;
    private Button btConfirm;
    private String phoneNumber;
    private String vCode;
    /**
     * Seconds left before the resend link is enabled again; each Handler tick lowers it by one,
     * and it is put back to 120 when it reaches 0.
     */
    private int countDown = 120;
    /**
     * Created in onViewCreated; onClick uses it, and the resend link that triggers it exists only
     * once the view has been created.
     */
    private Handler handler;

    /**
     * Stores both values as arguments so they come back with the fragment; onCreate reads them
     * into the fields.
     */
    public static ForgetPwdFragment2 newInstance(String phoneNumber, String vCode) {
        ForgetPwdFragment2 fragment = new ForgetPwdFragment2();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER, phoneNumber);
        args.putString(V_CODE, vCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, phoneNumber and vCode stay null.
            phoneNumber = getArguments().getString(PHONE_NUMBER);
            vCode = getArguments().getString(V_CODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forget_pwd_fragment2, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvSendNumber = (TextView) view.findViewById(R.id.tv_forget_pwd_send_number);
        tvGetVcodeAgain = (TextView) view.findViewById(R.id.tv_forget_pwd_getVcodeAgain);
        etVcode = (EditText) view.findViewById(R.id.et_forget_pwd_vcode);
        etInputNewPwd = (EditText) view.findViewById(R.id.et_forget_pwd_input_number);
        etInputNewPwdAgain = (EditText) view.findViewById(R.id.et_forget_pwd_input_number_again);
        btConfirm = (Button) view.findViewById(R.id.bt_forget_pwd_comfirm);
        // The label is the resource text followed by the phone number as formatted by
        // PhoneNumberUtil.getCodePhone.
        tvSendNumber.setText(getResources().getString(R.string.forget_pwd_send_number) + PhoneNumberUtil.getCodePhone(phoneNumber));
        tvGetVcodeAgain.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each message is one tick of the countdown shown on the resend link.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (countDown != 0) {
                    // Posting the next tick before updating the label keeps the loop going once
                    // per second until countDown reaches 0. Starting at 120 the label shows 120,
                    // 119, and so on down to 1, and the tick after the one showing 1 takes the
                    // else branch.
                    handler.sendEmptyMessageDelayed(0,1000);
                    tvGetVcodeAgain.setText((countDown--) + "秒后重新获取");
                    tvGetVcodeAgain.setTextColor(getResources().getColor(R.color.gray));
                    // The link stays disabled for the whole countdown, so onClick can only start
                    // it again after the reset below, and two tick chains never run at once.
                    tvGetVcodeAgain.setEnabled(false);
                } else {
                    tvGetVcodeAgain.setText("获取验证码");
                    tvGetVcodeAgain.setTextColor(getResources().getColor(R.color.colorPrimary));
                    tvGetVcodeAgain.setEnabled(true);
                    // Restored here so the next request starts a full 120-second wait.
                    countDown = 120;
                }

            }
        };
        // The countdown starts as soon as the view is created, without a code being requested from
        // this screen.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget_pwd_getVcodeAgain:
                // Starts the countdown, which disables the link, and asks the server for a new
                // code for the same phone number.
                handler.sendEmptyMessage(0);
                getVcode();
                break;
            case R.id.bt_forget_pwd_comfirm:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only when one of the three input fields is the active
                // input target.
                if (imm.isActive(etVcode) || imm.isActive(etInputNewPwd) || imm.isActive(etInputNewPwdAgain)) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // isEmpty returns the string "true" when every check passes, and otherwise the
                // message to show.
                String isEmpty = isEmpty();
                if ("true".equals(isEmpty)) {
                    // Only the confirmation is format-checked: isEmpty has already required it to
                    // equal the first entry, so both pass or fail together. For example, "abc12"
                    // fails on length and "abc 123" fails on the space.
                    if (isPwd(etInputNewPwdAgain.getText().toString())) {
                        submitUpPwd();
                    } else {
                        ToastUtil.showShortToast(DeliveriApplication.getContext(),"6位以上的数字字母或下滑线组成");
                    }
                } else {
                    ToastUtil.showShortToast(DeliveriApplication.getContext(), isEmpty);
                }
                break;
            default:
                break;
        }
    }


    private void submitUpPwd() {
        ForgetPwdRequest request = new ForgetPwdRequest();
        // Sends the encrypted confirmation entry, which equals the first entry once onClick's
        // checks have passed.
        request.setNewPwd(SecurityUtil.encryptPassword(etInputNewPwdAgain.getText().toString()));
        request.setPhone(phoneNumber);
        // The typed code goes to the server; the vCode from the arguments is only passed on to the
        // next fragment.
        request.setVcode(etVcode.getText().toString());
        ApiImpl.getInstance().forgetPwd(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid, ResponseData<Void> responseData, String msg) {
                // The user may have left the screen: a detached fragment has no fragment manager.
                if (!isAdded()) {
                    return;
                }
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Hiding rather than replacing keeps this fragment and its entries in the manager
                // underneath the new one.
                transaction.hide(ForgetPwdFragment2.this).add(R.id.fl_fragment, ForgetPwdFragment3.newInstance(phoneNumber, vCode));
                // The response can arrive after the host has saved its state, and commit() would
                // then throw IllegalStateException; this call accepts that the transaction may be
                // lost in that case.
                transaction.commitAllowingStateLoss();
            }

            @Override
            public void onFailed(String msg, ResponseData<Void> responseData) {
                ToastUtil.showShortToast(DeliveriApplication.getContext(), msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showShortToast(DeliveriApplication.getContext(), "修改失败请重试");

            }
        });
    }

    private void getVcode() {
        GetVcodeRequest request = new GetVcodeRequest();
        request.setPhone(phoneNumber);
        request.setIsCheck(1);
        request.setAppFlag("SendApp");
        // Failures are shown as toasts; the countdown started by onClick keeps running either way.
        ApiImpl.getInstance().getVcode(request, new CallBack<GetVcodeReponse>() {
            @Override
            public void onSuccess(GetVcodeReponse getVcodeReponse, ResponseData<GetVcodeReponse> responseData, String msg) {

            }

            @Override
            public void onFailed(String msg, ResponseData<GetVcodeReponse> responseData) {
                ToastUtil.showShortToast(DeliveriApplication.getContext(), msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                ToastUtil.showShortToast(DeliveriApplication.getContext(), "获取验证码失败请重试");
            }
        });
    }

    private boolean isPwd(String pwd) {
        // Accepts 6 to 20 characters, each a letter, digit or underscore, matched against the
        // whole string.
        return Pattern.compile("^[a-zA-Z0-9_]{6,20}$").matcher(pwd).matches();
    }


    /**
     * Checks run in this order and the first failure wins: empty code, empty new password, empty
     * confirmation, then a mismatch between the two entries.
     */
    private String isEmpty() {
        if (TextUtils.isEmpty(etVcode.getText().toString())) {
            return "请输入验证码";
        } else if (TextUtils.isEmpty(etInputNewPwd.getText().toString())) {
            return "请输入新密码";
        } else if (TextUtils.isEmpty(etInputNewPwdAgain.getText().toString())) {
            return "请再次确认密码";
        } else if (!etInputNewPwd.getText().toString().equals(etInputNewPwdAgain.getText().toString())) {
            return "两次密码输入不一致";
        }
        return "true";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the Handler does not touch the views after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
