/*
 * Shows a list of orders with one header row before them and one footer row after them, so adapter
 * positions are shifted by one from list indices. getItemViewType picks the header at 0, the
 * footer at size+1 and an order row otherwise; onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Button actions and header and footer text are delegated to the
 * OrderItemListener. setOrderListener must install it before rows are bound, since binding calls
 * it without a null check. removeData keeps the header and later rows in step after an order is
 * dropped.
 */
package com.pelranor.express.ui.modules.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.viewholder.CommonFooterViewHolder;
import com.pelranor.express.ui.modules.viewholder.OrderItemViewHolder;
import com.pelranor.o2odelivery.model.pojo.Order;

import java.util.List;

/**
 * 订单列表adapter
 */
public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 1;

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 2;
    private List<Order> mOrders;
    private OrderItemListener mOrderItemListener;
    private Context mContext;
    private int mOrderType;

    public OrderAdapter(List<Order> orders, int orderType) {
        mOrders = orders;
        this.mOrderType = orderType;
    }

    /**
     * 订单监听器
     */
    public interface OrderItemListener {
        /**
         * 点击派送确认监听器
         *
         * @param order
         * @param position 订单在列表中的位置
         */
        void onBtnConfirmDeliveryListener(Order order, int position);

        void dialPhone(int position);

        void setFooterText(TextView tvFooter);

        void setRecordCount(TextView textView);

        void onBtnDetailSelect(Order order, View view, int position);
    }

    /**
     * 显示图片按钮的位置
     */
    public static final int SHOW_IMAGEBTN_POSITION = 10;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_layout,
                    viewGroup, false);
            viewHolder = new OrderItemViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_header_layout, viewGroup, false);
            viewHolder = new ViewHolderHeader(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_footer_layout, viewGroup, false);
            viewHolder = new CommonFooterViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mOrders.size() + 2;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof OrderItemViewHolder) {
            // Position 1 is order 0 because of the header. The listener callbacks receive this
            // list index, not the adapter position.
            final int targetPosition = position - 1;
            OrderItemViewHolder itemHolder = (OrderItemViewHolder) viewHolder;
            final Order order = mOrders.get(targetPosition);
            itemHolder.setData(order);
            itemHolder.getBtnDial().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderItemListener.dialPhone(targetPosition);
                }
            });
            itemHolder.getBtnComfirmDelivery().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderItemListener.onBtnConfirmDeliveryListener(order, targetPosition);
                }
            });
            // A tap on the whole row and a tap on the detail button both lead to the same detail
            // callback, each passing the view that was tapped.
            itemHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderItemListener.onBtnDetailSelect(order,v,targetPosition);
                }
            });
            itemHolder.getBtnToDetail().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOrderItemListener.onBtnDetailSelect(order,v,targetPosition);
                }
            });
        }
        if (viewHolder instanceof ViewHolderHeader) {
            ViewHolderHeader vhh = (ViewHolderHeader) viewHolder;
            //设置隐藏
            if (mOrders.size() == 0) {
                vhh.headerLayout.setVisibility(View.GONE);
            } else {
                vhh.headerLayout.setVisibility(View.VISIBLE);
                // The header text is whatever the listener writes. removeData rebinds this header
                // through notifyItemChanged(0), so the count and visibility follow removals.
                mOrderItemListener.setRecordCount(vhh.tvHeader);
            }
        }
        if (viewHolder instanceof CommonFooterViewHolder) {
            CommonFooterViewHolder cfh = (CommonFooterViewHolder) viewHolder;
            // The footer sits at position 1 only when the list is empty (count 2: header at 0,
            // footer at 1), and then its text is cleared; otherwise the listener sets it.
            if (position == 1) {
                cfh.getTvFooter().setText("");
            } else {
                mOrderItemListener.setFooterText(cfh.getTvFooter());
            }
        }
    }

    /**
     * 设置订单操作监听器
     *
     * @param orderListener orderlistener
     */
    public void setOrderListener(OrderItemListener orderListener) {
        // A null argument is ignored and leaves the earlier listener in place.
        if (orderListener != null) {
            mOrderItemListener = orderListener;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 orders: the count is 5, position 0 is the header, 4 is the footer, and 1
        // to 3 are order rows.
        return position == 0 ? TYPE_HEADER : position == mOrders.size() + 1 ? TYPE_FOOTER : TYPE_ITEM;
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {
        private TextView tvHeader;
        private View headerLayout;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.header_layout);
            tvHeader = (TextView) itemView.findViewById(R.id.tv_header);
        }
    }

    /**
     * position is the list index, and its adapter row is one further on because of the header.
     * Rows from there on are rebound so their click handlers capture the new indices. Row 0 is
     * rebound so the header's record count and visibility update, which hides it when the last
     * order goes.
     */
    public void removeData(int position) {
        notifyItemRemoved(position + 1);
        mOrders.remove(position);
        notifyItemRangeChanged(position + 1, getItemCount());
        notifyItemChanged(0);
    }


}
