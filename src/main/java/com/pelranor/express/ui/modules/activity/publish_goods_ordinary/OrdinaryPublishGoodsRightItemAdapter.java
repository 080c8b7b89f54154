/*
 * Shows third-level goods categories as rows of image and name, and reports a tapped row on the
 * default EventBus. While binding, the adapter writes the category id it was built with into each
 * item and stores the item as the row's tag. The click handler posts that tag wrapped in
 * OrdinaryPublishGoodsEventBus, so subscribers get the item together with its category.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.utils.FrescoUti;
import com.pelranor.o2odelivery.model.newresponse.GetGoodsThirdClassResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrdinaryPublishGoodsRightItemAdapter extends RecyclerView.Adapter<OrdinaryPublishGoodsRightItemAdapter.MyHolder> {

    private List<GetGoodsThirdClassResponse> responses;
    private String categoryId;

    /**
     * The list is kept by reference, so changes the caller makes to it appear after a notify call.
     * categoryId is written into every item as it is bound.
     */
    public OrdinaryPublishGoodsRightItemAdapter(List<GetGoodsThirdClassResponse> responses, String categoryId) {
        this.responses = responses;
        this.categoryId = categoryId;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_goods_ordinary_right_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        GetGoodsThirdClassResponse response = responses.get(position);
        response.setCategoryId(categoryId);
        holder.itemPublishGoodsOrdinaryRightItemName.setText(response.getAliasName());
        FrescoUti.loadNorm(response.getImgPath(),holder.itemPublishGoodsOrdinaryRightItemImg);

        // Reading the item from the tag at click time, instead of capturing position, keeps the
        // handler correct after the holder is rebound to another item.
        holder.itemView.setTag(response);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new OrdinaryPublishGoodsEventBus((GetGoodsThirdClassResponse) v.getTag()));
            }
        });


    }

    @Override
    public int getItemCount() {
        return responses.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_publish_goods_ordinary_right_item_img)
        SimpleDraweeView itemPublishGoodsOrdinaryRightItemImg;
        @BindView(R.id.item_publish_goods_ordinary_right_item_name)
        TextView itemPublishGoodsOrdinaryRightItemName;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
