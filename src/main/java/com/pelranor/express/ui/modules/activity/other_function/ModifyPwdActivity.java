/*
 * Hosts the password-change fragment under a toolbar. When the fragment reports it is done, this
 * activity opens MainPage2Activity with the exit flag set.
 */
package com.pelranor.express.ui.modules.activity.other_function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.ui.modules.activity.ordertrade.BaseSupportActivity;
import com.pelranor.express.ui.modules.fragment.ModifyPwdFragment;

/**
 * 修改密码页，承载 ModifyPwdFragment；修改成功后回到登录页
 */
public class ModifyPwdActivity extends BaseSupportActivity implements ModifyPwdFragment.OnFragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        initToolbar(R.string.moidfypwd_title);
        // The fragment is added only on a first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ModifyPwdFragment.newInstance("", ""))
                    .commit();
        }
    }

    @Override
    public void onToLoginPageListener() {
        Intent intent = new Intent(this, MainPage2Activity.class);
        // The boolean under MainPage2Activity.PARAM_EXIT is the only data passed, and finish is
        // not called here.
        intent.putExtra(MainPage2Activity.PARAM_EXIT, true);
        startActivity(intent);
    }

    /**
     * Starts the activity with a plain intent and no extras.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }
}
