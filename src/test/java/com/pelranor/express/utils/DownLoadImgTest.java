package com.pelranor.express.utils;

import com.pelranor.express.testutil.Await;
import com.pelranor.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Picture downloads from the stand-in through the shared downloader. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadImgTest {

    /** Two downloads at once each report to their own caller. */
    @Test
    public void eachDownloadReportsToItsOwnCaller() {
        List<String> reports = new ArrayList<>();
        // Both downloads start before any wait, so they run at the same time.
        DownLoadImg.getInitile().downLoadImg(StandInServer.state().url("shop.png"), flag -> reports.add("shop " + flag));
        DownLoadImg.getInitile().downLoadImg(StandInServer.state().url("goods.png"), flag -> reports.add("goods " + flag));
        Await.until(() -> reports.size() == 2);
        // The two may finish in either order, so the reports are sorted before comparing.
        reports.sort(null);
        assertEquals("[goods true, shop true]", reports.toString());
    }

    /** A download with a plain callback after one with a path callback reports to the plain one. */
    @Test
    public void aPlainCallbackAfterAPathCallbackIsTheOneTold() {
        List<String> reports = new ArrayList<>();
        // The casts pick which downLoadImgASY overload is called.
        DownLoadImg.getInitile().downLoadImgASY(StandInServer.state().url("shop.png"), "shop.png",
                (DownLoadImg.IDownLoadImg2) (flag, path) -> reports.add("path " + flag));
        // The first download finishes before the second starts.
        Await.until(() -> reports.size() == 1);
        DownLoadImg.getInitile().downLoadImgASY(StandInServer.state().url("goods.png"), "goods.png",
                (DownLoadImg.IDownLoadImg) flag -> reports.add("plain " + flag));
        Await.until(() -> reports.size() == 2);
        // The second report goes to the plain callback, not to the path callback registered before
        // it.
        assertEquals("[path true, plain true]", reports.toString());
    }
}
