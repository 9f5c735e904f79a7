/*
 * Wires a FinancingInformationFragment to the views of its layout. The constructor finds each view
 * id under source, checks its type and stores it in the matching fragment field. Seven views also
 * get a click listener, and those views are kept here so unbind can detach the listeners. unbind
 * reverses both steps and may run only once per binding, because a non-null target is what shows
 * it has not yet run.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.FinancingInfoSeekbar;

public class FinancingInformationFragment_ViewBinding implements Unbinder
{

    /**
     * Fragment being bound; it is non-null from construction until unbind sets it to null.
     */
    private FinancingInformationFragment target;
    /**
     * Views that received a click listener, held only so that unbind can remove it; two of them,
     * clickViewOne and clickViewTwo, have no fragment field at all.
     */
    private View rzCpNameClickView;
    private View rzGcMdClickView;
    private View bottomSaveClickView;
    private View previousStepClickView;
    private View nextStepClickView;
    private View clickViewOne;
    private View clickViewTwo;

    @UiThread
    public FinancingInformationFragment_ViewBinding(FinancingInformationFragment target, View source)
    {
        this.target = target;

        target.llProductInfoCarInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfoCarInfo, "field 'llProductInfoCarInfo'", LinearLayout.class);
        target.ivProductInfoArrowTop = Utils.findRequiredViewAsType(source, R.id.ivProductInfoArrowTop, "field 'ivProductInfoArrowTop'", ImageView.class);
        // A view with both a field and a click handler is fetched once, and castView then checks
        // its type, so the field and the listener refer to the same View instance. The description
        // names both the field and onViewClicked.
        View view = Utils.findRequiredView(source, R.id.tvRzCpName, "field 'tvRzCpName' and method 'onViewClicked'");
        target.tvRzCpName = Utils.castView(view, R.id.tvRzCpName, "field 'tvRzCpName'", TextView.class);
        this.rzCpNameClickView = view;
        // Each listener receives both this binding and the target, and each of the seven clickable
        // views has its own listener class.
        view.setOnClickListener(new FinancingClickAction1(this, target));
        target.llSfbj = Utils.findRequiredViewAsType(source, R.id.llSfbj, "field 'llSfbj'", LinearLayout.class);
        target.evRzSfBl = Utils.findRequiredViewAsType(source, R.id.evRzSfBl, "field 'evRzSfBl'", EditTextWithDel.class);
        target.etRzSfBl = Utils.findRequiredViewAsType(source, R.id.etRzSfBl, "field 'etRzSfBl'", EditTextWithDel.class);
        target.fvRzSfBl = Utils.findRequiredViewAsType(source, R.id.fvRzSfBl, "field 'fvRzSfBl'", FinancingInfoSeekbar.class);
        target.tvRzWkBl = Utils.findRequiredViewAsType(source, R.id.tvRzWkBl, "field 'tvRzWkBl'", TextView.class);
        target.etRzWkBl = Utils.findRequiredViewAsType(source, R.id.etRzWkBl, "field 'etRzWkBl'", EditTextWithDel.class);
        target.fvRzWkBl = Utils.findRequiredViewAsType(source, R.id.fvRzWkBl, "field 'fvRzWkBl'", FinancingInfoSeekbar.class);
        target.tvRzQx = Utils.findRequiredViewAsType(source, R.id.tvRzQx, "field 'tvRzQx'", TextView.class);
        target.rvRzQx = Utils.findRequiredViewAsType(source, R.id.rvRzQx, "field 'rvRzQx'", RecyclerView.class);
        target.etRzKhRze = Utils.findRequiredViewAsType(source, R.id.etRzKhRze, "field 'etRzKhRze'", TextView.class);
        target.etRzDkLl = Utils.findRequiredViewAsType(source, R.id.etRzDkLl, "field 'etRzDkLl'", TextView.class);
        target.etRzJsLl = Utils.findRequiredViewAsType(source, R.id.etRzJsLl, "field 'etRzJsLl'", TextView.class);
        target.etRzYgJe = Utils.findRequiredViewAsType(source, R.id.etRzYgJe, "field 'etRzYgJe'", TextView.class);
        target.tvRzTx = Utils.findRequiredViewAsType(source, R.id.tvRzTx, "field 'tvRzTx'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tvRzGcMd, "field 'tvRzGcMd' and method 'onViewClicked'");
        target.tvRzGcMd = Utils.castView(view2, R.id.tvRzGcMd, "field 'tvRzGcMd'", TextView.class);
        this.rzGcMdClickView = view2;
        view2.setOnClickListener(new FinancingClickAction2(this, target));
        target.tvRzCzDbCp = Utils.findRequiredViewAsType(source, R.id.tvRzCzDbCp, "field 'tvRzCzDbCp'", TextView.class);
        target.llRzHyLcs = Utils.findRequiredViewAsType(source, R.id.llRzHyLcs, "field 'llRzHyLcs'", LinearLayout.class);
        target.etRzHyLcs = Utils.findRequiredViewAsType(source, R.id.etRzHyLcs, "field 'etRzHyLcs'", TextView.class);
        target.rvRepaymentSchedule = Utils.findRequiredViewAsType(source, R.id.rvRepaymentSchedule, "field 'rvRepaymentSchedule'", RecyclerView.class);
        target.llRzSchedule = Utils.findRequiredViewAsType(source, R.id.llRzSchedule, "field 'llRzSchedule'", LinearLayout.class);
        target.ivRepaymentScheduleArrowTop = Utils.findRequiredViewAsType(source, R.id.ivRepaymentScheduleArrowTop, "field 'ivRepaymentScheduleArrowTop'", ImageView.class);
        target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rlBottomText, "field 'rlBottomText'", RelativeLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tvBottomSave, "field 'tvBottomSave' and method 'onViewClicked'");
        target.tvBottomSave = Utils.castView(view3, R.id.tvBottomSave, "field 'tvBottomSave'", TextView.class);
        this.bottomSaveClickView = view3;
        view3.setOnClickListener(new FinancingClickAction3(this, target));
        View view4 = Utils.findRequiredView(source, R.id.tvPreviousStep, "field 'tvPreviousStep' and method 'onViewClicked'");
        target.tvPreviousStep = Utils.castView(view4, R.id.tvPreviousStep, "field 'tvPreviousStep'", TextView.class);
        this.previousStepClickView = view4;
        view4.setOnClickListener(new FinancingInfoClickListener(this, target));
        View view5 = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view5, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
        this.nextStepClickView = view5;
        view5.setOnClickListener(new FinancingInfoClickListener2(this, target));
        // llProductInfo and llRepaymentSchedule are found only to take clicks. No fragment field
        // is set for them, so clickViewOne and clickViewTwo are the only references kept here.
        this.clickViewOne = Utils.findRequiredView(source, R.id.llProductInfo, "method 'onViewClicked'");
        this.clickViewOne.setOnClickListener(new FinancingInfoClickListener3(this, target));
        this.clickViewTwo = Utils.findRequiredView(source, R.id.llRepaymentSchedule, "method 'onViewClicked'");
        this.clickViewTwo.setOnClickListener(new FinancingInfoClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FinancingInformationFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so the binding counts as cleared from this point
        // on.
        this.target = null;
        target.llProductInfoCarInfo = null;
        target.ivProductInfoArrowTop = null;
        target.tvRzCpName = null;
        target.llSfbj = null;
        target.evRzSfBl = null;
        target.etRzSfBl = null;
        target.fvRzSfBl = null;
        target.tvRzWkBl = null;
        target.etRzWkBl = null;
        target.fvRzWkBl = null;
        target.tvRzQx = null;
        target.rvRzQx = null;
        target.etRzKhRze = null;
        target.etRzDkLl = null;
        target.etRzJsLl = null;
        target.etRzYgJe = null;
        target.tvRzTx = null;
        target.tvRzGcMd = null;
        target.tvRzCzDbCp = null;
        target.llRzHyLcs = null;
        target.etRzHyLcs = null;
        target.rvRepaymentSchedule = null;
        target.llRzSchedule = null;
        target.ivRepaymentScheduleArrowTop = null;
        target.rlBottomText = null;
        target.tvBottomSave = null;
        target.tvPreviousStep = null;
        target.tvNextStep = null;

        // Setting each listener to null means the view no longer holds a listener that references
        // this binding and the fragment.
        this.rzCpNameClickView.setOnClickListener(null);
        this.rzCpNameClickView = null;
        this.rzGcMdClickView.setOnClickListener(null);
        this.rzGcMdClickView = null;
        this.bottomSaveClickView.setOnClickListener(null);
        this.bottomSaveClickView = null;
        this.previousStepClickView.setOnClickListener(null);
        this.previousStepClickView = null;
        this.nextStepClickView.setOnClickListener(null);
        this.nextStepClickView = null;
        this.clickViewOne.setOnClickListener(null);
        this.clickViewOne = null;
        this.clickViewTwo.setOnClickListener(null);
        this.clickViewTwo = null;
    }
}
