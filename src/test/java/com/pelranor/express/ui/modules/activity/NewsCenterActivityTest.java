package com.pelranor.express.ui.modules.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("新订单提醒", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, news.findViewById(R.id.empty_View).getVisibility());
    }

    @Test
    public void noMessagesShowsTheEmptyView() {
        StandInServer.state().root.remove("messages");
        NewsCenterActivity news = AppStart.fromMainPage(MainPageItem.XIAO_XI_ZHONGXIN, NewsCenterActivity.class);
        Await.until(() -> news.findViewById(R.id.empty_View).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, news.findViewById(R.id.refreshLayout).getVisibility());
    }
}
