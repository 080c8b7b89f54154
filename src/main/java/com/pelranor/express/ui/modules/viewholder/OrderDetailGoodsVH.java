/*
 * Binds one Goods item to a row in an order-detail goods list. The constructor looks up the logo,
 * title, count, standard and SKU views once, and setData fills them from the given Goods each time
 * the row is bound.
 */
package com.pelranor.express.ui.modules.viewholder;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.framwork.DeliveriApplication;
import com.pelranor.express.utils.ImageSizeUtil;
import com.pelranor.o2odelivery.model.pojo.Goods;

public class OrderDetailGoodsVH extends RecyclerView.ViewHolder {

    private SimpleDraweeView ivGoodsLogo;
    private TextView tvTitle;
    private TextView tvNum;
    private TextView tvStandard;
    private TextView tvSku;

    public OrderDetailGoodsVH(View itemView) {
        super(itemView);
        ivGoodsLogo = (SimpleDraweeView) itemView.findViewById(R.id.goods_logo);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        tvStandard = (TextView) itemView.findViewById(R.id.tv_standard);
        tvSku = (TextView) itemView.findViewById(R.id.tv_sku);
    }

    public void setData(Goods goods) {
        // The count text is the goods_item_text resource with the number appended directly, with
        // no separator in between.
        tvNum.setText(DeliveriApplication.getContext().getResources().getString(R.string.goods_item_text) + goods.getNum());
        tvTitle.setText(goods.getTitle());
        String url = ImageSizeUtil.getImageUrl(goods.getPhoto(), 8);
        // The image URL comes from ImageSizeUtil using the photo value and the argument 8, and is
        // parsed into a Uri for the Fresco view to load.
        ivGoodsLogo.setImageURI(Uri.parse(url));
        tvStandard.setText(getStandardText(goods.getStandard()));
        tvSku.setText(goods.getSkuAttr());
    }

    private String getStandardText(String standard) {
        // Prefixes the fixed label to the raw standard value; a null standard gives the label
        // followed by "null".
        return "规格:" + standard;
    }
}
