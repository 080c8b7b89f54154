/*
 * Shows checkout goods in a swipe-menu RecyclerView as one row per entry of mList, followed by one
 * loading footer. Both getItemCount and getItemViewType derive from mList, so the footer sits at
 * index mList.size() and is absent when the list is null or empty. onCreateContentView picks the
 * layout and onCompatCreateViewHolder wraps it in the matching holder, whose fields ButterKnife
 * fills. Binding a goods row copies the entry's data into it; binding the footer either hides it
 * or hands its views to the listener's onScrollToBottom. Row clicks pass the clicked entry to
 * onItemClick.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.ImageSizeUtil;
import com.pelranor.o2odelivery.model.newresponse.CheckoutGoodsResponse;
import com.pelranor.o2odelivery.model.pojo.CheckoutGoods;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CheckStandAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {

    /**
     * View types: ITEM_LIST marks positions inside mList and ITEM_FOOTER the single extra position
     * after it; ITEM_NULL is returned only when mList is null or empty.
     */
    public static final int ITEM_LIST = 1;
    private static final int ITEM_FOOTER = 2;
    private static final int ITEM_NULL = 0;
    private Context mContext;
    public List<CheckoutGoodsResponse<CheckoutGoods>> mList;
    protected IOnItemHandleListener onItemHandleListener;
    /**
     * When true, each row shows its goods number and the footer is hidden, so binding the footer
     * does not ask the listener for more; when false, the number is hidden and the footer drives
     * paging.
     */
    public boolean displayGoodsNumber;

    public CheckStandAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<CheckoutGoodsResponse<CheckoutGoods>> getList() {
        return mList;
    }

    /**
     * Holds the caller's list reference itself and redraws everything; later changes made to that
     * list show only after another notify.
     */
    public void setList(List<CheckoutGoodsResponse<CheckoutGoods>> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM_LIST) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_checkstand, parent, false);
        } else if (viewType == ITEM_FOOTER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.include_loading_normal, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_checkstand, parent, false);
        }
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        if (viewType == ITEM_LIST) {
            return new CheckStandGoodsViewHolder(realContentView);
        } else if (viewType == ITEM_FOOTER) {
            return new FooterViewHolder(realContentView);
        } else {
            return new CheckStandGoodsViewHolder(realContentView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckStandGoodsViewHolder) {
            setGoodsView((CheckStandGoodsViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // The listener is called each time RecyclerView binds the footer, so every time it
            // comes back into view the host is asked for the next page and may drive the passed
            // progress frame and text.
            if (displayGoodsNumber) {
                viewHolder.itemView.setVisibility(View.GONE);
            } else {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                if (onItemHandleListener != null) {
                    onItemHandleListener.onScrollToBottom(viewHolder.frameProgress, viewHolder.tvLoading);
                }
            }
        }
    }

    private void setGoodsView(CheckStandGoodsViewHolder viewHolder, int position) {
        // The position check keeps a goods holder at the footer index, or any index past the list,
        // from reading out of range; such a holder is left unchanged.
        if (mList != null && position < mList.size()) {
            CheckoutGoodsResponse response = mList.get(position);
            if (response != null) {
                // When there is no image, the picture is cleared, so a recycled holder does not keep
                // the previous row's.
                if (!TextUtils.isEmpty(response.getSmallImage())) {
                    // The prefix test also accepts https addresses; both branches pass the same
                    // second argument to ImageSizeUtil.getImageUrl.
                    if (response.getSmallImage().startsWith("http")) {
                        viewHolder.ivGoodsLogo.setImageURI(Uri.parse(ImageSizeUtil.getImageUrl(response.getSmallImage(), 8)));
                    } else {
                        // relative image paths are served from the image host
                        viewHolder.ivGoodsLogo.setImageURI(Uri.parse(ImageSizeUtil.getImageUrl("http://image.example" + response.getSmallImage(), 8)));
                    }
                } else {
                    viewHolder.ivGoodsLogo.setImageURI((Uri) null);
                }
                // The rmb_symbol string is a format pattern that receives the favourable price.
                viewHolder.tvGoodsPrice.setText(String.format(DeliveriApplication.getContext().getString(R.string.rmb_symbol), response.getFavourablePrice()));
                viewHolder.tvGoodsCode.setText(response.getBarcode());
                viewHolder.tvGoodsAttr.setText(response.getCommodityAttributeValues());
                CheckoutGoods checkoutGoods = mList.get(position).getCommodity();
                // A null commodity clears the title, so a recycled holder does not keep the previous
                // row's.
                if (checkoutGoods != null) {
                    viewHolder.tvGoodsTitle.setText(checkoutGoods.getTitle());
                } else {
                    viewHolder.tvGoodsTitle.setText(null);
                }
                if (displayGoodsNumber) {
                    viewHolder.tvGoodsNumber.setVisibility(View.VISIBLE);
                    viewHolder.tvGoodsNumber.setText(String.format(DeliveriApplication.getContext().getString(R.string.goods_number), response.getGoodsNumber()));
                } else {
                    viewHolder.tvGoodsNumber.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts one row per entry plus the footer, but no footer for an empty list: 3 entries
        // give 4, while 0 entries or a null list give 0.
        return mList == null ? 0 : mList.size() > 0 ? mList.size() + 1 : 0;
    }

    public IOnItemHandleListener getOnItemHandleListener() {
        return onItemHandleListener;
    }

    public void setOnItemHandleListener(IOnItemHandleListener onItemHandleListener) {
        this.onItemHandleListener = onItemHandleListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 entries, positions 0 to 2 are ITEM_LIST and position 3 is ITEM_FOOTER, the last
        // position getItemCount allows.
        return mList == null ? ITEM_NULL : mList.size() > 0 ? position < mList.size() ? ITEM_LIST : ITEM_FOOTER : ITEM_NULL;
    }

    class CheckStandGoodsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_goods_logo)
        SimpleDraweeView ivGoodsLogo;
        @BindView(R.id.tv_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;
        @BindView(R.id.tv_goods_attr)
        TextView tvGoodsAttr;
        @BindView(R.id.tv_goods_number)
        TextView tvGoodsNumber;

        public CheckStandGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemHandleListener != null) {
                // getLayoutPosition maps the holder back to its entry, since goods rows occupy the
                // same indexes in the adapter as in mList.
                onItemHandleListener.onItemClick(mList.get(getLayoutPosition()));
            }
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_progress)
        FrameLayout frameProgress;
        @BindView(R.id.loading_tv)
        TextView tvLoading;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface IOnItemHandleListener {
        void onItemClick(CheckoutGoodsResponse<CheckoutGoods> item);

        /**
         * Receives the footer's progress frame and loading text each time the footer is bound
         * while displayGoodsNumber is false.
         */
        void onScrollToBottom(FrameLayout frameProgress, TextView tvLoading);
    }
}
