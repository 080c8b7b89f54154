package com.pelranor.express.ui.modules.activity.my_shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.express.testutil.Await;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.standin.StandInServer;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import static com.pelranor.standin.StandInServer.str;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the shop screens' tests share. */
public final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** A fresh start: the stand-in's seed, no cached shop, clicks enabled. */
    public static void reset() throws ReflectiveOperationException {
        StandInServer.start();
        StandInServer.reset();
        ShopInfoConstants.shopInfo = new GetMyShopResponse();
        enableClicks();
    }

    /**
     * Opens ButterKnife's click debounce again: its re-enabling task dies with the main looper of a test that ended
     * right after a click, which would swallow the next test's first click.
     */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Puts the seeded staff member into the session, as LoginActivity does after a login. */
    public static void logIn(String userName) {
        JsonObject u = StandInServer.state().find("users", "userName", userName);
        LoginSession.setUser(new User(str(u, "id"), userName, str(u, "realName"), str(u, "phone"), str(u, "car"),
                str(u, "carCode"), str(u, "password"), str(u, "memberId")));
    }

    /** Lays the list out and clicks the row at the position. */
    public static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Await.until(() -> true);
    }

    /** The intent the activity started last, checked to open the given screen. */
    public static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Text of the last toast (ToastUtil shows its own view). */
    public static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast1_textView)).getText().toString();
    }

    /** Clicks the views under root that show the given text. */
    public static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
