/*
 * Opens the message center from its main page entry and checks the list against the messages array
 * on StandInServer. The seeded messages appear with a footer row, a failed pull-to-refresh keeps
 * the page already loaded, and no messages at all shows the empty view instead of the list.
 */
package com.pelranor.express.ui.modules.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelranor.express.R;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;
import com.pelranor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsCenterActivityTest {

    @Before
    public void reset() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void listsTheUsersMessages() {
        NewsCenterActivity news = AppStart.fromMainPage(MainPageItem.XIAO_XI_ZHONGXIN, NewsCenterActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerView);
        // three messages and the footer
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        // Runs the looper a simulated second so the rows are laid out and getChildAt(0) has a view
        // to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("新订单提醒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, news.findViewById(R.id.empty_View).getVisibility());
    }

    @Test
    public void aFailedRefreshKeepsThePageCount() {
        JsonArray messages = StandInServer.state().list("messages");
        // Repeats seeded entries until there are 25, more than one page: the first load shows 20
        // rows plus the footer, 21 items.
        for (int i = 0; messages.size() < 25; i++) {
            messages.add(messages.get(i));
        }
        NewsCenterActivity news = AppStart.fromMainPage(MainPageItem.XIAO_XI_ZHONGXIN, NewsCenterActivity.class);
        RecyclerView list = (RecyclerView) news.findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 21);
        // the server fails the pull-to-refresh, then answers again
        StandInServer.state().root.add("messages", new JsonObject());
        news.onRefresh();
        Await.until(() -> AppStart.snackbar(news) != null);
        // With the 25 messages back, scrolling to the footer asks for the next page: 20 rows plus
        // the remaining 5 plus the footer make 26, which holds only if the failed refresh left the
        // page count where it was.
        StandInServer.state().root.add("messages", messages);
        list.scrollToPosition(20);
        Await.until(() -> list.getAdapter().getItemCount() > 21);
        assertEquals(26, list.getAdapter().getItemCount());
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        // With the messages array removed, the reply holds no rows.
        StandInServer.state().root.remove("messages");
        NewsCenterActivity news = AppStart.fromMainPage(MainPageItem.XIAO_XI_ZHONGXIN, NewsCenterActivity.class);
        Await.until(() -> news.findViewById(R.id.empty_View).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.findViewById(R.id.refreshLayout).getVisibility());
    }
}
