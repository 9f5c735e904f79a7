/*
 * Binds SignatureCanvasActivity's views for ButterKnife and releases them. The constructor fills
 * the activity's five view fields and attaches listeners to the back button and tv_agree. unbind
 * clears those fields, detaches both listeners and drops the target, and it throws if called a
 * second time.
 */
package com.garnorex.car.activity.loan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class SignatureCanvasActivity_ViewBinding implements Unbinder {
    private SignatureCanvasActivity target;

    /**
     * The two clickable views are stored only so unbind can detach their listeners; the activity
     * has no fields for them.
     */
    private View viewBack;
    private View viewAgree;

    @UiThread
    public SignatureCanvasActivity_ViewBinding(SignatureCanvasActivity target, View source) {
        this.target = target;

        target.tvSignatureTips = Utils.findRequiredViewAsType(source, R.id.tv_signature_tips, "field 'tvSignatureTips'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.signature_ll = Utils.findRequiredViewAsType(source, R.id.signature_ll, "field 'signature_ll'", LinearLayout.class);
        target.ckWt = Utils.findRequiredViewAsType(source, R.id.ck_wt, "field 'ckWt'", CheckBox.class);
        // iv_back and tv_agree are looked up as plain Views only to receive listeners; a missing
        // id makes ButterKnife throw.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        // Each listener is built with this binding and the target.
        view.setOnClickListener(new SignatureCanvasClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        viewAgree = view;
        view.setOnClickListener(new SignatureCanvasSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SignatureCanvasActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSignatureTips = null;
        target.tvDelete = null;
        target.tvSave = null;
        target.signature_ll = null;
        target.ckWt = null;

        // Listeners are detached because they were built with this binding and the target.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
    }
}
