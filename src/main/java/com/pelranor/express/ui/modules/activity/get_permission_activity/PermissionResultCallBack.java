/*
 * Callback for a permission request's outcome: denied with permissions, granted, or a rationale to
 * show.
 */
package com.pelranor.express.ui.modules.activity.get_permission_activity;

/**
 * 权限处理结果回调
 */
public interface PermissionResultCallBack {
    void onPermissionDenied(String... permissions);

    void onPermissionGranted();

    void onRationalShow(String... permissions);
}
