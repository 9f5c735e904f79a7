/*
 * Connects the inflated layout to ContractSignFragment. The constructor looks up each view by id,
 * stores it in the fragment's package-visible fields, and attaches a click listener to tv_qs_xz,
 * tv_back, tv_next and btn_submit; unbind reverses both steps. The fragment's view fields are
 * therefore usable only between these two calls.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ContractSignFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it first, so a second unbind fails.
     */
    private ContractSignFragment target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners; btn_submit has
     * no fragment field and is reachable only through submitView.
     */
    private View tvQsXzView;
    private View tvBackView;
    private View tvNextView;
    private View submitView;

    @UiThread
    public ContractSignFragment_ViewBinding(ContractSignFragment target, View view) {
        this.target = target;

        // ButterKnife's findRequiredView throws IllegalStateException when the id is missing from
        // the layout, and castView throws when the view is of another type, so a layout change
        // surfaces here at bind time.
        target.llParent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_qs_xz, "field 'tvQsXz' and method 'onViewClicked'");
        target.tvQsXz = Utils.castView(view2, R.id.tv_qs_xz, "field 'tvQsXz'", TextView.class);
        tvQsXzView = view2;
        view2.setOnClickListener(new ContractSignClickListenerA(this, target));

        target.llQsLb = Utils.findRequiredViewAsType(view, R.id.ll_qs_lb, "field 'llQsLb'", LinearLayout.class);
        target.rlRefresh = Utils.findRequiredViewAsType(view, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
        target.rvSelect = Utils.findRequiredViewAsType(view, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(view, R.id.tv_no_data, "field 'tvNoData'", TextView.class);

        View view3 = Utils.findRequiredView(view, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view3, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view3;
        view3.setOnClickListener(new ContractSignClickListenerB(this, target));

        View view4 = Utils.findRequiredView(view, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view4, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view4;
        view4.setOnClickListener(new ContractSignClickListenerC(this, target));

        View view5 = Utils.findRequiredView(view, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view5;
        view5.setOnClickListener(new ContractSignClickListenerD(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractSignFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llParent = null;
        target.tvQsXz = null;
        target.llQsLb = null;
        target.rlRefresh = null;
        target.rvSelect = null;
        target.tvNoData = null;
        target.tvBack = null;
        target.tvNext = null;

        // The listeners are detached as well, so the views no longer hold this binding or, through
        // it, the fragment.
        tvQsXzView.setOnClickListener(null);
        tvQsXzView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
