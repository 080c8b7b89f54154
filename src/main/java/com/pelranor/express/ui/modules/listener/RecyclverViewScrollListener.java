/*
 * Callback fired when scrolling a list reaches its bottom, given the footer TextView to update.
 */
package com.pelranor.express.ui.modules.listener;

import android.widget.TextView;

public interface RecyclverViewScrollListener {
    public void scrollToBottom(TextView footerView);
}
