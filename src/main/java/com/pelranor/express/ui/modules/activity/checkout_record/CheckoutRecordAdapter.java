/*
 * Shows checkout records in a RecyclerView as one row per record plus a trailing footer row, or as
 * a single empty-state row when the list is null or empty. getItemCount and getItemViewType
 * together pick the row kind by position. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either fills a record row or passes the footer's progress views to the
 * listener. When displayCheckbox is set, rows show a selector and the adapter keeps one selected
 * record, tracked both in mSelectedPos and in each record's select flag. The RecyclerView passed
 * in is used to reach on-screen holders directly while the selection moves.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.o2odelivery.model.pojo.CheckoutRecord;

import java.util.List;

public class CheckoutRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_NULL = 0;
    private static final int ITEM_LIST = 1;
    private static final int ITEM_FOOTER = 2;
    /**
     * Index in mList of the selected record, or -1 when none is selected; onHandleSelectStatus
     * keeps it in step with the records' select flags.
     */
    public int mSelectedPos = -1;
    private Context mContext;
    private List<CheckoutRecord> mList;
    private IOnItemHandleListener onItemHandleListener;
    private boolean displayCheckbox;
    private String moneyZero;
    /**
     * Used as a format pattern that takes the amount string as its only argument; moneyZero is
     * shown instead when an amount is empty.
     */
    private String moneySymbol;
    /**
     * Used to find the on-screen holder of the previously selected row without a full rebind.
     */
    private RecyclerView mRv;

    public CheckoutRecordAdapter(Context context, boolean displayCheckbox, RecyclerView rv) {
        this.mContext = context;
        this.displayCheckbox = displayCheckbox;
        moneyZero = mContext.getString(R.string.rmb_zero);
        moneySymbol = mContext.getString(R.string.rmb_symbol);
        mRv = rv;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSelect()) {
                    mSelectedPos = i;
                }
            }
        }
    }

    public List<CheckoutRecord> getList() {
        return mList;
    }

    /**
     * Stores the caller's list reference itself, so selection flags are later written onto the
     * caller's records, and redraws every row.
     */
    public void setList(List<CheckoutRecord> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any other view type, which here means ITEM_FOOTER, gets the loading footer layout.
        if (viewType == ITEM_LIST) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_checkout_record, parent, false);
            holder = new CheckoutRecordViewHolder(view);
        } else if (viewType == ITEM_NULL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_no_data_layout, parent, false);
            holder = new NoDataViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.include_loading_normal, parent, false);
            holder = new FooterViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckoutRecordViewHolder) {
            final CheckoutRecordViewHolder viewHolder = (CheckoutRecordViewHolder) holder;
            // The selector is only ever made visible here and never hidden, so in other modes its
            // visibility comes from the row layout.
            if (displayCheckbox) {
                viewHolder.ckBill.setVisibility(View.VISIBLE);
            }
            setRecordView(viewHolder, position);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            if (onItemHandleListener != null) {
                // The listener receives the footer's progress frame and text each time the footer
                // row is bound, that is, each time the end of the list comes into view.
                onItemHandleListener.onScrollToBottom(viewHolder.frameProgress, viewHolder.tvLoading);
            }
        } else if (holder instanceof NoDataViewHolder) {
        }
    }

    /**
     * Fills one record row; a position past the list end or a null record leaves the row's earlier
     * content in place.
     */
    private void setRecordView(CheckoutRecordViewHolder viewHolder, int position) {
        if (mList != null && mList.size() > 0) {
            if (position < mList.size()) {
                CheckoutRecord checkoutRecord = mList.get(position);
                if (checkoutRecord != null) {
                    viewHolder.tvCode.setText(checkoutRecord.getRunningCode());
                    // Amounts are strings: a null or empty value shows moneyZero, otherwise the
                    // value is substituted into the moneySymbol pattern.
                    viewHolder.tvOriginalIn.setText(TextUtils.isEmpty(checkoutRecord.getReceivable()) ? moneyZero : String.format(moneySymbol, checkoutRecord.getReceivable()));
                    viewHolder.tvRealIn.setText(TextUtils.isEmpty(checkoutRecord.getActualFines()) ? moneyZero : String.format(moneySymbol, checkoutRecord.getActualFines()));
                    viewHolder.tvGiveChange.setText(TextUtils.isEmpty(checkoutRecord.getPaidChange()) ? moneyZero : String.format(moneySymbol, checkoutRecord.getPaidChange()));
                    viewHolder.tvDate.setText(checkoutRecord.getCreateDate());
                    if (displayCheckbox) {
                        // In selection mode the status text is cleared so that a recycled row does
                        // not keep the status of an earlier record.
                        viewHolder.tvStatus.setText(null);
                        viewHolder.ckBill.setSelected(mList.get(position).isSelect());
                        // Both the selector and the whole row select this record; the listeners
                        // capture the position from this bind, which stays current only until the
                        // row is rebound.
                        viewHolder.ckBill.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onHandleSelectStatus(position, viewHolder);
                            }
                        });
                        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onHandleSelectStatus(position, viewHolder);
                            }
                        });
                    } else {
                        // Outside selection mode, the status shows the backspace label only when
                        // the record's tab equals HAS_BACKSPACE, and is empty otherwise.
                        viewHolder.tvStatus.setText(CheckoutRecord.HAS_BACKSPACE.equals(checkoutRecord.getTab()) ? DeliveriApplication.getContext().getString(R.string.has_backspace) : null);
                    }
                }
            }
        }

    }

    /**
     * Moves the single selection to position. The old row's selector is switched off directly if
     * its holder is on screen; otherwise notifyItemChanged makes it redraw from its cleared flag
     * when it is next bound. For example, with record 2 selected and record 5 tapped, record 2's
     * flag turns false, mSelectedPos becomes 5, and record 5's flag and selector turn true.
     * Tapping the row that is already selected clears it and sets it again, so it stays selected.
     */
    private void onHandleSelectStatus(int position, CheckoutRecordViewHolder viewHolder) {
        if (mSelectedPos > -1) {
            CheckoutRecordViewHolder selectedHolder = (CheckoutRecordViewHolder) mRv.findViewHolderForLayoutPosition(mSelectedPos);
            if (selectedHolder != null) {
                selectedHolder.ckBill.setSelected(false);
            } else {
                notifyItemChanged(mSelectedPos);
            }
            mList.get(mSelectedPos).setSelect(false);
        }
        mSelectedPos = position;
        mList.get(mSelectedPos).setSelect(true);
        viewHolder.ckBill.setSelected(true);
    }

    @Override
    public int getItemCount() {
        // One extra row is always added: the footer after the records, or the empty-state row when
        // there are none. For example, 3 records give 4 rows and an empty list gives 1.
        return mList != null && mList.size() > 0 ? mList.size() + 1 : 1;
    }

    /**
     * A partial rebind carries a Bundle whose KEY_BOOLEAN entry only switches the selector. Only
     * the first payload is read, and a payload without that key changes nothing. The cast assumes
     * payloads are sent only for record rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Bundle payload = (Bundle) payloads.get(0);
            if (payload.containsKey("KEY_BOOLEAN")) {
                boolean selected = payload.getBoolean("KEY_BOOLEAN");
                ((CheckoutRecordViewHolder) holder).ckBill.setSelected(selected);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 records, positions 0 to 2 are ITEM_LIST and position 3 is
        // ITEM_FOOTER; with no records, position 0 is ITEM_NULL.
        return mList != null && mList.size() > 0 ? position < mList.size() ? ITEM_LIST : ITEM_FOOTER : ITEM_NULL;
    }

    public void setOnItemHandleListener(IOnItemHandleListener onItemHandleListener) {
        this.onItemHandleListener = onItemHandleListener;
    }

    /**
     * Notified from onBindViewHolder whenever the footer row is bound.
     */
    public interface IOnItemHandleListener {
        void onScrollToBottom(FrameLayout frameProgress, TextView tvLoading);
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

    class CheckoutRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rel_root)
        RelativeLayout relRoot;
        @BindView(R.id.tv_record_code)
        TextView tvCode;
        @BindView(R.id.tv_record_status)
        TextView tvStatus;
        @BindView(R.id.tv_original_in_value)
        TextView tvOriginalIn;
        @BindView(R.id.tv_real_in_value)
        TextView tvRealIn;
        @BindView(R.id.tv_give_change_value)
        TextView tvGiveChange;
        @BindView(R.id.tv_record_date)
        TextView tvDate;
        @BindView(R.id.ck_checkout_record)
        ImageView ckBill;

        public CheckoutRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NoDataViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_View)
        LinearLayout relEmpty;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The empty-state view is made visible each time this holder is created, whatever the
            // layout's default.
            relEmpty.setVisibility(View.VISIBLE);
        }

    }


}
