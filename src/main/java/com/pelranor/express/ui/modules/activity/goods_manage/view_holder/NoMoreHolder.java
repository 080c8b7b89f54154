/*
 * A RecyclerView row holder that only wraps its view, with no bound fields or click handling.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NoMoreHolder extends RecyclerView.ViewHolder {
    public NoMoreHolder(View itemView) {
        super(itemView);
    }
}
