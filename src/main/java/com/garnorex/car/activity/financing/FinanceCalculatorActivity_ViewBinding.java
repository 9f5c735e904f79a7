/*
 * Binds the finance calculator screen's views into fields of the given FinanceCalculatorActivity,
 * attaches click listeners to six views, and undoes both in unbind. The constructor looks up each
 * view by id inside source and casts it to the field's type, so a missing id or a wrong type
 * throws at once, with a message naming the field. Each clickable view is also kept in a private
 * field of this binding, so unbind can remove its listener after the activity's view fields have
 * been nulled. The constructor runs once, and unbind may then be called only once.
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

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.FinancingInfoSeekbar;

public class FinanceCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and passed to every click listener; unbind sets it back to null, and
   * that null is how a repeated unbind is detected.
   */
  private FinanceCalculatorActivity target;

  /**
   * Holds the tv_to_apply view; like the five view fields below, it is kept only so that unbind
   * can detach the listener set in the constructor.
   */
  private View view2131363222;

  private View view2131362302;

  private View view2131363134;

  private View view2131363194;

  private View view2131362337;

  private View view2131363275;

  @UiThread
  public FinanceCalculatorActivity_ViewBinding(FinanceCalculatorActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched, stored in its own field, and then given its
    // listener, in that order.
    View view;
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
    target.tvCarModelCx = Utils.findRequiredViewAsType(source, R.id.tv_car_model_cx, "field 'tvCarModelCx'", TextView.class);
    target.ivCarPhoto = Utils.findRequiredViewAsType(source, R.id.iv_car_photo, "field 'ivCarPhoto'", ImageView.class);
    target.tvFlagNewCar = Utils.findRequiredViewAsType(source, R.id.tv_flag_new_car, "field 'tvFlagNewCar'", TextView.class);
    target.tvModelGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_model_guide_price, "field 'tvModelGuidePrice'", TextView.class);
    target.etGuidePrice = Utils.findRequiredViewAsType(source, R.id.et_guide_price, "field 'etGuidePrice'", EditTextWithDel.class);
    target.etPurchasePrice = Utils.findRequiredViewAsType(source, R.id.et_purchase_price, "field 'etPurchasePrice'", EditTextWithDel.class);
    target.tvMonthlyXz = Utils.findRequiredViewAsType(source, R.id.tv_monthly_xz, "field 'tvMonthlyXz'", TextView.class);
    target.tvFinancingProduct = Utils.findRequiredViewAsType(source, R.id.tv_financing_product, "field 'tvFinancingProduct'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.evDownPayAmount = Utils.findRequiredViewAsType(source, R.id.ev_down_pay_amount, "field 'evDownPayAmount'", EditTextWithDel.class);
    target.etDownPayRatio = Utils.findRequiredViewAsType(source, R.id.et_down_pay_ratio, "field 'etDownPayRatio'", EditText.class);
    target.seekBarDownPay = Utils.findRequiredViewAsType(source, R.id.seek_bar_down_pay, "field 'seekBarDownPay'", FinancingInfoSeekbar.class);
    target.tvBalancePayAmount = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay_amount, "field 'tvBalancePayAmount'", TextView.class);
    target.etBalancePayRatio = Utils.findRequiredViewAsType(source, R.id.et_balance_pay_ratio, "field 'etBalancePayRatio'", EditText.class);
    target.seekBarBalancePay = Utils.findRequiredViewAsType(source, R.id.seek_bar_balance_pay, "field 'seekBarBalancePay'", FinancingInfoSeekbar.class);
    target.tvFinancingTerm = Utils.findRequiredViewAsType(source, R.id.tv_financing_term, "field 'tvFinancingTerm'", TextView.class);
    target.rvTerm = Utils.findRequiredViewAsType(source, R.id.rv_term, "field 'rvTerm'", RecyclerView.class);
    target.tvFinancingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_financing_period, "field 'tvFinancingPeriod'", TextView.class);
    target.tvRentalRate = Utils.findRequiredViewAsType(source, R.id.tv_rental_rate, "field 'tvRentalRate'", TextView.class);
    target.tvFinancingAmount = Utils.findRequiredViewAsType(source, R.id.tv_financing_amount, "field 'tvFinancingAmount'", TextView.class);
    target.tvMonthlySupply = Utils.findRequiredViewAsType(source, R.id.tv_monthly_supply, "field 'tvMonthlySupply'", TextView.class);
    target.llRepaymentSchedule = Utils.findRequiredViewAsType(source, R.id.ll_repayment_schedule, "field 'llRepaymentSchedule'", LinearLayout.class);
    target.rvRepaymentSchedule = Utils.findRequiredViewAsType(source, R.id.rv_repayment_schedule, "field 'rvRepaymentSchedule'", RecyclerView.class);
    // tv_to_apply is both a field on the activity and a click target, so it is fetched untyped
    // first, and castView then checks that it is a TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_to_apply, "field 'tvToApply' and method 'onViewClicked'");
    target.tvToApply = Utils.castView(view, R.id.tv_to_apply, "field 'tvToApply'", TextView.class);
    view2131363222 = view;
    // Each listener is built with this binding and the target; the class chosen decides what the
    // click does.
    view.setOnClickListener(new FinanceCalculatorFirstClickListener(this, target));
    // rl_select_car, tv_secondary, tv_compare, iv_more and tv_hide have no field on the activity
    // and are fetched only to attach listeners. A layout that lacks any of them still makes the
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.rl_select_car, "method 'onViewClicked'");
    view2131362302 = view;
    view.setOnClickListener(new FinanceCalculatorSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_secondary, "method 'onViewClicked'");
    view2131363134 = view;
    view.setOnClickListener(new FinanceCalculatorThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_compare, "method 'onViewClicked'");
    view2131363194 = view;
    view.setOnClickListener(new FinanceCalculatorFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    view2131362337 = view;
    view.setOnClickListener(new FinanceCalculatorClickOne(this, target));
    view = Utils.findRequiredView(source, R.id.tv_hide, "method 'onViewClicked'");
    view2131363275 = view;
    view.setOnClickListener(new FinanceCalculatorClickTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceCalculatorActivity target = this.target;
    // A second unbind call stops here with IllegalStateException, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    // Drops every view reference the constructor put on the activity, including tvToApply.
    target.tvCarModel = null;
    target.tvCarModelCx = null;
    target.ivCarPhoto = null;
    target.tvFlagNewCar = null;
    target.tvModelGuidePrice = null;
    target.etGuidePrice = null;
    target.etPurchasePrice = null;
    target.tvMonthlyXz = null;
    target.tvFinancingProduct = null;
    target.rvProduct = null;
    target.evDownPayAmount = null;
    target.etDownPayRatio = null;
    target.seekBarDownPay = null;
    target.tvBalancePayAmount = null;
    target.etBalancePayRatio = null;
    target.seekBarBalancePay = null;
    target.tvFinancingTerm = null;
    target.rvTerm = null;
    target.tvFinancingPeriod = null;
    target.tvRentalRate = null;
    target.tvFinancingAmount = null;
    target.tvMonthlySupply = null;
    target.llRepaymentSchedule = null;
    target.rvRepaymentSchedule = null;
    target.tvToApply = null;

    // All six stored views are non-null here, because the constructor sets each of them or throws.
    // Each one loses its listener and is then released.
    view2131363222.setOnClickListener(null);
    view2131363222 = null;
    view2131362302.setOnClickListener(null);
    view2131362302 = null;
    view2131363134.setOnClickListener(null);
    view2131363134 = null;
    view2131363194.setOnClickListener(null);
    view2131363194 = null;
    view2131362337.setOnClickListener(null);
    view2131362337 = null;
    view2131363275.setOnClickListener(null);
    view2131363275 = null;
  }
}
