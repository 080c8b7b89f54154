/*
 * Butter Knife binding that looks up each required view under the source, casts it into the
 * activity's field, and for the three clickable views also keeps the view in a private field.
 * unbind() can run once: it nulls every activity field first, then removes the three click
 * listeners through the kept references and drops those references.
 */
package com.pelranor.express.ui.modules.activity.change_shop_phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranor.express.R;

/**
 * Binds the ChangeShopPhoneActivity fields and wires back, get-code and the button to onViewClicked.
 */
public class ChangeShopPhoneActivity_ViewBinding implements Unbinder {
  private ChangeShopPhoneActivity target;

  /**
   * Kept so unbind() can remove this view's click listener after the activity field is cleared.
   */
  private View view2131558646;

  private View view2131558543;

  private View view2131558545;

  @UiThread
  public ChangeShopPhoneActivity_ViewBinding(ChangeShopPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeShopPhoneActivity_ViewBinding(final ChangeShopPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if title_back is missing, and castView throws if it is not a
    // TextView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    view2131558646 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the three buttons apart by id.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.changeShopPhoneOldPhone = Utils.findRequiredViewAsType(source, R.id.change_shop_phone_old_phone, "field 'changeShopPhoneOldPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_shop_phone_old_phone_get_code, "field 'changeShopPhoneOldPhoneGetCode' and method 'onViewClicked'");
    target.changeShopPhoneOldPhoneGetCode = Utils.castView(view, R.id.change_shop_phone_old_phone_get_code, "field 'changeShopPhoneOldPhoneGetCode'", TextView.class);
    view2131558543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields, the new-phone layout and the stub are bound without listeners.
    target.changeShopPhoneNewPhone = Utils.findRequiredViewAsType(source, R.id.change_shop_phone_new_phone, "field 'changeShopPhoneNewPhone'", EditText.class);
    target.changeShopPhoneNewPhoneLay = Utils.findRequiredViewAsType(source, R.id.change_shop_phone_new_phone_lay, "field 'changeShopPhoneNewPhoneLay'", LinearLayout.class);
    target.changeShopPhoneCode = Utils.findRequiredViewAsType(source, R.id.change_shop_phone_code, "field 'changeShopPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_shop_phone_btn, "field 'changeShopPhoneBtn' and method 'onViewClicked'");
    target.changeShopPhoneBtn = Utils.castView(view, R.id.change_shop_phone_btn, "field 'changeShopPhoneBtn'", Button.class);
    view2131558545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field holds the stub itself; once inflated, the stub is no longer in the hierarchy.
    target.changeShopPhoneVs = Utils.findRequiredViewAsType(source, R.id.change_shop_phone_vs, "field 'changeShopPhoneVs'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeShopPhoneActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleName = null;
    target.changeShopPhoneOldPhone = null;
    target.changeShopPhoneOldPhoneGetCode = null;
    target.changeShopPhoneNewPhone = null;
    target.changeShopPhoneNewPhoneLay = null;
    target.changeShopPhoneCode = null;
    target.changeShopPhoneBtn = null;
    target.changeShopPhoneVs = null;

    // The kept view references are used here because the activity fields were nulled above.
    view2131558646.setOnClickListener(null);
    view2131558646 = null;
    view2131558543.setOnClickListener(null);
    view2131558543 = null;
    view2131558545.setOnClickListener(null);
    view2131558545 = null;
  }
}
