package com.pelranor.express.testutil;

import android.os.AsyncTask;

import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.ArrayDeque;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Before each test (named in META-INF/services), static state that a new app process would start without: all test
 * classes share one Robolectric sandbox, and each test ends by dropping whatever its main looper still had queued.
 * <ul>
 * <li>ButterKnife's click debounce: a test that ended right after a click loses the task that opens it again, and
 * every later ButterKnife click is swallowed;</li>
 * <li>the Snackbar queue: a Snackbar still showing when a test ended never times out, so the next one waits behind
 * it;</li>
 * <li>EventBus: activities of earlier tests are never destroyed and stay registered, still answering events;</li>
 * <li>the logged-in user and service station, and the shop loaded by my shop;</li>
 * <li>replies of the last test's requests still in flight: run while Robolectric sets up the next test, before there
 * is an application, they would fail there. It waits (bounded, as Await) until neither network stack (OkHttp for
 * ApiImpl, AsyncTask for the old stack) has a call in flight, each having posted its reply, then drops them.</li>
 * </ul>
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {

    /**
     * This runs before each test's application exists, so it may touch only static state and
     * threads.
     */
    @Override
    public void onSetupApplicationState() {
        // Order matters here: statics are reset first, then in-flight calls are awaited, and the
        // loopers are reset last, so replies posted during the wait are dropped too.
        try {
            set(DebouncingOnClickListener.class, "enabled", true);
            set(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
            set(EventBus.class, "defaultInstance", null);
            set(LoginSession.class, "mUser", null);
            LoginSession.setServiceStation(null);
            // The field gets an empty response rather than null, so screens that read the shop
            // before it loads still find an object.
            ShopInfoConstants.shopInfo = new GetMyShopResponse();
            long end = System.currentTimeMillis() + 15000;
            // After 15 seconds the wait gives up silently and the loopers are reset anyway.
            while (callsInFlight() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            ShadowPausedLooper.resetLoopers();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns true while AsyncTask's serial executor runs or holds a task, or while an OkHttp call
     * thread exists. The private fields are read under the executor's own monitor, the lock its
     * synchronized methods use.
     */
    private static boolean callsInFlight() throws ReflectiveOperationException {
        Object serial = AsyncTask.SERIAL_EXECUTOR;
        synchronized (serial) {
            if (get(serial, "mActive") != null || !((ArrayDeque<?>) get(serial, "mTasks")).isEmpty()) {
                return true;
            }
        }
        // OkHttp names the thread of a call after its URL until the call has handed its reply on
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only fields declared on the object's own class are found; inherited fields are not.
     */
    private static Object get(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Static fields only, since the receiver is null.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
