/*
 * Binds SigningResultsActivity's views for ButterKnife and releases them. The constructor fills
 * llClose, tvStatus, tvUserInfo and rlRefresh, and attaches listeners to the close row and the
 * re-sign button. unbind clears the four fields, detaches both listeners and drops the target, and
 * a second call throws.
 */
package com.garnorex.car.activity.loan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SigningResultsActivity_ViewBinding implements Unbinder {
    private SigningResultsActivity target;

    /**
     * Kept only so unbind can remove the listeners; the re-sign button has no field on the
     * activity.
     */
    private View viewClose;
    private View viewGoResign;

    @UiThread
    public SigningResultsActivity_ViewBinding(SigningResultsActivity target, View source) {
        this.target = target;

        View view;
        // The close row is both a field and a click target, so it is found as a View, cast, and
        // then stored here.
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        viewClose = view;
        view.setOnClickListener(new SigningResultsViewClickListener(this, target));
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
        // The re-sign button is only a click target and so is never cast.
        view = Utils.findRequiredView(source, R.id.tv_go_resign, "method 'onViewClicked'");
        viewGoResign = view;
        view.setOnClickListener(new SigningResultsAltViewClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SigningResultsActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llClose = null;
        target.tvStatus = null;
        target.tvUserInfo = null;
        target.rlRefresh = null;

        // Both listeners were built with this binding and the target, so they are removed here.
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewGoResign.setOnClickListener(null);
        viewGoResign = null;
    }
}
