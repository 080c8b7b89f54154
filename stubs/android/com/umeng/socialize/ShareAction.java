// Stand-in for the Umeng share SDK's ShareAction: open() shows a board with the platforms and custom
// buttons it was given and passes the pick to the board listener; share() hands the text and link to
// Android's share sheet and reports to the UMShareListener.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShareAction {
    private final Activity activity;
    private String text;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    /** Custom buttons by keyword, so a reused action lists each button once. */
    private final Map<String, SnsPlatform> buttons = new LinkedHashMap<>();
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        for (SHARE_MEDIA m : list) displayList.add(m);
        return this;
    }

    public ShareAction addButton(String showword, String keyword, String icon, String grayIcon) {
        buttons.put(keyword, new SnsPlatform(showword, keyword, icon));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    /** Shows the share board: one row per platform, then one per custom button. */
    public void open() {
        final Dialog board = new Dialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final SHARE_MEDIA m : displayList) {
            // Platform rows get no icon (0) in this stub, whereas Umeng's share board shows each
            // platform's logo beside its name.
            list.addView(row(board, m.getShowWord(), 0, new SnsPlatform(m.getShowWord(), m.name(), null), m));
        }
        Resources res = activity.getResources();
        String pkg = activity.getPackageName();
        for (SnsPlatform button : buttons.values()) {
            int word = res.getIdentifier(button.mShowWord, "string", pkg);
            int icon = button.mIcon == null ? 0 : res.getIdentifier(button.mIcon, "drawable", pkg);
            list.addView(row(board, word != 0 ? res.getString(word) : button.mShowWord, icon, button, null));
        }
        board.setContentView(list);
        board.show();
    }

    private TextView row(final Dialog board, String label, int icon, final SnsPlatform pick, final SHARE_MEDIA m) {
        TextView row = new TextView(activity);
        row.setText(label);
        row.setTextSize(16);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(40, 28, 40, 28);
        row.setCompoundDrawablePadding(24);
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        row.setOnClickListener(v -> {
            board.dismiss();
            if (boardListener != null) boardListener.onclick(pick, m);
        });
        return row;
    }

    /** Hands the media (or the text) to the system share sheet for the chosen platform. */
    public void share() {
        if (callback != null) callback.onStart(platform);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, media != null ? media.toShareText() : text);
        try {
            activity.startActivity(Intent.createChooser(send, platform != null ? platform.getShowWord() : text));
            // onResult is reported as soon as the chooser opens, and onCancel is never called
            // here; Umeng instead reports the outcome the chosen platform sends back, a cancel
            // included.
            if (callback != null) callback.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onError(platform, new Throwable("错误码：2008 没有可分享的应用"));
        }
    }
}
