/*
 * Connects MineFragment to its inflated layout. The constructor writes six views into the
 * fragment's fields and attaches debouncing listeners to the logout and policy views, and both
 * forward to MineFragment.onViewClicked. unbind reverses this once: it clears the fragment's
 * fields, detaches both listeners and drops the stored views.
 */
package com.garnorex.car.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View logoutView;

  private View policyView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMd = Utils.findRequiredViewAsType(source, R.id.tv_md, "field 'tvMd'", TextView.class);
    target.tvGw = Utils.findRequiredViewAsType(source, R.id.tv_gw, "field 'tvGw'", TextView.class);
    target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
    target.llMineMd = Utils.findRequiredViewAsType(source, R.id.ll_mine_md, "field 'llMineMd'", LinearLayout.class);
    target.tvHj = Utils.findRequiredViewAsType(source, R.id.tv_hj, "field 'tvHj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_mine_fwtk, "method 'onViewClicked'");
    policyView = view;
    view.setOnClickListener(new PolicyClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The target field being null means unbind has already run, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMd = null;
    target.tvGw = null;
    target.tvVision = null;
    target.llMineMd = null;
    target.tvHj = null;

    // Both listeners are removed before their fields are cleared; these fields are dereferenced
    // directly, relying on the constructor having set them.
    logoutView.setOnClickListener(null);
    logoutView = null;
    policyView.setOnClickListener(null);
    policyView = null;
  }
}
