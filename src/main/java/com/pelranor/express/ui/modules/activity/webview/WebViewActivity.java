/*
 * Shows a web page whose URL and toolbar title come from the launching intent, keeping link
 * clicks, back presses and reloads inside the WebView. A load start shows the progress bar, hides
 * the reload button and clears the failure flag. Errors hide the bar and show the button. When a
 * page finishes, the bar is hidden and the button stays only if the main frame failed. Page titles
 * are cached per URL and replace the toolbar title.
 */
package com.pelranor.express.ui.modules.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.pelranor.express.R;

import java.util.HashMap;

/**
 * 描述：Web页面，方便H5页面展示
 */
public class WebViewActivity extends AppCompatActivity {

    public static final String PARAM_URL = "PARAM_URL";
    public static final String PARAM_TITLE = "PARAM_TITLE";//标题
    private Toolbar mToolbar;

    String url;
    String titleName;
    WebView mWebView;
    ProgressBar mProgressBar;
    Button reloadBtn;
    /**
     * Maps each URL to the last non-empty page title seen for it; it is emptied and dropped in
     * onDestroy.
     */
    private HashMap<String, String> catchUrlTitle;
    /** The page being loaded failed; set by onReceivedError, cleared when a load starts. */
    private boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_count_webview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Left blank when the title extra is absent; onPageFinished later replaces it with the
        // page title.
        toolbar.setTitle(getIntent().hasExtra(PARAM_TITLE) ? getIntent().getStringExtra(PARAM_TITLE) : "");
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
        // The navigation icon closes the screen directly, unlike the back key, which walks the web
        // history first.
        enableBackAction(toolbar);

        initView();
        initValues();
    }

    public void enableBackAction(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (catchUrlTitle != null) {
            catchUrlTitle.clear();
            catchUrlTitle = null;
        }
        // Removes the child views and destroys the WebView to release its resources, then nulls
        // the field to drop the reference.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * PARAM_URL must hold a URL, since initValues loads it as is; a missing title leaves the toolbar
     * title blank.
     */
    public static void inToActivity(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra(PARAM_TITLE, title);
        context.startActivity(intent);
    }

    private void initView() {
        mProgressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        mWebView = (WebView) findViewById(R.id.myWebView);
        reloadBtn = (Button) findViewById(R.id.load_btn);
        mWebView.getSettings().setBuiltInZoomControls(true);//设置支持缩放
        mWebView.getSettings().setDisplayZoomControls(false);//不设置缩放按钮
        catchUrlTitle = new HashMap<>();
    }

    private void initValues() {

        // Loaded as is at the end of this method, once the clients and settings are in place.
        url = getIntent().getStringExtra(PARAM_URL);
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            // 点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this WebView and returns true, so links never open in an
                // outside browser and the WebView does not load them a second time.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
                // onReceivedError can fire before this. If only a subresource failed, the button
                // it showed is hidden again here.
                reloadBtn.setVisibility(loadFailed ? View.VISIBLE : View.GONE);
                super.onPageFinished(view, url);

                String urlTitle = view.getTitle();

                //标题获取
                if (!TextUtils.isEmpty(urlTitle)) {
                    // Stores the title only when it is new or changed for this URL; for example,
                    // titles "A" then "B" on the same URL leave "B" cached, and "B" is shown.
                    if (catchUrlTitle.get(url) == null || !catchUrlTitle.get(url).equals(urlTitle)) {
                        catchUrlTitle.put(url, urlTitle);
                    }
                    mToolbar.setTitle(catchUrlTitle.get(url));
                }
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
                reloadBtn.setVisibility(View.GONE);
                // Reset before every load, so an earlier failure does not keep the button after a
                // successful load.
                loadFailed = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                mProgressBar.setVisibility(View.GONE);
                reloadBtn.setVisibility(View.VISIBLE);
                // Only the page itself failing keeps the button once the page has finished.
                loadFailed |= request.isForMainFrame();
                super.onReceivedError(view, request, error);
            }
        };
        // Both clients are set before loadUrl, so the first load already reports progress and
        // errors.
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100 and fills the bar as the page loads.
                mProgressBar.setProgress(newProgress);
            }

        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        reloadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reloads the current page, which triggers onPageStarted again and so hides the
                // button.
                mWebView.reload();
            }
        });
        mWebView.loadUrl(url);

    }

    @Override
    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Steps back through the WebView history while there is any; once there is none, the
        // default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) { //表示按返回键时的操作
            mWebView.goBack(); //后退
            return true; //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
