/*
 * Butter Knife binding that finds each required view under the source, casts it into the matching
 * activity field, and keeps the back and right-hand title views so their debouncing click
 * listeners can later be removed. unbind() can run once: it nulls all six activity fields first,
 * then clears the two listeners through the kept references and drops them.
 */
package com.pelranor.express.ui.modules.activity.goods_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranor.express.R;

/**
 * Binds the title bar, class tabs, goods list and empty prompt of GoodsManageActivity; both title buttons go to onViewClicked.
 */
public class GoodsManageActivity_ViewBinding implements Unbinder {
  private GoodsManageActivity target;

  /**
   * Kept so unbind() can remove this view's click listener after the activity field is cleared.
   */
  private View view2131558646;

  private View view2131558931;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if title_back is missing, and castView throws if it is not a
    // TextView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131558646 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the two title views apart by id.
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
    // The tabs, list and prompt are bound as plain fields with no listeners; each lookup throws if
    // the id is missing or the view has another type.
    target.goodsManageTab = Utils.findRequiredViewAsType(source, R.id.goods_manage_tab, "field 'goodsManageTab'", TabLayout.class);
    target.goodsManageRv = Utils.findRequiredViewAsType(source, R.id.goods_manage_rv, "field 'goodsManageRv'", RecyclerView.class);
    target.goodsManagePromptView = Utils.findRequiredViewAsType(source, R.id.goods_manage_prompt_view, "field 'goodsManagePromptView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.rightView2 = null;
    target.goodsManageTab = null;
    target.goodsManageRv = null;
    target.goodsManagePromptView = null;

    // The kept references are used here because the activity fields were nulled above.
    view2131558646.setOnClickListener(null);
    view2131558646 = null;
    view2131558931.setOnClickListener(null);
    view2131558931 = null;
  }
}
