/*
 * Binds the title bar of EditPublishGoodsActivity, its right-hand title action and its list from a
 * root view. Clicks on back and right_view2 go to onViewClicked with the clicked view. The
 * one-argument constructor looks in the window decor view, so it must be called after
 * setContentView. unbind works once and throws on a second call.
 */
package com.pelranor.express.ui.modules.activity.publish_goods_edit;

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
 * Binds the title bar and SKU list of EditPublishGoodsActivity.
 */
public class EditPublishGoodsActivity_ViewBinding implements Unbinder {
  private EditPublishGoodsActivity target;

  /**
   * view2131558646 and view2131558931 are the two views given listeners, kept so unbind can detach
   * them.
   */
  private View view2131558646;

  private View view2131558931;

  @UiThread
  public EditPublishGoodsActivity_ViewBinding(EditPublishGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPublishGoodsActivity_ViewBinding(final EditPublishGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131558646 = view;
    // The listener is debounced, so a quick second tap is dropped instead of calling onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_view2, "field 'rightView2' and method 'onViewClicked'");
    target.rightView2 = Utils.castView(view, R.id.right_view2, "field 'rightView2'", TextView.class);
    view2131558931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets only a field and no listener.
    target.editPublishGoodsRv = Utils.findRequiredViewAsType(source, R.id.edit_publish_goods_rv, "field 'editPublishGoodsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPublishGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.rightView2 = null;
    target.editPublishGoodsRv = null;

    // Removes the listeners that hold the activity, then drops the views.
    view2131558646.setOnClickListener(null);
    view2131558646 = null;
    view2131558931.setOnClickListener(null);
    view2131558931 = null;
  }
}
