/*
 * Binds MainActivity's two customer TextViews from the layout and attaches a click listener to
 * each. The views are kept so unbind can detach the listeners again. unbind clears the target's
 * fields and the listeners, and throws IllegalStateException if the bindings are already cleared.
 */
package com.garnorex.car.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View individualCustomersView;
    private View enterpriseCustomersView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        View view;
        // The message names both the field and onViewClicked and appears in the exception if the
        // id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_individual_customers, "field 'tvIndividualCustomers' and method 'onViewClicked'");
        target.tvIndividualCustomers = Utils.castView(view, R.id.tv_individual_customers, "field 'tvIndividualCustomers'", TextView.class);
        // Kept apart from the target field so unbind can still reach the view after nulling that
        // field.
        individualCustomersView = view;
        view.setOnClickListener(new ActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_enterprise_customers, "field 'tvEnterpriseCustomers' and method 'onViewClicked'");
        target.tvEnterpriseCustomers = Utils.castView(view, R.id.tv_enterprise_customers, "field 'tvEnterpriseCustomers'", TextView.class);
        enterpriseCustomersView = view;
        view.setOnClickListener(new EnterpriseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A null target marks a finished unbind; the check stops the nulled view fields below from
        // being used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvIndividualCustomers = null;
        target.tvEnterpriseCustomers = null;
        individualCustomersView.setOnClickListener(null);
        individualCustomersView = null;
        enterpriseCustomersView.setOnClickListener(null);
        enterpriseCustomersView = null;
    }
}
