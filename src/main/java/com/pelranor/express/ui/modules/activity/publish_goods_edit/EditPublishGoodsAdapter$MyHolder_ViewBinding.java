/*
 * Connects each view field of EditPublishGoodsAdapter.MyHolder to its view inside a row. unbind
 * then clears those fields and can run only once.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;
import com.pelranor.express.ui.widget.AddReduceInputNumberLayout;

public class EditPublishGoodsAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and so marks these bindings as cleared.
   */
  private EditPublishGoodsAdapter.MyHolder target;

  @UiThread
  public EditPublishGoodsAdapter$MyHolder_ViewBinding(EditPublishGoodsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row or has a
    // different view type. The quoted field name goes into that error message.
    target.itemPublishGoodsEditGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_img, "field 'itemPublishGoodsEditGoodsImg'", SimpleDraweeView.class);
    target.itemPublishGoodsEditGoodsName = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_name, "field 'itemPublishGoodsEditGoodsName'", TextView.class);
    target.itemPublishGoodsEditGoodsInventory = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_inventory, "field 'itemPublishGoodsEditGoodsInventory'", TextView.class);
    target.itemPublishGoodsEditGoodsAddReduce = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_add_reduce, "field 'itemPublishGoodsEditGoodsAddReduce'", AddReduceInputNumberLayout.class);
    target.itemPublishGoodsEditGoodsPurchasePrice = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_purchase_price, "field 'itemPublishGoodsEditGoodsPurchasePrice'", TextView.class);
    target.itemPublishGoodsEditGoodsSuggestedPrice = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_suggested_price, "field 'itemPublishGoodsEditGoodsSuggestedPrice'", EditText.class);
    target.itemPublishGoodsEditGoodsSku = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_edit_goods_sku, "field 'itemPublishGoodsEditGoodsSku'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPublishGoodsAdapter.MyHolder target = this.target;
    // A second unbind fails here instead of quietly clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the holder stop keeping the row's views alive.
    target.itemPublishGoodsEditGoodsImg = null;
    target.itemPublishGoodsEditGoodsName = null;
    target.itemPublishGoodsEditGoodsInventory = null;
    target.itemPublishGoodsEditGoodsAddReduce = null;
    target.itemPublishGoodsEditGoodsPurchasePrice = null;
    target.itemPublishGoodsEditGoodsSuggestedPrice = null;
    target.itemPublishGoodsEditGoodsSku = null;
  }
}
