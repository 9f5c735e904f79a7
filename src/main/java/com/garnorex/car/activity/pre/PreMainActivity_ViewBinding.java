/*
 * Wires PreMainActivity's fields and click handlers to views in a given source. Plain fields are
 * looked up by id and checked for type. The three tab containers and the home icon also get click
 * listeners, each a small listener class built with this binding and the target. The binding keeps
 * the clickable views in its own fields so unbind can remove their listeners after clearing the
 * target's references.
 */
package com.garnorex.car.activity.pre;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PreMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private PreMainActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the target's own field is cleared
   * separately.
   */
  private View viewBusinessChoice;

  private View viewCustomerInfo;

  private View viewFinanceProduct;

  private View viewHome;

  @UiThread
  public PreMainActivity_ViewBinding(final PreMainActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.llTopProgress = Utils.findRequiredViewAsType(source, R.id.ll_top_progress, "field 'llTopProgress'", LinearLayout.class);
    target.fLayout = Utils.findRequiredViewAsType(source, R.id.fLayout, "field 'fLayout'", FrameLayout.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    // The description names both the field and the onViewClicked method, so a failed lookup
    // reports which binding needed the view.
    view = Utils.findRequiredView(source, R.id.ll_business_choice_parent, "field 'llBusinessChoice' and method 'onViewClicked'");
    // castView checks that the view found above is a LinearLayout before it is assigned to the
    // field.
    target.llBusinessChoice = Utils.castView(view, R.id.ll_business_choice_parent, "field 'llBusinessChoice'", LinearLayout.class);
    viewBusinessChoice = view;
    view.setOnClickListener(new PreMainClickListenerOne(this, target));
    target.tvBusinessChoicePoint = Utils.findRequiredViewAsType(source, R.id.tv_business_choice_point, "field 'tvBusinessChoicePoint'", TextView.class);
    target.tvBusinessChoice = Utils.findRequiredViewAsType(source, R.id.tv_business_choice, "field 'tvBusinessChoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_info, "field 'llCustomerInfo' and method 'onViewClicked'");
    target.llCustomerInfo = Utils.castView(view, R.id.ll_customer_info, "field 'llCustomerInfo'", LinearLayout.class);
    viewCustomerInfo = view;
    view.setOnClickListener(new PreMainClickListenerTwo(this, target));
    target.tvCustomerInfoPoint = Utils.findRequiredViewAsType(source, R.id.tv_customer_info_point, "field 'tvCustomerInfoPoint'", TextView.class);
    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finance_product, "field 'llFinanceProduct' and method 'onViewClicked'");
    target.llFinanceProduct = Utils.castView(view, R.id.ll_finance_product, "field 'llFinanceProduct'", LinearLayout.class);
    viewFinanceProduct = view;
    view.setOnClickListener(new PreMainClickListenerThree(this, target));
    target.tvFinanceProductPoint = Utils.findRequiredViewAsType(source, R.id.tv_finance_product_point, "field 'tvFinanceProductPoint'", TextView.class);
    target.tvFinanceProduct = Utils.findRequiredViewAsType(source, R.id.tv_finance_product, "field 'tvFinanceProduct'", TextView.class);
    // The round views are stored as plain View, so no type check is made.
    target.vRound1 = Utils.findRequiredView(source, R.id.v_round_1, "field 'vRound1'");
    target.vRound2 = Utils.findRequiredView(source, R.id.v_round_2, "field 'vRound2'");
    target.vRound3 = Utils.findRequiredView(source, R.id.v_round_3, "field 'vRound3'");
    target.vRound4 = Utils.findRequiredView(source, R.id.v_round_4, "field 'vRound4'");
    target.vRound5 = Utils.findRequiredView(source, R.id.v_round_5, "field 'vRound5'");
    target.vRound6 = Utils.findRequiredView(source, R.id.v_round_6, "field 'vRound6'");
    // The home icon has no field on the target and is bound only for its click handler, so only
    // this binding holds it.
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new PreMainClickListenerFour(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreMainActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopProgress = null;
    target.fLayout = null;
    target.rlResult = null;
    target.tvResult = null;
    target.llBusinessChoice = null;
    target.tvBusinessChoicePoint = null;
    target.tvBusinessChoice = null;
    target.llCustomerInfo = null;
    target.tvCustomerInfoPoint = null;
    target.tvCustomerInfo = null;
    target.llFinanceProduct = null;
    target.tvFinanceProductPoint = null;
    target.tvFinanceProduct = null;
    target.vRound1 = null;
    target.vRound2 = null;
    target.vRound3 = null;
    target.vRound4 = null;
    target.vRound5 = null;
    target.vRound6 = null;

    // Listeners are cleared after the target's fields, using the views the binding kept; the home
    // icon can be reached only through viewHome.
    viewBusinessChoice.setOnClickListener(null);
    viewBusinessChoice = null;
    viewCustomerInfo.setOnClickListener(null);
    viewCustomerInfo = null;
    viewFinanceProduct.setOnClickListener(null);
    viewFinanceProduct = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
  }
}
