/*
 * Binds the one empty-state view of NoDataViewHolder by id, requiring it to be a LinearLayout, and
 * releases it in unbind. A repeated unbind throws, because the first call clears the stored
 * target.
 */
package com.pelranor.express.ui.modules.activity.checkout_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class CheckoutRecordAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private CheckoutRecordAdapter.NoDataViewHolder target;

  @UiThread
  public CheckoutRecordAdapter$NoDataViewHolder_ViewBinding(CheckoutRecordAdapter.NoDataViewHolder target,
      View source) {
    this.target = target;

    target.relEmpty = Utils.findRequiredViewAsType(source, R.id.empty_View, "field 'relEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutRecordAdapter.NoDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.relEmpty = null;
  }
}
