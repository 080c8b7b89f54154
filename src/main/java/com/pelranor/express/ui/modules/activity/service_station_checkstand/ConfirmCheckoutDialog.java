/*
 * A centered dialog that shows the amount due, lets the user enter the amount received and works
 * out the change. The total passed in fills both the label and the editable field, with the cursor
 * at the end. Cancel only closes the dialog. Confirm checks the entered amount against the total
 * and, when it is enough, closes the dialog and hands the entered text and the computed change to
 * OnMoneyConfirmListener.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.utils.DoubleMethodUtil;
import com.pelranor.express.utils.LogUtil;
import com.pelranor.express.utils.ScreenUtils;
import com.pelranor.express.utils.ToastUtil;

public class ConfirmCheckoutDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnMoneyConfirmListener onMoneyConfirmListener;
    private EditText etRealIn;
    /**
     * Amount due as decimal text, parsed as a double each time checkMoney compares or subtracts.
     */
    private String mTotalPrice;

    public ConfirmCheckoutDialog(Context context) {
        super(context, R.style.message_dialog);
        this.mContext = context;
    }

    public ConfirmCheckoutDialog(Context context, String totalPrice) {
        super(context, R.style.message_dialog);
        this.mContext = context;
        this.mTotalPrice = totalPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_checkout);
        initViews();
    }

    private void initViews() {
        RelativeLayout relRoot = (RelativeLayout) findViewById(R.id.rel_root);
        int windWidth = ScreenUtils.getScreenWidth(mContext);
        // The dialog box is 80 percent of the screen width, for example 864 pixels on a 1080-pixel
        // screen, with its height left to wrap the content.
        int layWidth = (int) (windWidth * 0.8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        relRoot.setLayoutParams(params);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The window takes its size from the root's new layout params.
        lp.width = relRoot.getLayoutParams().width;
        lp.height = relRoot.getLayoutParams().height;
        dialogWindow.setAttributes(lp);
        etRealIn = (EditText) findViewById(R.id.et_real_in);
        findViewById(android.R.id.button1).setOnClickListener(this);
        findViewById(android.R.id.button2).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_original_in_value)).setText(mTotalPrice);
        etRealIn.setText(mTotalPrice);
        // Selecting at the text length places the cursor after the prefilled total, ready for
        // editing.
        etRealIn.setSelection(etRealIn.getText().length());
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
                checkMoney();
                break;
        }
    }

    private void checkMoney() {
        if (TextUtils.isEmpty(etRealIn.getText().toString())) {
            ToastUtil.showShortToast(mContext.getString(R.string.real_in_empty));
        } else if (Double.parseDouble(etRealIn.getText().toString()) < Double.parseDouble(mTotalPrice)) {
            ToastUtil.showShortToast(mContext.getString(R.string.real_in_less));
        } else {
            // Change is rounded to two decimals: receiving 30 against a total of 25.5 gives 4.5,
            // and the rounding removes binary floating-point residue left by the subtraction.
            double change = DoubleMethodUtil.round(Double.parseDouble(etRealIn.getText().toString()) - Double.parseDouble(mTotalPrice), 2);
            LogUtil.e("checkMoney", "etRealIn=" + Double.parseDouble(etRealIn.getText().toString()) + ",mTotalPrice=" + Double.parseDouble(mTotalPrice) + ",change=" + change);
            dismiss();
            if (onMoneyConfirmListener != null) {
                // The listener gets the received amount exactly as typed, not the parsed number,
                // together with the change formatted by DoubleMethodUtil.parseWithoutIndex.
                onMoneyConfirmListener.onMoneyConfirm(etRealIn.getText().toString(), DoubleMethodUtil.parseWithoutIndex(change));
            }
        }
    }

    public void setOnMoneyConfirmListener(OnMoneyConfirmListener onMoneyConfirmListener) {
        this.onMoneyConfirmListener = onMoneyConfirmListener;
    }

    public interface OnMoneyConfirmListener {
        void onMoneyConfirm(String realIn, String change);
    }
}
