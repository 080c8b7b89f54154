/*
 * Shows a list of goods as selectable rows for a RecyclerView, with an optional "no more" footer
 * row after them. Rows are built from the responses list, and each tap toggles an entry in a map
 * keyed by adapter position. The caller reads that map back through getUserSelectGoods(). Further
 * pages are appended with addDataRefresh, while checkTab replaces the whole list. clearData()
 * releases both collections and is meant to be the last call made on the adapter.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_class;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.ui.modules.activity.goods_manage.view_holder.NoMoreHolder;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsByCateGoryIdResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PublishGoodsClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Selected goods keyed by adapter position; a key exists only while that row is ticked.
     */
    private HashMap<Integer, GetGoodsByCateGoryIdResponse> responseHashMap;
    private static final int noMore = 1001;
    private static final int itemData = 1002;
    /**
     * The footer appears only when the list holds more than this many goods.
     */
    private final int showNoMoreItemSize = 6;
    private List<GetGoodsByCateGoryIdResponse> responses;

    /**
     * Returns the live map rather than a copy, so later taps still change what the caller holds.
     */
    public HashMap<Integer, GetGoodsByCateGoryIdResponse> getUserSelectGoods() {
        return responseHashMap;
    }

    public List<GetGoodsByCateGoryIdResponse> getListData() {
        return responses;
    }

    public PublishGoodsClassAdapter(List<GetGoodsByCateGoryIdResponse> responses) {
        // Copies the caller's items into a list the adapter owns, so later changes to the caller's
        // list do not reach the adapter.
        this.responses = new ArrayList<>();
        this.responses.addAll(responses);
        responseHashMap = new HashMap<>();
    }

    public void addDataRefresh(List<GetGoodsByCateGoryIdResponse> addDatas) {
        int oldSize = responses.size();
        responses.addAll(addDatas);
        // The new rows are inserted after the old ones, before the "no more" footer.
        notifyItemRangeInserted(oldSize, addDatas.size());
    }

    /**
     * Replaces every row and redraws the whole list, for example when another tab is chosen.
     */
    public void checkTab(List<GetGoodsByCateGoryIdResponse> addDatas) {
        responses.clear();
        responses.addAll(addDatas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Footer rows use the shared NoMoreHolder, and data rows use MyHolde.
        if (viewType == noMore) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_manage_no_more, parent, false);
            holder = new NoMoreHolder(inflate);
        } else if (viewType == itemData) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_goods_class_list, parent, false);
            holder = new MyHolde(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 goods, positions 0 to 9 are data rows and position 10 is the footer; any
        // position past that falls back to the default type.
        int itemCount = responses.size();
        if (position < itemCount) return itemData;

        else if (position == itemCount) return noMore;

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind, so only data rows get past this check.
        if (holder != null && holder instanceof MyHolde) {

            MyHolde myHolde = (MyHolde) holder;

            GetGoodsByCateGoryIdResponse response = responses.get(position);
            myHolde.itemPublishGoodsClassGoodsName.setText(response.getTitle1());
            myHolde.itemPublishGoodsClassGoodsDisprice.setText("¥" + response.getLowPrice());
            myHolde.itemPublishGoodsClassGoodsPrice.setText("¥" + response.getPrice());
            FrescoUti.loadNorm(response.getImgPath(), myHolde.itemPublishGoodsClassGoodsImg);

            // The tick icon and the stored select flag both come from whether this position is a
            // key in the selection map.
            if (responseHashMap.get(position) != null) {
                myHolde.itemPublishGoodsClassOptionImg.setImageResource(R.mipmap.ico_select_lock);
                myHolde.itemView.setTag(R.id.publish_goods_option_select, true);
            } else {
                myHolde.itemPublishGoodsClassOptionImg.setImageResource(R.mipmap.ico_select_unlock);
                myHolde.itemView.setTag(R.id.publish_goods_option_select, false);
            }

            // The row's state, position and goods item are kept as view tags, so the click
            // listener reads the values of the latest bind rather than ones captured earlier.
            myHolde.itemView.setTag(R.id.publish_goods_option_position, position);
            myHolde.itemView.setTag(R.id.publish_goods_option_response, response);
            myHolde.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean select = (boolean) v.getTag(R.id.publish_goods_option_select);
                    int position = (int) v.getTag(R.id.publish_goods_option_position);
                    GetGoodsByCateGoryIdResponse response = (GetGoodsByCateGoryIdResponse) v.getTag(R.id.publish_goods_option_response);

                    // A tap flips the selection: a selected row leaves the map, an unselected row
                    // is added. notifyItemChanged then rebinds the row so that its icon and tags
                    // match.
                    if (select) {
                        responseHashMap.remove(position);
                    } else {
                        responseHashMap.put(position, response);
                    }
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = responses.size();
        // the "no more" footer is only shown once the list is long enough
        if (itemCount > showNoMoreItemSize) itemCount++;
        return itemCount;
    }

    /**
     * Both collections are null after this, so no other adapter method may be called afterwards.
     */
    public void clearData() {
        if (responseHashMap != null) {
            responseHashMap.clear();
            responseHashMap = null;
        }
        if (responses != null) {
            responses.clear();
            responses = null;
        }
    }

    /**
     * Holds the views of one goods row, which ButterKnife fills through the generated binder.
     */
    static class MyHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publish_goods_class_option_img)
        ImageView itemPublishGoodsClassOptionImg;
        @BindView(R.id.item_publish_goods_class_goods_img)
        SimpleDraweeView itemPublishGoodsClassGoodsImg;
        @BindView(R.id.item_publish_goods_class_goods_name)
        TextView itemPublishGoodsClassGoodsName;
        @BindView(R.id.item_publish_goods_class_goods_disprice)
        TextView itemPublishGoodsClassGoodsDisprice;
        @BindView(R.id.item_publish_goods_class_goods_price)
        TextView itemPublishGoodsClassGoodsPrice;
        @BindView(R.id.item_publish_goods_class_goods_inventory)
        TextView itemPublishGoodsClassGoodsInventory;

        public MyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The original price is drawn struck through, next to the low price shown in the other
            // field.
            itemPublishGoodsClassGoodsPrice.getPaint().setFlags(itemPublishGoodsClassGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
