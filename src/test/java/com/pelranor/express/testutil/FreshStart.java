package com.pelranor.express.testutil;

import com.pelranor.express.dao.constants.LoginSession;
import com.pelranor.express.dao.constants.ShopInfoConstants;
import com.pelranor.o2odelivery.model.newresponse.GetMyShopResponse;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;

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
 * <li>replies that reached the main looper after the last test ended (its screens' requests still in flight): run
 * while Robolectric sets up the next test, before there is an application, they would fail there.</li>
 * </ul>
 */
public class FreshStart implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            set(DebouncingOnClickListener.class, "enabled", true);
            set(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager", null);
            set(EventBus.class, "defaultInstance", null);
            set(LoginSession.class, "mUser", null);
            LoginSession.setServiceStation(null);
            ShopInfoConstants.shopInfo = new GetMyShopResponse();
            ShadowPausedLooper.resetLoopers();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
