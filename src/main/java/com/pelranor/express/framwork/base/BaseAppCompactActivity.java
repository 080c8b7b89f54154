/*
 * Base activity that, whenever a content view is set, looks for a Toolbar with id toolbar and, if
 * found, installs it as the support action bar. Subclasses build on that: a back arrow that
 * finishes the page, a search menu whose text is forwarded to an OnGetQueryInput, and one shared
 * loading dialog. hideMenu() works through the isHideMenu flag, which onCreateOptionsMenu reads
 * each time the menu is built.
 */
package com.pelranor.express.framwork.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pelranor.express.R;
import com.pelranor.express.ui.view.LoadingDialog;

/**
 * Activity 基类：布局里 id 为 toolbar 的 Toolbar 作为 ActionBar，带搜索菜单（可隐藏）和加载框
 */
public class BaseAppCompactActivity extends AppCompatActivity {

    protected Toolbar toolbar;
    protected Context context;

    private boolean isHideMenu;
    private OnGetQueryInput onGetQueryInput;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolbar();
    }

    /**
     * Runs after both setContentView overloads; toolbar stays null when the layout has no
     * R.id.toolbar, and enableBackAction then returns at once.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /** 左上角返回键，点击关闭页面 */
    public void enableBackAction() {
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** 隐藏菜单；可在菜单创建之前调用 */
    public void hideMenu() {
        isHideMenu = true;
        // Rebuilds the menu so the flag also applies when the menu already exists; if called
        // earlier, onCreateOptionsMenu simply reads it on the first build.
        supportInvalidateOptionsMenu();
    }

    public void setGetQueryInput(OnGetQueryInput onGetQueryInput) {
        this.onGetQueryInput = onGetQueryInput;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When hidden, the search item is never inflated, so no SearchView or query listener is
        // set up.
        if (isHideMenu) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setQueryHint(getString(R.string.search_hint));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (onGetQueryInput != null) {
                    onGetQueryInput.onQuerySubmit(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (onGetQueryInput != null) {
                    onGetQueryInput.onQueryTextChange(newText);
                }
                return false;
            }
        });
        return true;
    }

    /** 显示/关闭加载框 */
    public void showDialog(boolean isShow) {
        // The dialog is built on first use and then reused; the isShowing checks make repeated
        // show or hide calls do nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (isShow) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public interface OnGetQueryInput {
        void onQuerySubmit(String query);

        void onQueryTextChange(String newText);
    }
}
