/*
 * Binds IdentityAuthenticationFragment's package-private view fields from an inflated view by
 * resource id, and routes clicks on five buttons to its onViewClicked through ButterKnife
 * debouncing listeners. The five clickable views are also kept here so unbind can detach their
 * listeners and clear every field it set; the constructor is marked for the UI thread, and unbind
 * may run only once.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IdentityAuthenticationFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private IdentityAuthenticationFragment target;
    private View viewCancel;
    private View viewContinue;
    private View viewTcYz;
    private View viewNext;
    private View viewRetry;

    @UiThread
    public IdentityAuthenticationFragment_ViewBinding(final IdentityAuthenticationFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type, so a layout edit fails here rather than later.
        target.ivStart = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_start, "field 'ivStart'", ImageView.class);
        target.llStart = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        target.tvTips = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llError = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_error, "field 'llError'", LinearLayout.class);
        target.tvError = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_error, "field 'tvError'", TextView.class);
        // Clickable views are looked up untyped first so the same reference can be cast into the
        // field and kept for unbinding; the description string names both field and method for the
        // error message.
        View retryView = Utils.findRequiredView(view, R.id.tv_retry, "field 'tvRetry' and method 'onViewClicked'");
        target.tvRetry = (TextView) Utils.castView(retryView, R.id.tv_retry, "field 'tvRetry'", TextView.class);
        this.viewRetry = retryView;
        // A debouncing listener drops clicks that arrive before clicks are re-enabled on the main
        // thread, so a double tap reaches onViewClicked once.
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        View continueView = Utils.findRequiredView(view, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = (TextView) Utils.castView(continueView, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        this.viewContinue = continueView;
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        View nextView = Utils.findRequiredView(view, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = (TextView) Utils.castView(nextView, R.id.tv_next, "field 'tvNext'", TextView.class);
        this.viewNext = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        View tcYzView = Utils.findRequiredView(view, R.id.tv_tc_yz, "field 'tvTcYz' and method 'onViewClicked'");
        target.tvTcYz = (TextView) Utils.castView(tcYzView, R.id.tv_tc_yz, "field 'tvTcYz'", TextView.class);
        this.viewTcYz = tcYzView;
        tcYzView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        View cancelView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = (TextView) Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.viewCancel = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        // These four views get no click handler; only their fields are set.
        target.ckWtSdk = (CheckBox) Utils.findRequiredViewAsType(view, R.id.ck_wt_sdk, "field 'ckWtSdk'", CheckBox.class);
        target.tvRlXySdk = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_rl_xy_sdk, "field 'tvRlXySdk'", TextView.class);
        target.tvRlXy = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_rl_xy, "field 'tvRlXy'", TextView.class);
        target.ckWt = (CheckBox) Utils.findRequiredViewAsType(view, R.id.ck_wt, "field 'ckWt'", CheckBox.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reads target into a local first so the check and all the clearing work on one reference.
        IdentityAuthenticationFragment target = this.target;
        if (target == null) {
            // A second unbind call stops here instead of touching fields that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields stops the fragment holding views from a layout that is gone.
        this.target = null;
        target.ivStart = null;
        target.llStart = null;
        target.tvTips = null;
        target.llError = null;
        target.tvError = null;
        target.tvRetry = null;
        target.tvContinue = null;
        target.tvNext = null;
        target.tvTcYz = null;
        target.tvCancel = null;
        target.ckWtSdk = null;
        target.tvRlXySdk = null;
        target.tvRlXy = null;
        target.ckWt = null;
        // Listeners are removed because each one captures target and would keep the fragment
        // reachable from its views.
        this.viewRetry.setOnClickListener(null);
        this.viewRetry = null;
        this.viewContinue.setOnClickListener(null);
        this.viewContinue = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
        this.viewTcYz.setOnClickListener(null);
        this.viewTcYz = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
    }
}
