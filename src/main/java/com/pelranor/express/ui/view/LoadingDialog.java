/*
 * A spinner dialog whose message can be set before or after it is first shown: setMessage stores
 * the text, and onCreate applies it once the view exists.
 */
package com.pelranor.express.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pelranor.express.R;

/**
 * 加载中的转圈对话框
 */
public class LoadingDialog extends Dialog {

    private TextView tvMessage;
    private String message;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // A transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it, but the back key still can, because the
        // dialog stays cancelable.
        setCanceledOnTouchOutside(false);
        tvMessage = (TextView) findViewById(R.id.loading_tv);
        if (message != null) {
            tvMessage.setText(message);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }
}
