package com.garnorex.car.activity.loan;

/**
 * 签约方式选择: stores the sign way chosen in the menu.
 */
class TipDialogListener extends ContractActionListener {

    TipDialogListener(ContractActivity activity) {
        super(activity);
    }
}
