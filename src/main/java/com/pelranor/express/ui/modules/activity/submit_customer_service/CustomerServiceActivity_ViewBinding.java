/*
 * Looks up the activity's views by id under a root view, assigns them to the activity's fields and
 * routes clicks on back, reason and submit to the activity's single onClick. The three clickable
 * views are also held here so that unbind can detach their listeners. unbind then clears every
 * field it set, and it fails if it is called a second time.
 */
package com.pelranor.express.ui.modules.activity.submit_customer_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelranor.express.R;

/**
 * Binds the views of CustomerServiceActivity by id and wires back, reason and submit to onClick.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private CustomerServiceActivity target;

  /**
   * Back button, kept so that unbind can remove its click listener.
   */
  private View view2131558661;

  /**
   * Reason text view, kept for the same purpose.
   */
  private View view2131558570;

  /**
   * Submit button, kept for the same purpose.
   */
  private View view2131558572;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // castView checks that the found view is an ImageButton and names the field in any error.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    view2131558661 = view;
    // The debouncing listener lets one click through and drops further clicks on any bound view
    // until a posted reset runs on the main thread, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.customerServiceTypeOne = Utils.findRequiredViewAsType(source, R.id.customer_service_type_one, "field 'customerServiceTypeOne'", RadioButton.class);
    target.customerServiceTypeTwo = Utils.findRequiredViewAsType(source, R.id.customer_service_type_two, "field 'customerServiceTypeTwo'", RadioButton.class);
    target.customerServiceTypeRg = Utils.findRequiredViewAsType(source, R.id.customer_service_type_rg, "field 'customerServiceTypeRg'", RadioGroup.class);
    // The reason view is a plain TextView but is clickable, so it goes through findRequiredView
    // and castView like the buttons do.
    view = Utils.findRequiredView(source, R.id.customer_service_reason_tv, "field 'customerServiceReasonTv' and method 'onClick'");
    target.customerServiceReasonTv = Utils.castView(view, R.id.customer_service_reason_tv, "field 'customerServiceReasonTv'", TextView.class);
    view2131558570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.customerServiceExplainEt = Utils.findRequiredViewAsType(source, R.id.customer_service_explain_et, "field 'customerServiceExplainEt'", EditText.class);
    target.customerServiceErrorRetry = Utils.findRequiredViewAsType(source, R.id.customer_service_error_retry, "field 'customerServiceErrorRetry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_service_submit_btn, "field 'customerServiceSubmitBtn' and method 'onClick'");
    target.customerServiceSubmitBtn = Utils.castView(view, R.id.customer_service_submit_btn, "field 'customerServiceSubmitBtn'", Button.class);
    view2131558572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.customerServiceTypeOne = null;
    target.customerServiceTypeTwo = null;
    target.customerServiceTypeRg = null;
    target.customerServiceReasonTv = null;
    target.customerServiceExplainEt = null;
    target.customerServiceErrorRetry = null;
    target.customerServiceSubmitBtn = null;

    // Removing the listeners drops the inner classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131558661.setOnClickListener(null);
    view2131558661 = null;
    view2131558570.setOnClickListener(null);
    view2131558570 = null;
    view2131558572.setOnClickListener(null);
    view2131558572 = null;
  }
}
