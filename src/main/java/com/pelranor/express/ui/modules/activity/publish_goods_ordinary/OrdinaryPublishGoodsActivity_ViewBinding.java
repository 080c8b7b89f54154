/*
 * Binds the title bar of OrdinaryPublishGoodsActivity and its left and right lists from a root
 * view. Only back has a listener, and it calls the no-argument onViewClicked. The decor-view
 * constructor needs the content view to be set, and unbind runs once, clearing the fields and the
 * back listener.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_ordinary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranor.express.R;

/**
 * Binds the title bar and both category lists of OrdinaryPublishGoodsActivity; back goes to the no-argument onViewClicked.
 */
public class OrdinaryPublishGoodsActivity_ViewBinding implements Unbinder {
  private OrdinaryPublishGoodsActivity target;

  /**
   * view2131558646 is the back view, the only one whose listener unbind must remove.
   */
  private View view2131558646;

  @UiThread
  public OrdinaryPublishGoodsActivity_ViewBinding(OrdinaryPublishGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrdinaryPublishGoodsActivity_ViewBinding(final OrdinaryPublishGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131558646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so it receives nothing about which view was
        // clicked; back is its only caller in this binding.
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Both lists are required; a layout missing either id throws during binding.
    target.publishGoodsOrdinaryLeftRv = Utils.findRequiredViewAsType(source, R.id.publish_goods_ordinary_left_rv, "field 'publishGoodsOrdinaryLeftRv'", RecyclerView.class);
    target.publishGoodsOrdinaryRightRv = Utils.findRequiredViewAsType(source, R.id.publish_goods_ordinary_right_rv, "field 'publishGoodsOrdinaryRightRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdinaryPublishGoodsActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.publishGoodsOrdinaryLeftRv = null;
    target.publishGoodsOrdinaryRightRv = null;

    view2131558646.setOnClickListener(null);
    view2131558646 = null;
  }
}
