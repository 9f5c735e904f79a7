/*
 * Binds BindingCardFragment's views from an inflated layout and attaches click listeners, then
 * undoes all of it in unbind. Five views get both a field and a listener or a listener only, and
 * each listener is its own object built with this binding and the fragment. The references to the
 * clickable views are kept here, so unbind can detach their listeners after the fragment's fields
 * are nulled.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BindingCardFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private BindingCardFragment target;

    private View previewView;

    private View downloadView;

    private View signView;

    private View backView;

    private View signResultView;

    @UiThread
    public BindingCardFragment_ViewBinding(BindingCardFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException, quoting the description
        // string, when the id is absent from the layout or has the wrong type.
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
        target.tvApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_apply_no, "field 'tvApplyNo'", TextView.class);
        target.tvSignStatus = Utils.findRequiredViewAsType(source, R.id.tv_sign_status, "field 'tvSignStatus'", TextView.class);
        target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
        // One lookup serves both the tvPreview field and its click listener; the description names
        // onViewClicked as the bound method.
        View view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
        target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
        // Kept only so that unbind can remove the listener later.
        previewView = view;
        view.setOnClickListener(new BindingCardViewClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
        target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
        downloadView = view;
        view.setOnClickListener(new BindingCardViewClickBinder(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        signView = view;
        view.setOnClickListener(new BindingCardViewClickDelegate(this, target));
        // The refresh layout is assigned but given no listener here; the fragment adds its own in
        // initView.
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
        // img_back and tv_sign_result get listeners only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new BindingCardViewClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sign_result, "method 'onViewClicked'");
        signResultView = view;
        view.setOnClickListener(new BindingCardViewClickRunner(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingCardFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fragment's view fields are nulled so it no longer holds views after unbinding.
        target.tvFileName = null;
        target.tvApplyNo = null;
        target.tvSignStatus = null;
        target.tvUpdateDate = null;
        target.tvPreview = null;
        target.tvDownload = null;
        target.tvSign = null;
        target.rlRefresh = null;
        // Clearing each listener drops the listener's references to this binding and the fragment.
        previewView.setOnClickListener(null);
        previewView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        signView.setOnClickListener(null);
        signView = null;
        backView.setOnClickListener(null);
        backView = null;
        signResultView.setOnClickListener(null);
        signResultView = null;
    }
}
