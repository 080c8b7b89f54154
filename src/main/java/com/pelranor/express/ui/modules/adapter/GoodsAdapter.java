/*
 * Shows a list of Goods in a RecyclerView, one row per element, each row inflated from the goods
 * item layout and filled by OrderDetailGoodsVH. The list is held by reference from the
 * constructor, so changes to it show only after the caller notifies the adapter.
 */
package com.pelranor.express.ui.modules.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelranor.express.R;
import com.pelranor.express.ui.modules.viewholder.OrderDetailGoodsVH;
import com.pelranor.o2odelivery.model.pojo.Goods;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Goods> goodsList;
    private Context mContext;

    public GoodsAdapter(List<Goods> goods) {
        this.goodsList = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_layout, parent, false);
        mContext = parent.getContext();
        return new OrderDetailGoodsVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes goodsList directly, because there are no header or footer rows in this
        // adapter.
        Goods goods = goodsList.get(position);
        OrderDetailGoodsVH vh = (OrderDetailGoodsVH) holder;
        vh.setData(goods);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }
}
