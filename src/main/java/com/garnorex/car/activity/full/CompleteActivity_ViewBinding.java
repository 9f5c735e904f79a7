/*
 * Connects CompleteActivity's view fields and click handling to its layout in the form of a
 * Butterknife generated binding. The constructor looks up each required view in source by id,
 * casts it and stores it into the activity. It also gives each of eight clickable views its own
 * listener object, built from this binding and the activity. Those eight views are kept here so
 * unbind can detach their listeners after clearing the activity's fields. unbind may run only once
 * per binding.
 */
package com.garnorex.car.activity.full;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;

public class CompleteActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this first, and a null value marks the binding as already released.
     */
    private CompleteActivity target;
    /**
     * The clickable views are kept only so unbind can remove their listeners. They are tracked
     * apart from the activity's fields because two of them have no field there.
     */
    private View zcrSendView;
    private View dbrBsjView;
    private View dbrYxView;
    private View dbrSendView;
    private View previousStepView;
    private View nextSubmitView;
    private View zcrBsjView;
    private View zcrYxView;

    @UiThread
    public CompleteActivity_ViewBinding(CompleteActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType serves views that only need a field; a missing id or a view of
        // another type makes the lookup fail instead of leaving the field null.
        target.llZcr = Utils.findRequiredViewAsType(source, R.id.llZcr, "field 'llZcr'", LinearLayout.class);
        target.tvZcrBsjStatus = Utils.findRequiredViewAsType(source, R.id.tv_zcrBsjStatus, "field 'tvZcrBsjStatus'", TextView.class);
        target.tvZcrYx = Utils.findRequiredViewAsType(source, R.id.tv_zcr_yx, "field 'tvZcrYx'", TextView.class);
        target.tvZcrYxStatus = Utils.findRequiredViewAsType(source, R.id.tv_zcrYxStatus, "field 'tvZcrYxStatus'", TextView.class);
        // A clickable view is fetched as a plain View first, so the same object can be cast into
        // the field and also given a listener. The description string names the field and
        // onViewClicked for error messages.
        View zcrSend = Utils.findRequiredView(source, R.id.tv_zcr_send, "field 'tvZcrSend' and method 'onViewClicked'");
        target.tvZcrSend = Utils.castView(zcrSend, R.id.tv_zcr_send, "field 'tvZcrSend'", TextView.class);
        this.zcrSendView = zcrSend;
        zcrSend.setOnClickListener(new CompleteActivityClickAction(this, target));
        target.llDbr = Utils.findRequiredViewAsType(source, R.id.llDbr, "field 'llDbr'", LinearLayout.class);
        View dbrBsj = Utils.findRequiredView(source, R.id.tv_cho_dbr_salelease, "field 'llDbrBsj' and method 'onViewClicked'");
        // The field llDbrBsj is bound to id tv_cho_dbr_salelease as a LinearLayout, which is why
        // onViewClicked matches that id for the guarantor's first-document row.
        target.llDbrBsj = Utils.castView(dbrBsj, R.id.tv_cho_dbr_salelease, "field 'llDbrBsj'", LinearLayout.class);
        this.dbrBsjView = dbrBsj;
        dbrBsj.setOnClickListener(new CompleteActivityClickAction2(this, target));
        View dbrYx = Utils.findRequiredView(source, R.id.llDbrYx, "field 'llDbrYx' and method 'onViewClicked'");
        target.llDbrYx = Utils.castView(dbrYx, R.id.llDbrYx, "field 'llDbrYx'", LinearLayout.class);
        this.dbrYxView = dbrYx;
        dbrYx.setOnClickListener(new CompleteActivityClickAction3(this, target));
        target.tvDbrBsjStatus = Utils.findRequiredViewAsType(source, R.id.tv_dbrBsjStatus, "field 'tvDbrBsjStatus'", TextView.class);
        target.tvDbrYxStatus = Utils.findRequiredViewAsType(source, R.id.tv_dbrYxStatus, "field 'tvDbrYxStatus'", TextView.class);
        View dbrSend = Utils.findRequiredView(source, R.id.tv_dbr_send, "field 'tvDbrSend' and method 'onViewClicked'");
        target.tvDbrSend = Utils.castView(dbrSend, R.id.tv_dbr_send, "field 'tvDbrSend'", TextView.class);
        this.dbrSendView = dbrSend;
        dbrSend.setOnClickListener(new CompleteActivityClickAction4(this, target));
        target.tvDbrLeft = Utils.findRequiredViewAsType(source, R.id.tv_dbr_left, "field 'tvDbrLeft'", TextView.class);
        target.tvDbrLeft1 = Utils.findRequiredViewAsType(source, R.id.tv_dbr_left1, "field 'tvDbrLeft1'", TextView.class);
        target.etInfoBz = Utils.findRequiredViewAsType(source, R.id.et_infoBz, "field 'etInfoBz'", EditTextWithDel.class);
        target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
        View previousStep = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
        target.tvPreviousStep = Utils.castView(previousStep, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        this.previousStepView = previousStep;
        previousStep.setOnClickListener(new CompleteViewClickListener(this, target));
        target.tvBottomSend = Utils.findRequiredViewAsType(source, R.id.tv_bottom_send, "field 'tvBottomSend'", TextView.class);
        View nextSubmit = Utils.findRequiredView(source, R.id.tv_next_submit, "field 'tvNextSubmit' and method 'onViewClicked'");
        target.tvNextSubmit = Utils.castView(nextSubmit, R.id.tv_next_submit, "field 'tvNextSubmit'", TextView.class);
        this.nextSubmitView = nextSubmit;
        nextSubmit.setOnClickListener(new CompleteViewClickListener2(this, target));
        // The lessee's two rows get listeners but no activity field, so CompleteActivity reaches
        // them only through the view id passed to onViewClicked.
        View zcrBsj = Utils.findRequiredView(source, R.id.tv_cho_gr_salelease, "method 'onViewClicked'");
        this.zcrBsjView = zcrBsj;
        zcrBsj.setOnClickListener(new CompleteViewClickListener3(this, target));
        View zcrYx = Utils.findRequiredView(source, R.id.llZcrYx, "method 'onViewClicked'");
        this.zcrYxView = zcrYx;
        zcrYx.setOnClickListener(new CompleteViewClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and then nulling the field makes a second unbind throw instead
        // of clearing the views twice.
        CompleteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the activity's fields leaves it with no references into the released layout.
            target.llZcr = null;
            target.tvZcrBsjStatus = null;
            target.tvZcrYx = null;
            target.tvZcrYxStatus = null;
            target.tvZcrSend = null;
            target.llDbr = null;
            target.llDbrBsj = null;
            target.llDbrYx = null;
            target.tvDbrBsjStatus = null;
            target.tvDbrYxStatus = null;
            target.tvDbrSend = null;
            target.tvDbrLeft = null;
            target.tvDbrLeft1 = null;
            target.etInfoBz = null;
            target.rlBottomText = null;
            target.tvPreviousStep = null;
            target.tvBottomSend = null;
            target.tvNextSubmit = null;
            // Each kept view drops its listener before its own reference is cleared. The listeners
            // were built with the activity, so removing them stops the views from holding it.
            this.zcrSendView.setOnClickListener(null);
            this.zcrSendView = null;
            this.dbrBsjView.setOnClickListener(null);
            this.dbrBsjView = null;
            this.dbrYxView.setOnClickListener(null);
            this.dbrYxView = null;
            this.dbrSendView.setOnClickListener(null);
            this.dbrSendView = null;
            this.previousStepView.setOnClickListener(null);
            this.previousStepView = null;
            this.nextSubmitView.setOnClickListener(null);
            this.nextSubmitView = null;
            this.zcrBsjView.setOnClickListener(null);
            this.zcrBsjView = null;
            this.zcrYxView.setOnClickListener(null);
            this.zcrYxView = null;
        }
    }
}
