/*
 * Adapter for the second-level categories of one first-level category: each row shows a group name
 * and a three-column grid of that group's items, filled by OrdinaryPublishGoodsRightItemAdapter.
 * It keeps its own copy of the rows and the id of the category they belong to. refreshClass swaps
 * both when the selection changes.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.adapter.DividerGridItemDecoration;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsChildCateGoryResponse;

import java.util.ArrayList;
import java.util.List;

public class OrdinaryPublishGoodsRightAdapter extends RecyclerView.Adapter<OrdinaryPublishGoodsRightAdapter.MyHolder> {

    private List<GetGoodsChildCateGoryResponse> responses;
    private String categoryId;

    public OrdinaryPublishGoodsRightAdapter(List<GetGoodsChildCateGoryResponse> responses, String categoryId) {
        // The field has no value yet at this point, so a new list is created and the given rows
        // are copied into it instead of holding the caller's list.
        if (this.responses == null) {
            this.responses = new ArrayList<>();
        }
        this.responses.addAll(responses);
        this.categoryId = categoryId;
    }

    public void refreshClass(List<GetGoodsChildCateGoryResponse> responsesNew, String categoryId) {
        // Clears only this adapter's copy, so the list passed in earlier and cached by the
        // activity keeps its items.
        responses.clear();
        responses.addAll(responsesNew);
        this.categoryId = categoryId;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_goods_ordinary_right, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        GetGoodsChildCateGoryResponse response = responses.get(position);
        holder.itemPublishGoodsOrdinaryRightTitle.setText(response.getCategoryName());
        // A new item adapter is built on every bind, so a recycled row never keeps another group's
        // items; the category id is passed down with them.
        OrdinaryPublishGoodsRightItemAdapter itemAdapter = new OrdinaryPublishGoodsRightItemAdapter(response.getItems(),categoryId);
        holder.itemPublishGoodsOrdinaryRightRv.setAdapter(itemAdapter);
    }

    @Override
    public int getItemCount() {
        return responses.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publish_goods_ordinary_right_title)
        TextView itemPublishGoodsOrdinaryRightTitle;
        @BindView(R.id.item_publish_goods_ordinary_right_rv)
        RecyclerView itemPublishGoodsOrdinaryRightRv;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Layout manager and divider are set once per holder here; adding the decoration on
            // every bind would stack another divider each time a row is reused.
            itemPublishGoodsOrdinaryRightRv.setHasFixedSize(true);
            itemPublishGoodsOrdinaryRightRv.setLayoutManager(new GridLayoutManager(itemView.getContext(),3));
            itemPublishGoodsOrdinaryRightRv.addItemDecoration(new DividerGridItemDecoration(itemView.getContext()));
        }
    }
}
