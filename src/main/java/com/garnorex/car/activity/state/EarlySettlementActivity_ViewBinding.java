/*
 * Binds the early-settlement screen's views to the fields of EarlySettlementActivity and wires its
 * click handlers, in the ButterKnife style. The constructor looks up each view by resource id in
 * the source view and assigns it into the target. Five of those views also get a click listener
 * and are kept in fields here. unbind may run once; it clears every bound field and every listener
 * set here, so the activity no longer holds the views.
 */
package com.garnorex.car.activity.state;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EarlySettlementActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private EarlySettlementActivity target;
    /**
     * The five clickable views are kept so unbind can remove the listeners attached to them.
     */
    private View viewYdKdr;
    private View viewJmLy;
    private View viewPreviousStep;
    private View viewNextOne;
    private View viewNextTwo;

    /**
     * Must run on the UI thread after the layout holding every id below is inflated. A missing id
     * or a view of the wrong type makes the lookup throw, and the quoted string names the field in
     * that error.
     */
    @UiThread
    public EarlySettlementActivity_ViewBinding(EarlySettlementActivity target, View source) {
        this.target = target;
        // Reused holder for each view that needs both a typed field and a click listener.
        View view;
        target.llParent = Utils.findRequiredViewAsType(source, R.id.lL_PARENT, "field 'llParent'", LinearLayout.class);
        target.etOrderId = Utils.findRequiredViewAsType(source, R.id.et_order_id, "field 'etOrderId'", EditTextWithDel.class);
        // Clickable views are found untyped first and then cast, so the same View reference can be
        // stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_yd_kdr, "field 'tvYdKdr' and method 'onViewClicked'");
        target.tvYdKdr = Utils.castView(view, R.id.tv_yd_kdr, "field 'tvYdKdr'", TextView.class);
        this.viewYdKdr = view;
        // Each clickable view gets its own listener object, built with both this binding and the
        // activity.
        view.setOnClickListener(new EarlySettlementClickOne(this, target));
        target.etKhXm = Utils.findRequiredViewAsType(source, R.id.et_kh_xm, "field 'etKhXm'", EditTextWithDel.class);
        target.tvSyHkr = Utils.findRequiredViewAsType(source, R.id.tv_sy_hkr, "field 'tvSyHkr'", TextView.class);
        target.etYhQs = Utils.findRequiredViewAsType(source, R.id.et_yh_qs, "field 'etYhQs'", EditTextWithDel.class);
        target.etSyBj = Utils.findRequiredViewAsType(source, R.id.et_sy_bj, "field 'etSyBj'", EditTextWithDel.class);
        target.etDyLx = Utils.findRequiredViewAsType(source, R.id.et_dy_lx, "field 'etDyLx'", EditTextWithDel.class);
        target.etWyj = Utils.findRequiredViewAsType(source, R.id.et_wyj, "field 'etWyj'", EditTextWithDel.class);
        target.etYqQs = Utils.findRequiredViewAsType(source, R.id.et_yq_qs, "field 'etYqQs'", EditTextWithDel.class);
        target.etZjQk = Utils.findRequiredViewAsType(source, R.id.et_zj_qk, "field 'etZjQk'", EditTextWithDel.class);
        target.etFyQk = Utils.findRequiredViewAsType(source, R.id.et_fy_qk, "field 'etFyQk'", EditTextWithDel.class);
        target.etYhJe = Utils.findRequiredViewAsType(source, R.id.et_yh_je, "field 'etYhJe'", EditTextWithDel.class);
        // The radio group and its two buttons are bound separately, so the activity can read
        // either the group or each button.
        target.rgEarly = Utils.findRequiredViewAsType(source, R.id.rg_early, "field 'rgEarly'", RadioGroup.class);
        target.rbEarlyYes = Utils.findRequiredViewAsType(source, R.id.rb_early_yes, "field 'rbEarlyYes'", RadioButton.class);
        target.rbEarlyNo = Utils.findRequiredViewAsType(source, R.id.rb_early_no, "field 'rbEarlyNo'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tv_jm_ly, "field 'tvJmLy' and method 'onViewClicked'");
        target.tvJmLy = Utils.castView(view, R.id.tv_jm_ly, "field 'tvJmLy'", TextView.class);
        this.viewJmLy = view;
        view.setOnClickListener(new EarlySettlementClickTwo(this, target));
        target.etJmJe = Utils.findRequiredViewAsType(source, R.id.et_jm_je, "field 'etJmJe'", EditTextWithDel.class);
        target.etWyjJmh = Utils.findRequiredViewAsType(source, R.id.et_wyj_jmh, "field 'etWyjJmh'", EditTextWithDel.class);
        target.etYhJeJmh = Utils.findRequiredViewAsType(source, R.id.et_yh_je_jmh, "field 'etYhJeJmh'", EditTextWithDel.class);
        // The refresh layout and the upload list it contains are bound as separate fields.
        target.rlUploadRefresh = Utils.findRequiredViewAsType(source, R.id.rL_UPLOAD_REFRESH, "field 'rlUploadRefresh'", SmartRefreshLayout.class);
        target.rvUploadData = Utils.findRequiredViewAsType(source, R.id.rv_upload_data, "field 'rvUploadData'", RecyclerView.class);
        target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rL_BOTTOM_TEXT, "field 'rlBottomText'", LinearLayout.class);
        // The three bottom buttons follow the same find, cast, store and listen steps, each with
        // its own listener class.
        view = Utils.findRequiredView(source, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
        target.tvPreviousStep = Utils.castView(view, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        this.viewPreviousStep = view;
        view.setOnClickListener(new EarlySettlementClickThree(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next_one, "field 'tvNextOne' and method 'onViewClicked'");
        target.tvNextOne = Utils.castView(view, R.id.tv_next_one, "field 'tvNextOne'", TextView.class);
        this.viewNextOne = view;
        view.setOnClickListener(new EarlySettlementClickFour(this, target));
        view = Utils.findRequiredView(source, R.id.tv_next_two, "field 'tvNextTwo' and method 'onViewClicked'");
        target.tvNextTwo = Utils.castView(view, R.id.tv_next_two, "field 'tvNextTwo'", TextView.class);
        this.viewNextTwo = view;
        view.setOnClickListener(new EarlySettlementClickFive(this, target));
    }

    /**
     * Releases the bindings; throws IllegalStateException if called again after the target was
     * cleared.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EarlySettlementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind fail at the null check above.
        this.target = null;
        // Nulling every field drops the activity's references to the views.
        target.llParent = null;
        target.etOrderId = null;
        target.tvYdKdr = null;
        target.etKhXm = null;
        target.tvSyHkr = null;
        target.etYhQs = null;
        target.etSyBj = null;
        target.etDyLx = null;
        target.etWyj = null;
        target.etYqQs = null;
        target.etZjQk = null;
        target.etFyQk = null;
        target.etYhJe = null;
        target.rgEarly = null;
        target.rbEarlyYes = null;
        target.rbEarlyNo = null;
        target.tvJmLy = null;
        target.etJmJe = null;
        target.etWyjJmh = null;
        target.etYhJeJmh = null;
        target.rlUploadRefresh = null;
        target.rvUploadData = null;
        target.rlBottomText = null;
        target.tvPreviousStep = null;
        target.tvNextOne = null;
        target.tvNextTwo = null;
        // Listeners are removed before the view references are dropped, so the views no longer
        // point to the listener objects that were given this binding and the activity.
        this.viewYdKdr.setOnClickListener(null);
        this.viewYdKdr = null;
        this.viewJmLy.setOnClickListener(null);
        this.viewJmLy = null;
        this.viewPreviousStep.setOnClickListener(null);
        this.viewPreviousStep = null;
        this.viewNextOne.setOnClickListener(null);
        this.viewNextOne = null;
        this.viewNextTwo.setOnClickListener(null);
        this.viewNextTwo = null;
    }
}
