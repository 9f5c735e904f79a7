/*
 * Attaches SigningAuthorizationFragment to its layout: five text views and the bottom layout
 * become fragment fields, and the previous-step button plus the two agreement rows ll_bsj and
 * ll_yx get click listeners. unbind clears all of this exactly once.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class SigningAuthorizationFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null here means the bindings were already cleared.
     */
    private SigningAuthorizationFragment target;

    private View tvPreviousStepView;

    private View llBsjView;

    private View llYxView;

    /**
     * Each lookup throws an IllegalStateException naming the quoted field when the id is missing
     * under source or has the wrong class, so the layout must contain every id used here.
     */
    @UiThread
    public SigningAuthorizationFragment_ViewBinding(SigningAuthorizationFragment target, View source) {
        this.target = target;

        target.tvBsjStatus = Utils.findRequiredViewAsType(source, R.id.tv_bsj_status, "field 'tvBsjStatus'", TextView.class);
        target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
        target.tvYxStatus = Utils.findRequiredViewAsType(source, R.id.tv_yx_status, "field 'tvYxStatus'", TextView.class);
        target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
        target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        tvPreviousStepView = view;
        view.setOnClickListener(new SigningAuthClickListenerOne(this, target));
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        // The two rows are bound for clicks only; the fragment has no field for them and
        // recognises them in onViewClicked by R.id.ll_bsj and R.id.ll_yx.
        view = Utils.findRequiredView(source, R.id.ll_bsj, "method 'onViewClicked'");
        llBsjView = view;
        view.setOnClickListener(new SigningAuthClickListenerTwo(this, target));
        view = Utils.findRequiredView(source, R.id.ll_yx, "method 'onViewClicked'");
        llYxView = view;
        view.setOnClickListener(new SigningAuthClickListenerThree(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SigningAuthorizationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBsjStatus = null;
        target.tvYx = null;
        target.tvYxStatus = null;
        target.rlBottomText = null;
        target.tvPreviousStep = null;
        target.tvNext = null;

        // Detaching listeners stops the kept row views from referencing the fragment through them.
        tvPreviousStepView.setOnClickListener(null);
        tvPreviousStepView = null;
        llBsjView.setOnClickListener(null);
        llBsjView = null;
        llYxView.setOnClickListener(null);
        llYxView = null;
    }
}
