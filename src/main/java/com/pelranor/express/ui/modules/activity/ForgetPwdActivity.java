/*
 * Forgot-password screen that sets its layout and toolbar title, then starts the flow by placing
 * ForgetPwdFragment1 into fl_fragment.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.ordertrade.BaseSupportActivity;
import com.pelranor.express.ui.modules.fragment.ForgetPwdFragment1;

/**
 * 忘记密码：依次显示 ForgetPwdFragment1（手机号）、2（验证码和新密码）、3（完成）
 */
public class ForgetPwdActivity extends BaseSupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        initToolbar(R.string.forget_pwd);
        // Only on a fresh start: after recreation the fragment manager restores the current step
        // itself, and adding again would stack a second first step on top of it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, ForgetPwdFragment1.newInstance())
                    .commit();
        }
    }

    public static void toThisActivity(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }
}
