package com.garnorex.car.activity.financing;

/**
 * Result listener of the apply dialog on the contrast screen: once the application is saved it
 * shows the confirm dialog that opens the application with the returned phone number.
 */
class FinancingContrastApplyListener extends FinancingContrastApplyCallback {

    FinancingContrastApplyListener(FinancingContrastActivity activity){
        super(activity);
    }
}
