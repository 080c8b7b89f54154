/*
 * Shows main-page items as circle-button rows and passes a tap on a row to the listener given at
 * construction, together with that row's item and view.
 */
package com.pelranor.express.ui.modules.activity.main_page;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.o2odelivery.model.pojo.MainPageItem;

import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the size and each bind read the caller's current list.
     */
    private List<MainPageItem> mItems;
    private OnMainPageAdapterListener mListener;


    public ItemsAdapter(List<MainPageItem> items,OnMainPageAdapterListener listener) {
        this.mListener = listener;
        this.mItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mainpage_cirle_btn, parent, false);
        return new MainPageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener below can capture the item bound at this position.
        final MainPageItem item = mItems.get(position);
        MainPageViewHolder vh = (MainPageViewHolder) holder;
        vh.setData(item);
        // Each bind sets a new listener that replaces the previous one, so a recycled row reports
        // its current item rather than an earlier one.
        vh.getItemView().setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClickListener(v,item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnMainPageAdapterListener{
        void onItemClickListener(View v,MainPageItem item);
    }
}
