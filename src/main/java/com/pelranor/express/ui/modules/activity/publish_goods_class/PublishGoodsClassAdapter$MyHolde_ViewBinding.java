/*
 * Generated ButterKnife binder that looks up the six views of one goods row and stores them in the
 * matching fields of a PublishGoodsClassAdapter.MyHolde holder. The constructor fills those
 * fields, and unbind() later clears them. unbind() may run only once per binder, because the first
 * call drops the holder reference.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class PublishGoodsClassAdapter$MyHolde_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills; null after unbind(), which is how a second unbind is
   * detected.
   */
  private PublishGoodsClassAdapter.MyHolde target;

  @UiThread
  public PublishGoodsClassAdapter$MyHolde_ViewBinding(PublishGoodsClassAdapter.MyHolde target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // string names the field in the error raised when the view is missing.
    target.itemPublishGoodsClassOptionImg = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_class_option_img, "field 'itemPublishGoodsClassOptionImg'", ImageView.class);
    target.itemPublishGoodsClassGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_class_goods_img, "field 'itemPublishGoodsClassGoodsImg'", SimpleDraweeView.class);
    target.itemPublishGoodsClassGoodsName = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_class_goods_name, "field 'itemPublishGoodsClassGoodsName'", TextView.class);
    target.itemPublishGoodsClassGoodsDisprice = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_class_goods_disprice, "field 'itemPublishGoodsClassGoodsDisprice'", TextView.class);
    target.itemPublishGoodsClassGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_class_goods_price, "field 'itemPublishGoodsClassGoodsPrice'", TextView.class);
    target.itemPublishGoodsClassGoodsInventory = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_class_goods_inventory, "field 'itemPublishGoodsClassGoodsInventory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled, so a
    // second unbind() call throws instead of clearing twice.
    PublishGoodsClassAdapter.MyHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishGoodsClassOptionImg = null;
    target.itemPublishGoodsClassGoodsImg = null;
    target.itemPublishGoodsClassGoodsName = null;
    target.itemPublishGoodsClassGoodsDisprice = null;
    target.itemPublishGoodsClassGoodsPrice = null;
    target.itemPublishGoodsClassGoodsInventory = null;
  }
}
