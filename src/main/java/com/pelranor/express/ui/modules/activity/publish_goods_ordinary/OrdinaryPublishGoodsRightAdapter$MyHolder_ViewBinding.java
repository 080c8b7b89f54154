/*
 * Binds the title TextView and the nested RecyclerView of
 * OrdinaryPublishGoodsRightAdapter.MyHolder by id through ButterKnife's Utils, which throws when a
 * required view is missing or has another type. unbind nulls both fields and the stored target.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class OrdinaryPublishGoodsRightAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrdinaryPublishGoodsRightAdapter.MyHolder target;

  @UiThread
  public OrdinaryPublishGoodsRightAdapter$MyHolder_ViewBinding(
      OrdinaryPublishGoodsRightAdapter.MyHolder target, View source) {
    this.target = target;

    target.itemPublishGoodsOrdinaryRightTitle = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_ordinary_right_title, "field 'itemPublishGoodsOrdinaryRightTitle'", TextView.class);
    target.itemPublishGoodsOrdinaryRightRv = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_ordinary_right_rv, "field 'itemPublishGoodsOrdinaryRightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryPublishGoodsRightAdapter.MyHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishGoodsOrdinaryRightTitle = null;
    target.itemPublishGoodsOrdinaryRightRv = null;
  }
}
