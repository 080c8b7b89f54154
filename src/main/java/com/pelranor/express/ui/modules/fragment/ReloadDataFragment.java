/*
 * Shows an error message and a reload button. newInstance stores the optional texts in the
 * arguments, onCreateView applies them over the layout's defaults, and a tap is passed to
 * whichever listener is set at that moment.
 */
package com.pelranor.express.ui.modules.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelranor.express.R;

/**
 * 功能描述：加载数据失败时显示的错误页面，点击“重新加载”回调宿主界面
 */
public class ReloadDataFragment extends Fragment {
    private static final String ARG_TIPS = "ARG_TIPS";
    private static final String ARG_BUTTON = "ARG_BUTTON";
    /**
     * Set only through the setter and not saved in the arguments, so after the system recreates
     * the fragment it stays null until the host sets it again.
     */
    private OnReLoadButtonClickListener mListener;

    /**
     * @param tips   错误提示，为空时用布局中的默认文字
     * @param button 按钮文字，为空时用布局中的默认文字
     */
    public static ReloadDataFragment newInstance(String tips, String button) {
        ReloadDataFragment fragment = new ReloadDataFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TIPS, tips);
        args.putString(ARG_BUTTON, button);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnReloadButtonClickListener(OnReLoadButtonClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reload_data, container, false);
        TextView tvNoData = (TextView) view.findViewById(R.id.tvNoData);
        Button btnReload = (Button) view.findViewById(R.id.btn_reload);
        // The arguments are read without a null check, so the fragment must be created through
        // newInstance.
        String tips = getArguments().getString(ARG_TIPS);
        String button = getArguments().getString(ARG_BUTTON);
        if (!TextUtils.isEmpty(tips)) tvNoData.setText(tips);
        if (!TextUtils.isEmpty(button)) btnReload.setText(button);
        btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (mListener != null) {
                    mListener.onReloadButtonClick();
                }
            }
        });
        return view;
    }

    /**
     * 宿主界面实现，点击重新加载时回调
     */
    public interface OnReLoadButtonClickListener {
        /**
         * Called on the main thread from the button's click listener.
         */
        void onReloadButtonClick();
    }
}
