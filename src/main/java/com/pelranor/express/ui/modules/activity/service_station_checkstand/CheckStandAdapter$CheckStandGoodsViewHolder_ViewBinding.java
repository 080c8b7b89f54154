/*
 * Connects a goods row's six views to the fields of a CheckStandAdapter.CheckStandGoodsViewHolder
 * and later disconnects them. The constructor keeps the holder and fills each field by id from the
 * row's view. unbind takes the kept holder, forgets it and nulls the same six fields, so each
 * binding supports exactly one unbind.
 */
package com.pelranor.express.ui.modules.activity.service_station_checkstand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelranor.express.R;

public class CheckStandAdapter$CheckStandGoodsViewHolder_ViewBinding implements Unbinder {
  private CheckStandAdapter.CheckStandGoodsViewHolder target;

  @UiThread
  public CheckStandAdapter$CheckStandGoodsViewHolder_ViewBinding(
      CheckStandAdapter.CheckStandGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from source or names a view of
    // another class, and the quoted field name goes into that error; each later field is looked up
    // the same way.
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods_logo, "field 'ivGoodsLogo'", SimpleDraweeView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr, "field 'tvGoodsAttr'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckStandAdapter.CheckStandGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsLogo = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvGoodsCode = null;
    target.tvGoodsAttr = null;
    target.tvGoodsNumber = null;
  }
}
