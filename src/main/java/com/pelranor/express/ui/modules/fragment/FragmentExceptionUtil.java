/*
 * Reports whether a fragment is added and also has a host activity.
 */
package com.pelranor.express.ui.modules.fragment;

import android.support.v4.app.Fragment;

public class FragmentExceptionUtil {
    public static boolean isAttachedActivity(Fragment fragment) {
        return fragment.getActivity() != null && fragment.isAdded();
    }
}
