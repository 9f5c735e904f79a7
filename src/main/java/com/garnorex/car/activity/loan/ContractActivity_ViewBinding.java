/*
 * Binds ContractActivity's views for ButterKnife and releases them again. The constructor looks up
 * each row and label in the inflated source view, stores them on the activity's fields, and
 * attaches a click listener to each of the five clickable rows. unbind reverses this: it clears
 * every field it set on the activity, detaches those five listeners and drops its own reference,
 * so it must follow a successful construction and can run only once.
 */
package com.garnorex.car.activity.loan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class ContractActivity_ViewBinding implements Unbinder {
    private ContractActivity target;

    /**
     * The five clickable rows are kept here as plain Views only so unbind can remove the listeners
     * set on them.
     */
    private View viewContractGeneration;
    private View viewContractSign;
    private View viewBindingCard;
    private View viewRequestFunds;
    private View viewHandoverConfirm;

    /**
     * Every lookup is "required": ButterKnife throws if a view with the id is missing or has the
     * wrong type, and the quoted text names the field in that error.
     */
    @UiThread
    public ContractActivity_ViewBinding(ContractActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable row: it is found as a plain View, cast onto the
        // activity field, stored for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_contract_generation, "field 'llContractGeneration' and method 'onViewClicked'");
        target.llContractGeneration = Utils.castView(view, R.id.ll_contract_generation, "field 'llContractGeneration'", LinearLayout.class);
        viewContractGeneration = view;
        // Each row gets its own listener class, built with this binding and the target.
        view.setOnClickListener(new ContractClickListener(this, target));
        target.tvContractGenerationPoint = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation_point, "field 'tvContractGenerationPoint'", TextView.class);
        target.tvContractGeneration = Utils.findRequiredViewAsType(source, R.id.tv_contract_generation, "field 'tvContractGeneration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_contract_sign, "field 'llContractSign' and method 'onViewClicked'");
        target.llContractSign = Utils.castView(view, R.id.ll_contract_sign, "field 'llContractSign'", LinearLayout.class);
        viewContractSign = view;
        view.setOnClickListener(new ContractSecondClickListener(this, target));
        target.tvContractSignPoint = Utils.findRequiredViewAsType(source, R.id.tv_contract_sign_point, "field 'tvContractSignPoint'", TextView.class);
        target.tvContractSign = Utils.findRequiredViewAsType(source, R.id.tv_contract_sign, "field 'tvContractSign'", TextView.class);
        // This dots container is only stored; it gets no listener, so it has no matching View
        // field for unbind.
        target.llBindingCardDots = Utils.findRequiredViewAsType(source, R.id.ll_binding_card_dots, "field 'llBindingCardDots'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_binding_card, "field 'llBindingCard' and method 'onViewClicked'");
        target.llBindingCard = Utils.castView(view, R.id.ll_binding_card, "field 'llBindingCard'", LinearLayout.class);
        viewBindingCard = view;
        view.setOnClickListener(new ContractThirdClickListener(this, target));
        target.tvBindingCardPoint = Utils.findRequiredViewAsType(source, R.id.tv_binding_card_point, "field 'tvBindingCardPoint'", TextView.class);
        target.tvBindingCard = Utils.findRequiredViewAsType(source, R.id.tv_binding_card, "field 'tvBindingCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_request_funds, "field 'llRequestFunds' and method 'onViewClicked'");
        target.llRequestFunds = Utils.castView(view, R.id.ll_request_funds, "field 'llRequestFunds'", LinearLayout.class);
        viewRequestFunds = view;
        view.setOnClickListener(new ContractFourthClickListener(this, target));
        target.tvRequestFundsPoint = Utils.findRequiredViewAsType(source, R.id.tv_request_funds_point, "field 'tvRequestFundsPoint'", TextView.class);
        target.tvRequestFunds = Utils.findRequiredViewAsType(source, R.id.tv_request_funds, "field 'tvRequestFunds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_handover_confirm, "field 'llHandoverConfirm' and method 'onViewClicked'");
        target.llHandoverConfirm = Utils.castView(view, R.id.ll_handover_confirm, "field 'llHandoverConfirm'", LinearLayout.class);
        viewHandoverConfirm = view;
        view.setOnClickListener(new ContractFifthClickListener(this, target));
        target.tvHandoverConfirmPoint = Utils.findRequiredViewAsType(source, R.id.tv_handover_confirm_point, "field 'tvHandoverConfirmPoint'", TextView.class);
        target.tvHandoverConfirm = Utils.findRequiredViewAsType(source, R.id.tv_handover_confirm, "field 'tvHandoverConfirm'", TextView.class);
        // The twelve round views are stored as plain Views with no cast and no listener.
        target.vRound1 = Utils.findRequiredView(source, R.id.v_round_1, "field 'vRound1'");
        target.vRound2 = Utils.findRequiredView(source, R.id.v_round_2, "field 'vRound2'");
        target.vRound3 = Utils.findRequiredView(source, R.id.v_round_3, "field 'vRound3'");
        target.vRound4 = Utils.findRequiredView(source, R.id.v_round_4, "field 'vRound4'");
        target.vRound5 = Utils.findRequiredView(source, R.id.v_round_5, "field 'vRound5'");
        target.vRound6 = Utils.findRequiredView(source, R.id.v_round_6, "field 'vRound6'");
        target.vRound7 = Utils.findRequiredView(source, R.id.v_round_7, "field 'vRound7'");
        target.vRound8 = Utils.findRequiredView(source, R.id.v_round_8, "field 'vRound8'");
        target.vRound9 = Utils.findRequiredView(source, R.id.v_round_9, "field 'vRound9'");
        target.vRound10 = Utils.findRequiredView(source, R.id.v_round_10, "field 'vRound10'");
        target.vRound11 = Utils.findRequiredView(source, R.id.v_round_11, "field 'vRound11'");
        target.vRound12 = Utils.findRequiredView(source, R.id.v_round_12, "field 'vRound12'");
    }

    /**
     * Called at most once per binding; a second call finds target already null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so this.target can be cleared before the fields
        // are reset.
        ContractActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is reset to null, so the activity keeps no view
        // references after unbinding.
        target.llContractGeneration = null;
        target.tvContractGenerationPoint = null;
        target.tvContractGeneration = null;
        target.llContractSign = null;
        target.tvContractSignPoint = null;
        target.tvContractSign = null;
        target.llBindingCardDots = null;
        target.llBindingCard = null;
        target.tvBindingCardPoint = null;
        target.tvBindingCard = null;
        target.llRequestFunds = null;
        target.tvRequestFundsPoint = null;
        target.tvRequestFunds = null;
        target.llHandoverConfirm = null;
        target.tvHandoverConfirmPoint = null;
        target.tvHandoverConfirm = null;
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

        // Listeners are removed from the stored views because they were built with this binding
        // and the target, and the views would otherwise keep them alive.
        viewContractGeneration.setOnClickListener(null);
        viewContractGeneration = null;
        viewContractSign.setOnClickListener(null);
        viewContractSign = null;
        viewBindingCard.setOnClickListener(null);
        viewBindingCard = null;
        viewRequestFunds.setOnClickListener(null);
        viewRequestFunds = null;
        viewHandoverConfirm.setOnClickListener(null);
        viewHandoverConfirm = null;
    }
}
