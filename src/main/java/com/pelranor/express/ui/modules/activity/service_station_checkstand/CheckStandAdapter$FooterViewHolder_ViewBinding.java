/*
 * Connects the loading footer's progress frame and text to a CheckStandAdapter.FooterViewHolder,
 * and unbind clears them; as with the goods binding, the holder is forgotten first, so a second
 * unbind throws.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class CheckStandAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CheckStandAdapter.FooterViewHolder target;

  @UiThread
  public CheckStandAdapter$FooterViewHolder_ViewBinding(CheckStandAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.frameProgress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frameProgress'", FrameLayout.class);
    // The text field is found under R.id.loading_tv, the id inside the footer layout, not under an
    // id named after the field.
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.loading_tv, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckStandAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameProgress = null;
    target.tvLoading = null;
  }
}
