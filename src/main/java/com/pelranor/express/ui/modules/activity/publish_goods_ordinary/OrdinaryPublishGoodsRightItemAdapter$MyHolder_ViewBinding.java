/*
 * Binds a RecyclerView row holder's two views, an image and a name label, to the holder's fields
 * by resource id, and clears them again on unbind. The constructor runs once per holder with the
 * inflated row as source, and unbind works only once.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class OrdinaryPublishGoodsRightItemAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrdinaryPublishGoodsRightItemAdapter.MyHolder target;

  @UiThread
  public OrdinaryPublishGoodsRightItemAdapter$MyHolder_ViewBinding(
      OrdinaryPublishGoodsRightItemAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or holds another view type, binding
    // fails, and the quoted text names the field in that error.
    target.itemPublishGoodsOrdinaryRightItemImg = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_ordinary_right_item_img, "field 'itemPublishGoodsOrdinaryRightItemImg'", SimpleDraweeView.class);
    target.itemPublishGoodsOrdinaryRightItemName = Utils.findRequiredViewAsType(source, R.id.item_publish_goods_ordinary_right_item_name, "field 'itemPublishGoodsOrdinaryRightItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryPublishGoodsRightItemAdapter.MyHolder target = this.target;
    // Reading and then nulling the target first is what makes a second unbind throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublishGoodsOrdinaryRightItemImg = null;
    target.itemPublishGoodsOrdinaryRightItemName = null;
  }
}
