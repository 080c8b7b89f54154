/*
 * Renders the main page's entries as a list. Each MainPageItem becomes a row with a logo image and
 * a title that carries its unread count, and a tap on a row goes to the OnMainPageAdapterListener
 * given at construction. onBindViewHolder takes the item at the position and hands it to the inner
 * ViewHolder, which does all the image and text work.
 */
package com.pelranor.express.ui.modules.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;

import java.util.List;

public class MainPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnMainPageAdapterListener mListener;
    private List<MainPageItem> items;

    public MainPageAdapter(List<MainPageItem> items, OnMainPageAdapterListener listener) {
        mListener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_page_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final MainPageItem item = items.get(position);
        ViewHolder vh = (ViewHolder) holder;
        vh.setData(item);
        // A new listener is set on each bind and replaces the one left from the row's previous
        // item, so the callback gets the item captured here. The listener from the constructor
        // must not be null, or a tap throws.
        vh.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onItemClickListener(view, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnMainPageAdapterListener {
        void onItemClickListener(View view, MainPageItem item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private SimpleDraweeView mLogo;
        private View mItemView;
        private TextView tvUnRead;
        private TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvUnRead = (TextView) itemView.findViewById(R.id.unread);
            tvContent = (TextView) itemView.findViewById(R.id.title);
            mLogo = (SimpleDraweeView) itemView.findViewById(R.id.logo);
            mItemView = itemView;
        }

        public View getItemView() {
            return mItemView;
        }

        public void setData(MainPageItem mainPageItem) {
            Uri uri = Uri.parse("res://" + DeliveriApplication.getContext().getPackageName() + "/" + mainPageItem.getImageRescource());
            mLogo.setImageURI(uri);
            // The separate unread view is always hidden here, and the count goes inside the title
            // text instead.
            hideUnRead();
            // Example: content "Orders" with 5 unread shows Orders(5) with the count in red, 150
            // unread shows Orders(99+), and 0 or less shows the plain content. Only the unread
            // branches pass the content through Html.fromHtml, so markup in it is interpreted only
            // then.
            if (mainPageItem.getUnReadNum() > 0) {
                if (mainPageItem.getUnReadNum() > 99) {
                    tvContent.setText(Html.fromHtml(mainPageItem.getContent() + "<font color=\"red\">(99+)</font>"));
                } else {
                    tvContent.setText(Html.fromHtml(mainPageItem.getContent() + "<font color=\"red\">(" + mainPageItem.getUnReadNum() + ")</font>"));
                }
            } else {
                tvContent.setText(mainPageItem.getContent());
            }
        }

        public String getUnReadNumString(int unReadNum) {
            return unReadNum > 9 ? "9+" : " " + unReadNum + " ";
        }

        private void hideUnRead() {
            if (tvUnRead.getVisibility() == View.VISIBLE) {
                tvUnRead.setVisibility(View.GONE);
            }
        }

        private void showUnRead() {
            if (tvUnRead.getVisibility() == View.GONE) {
                tvUnRead.setVisibility(View.VISIBLE);
            }
        }
    }

}
