/*
 * Footer row holder for a RecyclerView list: it looks up the tv_loading text view once when
 * constructed and exposes that view and the row view, so an adapter can change the footer text or
 * attach clicks.
 */
package com.pelranor.express.ui.modules.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelranor.express.R;

public class CommonFooterViewHolder extends RecyclerView.ViewHolder {

    private TextView tvFooter;
    private View mItemView;

    public CommonFooterViewHolder(View itemView) {
        super(itemView);
        tvFooter = (TextView) itemView.findViewById(R.id.tv_loading);
        mItemView = itemView;
    }

    public TextView getTvFooter() {
        return tvFooter;
    }

    public View getItemView() {
        return mItemView;
    }
}
