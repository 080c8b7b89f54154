/*
 * Inflates a single screen whose one button finishes the host activity. The phone number and code
 * passed to newInstance are stored in the fragment's arguments.
 */
package com.pelranor.express.ui.modules.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;

/**
 * 忘记密码第三步：新密码已设置，返回登录页
 */
public class ForgetPwdFragment3 extends Fragment {
    /**
     * Argument keys for the two values that newInstance stores.
     */
    private static final String PHONE_NUMBER = "phoneNumber";
    private static final String V_CODE = "vCode";

    public static ForgetPwdFragment3 newInstance(String phoneNumber, String vCode) {
        ForgetPwdFragment3 fragment = new ForgetPwdFragment3();
        Bundle args = new Bundle();
        args.putString(PHONE_NUMBER, phoneNumber);
        args.putString(V_CODE, vCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_forget_pwd_fragment3, container, false);
        view.findViewById(R.id.btn_return_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 登录页还在下面，关闭本页即回到登录
                getActivity().finish();
            }
        });
        return view;
    }
}
