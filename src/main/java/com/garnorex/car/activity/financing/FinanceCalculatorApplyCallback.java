/*
 * Receives a message string and shows a confirm dialog with a fixed text and the argument 2.
 * Clicking it runs FinanceCalculatorApplyClick, which carries the message.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.listener.StringListener;

class FinanceCalculatorApplyCallback implements StringListener {
    final FinanceCalculatorActivity activity;

    FinanceCalculatorApplyCallback(FinanceCalculatorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onMessage(String message){
        activity.showConfirmDialog("转为申请成功", 2, new FinanceCalculatorApplyClick(this, message));
    }
}
