/*
 * Binds the views of MainBorrowerInformationFragment's layout to its fields and wires up click
 * listeners, using ButterKnife's Unbinder and Utils helpers. The constructor looks up each id in
 * the source view and assigns typed references to the fragment's fields. For a clickable view it
 * also keeps the view in a private field and attaches a listener built from this binding and the
 * fragment. unbind reverses all of this and may run only once per binding: it nulls the fragment's
 * view fields, removes each stored listener and drops the stored views.
 */
package com.garnorex.car.fragment.customer;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MainBorrowerInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here as proof that it already ran.
   */
  private MainBorrowerInformationFragment target;

  /**
   * Each view that gets a click listener is also held in a private field like this one, because
   * unbind must clear the listener on the exact view it was set on.
   */
  private View statusView;

  private View sfzFrontImageView;

  private View sfzBackImageView;

  private View sqrGxView;

  private View zjLxView;

  private View fxGjView;

  private View zjYxqView;

  private View zjYxzView;

  private View hjDzView;

  private View xbView;

  private View hyZkView;

  private View grXzView;

  private View xlView;

  private View jzView;

  private View lxrGxView;

  private View jzdView;

  private View jzZkView;

  private View srQyXzView;

  private View srSqrZyView;

  private View srSqrZwView;

  private View srDwDzView;

  private View srHyView;

  private View forwardView;

  private View bottomSaveView;

  private View previousStepView;

  private View nextStepView;

  /**
   * This view and the four below it get a listener but no fragment field, so these private fields
   * are the binding's only handle on them.
   */
  private View khJbLayoutView;

  private View lxrLayoutView;

  private View khSrLayoutView;

  private View khJzLayoutView;

  private View jbJzzkView;

  /**
   * source is the root that every lookup searches. All lookups are required: an id missing from
   * source makes ButterKnife throw IllegalStateException, with the quoted description in the
   * message. Construction then stops part-way, and the fields assigned before the failure stay
   * set.
   */
  @UiThread
  public MainBorrowerInformationFragment_ViewBinding(MainBorrowerInformationFragment target,
      View source) {
    // Stored first so unbind can reach the fragment later; unbind fails if this is null.
    this.target = target;

    // findRequiredViewAsType finds and casts in one call. It is used for views that only need a
    // field and no listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
    // view is reused as scratch for every clickable lookup below, so each value must be copied
    // into its private field before the next lookup overwrites it.
    View view;
    // Clickable views are found and cast in separate steps because the uncast View is also kept
    // for unbind. castView throws IllegalStateException if the found view is not of the requested
    // type.
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    statusView = view;
    // Each clickable view gets a new instance of its own listener class, constructed with this
    // binding and the fragment.
    view.setOnClickListener(new MainBorrowerClickListener1(this, target));
    target.llSqBhKhLx = Utils.findRequiredViewAsType(source, R.id.ll_sq_bh_kh_lx, "field 'llSqBhKhLx'", LinearLayout.class);
    target.tvKhSqBh = Utils.findRequiredViewAsType(source, R.id.tv_kh_sq_bh, "field 'tvKhSqBh'", TextView.class);
    target.tvKhLx = Utils.findRequiredViewAsType(source, R.id.tv_kh_lx, "field 'tvKhLx'", TextView.class);
    target.llKhJbInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_jb_info, "field 'llKhJbInfo'", LinearLayout.class);
    target.ivKhJbInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_jb_info, "field 'ivKhJbInfo'", ImageView.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
    // The same find, cast, store and listen sequence as tv_status, here with an ImageView cast.
    view = Utils.findRequiredView(source, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm' and method 'onViewClicked'");
    target.ivKhSfzZm = Utils.castView(view, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm'", ImageView.class);
    sfzFrontImageView = view;
    view.setOnClickListener(new MainBorrowerClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm' and method 'onViewClicked'");
    target.ivKhSfzFm = Utils.castView(view, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm'", ImageView.class);
    sfzBackImageView = view;
    view.setOnClickListener(new MainBorrowerClickListener3(this, target));
    target.llSqrGx = Utils.findRequiredViewAsType(source, R.id.ll_sqr_gx, "field 'llSqrGx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_sqr_gx, "field 'tvKhJbSqrGx' and method 'onViewClicked'");
    target.tvKhJbSqrGx = Utils.castView(view, R.id.tv_kh_jb_sqr_gx, "field 'tvKhJbSqrGx'", TextView.class);
    sqrGxView = view;
    view.setOnClickListener(new MainBorrowerClickListener4(this, target));
    // Text inputs such as this EditTextWithDel get only a field. The binding never sets or clears
    // listeners on them.
    target.etKhJbXm = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_xm, "field 'etKhJbXm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_zj_lx, "field 'tvKhJbZjLx' and method 'onViewClicked'");
    target.tvKhJbZjLx = Utils.castView(view, R.id.tv_kh_jb_zj_lx, "field 'tvKhJbZjLx'", TextView.class);
    zjLxView = view;
    view.setOnClickListener(new MainBorrowerClickListener5(this, target));
    target.etKhZjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_zj_hm, "field 'etKhZjHm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_fx_gj, "field 'tvKhJbFxGj' and method 'onViewClicked'");
    target.tvKhJbFxGj = Utils.castView(view, R.id.tv_kh_jb_fx_gj, "field 'tvKhJbFxGj'", TextView.class);
    fxGjView = view;
    view.setOnClickListener(new MainBorrowerClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_zj_yxq, "field 'tvKhJbZjYxq' and method 'onViewClicked'");
    target.tvKhJbZjYxq = Utils.castView(view, R.id.tv_kh_jb_zj_yxq, "field 'tvKhJbZjYxq'", TextView.class);
    zjYxqView = view;
    view.setOnClickListener(new MainBorrowerClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_zj_yxz, "field 'tvKhJbZjYxz' and method 'onViewClicked'");
    target.tvKhJbZjYxz = Utils.castView(view, R.id.tv_kh_jb_zj_yxz, "field 'tvKhJbZjYxz'", TextView.class);
    zjYxzView = view;
    view.setOnClickListener(new MainBorrowerClickListener8(this, target));
    // tv_kh_jb_hj_dz and et_kh_jb_hj_dz are two separate views. Only the TextView gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_hj_dz, "field 'tvKhJbHjDz' and method 'onViewClicked'");
    target.tvKhJbHjDz = Utils.castView(view, R.id.tv_kh_jb_hj_dz, "field 'tvKhJbHjDz'", TextView.class);
    hjDzView = view;
    view.setOnClickListener(new MainBorrowerClickListener9(this, target));
    target.etKhJbHjDz = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_hj_dz, "field 'etKhJbHjDz'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_xb, "field 'tvKhJbXb' and method 'onViewClicked'");
    target.tvKhJbXb = Utils.castView(view, R.id.tv_kh_jb_xb, "field 'tvKhJbXb'", TextView.class);
    xbView = view;
    // The listener class names change from here on, but the pattern stays the same: one new
    // instance per view, built from the same two arguments.
    view.setOnClickListener(new BorrowerFieldClickListener(this, target));
    target.etKhJbSjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_sj_hm, "field 'etKhJbSjHm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_hy_zk, "field 'tvKhJbHyZk' and method 'onViewClicked'");
    target.tvKhJbHyZk = Utils.castView(view, R.id.tv_kh_jb_hy_zk, "field 'tvKhJbHyZk'", TextView.class);
    hyZkView = view;
    view.setOnClickListener(new BorrowerButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_gr_xz, "field 'tvKhJbGrXz' and method 'onViewClicked'");
    target.tvKhJbGrXz = Utils.castView(view, R.id.tv_kh_jb_gr_xz, "field 'tvKhJbGrXz'", TextView.class);
    grXzView = view;
    view.setOnClickListener(new BorrowerToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_xl, "field 'tvKhJbXl' and method 'onViewClicked'");
    target.tvKhJbXl = Utils.castView(view, R.id.tv_kh_jb_xl, "field 'tvKhJbXl'", TextView.class);
    xlView = view;
    view.setOnClickListener(new BorrowerSelectClickListener(this, target));
    target.etKhJbDzYx = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_dz_yx, "field 'etKhJbDzYx'", EditTextWithDel.class);
    // llKhJbJz is bound as a field only. The clickable view with the similar id, tv_kh_jb_jz,
    // comes next and gets its own listener.
    target.llKhJbJz = Utils.findRequiredViewAsType(source, R.id.ll_kh_jb_jz, "field 'llKhJbJz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_jz, "field 'tvKhJbJz' and method 'onViewClicked'");
    target.tvKhJbJz = Utils.castView(view, R.id.tv_kh_jb_jz, "field 'tvKhJbJz'", TextView.class);
    jzView = view;
    view.setOnClickListener(new BorrowerActionClickListener(this, target));
    // llBaseCarInfo, llInfo and ivInfo are bound as fields with no listener.
    target.llBaseCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_car_info, "field 'llBaseCarInfo'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_lxr_gx, "field 'tvKhLxrGx' and method 'onViewClicked'");
    target.tvKhLxrGx = Utils.castView(view, R.id.tv_kh_lxr_gx, "field 'tvKhLxrGx'", TextView.class);
    lxrGxView = view;
    view.setOnClickListener(new MainBorrowerClickListener10(this, target));
    target.etKhLxrXm = Utils.findRequiredViewAsType(source, R.id.et_kh_lxr_xm, "field 'etKhLxrXm'", EditTextWithDel.class);
    target.etKhLxrDh = Utils.findRequiredViewAsType(source, R.id.et_kh_lxr_dh, "field 'etKhLxrDh'", EditTextWithDel.class);
    // As with the other sections, the container and icon are plain fields, and only the selectable
    // TextViews below get listeners.
    target.llKhJzInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_jz_info, "field 'llKhJzInfo'", LinearLayout.class);
    target.ivKhJzInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_jz_info, "field 'ivKhJzInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jzd, "field 'tvKhJzd' and method 'onViewClicked'");
    target.tvKhJzd = Utils.castView(view, R.id.tv_kh_jzd, "field 'tvKhJzd'", TextView.class);
    jzdView = view;
    view.setOnClickListener(new MainBorrowerClickListener12(this, target));
    target.etKhJzDz = Utils.findRequiredViewAsType(source, R.id.et_kh_jz_dz, "field 'etKhJzDz'", EditTextWithDel.class);
    target.etKhJzdNx = Utils.findRequiredViewAsType(source, R.id.et_kh_jzd_nx, "field 'etKhJzdNx'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jz_zk, "field 'tvKhJzZk' and method 'onViewClicked'");
    target.tvKhJzZk = Utils.castView(view, R.id.tv_kh_jz_zk, "field 'tvKhJzZk'", TextView.class);
    jzZkView = view;
    view.setOnClickListener(new MainBorrowerClickListener13(this, target));
    target.llKhSrInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_sr_info, "field 'llKhSrInfo'", LinearLayout.class);
    target.ivKhSrInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_sr_info, "field 'ivKhSrInfo'", ImageView.class);
    target.llKhSrQyXz = Utils.findRequiredViewAsType(source, R.id.ll_kh_sr_qy_xz, "field 'llKhSrQyXz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_qy_xz, "field 'tvKhSrQyXz' and method 'onViewClicked'");
    target.tvKhSrQyXz = Utils.castView(view, R.id.tv_kh_sr_qy_xz, "field 'tvKhSrQyXz'", TextView.class);
    srQyXzView = view;
    view.setOnClickListener(new MainBorrowerClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_sqr_zy, "field 'tvKhSrSqrZy' and method 'onViewClicked'");
    target.tvKhSrSqrZy = Utils.castView(view, R.id.tv_kh_sr_sqr_zy, "field 'tvKhSrSqrZy'", TextView.class);
    srSqrZyView = view;
    view.setOnClickListener(new MainBorrowerClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_sqr_zw, "field 'tvKhSrSqrZw' and method 'onViewClicked'");
    target.tvKhSrSqrZw = Utils.castView(view, R.id.tv_kh_sr_sqr_zw, "field 'tvKhSrSqrZw'", TextView.class);
    srSqrZwView = view;
    view.setOnClickListener(new MainBorrowerClickListener32(this, target));
    // A run of input fields with no listeners. Their order here does not affect the result,
    // because each lookup is independent.
    target.etKhSrGzNx = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_gz_nx, "field 'etKhSrGzNx'", EditTextWithDel.class);
    target.etKhSrZgzNx = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_zgz_nx, "field 'etKhSrZgzNx'", EditTextWithDel.class);
    target.etKhSrShNx = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_sh_nx, "field 'etKhSrShNx'", EditTextWithDel.class);
    target.etKhSsQtShNx = Utils.findRequiredViewAsType(source, R.id.et_kh_ss_qt_sh_nx, "field 'etKhSsQtShNx'", EditTextWithDel.class);
    target.etKhSrDwMc = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_dw_mc, "field 'etKhSrDwMc'", EditTextWithDel.class);
    target.llSrDwDh = Utils.findRequiredViewAsType(source, R.id.ll_sr_dw_dh, "field 'llSrDwDh'", LinearLayout.class);
    target.etKhSrDwDh = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_dw_dh, "field 'etKhSrDwDh'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_dw_dz, "field 'tvKhSrDwDz' and method 'onViewClicked'");
    target.tvKhSrDwDz = Utils.castView(view, R.id.tv_kh_sr_dw_dz, "field 'tvKhSrDwDz'", TextView.class);
    srDwDzView = view;
    view.setOnClickListener(new MainBorrowerClickListener33(this, target));
    target.etKhSrDwXxDz = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_dw_xx_dz, "field 'etKhSrDwXxDz'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_hy, "field 'tvKhSrHy' and method 'onViewClicked'");
    target.tvKhSrHy = Utils.castView(view, R.id.tv_kh_sr_hy, "field 'tvKhSrHy'", TextView.class);
    srHyView = view;
    view.setOnClickListener(new MainBorrowerClickListener42(this, target));
    // tvForward is only a field. The clickable view is its container ll_forward, found next.
    target.tvForward = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'tvForward'", TextView.class);
    // ll_forward is stored as llForward in the fragment and as forwardView here, and that same
    // view carries the listener.
    view = Utils.findRequiredView(source, R.id.ll_forward, "field 'llForward' and method 'onViewClicked'");
    target.llForward = Utils.castView(view, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    forwardView = view;
    view.setOnClickListener(new MainBorrowerClickListener43(this, target));
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    // The three bottom-bar TextViews each get both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
    bottomSaveView = view;
    view.setOnClickListener(new MainBorrowerClickListener52(this, target));
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    previousStepView = view;
    view.setOnClickListener(new MainBorrowerClickListener53(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new MainBorrowerClickListener62(this, target));
    // These five lookups have descriptions that name only the method, because the fragment has no
    // field for these views. The views are kept only in this binding's private fields.
    view = Utils.findRequiredView(source, R.id.ll_kh_jb, "method 'onViewClicked'");
    khJbLayoutView = view;
    view.setOnClickListener(new MainBorrowerClickListener63(this, target));
    view = Utils.findRequiredView(source, R.id.ll_lxr, "method 'onViewClicked'");
    lxrLayoutView = view;
    view.setOnClickListener(new MainBorrowerClickListener72(this, target));
    view = Utils.findRequiredView(source, R.id.ll_kh_sr, "method 'onViewClicked'");
    khSrLayoutView = view;
    view.setOnClickListener(new MainBorrowerClickListener73(this, target));
    view = Utils.findRequiredView(source, R.id.ll_kh_jz, "method 'onViewClicked'");
    khJzLayoutView = view;
    view.setOnClickListener(new MainBorrowerClickListener82(this, target));
    // tv_kh_jb_jzzk is the last binding. It is handled like the four layouts above and given no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_jzzk, "method 'onViewClicked'");
    jbJzzkView = view;
    view.setOnClickListener(new MainBorrowerClickListener92(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the method still has the fragment to work
    // on while any later call on this binding fails the guard.
    MainBorrowerInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that reads any of these fields gets null instead of a
    // view.
    target.llParent = null;
    target.rlRefresh = null;
    target.tvStatus = null;
    target.llSqBhKhLx = null;
    target.tvKhSqBh = null;
    target.tvKhLx = null;
    target.llKhJbInfo = null;
    target.ivKhJbInfo = null;
    target.llSfz = null;
    target.ivKhSfzZm = null;
    target.ivKhSfzFm = null;
    target.llSqrGx = null;
    target.tvKhJbSqrGx = null;
    target.etKhJbXm = null;
    target.tvKhJbZjLx = null;
    target.etKhZjHm = null;
    target.tvKhJbFxGj = null;
    target.tvKhJbZjYxq = null;
    target.tvKhJbZjYxz = null;
    target.tvKhJbHjDz = null;
    target.etKhJbHjDz = null;
    target.tvKhJbXb = null;
    target.etKhJbSjHm = null;
    target.tvKhJbHyZk = null;
    target.tvKhJbGrXz = null;
    target.tvKhJbXl = null;
    target.etKhJbDzYx = null;
    target.llKhJbJz = null;
    target.tvKhJbJz = null;
    target.llBaseCarInfo = null;
    target.llInfo = null;
    target.ivInfo = null;
    target.tvKhLxrGx = null;
    target.etKhLxrXm = null;
    target.etKhLxrDh = null;
    target.llKhJzInfo = null;
    target.ivKhJzInfo = null;
    target.tvKhJzd = null;
    target.etKhJzDz = null;
    target.etKhJzdNx = null;
    target.tvKhJzZk = null;
    target.llKhSrInfo = null;
    target.ivKhSrInfo = null;
    target.llKhSrQyXz = null;
    target.tvKhSrQyXz = null;
    target.tvKhSrSqrZy = null;
    target.tvKhSrSqrZw = null;
    target.etKhSrGzNx = null;
    target.etKhSrZgzNx = null;
    target.etKhSrShNx = null;
    target.etKhSsQtShNx = null;
    target.etKhSrDwMc = null;
    target.llSrDwDh = null;
    target.etKhSrDwDh = null;
    target.tvKhSrDwDz = null;
    target.etKhSrDwXxDz = null;
    target.tvKhSrHy = null;
    target.tvForward = null;
    target.llForward = null;
    target.rlBottomText = null;
    target.tvBottomSave = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;

    // Each stored view has its listener set to null before the reference is dropped, which removes
    // the listener objects that were built with this binding and the fragment.
    statusView.setOnClickListener(null);
    statusView = null;
    sfzFrontImageView.setOnClickListener(null);
    sfzFrontImageView = null;
    sfzBackImageView.setOnClickListener(null);
    sfzBackImageView = null;
    sqrGxView.setOnClickListener(null);
    sqrGxView = null;
    zjLxView.setOnClickListener(null);
    zjLxView = null;
    fxGjView.setOnClickListener(null);
    fxGjView = null;
    zjYxqView.setOnClickListener(null);
    zjYxqView = null;
    zjYxzView.setOnClickListener(null);
    zjYxzView = null;
    hjDzView.setOnClickListener(null);
    hjDzView = null;
    // Same clearing step for the views wired with the differently named listener classes. The name
    // of a listener's class does not change how it is removed here.
    xbView.setOnClickListener(null);
    xbView = null;
    hyZkView.setOnClickListener(null);
    hyZkView = null;
    grXzView.setOnClickListener(null);
    grXzView = null;
    xlView.setOnClickListener(null);
    xlView = null;
    jzView.setOnClickListener(null);
    jzView = null;
    lxrGxView.setOnClickListener(null);
    lxrGxView = null;
    jzdView.setOnClickListener(null);
    jzdView = null;
    jzZkView.setOnClickListener(null);
    jzZkView = null;
    srQyXzView.setOnClickListener(null);
    srQyXzView = null;
    srSqrZyView.setOnClickListener(null);
    srSqrZyView = null;
    srSqrZwView.setOnClickListener(null);
    srSqrZwView = null;
    srDwDzView.setOnClickListener(null);
    srDwDzView = null;
    srHyView.setOnClickListener(null);
    srHyView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    bottomSaveView.setOnClickListener(null);
    bottomSaveView = null;
    previousStepView.setOnClickListener(null);
    previousStepView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    // The five method-only views are cleared the same way. They had no fragment field to null
    // above, so this step is the only cleanup they get.
    khJbLayoutView.setOnClickListener(null);
    khJbLayoutView = null;
    lxrLayoutView.setOnClickListener(null);
    lxrLayoutView = null;
    khSrLayoutView.setOnClickListener(null);
    khSrLayoutView = null;
    khJzLayoutView.setOnClickListener(null);
    khJzLayoutView = null;
    // Last stored view. Once this runs, the binding holds no views and no fragment.
    jbJzzkView.setOnClickListener(null);
    jbJzzkView = null;
  }
}
