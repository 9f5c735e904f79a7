package com.garnorex.car.fragment.apply;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for DataUploadFragment: assigns its view fields and click listeners from a
 * root view, and clears them again in unbind(). Each clickable view is also kept here so its
 * listener can be removed later.
 */
public class DataUploadFragment_ViewBinding implements Unbinder {
    private DataUploadFragment target;
    private View viewForward;
    private View viewBottomSave;
    private View viewPreviousStep;
    private View viewNextStep;

    @UiThread
    public DataUploadFragment_ViewBinding(DataUploadFragment dataUploadFragment, View view) {
        this.target = dataUploadFragment;
        // The findRequired calls throw if the id is absent or the view is of another type, so a
        // layout change that drops or retypes a view fails at bind time, not at first use.
        dataUploadFragment.llParent = Utils.findRequiredViewAsType(view, 2131362386, "field 'llParent'", LinearLayout.class);
        dataUploadFragment.rvUploadData = Utils.findRequiredViewAsType(view, 2131362608, "field 'rvUploadData'", RecyclerView.class);
        // Clickable views are looked up first and cast separately so the same View is both stored
        // in the fragment field and kept in this binding for detaching the listener.
        android.view.View view2 = Utils.findRequiredView(view, 2131362338, "field 'llForward' and method 'onViewClicked'");
        dataUploadFragment.llForward = Utils.castView(view2, 2131362338, "field 'llForward'", LinearLayout.class);
        this.viewForward = view2;
        // All four listeners receive the fragment, so bound views refer back to it until unbind()
        // clears them.
        view2.setOnClickListener(new DataUploadFirstClickListener(this, dataUploadFragment));
        dataUploadFragment.rlRefresh = Utils.findRequiredViewAsType(view, 2131362675, "field 'rlRefresh'", SmartRefreshLayout.class);
        dataUploadFragment.rlBottomText = Utils.findRequiredViewAsType(view, 2131362570, "field 'rlBottomText'", RelativeLayout.class);
        android.view.View view3 = Utils.findRequiredView(view, 2131362792, "field 'tvBottomSave' and method 'onViewClicked'");
        dataUploadFragment.tvBottomSave = Utils.castView(view3, 2131362792, "field 'tvBottomSave'", TextView.class);
        this.viewBottomSave = view3;
        view3.setOnClickListener(new DataUploadSecondClickListener(this, dataUploadFragment));
        android.view.View view4 = Utils.findRequiredView(view, 2131363137, "field 'tvPreviousStep' and method 'onViewClicked'");
        dataUploadFragment.tvPreviousStep = Utils.castView(view4, 2131363137, "field 'tvPreviousStep'", TextView.class);
        this.viewPreviousStep = view4;
        view4.setOnClickListener(new DataUploadThirdClickListener(this, dataUploadFragment));
        android.view.View view5 = Utils.findRequiredView(view, 2131363117, "field 'tvNextStep' and method 'onViewClicked'");
        dataUploadFragment.tvNextStep = Utils.castView(view5, 2131363117, "field 'tvNextStep'", TextView.class);
        this.viewNextStep = view5;
        view5.setOnClickListener(new DataUploadFourthClickListener(this, dataUploadFragment));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Unbinding is single-use: after the target has been set to null, a second call throws
        // instead of silently doing nothing.
        DataUploadFragment dataUploadFragment = this.target;
        if (dataUploadFragment != null) {
            this.target = null;
            dataUploadFragment.llParent = null;
            dataUploadFragment.rvUploadData = null;
            dataUploadFragment.llForward = null;
            dataUploadFragment.rlRefresh = null;
            dataUploadFragment.rlBottomText = null;
            dataUploadFragment.tvBottomSave = null;
            dataUploadFragment.tvPreviousStep = null;
            dataUploadFragment.tvNextStep = null;
            // Listeners are removed as well as fields nulled, so a view that outlives the fragment
            // no longer holds it through its click handler.
            this.viewForward.setOnClickListener(null);
            this.viewForward = null;
            this.viewBottomSave.setOnClickListener(null);
            this.viewBottomSave = null;
            this.viewPreviousStep.setOnClickListener(null);
            this.viewPreviousStep = null;
            this.viewNextStep.setOnClickListener(null);
            this.viewNextStep = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
