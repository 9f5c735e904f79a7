/*
 * Binds IdentityAuthenticationActivity's views in ButterKnife style. The constructor looks up each
 * required view by id and stores it in the activity's package-private field. It also keeps the
 * five tappable views and attaches a separate listener to each. unbind must be called once
 * afterwards; it clears the activity's fields and detaches those listeners.
 */
package com.garnorex.car.activity.full;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null as its already-cleared marker.
     */
    private IdentityAuthenticationActivity target;

    /**
     * Kept separately so that unbind can still remove the listeners after the activity's fields
     * are nulled.
     */
    private View retryView;
    private View continueView;
    private View nextView;
    private View tcYzView;
    private View cancelView;

    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given type, naming the field from the description string.
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
        target.ckWtSdk = Utils.findRequiredViewAsType(source, R.id.ck_wt_sdk, "field 'ckWtSdk'", CheckBox.class);
        target.tvRlXySdk = Utils.findRequiredViewAsType(source, R.id.tv_rl_xy_sdk, "field 'tvRlXySdk'", TextView.class);
        target.ckWt = Utils.findRequiredViewAsType(source, R.id.ck_wt, "field 'ckWt'", CheckBox.class);
        target.tvRlXy = Utils.findRequiredViewAsType(source, R.id.tv_rl_xy, "field 'tvRlXy'", TextView.class);
        target.llCbLx = Utils.findRequiredViewAsType(source, R.id.ll_cb_lx, "field 'llCbLx'", LinearLayout.class);
        target.ckLx = Utils.findRequiredViewAsType(source, R.id.ck_lx, "field 'ckLx'", CheckBox.class);
        // Tappable views are fetched as a plain View first, so the same reference can be cast into
        // the activity field, saved for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onViewClicked'");
        target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
        retryView = view;
        // Each tappable view gets its own listener class, built with this binding and the target.
        view.setOnClickListener(new IdentityAuthClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
        continueView = view;
        view.setOnClickListener(new IdentityAuthClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new IdentityAuthClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.tv_tc_yz, "field 'tvTcYz' and method 'onViewClicked'");
        target.tvTcYz = Utils.castView(view, R.id.tv_tc_yz, "field 'tvTcYz'", TextView.class);
        tcYzView = view;
        view.setOnClickListener(new IdentityAuthClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new IdentityAuthClickListener5(this, target));
    }

    /**
     * A second call throws IllegalStateException, since the first call sets target to null before
     * doing anything else.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdentityAuthenticationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor assigned, leaving the activity without view
        // references.
        target.ivStart = null;
        target.llStart = null;
        target.tvTips = null;
        target.llError = null;
        target.tvError = null;
        target.ckWtSdk = null;
        target.tvRlXySdk = null;
        target.ckWt = null;
        target.tvRlXy = null;
        target.llCbLx = null;
        target.ckLx = null;
        target.tvRetry = null;
        target.tvContinue = null;
        target.tvNext = null;
        target.tvTcYz = null;
        target.tvCancel = null;

        // Removing each listener and then dropping the view keeps the views from holding listeners
        // that were given the target.
        retryView.setOnClickListener(null);
        retryView = null;
        continueView.setOnClickListener(null);
        continueView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        tcYzView.setOnClickListener(null);
        tcYzView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
