/*
 * Binds QySignFileUploadActivity's views in the Butter Knife style. The constructor looks up each
 * required view in source, assigns it to the activity's fields and puts click listeners on the
 * previous and submit buttons, whose lookup descriptions name onViewClicked. unbind reverses this:
 * it nulls every field and removes both listeners. A second unbind is rejected.
 */
package com.garnorex.car.activity.full;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QySignFileUploadActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which is how a repeated call is detected.
     */
    private QySignFileUploadActivity target;
    /**
     * The two button views are kept only so unbind can remove their listeners.
     */
    private View previousStepView;
    private View nextSubmitView;

    @UiThread
    public QySignFileUploadActivity_ViewBinding(QySignFileUploadActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, fails with the given description, so the
        // layout must contain all nine views.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.rvSigningFile = Utils.findRequiredViewAsType(source, R.id.rv_signing_file, "field 'rvSigningFile'", RecyclerView.class);
        target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
        // view is reused for both buttons: each is looked up generically, cast to TextView, stored
        // and then given its own listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
        target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        previousStepView = view;
        view.setOnClickListener(new QySignFileUploadViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next_submit, "field 'tvNextSubmit' and method 'onViewClicked'");
        target.tvNextSubmit = Utils.castView(view, R.id.tv_next_submit, "field 'tvNextSubmit'", TextView.class);
        nextSubmitView = view;
        view.setOnClickListener(new QySignFileUploadViewClickListener2(this, target));
        target.llSpYj = Utils.findRequiredViewAsType(source, R.id.ll_sp_yj, "field 'llSpYj'", LinearLayout.class);
        target.tvSpYj = Utils.findRequiredViewAsType(source, R.id.tv_sp_yj, "field 'tvSpYj'", TextView.class);
        target.llSpYy = Utils.findRequiredViewAsType(source, R.id.ll_sp_yy, "field 'llSpYy'", LinearLayout.class);
        target.tvSpYy = Utils.findRequiredViewAsType(source, R.id.tv_sp_yy, "field 'tvSpYy'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        QySignFileUploadActivity _act = target;
        if (_act == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind hits the check above and
        // throws.
        target = null;

        _act.llParent = null;
        _act.rvSigningFile = null;
        _act.rlBottomText = null;
        _act.tvPreviousStep = null;
        _act.tvNextSubmit = null;
        _act.llSpYj = null;
        _act.tvSpYj = null;
        _act.llSpYy = null;
        _act.tvSpYy = null;

        // Both button views were set by the constructor, so they are non-null on the first unbind.
        previousStepView.setOnClickListener(null);
        previousStepView = null;
        nextSubmitView.setOnClickListener(null);
        nextSubmitView = null;
    }

}
