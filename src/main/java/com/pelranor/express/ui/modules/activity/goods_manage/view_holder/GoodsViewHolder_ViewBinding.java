/*
 * Does, for GoodsViewHolder, what ButterKnife.bind needs. The constructor fills every view field
 * from a row view and wires both buttons' clicks to onViewClicked, and unbind clears those fields
 * and listeners. One instance binds one holder, and unbind may run once.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsViewHolder target;

  /**
   * Keeps the off-the-shelf button, so unbind can remove its listener after the holder's field is
   * cleared.
   */
  private View view2131558839;

  /**
   * Keeps the modify button, for the same reason, until unbind.
   */
  private View view2131558840;

  /**
   * Each findRequired lookup throws if its id is absent from source. The quoted field and method
   * text only names the failed binding in that error.
   */
  @UiThread
  public GoodsViewHolder_ViewBinding(final GoodsViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemGoodsManageImg = Utils.findRequiredViewAsType(source, R.id.item_goods_manage_img, "field 'itemGoodsManageImg'", SimpleDraweeView.class);
    target.itemGoodsManageTitle = Utils.findRequiredViewAsType(source, R.id.item_goods_manage_title, "field 'itemGoodsManageTitle'", TextView.class);
    target.itemGoodsManagePrice = Utils.findRequiredViewAsType(source, R.id.item_goods_manage_price, "field 'itemGoodsManagePrice'", TextView.class);
    target.itemGoodsBuyingPrice = Utils.findRequiredViewAsType(source, R.id.item_goods_buying_price, "field 'itemGoodsBuyingPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_goods_manage_off_the_shelf, "field 'itemGoodsManageOffTheShelf' and method 'onViewClicked'");
    target.itemGoodsManageOffTheShelf = Utils.castView(view, R.id.item_goods_manage_off_the_shelf, "field 'itemGoodsManageOffTheShelf'", ImageButton.class);
    view2131558839 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_goods_manage_modify, "field 'itemGoodsManageModify' and method 'onViewClicked'");
    target.itemGoodsManageModify = Utils.castView(view, R.id.item_goods_manage_modify, "field 'itemGoodsManageModify'", ImageButton.class);
    view2131558840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The first call nulls target, so a second call finds it null and throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoodsManageImg = null;
    target.itemGoodsManageTitle = null;
    target.itemGoodsManagePrice = null;
    target.itemGoodsBuyingPrice = null;
    target.itemGoodsManageOffTheShelf = null;
    target.itemGoodsManageModify = null;

    // The listeners are removed so the buttons no longer hold a reference to the holder through
    // the click callbacks.
    view2131558839.setOnClickListener(null);
    view2131558839 = null;
    view2131558840.setOnClickListener(null);
    view2131558840 = null;
  }
}
