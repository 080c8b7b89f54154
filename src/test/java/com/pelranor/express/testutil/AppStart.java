package com.pelranor.express.testutil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone does (the manifest's launcher activity) against the stand-in, logs in through the login
 * screen, opens the screens that others start, and reads the app's toasts.
 */
public final class AppStart {
    /**
     * This is the seeded account; login() types it, and tests compare session data against it.
     */
    public static final String USER = "10086";
    public static final String PASSWORD = "123456";

    private AppStart() {
    }

    /** The manifest's MAIN/LAUNCHER activity, created, started and resumed. */
    public static ActivityController<? extends Activity> launch() {
        // The server must be running before the activity is built, because the login screen checks
        // the version as it opens.
        StandInServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved from the manifest and limited to this package; get(0) throws if no launcher
        // activity is declared.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        try {
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            // setup() creates, starts and resumes the activity and makes it visible, as a phone
            // does on launch.
            return Robolectric.buildActivity(launcher, main.setClassName(main.getPackage(), launcher.getName())).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app, logs in with the seeded account and returns the main page it opens, once it has the station. */
    public static ActivityController<MainPage2Activity> login() {
        Activity login = launch().get();
        type(login, R.id.username, USER);
        type(login, R.id.password, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // Robolectric records the started intent but does not start the activity, so the main page
        // is built from that intent here.
        ActivityController<MainPage2Activity> main = Robolectric.buildActivity(MainPage2Activity.class, next(login)).setup();
        // the main page loads the staff member's service station as it opens
        Await.until(() -> LoginSession.getServiceStation() != null);
        return main;
    }

    /** Logs in and taps the main page entry of the given type; returns the activity it starts. */
    public static <T extends Activity> T fromMainPage(int type, Class<T> screen) {
        return tap(login().get(), type, screen);
    }

    /** Taps the entry of the given type on the main page; returns the activity it starts. */
    public static <T extends Activity> T tap(Activity main, int type, Class<T> screen) {
        // Entry types count from 1 and adapter positions from 0, so type 3 is position 2. Without
        // the layout pass the holder would be null.
        laidOut((RecyclerView) main.findViewById(R.id.recyclerView1)).findViewHolderForAdapterPosition(type - 1).itemView.performClick();
        return open(main, screen);
    }

    /** The screen that the activity started, checked to be the given one, created, started and resumed. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = next(from);
        // This fails at once if the click opened a different screen than the test expects.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Lays the list out on a phone-sized area, so that its rows have views. */
    public static RecyclerView laidOut(RecyclerView list) {
        // At 1080 by 4000 pixels, every main page entry gets a bound view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Lays the list out on a short area and scrolls it by dy, as a finger does (to its end, it asks for the next page). */
    public static void scroll(RecyclerView list, int dy) {
        // At only 300 pixels high, the scroll carries the list past its visible rows, as a finger
        // would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, dy);
    }

    /** The text of the last toast (the app's toasts show their text in their own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast's own view is assumed to hold toast1_textView, because the app's toasts use
        // that layout.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast1_textView)).getText().toString();
    }

    /** The text of the view with that id under the parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The text is set directly, with no key events, so only text watchers see it.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent next(Activity activity) {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent, so each started activity is returned once;
        // polling covers starts that follow a network reply.
        Await.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The text of the Snackbar showing in the activity, or null. */
    public static String snackbar(Activity activity) {
        // Idling first lets a Snackbar posted by the last click enter the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        // The whole decor view is searched, because the Snackbar attaches itself above the
        // activity's content.
        TextView text = find(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
