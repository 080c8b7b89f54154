/*
 * Binds the footer row's progress frame and loading text to the FooterViewHolder fields, failing
 * at once on a missing or wrongly typed view, and releases both in unbind. unbind may run only
 * once, because the first call clears target and the second then throws.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class CheckoutRecordAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CheckoutRecordAdapter.FooterViewHolder target;

  @UiThread
  public CheckoutRecordAdapter$FooterViewHolder_ViewBinding(CheckoutRecordAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.frameProgress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frameProgress'", FrameLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutRecordAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the inflated footer views.
    target.frameProgress = null;
    target.tvLoading = null;
  }
}
