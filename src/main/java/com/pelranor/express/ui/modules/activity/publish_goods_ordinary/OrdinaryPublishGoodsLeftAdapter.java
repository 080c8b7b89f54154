/*
 * Adapter for the first-level category list: each row shows a category name and is highlighted
 * when its position equals selectPosition. A tap on a different row moves the highlight, redraws
 * the old and new rows and reports the new position to the listener. The activity uses that
 * position to load the category's children. Selection starts at position 0.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsChildCateGoryResponse;

import java.util.List;

public class OrdinaryPublishGoodsLeftAdapter extends RecyclerView.Adapter<OrdinaryPublishGoodsLeftAdapter.MyHolder> {

    private List<GetGoodsChildCateGoryResponse> responses;
    private ItemOnClickLsiten itemOnClickLsiten;
    /**
     * Index of the highlighted row; it starts at 0 so the first row is highlighted before any tap,
     * matching the activity's own onClick(0).
     */
    private int selectPosition = 0;

    public OrdinaryPublishGoodsLeftAdapter(List<GetGoodsChildCateGoryResponse> responses, ItemOnClickLsiten itemOnClickLsiten) {
        this.responses = responses;
        this.itemOnClickLsiten = itemOnClickLsiten;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_goods_ordinary_left, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        GetGoodsChildCateGoryResponse response = responses.get(position);
        holder.itemPublishGoodsOrdinaryLeftName.setText(response.getCategoryName());

        // Both branches set all three colors, because a recycled row keeps whatever colors its
        // last binding gave it.
        if (selectPosition == position) {
            holder.itemPublishGoodsOrdinaryLeftSelect.setBackgroundResource(R.color.mainColor);
            holder.itemPublishGoodsOrdinaryLeftName.setTextColor(ContextCompat.getColor(DeliveriApplication.getContext(), R.color.mainColor));
            holder.itemView.setBackgroundResource(R.color.gray_F2F5F7);
        } else {
            holder.itemPublishGoodsOrdinaryLeftSelect.setBackgroundResource(R.color.white);
            holder.itemPublishGoodsOrdinaryLeftName.setTextColor(ContextCompat.getColor(DeliveriApplication.getContext(), R.color.black_32));
            holder.itemView.setBackgroundResource(R.color.white);
        }

        // The tap handler reads the position back from this tag, which each rebind overwrites with
        // the row's current position.
        holder.itemView.setTag(R.id.publish_goods_option_position, position);
        holder.itemView.setTag(R.id.publish_goods_option_response, response);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag(R.id.publish_goods_option_position);
                // Tapping the row that is already selected does nothing, so it sends no new
                // request.
                if (selectPosition != position) {
                    int oldSelectPosition = selectPosition;
                    selectPosition = position;
                    // Example: moving from row 2 to row 5 redraws row 5 as selected and row 2 as
                    // plain; only those two rows rebind.
                    notifyItemChanged(selectPosition);
                    notifyItemChanged(oldSelectPosition);
                    // With no listener the highlight still moves, but nothing is loaded.
                    if (itemOnClickLsiten != null) {
                        itemOnClickLsiten.onClick(selectPosition);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return responses.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publish_goods_ordinary_left_select)
        TextView itemPublishGoodsOrdinaryLeftSelect;
        @BindView(R.id.item_publish_goods_ordinary_left_name)
        TextView itemPublishGoodsOrdinaryLeftName;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemOnClickLsiten {
        void onClick(int position);
    }
}
