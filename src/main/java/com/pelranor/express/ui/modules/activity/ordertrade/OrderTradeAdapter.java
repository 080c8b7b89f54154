/*
 * Shows one order's tracking records as a vertical list, with a header row carrying the order
 * number above them and a blank footer row below. The adapter keeps the caller's list by reference
 * and reads it on each bind, so the owner changes that list in place and then notifies.
 * setOrderNum only stores the number, which reaches the header at its next bind. The first record
 * is drawn in the highlighted orange style and every later one in gray.
 */
package com.pelranor.express.ui.modules.activity.ordertrade;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.o2odelivery.model.newresponse.OrderTrade;

import java.util.List;

/**
 * 功能描述：派件单详情  界面列表展示控件
 */
public class OrderTradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;
    private List<OrderTrade> orderTradeList;
    private String orderNum;
    private static final int FOOTER_VIEW_TYPE = 2;

    public OrderTradeAdapter(List<OrderTrade> orderTradeList) {
        this.orderTradeList = orderTradeList;
    }

    @Override
    public int getItemCount() {
        // Two rows are added beyond the records: the header at position 0 and the footer at the
        // last position. With 3 records the count is 5 and the records fill positions 1 to 3; with
        // an empty list only the header (0) and the footer (1) remain.
        return orderTradeList.size() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        if (vh instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) vh;
            headerViewHolder.setOrderNum(orderNum);
        } else if (vh instanceof ItemViewHolder) {
            // Shift by one to skip the header row, so position 1 maps to list index 0.
            int i = position - 1;
            ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
            OrderTrade orderTrade = orderTradeList.get(i);
            // Both styles set every view they toggle, so a recycled holder that last showed the
            // other style is fully reset.
            if (i == 0) {   //0 位置 是  高级样式
                itemViewHolder.setHighestStyle(orderTrade);
            } else {
                itemViewHolder.setCommomStyle(orderTrade);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == HEADER_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_trade_header, viewGroup, false);
            viewHolder = new HeaderViewHolder(view);
        } else if (viewType == ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_trad_layout, viewGroup, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == FOOTER_VIEW_TYPE) {
            //footer 为留白的空视图
            View view = new View(viewGroup.getContext());
            // The value is in pixels, not dp, so the size of the blank gap depends on screen
            // density.
            view.setMinimumHeight(50);
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs first. For an empty list the count is 2 and position 1 is the
        // footer, so no item row is ever requested.
        return position == 0 ?
                HEADER_VIEW_TYPE : position == getItemCount() - 1 ? FOOTER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderNum;

        public HeaderViewHolder(View view) {
            super(view);
            tvOrderNum = (TextView) view.findViewById(R.id.tv_order_num);
        }

        public void setOrderNum(String orderNum) {
            // Before the first successful load the number is null, and the header keeps whatever
            // text it already had.
            if (orderNum != null) {
                tvOrderNum.setText(String.format(DeliveriApplication.getContext().getString(R.string.order_trade_num), orderNum));
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private View upView;
        private View downView;
        private ImageView ivPoint;
        private View dialogGrayLayout;
        private View dialogWhiteLayout;
        private TextView tvWhiteContent;
        private TextView tvWhiteTime;
        private TextView tvGrayContent;
        private TextView tvGrayTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            upView = itemView.findViewById(R.id.up_view);
            downView = itemView.findViewById(R.id.down_view);
            ivPoint = (ImageView) itemView.findViewById(R.id.iv_point);

            //响应样式的设置
            dialogGrayLayout = itemView.findViewById(R.id.dialog_gray_layout);
            dialogWhiteLayout = itemView.findViewById(R.id.dialog_white_layout);
            tvWhiteContent = (TextView) itemView.findViewById(R.id.tv_orange_content);
            tvWhiteTime = (TextView) itemView.findViewById(R.id.tv_orange_time);
            tvGrayContent = (TextView) itemView.findViewById(R.id.tv_gray_content);
            tvGrayTime = (TextView) itemView.findViewById(R.id.tv_gray_time);
        }

        /**
         * 此方法用于设置item 为橘黄色高级 样式
         */
        public void setHighestStyle(OrderTrade orderTrade) {
            // Hides the upper view for the first record but keeps its space, so the row's layout
            // still matches the gray rows.
            upView.setVisibility(View.INVISIBLE);
            ivPoint.setBackgroundResource(R.mipmap.order_tracking_orange);
            dialogGrayLayout.setVisibility(View.GONE);
            dialogWhiteLayout.setVisibility(View.VISIBLE);
            tvWhiteContent.setText(orderTrade.getDesc());
            tvWhiteTime.setText(orderTrade.getTime());
        }

        /**
         * 此方法用于设置item 为 灰色 样式
         */
        public void setCommomStyle(OrderTrade orderTrade) {
            // Shows the upper view again in case this holder last drew the highlighted first row.
            upView.setVisibility(View.VISIBLE);
            ivPoint.setBackgroundResource(R.mipmap.order_tracking_gray_point);
            dialogWhiteLayout.setVisibility(View.GONE);
            dialogGrayLayout.setVisibility(View.VISIBLE);
            tvGrayContent.setText(orderTrade.getDesc());
            tvGrayTime.setText(orderTrade.getTime());
        }

    }

    /**
     * Only stores the number. The fragment makes the header show it by calling
     * notifyDataSetChanged right after it refills the list.
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

}
