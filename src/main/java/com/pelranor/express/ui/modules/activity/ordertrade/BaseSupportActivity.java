/*
 * Base activity whose initToolbar installs a toolbar as the action bar, with a title and a back
 * arrow that finishes the activity.
 */
package com.pelranor.express.ui.modules.activity.ordertrade;

import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelranor.express.R;

/**
 * 带 Toolbar 标题和返回键的 Activity 基类
 */
public class BaseSupportActivity extends AppCompatActivity {

    /**
     * Call this after setContentView. The layout must contain R.id.toolbar, or findViewById
     * returns null and setTitle fails.
     */
    protected void initToolbar(@StringRes int titleRes) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(titleRes);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
