/*
 * Butter Knife view binding for VehicleInformationFragment. The constructor looks up each view by
 * id in the inflated source, casts it to the field's declared type and writes it into the
 * fragment. Each clickable view gets its own listener, built with this binding and the fragment.
 * The clickable views are also kept in private fields, so unbind can first null the fragment's
 * references and still reach those views to detach their listeners. The constructor runs on the UI
 * thread before the fragment uses any bound field, and unbind may be called only once.
 */
package com.garnorex.car.fragment.apply;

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

/**
 * One instance serves one fragment view; a new view needs a new binding, because unbind leaves
 * this object unusable.
 */
public class VehicleInformationFragment_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until unbind, and it also works as the flag that makes a
   * second unbind fail.
   */
  private VehicleInformationFragment target;

  /**
   * Each view* field keeps one clickable view for unbind. All of them duplicate fragment fields
   * except the two header views, which the fragment never receives.
   */
  private View viewTvCarType;

  private View viewTvGetCarInfo;

  private View viewTvGetCarReset;

  private View viewTvCarSeries;

  private View viewTvCarModel;

  private View viewTvCarYear;

  private View viewTvCarDyFw;

  private View viewTvCarSpSf;

  private View viewTvCarSpCs;

  private View viewTvCarJfRq;

  private View viewTvCarDbrSp;

  private View viewTvTwoCarCcRq;

  private View viewTvTwoCarCdRq;

  private View viewTvTwoCarPzd;

  private View viewTvTwoCarGhRq;

  private View viewTvTwoCarJqRq;

  private View viewTvTwoCarFpRq;

  private View viewTvTwoCarKpRq;

  /**
   * The bottom bar's three clickable views are kept here too, even though fragment fields also
   * hold them, because unbind clears those fields before removing listeners.
   */
  private View viewTvBottomSave;

  private View viewTvPreviousStep;

  private View viewTvNextStep;

  /**
   * The header rows at rl_base_info and ll_two_car_base_info have a click listener but no fragment
   * field, so these fields are the only references to them.
   */
  private View viewBaseInfoHeader;

  private View viewTwoBaseInfoHeader;

  /**
   * Every lookup is required. Butter Knife throws IllegalStateException if an id is missing from
   * source or the view has another type, and the quoted description names the field in that
   * message. A throw partway through leaves the earlier fields already set.
   */
  @UiThread
  public VehicleInformationFragment_ViewBinding(final VehicleInformationFragment target,
      View source) {
    this.target = target;

    // A scratch reference is reused for each clickable view, because that view must be cast into
    // the fragment field and also stored in a private field here.
    View view;
    // Plain fields like these get no listener and no private copy, so unbind only nulls them.
    target.llBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    target.ivArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_arrow_top, "field 'ivArrowTop'", ImageView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    // Each clickable view follows one pattern: find, cast, remember, attach. Casting the same view
    // object keeps the listener on exactly the instance the fragment sees.
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    viewTvCarType = view;
    // The listener receives this binding and the fragment. The listener class for each view is
    // fixed only here (e.g. tv_car_year gets VehicleInformationClickOne), so changing which class
    // handles a view means editing this mapping.
    view.setOnClickListener(new VehicleInfoClickListener4(this, target));
    // The fragment field must be typed TextView or a supertype here; the layout view may be any
    // TextView subclass.
    target.etCarSqBh = Utils.findRequiredViewAsType(source, R.id.et_car_sqbh, "field 'etCarSqBh'", TextView.class);
    target.llCarOrder = Utils.findRequiredViewAsType(source, R.id.ll_car_order, "field 'llCarOrder'", LinearLayout.class);
    target.etCarOrder = Utils.findRequiredViewAsType(source, R.id.et_car_order, "field 'etCarOrder'", EditTextWithDel.class);
    target.llCarVin = Utils.findRequiredViewAsType(source, R.id.ll_car_vin, "field 'llCarVin'", LinearLayout.class);
    target.etCarVin = Utils.findRequiredViewAsType(source, R.id.et_car_vin, "field 'etCarVin'", EditTextWithDel.class);
    target.llInfoReset = Utils.findRequiredViewAsType(source, R.id.ll_info_reset, "field 'llInfoReset'", LinearLayout.class);
    // tv_get_car_info and tv_get_car_reset each get a fresh listener instance, and no listener
    // object is shared between views anywhere in this constructor.
    view = Utils.findRequiredView(source, R.id.tv_get_car_info, "field 'tvGetCarInfo' and method 'onViewClicked'");
    target.tvGetCarInfo = Utils.castView(view, R.id.tv_get_car_info, "field 'tvGetCarInfo'", TextView.class);
    viewTvGetCarInfo = view;
    view.setOnClickListener(new VehicleInfoClickListener9(this, target));
    view = Utils.findRequiredView(source, R.id.tv_get_car_reset, "field 'tvGetCarReset' and method 'onViewClicked'");
    target.tvGetCarReset = Utils.castView(view, R.id.tv_get_car_reset, "field 'tvGetCarReset'", TextView.class);
    viewTvGetCarReset = view;
    view.setOnClickListener(new VehicleInfoClickListener10(this, target));
    target.llCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_car_series, "field 'llCarSeries'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_series, "field 'tvCarSeries' and method 'onViewClicked'");
    target.tvCarSeries = Utils.castView(view, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    viewTvCarSeries = view;
    view.setOnClickListener(new VehicleInfoClickListener11(this, target));
    target.llCarModel = Utils.findRequiredViewAsType(source, R.id.ll_car_model, "field 'llCarModel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_model, "field 'tvCarModel' and method 'onViewClicked'");
    // Like tv_car_type, these pickers are cast to TextView. Changing one to another widget type
    // needs the fragment field's type changed as well, or castView throws.
    target.tvCarModel = Utils.castView(view, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    viewTvCarModel = view;
    view.setOnClickListener(new VehicleInfoClickListener12(this, target));
    target.llCarYear = Utils.findRequiredViewAsType(source, R.id.ll_car_year, "field 'llCarYear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_year, "field 'tvCarYear' and method 'onViewClicked'");
    target.tvCarYear = Utils.castView(view, R.id.tv_car_year, "field 'tvCarYear'", TextView.class);
    viewTvCarYear = view;
    view.setOnClickListener(new VehicleInformationClickOne(this, target));
    target.llCarCx = Utils.findRequiredViewAsType(source, R.id.ll_car_cx, "field 'llCarCx'", LinearLayout.class);
    target.tvCarCx = Utils.findRequiredViewAsType(source, R.id.tv_car_cx, "field 'tvCarCx'", TextView.class);
    target.llCarZdj = Utils.findRequiredViewAsType(source, R.id.ll_car_zdj, "field 'llCarZdj'", LinearLayout.class);
    target.tvCarZdj = Utils.findRequiredViewAsType(source, R.id.tv_car_zdj, "field 'tvCarZdj'", TextView.class);
    // evCarZdj and the et* fields use the custom EditTextWithDel, so their layout views must be
    // that class or a subclass, or the cast fails.
    target.evCarZdj = Utils.findRequiredViewAsType(source, R.id.ev_car_zdj, "field 'evCarZdj'", EditTextWithDel.class);
    target.llCarXzZdj = Utils.findRequiredViewAsType(source, R.id.ll_car_xz_zdj, "field 'llCarXzZdj'", LinearLayout.class);
    target.etCarXzZdj = Utils.findRequiredViewAsType(source, R.id.et_car_xz_zdj, "field 'etCarXzZdj'", EditTextWithDel.class);
    target.llCarGmZj = Utils.findRequiredViewAsType(source, R.id.ll_car_gm_zj, "field 'llCarGmZj'", LinearLayout.class);
    // etCarGmZj is the purchase-price field that CarTypeSelectListener enables or disables; it has
    // no click handler of its own.
    target.etCarGmZj = Utils.findRequiredViewAsType(source, R.id.et_car_gm_zj, "field 'etCarGmZj'", EditTextWithDel.class);
    target.llCarDyFw = Utils.findRequiredViewAsType(source, R.id.ll_car_dy_fw, "field 'llCarDyFw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_dy_fw, "field 'tvCarDyFw' and method 'onViewClicked'");
    target.tvCarDyFw = Utils.castView(view, R.id.tv_car_dy_fw, "field 'tvCarDyFw'", TextView.class);
    viewTvCarDyFw = view;
    view.setOnClickListener(new VehicleInformationClickTwo(this, target));
    target.llCarSpSf = Utils.findRequiredViewAsType(source, R.id.ll_car_sp_sf, "field 'llCarSpSf'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_sp_sf, "field 'tvCarSpSf' and method 'onViewClicked'");
    target.tvCarSpSf = Utils.castView(view, R.id.tv_car_sp_sf, "field 'tvCarSpSf'", TextView.class);
    viewTvCarSpSf = view;
    view.setOnClickListener(new VehicleInformationClickThree(this, target));
    target.llCarSpCs = Utils.findRequiredViewAsType(source, R.id.ll_car_sp_cs, "field 'llCarSpCs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_sp_cs, "field 'tvCarSpCs' and method 'onViewClicked'");
    target.tvCarSpCs = Utils.castView(view, R.id.tv_car_sp_cs, "field 'tvCarSpCs'", TextView.class);
    viewTvCarSpCs = view;
    view.setOnClickListener(new VehicleInformationClickFour(this, target));
    target.llCarJfRq = Utils.findRequiredViewAsType(source, R.id.ll_car_jf_rq, "field 'llCarJfRq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_jf_rq, "field 'tvCarJfRq' and method 'onViewClicked'");
    target.tvCarJfRq = Utils.castView(view, R.id.tv_car_jf_rq, "field 'tvCarJfRq'", TextView.class);
    viewTvCarJfRq = view;
    view.setOnClickListener(new VehicleClickAction1(this, target));
    // tv_car_dbr_sp is bound without a container row, unlike its neighbours, so the fragment has
    // no row field for it.
    view = Utils.findRequiredView(source, R.id.tv_car_dbr_sp, "field 'tvCarDbrSp' and method 'onViewClicked'");
    target.tvCarDbrSp = Utils.castView(view, R.id.tv_car_dbr_sp, "field 'tvCarDbrSp'", TextView.class);
    viewTvCarDbrSp = view;
    view.setOnClickListener(new VehicleClickAction2(this, target));
    // llTwoBaseInfo is the second section whose visibility CarTypeSelectListener switches by
    // vehicle type.
    target.llTwoBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_two_base_info, "field 'llTwoBaseInfo'", LinearLayout.class);
    target.llTwoCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_two_car_info, "field 'llTwoCarInfo'", LinearLayout.class);
    target.ivTwoArrowTop = Utils.findRequiredViewAsType(source, R.id.iv_two_arrow_top, "field 'ivTwoArrowTop'", ImageView.class);
    target.etTwoCarLc = Utils.findRequiredViewAsType(source, R.id.et_two_car_lc, "field 'etTwoCarLc'", EditTextWithDel.class);
    target.tvTwoApplyLeft2 = Utils.findRequiredViewAsType(source, R.id.tv_two_apply_left2, "field 'tvTwoApplyLeft2'", TextView.class);
    target.etTwoCarGj = Utils.findRequiredViewAsType(source, R.id.et_two_car_gj, "field 'etTwoCarGj'", EditTextWithDel.class);
    // The seven tv_two_car_* date and place pickers from here follow the clickable pattern, while
    // the edit fields between them are plain bindings.
    view = Utils.findRequiredView(source, R.id.tv_two_car_cc_rq, "field 'tvTwoCarCcRq' and method 'onViewClicked'");
    target.tvTwoCarCcRq = Utils.castView(view, R.id.tv_two_car_cc_rq, "field 'tvTwoCarCcRq'", TextView.class);
    viewTvTwoCarCcRq = view;
    view.setOnClickListener(new VehicleClickAction3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_two_car_cd_rq, "field 'tvTwoCarCdRq' and method 'onViewClicked'");
    target.tvTwoCarCdRq = Utils.castView(view, R.id.tv_two_car_cd_rq, "field 'tvTwoCarCdRq'", TextView.class);
    viewTvTwoCarCdRq = view;
    view.setOnClickListener(new VehicleClickAction4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_two_car_pzd, "field 'tvTwoCarPzd' and method 'onViewClicked'");
    target.tvTwoCarPzd = Utils.castView(view, R.id.tv_two_car_pzd, "field 'tvTwoCarPzd'", TextView.class);
    viewTvTwoCarPzd = view;
    view.setOnClickListener(new VehicleClickAction5(this, target));
    target.etTwoCarPzh = Utils.findRequiredViewAsType(source, R.id.et_two_car_pzh, "field 'etTwoCarPzh'", EditTextWithDel.class);
    target.etTwoCarPgJq = Utils.findRequiredViewAsType(source, R.id.et_two_car_pg_jq, "field 'etTwoCarPgJq'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_two_car_gh_rq, "field 'tvTwoCarGhRq' and method 'onViewClicked'");
    target.tvTwoCarGhRq = Utils.castView(view, R.id.tv_two_car_gh_rq, "field 'tvTwoCarGhRq'", TextView.class);
    viewTvTwoCarGhRq = view;
    view.setOnClickListener(new VehicleClickAction6(this, target));
    target.etTwoCarGhCs = Utils.findRequiredViewAsType(source, R.id.et_two_car_gh_cs, "field 'etTwoCarGhCs'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_two_car_jq_rq, "field 'tvTwoCarJqRq' and method 'onViewClicked'");
    target.tvTwoCarJqRq = Utils.castView(view, R.id.tv_two_car_jq_rq, "field 'tvTwoCarJqRq'", TextView.class);
    viewTvTwoCarJqRq = view;
    view.setOnClickListener(new VehicleClickAction7(this, target));
    view = Utils.findRequiredView(source, R.id.tv_two_car_fp_rq, "field 'tvTwoCarFpRq' and method 'onViewClicked'");
    target.tvTwoCarFpRq = Utils.castView(view, R.id.tv_two_car_fp_rq, "field 'tvTwoCarFpRq'", TextView.class);
    viewTvTwoCarFpRq = view;
    view.setOnClickListener(new VehicleInfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_two_car_kp_rq, "field 'tvTwoCarKpRq' and method 'onViewClicked'");
    target.tvTwoCarKpRq = Utils.castView(view, R.id.tv_two_car_kp_rq, "field 'tvTwoCarKpRq'", TextView.class);
    viewTvTwoCarKpRq = view;
    view.setOnClickListener(new VehicleInfoClickListener2(this, target));
    target.etTwoCarJyj = Utils.findRequiredViewAsType(source, R.id.et_two_car_jyj, "field 'etTwoCarJyj'", EditTextWithDel.class);
    // Save, previous and next each get a distinct listener, so the three actions share no click
    // handling here.
    target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
    target.tvBottomSave = Utils.castView(view, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
    viewTvBottomSave = view;
    view.setOnClickListener(new VehicleInfoClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
    target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
    viewTvPreviousStep = view;
    view.setOnClickListener(new VehicleInfoClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewTvNextStep = view;
    view.setOnClickListener(new VehicleInfoClickListener6(this, target));
    // The header rows are found with findRequiredView alone because no field receives them, so the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.rl_base_info, "method 'onViewClicked'");
    viewBaseInfoHeader = view;
    view.setOnClickListener(new VehicleInfoClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.ll_two_car_base_info, "method 'onViewClicked'");
    viewTwoBaseInfoHeader = view;
    view.setOnClickListener(new VehicleInfoClickListener8(this, target));
  }

  /**
   * Call this once per binding. Afterwards this object and the fragment's bound fields are
   * unusable until a new binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used because the field is cleared next, before any view is touched.
    VehicleInformationFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so a failure further down still leaves the binding marked as unbound.
    this.target = null;

    // Nulling every fragment field drops the fragment's hold on the old view tree, so the views
    // can be freed while the fragment object lives on; code that reads these fields afterwards
    // gets null.
    target.llBaseInfo = null;
    target.llCarInfo = null;
    target.ivArrowTop = null;
    target.llCarType = null;
    target.tvCarType = null;
    target.etCarSqBh = null;
    target.llCarOrder = null;
    target.etCarOrder = null;
    target.llCarVin = null;
    target.etCarVin = null;
    target.llInfoReset = null;
    target.tvGetCarInfo = null;
    target.tvGetCarReset = null;
    target.llCarSeries = null;
    target.tvCarSeries = null;
    target.llCarModel = null;
    target.tvCarModel = null;
    target.llCarYear = null;
    target.tvCarYear = null;
    target.llCarCx = null;
    target.tvCarCx = null;
    target.llCarZdj = null;
    target.tvCarZdj = null;
    target.evCarZdj = null;
    target.llCarXzZdj = null;
    target.etCarXzZdj = null;
    target.llCarGmZj = null;
    target.etCarGmZj = null;
    target.llCarDyFw = null;
    target.tvCarDyFw = null;
    target.llCarSpSf = null;
    target.tvCarSpSf = null;
    target.llCarSpCs = null;
    target.tvCarSpCs = null;
    target.llCarJfRq = null;
    target.tvCarJfRq = null;
    target.tvCarDbrSp = null;
    target.llTwoBaseInfo = null;
    target.llTwoCarInfo = null;
    target.ivTwoArrowTop = null;
    target.etTwoCarLc = null;
    target.tvTwoApplyLeft2 = null;
    target.etTwoCarGj = null;
    target.tvTwoCarCcRq = null;
    target.tvTwoCarCdRq = null;
    target.tvTwoCarPzd = null;
    target.etTwoCarPzh = null;
    target.etTwoCarPgJq = null;
    target.tvTwoCarGhRq = null;
    target.etTwoCarGhCs = null;
    target.tvTwoCarJqRq = null;
    target.tvTwoCarFpRq = null;
    target.tvTwoCarKpRq = null;
    target.etTwoCarJyj = null;
    target.rlBottomText = null;
    target.tvBottomSave = null;
    target.tvPreviousStep = null;
    target.tvNextStep = null;

    // Listeners are detached through the private copies because the fragment fields are already
    // null. Each listener holds this binding and the fragment, so leaving them attached would keep
    // both reachable from the views.
    viewTvCarType.setOnClickListener(null);
    viewTvCarType = null;
    viewTvGetCarInfo.setOnClickListener(null);
    viewTvGetCarInfo = null;
    viewTvGetCarReset.setOnClickListener(null);
    viewTvGetCarReset = null;
    viewTvCarSeries.setOnClickListener(null);
    viewTvCarSeries = null;
    viewTvCarModel.setOnClickListener(null);
    viewTvCarModel = null;
    viewTvCarYear.setOnClickListener(null);
    viewTvCarYear = null;
    viewTvCarDyFw.setOnClickListener(null);
    viewTvCarDyFw = null;
    viewTvCarSpSf.setOnClickListener(null);
    viewTvCarSpSf = null;
    viewTvCarSpCs.setOnClickListener(null);
    viewTvCarSpCs = null;
    viewTvCarJfRq.setOnClickListener(null);
    viewTvCarJfRq = null;
    viewTvCarDbrSp.setOnClickListener(null);
    viewTvCarDbrSp = null;
    // Second-section pickers are detached whether or not llTwoBaseInfo was visible, since
    // visibility plays no part in binding.
    viewTvTwoCarCcRq.setOnClickListener(null);
    viewTvTwoCarCcRq = null;
    viewTvTwoCarCdRq.setOnClickListener(null);
    viewTvTwoCarCdRq = null;
    viewTvTwoCarPzd.setOnClickListener(null);
    viewTvTwoCarPzd = null;
    viewTvTwoCarGhRq.setOnClickListener(null);
    viewTvTwoCarGhRq = null;
    viewTvTwoCarJqRq.setOnClickListener(null);
    viewTvTwoCarJqRq = null;
    viewTvTwoCarFpRq.setOnClickListener(null);
    viewTvTwoCarFpRq = null;
    viewTvTwoCarKpRq.setOnClickListener(null);
    viewTvTwoCarKpRq = null;
    // Once save, previous and next lose their listeners here, a later click on them does nothing
    // through this binding.
    viewTvBottomSave.setOnClickListener(null);
    viewTvBottomSave = null;
    viewTvPreviousStep.setOnClickListener(null);
    viewTvPreviousStep = null;
    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
    // The header rows have no fragment field, so these copies are the only way to detach their
    // listeners.
    viewBaseInfoHeader.setOnClickListener(null);
    viewBaseInfoHeader = null;
    viewTwoBaseInfoHeader.setOnClickListener(null);
    viewTwoBaseInfoHeader = null;
  }
}
