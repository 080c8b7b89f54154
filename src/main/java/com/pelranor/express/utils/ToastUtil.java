/*
 * Shows a centered custom-layout toast with a text message, replacing any toast still on screen.
 * Every public show method routes to showColorToast with the application context from
 * DeliveriApplication and passes no icon. The shared static field lets cancleToast cancel the last
 * toast.
 */
package com.pelranor.express.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;

public class ToastUtil {

	/**
	 * Last toast created; it is cancelled before each new one so messages don't stack.
	 */
	private static Toast toast = null;

	/**
	 * 短时间显示Toast
	 */
	public static void showShortToast(Context context, String msg) {
		showColorToast(DeliveriApplication.getContext(), msg, 0);
	}

	public static void showLongToast(Context context, String msg) {
		showColorToast(DeliveriApplication.getContext(), msg, 0);
	}

	public static void showShortToast(String msg) {
		showColorToast(DeliveriApplication.getContext(), msg, 0);
	}

	private static void showColorToast(Context context, String msg, int resId) {
		if (toast != null) {
			toast.cancel();
		}
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_1, null);
		toast = new Toast(context);
		toast.setView(toastRoot);
		TextView tv = (TextView) toastRoot.findViewById(R.id.toast1_textView);
		tv.setText(msg);
		// Zero means no icon; the image view is only made visible when a resource id is given.
		if (resId != 0) {
			ImageView iv = (ImageView) toastRoot.findViewById(R.id.toast1_imageView);
			iv.setImageResource(resId);
			iv.setVisibility(View.VISIBLE);
		}
		toast.setGravity(Gravity.CENTER, 0, 0);
		// Duration is fixed here, so every entry point shows for the short time.
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}

	public static void cancleToast() {
		if (toast != null) {
			toast.cancel();
		}
	}

	public static void showToastShort(String msg) {
		showColorToast(DeliveriApplication.getContext(), msg, 0);
	}

	public static void showShortToastNetError() {
		showColorToast(DeliveriApplication.getContext(), "网络加载异常，请稍后重试吧", 0);
	}

}
