/*
 * Butter Knife binding that, when constructed, finds the close view, the image and the save view
 * under the source and stores them in the activity, keeping the two clickable views so their
 * listeners can later be removed. unbind() can run once: it nulls the three activity fields, then
 * clears the listeners through the kept references.
 */
package com.pelranor.express.ui.modules.activity.create_qr_code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranor.express.R;

/**
 * Binds the CreateQRCodeActivity fields and wires close and save to onViewClicked.
 */
public class CreateQRCodeActivity_ViewBinding implements Unbinder {
  private CreateQRCodeActivity target;

  /**
   * Kept so unbind() can remove this view's click listener after the activity field is cleared.
   */
  private View view2131558562;

  private View view2131558561;

  @UiThread
  public CreateQRCodeActivity_ViewBinding(CreateQRCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateQRCodeActivity_ViewBinding(final CreateQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if create_qr_code_close is missing or not an ImageView; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.create_qr_code_close, "field 'createQrCodeClose' and method 'onViewClicked'");
    target.createQrCodeClose = Utils.castView(view, R.id.create_qr_code_close, "field 'createQrCodeClose'", ImageView.class);
    view2131558562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, which tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    // The image view is bound without a listener.
    target.createQrCodeImg = Utils.findRequiredViewAsType(source, R.id.create_qr_code_img, "field 'createQrCodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.create_qr_code_sava, "field 'createQrCodeSava' and method 'onViewClicked'");
    target.createQrCodeSava = Utils.castView(view, R.id.create_qr_code_sava, "field 'createQrCodeSava'", TextView.class);
    view2131558561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateQRCodeActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createQrCodeClose = null;
    target.createQrCodeImg = null;
    target.createQrCodeSava = null;

    // The kept references are used because the activity fields were nulled above.
    view2131558562.setOnClickListener(null);
    view2131558562 = null;
    view2131558561.setOnClickListener(null);
    view2131558561 = null;
  }
}
