/*
 * Shows three option rows and forwards each click to the host activity, which must implement
 * OnItemClickListener. The host is captured in onAttach and released in onDetach, so clicks are
 * forwarded only while the fragment is attached.
 */
package com.pelranor.express.ui.modules.activity.other_function;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;

/**
 * 其他功能列表：修改密码、常见问题、退出登录；点击交给宿主 Activity
 */
public class SelectFunctionFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnItemClickListener mListener;

    public static SelectFunctionFragment newInstance(String param1, String param2) {
        SelectFunctionFragment fragment = new SelectFunctionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement OnItemClickListener,
        // so the fragment fails when it attaches rather than on the first click.
        mListener = (OnItemClickListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_select_function, container, false);
        view.findViewById(R.id.modifypwd_layout).setOnClickListener(this);
        view.findViewById(R.id.common_question).setOnClickListener(this);
        view.findViewById(R.id.logout_layout).setOnClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding on to the activity.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Any other id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.modifypwd_layout:
                mListener.onModifyPwdClickListener();
                break;
            case R.id.common_question:
                mListener.onCommonQuestionListener();
                break;
            case R.id.logout_layout:
                mListener.onLogoutClickListener();
                break;
            default:
                break;
        }
    }

    public interface OnItemClickListener {
        void onModifyPwdClickListener();

        void onLogoutClickListener();

        void onCommonQuestionListener();
    }
}
