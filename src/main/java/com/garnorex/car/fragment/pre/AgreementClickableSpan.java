/*
 * A clickable text span that keeps a reference to IdentityAuthenticationFragment; its onClick body
 * is empty, so a tap does nothing.
 */
package com.garnorex.car.fragment.pre;

import android.text.style.ClickableSpan;
import android.view.View;

class AgreementClickableSpan extends ClickableSpan {

    final IdentityAuthenticationFragment fragment;

    AgreementClickableSpan(IdentityAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
