/*
 * Closes the host PreMainActivity on click, reaching it through the fragment of the given check
 * callback; no debouncing applies.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener{
    final SigningAuthorizationCheckCallback owner;

    FinishActivityClickListener(SigningAuthorizationCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.getPreMainActivity().finish();
    }
}
