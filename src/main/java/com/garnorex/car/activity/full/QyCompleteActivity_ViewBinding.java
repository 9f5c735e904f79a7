/*
 * Binds QyCompleteActivity's views and click listeners the way ButterKnife does: the constructor
 * looks up each view in the given source, stores it in the activity's field, and gives each of the
 * seven clickable views its own listener object built from this binding and the activity. Those
 * seven views are also kept in this binding's fields so unbind can detach their listeners. unbind
 * works once: it clears the target, nulls every bound field on the activity and removes the
 * listeners, and a second call throws IllegalStateException.
 */
package com.garnorex.car.activity.full;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.EditTextWithDel;

public class QyCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private QyCompleteActivity target;

    /**
     * Raw references to the clickable views, needed only so unbind can remove their listeners.
     */
    private View llZcrBsjView;
    private View llZcrYxView;
    private View llDbrBsjView;
    private View llDbrYxView;
    private View tvQyGzView;
    private View tvPreviousStepView;
    private View tvNextSubmitView;

    @UiThread
   public QyCompleteActivity_ViewBinding(QyCompleteActivity target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field description if the id is missing from the
        // layout.
        target.llZcr=Utils.findRequiredViewAsType(source,R.id.llZcr,"field 'llZcr'", LinearLayout.class);
        target.tvZcrBsjStatus=Utils.findRequiredViewAsType(source, R.id.tv_zcrBsjStatus, "field 'tvZcrBsjStatus'", TextView.class);
        target.tvZcrYxStatus = Utils.findRequiredViewAsType(source, R.id.tv_zcrYxStatus, "field 'tvZcrYxStatus'", TextView.class);
         // Lookup and cast are separate so the untyped View can be kept for unbind while the typed
         // one goes to the activity.
         llZcrBsjView = Utils.findRequiredView(source, R.id.llZcrBsj, "field 'llZcrBsj' and method 'onViewClicked'");
        target.llZcrBsj = Utils.castView(llZcrBsjView, R.id.llZcrBsj, "field 'llZcrBsj'", LinearLayout.class);
        // Each clickable view gets a distinct listener class; llZcrBsj is the only one given
        // DebouncedClickListener.
        llZcrBsjView.setOnClickListener(new DebouncedClickListener(this,target));
         llZcrYxView = Utils.findRequiredView(source, R.id.llZcrYx, "field 'llZcrYx' and method 'onViewClicked'");
        target.llZcrYx = Utils.castView(llZcrYxView, R.id.llZcrYx, "field 'llZcrYx'", LinearLayout.class);
        llZcrYxView.setOnClickListener(new  QyCompleteClickListener2(this,target));

        // Caption texts are bound without listeners and are only restyled by the row-enabling
        // methods.
        target.tvLeft=Utils.findRequiredViewAsType(source,R.id.tv_left,"field 'tvLeft'", TextView.class);
        target.tvLeft1=Utils.findRequiredViewAsType(source,R.id.tv_left1,"field 'tvLeft1'", TextView.class);


        target.llDbr=Utils.findRequiredViewAsType(source,R.id.llDbr,"field 'llDbr'", LinearLayout.class);
         llDbrBsjView = Utils.findRequiredView(source, R.id.llDbrBsj, "field 'llDbrBsj' and method 'onViewClicked'");
        target.llDbrBsj = Utils.castView(llDbrBsjView, R.id.llDbrBsj, "field 'llDbrBsj'", LinearLayout.class);
        llDbrBsjView.setOnClickListener(new QyCompleteClickListenerTwo(this,target));
         llDbrYxView = Utils.findRequiredView(source, R.id.llDbrYx, "field 'llDbrYx' and method 'onViewClicked'");
        target.llDbrYx = Utils.castView(llDbrYxView, R.id.llDbrYx, "field 'llDbrYx'", LinearLayout.class);
        llDbrYxView.setOnClickListener(new QyCompleteClickListenerThree(this,target));

        target.tvDbrBsjStatus = Utils.findRequiredViewAsType(source, R.id.tv_dbrBsjStatus, "field 'tvDbrBsjStatus'", TextView.class);
        target.tvDbrYxStatus =  Utils.findRequiredViewAsType(source, R.id.tv_dbrYxStatus, "field 'tvDbrYxStatus'", TextView.class);

        target.tvLeft2=Utils.findRequiredViewAsType(source,R.id.tv_left2,"field 'tvLeft2'", TextView.class);
        target.tvLeft3=Utils.findRequiredViewAsType(source,R.id.tv_left3,"field 'tvLeft3'", TextView.class);

         tvQyGzView = Utils.findRequiredView(source, R.id.tvQyGz, "field 'tvQyGz' and method 'onViewClicked'");
        target.tvQyGz = Utils.castView(tvQyGzView, R.id.tvQyGz, "field 'tvQyGz'", TextView.class);
        tvQyGzView.setOnClickListener(new QyCompleteClickListenerFour(this,target));
        // etInfoBz and rlBottomText are bound as required views, so the layout must still contain
        // both ids.
        target.etInfoBz = Utils.findRequiredViewAsType(source, R.id.et_infoBz, "field 'etInfoBz'", EditTextWithDel.class);
        target.rlBottomText = Utils.findRequiredViewAsType(source, R.id.rlBottomText, "field 'rlBottomText'", RelativeLayout.class);
         tvPreviousStepView = Utils.findRequiredView(source, R.id.tvPreviousStep, "field 'tvPreviousStep' and method 'onViewClicked'");
        target.tvPreviousStep = Utils.castView(tvPreviousStepView, R.id.tvPreviousStep, "field 'tvPreviousStep'", TextView.class);
        tvPreviousStepView.setOnClickListener(new QyCompleteClickListenerFive(this,target));
         tvNextSubmitView = Utils.findRequiredView(source, R.id.tvNextSubmit, "field 'tvNextSubmit' and method 'onViewClicked'");
        target.tvNextSubmit = Utils.castView(tvNextSubmitView, R.id.tvNextSubmit, "field 'tvNextSubmit'", TextView.class);
        tvNextSubmitView.setOnClickListener(new QyCompleteClickListenerSix(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared while this method still works on the activity.
        QyCompleteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call hits the check above instead of
        // touching views a second time.
        this.target = null;

        // Dropping these references stops the activity from holding on to the view tree after
        // unbinding.
        target.llZcr = null;
        target.tvZcrBsjStatus = null;
        target.tvZcrYxStatus = null;
        target.llZcrBsj = null;
        target.llZcrYx = null;
        target.tvLeft = null;
        target.tvLeft1 = null;
        target.llDbr = null;
        target.llDbrBsj = null;
        target.llDbrYx = null;
        target.tvDbrBsjStatus = null;
        target.tvDbrYxStatus = null;
        target.tvLeft2 = null;
        target.tvLeft3 = null;
        target.tvQyGz = null;
        target.etInfoBz = null;
        target.rlBottomText = null;
        target.tvPreviousStep = null;
        target.tvNextSubmit = null;

        // Each listener is detached first and the stored view is nulled afterwards, so no
        // clickable view keeps a listener after unbind.
        llZcrBsjView.setOnClickListener(null);
        llZcrBsjView = null;
        llZcrYxView.setOnClickListener(null);
        llZcrYxView = null;
        llDbrBsjView.setOnClickListener(null);
        llDbrBsjView = null;
        llDbrYxView.setOnClickListener(null);
        llDbrYxView = null;
        tvQyGzView.setOnClickListener(null);
        tvQyGzView = null;
        tvPreviousStepView.setOnClickListener(null);
        tvPreviousStepView = null;
        tvNextSubmitView.setOnClickListener(null);
        tvNextSubmitView = null;
    }
}
