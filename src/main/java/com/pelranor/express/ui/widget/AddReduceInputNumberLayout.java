/*
 * Combines a number field with minus and plus buttons, all inflated into this LinearLayout. A
 * button press moves the number by one; minus acts only while the value is above 1. Every text
 * change, whether typed, set by a button or set by setInitData, goes through afterTextChanged.
 * That method clamps the value to maxNumber when maxNumber is positive, otherwise passing the raw
 * text to the OnInputChangeListener. getInputNumber returns the text as it stands, which may be
 * empty.
 */
package com.pelranor.express.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.utils.StringUtil;

public class AddReduceInputNumberLayout extends LinearLayout implements View.OnClickListener, TextWatcher {
    private EditText etNumber;
    private int initNumber;
    /**
     * -1 means no upper limit; any value of zero or below turns the clamp off, since
     * afterTextChanged checks maxNumber > 0.
     */
    private int maxNumber=-1;
    public AddReduceInputNumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    public AddReduceInputNumberLayout(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    /**
     * Does not recheck the current text; the limit is applied on the next text change.
     */
    public void setMaxNumber(int maxNumber){
        this.maxNumber=maxNumber;
    }
    public interface OnInputChangeListener {
        void getTxtNumber(String number);
    }

    private OnInputChangeListener onInputChangeListener;

    public void setOnInputChangeListener(OnInputChangeListener onInputChangeListener) {
        this.onInputChangeListener = onInputChangeListener;
    }

    private Context mContext;

    /**
     * 初始化布局
     */
    private void initViews() {
        // attachToRoot is true, so the inflated children are added to this layout and view refers
        // to this layout itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.add_reduce_input_number_layout, this, true);
        etNumber = (EditText) view.findViewById(R.id.et_number);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
        TextView tvReduce = (TextView) view.findViewById(R.id.tv_reduce);

        tvAdd.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        etNumber.setSelection(etNumber.length());
        // The watcher is attached before any initial setText, so that text also reaches
        // afterTextChanged and the listener.
        etNumber.addTextChangedListener(this);
        if (initNumber != 0) {
            etNumber.setText("" + initNumber);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reduce:
                handleAddReduce(-1);
                break;
            case R.id.tv_add:
                handleAddReduce(1);
                break;
            default:
                break;
        }

    }

    /**
     * 加减处理
     *
     * @param flag 细节标识:-1 对应减；
     *             1对应加
     */
    private void handleAddReduce(int flag) {
        // Empty text, or text that is not a valid int (for example beyond Integer.MAX_VALUE), is
        // left as it is.
        if (StringUtil.isNumber(etNumber.getText().toString())) {
            int num = Integer.valueOf(etNumber.getText().toString());
            // For example, minus on 3 gives 2, minus on 1 leaves 1, plus on 1 gives 2, and plus on
            // 0 gives 1.
            if (num > 1) {
                etNumber.setText(Integer.toString(num + flag));
                etNumber.setSelection(etNumber.length());
            } else if (flag > 0) {
                etNumber.setText(Integer.toString(num + flag));
                etNumber.setSelection(etNumber.length());
            }
        }
        // A change made here reaches the listener through afterTextChanged.
    }

    /**
     * Works before or after inflation; once the field exists, setText goes through
     * afterTextChanged, so the max clamp and the listener both apply.
     */
    public void setInitData(int numb) {
        initNumber = numb;
        if (etNumber != null) {
            etNumber.setText("" + numb);
        }
    }


    /**
     * Returns the raw text, which can be empty or not a number, so callers must parse it
     * themselves.
     */
    public String getInputNumber() {
        return etNumber.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            int num = StringUtil.stringToInt(s.toString());
            // For example with maxNumber 10, typing 15 resets the text to 10; that setText runs
            // this method again, which then reports 10, so this call reports nothing.
            if (maxNumber > 0 && num > maxNumber) {
                etNumber.setText("" + maxNumber);
                return;
            }
        }
        // Also reached for empty text, which is reported as an empty string.
        if (onInputChangeListener != null) {
            onInputChangeListener.getTxtNumber(s.toString());
        }
    }
}
