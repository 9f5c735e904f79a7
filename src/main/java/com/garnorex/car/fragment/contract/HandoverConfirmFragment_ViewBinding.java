/*
 * Butter Knife view binding for HandoverConfirmFragment. The constructor finds the required views
 * in the inflated layout, assigns three of them to the fragment's fields, and attaches a separate
 * listener object to each of the five clickable views; all of them route to onViewClicked. unbind
 * clears those fields, detaches the listeners and drops the target.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.garnorex.car.R;

public class HandoverConfirmFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private HandoverConfirmFragment target;

    @UiThread
    public HandoverConfirmFragment_ViewBinding(HandoverConfirmFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the given description if the id is absent from the layout,
        // so each of these ids must exist.
        target.llParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_handover_parent, "field 'llParent'", LinearLayout.class);
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_file_total, "field 'tvTotal' and method 'onViewClicked'");
        target.tvTotal = butterknife.internal.Utils.castView(view, R.id.tv_file_total, "field 'tvTotal'", TextView.class);
        // The bound View is kept separately so unbind can still detach its listener after the
        // fragment fields are nulled.
        this.totalView = view;
        view.setOnClickListener(new HandoverViewClickListener(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_delivery_note, "field 'ivDeliveryNote' and method 'onViewClicked'");
        target.ivDeliveryNote = butterknife.internal.Utils.castView(view, R.id.iv_delivery_note, "field 'ivDeliveryNote'", ImageView.class);
        this.deliveryNoteView = view;
        view.setOnClickListener(new HandoverViewClickAction(this, target));
        // The confirm, back and commit views get no fragment field; only their click listeners are
        // attached.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        this.faceVerifyView = view;
        view.setOnClickListener(new HandoverViewClickHandler(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        this.closeView = view;
        view.setOnClickListener(new HandoverViewClickBinder(this, target));
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        this.submitView = view;
        view.setOnClickListener(new HandoverViewClickDelegate(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HandoverConfirmFragment target = this.target;
        // A second call throws IllegalStateException instead of silently repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a repeated unbind fails at the
        // check above.
        this.target = null;

        target.llParent = null;
        target.tvTotal = null;
        target.ivDeliveryNote = null;

        // Each listener is removed before its reference is dropped, so the views stop routing
        // clicks to the fragment.
        this.totalView.setOnClickListener(null);
        this.totalView = null;
        this.deliveryNoteView.setOnClickListener(null);
        this.deliveryNoteView = null;
        this.faceVerifyView.setOnClickListener(null);
        this.faceVerifyView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }

    private View totalView;
    private View deliveryNoteView;
    private View faceVerifyView;
    private View closeView;
    private View submitView;
}
