/*
 * Footer row holder that looks up the tv_loading text view once and lets an adapter read that view
 * or replace its text through setRemindText.
 */
package com.pelranor.express.ui.modules.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranor.express.R;

public class ViewHolderFooter extends RecyclerView.ViewHolder {

    private TextView tvFooter;

    public ViewHolderFooter(View itemView) {
        super(itemView);
        tvFooter = (TextView) itemView.findViewById(R.id.tv_loading);
    }

    public TextView getRemindView() {
        return tvFooter;
    }
    public void setRemindText(String content){
        tvFooter.setText(content);
    }
}
