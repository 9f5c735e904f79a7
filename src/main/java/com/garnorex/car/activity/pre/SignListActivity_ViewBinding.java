/*
 * Butter Knife binding for SignListActivity. The constructor assigns rvSigning and tvSubmit and
 * attaches a SignListClickListener to the submit view. unbind clears both fields and removes that
 * listener.
 */
package com.garnorex.car.activity.pre;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class SignListActivity_ViewBinding implements Unbinder {
  private SignListActivity target;

  private View submitView;

  @UiThread
  public SignListActivity_ViewBinding(final SignListActivity target, View source) {
    this.target = target;

    View view;
    target.rvSigning = Utils.findRequiredViewAsType(source, R.id.rv_signing, "field 'rvSigning'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SignListClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SignListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSigning = null;
    target.tvSubmit = null;

    // submitView is kept only so the listener can be removed here.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
