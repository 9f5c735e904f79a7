/*
 * Connects LoginActivity's view fields and click handlers to the inflated layout. The constructor
 * finds each required view in source by id, casts it to the field's type and stores it on the
 * target. Seven clickable views each get a debounced listener that calls target.onViewClicked.
 * Each of those views is also kept in a private field. unbind may run only once: it nulls the
 * target's fields, detaches every listener and drops the kept views, and a second call throws.
 */
package com.garnorex.car.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private LoginActivity target;

    /**
     * Views that got click listeners, kept so unbind can detach them. The first four are also
     * target fields; submit, login icon and login button are not.
     */
    private View llLoginXyView;
    private View tvLoginYsXyView;
    private View tvQhHjView;
    private View tvSendCodeView;
    private View submitView;
    private View loginIconView;
    private View loginButtonView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type, so a layout change fails here at once.
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.mEtUser = Utils.findRequiredViewAsType(source, R.id.ti_login_user, "field 'mEtUser'", TextInputLayout.class);
        target.mIvDeleteUser = Utils.findRequiredViewAsType(source, R.id.iv_delete_user, "field 'mIvDeleteUser'", ImageView.class);
        // A view that is both a field and a click target is found once, cast for the field and
        // reused for its listener.
        view = Utils.findRequiredView(source, R.id.llLoginXy, "field 'llLoginXy' and method 'onViewClicked'");
        target.llLoginXy = Utils.castView(view, R.id.llLoginXy, "field 'llLoginXy'", LinearLayout.class);
        llLoginXyView = view;
        view.setOnClickListener(new LoginXyClickListener(this, target));
        target.ivLoginXy = Utils.findRequiredViewAsType(source, R.id.iv_login_xy, "field 'ivLoginXy'", ImageView.class);
        // The id tvLoginYs fills the field tvLoginYsXy; the id and field names differ.
        view = Utils.findRequiredView(source, R.id.tvLoginYs, "field 'tvLoginYsXy' and method 'onViewClicked'");
        target.tvLoginYsXy = Utils.castView(view, R.id.tvLoginYs, "field 'tvLoginYsXy'", TextView.class);
        tvLoginYsXyView = view;
        view.setOnClickListener(new YsXyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvQhHj, "field 'tvQhHj' and method 'onViewClicked'");
        target.tvQhHj = Utils.castView(view, R.id.tvQhHj, "field 'tvQhHj'", TextView.class);
        tvQhHjView = view;
        view.setOnClickListener(new EnvSwitchClickListener(this, target));
        target.llDebugFw = Utils.findRequiredViewAsType(source, R.id.ll_debug_fw, "field 'llDebugFw'", LinearLayout.class);
        target.tiDebugFw = Utils.findRequiredViewAsType(source, R.id.ti_debug_fw, "field 'tiDebugFw'", TextInputLayout.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.ti_login_code, "field 'mEtCode'", TextInputLayout.class);
        target.mIvDeleteCode = Utils.findRequiredViewAsType(source, R.id.iv_delete_code, "field 'mIvDeleteCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mBtnSend, "field 'tvSendCode' and method 'onViewClicked'");
        target.tvSendCode = Utils.castView(view, R.id.mBtnSend, "field 'tvSendCode'", TextView.class);
        tvSendCodeView = view;
        view.setOnClickListener(new SendCodeClickListener(this, target));
        // mBtnNext, llParent and tvDebugFwUpdate only get listeners; no target field holds them.
        view = Utils.findRequiredView(source, R.id.mBtnNext, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new SubmitClickListener(this, target));
        // The id llParent here is different from ll_parent, which fills the target's llParent
        // field above.
        view = Utils.findRequiredView(source, R.id.llParent, "method 'onViewClicked'");
        loginIconView = view;
        view.setOnClickListener(new LoginIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvDebugFwUpdate, "method 'onViewClicked'");
        loginButtonView = view;
        view.setOnClickListener(new LoginButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Stops a second unbind, which would otherwise call methods on the view fields already
        // nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, any use of these fields in LoginActivity sees null.
        target.llParent = null;
        target.mEtUser = null;
        target.mIvDeleteUser = null;
        target.llLoginXy = null;
        target.ivLoginXy = null;
        target.tvLoginYsXy = null;
        target.tvQhHj = null;
        target.llDebugFw = null;
        target.tiDebugFw = null;
        target.mEtCode = null;
        target.mIvDeleteCode = null;
        target.tvSendCode = null;
        // Each listener holds the target, so detaching it also drops the view's reference to the
        // activity.
        llLoginXyView.setOnClickListener(null);
        llLoginXyView = null;
        tvLoginYsXyView.setOnClickListener(null);
        tvLoginYsXyView = null;
        tvQhHjView.setOnClickListener(null);
        tvQhHjView = null;
        tvSendCodeView.setOnClickListener(null);
        tvSendCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        loginIconView.setOnClickListener(null);
        loginIconView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
