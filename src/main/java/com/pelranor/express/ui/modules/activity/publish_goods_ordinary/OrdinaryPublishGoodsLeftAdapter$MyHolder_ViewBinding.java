/*
 * Binds the two TextViews of OrdinaryPublishGoodsLeftAdapter.MyHolder by id through ButterKnife's
 * Utils, which throws when a required view is missing or has another type. unbind nulls the
 * holder's fields and the stored target.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class OrdinaryPublishGoodsLeftAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrdinaryPublishGoodsLeftAdapter.MyHolder target;

  @UiThread
  public OrdinaryPublishGoodsLeftAdapter$MyHolder_ViewBinding(
      OrdinaryPublishGoodsLeftAdapter.MyHolder target, View source) {
    this.target = target;

    target.itemPublishGoodsOrdinaryLeftSelect = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_ordinary_left_select, "field 'itemPublishGoodsOrdinaryLeftSelect'", TextView.class);
    target.itemPublishGoodsOrdinaryLeftName = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_ordinary_left_name, "field 'itemPublishGoodsOrdinaryLeftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryPublishGoodsLeftAdapter.MyHolder target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishGoodsOrdinaryLeftSelect = null;
    target.itemPublishGoodsOrdinaryLeftName = null;
  }
}
