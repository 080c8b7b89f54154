/*
 * Shows Material Snackbars with short, long or indefinite duration, optionally with an action
 * button, while keeping at most one visible at a time. Every public method dismisses the snackbar
 * held in the shared static field before creating and storing a new one, so a new call replaces
 * the previous message. The action variants delegate to showSnackbar, which falls back to a
 * dismiss-on-click action when no listener is given.
 */
package com.pelranor.express.utils;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * SnackbarUtil
 */
public class SnackbarUtil {

    /**
     * Most recently shown snackbar, shared by all methods; it stays set after the bar is
     * dismissed, so dismiss may be called on one that is already gone.
     */
    private static Snackbar snackbar = null;

    /**
     * 显示短时间的Snackbar
     */
    public static void showShortSnackbar(View root, @StringRes int msgResId) {
        if (snackbar != null) snackbar.dismiss();
        snackbar = Snackbar.make(root, msgResId, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * 显示短时间的Snackbar
     */
    public static void showShortSnackbar(View root, @StringRes int msgResId,@StringRes int actionResId, @Nullable View.OnClickListener listener) {
        showSnackbar(root, msgResId, actionResId, listener, Snackbar.LENGTH_SHORT);
    }

    /**
     * 显示长时间的Snackbar
     */
    public static void showLongSnackbar(View root, @StringRes int msgResId) {
        if (snackbar != null) snackbar.dismiss();
        snackbar = Snackbar.make(root, msgResId, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * 显示长时间的Snackbar
     */
    public static void showLongSnackbar(View root, @StringRes int msgResId,@StringRes int actionResId, @Nullable View.OnClickListener listener) {
        showSnackbar(root, msgResId, actionResId, listener, Snackbar.LENGTH_LONG);
    }

    /**
     * 显示不定时间时间的Snackbar
     */
    public static void showIndefiniteSnackbar(View root, @StringRes int msgResId) {
        if (snackbar != null) snackbar.dismiss();
        snackbar = Snackbar.make(root, msgResId, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }

    /**
     * 显示不定时间时间的Snackbar
     */
    public static void showIndefiniteSnackbar(View root, @StringRes int msgResId,@StringRes int actionResId, @Nullable View.OnClickListener listener) {
        showSnackbar(root, msgResId, actionResId, listener, Snackbar.LENGTH_INDEFINITE);
    }

    /**
     * 显示Snackbar，没有传入监听时点击按钮关闭Snackbar
     */
    private static void showSnackbar(View root, @StringRes int msgResId,
                                     @StringRes int actionResId,
                                     View.OnClickListener listener, int Length) {
        if (snackbar != null) snackbar.dismiss();
        snackbar = Snackbar.make(root, msgResId, Length);

        // With a null listener the action button still appears and only dismisses the bar.
        if (listener != null) {
            snackbar.setAction(actionResId,listener);
        } else {
            snackbar.setAction(actionResId, new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Reads the static field at click time, so it dismisses whichever snackbar was
                    // stored last.
                    snackbar.dismiss();
                }
            });
        }

        snackbar.show();
    }

}
