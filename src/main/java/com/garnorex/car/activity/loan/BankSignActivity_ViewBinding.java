/*
 * Wires BankSignActivity's layout to its fields: the constructor looks up each required view in
 * source, casts it and stores it on the activity. Five of those views also get a click listener,
 * built from this binding and the activity, and the binding keeps its own reference to each so
 * unbind can detach it. unbind reverses everything once, clearing the activity's fields and the
 * listeners, and fails if called a second time.
 */
package com.garnorex.car.activity.loan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BankSignActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is what marks the binding
     * as cleared.
     */
    private BankSignActivity target;

    /**
     * Kept only so unbind can remove the click listeners; the activity holds no field for
     * confirmButtonView.
     */
    private View flBankCardView;
    private View tvSendCodeView;
    private View tvAgreementView;
    private View tvThreeAgreementView;
    private View confirmButtonView;

    /**
     * Each findRequired call throws if the id is absent from source, and the quoted description
     * names the field or method in that error.
     */
    @UiThread
    public BankSignActivity_ViewBinding(BankSignActivity target, View source) {
        this.target = target;

        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        View view;
        // Looked up as a plain View first so the same reference serves both the cast field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.fl_bank_card, "field 'flBankCard' and method 'onViewClicked'");
        target.flBankCard = Utils.castView(view, R.id.fl_bank_card, "field 'flBankCard'", FrameLayout.class);
        flBankCardView = view;
        view.setOnClickListener(new BankSignClickListener(this, target));

        target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvCostName = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tvCostName'", TextView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvPersonId = Utils.findRequiredViewAsType(source, R.id.tv_person_id, "field 'tvPersonId'", TextView.class);
        target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'etBankId'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
        view.setOnClickListener(new BankSignSecondClickListener(this, target));

        target.ckWt = Utils.findRequiredViewAsType(source, R.id.ck_wt, "field 'ckWt'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        tvAgreementView = view;
        view.setOnClickListener(new BankSignThirdClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_three_agreement, "field 'tvThreeAgreement' and method 'onViewClicked'");
        target.tvThreeAgreement = Utils.castView(view, R.id.tv_three_agreement, "field 'tvThreeAgreement'", TextView.class);
        tvThreeAgreementView = view;
        view.setOnClickListener(new BankSignFourthClickListener(this, target));

        // The confirm button only needs a click handler, so no field on the activity is assigned.
        view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
        confirmButtonView = view;
        view.setOnClickListener(new BankSignFifthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BankSignActivity target = this.target;
        // A second call finds target already null and fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the activity even if a
        // later step throws.
        this.target = null;

        target.llParent = null;
        target.flBankCard = null;
        target.ivBankCard = null;
        target.tvMerchantName = null;
        target.tvCostName = null;
        target.tvPersonName = null;
        target.tvPersonId = null;
        target.etBankId = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tvSendCode = null;
        target.ckWt = null;
        target.tvAgreement = null;
        target.tvThreeAgreement = null;

        // Listeners are detached from the views kept in this binding, since the activity's own
        // fields were already nulled above.
        flBankCardView.setOnClickListener(null);
        flBankCardView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvThreeAgreementView.setOnClickListener(null);
        tvThreeAgreementView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
