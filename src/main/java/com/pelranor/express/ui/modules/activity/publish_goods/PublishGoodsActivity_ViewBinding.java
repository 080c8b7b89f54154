/*
 * Binds the title bar of PublishGoodsActivity and its quick and ordinary release options from a
 * root view. Clicks on all three clickable views go to onViewClicked with the clicked view. The
 * one-argument form starts the lookup at the window decor view, so the content view must already
 * be set. unbind clears the fields and listeners and throws if it is called again.
 */
package com.pelranor.express.ui.modules.activity.publish_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranor.express.R;

/**
 * Binds the title bar and the quick/ordinary choices of PublishGoodsActivity to onViewClicked.
 */
public class PublishGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on this.
   */
  private PublishGoodsActivity target;

  /**
   * view2131558646, view2131558635 and view2131558636 hold the back, quick and ordinary views so
   * unbind can clear their listeners.
   */
  private View view2131558646;

  private View view2131558635;

  private View view2131558636;

  @UiThread
  public PublishGoodsActivity_ViewBinding(PublishGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishGoodsActivity_ViewBinding(final PublishGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131558646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // castView checks the found view against TextView and throws, naming the field, if the layout
    // uses another type.
    view = Utils.findRequiredView(source, R.id.publish_goods_quick_release, "field 'publishGoodsQuickRelease' and method 'onViewClicked'");
    target.publishGoodsQuickRelease = Utils.castView(view, R.id.publish_goods_quick_release, "field 'publishGoodsQuickRelease'", TextView.class);
    view2131558635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_goods_ordinary_release, "field 'publishGoodsOrdinaryRelease' and method 'onViewClicked'");
    target.publishGoodsOrdinaryRelease = Utils.castView(view, R.id.publish_goods_ordinary_release, "field 'publishGoodsOrdinaryRelease'", TextView.class);
    view2131558636 = view;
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
    PublishGoodsActivity target = this.target;
    // A second unbind finds target null and throws here before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.publishGoodsQuickRelease = null;
    target.publishGoodsOrdinaryRelease = null;

    // Each listener is removed so the view no longer refers to the activity through it.
    view2131558646.setOnClickListener(null);
    view2131558646 = null;
    view2131558635.setOnClickListener(null);
    view2131558635 = null;
    view2131558636.setOnClickListener(null);
    view2131558636 = null;
  }
}
