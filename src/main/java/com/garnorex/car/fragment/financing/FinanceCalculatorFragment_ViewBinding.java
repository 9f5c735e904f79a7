/*
 * Binds the calculator fragment's views by resource id when constructed and clears them again in
 * unbind. Each lookup goes through findRequiredViewAsType, which fails with the quoted field name
 * when a view is absent or of another type, so the layout must contain every listed id. unbind may
 * run only once: it nulls the stored target first and throws IllegalStateException on a second
 * call.
 */
package com.garnorex.car.fragment.financing;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.FinancingInfoSeekbar;

public class FinanceCalculatorFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private FinanceCalculatorFragment target;

  @UiThread
  public FinanceCalculatorFragment_ViewBinding(FinanceCalculatorFragment target, View source) {
    this.target = target;

    target.tvFinancingProduct = Utils.findRequiredViewAsType(source, R.id.tv_financing_product, "field 'tvFinancingProduct'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // The down-pay amount must be an EditTextWithDel and both seek bars FinancingInfoSeekbar in
    // the layout, or the typed lookup fails.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceCalculatorFragment target = this.target;
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views after
    // unbind.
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
  }
}
