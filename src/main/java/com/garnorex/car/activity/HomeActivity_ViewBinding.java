/*
 * ButterKnife-style binding for HomeActivity. The constructor looks up the bottom navigation view
 * and the main frame by id in source and assigns them to the activity's fields. unbind sets those
 * fields back to null and drops the target. A second unbind throws.
 */
package com.garnorex.car.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garnorex.car.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field when the id is missing or
    // the view has another type.
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bv_home, "field 'mBottomView'", BottomNavigationView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mMainLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomView = null;
    target.mMainLayout = null;
  }
}
