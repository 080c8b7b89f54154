package com.pelranor.express.ui.modules.activity.my_shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.testutil.AppStart;
import com.pelranor.o2odelivery.model.pojo.User;
import com.pelranor.standin.StandInServer;

import org.robolectric.shadows.ShadowLooper;

import static com.pelranor.standin.StandInServer.str;

/** Steps the shop screens' tests share. */
public final class ShopTestSupport {
    /**
     * Static helpers only; never instantiated.
     */
    private ShopTestSupport() {
    }

    /** Puts the seeded staff member into the session, as LoginActivity does after a login. */
    public static void logIn(String userName) {
        // Builds the session user from the seeded record, so the screens send the same id, phone
        // and member id that the server holds.
        JsonObject u = StandInServer.state().find("users", "userName", userName);
        LoginSession.setUser(new User(str(u, "id"), userName, str(u, "realName"), str(u, "phone"), str(u, "car"),
                str(u, "carCode"), str(u, "password"), str(u, "memberId")));
    }

    /** Lays the list out and clicks the row at the position. */
    public static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out first.
        AppStart.laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work the click posted on the main looper.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the views under root that show the given text. */
    public static void clickText(View root, String text) {
        // contentEquals compares against the CharSequence without toString, so styled text matches
        // too. Every matching view in the tree is clicked, not only the first.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
