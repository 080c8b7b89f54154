/*
 * Connects the four TextView fields of SaleAmountAdapter.ViewHolder to the views of a row and
 * clears them again; ButterKnife.bind in that holder's constructor creates it.
 */
package com.pelranor.express.ui.modules.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class SaleAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleAmountAdapter.ViewHolder target;

  @UiThread
  public SaleAmountAdapter$ViewHolder_ViewBinding(SaleAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to TextView. If the view is missing,
    // ButterKnife throws, and the field text names the field in the message.
    target.monthAmountTitle = Utils.findRequiredViewAsType(source, R.id.month_amount_title, "field 'monthAmountTitle'", TextView.class);
    target.saleAmountTv = Utils.findRequiredViewAsType(source, R.id.sale_amount_tv, "field 'saleAmountTv'", TextView.class);
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refundAmountTv'", TextView.class);
    target.actualSaleAmountTv = Utils.findRequiredViewAsType(source, R.id.actual_sale_amount_tv, "field 'actualSaleAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleAmountAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthAmountTitle = null;
    target.saleAmountTv = null;
    target.refundAmountTv = null;
    target.actualSaleAmountTv = null;
  }
}
