/*
 * Shows a list of shop goods in a RecyclerView as goods rows, with one extra trailing "no more"
 * row once the list holds more than six items. The adapter stores the caller's list itself, not a
 * copy, so its adds, removals and clears also change the list the owner holds. Each goods row's
 * buttons keep the row position in their view tag and pass it to the listener on a tap. Share mode
 * hides the off-shelf button and swaps the modify icon. After clearData the list and listener are
 * null, so the adapter must not be used again.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.goods_manage.view_holder.GoodsViewHolder;
import com.pelranor.express.ui.modules.activity.goods_manage.view_holder.NoMoreHolder;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.List;

public class FragmentGoodsManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: noMore is 1001 and itemData is 1002, so both differ from the default type 0
     * that super returns.
     */
    private final static int noMore = 1001;
    private final static int itemData = noMore + 1;

    private List<GetShopGoodsResponse> goodsManageResponses;
    private FragmentGoodsManageOnClickListen onClickListen;

    /**
     * The "no more" row shows only when there are more than this many goods: 7 goods give 8 rows,
     * while 6 goods give just 6 rows.
     */
    private final int showNoMoreItemSize = 6;
    private boolean isShare = false;

    /**
     * Each method receives the adapter position of the row whose button was tapped.
     */
    public interface FragmentGoodsManageOnClickListen {
        public void OffTheShelf(int position);

        public void modify(int position);
    }

    public FragmentGoodsManageAdapter(List<GetShopGoodsResponse> goodsManageResponses, FragmentGoodsManageOnClickListen onClickListen) {
        this.goodsManageResponses = goodsManageResponses;
        this.onClickListen = onClickListen;
    }

    public void setShare(boolean share) {
        isShare = share;
    }

    public void addDataRefresh(List<GetShopGoodsResponse> addDatas) {
        // Both sizes are read before addAll, because afterwards they would already include the new
        // items.
        int oldSize = goodsManageResponses.size();
        int oldCount = getItemCount();

        goodsManageResponses.addAll(addDatas);
        // The new rows go in at the old end, before the "no more" row, which counts as inserted too
        // when it first shows; e.g. 3 old plus 7 new inserts 8 rows from 3.
        notifyItemRangeInserted(oldSize, getItemCount() - oldCount);
    }

    public void removeItem(int position) {
        goodsManageResponses.remove(position);
        // A full refresh rebinds the shown rows, so each button tag is set again to its shifted
        // position after the removal.
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list and tells the list view, so the pages that follow go into an empty
     * list.
     */
    public void clearListData() {
        goodsManageResponses.clear();
        notifyDataSetChanged();
    }

    /**
     * Only for final teardown: getItemCount and binding read the list, which is null after this.
     */
    public void clearData() {
        goodsManageResponses.clear();
        goodsManageResponses = null;
        onClickListen = null;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 7 goods, positions 0 to 6 are goods rows and position 7 is the "no
        // more" row. Any other position falls to the default type.
        int dataSize = goodsManageResponses.size();

        if (position < dataSize) {
            return itemData;
        } else if (position == dataSize) {
            return noMore;
        }

        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder holder = null;

        if (viewType == noMore) {
            // The view is inflated without attaching it, because RecyclerView adds the row view
            // itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_manage_no_more, parent, false);
            holder = new NoMoreHolder(view);
        } else if (viewType == itemData) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_manage_list, parent, false);
            holder = new GoodsViewHolder(view);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder != null) {
            // Only goods rows are filled in; the "no more" row has no data to bind.
            if (holder instanceof GoodsViewHolder) {
                GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
                GetShopGoodsResponse response = goodsManageResponses.get(position);

                // The price text comes from a string resource format filled with the sale price.
                goodsViewHolder.itemGoodsManagePrice.setText(String.format(DeliveriApplication.getContext().getResources().getString(R.string.goods_manage_item_price), response.getSalePrice()));
                goodsViewHolder.itemGoodsManageTitle.setText(response.getTitle());
                FrescoUti.loadNorm(response.getImageUrl(), goodsViewHolder.itemGoodsManageImg);

                if (isShare) {
                    // INVISIBLE keeps the button's space in the layout. The modify button gets a
                    // share icon but still calls modify, and the fragment shares when it is in
                    // share mode.
                    goodsViewHolder.itemGoodsManageOffTheShelf.setVisibility(View.INVISIBLE);

                    goodsViewHolder.itemGoodsManageModify.setImageResource(R.mipmap.ico_share_lock);

                    // The position goes into the tag and is read back on click, so a recycled
                    // holder reports the position it was last bound to. The listener is replaced
                    // on every bind.
                    goodsViewHolder.itemGoodsManageModify.setTag(position);
                    goodsViewHolder.itemGoodsManageModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListen.modify((int) v.getTag());
                        }
                    });
                } else {
                    goodsViewHolder.itemGoodsManageOffTheShelf.setTag(position);
                    goodsViewHolder.itemGoodsManageOffTheShelf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListen.OffTheShelf((int) v.getTag());
                        }
                    });

                    goodsViewHolder.itemGoodsManageModify.setTag(position);
                    goodsViewHolder.itemGoodsManageModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListen.modify((int) v.getTag());
                        }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 goods give 11 rows and 5 goods give 5 rows.
        int dataSize = goodsManageResponses.size();

        if (dataSize > showNoMoreItemSize) {
            dataSize++;
        }

        return dataSize;
    }
}
