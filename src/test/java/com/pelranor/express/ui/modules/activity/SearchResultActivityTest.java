/*
 * Tests the order search screen. The list starts empty, and a keyword query lists the one matching
 * order. After the first user is removed from the server state, a second query shows an error
 * snackbar while the earlier result stays.
 */
package com.pelranor.express.ui.modules.activity;

import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;

import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.express.ui.modules.activity.OrderScreens.awaitOrders;
import static com.pelranor.express.ui.modules.activity.OrderScreens.count;
import static com.pelranor.express.testutil.AppStart.fromMainPage;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SearchResultActivityTest {

    @Test
    public void searchByKeyListsTheMatchingOrders() {
        StandInServer.start();
        StandInServer.reset();
        SearchResultActivity search = fromMainPage(MainPageItem.DING_DAN_SHOU_SUO, SearchResultActivity.class);
        // Runs pending main-thread work so the empty count reflects the started screen.
        ShadowLooper.idleMainLooper();
        assertEquals(0, count(search));
        Toolbar toolbar = (Toolbar) search.findViewById(R.id.toolbar);
        SearchView input = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_search));
        // The second argument submits the query, which starts the search.
        input.setQuery("光明", true);
        awaitOrders(search, "DD2026120002");
        StandInServer.state().list("users").remove(0);
        input.setQuery("幸福", true);
        Await.until(() -> "用户不存在".equals(AppStart.snackbar(search)));
        // The failed search leaves the previous single row in place.
        assertEquals(1, count(search));
    }
}
