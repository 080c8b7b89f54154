/*
 * Binds a list of transfer orders into a RecyclerView and adds one trailing footer row. Order rows
 * forward their button and row clicks to the order listener with the order's bill number. Binding
 * the footer asks the scroll listener to load the next page, unless the list is empty. The list is
 * kept by reference, so the owner changes it in place and then notifies this adapter.
 */
package com.pelranor.express.ui.modules.activity.i_want_get_goods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.listener.RecyclverViewScrollListener;
import com.pelranor.express.ui.modules.listener.TransferItemOrderListener;
import com.pelranor.express.ui.modules.viewholder.TransferOrderViewHolder;
import com.pelranor.express.ui.modules.viewholder.ViewHolderFooter;
import com.pelranor.o2odelivery.model.pojo.TransferOrder;

import java.util.List;

/**
 * 调拨单列表adapter：调拨单在 0..size-1，最后一行是加载更多的footer
 */
public class TransferOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values returned by getItemViewType: 0 for order rows, 1 for the single footer row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    private List<TransferOrder> mOrders;
    private TransferItemOrderListener mListener;
    private RecyclverViewScrollListener mScrollListener;

    public TransferOrderAdapter(List<TransferOrder> orders, TransferItemOrderListener listener,
                                RecyclverViewScrollListener scrollListener) {
        this.mOrders = orders;
        this.mListener = listener;
        this.mScrollListener = scrollListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_footer_layout, parent, false);
            return new ViewHolderFooter(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_order_layout, parent, false);
        return new TransferOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TransferOrderViewHolder) {
            TransferOrderViewHolder vh = (TransferOrderViewHolder) holder;
            // Positions 0..size-1 map straight onto the list, because the footer is always last.
            final TransferOrder order = mOrders.get(position);
            vh.setData(order);
            vh.getBtnGetGoodsOrderDetail().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.toOrderList(order.getBillNo());
                }
            });
            // The detail button and the whole row share one listener, so both open the detail page
            // with this row's bound position.
            View.OnClickListener toDetail = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.toTransferOrderDetail(order.getBillNo(), position);
                }
            };
            vh.getBtnToTransferDetail().setOnClickListener(toDetail);
            vh.getItemView().setOnClickListener(toDetail);
        } else if (holder instanceof ViewHolderFooter) {
            ViewHolderFooter footer = (ViewHolderFooter) holder;
            // 列表为空时footer不显示文字，也不加载下一页
            if (mOrders.isEmpty()) {
                footer.setRemindText("");
            } else {
                // The footer is bound when it scrolls into view, which makes this the load-more
                // trigger; the footer's text view is handed over so paging status can be shown in
                // it.
                mScrollListener.scrollToBottom(footer.getRemindView());
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 3 orders give a count of 4 with the footer at position 3,
        // and an empty list still gives 1.
        return mOrders.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mOrders.size() ? TYPE_FOOTER : TYPE_ITEM;
    }
}
