/*
 * Looks up each MyShopActivity view by id under a root view and stores it in the activity's
 * fields. The back, share and preview views get debounced click listeners, and all three call
 * onViewClicked with the clicked view. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the activity's content view is set. unbind clears the fields
 * and listeners and may be called once; a second call throws.
 */
package com.pelranor.express.ui.modules.activity.my_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

/**
 * Binds the MyShopActivity fields and wires back, share and preview to onViewClicked.
 */
public class MyShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private MyShopActivity target;

  /**
   * view2131558646, view2131558627 and view2131558628 keep the back, share and preview views so
   * unbind can remove their listeners after the activity's fields are nulled.
   */
  private View view2131558646;

  private View view2131558627;

  private View view2131558628;

  @UiThread
  public MyShopActivity_ViewBinding(MyShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShopActivity_ViewBinding(final MyShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails here at binding
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131558646 = view;
    // The debouncing listener drops a second click that comes right after the first, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.myShopNoRegist = Utils.findRequiredViewAsType(source, R.id.my_shop_no_regist, "field 'myShopNoRegist'", ViewStub.class);
    target.myShopUserPhoto = Utils.findRequiredViewAsType(source, R.id.my_shop_user_photo, "field 'myShopUserPhoto'", SimpleDraweeView.class);
    target.myShopGv = Utils.findRequiredViewAsType(source, R.id.my_shop_gv, "field 'myShopGv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.my_shop_share, "field 'myShopShare' and method 'onViewClicked'");
    target.myShopShare = Utils.castView(view, R.id.my_shop_share, "field 'myShopShare'", Button.class);
    view2131558627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shop_preview, "field 'myShopPreview' and method 'onViewClicked'");
    target.myShopPreview = Utils.castView(view, R.id.my_shop_preview, "field 'myShopPreview'", Button.class);
    view2131558628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myShopUserName = Utils.findRequiredViewAsType(source, R.id.my_shop_user_name, "field 'myShopUserName'", TextView.class);
    target.myShopNumber = Utils.findRequiredViewAsType(source, R.id.my_shop_number, "field 'myShopNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity's views, while any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.title = null;
    target.myShopNoRegist = null;
    target.myShopUserPhoto = null;
    target.myShopGv = null;
    target.myShopShare = null;
    target.myShopPreview = null;
    target.myShopUserName = null;
    target.myShopNumber = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listener that points back at the activity.
    view2131558646.setOnClickListener(null);
    view2131558646 = null;
    view2131558627.setOnClickListener(null);
    view2131558627 = null;
    view2131558628.setOnClickListener(null);
    view2131558628 = null;
  }
}
