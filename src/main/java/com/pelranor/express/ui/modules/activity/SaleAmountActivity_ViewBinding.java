/*
 * Fills SaleAmountActivity's bound RecyclerView field from a view tree and clears it again on
 * unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.pelranor.express.ui.modules.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class SaleAmountActivity_ViewBinding implements Unbinder {
  private SaleAmountActivity target;

  @UiThread
  public SaleAmountActivity_ViewBinding(SaleAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAmountActivity_ViewBinding(SaleAmountActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or the view is not a RecyclerView.
    target.saleAmountRv = Utils.findRequiredViewAsType(source, R.id.sale_amount_rv, "field 'saleAmountRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAmountActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleAmountRv = null;
  }
}
