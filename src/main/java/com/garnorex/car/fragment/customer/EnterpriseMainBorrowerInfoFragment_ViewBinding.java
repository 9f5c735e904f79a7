/*
 * Binds the views of EnterpriseMainBorrowerInfoFragment's layout to the fragment's fields and
 * gives each clickable view its own click listener, then undoes both in unbind. The constructor
 * looks each id up in the given source view, casts it to the field's widget type and writes it
 * straight into the target fragment, so those fragment fields hold views only between construction
 * and unbind. Clickable views are also kept in this object's own View fields, because unbind
 * detaches their listeners after the fragment fields are already null. unbind may run once; a
 * second call throws.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EnterpriseMainBorrowerInfoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set first in the constructor and nulled first in unbind, and that null is
   * how a repeated unbind is detected.
   */
  private EnterpriseMainBorrowerInfoFragment fragment;
  
  /**
   * This and the View fields below each hold one clickable view so unbind can remove its listener;
   * they are written only in the constructor and cleared only in unbind.
   */
  private View llYyZcView;
  
  private View tvKhQyZzLbView;
  
  private View tvKhQyClRqView;
  
  private View tvKhQyGmView;
  
  private View tvKhQySfCqView;
  
  private View tvKhQyZsDqRqView;
  
  private View tvKhQyZcZbBzView;
  
  private View tvKhQyJjDlView;
  
  private View tvKhQyJjXlView;
  
  private View tvKhQySfKjxView;
  
  private View tvQySfShView;
  
  private View tvKhQySnView;
  
  private View tvKhQyZcdView;
  
  private View tvKhQyJyDzView;
  
  private View tvKhQyXzView;
  
  private View tvKhNsLxView;
  
  private View tvKhSqStatusView;
  
  private View ivKhSfzZmView;
  
  private View ivKhSfzFmView;
  
  private View tvKhQyFrZjLxView;
  
  private View llForwardView;
  
  private View tvBottomSaveView;
  
  private View tvPreviousStepView;
  
  private View tvNextStepView;
  
  /**
   * Holds the ll_kh_qy view, which gets a listener but has no fragment field.
   */
  private View sfzSectionClickView;
  
  /**
   * Holds the ll_kh_fr view, which likewise gets a listener but has no fragment field.
   */
  private View frInfoSectionClickView;
  
  /**
   * Needs the inflated layout as source: findRequiredView throws an IllegalStateException whose
   * message includes the quoted description when an id is absent, and castView fails when a view
   * has another type, so dropping or retyping any of these ids in the layout fails here at bind
   * time. Meant to be called on the UI thread.
   */
  @UiThread
  public EnterpriseMainBorrowerInfoFragment_ViewBinding(EnterpriseMainBorrowerInfoFragment target, View source) {
    this.fragment = target;
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call;
    // clickable views are found and cast in two steps so the uncast View can be stored and given a
    // listener.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
    target.llKhQyInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_qy_info, "field 'llKhQyInfo'", LinearLayout.class);
    target.ivKhQyInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_qy_info, "field 'ivKhQyInfo'", ImageView.class);
    // Each clickable view follows the same four steps: find it, cast it into the fragment field,
    // keep the raw View in this object for unbind, then attach a new listener built from this
    // binding and the target.
    View view2 = Utils.findRequiredView(source, R.id.ll_yy_zc, "field 'llYyZc' and method 'onViewClicked'");
    target.llYyZc = Utils.castView(view2, R.id.ll_yy_zc, "field 'llYyZc'", LinearLayout.class);
    this.llYyZcView = view2;
    view2.setOnClickListener(new EnterpriseMainBorrowerClickListener7(this, target));
    target.ivKhYyZc = Utils.findRequiredViewAsType(source, R.id.iv_kh_yy_zc, "field 'ivKhYyZc'", ImageView.class);
    target.etKhQyXm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_xm, "field 'etKhQyXm'", EditTextWithDel.class);
    target.etKhQyXyDm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_xy_dm, "field 'etKhQyXyDm'", EditTextWithDel.class);
    target.etKhQyZzDm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_zz_dm, "field 'etKhQyZzDm'", EditTextWithDel.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_kh_qy_zzlb, "field 'tvKhQyZzLb' and method 'onViewClicked'");
    target.tvKhQyZzLb = Utils.castView(view3, R.id.tv_kh_qy_zzlb, "field 'tvKhQyZzLb'", TextView.class);
    this.tvKhQyZzLbView = view3;
    view3.setOnClickListener(new EnterpriseMainBorrowerClickListener42(this, target));
    target.etKhQyZzZzm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_zz_zzm, "field 'etKhQyZzZzm'", EditTextWithDel.class);
    View view4 = Utils.findRequiredView(source, R.id.tv_kh_qy_cl_rq, "field 'tvKhQyClRq' and method 'onViewClicked'");
    target.tvKhQyClRq = Utils.castView(view4, R.id.tv_kh_qy_cl_rq, "field 'tvKhQyClRq'", TextView.class);
    this.tvKhQyClRqView = view4;
    view4.setOnClickListener(new EnterpriseMainBorrowerClickListener52(this, target));
    // From here through tvKhQyFrZjLx the local view1 is reused for every clickable view;
    // overwriting it is harmless because the View field has already taken the reference. Here the
    // id tv_kh_qy_gm_dm feeds the field tvKhQyGm, so the id and field names differ.
    View view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_gm_dm, "field 'tvKhQyGm' and method 'onViewClicked'");
    target.tvKhQyGm = Utils.castView(view1, R.id.tv_kh_qy_gm_dm, "field 'tvKhQyGm'", TextView.class);
    this.tvKhQyGmView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener62(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_sf_cq, "field 'tvKhQySfCq' and method 'onViewClicked'");
    target.tvKhQySfCq = Utils.castView(view1, R.id.tv_kh_qy_sf_cq, "field 'tvKhQySfCq'", TextView.class);
    this.tvKhQySfCqView = view1;
    // Which listener serves which view is set only by these pairings, not by the class names:
    // tv_kh_qy_sf_cq gets EnterprisePreviousStepClickListener and tv_kh_qy_zs_dq_rq gets
    // EnterpriseNextStepClickListener, while tv_previous_step and tv_next_step further down get
    // EnterpriseMainBorrowerClickListener11 and 12.
    view1.setOnClickListener(new EnterprisePreviousStepClickListener(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_zs_dq_rq, "field 'tvKhQyZsDqRq' and method 'onViewClicked'");
    target.tvKhQyZsDqRq = Utils.castView(view1, R.id.tv_kh_qy_zs_dq_rq, "field 'tvKhQyZsDqRq'", TextView.class);
    this.tvKhQyZsDqRqView = view1;
    view1.setOnClickListener(new EnterpriseNextStepClickListener(this, target));
    target.etKhQyZcZb = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_zc_zb, "field 'etKhQyZcZb'", EditTextWithDel.class);
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_zczbbz, "field 'tvKhQyZcZbBz' and method 'onViewClicked'");
    target.tvKhQyZcZbBz = Utils.castView(view1, R.id.tv_kh_qy_zczbbz, "field 'tvKhQyZcZbBz'", TextView.class);
    this.tvKhQyZcZbBzView = view1;
    // The tv_kh_qy_zczbbz view is paired with EnterpriseSectionClickListener; keep this pairing in
    // mind when moving handlers between views.
    view1.setOnClickListener(new EnterpriseSectionClickListener(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_jj_dl, "field 'tvKhQyJjDl' and method 'onViewClicked'");
    target.tvKhQyJjDl = Utils.castView(view1, R.id.tv_kh_qy_jj_dl, "field 'tvKhQyJjDl'", TextView.class);
    this.tvKhQyJjDlView = view1;
    // EnterpriseMainBorrowerInfoClickAction forwards the click with the clicked view to the
    // fragment's onViewClicked, so that method has to tell this view apart from tv_kh_qy_jj_xl,
    // which uses the second action class below.
    view1.setOnClickListener(new EnterpriseMainBorrowerInfoClickAction(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_jj_xl, "field 'tvKhQyJjXl' and method 'onViewClicked'");
    target.tvKhQyJjXl = Utils.castView(view1, R.id.tv_kh_qy_jj_xl, "field 'tvKhQyJjXl'", TextView.class);
    this.tvKhQyJjXlView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerInfoClickAction2(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_sfkjx, "field 'tvKhQySfKjx' and method 'onViewClicked'");
    target.tvKhQySfKjx = Utils.castView(view1, R.id.tv_kh_qy_sfkjx, "field 'tvKhQySfKjx'", TextView.class);
    this.tvKhQySfKjxView = view1;
    view1.setOnClickListener(new EnterpriseBorrowerClickListener1(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_qy_sf_sh, "field 'tvQySfSh' and method 'onViewClicked'");
    target.tvQySfSh = Utils.castView(view1, R.id.tv_qy_sf_sh, "field 'tvQySfSh'", TextView.class);
    this.tvQySfShView = view1;
    view1.setOnClickListener(new EnterpriseBorrowerClickListener2(this, target));
    target.evQyGdMc = Utils.findRequiredViewAsType(source, R.id.ev_qy_gd_mc, "field 'evQyGdMc'", EditTextWithDel.class);
    // Bound as a plain TextView with no listener.
    target.tvKpPl = Utils.findRequiredViewAsType(source, R.id.tv_kp_pl, "field 'tvKpPl'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_sn, "field 'tvKhQySn' and method 'onViewClicked'");
    target.tvKhQySn = Utils.castView(view1, R.id.tv_kh_qy_sn, "field 'tvKhQySn'", TextView.class);
    this.tvKhQySnView = view1;
    view1.setOnClickListener(new EnterpriseBorrowerClickListener3(this, target));
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_zcd, "field 'tvKhQyZcd' and method 'onViewClicked'");
    target.tvKhQyZcd = Utils.castView(view1, R.id.tv_kh_qy_zcd, "field 'tvKhQyZcd'", TextView.class);
    this.tvKhQyZcdView = view1;
    view1.setOnClickListener(new EnterpriseBorrowerClickListener4(this, target));
    target.etKhQyZcXxd = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_zc_xxd, "field 'etKhQyZcXxd'", EditTextWithDel.class);
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_jy_dz, "field 'tvKhQyJyDz' and method 'onViewClicked'");
    target.tvKhQyJyDz = Utils.castView(view1, R.id.tv_kh_qy_jy_dz, "field 'tvKhQyJyDz'", TextView.class);
    this.tvKhQyJyDzView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener1(this, target));
    target.etKhQyJyXxd = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_jy_xxd, "field 'etKhQyJyXxd'", EditTextWithDel.class);
    target.evKhQyJyfW = Utils.findRequiredViewAsType(source, R.id.ev_kh_qy_jyf_w, "field 'evKhQyJyfW'", EditTextWithDel.class);
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_xz, "field 'tvKhQyXz' and method 'onViewClicked'");
    target.tvKhQyXz = Utils.castView(view1, R.id.tv_kh_qy_xz, "field 'tvKhQyXz'", TextView.class);
    this.tvKhQyXzView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener2(this, target));
    target.evKhQyYx = Utils.findRequiredViewAsType(source, R.id.ev_kh_qy_yx, "field 'evKhQyYx'", EditTextWithDel.class);
    // The id tv_kh_qy_ns_lx feeds the field tvKhNsLx, so search by id, not by field name, when
    // editing the layout.
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_ns_lx, "field 'tvKhNsLx' and method 'onViewClicked'");
    target.tvKhNsLx = Utils.castView(view1, R.id.tv_kh_qy_ns_lx, "field 'tvKhNsLx'", TextView.class);
    this.tvKhNsLxView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener3(this, target));
    target.evKpYx = Utils.findRequiredViewAsType(source, R.id.ev_kp_yx, "field 'evKpYx'", EditTextWithDel.class);
    // The generic id tv_status feeds tvKhSqStatus; it is clickable like the other selector fields.
    view1 = Utils.findRequiredView(source, R.id.tv_status, "field 'tvKhSqStatus' and method 'onViewClicked'");
    target.tvKhSqStatus = Utils.castView(view1, R.id.tv_status, "field 'tvKhSqStatus'", TextView.class);
    this.tvKhSqStatusView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener4(this, target));
    target.llKhFrInfo = Utils.findRequiredViewAsType(source, R.id.ll_kh_fr_info, "field 'llKhFrInfo'", LinearLayout.class);
    target.ivKhFrInfo = Utils.findRequiredViewAsType(source, R.id.iv_kh_fr_info, "field 'ivKhFrInfo'", ImageView.class);
    // The radio group and its two buttons get no listener here, so any check-change handling is
    // set up outside this binding.
    target.rgFr = Utils.findRequiredViewAsType(source, R.id.rg_fr, "field 'rgFr'", RadioGroup.class);
    target.rbFrYes = Utils.findRequiredViewAsType(source, R.id.rb_fr_yes, "field 'rbFrYes'", RadioButton.class);
    target.rbFrNo = Utils.findRequiredViewAsType(source, R.id.rb_fr_no, "field 'rbFrNo'", RadioButton.class);
    target.llSfz = Utils.findRequiredViewAsType(source, R.id.ll_sfz, "field 'llSfz'", LinearLayout.class);
    view1 = Utils.findRequiredView(source, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm' and method 'onViewClicked'");
    target.ivKhSfzZm = Utils.castView(view1, R.id.iv_kh_sfz_zm, "field 'ivKhSfzZm'", ImageView.class);
    this.ivKhSfzZmView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener5(this, target));
    view1 = Utils.findRequiredView(source, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm' and method 'onViewClicked'");
    target.ivKhSfzFm = Utils.castView(view1, R.id.iv_kh_sfz_fm, "field 'ivKhSfzFm'", ImageView.class);
    this.ivKhSfzFmView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener6(this, target));
    target.etKhQyFrXm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_xm, "field 'etKhQyFrXm'", EditTextWithDel.class);
    view1 = Utils.findRequiredView(source, R.id.tv_kh_qy_frzjlx, "field 'tvKhQyFrZjLx' and method 'onViewClicked'");
    target.tvKhQyFrZjLx = Utils.castView(view1, R.id.tv_kh_qy_frzjlx, "field 'tvKhQyFrZjLx'", TextView.class);
    this.tvKhQyFrZjLxView = view1;
    view1.setOnClickListener(new EnterpriseMainBorrowerClickListener8(this, target));
    target.etKhQyFrZjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_zj_hm, "field 'etKhQyFrZjHm'", EditTextWithDel.class);
    // Unlike its EditTextWithDel neighbours this one is looked up as a TextView, so the fragment
    // field's declared type must accept a TextView.
    target.etKhQyFrSjHm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_sj_hm, "field 'etKhQyFrSjHm'", TextView.class);
    target.etKhQyFrCgBl = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_cg_bl, "field 'etKhQyFrCgBl'", EditTextWithDel.class);
    target.etKhQyFrLxrXm = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_lxr_xm, "field 'etKhQyFrLxrXm'", EditTextWithDel.class);
    target.etKhQyFrLxrSj = Utils.findRequiredViewAsType(source, R.id.et_kh_qy_fr_lxr_sj, "field 'etKhQyFrLxrSj'", EditTextWithDel.class);
    View view5 = Utils.findRequiredView(source, R.id.ll_forward, "field 'llForward' and method 'onViewClicked'");
    target.llForward = Utils.castView(view5, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    this.llForwardView = view5;
    view5.setOnClickListener(new EnterpriseMainBorrowerClickListener9(this, target));
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    View view6 = Utils.findRequiredView(source, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view6, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
    this.tvBottomSaveView = view6;
    view6.setOnClickListener(new EnterpriseMainBorrowerClickListener10(this, target));
    view6 = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view6, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    this.tvPreviousStepView = view6;
    view6.setOnClickListener(new EnterpriseMainBorrowerClickListener11(this, target));
    view6 = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view6, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    this.tvNextStepView = view6;
    view6.setOnClickListener(new EnterpriseMainBorrowerClickListener12(this, target));
    // These two views are bound only for their click handler, not to a field.
    view6 = Utils.findRequiredView(source, R.id.ll_kh_qy, "method 'onViewClicked'");
    this.sfzSectionClickView = view6;
    view6.setOnClickListener(new EnterpriseMainBorrowerClickListener22(this, target));
    view6 = Utils.findRequiredView(source, R.id.ll_kh_fr, "method 'onViewClicked'");
    this.frInfoSectionClickView = view6;
    view6.setOnClickListener(new EnterpriseMainBorrowerClickListener32(this, target));
  }
  
  @Override
  @CallSuper
  public void unbind() {
    EnterpriseMainBorrowerInfoFragment enterpriseMainBorrowerInfoFragment = this.fragment;
    if (enterpriseMainBorrowerInfoFragment != null) {
      // Nulled before anything else is cleared, so a second unbind finds null and reaches the
      // throw below.
      this.fragment = null;
      enterpriseMainBorrowerInfoFragment.llParent = null;
      enterpriseMainBorrowerInfoFragment.rlRefresh = null;
      enterpriseMainBorrowerInfoFragment.llKhQyInfo = null;
      enterpriseMainBorrowerInfoFragment.ivKhQyInfo = null;
      enterpriseMainBorrowerInfoFragment.llYyZc = null;
      enterpriseMainBorrowerInfoFragment.ivKhYyZc = null;
      enterpriseMainBorrowerInfoFragment.etKhQyXm = null;
      enterpriseMainBorrowerInfoFragment.etKhQyXyDm = null;
      enterpriseMainBorrowerInfoFragment.etKhQyZzDm = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyZzLb = null;
      enterpriseMainBorrowerInfoFragment.etKhQyZzZzm = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyClRq = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyGm = null;
      enterpriseMainBorrowerInfoFragment.tvKhQySfCq = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyZsDqRq = null;
      enterpriseMainBorrowerInfoFragment.etKhQyZcZb = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyZcZbBz = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyJjDl = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyJjXl = null;
      enterpriseMainBorrowerInfoFragment.tvKhQySfKjx = null;
      enterpriseMainBorrowerInfoFragment.tvQySfSh = null;
      enterpriseMainBorrowerInfoFragment.evQyGdMc = null;
      enterpriseMainBorrowerInfoFragment.tvKpPl = null;
      enterpriseMainBorrowerInfoFragment.tvKhQySn = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyZcd = null;
      enterpriseMainBorrowerInfoFragment.etKhQyZcXxd = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyJyDz = null;
      enterpriseMainBorrowerInfoFragment.etKhQyJyXxd = null;
      enterpriseMainBorrowerInfoFragment.evKhQyJyfW = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyXz = null;
      enterpriseMainBorrowerInfoFragment.evKhQyYx = null;
      enterpriseMainBorrowerInfoFragment.tvKhNsLx = null;
      enterpriseMainBorrowerInfoFragment.evKpYx = null;
      enterpriseMainBorrowerInfoFragment.tvKhSqStatus = null;
      enterpriseMainBorrowerInfoFragment.llKhFrInfo = null;
      enterpriseMainBorrowerInfoFragment.ivKhFrInfo = null;
      enterpriseMainBorrowerInfoFragment.rgFr = null;
      enterpriseMainBorrowerInfoFragment.rbFrYes = null;
      enterpriseMainBorrowerInfoFragment.rbFrNo = null;
      enterpriseMainBorrowerInfoFragment.llSfz = null;
      enterpriseMainBorrowerInfoFragment.ivKhSfzZm = null;
      enterpriseMainBorrowerInfoFragment.ivKhSfzFm = null;
      enterpriseMainBorrowerInfoFragment.etKhQyFrXm = null;
      enterpriseMainBorrowerInfoFragment.tvKhQyFrZjLx = null;
      enterpriseMainBorrowerInfoFragment.etKhQyFrZjHm = null;
      enterpriseMainBorrowerInfoFragment.etKhQyFrSjHm = null;
      enterpriseMainBorrowerInfoFragment.etKhQyFrCgBl = null;
      enterpriseMainBorrowerInfoFragment.etKhQyFrLxrXm = null;
      enterpriseMainBorrowerInfoFragment.etKhQyFrLxrSj = null;
      enterpriseMainBorrowerInfoFragment.llForward = null;
      enterpriseMainBorrowerInfoFragment.rlBottomText = null;
      enterpriseMainBorrowerInfoFragment.tvBottomSave = null;
      enterpriseMainBorrowerInfoFragment.tvPreviousStep = null;
      enterpriseMainBorrowerInfoFragment.tvNextStep = null;
      // Listeners are removed through this object's View fields because the matching fragment
      // fields were nulled just above; the ll_kh_qy and ll_kh_fr views have no fragment field and
      // are reachable only from here.
      this.llYyZcView.setOnClickListener(null);
      this.llYyZcView = null;
      this.tvKhQyZzLbView.setOnClickListener(null);
      this.tvKhQyZzLbView = null;
      this.tvKhQyClRqView.setOnClickListener(null);
      this.tvKhQyClRqView = null;
      this.tvKhQyGmView.setOnClickListener(null);
      this.tvKhQyGmView = null;
      this.tvKhQySfCqView.setOnClickListener(null);
      this.tvKhQySfCqView = null;
      this.tvKhQyZsDqRqView.setOnClickListener(null);
      this.tvKhQyZsDqRqView = null;
      this.tvKhQyZcZbBzView.setOnClickListener(null);
      this.tvKhQyZcZbBzView = null;
      this.tvKhQyJjDlView.setOnClickListener(null);
      this.tvKhQyJjDlView = null;
      this.tvKhQyJjXlView.setOnClickListener(null);
      this.tvKhQyJjXlView = null;
      this.tvKhQySfKjxView.setOnClickListener(null);
      this.tvKhQySfKjxView = null;
      this.tvQySfShView.setOnClickListener(null);
      this.tvQySfShView = null;
      this.tvKhQySnView.setOnClickListener(null);
      this.tvKhQySnView = null;
      this.tvKhQyZcdView.setOnClickListener(null);
      this.tvKhQyZcdView = null;
      this.tvKhQyJyDzView.setOnClickListener(null);
      this.tvKhQyJyDzView = null;
      this.tvKhQyXzView.setOnClickListener(null);
      this.tvKhQyXzView = null;
      this.tvKhNsLxView.setOnClickListener(null);
      this.tvKhNsLxView = null;
      this.tvKhSqStatusView.setOnClickListener(null);
      this.tvKhSqStatusView = null;
      this.ivKhSfzZmView.setOnClickListener(null);
      this.ivKhSfzZmView = null;
      this.ivKhSfzFmView.setOnClickListener(null);
      this.ivKhSfzFmView = null;
      this.tvKhQyFrZjLxView.setOnClickListener(null);
      this.tvKhQyFrZjLxView = null;
      this.llForwardView.setOnClickListener(null);
      this.llForwardView = null;
      this.tvBottomSaveView.setOnClickListener(null);
      this.tvBottomSaveView = null;
      this.tvPreviousStepView.setOnClickListener(null);
      this.tvPreviousStepView = null;
      this.tvNextStepView.setOnClickListener(null);
      this.tvNextStepView = null;
      this.sfzSectionClickView.setOnClickListener(null);
      this.sfzSectionClickView = null;
      this.frInfoSectionClickView.setOnClickListener(null);
      this.frInfoSectionClickView = null;
      return;
    } 
    // Reached only when fragment is already null, which after a successful construction means
    // unbind has run before.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
