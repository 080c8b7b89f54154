/*
 * A full-width popup showing the popup_photo layout, with camera, album and cancel buttons over a
 * background layout. One listener, given through setBtnOnClickListener, receives clicks from all
 * four views and must tell them apart by view id. The no-argument constructor inflates nothing, so
 * these methods need the Context constructor.
 */
package com.pelranor.express.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelranor.express.R;

/**
 * 拍照/相册选择弹出
 */
public class PhotoPopupWindows extends PopupWindow {

	private Button bt1;

	private Button bt2;

	private Button bt3;

	private RelativeLayout lay;

	public PhotoPopupWindows() {

	}
	public PhotoPopupWindows(Context mContext) {
		View view = View.inflate(mContext, R.layout.popup_photo, null);
		setAnimationStyle(R.style.PopupAnimation);
		// 设置弹出窗体的View
		this.setContentView(view);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// Together with focusable, this lets a touch outside the popup dismiss it.
		this.setOutsideTouchable(true);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		this.update();

		lay = (RelativeLayout) view.findViewById(R.id.userpopupwindows_lay);
		bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
		bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
		bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);



	}

	/**
	 * 设置按钮监听
	 */
	public void setBtnOnClickListener(View.OnClickListener clickListener) {
		// The background layout is wired too, so a tap on it reaches the same listener as the
		// buttons.
		lay.setOnClickListener(clickListener);
		bt1.setOnClickListener(clickListener);
		bt2.setOnClickListener(clickListener);
		bt3.setOnClickListener(clickListener);
	}
	/**
	 * The mode argument is not read. The method always sets the camera and album labels and leaves
	 * the cancel text unchanged.
	 */
	public void setText(int mode){

		String b1  = "拍照";
		String b2  = "从相册中选取";
		bt1.setText(b1);

		bt2.setText(b2);

	}
}
