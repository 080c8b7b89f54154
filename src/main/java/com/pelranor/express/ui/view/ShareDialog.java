/*
 * Bottom-anchored, full-width dialog offering three choices: share shop, share goods, or cancel.
 * onCreate sets the dialog itself as the click handler of the three views. onClick always closes
 * the dialog first. It then hands the shop or goods view to the listener from
 * setShareDialogListen, which tells the two apart by view id. Cancel, or a click with no listener
 * set, only closes the dialog.
 */
package com.pelranor.express.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelranor.express.R;

/**
 * 分享选择：分享店铺（dialog_share_shop）或分享商品（dialog_share_goods）；点击后关闭并交给监听
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private ShareDialogListen shareDialogListen;

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        Window window = getWindow();
        // The gravity and layout are set after setContentView so they apply to the inflated
        // window: pinned to the bottom, full width, as tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.dialog_share_shop).setOnClickListener(this);
        findViewById(R.id.dialog_share_goods).setOnClickListener(this);
        findViewById(R.id.dialog_share_cancel).setOnClickListener(this);
    }

    public void setShareDialogListen(ShareDialogListen shareDialogListen) {
        this.shareDialogListen = shareDialogListen;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the listener may open another
        // dialog or screen.
        dismiss();
        if (v.getId() != R.id.dialog_share_cancel && shareDialogListen != null) {
            shareDialogListen.onClick(v);
        }
    }

    public interface ShareDialogListen {
        void onClick(View view);
    }
}
