/*
 * Holds the views of one goods row in a RecyclerView: image, title, two price texts, and
 * off-the-shelf and modify buttons.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class GoodsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_goods_manage_img)
    public SimpleDraweeView itemGoodsManageImg;
    @BindView(R.id.item_goods_manage_title)
    public TextView itemGoodsManageTitle;
    @BindView(R.id.item_goods_manage_price)
    public TextView itemGoodsManagePrice;
    @BindView(R.id.item_goods_buying_price)
    public TextView itemGoodsBuyingPrice;
    @BindView(R.id.item_goods_manage_off_the_shelf)
    public ImageButton itemGoodsManageOffTheShelf;
    @BindView(R.id.item_goods_manage_modify)
    public ImageButton itemGoodsManageModify;

    /**
     * All six view fields are null until ButterKnife.bind runs below. It fills them from the row
     * view and routes both button clicks to onViewClicked.
     */
    public GoodsViewHolder(View itemView) {
        super(itemView);
        // The binding looks up each id in itemView, so the row layout must contain all six ids or
        // the bind fails at this point.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.item_goods_manage_off_the_shelf, R.id.item_goods_manage_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_goods_manage_off_the_shelf:
                break;
            case R.id.item_goods_manage_modify:
                break;
        }
    }
}
