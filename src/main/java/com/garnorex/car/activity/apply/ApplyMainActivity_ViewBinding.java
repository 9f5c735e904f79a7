/*
 * Binds ApplyMainActivity's step header. The constructor looks up each required view in source,
 * type-checks it and stores it in the activity's fields. It also gives the five tab rows a click
 * listener and keeps those rows in its own fields. unbind clears every activity field and detaches
 * those listeners. It may run only once: a second call finds target null and throws
 * IllegalStateException. Lookup or cast failures come from Utils, with the quoted field or method
 * name in their message.
 */
package com.garnorex.car.activity.apply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ApplyMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what marks the bindings as already
   * cleared.
   */
  private ApplyMainActivity target;

  /**
   * Rows kept only so unbind can detach their listeners: 2131362285 is ll_business_choice,
   * 2131362286 ll_customer_info, 2131362287 ll_finance_product, 2131362284 ll_agreement_signing
   * and 2131362289 ll_upload_data.
   */
  private View view2131362285;

  private View view2131362286;

  private View view2131362287;

  private View view2131362284;

  private View view2131362289;

  @UiThread
  public ApplyMainActivity_ViewBinding(final ApplyMainActivity target, View source) {
    this.target = target;

    // view is reused for each clickable row, so the same instance is cast, stored in the activity,
    // kept here and given its listener.
    View view;
    // findRequiredView throws when the id is missing from source. The string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ll_business_choice, "field 'llBusinessChoice' and method 'onViewClicked'");
    // castView checks that the row really is a LinearLayout before it reaches the activity field.
    target.llBusinessChoice = Utils.castView(view, R.id.ll_business_choice, "field 'llBusinessChoice'", LinearLayout.class);
    view2131362285 = view;
    // Each row gets its own listener object, built with this binding and the activity.
    view.setOnClickListener(new ApplyMainClickListener1(this, target));
    // findRequiredViewAsType combines lookup and type check for views that need no listener.
    target.tvBusinessChoicePoint = Utils.findRequiredViewAsType(source, R.id.tv_business_choice_point, "field 'tvBusinessChoicePoint'", TextView.class);
    target.tvBusinessChoice = Utils.findRequiredViewAsType(source, R.id.tv_business_choice, "field 'tvBusinessChoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_info, "field 'llCustomerInfo' and method 'onViewClicked'");
    target.llCustomerInfo = Utils.castView(view, R.id.ll_customer_info, "field 'llCustomerInfo'", LinearLayout.class);
    view2131362286 = view;
    view.setOnClickListener(new ApplyMainClickListener2(this, target));
    target.tvCustomerInfoPoint = Utils.findRequiredViewAsType(source, R.id.tv_customer_info_point, "field 'tvCustomerInfoPoint'", TextView.class);
    target.tvCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tvCustomerInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_finance_product, "field 'llFinanceProduct' and method 'onViewClicked'");
    target.llFinanceProduct = Utils.castView(view, R.id.ll_finance_product, "field 'llFinanceProduct'", LinearLayout.class);
    view2131362287 = view;
    view.setOnClickListener(new ApplyMainClickListener3(this, target));
    target.tvFinanceProductPoint = Utils.findRequiredViewAsType(source, R.id.tv_finance_product_point, "field 'tvFinanceProductPoint'", TextView.class);
    target.tvFinanceProduct = Utils.findRequiredViewAsType(source, R.id.tv_finance_product, "field 'tvFinanceProduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement_signing, "field 'llAgreementSigning' and method 'onViewClicked'");
    target.llAgreementSigning = Utils.castView(view, R.id.ll_agreement_signing, "field 'llAgreementSigning'", LinearLayout.class);
    view2131362284 = view;
    view.setOnClickListener(new ApplyMainClickListener4(this, target));
    target.tvAgreementSigningPoint = Utils.findRequiredViewAsType(source, R.id.tv_agreement_signing_point, "field 'tvAgreementSigningPoint'", TextView.class);
    target.tvAgreementSigning = Utils.findRequiredViewAsType(source, R.id.tv_agreement_signing, "field 'tvAgreementSigning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_data, "field 'llUploadData' and method 'onViewClicked'");
    target.llUploadData = Utils.castView(view, R.id.ll_upload_data, "field 'llUploadData'", LinearLayout.class);
    view2131362289 = view;
    view.setOnClickListener(new ApplyMainClickListener5(this, target));
    target.tvUploadDataPoint = Utils.findRequiredViewAsType(source, R.id.tv_upload_data_point, "field 'tvUploadDataPoint'", TextView.class);
    target.tvUploadData = Utils.findRequiredViewAsType(source, R.id.tv_upload_data, "field 'tvUploadData'", TextView.class);
    // Round markers are plain View fields, so no cast is needed. ApplyMainActivity.init copies
    // them into stepRounds in this same order.
    target.vRound1 = Utils.findRequiredView(source, R.id.v_round1, "field 'vRound1'");
    target.vRound2 = Utils.findRequiredView(source, R.id.v_round2, "field 'vRound2'");
    target.vRound3 = Utils.findRequiredView(source, R.id.v_round3, "field 'vRound3'");
    target.vRound4 = Utils.findRequiredView(source, R.id.v_round4, "field 'vRound4'");
    target.vRound5 = Utils.findRequiredView(source, R.id.v_round5, "field 'vRound5'");
    target.vRound6 = Utils.findRequiredView(source, R.id.v_round6, "field 'vRound6'");
    target.vRound7 = Utils.findRequiredView(source, R.id.v_round7, "field 'vRound7'");
    target.vRound8 = Utils.findRequiredView(source, R.id.v_round8, "field 'vRound8'");
    target.vRound9 = Utils.findRequiredView(source, R.id.v_round9, "field 'vRound9'");
    target.vRound10 = Utils.findRequiredView(source, R.id.v_round10, "field 'vRound10'");
    target.vRound11 = Utils.findRequiredView(source, R.id.v_round11, "field 'vRound11'");
    target.vRound12 = Utils.findRequiredView(source, R.id.v_round12, "field 'vRound12'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled at once, so any repeat call fails at the
    // check instead of clearing twice.
    ApplyMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the layout views.
    target.llBusinessChoice = null;
    target.tvBusinessChoicePoint = null;
    target.tvBusinessChoice = null;
    target.llCustomerInfo = null;
    target.tvCustomerInfoPoint = null;
    target.tvCustomerInfo = null;
    target.llFinanceProduct = null;
    target.tvFinanceProductPoint = null;
    target.tvFinanceProduct = null;
    target.llAgreementSigning = null;
    target.tvAgreementSigningPoint = null;
    target.tvAgreementSigning = null;
    target.llUploadData = null;
    target.tvUploadDataPoint = null;
    target.tvUploadData = null;
    target.vRound1 = null;
    target.vRound2 = null;
    target.vRound3 = null;
    target.vRound4 = null;
    target.vRound5 = null;
    target.vRound6 = null;
    target.vRound7 = null;
    target.vRound8 = null;
    target.vRound9 = null;
    target.vRound10 = null;
    target.vRound11 = null;
    target.vRound12 = null;

    // Listeners are removed from the stored rows so those views stop holding the listener objects,
    // which reference this binding and the activity.
    view2131362285.setOnClickListener(null);
    view2131362285 = null;
    view2131362286.setOnClickListener(null);
    view2131362286 = null;
    view2131362287.setOnClickListener(null);
    view2131362287 = null;
    view2131362284.setOnClickListener(null);
    view2131362284 = null;
    view2131362289.setOnClickListener(null);
    view2131362289 = null;
  }
}
