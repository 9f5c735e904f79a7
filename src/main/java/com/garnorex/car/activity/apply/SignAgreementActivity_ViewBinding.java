/*
 * Butter Knife binding for SignAgreementActivity. The constructor looks up each view in source,
 * assigns it to the activity's fields and attaches debounced click listeners to the two send
 * buttons; unbind reverses this. findRequiredViewAsType throws when a view is missing or has
 * another type, so the layout must contain every id used here.
 */
package com.garnorex.car.activity.apply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SignAgreementActivity_ViewBinding implements Unbinder {
    private SignAgreementActivity target;
    private View tvFrFsView;
    private View tvDbFsView;

    @UiThread
    public SignAgreementActivity_ViewBinding(SignAgreementActivity target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
        target.llFrPhone = Utils.findRequiredViewAsType(source, R.id.ll_fr_phone, "field 'llFrPhone'", LinearLayout.class);
        target.tvFrStatus = Utils.findRequiredViewAsType(source, R.id.tv_fr_status, "field 'tvFrStatus'", TextView.class);
        target.etFrPhone = Utils.findRequiredViewAsType(source, R.id.et_fr_phone, "field 'etFrPhone'", EditTextWithDel.class);
        // The button view is also kept in tvFrFsView so unbind can detach its listener; this
        // listener forwards clicks to onViewClicked.
        View view = Utils.findRequiredView(source, R.id.tv_fr_fs, "field 'tvFrFs' and method 'onViewClicked'");
        target.tvFrFs = Utils.castView(view, R.id.tv_fr_fs, "field 'tvFrFs'", TextView.class);
        tvFrFsView = view;
        view.setOnClickListener(new SignAgreementViewClickListener(this, target));
        target.tvDbStatus = Utils.findRequiredViewAsType(source, R.id.tv_db_status, "field 'tvDbStatus'", TextView.class);
        target.etDbPhone = Utils.findRequiredViewAsType(source, R.id.et_db_phone, "field 'etDbPhone'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.tv_db_fs, "field 'tvDbFs' and method 'onViewClicked'");
        target.tvDbFs = Utils.castView(view, R.id.tv_db_fs, "field 'tvDbFs'", TextView.class);
        tvDbFsView = view;
        // The guarantor button gets its own listener instance, reachable through tvDbFsView for
        // unbind.
        view.setOnClickListener(new SignAgreementClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before anything else, so a second unbind finds null and throws instead
        // of clearing twice.
        SignAgreementActivity signAgreementActivity = target;
        if (signAgreementActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        signAgreementActivity.tvTips = null;
        signAgreementActivity.rlRefresh = null;
        signAgreementActivity.llFrPhone = null;
        signAgreementActivity.tvFrStatus = null;
        signAgreementActivity.etFrPhone = null;
        signAgreementActivity.tvFrFs = null;
        signAgreementActivity.tvDbStatus = null;
        signAgreementActivity.etDbPhone = null;
        signAgreementActivity.tvDbFs = null;

        // Detaching the listeners drops their references to this binding and to the activity.
        tvFrFsView.setOnClickListener(null);
        tvFrFsView = null;
        tvDbFsView.setOnClickListener(null);
        tvDbFsView = null;
    }
}
