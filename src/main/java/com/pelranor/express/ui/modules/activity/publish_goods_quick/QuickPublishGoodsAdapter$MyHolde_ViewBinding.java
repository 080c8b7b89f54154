/*
 * Binds the quick-publish row holder's four views (selection icon, goods image, name and price) to
 * its fields by resource id, and nulls them again on unbind. The constructor runs once per holder
 * with the inflated row as source. Unbind works only once: the target reference is cleared first,
 * so a second call throws.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_quick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class QuickPublishGoodsAdapter$MyHolde_ViewBinding implements Unbinder {
  private QuickPublishGoodsAdapter.MyHolde target;

  @UiThread
  public QuickPublishGoodsAdapter$MyHolde_ViewBinding(QuickPublishGoodsAdapter.MyHolde target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type makes binding fail, and the
    // quoted text names the field in that error.
    target.itemPublishGoodsQuickOptionImg = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_quick_option_img, "field 'itemPublishGoodsQuickOptionImg'", ImageView.class);
    target.itemPublishGoodsQuickGoodsImg = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_quick_goods_img, "field 'itemPublishGoodsQuickGoodsImg'", SimpleDraweeView.class);
    target.itemPublishGoodsQuickGoodsName = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_quick_goods_name, "field 'itemPublishGoodsQuickGoodsName'", TextView.class);
    target.itemPublishGoodsQuickGoodsPrice = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_quick_goods_price, "field 'itemPublishGoodsQuickGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPublishGoodsAdapter.MyHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishGoodsQuickOptionImg = null;
    target.itemPublishGoodsQuickGoodsImg = null;
    target.itemPublishGoodsQuickGoodsName = null;
    target.itemPublishGoodsQuickGoodsPrice = null;
  }
}
