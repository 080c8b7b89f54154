/*
 * Binds the six child views of one image list item onto a
 * SupplementAddImageAdapter.ImageViewHolder and later releases them. The constructor fills the
 * holder's fields from the inflated item view. unbind clears those fields and the stored holder,
 * so a binding can be released only once.
 */
package com.pelranor.express.ui.modules.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class SupplementAddImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private SupplementAddImageAdapter.ImageViewHolder target;

  @UiThread
  public SupplementAddImageAdapter$ImageViewHolder_ViewBinding(
      SupplementAddImageAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.imageViewRl = Utils.findRequiredViewAsType(source, R.id.item_add_image_view_content_rl, "field 'imageViewRl'", RelativeLayout.class);
    target.itemAddImageViewContent = Utils.findRequiredViewAsType(source, R.id.item_add_image_view_content, "field 'itemAddImageViewContent'", SimpleDraweeView.class);
    target.itemAddImageViewAction = Utils.findRequiredViewAsType(source, R.id.item_add_image_view_action, "field 'itemAddImageViewAction'", SimpleDraweeView.class);
    target.itemAddImageViewContentDelete = Utils.findRequiredViewAsType(source, R.id.item_add_image_view_content_delete, "field 'itemAddImageViewContentDelete'", SimpleDraweeView.class);
    target.itemAddImageAction = Utils.findRequiredViewAsType(source, R.id.item_add_image_action, "field 'itemAddImageAction'", SimpleDraweeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_add_image_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplementAddImageAdapter.ImageViewHolder target = this.target;
    // A second unbind call finds the holder already cleared and throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder.
    this.target = null;

    target.imageViewRl = null;
    target.itemAddImageViewContent = null;
    target.itemAddImageViewAction = null;
    target.itemAddImageViewContentDelete = null;
    target.itemAddImageAction = null;
    target.progressBar = null;
  }
}
