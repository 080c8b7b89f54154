/*
 * Simulates a failed page load on the web page screen opened by My Shop's preview. It calls the
 * screen's own WebViewClient in the platform's order of start, error and finish, and checks that
 * the finishing callback after an error leaves the reload button visible.
 */
package com.pelranor.express.ui.modules.activity.webview;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.ui.modules.activity.my_shop.MyShopActivity;
import com.pelranor.express.ui.modules.activity.my_shop.MyShopActivityTest;
import com.pelranor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, as my shop's preview opens it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** The page fails to load (offline): once the web view has finished with it, the reload button stays offered. */
    @Test
    public void aPageThatFailedToLoadOffersReload() {
        StandInServer.start();
        StandInServer.reset();
        MyShopActivity shop = MyShopActivityTest.openMyShop("10086");
        shop.findViewById(R.id.my_shop_preview).performClick();
        WebViewActivity web = AppStart.open(shop, WebViewActivity.class);
        WebView view = (WebView) web.findViewById(R.id.myWebView);
        // The client is taken from the shadow, so the callbacks below run on the client the screen
        // installed.
        WebViewClient client = shadowOf(view).getWebViewClient();
        String url = web.getIntent().getStringExtra(WebViewActivity.PARAM_URL);
        // A dynamic proxy implements WebResourceRequest: isForMainFrame gives true and getUrl the
        // page's own URL, so the error concerns this page's main frame; any other method returns
        // null.
        WebResourceRequest page = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? (Object) true : method.getName().equals("getUrl") ? Uri.parse(url) : null);

        // The callbacks come in the platform's order, so onPageFinished runs after the error has
        // been reported.
        client.onPageStarted(view, url, null);
        client.onReceivedError(view, page, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        client.onPageFinished(view, url);
        // The reload button is still visible after the page finished.
        assertEquals(View.VISIBLE, web.findViewById(R.id.load_btn).getVisibility());
    }
}
