/*
 * A centered dialog for choosing a quantity through an AddReduceInputNumberLayout, optionally
 * prefilled with a starting number. Cancel only closes it. Confirm closes it in every case and
 * then passes the entered text to OnConfirmNumberListener only when that text is a positive whole
 * number, so invalid input is dropped without any message to the user.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelranor.express.R;
import com.pelranor.express.ui.widget.AddReduceInputNumberLayout;
import com.pelranor.express.utils.ScreenUtils;
import com.pelranor.express.utils.StringUtil;

public class InputNumberDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnConfirmNumberListener onConfirmNumberListener;
    /**
     * Starting quantity; 0, the value the one-argument constructor leaves, means the input layout
     * keeps its own default.
     */
    private int initNumber;
    private AddReduceInputNumberLayout inputLayout;

    public InputNumberDialog(Context context) {
        super(context, R.style.message_dialog);
        this.mContext = context;
    }

    public InputNumberDialog(Context context, int initData) {
        super(context, R.style.message_dialog);
        this.mContext = context;
        this.initNumber = initData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_number);
        initViews();
    }

    private void initViews() {
        RelativeLayout relRoot = (RelativeLayout) findViewById(R.id.rel_root);
        inputLayout = (AddReduceInputNumberLayout) findViewById(R.id.input_layout);
        // As in ConfirmCheckoutDialog, the box is 80 percent of the screen width and wraps its
        // height, and the window size follows these layout params.
        int windWidth = ScreenUtils.getScreenWidth(mContext);
        int layWidth = (int) (windWidth * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        relRoot.setLayoutParams(params);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = relRoot.getLayoutParams().width;
        lp.height = relRoot.getLayoutParams().height;
        dialogWindow.setAttributes(lp);
        if (initNumber != 0){
            inputLayout.setInitData(initNumber);
        }
        findViewById(android.R.id.button1).setOnClickListener(this);
        findViewById(android.R.id.button2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case android.R.id.button1:
                // 取消
                dismiss();
                break;
            case android.R.id.button2:
                // 确定
                dismiss();
                // Only a positive count reaches the listener; text that does not parse as an int
                // does not.
                if (StringUtil.isNumber(inputLayout.getInputNumber()) && Integer.valueOf(inputLayout.getInputNumber()) > 0) {
                    // The listener receives the text as entered, for example "3", while "0" or
                    // "-2" never reach it.
                    if (onConfirmNumberListener != null) onConfirmNumberListener.onConfirmNumber(inputLayout.getInputNumber());
                }
                break;
        }
    }

    public void setOnConfirmNumberListener(OnConfirmNumberListener onConfirmNumberListener) {
        this.onConfirmNumberListener = onConfirmNumberListener;
    }

    public interface OnConfirmNumberListener {
        void onConfirmNumber(String number);
    }
}
