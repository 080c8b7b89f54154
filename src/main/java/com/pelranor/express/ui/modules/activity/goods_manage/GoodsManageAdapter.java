/*
 * Feeds a RecyclerView with shop goods, one row per item, and adds a no-more footer row once the
 * list has grown past six items. The adapter keeps its own copy of the goods, which refresh,
 * remove and clear change and then announce to the view. getItemCount decides whether the footer
 * row exists, and getItemViewType tells goods rows from it. Row button clicks reach the listener
 * as the row position, and the share flag switches which buttons a row offers.
 */
package com.pelranor.express.ui.modules.activity.goods_manage;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.ui.modules.activity.goods_manage.view_holder.GoodsViewHolder;
import com.pelranor.express.ui.modules.activity.goods_manage.view_holder.NoMoreHolder;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.o2odelivery.model.newresponse.GetShopGoodsResponse;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both callbacks get the position stored in the clicked view's tag at bind time, so the
     * listener looks it up in getGoodsManageResponses.
     */
    public interface GoodsManageListItemOnClickListen{
        void OffTheShelf(int position);
        void modify(int position);
    }

    private static final int noMore = 1001;
    private static final int itemData = 1002;
    /**
     * 数据长度大于此值则显示“没有更多”项
     */
    private final int showNoMoreItemSize = 6;
    /**
     * Set the first time getItemCount sees more than six goods and never cleared, so the footer
     * row stays counted after the list shrinks; with 3 goods left the count is 4.
     */
    private boolean hasShowNoMore = false;
    /**
     * When true, rows hide the take-off-shelf button and make the modify button a lock-icon button
     * that still calls modify.
     */
    private boolean isShare = false;

    /**
     * The constructor copies the caller's items into this list, so later changes to the caller's
     * list are not seen here.
     */
    private List<GetShopGoodsResponse> goodsManageResponses = new ArrayList<>();

    public void setShare(boolean share) {
        isShare = share;
    }

    /**
     * Replaces the whole list and notifies from one before the old end. With an old size of 5 and
     * a new size of 8, rows 4 through 11 are marked changed. An empty new list rebinds the whole
     * list, so no old rows stay shown.
     */
    public void addDataRefresh(List<GetShopGoodsResponse> addDatas){
        int dataSize = goodsManageResponses.size();
        goodsManageResponses.clear();
        goodsManageResponses.addAll(addDatas);
        if(goodsManageResponses.size() != 0){
            dataSize = dataSize < 1 ? 0 : dataSize - 1;
            notifyItemRangeChanged(dataSize,goodsManageResponses.size());
        }else{
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinding every remaining row refreshes each button tag to its new position; without it,
     * rows below the removed one would report their old position on click.
     */
    public void removeItem(int position){
        goodsManageResponses.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0,goodsManageResponses.size());
    }

    /**
     * Returns the live list, so edits made through it skip the notify calls that the adapter's own
     * methods make.
     */
    public List<GetShopGoodsResponse> getGoodsManageResponses() {
        return goodsManageResponses;
    }

    /**
     * 清除当前显示数据
     */
    public void clearListData(){
        goodsManageResponses.clear();
        notifyDataSetChanged();
    }

    /**
     * Any later call that reads the list fails on null, so call this only once the RecyclerView is
     * done with the adapter.
     */
    public void destory(){
        goodsManageResponses.clear();
        goodsManageResponses = null;
        onClickListen = null;
    }

    private GoodsManageListItemOnClickListen onClickListen;

    public GoodsManageAdapter(List<GetShopGoodsResponse> goodsManageResponses,GoodsManageListItemOnClickListen onClickListen) {
        this.goodsManageResponses.addAll(goodsManageResponses);
        this.onClickListen = onClickListen;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are goods rows and position size is the footer; with 7 goods,
        // position 7 gives noMore.
        int goodsCount = goodsManageResponses.size();

        if(position < goodsCount){
            return itemData;
        }

        if(position == goodsCount){
            return noMore;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type other than the two codes above.
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == noMore){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_manage_no_more,parent,false);
            viewHolder = new NoMoreHolder(view);
        }else if(viewType == itemData){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_manage_list,parent,false);
            viewHolder = new GoodsViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no binding and pass through untouched.
        if(holder != null && holder instanceof GoodsViewHolder){
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            GetShopGoodsResponse goodsResponse = goodsManageResponses.get(position);
            // An empty or null sale price shows 0.00; any other value goes through handlePrice,
            // which throws on text that is not a number.
            if(TextUtils.isEmpty(goodsResponse.getSalePrice())){
                goodsViewHolder.itemGoodsManagePrice.setText(String.format(DeliveriApplication.getContext().getResources().getString(R.string.goods_manage_item_price),"0.00"));
            }else {
                goodsViewHolder.itemGoodsManagePrice.setText(String.format(DeliveriApplication.getContext().getResources().getString(R.string.goods_manage_item_price),handlePrice(goodsResponse.getSalePrice())));
            }

            goodsViewHolder.itemGoodsManageTitle.setText(goodsResponse.getTitle());

            FrescoUti.loadNorm(goodsResponse.getImageUrl(),goodsViewHolder.itemGoodsManageImg);

            String tradePrice = goodsResponse.getTradePrice();
            if(TextUtils.isEmpty(tradePrice)){
                goodsViewHolder.itemGoodsBuyingPrice.setText(String.format(DeliveriApplication.getContext().getResources().getString(R.string.goods_manage_purchase_price),"0.00"));
            }else {
                // Unlike the sale price, the trade price is shown as received, without rounding.
                goodsViewHolder.itemGoodsBuyingPrice.setText(String.format(DeliveriApplication.getContext().getResources().getString(R.string.goods_manage_purchase_price),tradePrice));
            }

            if(isShare){//如果当前是分享界面
                goodsViewHolder.itemGoodsManageOffTheShelf.setVisibility(View.INVISIBLE);
                goodsViewHolder.itemGoodsManageModify.setImageResource(R.mipmap.ico_share_lock);
                // The tag is read back on click, so a recycled holder reports the row it was last
                // bound to.
                goodsViewHolder.itemGoodsManageModify.setTag(position);
                goodsViewHolder.itemGoodsManageModify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListen.modify((Integer)v.getTag());
                    }
                });
            }else {//商品管理界面
                goodsViewHolder.itemGoodsManageOffTheShelf.setTag(position);
                goodsViewHolder.itemGoodsManageOffTheShelf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListen.OffTheShelf((Integer) v.getTag());
                    }
                });

                goodsViewHolder.itemGoodsManageModify.setTag(position);
                goodsViewHolder.itemGoodsManageModify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListen.modify((Integer)v.getTag());
                    }
                });
            }

        }
    }

    /**
     * 处理价格，保留两位小数
     * @param price
     * @return
     */
    private String handlePrice(String price) {
        // Rounds to two decimals using the default locale's format: 12.5 becomes 12.50 and 3.456
        // becomes 3.46.
        double dPrice = Double.parseDouble(price);

        return String.format("%.2f", dPrice);
    }

    @Override
    public int getItemCount() {
        // One footer row is added when the flag is already set or the goods exceed
        // showNoMoreItemSize: 6 goods give 6 rows, while 7 goods give 8 rows and set the flag.
        int size = goodsManageResponses.size();
        if(hasShowNoMore){
            size++;
        }else if (size > showNoMoreItemSize){
            size++;
            hasShowNoMore = true;
        }



        return size;
    }
}
