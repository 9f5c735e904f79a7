/*
 * Connects the state tracking layout to the activity: each required view is found by id, cast and
 * assigned to the activity's fields, and four tappable views get click handlers built from this
 * binding and the activity. unbind clears the fields, removes those listeners and may be called
 * only once.
 */
package com.garnorex.car.activity.state;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class StateTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private StateTrackingActivity target;

  /**
   * Tappable views kept here so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View viewTvApply;

  private View viewTvStateDb;

  private View viewIvStateMessage;

  private View viewBack;

  @UiThread
  public StateTrackingActivity_ViewBinding(StateTrackingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes Utils throw with the quoted description, so this
    // layout must contain every id listed.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewTvApply = view;
    view.setOnClickListener(new StateTrackingClickHandlerA(this,target));
    target.rlState = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_state_db, "field 'tvStateDb' and method 'onViewClicked'");
    target.tvStateDb = Utils.castView(view, R.id.tv_state_db, "field 'tvStateDb'", TextView.class);
    viewTvStateDb = view;
    view.setOnClickListener(new StateTrackingClickHandlerB(this,target));
    target.tvStateNumber = Utils.findRequiredViewAsType(source, R.id.tv_state_number, "field 'tvStateNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_state_message, "field 'ivStateMessage' and method 'onViewClicked'");
    target.ivStateMessage = Utils.castView(view, R.id.iv_state_message, "field 'ivStateMessage'", ImageView.class);
    viewIvStateMessage = view;
    view.setOnClickListener(new StateTrackingClickHandlerC(this,target));
    target.cvStateMessageNumber = Utils.findRequiredViewAsType(source, R.id.cv_state_message_number, "field 'cvStateMessageNumber'", CardView.class);
    target.tvStateMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_state_message_number, "field 'tvStateMessageNumber'", TextView.class);
    // ll_back has a click handler but no activity field, so it is looked up as a plain View and
    // its description names only the method; viewBack is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new StateTrackingClickHandlerD(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call sees target already null and throws.
    StateTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApply = null;
    target.rlState = null;
    target.tvStateDb = null;
    target.tvStateNumber = null;
    target.ivStateMessage = null;
    target.cvStateMessageNumber = null;
    target.tvStateMessageNumber = null;

    // Removes the four listeners, including ll_back's, which has no activity field to clear above.
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvStateDb.setOnClickListener(null);
    viewTvStateDb = null;
    viewIvStateMessage.setOnClickListener(null);
    viewIvStateMessage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
