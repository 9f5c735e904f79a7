/*
 * Connects the contract generation layout to its fragment. The constructor looks up each required
 * view under the given root by resource id, casts it to the field's type and stores it on the
 * fragment. It also routes taps on eight views to the fragment's single onViewClicked handler
 * through debouncing listeners. Those eight views are kept in this object's own fields so unbind
 * can detach their listeners later. Construction must run on the UI thread once the layout exists,
 * and unbind may run only once; a second call throws.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;

/**
 * Implements the library's Unbinder contract, so the fragment can keep this object and call unbind
 * when its view is torn down.
 */
public class ContractGenerationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and later cleared; unbind sets it to null and uses that null
   * to detect a repeated call.
   */
  private ContractGenerationFragment target;

  /**
   * This and the following View fields exist only so unbind can reach the clickable views again to
   * remove their listeners; they are not exposed to the fragment.
   */
  private View viewAccountName;

  private View viewConfirm;

  private View viewBasicInfoClick;

  private View viewCostInfoClick;

  private View viewRepaymentClick;

  private View viewLesseeInfoClick;

  private View viewGuarantorInfoClick;

  /**
   * Holds the tv_cancel view; unlike the others, its field name does not follow the id.
   */
  private View viewExtraClick;

  /**
   * Requires every listed id to exist under source with a compatible type; if one is missing or
   * mistyped, the lookup fails, and fields assigned before it stay set on the fragment.
   */
  @UiThread
  public ContractGenerationFragment_ViewBinding(final ContractGenerationFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a lookup and a click listener, and is
    // then copied into the matching field.
    View view;
    // Each lookup passes a description string that the library uses only to build its error
    // message, so the text names the fragment field being filled.
    target.llBasicInfo = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_basic_info, "field 'llBasicInfo'", LinearLayout.class);
    target.ivBasicArrow = Utils.findRequiredViewAsType(source, R.id.iv_basic_info_arrow, "field 'ivBasicArrow'", ImageView.class);
    target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin_contract_generation, "field 'etVin'", EditText.class);
    target.etOrderNo = Utils.findRequiredViewAsType(source, R.id.et_order_no_contract_generation, "field 'etOrderNo'", EditText.class);
    target.tvVehicleSeries = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_vehicle_series, "field 'tvVehicleSeries'", TextView.class);
    target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_vehicle_model, "field 'tvVehicleModel'", TextView.class);
    target.tvVehicleGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_vehicle_guide_price, "field 'tvVehicleGuidePrice'", TextView.class);
    target.tvModelGuidePrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_model_guide_price, "field 'tvModelGuidePrice'", TextView.class);
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_province, "field 'tvProvince'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_city, "field 'tvCity'", TextView.class);
    target.llCostInfo = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_cost_info, "field 'llCostInfo'", LinearLayout.class);
    target.ivCostArrow = Utils.findRequiredViewAsType(source, R.id.iv_cost_arrow, "field 'ivCostArrow'", ImageView.class);
    target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_apply_no, "field 'tvApplyNo'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_product_name, "field 'tvProductName'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvFinancingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_financing_period, "field 'tvFinancingPeriod'", TextView.class);
    target.tvDownPayment = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_down_payment, "field 'tvDownPayment'", TextView.class);
    target.tvFinalPayment = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_final_payment, "field 'tvFinalPayment'", TextView.class);
    target.tvFinanceAmount = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_finance_amount, "field 'tvFinanceAmount'", TextView.class);
    target.tvMonthlyRent = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_monthly_rent, "field 'tvMonthlyRent'", TextView.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_requirement, "field 'tvRequirement'", TextView.class);
    target.llRepayment = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_repayment, "field 'llRepayment'", LinearLayout.class);
    target.llRepaymentInfo = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_repayment_info, "field 'llRepaymentInfo'", LinearLayout.class);
    target.ivRepaymentArrow = Utils.findRequiredViewAsType(source, R.id.iv_repayment_arrow, "field 'ivRepaymentArrow'", ImageView.class);
    // The account type view is display-only, while the account name view that follows also accepts
    // taps.
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_account_repayment_type, "field 'tvAccountType'", TextView.class);
    // Looked up as a plain View first, because the same instance must be cast for the fragment
    // field and also kept untyped for the listener below.
    view = Utils.findRequiredView(source, R.id.tv_contract_generation_account_repayment_account_name, "field 'tvAccountName' and method 'onViewClicked'");
    target.tvAccountName = Utils.castView(view, R.id.tv_contract_generation_account_repayment_account_name, "field 'tvAccountName'", TextView.class);
    viewAccountName = view;
    // Every clickable view forwards to the same onViewClicked, so the fragment must tell them
    // apart by the id of the View it receives; the debouncing base class drops rapid repeat taps
    // before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The account number layout and its input are bound without listeners, so any reaction to
    // edits there must be set up by the fragment itself.
    target.llAccountNum = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_account_repayment_account_num_layout, "field 'llAccountNum'", LinearLayout.class);
    // The account number input is cast to the custom EditTextWithDel type, so the layout must
    // declare that widget class for this id.
    target.etAccountNum = Utils.findRequiredViewAsType(source, R.id.et_account_no_contract_generation, "field 'etAccountNum'", EditTextWithDel.class);
    target.llLesseeInfo = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_lessee_info, "field 'llLesseeInfo'", LinearLayout.class);
    target.ivLesseeArrow = Utils.findRequiredViewAsType(source, R.id.iv_lessee_info_arrow, "field 'ivLesseeArrow'", ImageView.class);
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_label_name, "field 'tvLabelName'", TextView.class);
    target.tvLesseeName = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_name, "field 'tvLesseeName'", TextView.class);
    target.tvLabelId = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_label_id, "field 'tvLabelId'", TextView.class);
    target.tvLesseeID = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_id, "field 'tvLesseeID'", TextView.class);
    target.tvLabelEmail = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_label_email, "field 'tvLabelEmail'", TextView.class);
    target.tvLesseeEmail = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_email, "field 'tvLesseeEmail'", TextView.class);
    target.tvLabelPhone = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_label_phone, "field 'tvLabelPhone'", TextView.class);
    target.tvLesseePhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_lessee_phone_no, "field 'tvLesseePhoneNo'", TextView.class);
    target.llLesseeAddress = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_lessee_address, "field 'llLesseeAddress'", LinearLayout.class);
    target.tvLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_address, "field 'tvLivePlace'", TextView.class);
    target.tvLiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_lessee_detail_address, "field 'tvLiveAddress'", TextView.class);
    target.llGuarantor = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_guarantor, "field 'llGuarantor'", LinearLayout.class);
    target.llGuarantorInfo = Utils.findRequiredViewAsType(source, R.id.ll_contract_generation_guarantor_info, "field 'llGuarantorInfo'", LinearLayout.class);
    target.ivGuarantorArrow = Utils.findRequiredViewAsType(source, R.id.iv_guarantor_arrow, "field 'ivGuarantorArrow'", ImageView.class);
    target.tvGuarantorName = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_guarantor_name, "field 'tvGuarantorName'", TextView.class);
    target.tvGuarantorID = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_guarantor_id, "field 'tvGuarantorID'", TextView.class);
    target.tvGuarantorEmail = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_guarantor_email, "field 'tvGuarantorEmail'", TextView.class);
    target.tvGuarantorPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_guarantor_phone_no, "field 'tvGuarantorPhoneNo'", TextView.class);
    target.tvGuarantorAddress = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_guarantor_address, "field 'tvGuarantorAddress'", TextView.class);
    // Confirm is both a fragment field and a click source, so it follows the same two-step lookup
    // as the account name view.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for clicks: the fragment gets no field for them, and this
    // object's fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.ll_contract_generation_basic_info_click, "method 'onViewClicked'");
    viewBasicInfoClick = view;
    // Because the section header for basic info has its own click id, the fragment can tell it
    // apart from the basic info content layout bound earlier.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contract_generation_cost_info_click, "method 'onViewClicked'");
    viewCostInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The repayment header click is separate from llRepayment and llRepaymentInfo, which are bound
    // above only as fields.
    view = Utils.findRequiredView(source, R.id.ll_contract_generation_repayment_click, "method 'onViewClicked'");
    viewRepaymentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contract_generation_lessee_info_click, "method 'onViewClicked'");
    viewLesseeInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The guarantor header tap arrives through the same handler as every other section; only the
    // view id differs.
    view = Utils.findRequiredView(source, R.id.ll_contract_generation_guarantor_info_click, "method 'onViewClicked'");
    viewGuarantorInfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel view has no fragment field, so onViewClicked must recognise it by R.id.tv_cancel
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewExtraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through, as CallSuper requires, so the fields and
   * listeners below are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the fragment fields can still be cleared after this.target has been
    // set to null.
    ContractGenerationFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so this binding no longer refers to the fragment once unbind
    // returns.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no view
    // references after its view is destroyed; code in the fragment that touches these fields
    // afterwards will see null.
    target.llBasicInfo = null;
    target.ivBasicArrow = null;
    target.etVin = null;
    target.etOrderNo = null;
    target.tvVehicleSeries = null;
    target.tvVehicleModel = null;
    target.tvVehicleGuidePrice = null;
    target.tvModelGuidePrice = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.llCostInfo = null;
    target.ivCostArrow = null;
    target.tvApplyNo = null;
    target.tvProductName = null;
    target.tvPurchasePrice = null;
    target.tvFinancingPeriod = null;
    target.tvDownPayment = null;
    target.tvFinalPayment = null;
    target.tvFinanceAmount = null;
    target.tvMonthlyRent = null;
    target.tvRequirement = null;
    target.llRepayment = null;
    target.llRepaymentInfo = null;
    target.ivRepaymentArrow = null;
    target.tvAccountType = null;
    target.tvAccountName = null;
    target.llAccountNum = null;
    target.etAccountNum = null;
    target.llLesseeInfo = null;
    target.ivLesseeArrow = null;
    target.tvLabelName = null;
    target.tvLesseeName = null;
    target.tvLabelId = null;
    target.tvLesseeID = null;
    target.tvLabelEmail = null;
    target.tvLesseeEmail = null;
    target.tvLabelPhone = null;
    target.tvLesseePhoneNo = null;
    target.llLesseeAddress = null;
    target.tvLivePlace = null;
    target.tvLiveAddress = null;
    target.llGuarantor = null;
    target.llGuarantorInfo = null;
    target.ivGuarantorArrow = null;
    target.tvGuarantorName = null;
    target.tvGuarantorID = null;
    target.tvGuarantorEmail = null;
    target.tvGuarantorPhoneNo = null;
    target.tvGuarantorAddress = null;
    target.tvConfirm = null;

    // Listeners are removed because each anonymous listener keeps the fragment through the
    // captured target, and a view that outlives this binding would otherwise keep forwarding taps
    // to it.
    viewAccountName.setOnClickListener(null);
    viewAccountName = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBasicInfoClick.setOnClickListener(null);
    viewBasicInfoClick = null;
    viewCostInfoClick.setOnClickListener(null);
    viewCostInfoClick = null;
    viewRepaymentClick.setOnClickListener(null);
    viewRepaymentClick = null;
    viewLesseeInfoClick.setOnClickListener(null);
    viewLesseeInfoClick = null;
    viewGuarantorInfoClick.setOnClickListener(null);
    viewGuarantorInfoClick = null;
    // The cancel view is cleared last; after this, every stored reference in this object is null,
    // and only a new binding can reconnect the fragment to a layout.
    viewExtraClick.setOnClickListener(null);
    viewExtraClick = null;
  }
}
