/*
 * Backs the quick-publish goods list and keeps the user's picks. Rows show title, price and image.
 * Tapping a row flips its entry in a map from adapter position to item and redraws only that row,
 * and onBindViewHolder draws the locked or unlocked icon from that map. Later pages are appended
 * through addDataRefresh, and clearData releases both collections when the screen is destroyed.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_quick;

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
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.express.utils.TxtSpannableUtil;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.HashMap;
import java.util.List;

public class QuickPublishGoodsAdapter extends RecyclerView.Adapter<QuickPublishGoodsAdapter.MyHolde> {


    /**
     * Keyed by adapter position, where an entry means the row at that position is picked. Keys
     * stay valid because this adapter only appends pages after existing rows.
     */
    private HashMap<Integer, GetShopGoodsResponse> responseHashMap;
    private List<GetShopGoodsResponse> responses;

    public HashMap<Integer, GetShopGoodsResponse> getResponseHashMap() {
        return responseHashMap;
    }

    /**
     * The first page's list is kept by reference and grows as later pages are appended to it.
     */
    public QuickPublishGoodsAdapter(List<GetShopGoodsResponse> responses) {
        this.responses = responses;
        this.responseHashMap = new HashMap<>();
    }

    public void addDataRefresh(List<GetShopGoodsResponse> addDatas) {
        int oldSize = responses.size();
        this.responses.addAll(addDatas);
        // The new rows are inserted after the old ones.
        notifyItemRangeInserted(oldSize, addDatas.size());
    }

    @Override
    public MyHolde onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_goods_quick_list, parent, false);
        return new MyHolde(item_view);
    }

    @Override
    public void onBindViewHolder(MyHolde holder, int position) {

        final GetShopGoodsResponse response = responses.get(position);

        holder.itemPublishGoodsQuickGoodsName.setText(response.getTitle());

        holder.itemPublishGoodsQuickGoodsPrice.setText(TxtSpannableUtil.getRmbText(response.getSalePrice(),0.8f));

        FrescoUti.loadNorm(response.getImageUrl(), holder.itemPublishGoodsQuickGoodsImg);

        // The select flag stored here records what was drawn, so a click acts on the state the
        // user sees.
        if(responseHashMap.get(position) != null){
            holder.itemPublishGoodsQuickOptionImg.setImageResource(R.mipmap.ico_select_lock);
            holder.itemView.setTag(R.id.publish_goods_option_select, true);
        }else {
            holder.itemPublishGoodsQuickOptionImg.setImageResource(R.mipmap.ico_select_unlock);
            holder.itemView.setTag(R.id.publish_goods_option_select, false);
        }

        // Position, flag and item are stored in view tags so that the listener set on each bind
        // can read them at click time.
        holder.itemView.setTag(R.id.publish_goods_option_position, position);

        holder.itemView.setTag(R.id.publish_goods_option_response, response);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean select = (boolean) v.getTag(R.id.publish_goods_option_select);
                int position = (int) v.getTag(R.id.publish_goods_option_position);
                GetShopGoodsResponse response = (GetShopGoodsResponse) v.getTag(R.id.publish_goods_option_response);

                // toggle the selection of this item
                if(select){
                    responseHashMap.remove(position);
                }else {
                    responseHashMap.put(position,response);
                }
                // Rebinding the row redraws its icon and rewrites its select tag, so the next tap
                // toggles it back. For example, tapping row 3 twice adds key 3 and then removes
                // it.
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return responses.size();
    }


    static class MyHolde extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publish_goods_quick_option_img)
        public ImageView itemPublishGoodsQuickOptionImg;
        @BindView(R.id.item_publish_goods_quick_goods_img)
        public SimpleDraweeView itemPublishGoodsQuickGoodsImg;
        @BindView(R.id.item_publish_goods_quick_goods_name)
        public TextView itemPublishGoodsQuickGoodsName;
        @BindView(R.id.item_publish_goods_quick_goods_price)
        TextView itemPublishGoodsQuickGoodsPrice;

        public MyHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This must be the last call on the adapter, because afterwards both collections are null. The
     * activity calls it from onDestroy.
     */
    public void clearData(){
        if (responseHashMap != null){
            responseHashMap.clear();
            responseHashMap = null;
        }
        if (responses != null){
            responses.clear();
            responses = null;
        }
    }
}
