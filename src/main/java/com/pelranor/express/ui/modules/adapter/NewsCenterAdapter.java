/*
 * Lists user messages followed by one footer row. Positions below the list size are message rows
 * bound by NewsCenterVH. The position equal to the size is the footer, and each time it is bound
 * the listener gets its text view and root view through onScollToBottom.
 */
package com.pelranor.express.ui.modules.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.viewholder.CommonFooterViewHolder;
import com.pelranor.express.ui.modules.viewholder.NewsCenterVH;
import com.pelranor.o2odelivery.model.newresponse.GetUserMsgReponse;

import java.util.List;

public class NewsCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GetUserMsgReponse> msgReponseList;
    private OnNewsCenterAdapterListener mListener;

    public NewsCenterAdapter(List<GetUserMsgReponse> msgReponseList, OnNewsCenterAdapterListener listener) {
        this.msgReponseList = msgReponseList;
        this.mListener = listener;
    }

    /**
     * getItemViewType returns these values and onCreateViewHolder switches on them; any value
     * other than VIEWTYPE_ITEM gets a footer.
     */
    public static final int VIEWTYPE_ITEM = 1;
    public static final int VIEWTYPE_FOOTER = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEWTYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_layout, parent, false);
            viewHolder = new NewsCenterVH(view);
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_footer_layout, parent, false);
            viewHolder = new CommonFooterViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsCenterVH) {
            NewsCenterVH newsCenterVH = (NewsCenterVH) holder;
            GetUserMsgReponse getUserMsgReponse = msgReponseList.get(position);
            newsCenterVH.setData(getUserMsgReponse);
        }

        if (holder instanceof CommonFooterViewHolder) {
            CommonFooterViewHolder vh = (CommonFooterViewHolder) holder;
            // A row is bound when it comes into view, so this call fires whenever the list is
            // scrolled to its end. It also fires right away when the list is empty or fits on
            // screen.
            mListener.onScollToBottom(vh.getTvFooter(), vh.getItemView());
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still has a count of 1.
        return msgReponseList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == msgReponseList.size() ? VIEWTYPE_FOOTER : VIEWTYPE_ITEM;
    }

    public interface OnNewsCenterAdapterListener {
        void onScollToBottom(TextView tvFooter, View view);
    }
}
