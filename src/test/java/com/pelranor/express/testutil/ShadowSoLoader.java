package com.pelranor.express.testutil;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for SoLoader's start-up under Robolectric: there are no native libraries on the JVM, so
 * init does nothing and the real Application's Fresco.initialize runs unchanged.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    /**
     * Doing nothing lets Fresco.initialize go on to its own set-up without loading native code.
     */
    @Implementation
    public static void init(Context context, int flags) {
    }
}
