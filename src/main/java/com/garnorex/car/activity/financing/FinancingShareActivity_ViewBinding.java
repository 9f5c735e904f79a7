/*
 * Binds the share screen's views to fields of FinancingShareActivity and wires two clicks,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view by id and
 * assigns it, and unbind clears them all. The constructor is marked for the UI thread. unbind
 * works once, and a second call throws. Both click listeners end in the activity's onViewClicked.
 */
package com.garnorex.car.activity.financing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import com.garnorex.car.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FinancingShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this acts as the guard against unbinding twice.
     */
    private FinancingShareActivity target;

    /**
     * Kept so unbind can detach the listeners from the same views it attached them to.
     */
    private View view2131362793;
    private View view2131362330;

    @UiThread
    public FinancingShareActivity_ViewBinding(FinancingShareActivity target, View source){
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", NestedScrollView.class);
        target.tvNewCar = Utils.findRequiredViewAsType(source, R.id.tv_new_car, "field 'tvNewCar'", TextView.class);
        target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'tvCarModel'", TextView.class);
        target.tvCarMc = Utils.findRequiredViewAsType(source, R.id.tv_car_mc, "field 'tvCarMc'", TextView.class);
        target.tvCarLsj = Utils.findRequiredViewAsType(source, R.id.tv_car_lsj, "field 'tvCarLsj'", TextView.class);
        target.tvCarQx = Utils.findRequiredViewAsType(source, R.id.tv_car_qx, "field 'tvCarQx'", TextView.class);
        target.tvCarSfJe = Utils.findRequiredViewAsType(source, R.id.tv_car_sf_je, "field 'tvCarSfJe'", TextView.class);
        target.tvCarSfBl = Utils.findRequiredViewAsType(source, R.id.tv_car_sf_bl, "field 'tvCarSfBl'", TextView.class);
        target.tvCarWkJe = Utils.findRequiredViewAsType(source, R.id.tv_car_wk_je, "field 'tvCarWkJe'", TextView.class);
        target.tvCarWkBl = Utils.findRequiredViewAsType(source, R.id.tv_car_wk_bl, "field 'tvCarWkBl'", TextView.class);
        target.tvCarRzLv = Utils.findRequiredViewAsType(source, R.id.tv_car_rz_lv, "field 'tvCarRzLv'", TextView.class);
        target.tvCarYgJe = Utils.findRequiredViewAsType(source, R.id.tv_car_yg_je, "field 'tvCarYgJe'", TextView.class);

        // The cancel view and the download layout both get debounced listeners.
        view2131362793 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view2131362793.setOnClickListener(new FinancingShareClickOne(this, target));
        view2131362330 = Utils.findRequiredView(source, R.id.ll_download, "method 'onViewClicked'");
        view2131362330.setOnClickListener(new FinancingShareClickTwo(this, target));
    }

    @Override
    @CallSuper
    public void unbind(){
        // A local copy lets the method keep clearing the activity's fields after this.target is
        // nulled.
        FinancingShareActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the field before any other work makes a later call fail the check above.
        this.target = null;

        target.llContent = null;
        target.svContent = null;
        target.tvNewCar = null;
        target.tvCarModel = null;
        target.tvCarMc = null;
        target.tvCarLsj = null;
        target.tvCarQx = null;
        target.tvCarSfJe = null;
        target.tvCarSfBl = null;
        target.tvCarWkJe = null;
        target.tvCarWkBl = null;
        target.tvCarRzLv = null;
        target.tvCarYgJe = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        view2131362793.setOnClickListener(null);
        view2131362793 = null;
        view2131362330.setOnClickListener(null);
        view2131362330 = null;
    }
}
