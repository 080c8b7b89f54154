/*
 * Holds five distinct integer request codes, 0 to 4, one for each kind of permission request.
 */
package com.pelranor.express.ui.modules.activity.get_permission_activity;

/**
 * 主要用来定义权限请求码
 */
public class PermissionsCode {

    public static final int ReadSDCare = 0;
    public static final int WriteSDCare = 1;
    public static final int Camera = 2;
    public static final int CALL_PHONE = 3;
    public static final int READ_PHONE = 4;

}
