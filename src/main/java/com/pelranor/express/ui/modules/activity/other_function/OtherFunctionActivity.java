/*
 * Shows a screen of extra account functions by placing SelectFunctionFragment into
 * fragment_container and reacting to its item callbacks and those of ModifyPwdFragment. A password
 * change opens ModifyPwdActivity, and the help entry opens WebViewActivity on a fixed help page.
 * Logout and the to-login callback both go through toLoginActivity, which starts MainPage2Activity
 * with PARAM_EXIT set. The toolbar's navigation arrow finishes this activity, and other screens
 * open it through the static toActivity helper.
 */
package com.pelranor.express.ui.modules.activity.other_function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.express.ui.modules.activity.webview.WebViewActivity;
import com.pelranor.express.ui.modules.fragment.ModifyPwdFragment;

public class OtherFunctionActivity extends AppCompatActivity implements SelectFunctionFragment.OnItemClickListener,
        ModifyPwdFragment.OnFragmentListener {

    private Fragment mModifyPwdFragment;
    private Fragment mSelectBlock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.other_function));
        enableBackAction(toolbar);

        initFragments();
        // replace, unlike add, first removes any fragment already in fragment_container, so after
        // onCreate the container holds just this one selection fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,mSelectBlock).commit();
    }

    private void initFragments(){
        mModifyPwdFragment = ModifyPwdFragment.newInstance("","");
        mSelectBlock = SelectFunctionFragment.newInstance("","");
    }

    public void enableBackAction(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen started this one; no result is set for it.
                OtherFunctionActivity.this.finish();
            }
        });
    }

    @Override
    public void onModifyPwdClickListener() {
        // 显示修改密码界面
        ModifyPwdActivity.toActivity(this);
    }

    @Override
    public void onLogoutClickListener() {
        toLoginActivity();
    }

    @Override
    public void onCommonQuestionListener() {
        // 接受到帮助选项
        String url = "http://image.company.example/static/distribution/index.html";
        WebViewActivity.inToActivity(this,url,"帮助中心");
    }

    @Override
    public void onToLoginPageListener() {
        toLoginActivity();
    }

    /**
     * Logout and the to-login callback both land here, so they behave the same. It only starts
     * MainPage2Activity with PARAM_EXIT set to true and does not finish this activity itself.
     */
    private void toLoginActivity(){
        Intent intent = new Intent(this,MainPage2Activity.class);
        intent.putExtra(MainPage2Activity.PARAM_EXIT,true);
        startActivity(intent);
    }

    /**
     * Static entry point that other screens use to open this one, starting it from the caller's
     * context.
     */
    public static void toActivity(Context context){
        Intent intent = new Intent(context,OtherFunctionActivity.class);
        context.startActivity(intent);
    }
}
