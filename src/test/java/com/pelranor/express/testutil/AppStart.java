package com.pelranor.express.testutil;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.ui.modules.activity.main_page.MainPage2Activity;
import com.pelranor.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a phone does (the manifest's launcher activity) against the stand-in, and logs in through the login screen. */
public final class AppStart {
    public static final String USER = "10086";
    public static final String PASSWORD = "123456";

    private AppStart() {
    }

    /** The manifest's MAIN/LAUNCHER activity, created, started and resumed. */
    public static ActivityController<? extends Activity> launch() {
        StandInServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        try {
            Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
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
        ActivityController<MainPage2Activity> main = Robolectric.buildActivity(MainPage2Activity.class, next(login)).setup();
        // the main page loads the staff member's service station as it opens
        Await.until(() -> LoginSession.getServiceStation() != null);
        return main;
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the activity to start another one and returns that intent. */
    public static Intent next(Activity activity) {
        final Intent[] started = new Intent[1];
        Await.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The text of the Snackbar showing in the activity, or null. */
    public static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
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
