/*
 * Lets a logged-in user change their password. The form checks the old password, a new one and its
 * confirmation, sends both passwords encrypted through the application's Api, and shows the result
 * in a Snackbar. The host activity must implement OnFragmentListener, or onAttach throws. After a
 * successful change, dismissing the Snackbar clears the local session and asks the host to open
 * the login page. The loading dialog is shown before the request and dismissed in every callback,
 * and each callback checks isAdded before touching the view.
 */
package com.pelranor.express.ui.modules.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.view.LoadingDialog;
import com.pelranor.express.utils.SecurityUtil;
import com.pelranor.o2odelivery.core.new_system_net.Api;
import com.pelranor.o2odelivery.core.new_system_net.CallBack;
import com.pelranor.o2odelivery.model.newrequest.ModifyPasswordRequest;
import com.pelranor.o2odelivery.model.pojo.ResponseData;

import retrofit2.Call;

/**
 * 修改密码View
 */
public class ModifyPwdFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * The host activity, set in onAttach and cleared in onDetach; a null value tells the Snackbar
     * callback that the fragment has left.
     */
    private OnFragmentListener mListener;

    /**
     * Set in onAttach, which runs before onCreateView, so the LoadingDialog built there gets a
     * non-null context.
     */
    private Activity mActivity;

    private Button mBtnSubmit;
    private EditText mEtOldPwd;
    private EditText mEtNewPwd;
    private EditText mEtNewPwdTwice;
    private ImageButton mIsShowPwd;
    /**
     * False at the start, so the first tap on the eye button reveals all three fields.
     */
    private boolean isShowPwd;
    /**
     * The anchor view for every Snackbar in this fragment.
     */
    private View mContainer;

    private Api mApi;
    private LoadingDialog mLoadingDiag;

    /**
     * Stores both values as arguments; onCreate reads them back into mParam1 and mParam2.
     */
    public static ModifyPwdFragment newInstance(String param1, String param2) {
        ModifyPwdFragment fragment = new ModifyPwdFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ModifyPwdFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The fragment is attached by onCreate, so getActivity() returns the host here; its
        // application must be a DeliveriApplication or the cast fails.
        DeliveriApplication application = (DeliveriApplication) getActivity().getApplication();
        mApi = application.getApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_modify_pwd, container, false);
        mEtOldPwd = (EditText) view.findViewById(R.id.et_oldpwd);
        mEtNewPwd = (EditText) view.findViewById(R.id.et_newpwd);
        mEtNewPwdTwice = (EditText) view.findViewById(R.id.et_newpwd_ensure);
        mBtnSubmit = (Button) view.findViewById(R.id.btn_submit);
        mIsShowPwd = (ImageButton) view.findViewById(R.id.imgbtn_pwd);
        mContainer = view.findViewById(R.id.container);
        mBtnSubmit.setOnClickListener(this);
        mIsShowPwd.setOnClickListener(this);
        mLoadingDiag = new LoadingDialog(mActivity);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        // A host that does not implement OnFragmentListener is rejected at attach time, rather
        // than later when the success Snackbar is dismissed.
        if (context instanceof OnFragmentListener) {
            mListener = (OnFragmentListener) context;
        } else {
            throw new RuntimeException("要实现这个接口才行啊");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitPassword();
                break;
            case R.id.imgbtn_pwd:
                changeShowPwdType();
                break;
            default:
                break;
        }
    }

    /**
     * 切换密码显示类型
     */
    private void changeShowPwdType() {
        // All three fields switch together, along with the icon, so they always share one
        // visibility state.
        if (isShowPwd) {
            mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtNewPwdTwice.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIsShowPwd.setBackgroundResource(R.mipmap.icn_eye);
            isShowPwd = false;
        } else {
            mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
            mEtOldPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
            mEtNewPwdTwice.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
            mIsShowPwd.setBackgroundResource(R.mipmap.icn_close);
            isShowPwd = true;
        }
    }

    private void submitPassword() {
        //清除焦点
        mEtOldPwd.clearFocus();
        mEtNewPwd.clearFocus();
        mEtNewPwdTwice.clearFocus();
        //输密码时影藏键盘
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(mActivity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtOldPwd.getWindowToken(), 0);
        String oldPwd = mEtOldPwd.getText().toString();
        String newPwd = mEtNewPwd.getText().toString();
        String newPwdTwice = mEtNewPwdTwice.getText().toString();

        //检查填写是否合法
        if (TextUtils.isEmpty(oldPwd)) {
            showSnackBar("旧密码不能为空");
            return;
        } else if (TextUtils.isEmpty(newPwd) && TextUtils.isEmpty(newPwdTwice)) {
            showSnackBar("新密码不能为空");
            return;
        } else if (!TextUtils.isEmpty(newPwd) && TextUtils.isEmpty(newPwdTwice)) {
            showSnackBar("确定密码不能为空");
            return;
        } else if (newPwd.length() < 6) {
            showSnackBar("请输入6位以上新密码");
            return;
        } else if (newPwd.length() > 14) {
            showSnackBar("请输入14位以下新密码");
            return;
        } else if (!newPwd.equals(newPwdTwice)) {
            showSnackBar("新密码和确定密码不一致，请重新输入");
            return;
        }
        // Every callback below dismisses this dialog first, even when the fragment is no longer
        // added.
        mLoadingDiag.show();
        ModifyPasswordRequest request = new ModifyPasswordRequest();
        // The user name comes from the current login session.
        request.setUserName(LoginSession.getUserInfo().getUserName());
        request.setOldPwd(SecurityUtil.encryptPassword(oldPwd));
        // newPwdTwice equals newPwd after the checks above, so either value gives the same
        // request.
        request.setNewPwd(SecurityUtil.encryptPassword(newPwdTwice));
        mApi.modifyPassword(request, new CallBack<Void>() {
            @Override
            public void onSuccess(Void aVoid,
                ResponseData<Void> responseData,
                String msg) {
                mLoadingDiag.dismiss();
                // The user may have left the screen (fragment detached): there is no view to show a message on.
                if (!isAdded()) {
                    return;
                }
                // The session is not cleared at once: the success message stays on screen until it
                // is dismissed, and only then does the callback below end the session.
                Snackbar.make(mContainer, "密码修改成功", Snackbar.LENGTH_LONG)
                    .setCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            super.onDismissed(snackbar, event);
                            // mListener is cleared in onDetach: once the user has left the screen,
                            // the session stays and no login page is opened from here.
                            if (mListener == null) {
                                return;
                            }
                            // The local user is cleared before the host is asked to open the login
                            // page.
                            LoginSession.clearUserByLocal();
                            mListener.onToLoginPageListener();
                        }
                    }).show();
            }

            @Override
            public void onFailed(String msg, ResponseData<Void> responseData) {
                mLoadingDiag.dismiss();
                if (!isAdded()) {
                    return;
                }
                // The server's message is shown unchanged.
                showSnackBar(msg);
            }

            @Override
            public void onNetWorkFailed(Call call, Throwable t) {
                mLoadingDiag.dismiss();
                if (!isAdded()) {
                    return;
                }
                // Every transport failure shows the same network error string resource.
                showSnackBar(getString(R.string.localnetwork_failed));
            }
        });
    }

    /**
     * Needs onCreateView to have run, because mContainer is the Snackbar anchor.
     */
    public void showSnackBar(String tips) {
        Snackbar.make(mContainer, tips, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Implemented by the host activity; called when the success Snackbar is dismissed, as long as
     * mListener has not been cleared by onDetach.
     */
    public interface OnFragmentListener {
        void onToLoginPageListener();
    }
}
