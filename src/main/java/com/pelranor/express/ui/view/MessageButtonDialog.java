/*
 * A dialog with an optional title, a message field and one or two buttons, whose clicks go to a
 * MyDilogOnclik callback. Constructors and setters only store texts, flags, sizes and colors in
 * fields. onCreate inflates the layout, and initView then applies that stored state once, so those
 * setters must run before the dialog is first created. Only setMessage changes the view
 * afterwards. The dialog never dismisses itself: closing it is up to the callback.
 */
package com.pelranor.express.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.ScreenUtils;

public class MessageButtonDialog extends Dialog implements android.view.View.OnClickListener {

	private LinearLayout layout;
	private TextView title_tx;
	private EditText message_tx;
	private TextView btn_ok_tx;
	private TextView btn_no_tx;
	private String title;
	private String message;
	private MyDilogOnclik myDilogOnclik;
	private String btn_ok = "";
	private String btn_no = "";
	private Context context;
	/**
	 * Holds a color resource id rather than an ARGB value, and 0 means "keep the layout's color".
	 */
	private int title_color;
	private float title_size;
	private int message_color;
	private float message_size;
	/**
	 * When true, the dialog shows only the OK button, restyled as a single full button.
	 */
	private boolean no_ok = false;
	/**
	 * When true, the message becomes an editable one-line decimal input instead of read-only text.
	 */
	private boolean show_edit = false;
	private boolean yesHtml = false;
	/**
	 * When true, the Back key is swallowed, so the dialog cannot be closed with it.
	 */
	private boolean isPay = false;
	public MessageButtonDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public MessageButtonDialog(Context context) {
		super(context);
		this.context = context;
	}

	public MessageButtonDialog(Context context, String title,
			String message, Boolean no_ok,MyDilogOnclik myDilogOnclik) {
		super(context, R.style.message_dialog);
		this.context = context;
		this.title = title;
		this.message = message;
		this.myDilogOnclik = myDilogOnclik;
		this.no_ok = no_ok;
	}

	public MessageButtonDialog(Context context, String title,
			String message, Boolean no_ok,
			MyDilogOnclik myDilogOnclik, int theme) {
		super(context, theme);
		this.context = context;
		this.title = title;
		this.message = message;
		this.myDilogOnclik = myDilogOnclik;
		this.no_ok = no_ok;
	}

	public MessageButtonDialog(Context context, String title,
			String message, Boolean no_ok,
			MyDilogOnclik myDilogOnclik, int theme, boolean yesHtml) {
		super(context, theme);
		this.context = context;
		this.title = title;
		this.message = message;
		this.myDilogOnclik = myDilogOnclik;
		this.no_ok = no_ok;
		this.yesHtml = yesHtml;
	}
	
	public MessageButtonDialog(Context context, String title,
			String message, String btn_ok, String btn_no,
			MyDilogOnclik myDilogOnclik, int theme) {
		super(context, theme);
		this.context = context;
		this.title = title;
		this.message = message;
		this.btn_ok = btn_ok;
		this.btn_no = btn_no;
		this.myDilogOnclik = myDilogOnclik;

	}


	
	public MessageButtonDialog(Context context, String title,
			String message, String btn_ok, String btn_no,
			MyDilogOnclik myDilogOnclik, int theme, boolean yesHtml) {
		super(context, theme);
		this.context = context;
		this.title = title;
		this.message = message;
		this.btn_ok = btn_ok;
		this.btn_no = btn_no;
		this.myDilogOnclik = myDilogOnclik;
		this.yesHtml = yesHtml;

	}
	
	public MessageButtonDialog(Context context, String title,
			String message, String btn_ok, String btn_no,
			Boolean no_ok, MyDilogOnclik myDilogOnclik) {
		super(context, R.style.message_dialog);
		this.context = context;
		this.title = title;
		this.message = message;
		this.btn_ok = btn_ok;
		this.btn_no = btn_no;
		this.no_ok = no_ok;
		this.myDilogOnclik = myDilogOnclik;

	}

	public void setBtn_ok_tx(String btn_ok) {

		this.btn_ok = btn_ok;
	}

	public void setBtn_no_tx(String btn_no) {

		this.btn_no = btn_no;
	}

	public void showEdit() {

		this.show_edit = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_message_button);
		initView();
	}

	private void initView() {
		layout = (LinearLayout) findViewById(R.id.mydialog_lay);
		title_tx = (TextView) findViewById(R.id.mydialog_title);
		message_tx = (EditText) findViewById(R.id.mydialog_message);
		btn_no_tx = (TextView) findViewById(R.id.mydialog_no);
		btn_ok_tx = (TextView) findViewById(R.id.mydialog_ok);

		int windWidth = ScreenUtils.getScreenWidth(context);
		// The dialog box takes 80% of the screen width, for example 1080 px becomes 864 px, and
		// its height wraps its content.
		int layWidth = (int) (windWidth * 0.8);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(layWidth,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layout.setLayoutParams(params);
		
		if(no_ok){
			btn_no_tx.setVisibility(View.GONE);
			
			btn_ok_tx
			.setBackgroundResource(R.drawable.message_dialog_one_btn_bg_color);
			btn_ok_tx.setTextColor(ContextCompat.getColor(DeliveriApplication.getContext(), R.color.refine_orange_ff5e00));
			}
		if (title_color > 0) {
			// The stored value is resolved as a resource id, so passing a raw color int here would
			// not give that color.
			title_tx.setTextColor(context.getResources().getColor(title_color));
		}
		if (title_size > 0) {
			title_tx.setTextSize(title_size);
		}
		if (message_color > 0) {
			message_tx.setTextColor(context.getResources().getColor(
					message_color));
		}
		if (message_size > 0) {
			message_tx.setTextSize(message_size);
		}
		// In read-only mode, the message EditText is disabled and given a transparent background,
		// so it looks like plain text.
		if (!show_edit) {
			message_tx.setEnabled(false);
			message_tx.setBackgroundResource(R.color.transparent);
		} else {
			//设置输入类型为数字
			message_tx.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

			message_tx.setMaxLines(1);
			// The filter returns the replacement for each inserted piece of text. Returning null
			// accepts it, and returning "" rejects it.
			message_tx.setFilters(new InputFilter[]{new InputFilter() {
				@Override
				public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
					String destString = dest.toString();
					String sourceString = source.toString();
					// Typing "." into an empty field inserts "0." instead.
					if (sourceString.equals(".") && destString.length() == 0) {
						return "0.";
					}
					// If the field is exactly "0", any input starting with '0' is rejected, which
					// prevents "00".
					if (source.length() > 0 && sourceString.indexOf("0") == 0 && destString.equals("0")) {
						return "";
					}
					// The check looks at the current text, not at the insertion point. With
					// "12.34", the part from the dot on is ".34" (3 chars), so every further
					// insertion is rejected.
					if (destString.contains(".")) {
						int index = destString.indexOf(".");
						if (destString.substring(index).length() == 3) {
							return "";
						}
					}
					return null;
				}
			}});
		}

		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);

		// Copies the 80% width and wrap-content height onto the window itself, because the window
		// otherwise keeps its theme size.
		lp.width = layout.getLayoutParams().width; // 宽度
		lp.height = layout.getLayoutParams().height; // 高度
		dialogWindow.setAttributes(lp);

		if (TextUtils.isEmpty(title)) {
			title_tx.setVisibility(View.GONE);
			// Without a title, the message gets 20 px side and 44 px vertical margins, so it is
			// not crowded against the buttons.
			LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) message_tx
					.getLayoutParams();
			p.setMargins(20, 44, 20, 44);
			message_tx.requestLayout();

		} else {
			title_tx.setText(title);
		}
		if(yesHtml){
			// With yesHtml set, the message is parsed as HTML markup, not shown literally.
			message_tx.setText(Html.fromHtml(message));
		}else{
			message_tx.setText(message);
		}

		// An empty string keeps the button text defined in the layout.
		if (!"".equals(btn_ok)) {
			btn_ok_tx.setText(btn_ok);
		}
		if (!"".equals(btn_no)) {
			btn_no_tx.setText(btn_no);
		}
		

		btn_ok_tx.setOnClickListener(this);
		btn_no_tx.setOnClickListener(this);
	}

	public void setAlpha(float alpha) {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Sets the window's opacity, from 0 (invisible) to 1 (opaque). The change applies at once,
		// even while showing.
		lp.alpha = alpha; // 透明度
		dialogWindow.setAttributes(lp);

	}

	public void setTitleSize(float size) {

		title_size = size;
	}

	public void setTitleColor(int color) {

		title_color = color;
	}

	public void setMessageSize(float size) {

		message_size = size;
	}

	public void setMessageColor(int color) {

		message_color = color;
	}

	public void setMessage(String msg) {
		// Before onCreate, the view is still null and the call does nothing. The stored message
		// field is not updated either.
		if (message_tx != null)
			message_tx.setText(msg);
	}

	@Override
	public void onClick(View arg0) {
		// Both buttons pass this dialog to the callback. With no callback set, clicks do nothing
		// and the dialog stays open.
		switch (arg0.getId()) {
		case R.id.mydialog_no:
			if (myDilogOnclik != null)
				myDilogOnclik.btnNo(MessageButtonDialog.this);
			break;
		case R.id.mydialog_ok:
			if (myDilogOnclik != null)
				myDilogOnclik.btnOk(MessageButtonDialog.this);
			break;
		}
	}

	public interface MyDilogOnclik {

		void btnNo(Dialog dialog);

		void btnOk(Dialog dialog);
	}

	public void setCanceledOnBack(boolean ispayb) {
		this.isPay = ispayb;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the Back key is blocked while isPay is set. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && isPay) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	boolean setImageB = false;

	public void setImage() {
		setImageB = true;
	}

}
