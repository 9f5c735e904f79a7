/*
 * Connects ImproveInformationFragment to an inflated layout: the constructor looks up each view by
 * id under source, stores it in the fragment's matching field, and gives thirteen clickable views
 * a listener; unbind undoes both, once. The listener classes in this package hold the fragment and
 * forward each debounced click to its onViewClicked, which tells views apart by id. The private
 * *View fields exist so unbind can still reach the clickable views after the fragment's typed
 * fields are cleared. The constructor must run before the fragment reads any bound field, and
 * nothing may use those fields after unbind.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;

public class ImproveInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what makes a second unbind
   * call throw.
   */
  private ImproveInformationFragment target;

  /**
   * Untyped handle to the same view as ivKhSfzZm; each *View field below follows this pattern, one
   * per view that gets a listener.
   */
  private View ivKhSfzZmView;

  private View ivKhSfzFmView;

  private View tvIiJbZjLxView;

  private View tvIiJbZjYxqView;

  private View tvIiJbZjYxzView;

  private View tvIiJbHjDzView;

  private View tvIiJbXbView;

  private View tvIiJbCxView;

  private View tvIiJbCxxView;

  private View tvSendCodeView;

  private View tvPreviousStepView;

  private View tvNextOneView;

  private View tvNextTwoView;

  @UiThread
  public ImproveInformationFragment_ViewBinding(ImproveInformationFragment target, View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.etCarSqBh = Utils.findRequiredViewAsType(source, R.id.et_car_sqbh, "field 'etCarSqBh'", EditTextWithDel.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
    // For clickable views the lookup is split into find, cast, remember and attach, so the same
    // View object is both the fragment's typed field and the target of the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm' and method 'onViewClicked'");
    target.ivKhSfzZm = Utils.castView(view, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm'", ImageView.class);
    ivKhSfzZmView = view;
    // The listener receives this binding and the fragment; a click ends in target.onViewClicked
    // with this view.
    view.setOnClickListener(new SfzFrontClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm' and method 'onViewClicked'");
    target.ivKhSfzFm = Utils.castView(view, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm'", ImageView.class);
    ivKhSfzFmView = view;
    view.setOnClickListener(new SfzBackClickListener(this, target));
    target.etIiJbXm = Utils.findRequiredViewAsType(source, R.id.et_ii_jb_xm, "field 'etIiJbXm'", EditTextWithDel.class);
    target.etIiJbMz = Utils.findRequiredViewAsType(source, R.id.et_ii_jb_mz, "field 'etIiJbMz'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_zj_lx, "field 'tvIiJbZjLx' and method 'onViewClicked'");
    target.tvIiJbZjLx = Utils.castView(view, R.id.tv_ii_jb_zj_lx, "field 'tvIiJbZjLx'", TextView.class);
    tvIiJbZjLxView = view;
    view.setOnClickListener(new ZjLxClickListener(this, target));
    target.etIiJbZjHm = Utils.findRequiredViewAsType(source, R.id.et_ii_jb_zj_hm, "field 'etIiJbZjHm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_zj_yxq, "field 'tvIiJbZjYxq' and method 'onViewClicked'");
    target.tvIiJbZjYxq = Utils.castView(view, R.id.tv_ii_jb_zj_yxq, "field 'tvIiJbZjYxq'", TextView.class);
    tvIiJbZjYxqView = view;
    view.setOnClickListener(new ZjYxqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_zj_yxz, "field 'tvIiJbZjYxz' and method 'onViewClicked'");
    target.tvIiJbZjYxz = Utils.castView(view, R.id.tv_ii_jb_zj_yxz, "field 'tvIiJbZjYxz'", TextView.class);
    tvIiJbZjYxzView = view;
    view.setOnClickListener(new ZjYxzClickListener(this, target));
    target.etIiJbQfJg = Utils.findRequiredViewAsType(source, R.id.et_ii_jb_qf_jg, "field 'etIiJbQfJg'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_hj_dz, "field 'tvIiJbHjDz' and method 'onViewClicked'");
    target.tvIiJbHjDz = Utils.castView(view, R.id.tv_ii_jb_hj_dz, "field 'tvIiJbHjDz'", TextView.class);
    tvIiJbHjDzView = view;
    view.setOnClickListener(new HjDzClickListener(this, target));
    // The editable etIiJbHjDz sits beside the clickable tvIiJbHjDz; only the text view gets a
    // listener.
    target.etIiJbHjDz = Utils.findRequiredViewAsType(source, R.id.et_ii_jb_hj_dz, "field 'etIiJbHjDz'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_xb, "field 'tvIiJbXb' and method 'onViewClicked'");
    target.tvIiJbXb = Utils.castView(view, R.id.tv_ii_jb_xb, "field 'tvIiJbXb'", TextView.class);
    tvIiJbXbView = view;
    view.setOnClickListener(new XbClickListener(this, target));
    target.etIiJbSjHm = Utils.findRequiredViewAsType(source, R.id.et_ii_jb_sj_hm, "field 'etIiJbSjHm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_cx, "field 'tvIiJbCx' and method 'onViewClicked'");
    target.tvIiJbCx = Utils.castView(view, R.id.tv_ii_jb_cx, "field 'tvIiJbCx'", TextView.class);
    tvIiJbCxView = view;
    view.setOnClickListener(new CxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ii_jb_cxx, "field 'tvIiJbCxx' and method 'onViewClicked'");
    target.tvIiJbCxx = Utils.castView(view, R.id.tv_ii_jb_cxx, "field 'tvIiJbCxx'", TextView.class);
    tvIiJbCxxView = view;
    view.setOnClickListener(new CxxClickListener(this, target));
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // From here, the send-code, previous-step and two next-step views get ViewClickAction1 to
    // ViewClickAction4 instead of the named listener classes used above.
    view.setOnClickListener(new ViewClickAction1(this, target));
    target.llKhSq = Utils.findRequiredViewAsType(source, R.id.ll_kh_sq, "field 'llKhSq'", LinearLayout.class);
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    tvPreviousStepView = view;
    view.setOnClickListener(new ViewClickAction2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_one, "field 'tvNextOne' and method 'onViewClicked'");
    target.tvNextOne = Utils.castView(view, R.id.tv_next_one, "field 'tvNextOne'", TextView.class);
    tvNextOneView = view;
    view.setOnClickListener(new ViewClickAction3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_two, "field 'tvNextTwo' and method 'onViewClicked'");
    target.tvNextTwo = Utils.castView(view, R.id.tv_next_two, "field 'tvNextTwo'", TextView.class);
    tvNextTwoView = view;
    view.setOnClickListener(new ViewClickAction4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ImproveInformationFragment target = this.target;
    // The first call nulls target, so any later call fails here before touching a field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null, not a stale view from the
    // discarded layout.
    target.llParent = null;
    target.etCarSqBh = null;
    target.llSfz = null;
    target.ivKhSfzZm = null;
    target.ivKhSfzFm = null;
    target.etIiJbXm = null;
    target.etIiJbMz = null;
    target.tvIiJbZjLx = null;
    target.etIiJbZjHm = null;
    target.tvIiJbZjYxq = null;
    target.tvIiJbZjYxz = null;
    target.etIiJbQfJg = null;
    target.tvIiJbHjDz = null;
    target.etIiJbHjDz = null;
    target.tvIiJbXb = null;
    target.etIiJbSjHm = null;
    target.tvIiJbCx = null;
    target.tvIiJbCxx = null;
    target.mEtCode = null;
    target.tvSendCode = null;
    target.llKhSq = null;
    target.rlBottomText = null;
    target.tvPreviousStep = null;
    target.tvNextOne = null;
    target.tvNextTwo = null;

    // Each listener holds the fragment, so detaching it stops the views, which may outlive this
    // call, from keeping the fragment reachable; nulling the field then drops this binding's own
    // reference.
    ivKhSfzZmView.setOnClickListener(null);
    ivKhSfzZmView = null;
    ivKhSfzFmView.setOnClickListener(null);
    ivKhSfzFmView = null;
    tvIiJbZjLxView.setOnClickListener(null);
    tvIiJbZjLxView = null;
    tvIiJbZjYxqView.setOnClickListener(null);
    tvIiJbZjYxqView = null;
    tvIiJbZjYxzView.setOnClickListener(null);
    tvIiJbZjYxzView = null;
    tvIiJbHjDzView.setOnClickListener(null);
    tvIiJbHjDzView = null;
    tvIiJbXbView.setOnClickListener(null);
    tvIiJbXbView = null;
    tvIiJbCxView.setOnClickListener(null);
    tvIiJbCxView = null;
    tvIiJbCxxView.setOnClickListener(null);
    tvIiJbCxxView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvPreviousStepView.setOnClickListener(null);
    tvPreviousStepView = null;
    tvNextOneView.setOnClickListener(null);
    tvNextOneView = null;
    tvNextTwoView.setOnClickListener(null);
    tvNextTwoView = null;
  }
}
