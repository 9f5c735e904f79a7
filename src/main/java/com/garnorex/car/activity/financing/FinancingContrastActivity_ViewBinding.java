/*
 * Binds the comparison screen's views into fields of the given FinancingContrastActivity,
 * including the plan tabs and the pager, and attaches click listeners to the apply, more, hide and
 * compare views. Each listener gets this binding and the target. unbind nulls the activity's view
 * fields, detaches each listener, and may be called only once.
 */
package com.garnorex.car.activity.financing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.garnorex.car.R;
import com.garnorex.car.wedgit.TabViewPager;

public class FinancingContrastActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the bindings as already cleared.
   */
  private FinancingContrastActivity target;

  private View view2131363222;

  private View view2131362337;

  private View view2131363275;

  private View view2131363194;

  @UiThread
  public FinancingContrastActivity_ViewBinding(FinancingContrastActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is fetched, stored for unbind, and then given a
    // listener.
    View view;
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvModelGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_model_guide_price, "field 'tvModelGuidePrice'", TextView.class);
    target.tvFlagNewCar = Utils.findRequiredViewAsType(source, R.id.tv_flag_new_car, "field 'tvFlagNewCar'", TextView.class);
    target.etGuidePrice = Utils.findRequiredViewAsType(source, R.id.et_guide_price, "field 'etGuidePrice'", EditText.class);
    target.etPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'etPurchasePrice'", EditText.class);
    target.tvMonthlyXz = Utils.findRequiredViewAsType(source, R.id.tv_monthly_xz, "field 'tvMonthlyXz'", TextView.class);
    // The tab layout and pager must exist with these exact types, or construction throws;
    // initPlans relies on both fields being set.
    target.tlPlans = Utils.findRequiredViewAsType(source, R.id.tl_plans, "field 'tlPlans'", TabLayout.class);
    target.vpPlanCon = Utils.findRequiredViewAsType(source, R.id.vp_plan_con, "field 'vpPlanCon'", TabViewPager.class);
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ImageView.class);
    target.tvMonthlySupply = Utils.findRequiredViewAsType(source, R.id.tv_monthly_supply, "field 'tvMonthlySupply'", TextView.class);
    target.llRepaymentSchedule = Utils.findRequiredViewAsType(source, R.id.ll_repayment_schedule, "field 'llRepaymentSchedule'", LinearLayout.class);
    target.rvRepaymentSchedule = Utils.findRequiredViewAsType(source, R.id.rv_repayment_schedule, "field 'rvRepaymentSchedule'", RecyclerView.class);
    // tv_to_apply is fetched untyped, then cast to TextView, because it is both a field and a
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_to_apply, "field 'tvToApply' and method 'onViewClicked'");
    target.tvToApply = Utils.castView(view, R.id.tv_to_apply, "field 'tvToApply'", TextView.class);
    view2131363222 = view;
    view.setOnClickListener(new FinancingContrastClickOne(this, target));
    // iv_more, tv_hide and tv_compare are click-only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131362337 = view;
    view.setOnClickListener(new FinancingContrastClickTwo(this, target));
    view = Utils.findRequiredView(source, R.id.tv_hide, "method 'onViewClicked'");
    view2131363275 = view;
    view.setOnClickListener(new FinancingContrastClickThree(this, target));
    view = Utils.findRequiredView(source, R.id.tv_compare, "method 'onViewClicked'");
    view2131363194 = view;
    view.setOnClickListener(new FinancingContrastClickFour(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingContrastActivity target = this.target;
    // A second unbind call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarModel = null;
    target.tvModelGuidePrice = null;
    target.tvFlagNewCar = null;
    target.etGuidePrice = null;
    target.etPurchasePrice = null;
    target.tvMonthlyXz = null;
    target.tlPlans = null;
    target.vpPlanCon = null;
    target.ivCarPhoto = null;
    target.tvMonthlySupply = null;
    target.llRepaymentSchedule = null;
    target.rvRepaymentSchedule = null;
    target.tvToApply = null;

    // All four stored views are non-null here because the constructor set them; each one has its
    // listener removed before its reference is dropped.
    view2131363222.setOnClickListener(null);
    view2131363222 = null;
    view2131362337.setOnClickListener(null);
    view2131362337 = null;
    view2131363275.setOnClickListener(null);
    view2131363275 = null;
    view2131363194.setOnClickListener(null);
    view2131363194 = null;
  }
}
