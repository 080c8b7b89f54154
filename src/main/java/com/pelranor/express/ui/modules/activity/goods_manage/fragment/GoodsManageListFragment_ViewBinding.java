/*
 * Fills the fragment's two view fields from the inflated layout and sets them back to null on
 * unbind. ButterKnife.bind in onCreateView returns it as the Unbinder that onDestroy calls.
 */
package com.pelranor.express.ui.modules.activity.goods_manage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelranor.express.R;

public class GoodsManageListFragment_ViewBinding implements Unbinder {
  private GoodsManageListFragment target;

  @UiThread
  public GoodsManageListFragment_ViewBinding(GoodsManageListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, naming the field in the message.
    target.fragmentGoodsManageRv = Utils.findRequiredViewAsType(source, R.id.fragment_goods_manage_rv, "field 'fragmentGoodsManageRv'", RecyclerView.class);
    target.fragmentGoodsManageLoading = Utils.findRequiredViewAsType(source, R.id.fragment_goods_manage_loading, "field 'fragmentGoodsManageLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageListFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentGoodsManageRv = null;
    target.fragmentGoodsManageLoading = null;
  }
}
