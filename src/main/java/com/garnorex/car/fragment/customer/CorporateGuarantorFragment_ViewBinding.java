/*
 * Binds CorporateGuarantorFragment's view fields to views found by id in an inflated layout,
 * attaches click listeners, and releases both in unbind. The constructor fills the fragment's
 * fields in layout order. Plain views are found and cast in one call. Each clickable view is
 * found, cast into the fragment's field, remembered in a private field here, and given its own
 * listener instance. unbind first clears the fragment's fields, then detaches each remembered
 * listener. Create it on the UI thread once per inflated view and call unbind once; target doubles
 * as the bound-or-cleared marker.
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

/**
 * 企业担保人
 */
public class CorporateGuarantorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. It is non-null from construction until unbind sets it to
   * null, which lets a second unbind detect that it already ran.
   */
  private CorporateGuarantorFragment target;

  /**
   * Each private View field below holds a clickable view only so unbind can remove its listener.
   * The fragment's typed field for the same view is nulled separately.
   */
  private View ivKhSfzZmView;

  private View ivKhSfzFmView;

  private View tvKhJbSqrGxView;

  private View tvKhJbGrXzView;

  private View tvKhJbXbView;

  private View tvKhJbZjLxView;

  private View tvKhJbZjYxqView;

  private View tvKhJbZjYxzView;

  private View tvKhJbHjDzView;

  private View tvKhJbHyZkView;

  private View tvKhJbXlView;

  private View tvKhJzdView;

  private View tvKhJzZkView;

  private View tvKhSrSqrZyView;

  private View tvKhSrSqrZwView;

  private View tvKhSrDwDzView;

  private View tvKhSrHyView;

  private View llForwardView;

  private View tvBottomSaveView;

  private View tvPreviousStepView;

  private View tvNextStepView;

  /**
   * ll_jbinfo, ll_jzinfo and ll_srinfo have no field on the fragment, so these three references
   * are the only way unbind can reach them to detach their listeners.
   */
  private View llJbInfoView;

  private View llJzInfoView;

  private View llSrInfoView;

  /**
   * Requires source to contain every id looked up below. A missing id makes Utils.findRequiredView
   * throw IllegalStateException, and castView throws if the view has another class, so binding
   * fails at once rather than leaving a null field. The quoted strings only name the field or
   * method in those error messages.
   */
  @UiThread
  public CorporateGuarantorFragment_ViewBinding(CorporateGuarantorFragment target, View source) {
    // Stored before any lookup so unbind can reach the fragment later.
    this.target = target;

    // Views without a click handler go through findRequiredViewAsType, which finds and casts in
    // one step and attaches no listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
    target.llKhJbInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_jbinfo, "field 'llKhJbInfo'", LinearLayout.class);
    target.ivKhJbInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_jbinfo, "field 'ivKhJbInfo'", ImageView.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
    // Reused for every clickable view. Each is found untyped, cast into the fragment's field,
    // saved in the matching private field, then given a listener. Casting first means a type
    // mismatch fails before any listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm' and method 'onViewClicked'");
    target.ivKhSfzZm = Utils.castView(view, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm'", ImageView.class);
    ivKhSfzZmView = view;
    // A fresh listener object per view, each constructed with this binding and the target, so the
    // fragment stays reachable from the view until unbind detaches it.
    view.setOnClickListener(new CorporateGuarantorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm' and method 'onViewClicked'");
    target.ivKhSfzFm = Utils.castView(view, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm'", ImageView.class);
    ivKhSfzFmView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_sqrgx, "field 'tvKhJbSqrGx' and method 'onViewClicked'");
    target.tvKhJbSqrGx = Utils.castView(view, R.id.tv_kh_jb_sqrgx, "field 'tvKhJbSqrGx'", TextView.class);
    tvKhJbSqrGxView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener2(this, target));
    // Edit fields are bound between the clickable ones, following the layout order, and get no
    // listener.
    target.etKhJbXm = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_xm, "field 'etKhJbXm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_grxz, "field 'tvKhJbGrXz' and method 'onViewClicked'");
    target.tvKhJbGrXz = Utils.castView(view, R.id.tv_kh_jb_grxz, "field 'tvKhJbGrXz'", TextView.class);
    tvKhJbGrXzView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_xb, "field 'tvKhJbXb' and method 'onViewClicked'");
    target.tvKhJbXb = Utils.castView(view, R.id.tv_kh_jb_xb, "field 'tvKhJbXb'", TextView.class);
    tvKhJbXbView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener4(this, target));
    target.etKhJbSjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_sjhm, "field 'etKhJbSjHm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_zjlx, "field 'tvKhJbZjLx' and method 'onViewClicked'");
    target.tvKhJbZjLx = Utils.castView(view, R.id.tv_kh_jb_zjlx, "field 'tvKhJbZjLx'", TextView.class);
    tvKhJbZjLxView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener5(this, target));
    target.etKhZjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_zjhm, "field 'etKhZjHm'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_zjyxq, "field 'tvKhJbZjYxq' and method 'onViewClicked'");
    target.tvKhJbZjYxq = Utils.castView(view, R.id.tv_kh_jb_zjyxq, "field 'tvKhJbZjYxq'", TextView.class);
    tvKhJbZjYxqView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_zjyxz, "field 'tvKhJbZjYxz' and method 'onViewClicked'");
    target.tvKhJbZjYxz = Utils.castView(view, R.id.tv_kh_jb_zjyxz, "field 'tvKhJbZjYxz'", TextView.class);
    tvKhJbZjYxzView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener12(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_hjdz, "field 'tvKhJbHjDz' and method 'onViewClicked'");
    target.tvKhJbHjDz = Utils.castView(view, R.id.tv_kh_jb_hjdz, "field 'tvKhJbHjDz'", TextView.class);
    tvKhJbHjDzView = view;
    // tv_kh_jb_hjdz and et_kh_jb_hjdz are two distinct views. The text view gets a listener and is
    // kept in tvKhJbHjDzView, while the edit field is only bound.
    view.setOnClickListener(new CorporateGuarantorClickListener22(this, target));
    target.etKhJbHjDz = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_hjdz, "field 'etKhJbHjDz'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_hyzk, "field 'tvKhJbHyZk' and method 'onViewClicked'");
    target.tvKhJbHyZk = Utils.castView(view, R.id.tv_kh_jb_hyzk, "field 'tvKhJbHyZk'", TextView.class);
    tvKhJbHyZkView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener23(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_jb_xl, "field 'tvKhJbXl' and method 'onViewClicked'");
    target.tvKhJbXl = Utils.castView(view, R.id.tv_kh_jb_xl, "field 'tvKhJbXl'", TextView.class);
    tvKhJbXlView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener32(this, target));
    target.etKhJbDzYx = Utils.findRequiredViewAsType(source, R.id.et_kh_jb_dzyx, "field 'etKhJbDzYx'", EditTextWithDel.class);
    target.llKhJzInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_jzinfo, "field 'llKhJzInfo'", LinearLayout.class);
    target.ivKhJzInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_jzinfo, "field 'ivKhJzInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jzd, "field 'tvKhJzd' and method 'onViewClicked'");
    target.tvKhJzd = Utils.castView(view, R.id.tv_kh_jzd, "field 'tvKhJzd'", TextView.class);
    tvKhJzdView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener33(this, target));
    target.etKhJzDz = Utils.findRequiredViewAsType(source, R.id.et_kh_jzdz, "field 'etKhJzDz'", EditTextWithDel.class);
    // The field name etKhJzdNx and the id et_kh_jz_nx are spelled differently. Only the id drives
    // the lookup; the string appears only in error text.
    target.etKhJzdNx = Utils.findRequiredViewAsType(source, R.id.et_kh_jz_nx, "field 'etKhJzdNx'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_jz_zk, "field 'tvKhJzZk' and method 'onViewClicked'");
    target.tvKhJzZk = Utils.castView(view, R.id.tv_kh_jz_zk, "field 'tvKhJzZk'", TextView.class);
    tvKhJzZkView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener42(this, target));
    target.llKhSrInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_srinfo, "field 'llKhSrInfo'", LinearLayout.class);
    target.ivKhSrInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_srinfo, "field 'ivKhSrInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_sqrzy, "field 'tvKhSrSqrZy' and method 'onViewClicked'");
    target.tvKhSrSqrZy = Utils.castView(view, R.id.tv_kh_sr_sqrzy, "field 'tvKhSrSqrZy'", TextView.class);
    tvKhSrSqrZyView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener43(this, target));
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_sqrzw, "field 'tvKhSrSqrZw' and method 'onViewClicked'");
    target.tvKhSrSqrZw = Utils.castView(view, R.id.tv_kh_sr_sqrzw, "field 'tvKhSrSqrZw'", TextView.class);
    tvKhSrSqrZwView = view;
    view.setOnClickListener(new CorporateGuarantorClickListener52(this, target));
    target.etKhSrGzNx = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_gznx, "field 'etKhSrGzNx'", EditTextWithDel.class);
    target.etKhSrZgzNx = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_zgznx, "field 'etKhSrZgzNx'", EditTextWithDel.class);
    target.etKhSrShNx = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_shnx, "field 'etKhSrShNx'", EditTextWithDel.class);
    target.etKhSsQtShNx = Utils.findRequiredViewAsType(source, R.id.et_kh_ss_qt_shnx, "field 'etKhSsQtShNx'", EditTextWithDel.class);
    target.etKhSrDwMc = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_dw_mc, "field 'etKhSrDwMc'", EditTextWithDel.class);
    target.etKhSrDwDh = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_dw_dh, "field 'etKhSrDwDh'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_dw_dz, "field 'tvKhSrDwDz' and method 'onViewClicked'");
    target.tvKhSrDwDz = Utils.castView(view, R.id.tv_kh_sr_dw_dz, "field 'tvKhSrDwDz'", TextView.class);
    tvKhSrDwDzView = view;
    view.setOnClickListener(new CorporateGuarantorClickAction(this, target));
    target.etKhSrDwXxDz = Utils.findRequiredViewAsType(source, R.id.et_kh_sr_dw_xxdz, "field 'etKhSrDwXxDz'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_kh_sr_hy, "field 'tvKhSrHy' and method 'onViewClicked'");
    target.tvKhSrHy = Utils.castView(view, R.id.tv_kh_sr_hy, "field 'tvKhSrHy'", TextView.class);
    tvKhSrHyView = view;
    view.setOnClickListener(new CorporateGuarantorClickAction2(this, target));
    // llForward is a LinearLayout, yet it is found and wired like the clickable text views, so its
    // clicks also reach a listener.
    view = Utils.findRequiredView(source, R.id.ll_forward, "field 'llForward' and method 'onViewClicked'");
    target.llForward = Utils.castView(view, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    llForwardView = view;
    view.setOnClickListener(new CorporateGuarantorClickAction3(this, target));
    // rlBottomText is bound without a listener, while tv_bottom_save below gets one.
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
    tvBottomSaveView = view;
    view.setOnClickListener(new CorporateGuarantorClickAction4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    tvPreviousStepView = view;
    view.setOnClickListener(new CorporateGuarantorPreviousStepClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new CorporateGuarantorNextStepClickListener(this, target));
    // For the three section headers, the lookup string names only the method because no fragment
    // field receives them. findRequiredView still throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_jbinfo, "method 'onViewClicked'");
    llJbInfoView = view;
    view.setOnClickListener(new CorporateGuarantorJbInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_jzinfo, "method 'onViewClicked'");
    llJzInfoView = view;
    view.setOnClickListener(new CorporateGuarantorJzInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_srinfo, "method 'onViewClicked'");
    llSrInfoView = view;
    view.setOnClickListener(new CorporateGuarantorClickAction5(this, target));
  }

  /**
   * Subclasses that override unbind must call this one. It releases in two passes: first every
   * view field on the fragment, then every listener on the remembered views.
   */
  @CallSuper
  @Override
  public void unbind() {
    CorporateGuarantorFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding marks itself unbound at once. The local copy keeps
    // the fragment in reach for the nulling below.
    this.target = null;

    // Nulls every field the constructor set on the fragment, so afterwards its view fields no
    // longer point at views from this layout. Fragment code that reads them after unbind gets
    // null.
    target.llParent = null;
    target.rlRefresh = null;
    target.llKhJbInfo = null;
    target.ivKhJbInfo = null;
    target.llSfz = null;
    target.ivKhSfzZm = null;
    target.ivKhSfzFm = null;
    target.tvKhJbSqrGx = null;
    target.etKhJbXm = null;
    target.tvKhJbGrXz = null;
    target.tvKhJbXb = null;
    target.etKhJbSjHm = null;
    target.tvKhJbZjLx = null;
    target.etKhZjHm = null;
    target.tvKhJbZjYxq = null;
    target.tvKhJbZjYxz = null;
    target.tvKhJbHjDz = null;
    target.etKhJbHjDz = null;
    target.tvKhJbHyZk = null;
    target.tvKhJbXl = null;
    target.etKhJbDzYx = null;
    target.llKhJzInfo = null;
    target.ivKhJzInfo = null;
    target.tvKhJzd = null;
    target.etKhJzDz = null;
    target.etKhJzdNx = null;
    target.tvKhJzZk = null;
    target.llKhSrInfo = null;
    target.ivKhSrInfo = null;
    target.tvKhSrSqrZy = null;
    target.tvKhSrSqrZw = null;
    target.etKhSrGzNx = null;
    target.etKhSrZgzNx = null;
    target.etKhSrShNx = null;
    target.etKhSsQtShNx = null;
    target.etKhSrDwMc = null;
    target.etKhSrDwDh = null;
    target.tvKhSrDwDz = null;
    target.etKhSrDwXxDz = null;
    target.tvKhSrHy = null;
    target.llForward = null;
    target.rlBottomText = null;
    target.tvBottomSave = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;

    // Each listener is detached before its reference is dropped; it was constructed with this
    // binding and the fragment, so leaving it set could keep both reachable from the view. Every
    // private View field was set in the constructor, so none is null on the first unbind.
    ivKhSfzZmView.setOnClickListener(null);
    ivKhSfzZmView = null;
    ivKhSfzFmView.setOnClickListener(null);
    ivKhSfzFmView = null;
    tvKhJbSqrGxView.setOnClickListener(null);
    tvKhJbSqrGxView = null;
    tvKhJbGrXzView.setOnClickListener(null);
    tvKhJbGrXzView = null;
    tvKhJbXbView.setOnClickListener(null);
    tvKhJbXbView = null;
    tvKhJbZjLxView.setOnClickListener(null);
    tvKhJbZjLxView = null;
    tvKhJbZjYxqView.setOnClickListener(null);
    tvKhJbZjYxqView = null;
    tvKhJbZjYxzView.setOnClickListener(null);
    tvKhJbZjYxzView = null;
    tvKhJbHjDzView.setOnClickListener(null);
    tvKhJbHjDzView = null;
    tvKhJbHyZkView.setOnClickListener(null);
    tvKhJbHyZkView = null;
    tvKhJbXlView.setOnClickListener(null);
    tvKhJbXlView = null;
    tvKhJzdView.setOnClickListener(null);
    tvKhJzdView = null;
    tvKhJzZkView.setOnClickListener(null);
    tvKhJzZkView = null;
    tvKhSrSqrZyView.setOnClickListener(null);
    tvKhSrSqrZyView = null;
    tvKhSrSqrZwView.setOnClickListener(null);
    tvKhSrSqrZwView = null;
    tvKhSrDwDzView.setOnClickListener(null);
    tvKhSrDwDzView = null;
    tvKhSrHyView.setOnClickListener(null);
    tvKhSrHyView = null;
    llForwardView.setOnClickListener(null);
    llForwardView = null;
    tvBottomSaveView.setOnClickListener(null);
    tvBottomSaveView = null;
    tvPreviousStepView.setOnClickListener(null);
    tvPreviousStepView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
    // The section headers are detached here as well, even though the fragment never had fields for
    // them.
    llJbInfoView.setOnClickListener(null);
    llJbInfoView = null;
    llJzInfoView.setOnClickListener(null);
    llJzInfoView = null;
    llSrInfoView.setOnClickListener(null);
    llSrInfoView = null;
  }
}
