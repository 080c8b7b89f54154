package com.pelranor.express.testutil;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: replies of both network stacks reach it from other threads. */
public final class Await {
    private Await() {
    }

    /**
     * Polls every 20 ms for up to 15 seconds, idling the main looper before each check so that
     * posted replies run. The condition is always checked at least once, and an AssertionError is
     * thrown once time is up.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
