/*
 * Looks up each child view of a checkout record row by resource id and stores it in the matching
 * field of the row's view holder, then clears those fields again in unbind.
 * Utils.findRequiredViewAsType throws if an id is absent or its view is not of the given class, so
 * the row layout must contain all eight views with these types. The holder stays in target from
 * construction until unbind.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class CheckoutRecordAdapter$CheckoutRecordViewHolder_ViewBinding implements Unbinder {
  private CheckoutRecordAdapter.CheckoutRecordViewHolder target;

  @UiThread
  public CheckoutRecordAdapter$CheckoutRecordViewHolder_ViewBinding(
      CheckoutRecordAdapter.CheckoutRecordViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception raised when the lookup fails.
    target.relRoot = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'relRoot'", RelativeLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_record_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_record_status, "field 'tvStatus'", TextView.class);
    target.tvOriginalIn = Utils.findRequiredViewAsType(source, R.id.tv_original_in_value, "field 'tvOriginalIn'", TextView.class);
    target.tvRealIn = Utils.findRequiredViewAsType(source, R.id.tv_real_in_value, "field 'tvRealIn'", TextView.class);
    target.tvGiveChange = Utils.findRequiredViewAsType(source, R.id.tv_give_change_value, "field 'tvGiveChange'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvDate'", TextView.class);
    target.ckBill = Utils.findRequiredViewAsType(source, R.id.ck_checkout_record, "field 'ckBill'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutRecordAdapter.CheckoutRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the exception above instead of
    // running twice.
    this.target = null;

    target.relRoot = null;
    target.tvCode = null;
    target.tvStatus = null;
    target.tvOriginalIn = null;
    target.tvRealIn = null;
    target.tvGiveChange = null;
    target.tvDate = null;
    target.ckBill = null;
  }
}
