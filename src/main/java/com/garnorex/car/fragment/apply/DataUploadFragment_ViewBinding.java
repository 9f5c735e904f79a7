/*
 * Binds the data-upload fragment's views to its fields and attaches click listeners to four of
 * them, then undoes all of it in unbind. The constructor looks up each view by resource id in the
 * given root view and casts it to the field's type. It also keeps its own reference to each
 * clickable view, so unbind can remove that view's listener later. Call unbind at most once after
 * the constructor, because a second call throws.
 */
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

import com.garnorex.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DataUploadFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. Unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private DataUploadFragment target;
    /**
     * Kept only so unbind can remove the click listener from these views after the fragment's
     * fields are cleared.
     */
    private View viewForward;
    private View viewBottomSave;
    private View viewPreviousStep;
    private View viewNextStep;

    @UiThread
    public DataUploadFragment_ViewBinding(DataUploadFragment dataUploadFragment, View view) {
        this.target = dataUploadFragment;
        dataUploadFragment.llParent = Utils.findRequiredViewAsType(view, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        dataUploadFragment.rvUploadData = Utils.findRequiredViewAsType(view, R.id.rv_upload_data, "field 'rvUploadData'", RecyclerView.class);
        // Each required lookup throws if the id is not in the layout, and the description string
        // is what appears in that error.
        android.view.View view2 = Utils.findRequiredView(view, R.id.ll_forward, "field 'llForward' and method 'onViewClicked'");
        dataUploadFragment.llForward = Utils.castView(view2, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
        this.viewForward = view2;
        // Each listener receives both this binding and the fragment, and each of the four
        // clickable views gets its own listener class.
        view2.setOnClickListener(new DataUploadFirstClickListener(this, dataUploadFragment));
        dataUploadFragment.rlRefresh = Utils.findRequiredViewAsType(view, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
        dataUploadFragment.rlBottomText = Utils.findRequiredViewAsType(view, R.id.rl_bottom_text, "field 'rlBottomText'", RelativeLayout.class);
        android.view.View view3 = Utils.findRequiredView(view, R.id.tv_bottom_save, "field 'tvBottomSave' and method 'onViewClicked'");
        dataUploadFragment.tvBottomSave = Utils.castView(view3, R.id.tv_bottom_save, "field 'tvBottomSave'", TextView.class);
        this.viewBottomSave = view3;
        view3.setOnClickListener(new DataUploadSecondClickListener(this, dataUploadFragment));
        android.view.View view4 = Utils.findRequiredView(view, R.id.tv_previous_step, "field 'tvPreviousStep' and method 'onViewClicked'");
        dataUploadFragment.tvPreviousStep = Utils.castView(view4, R.id.tv_previous_step, "field 'tvPreviousStep'", TextView.class);
        this.viewPreviousStep = view4;
        view4.setOnClickListener(new DataUploadThirdClickListener(this, dataUploadFragment));
        android.view.View view5 = Utils.findRequiredView(view, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
        dataUploadFragment.tvNextStep = Utils.castView(view5, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        this.viewNextStep = view5;
        view5.setOnClickListener(new DataUploadFourthClickListener(this, dataUploadFragment));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        DataUploadFragment dataUploadFragment = this.target;
        if (dataUploadFragment != null) {
            // Clearing target first means a second unbind falls through to the exception below.
            this.target = null;
            dataUploadFragment.llParent = null;
            dataUploadFragment.rvUploadData = null;
            dataUploadFragment.llForward = null;
            dataUploadFragment.rlRefresh = null;
            dataUploadFragment.rlBottomText = null;
            dataUploadFragment.tvBottomSave = null;
            dataUploadFragment.tvPreviousStep = null;
            dataUploadFragment.tvNextStep = null;
            // Removing the listeners stops these views from holding on to listeners that reference
            // the fragment after unbinding.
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
