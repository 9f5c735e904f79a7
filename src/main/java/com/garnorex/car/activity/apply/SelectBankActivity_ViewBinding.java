/*
 * Binds SelectBankActivity's rvBank field and puts a click listener on tv_confirm in the
 * constructor. unbind may run once: it nulls the field and detaches that listener, and a second
 * call throws IllegalStateException.
 */
package com.garnorex.car.activity.apply;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectBankActivity_ViewBinding implements Unbinder {
  private SelectBankActivity target;

  /**
   * Holds tv_confirm only so unbind can remove its click listener.
   */
  private View view2131363115;

  @UiThread
  public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_bank is missing from source or is not a RecyclerView.
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131363115 = view;
    view.setOnClickListener(new SelectBankClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBank = null;

    view2131363115.setOnClickListener(null);
    view2131363115 = null;
  }
}
