/*
 * Builds and shows a one-button alert dialog.
 */
package com.pelranor.express.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示框
 */
public class DialogUtil {

    /** 单按钮提示框；listener 为 null 时点击按钮只关闭 */
    public static AlertDialog showAlert(Context context, String title, String message, String btnText,
                                        DialogInterface.OnClickListener listener) {
        // show() creates and displays the dialog in one step and returns it so the caller can
        // dismiss it later.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnText, listener)
                .show();
    }
}
