/*
 * ButterKnife-style binding for EmpowerH5Activity. The constructor looks up the WebView, the
 * button row and three buttons by id, stores them in the activity's fields and attaches a separate
 * click listener to each button; unbind clears those fields and listeners. The lookups are
 * required ones, so a layout missing any of these ids fails in the constructor.
 */
package com.garnorex.car.activity.pre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.ControlWebView;

public class EmpowerH5Activity_ViewBinding implements Unbinder {
    private EmpowerH5Activity target;

    /**
     * Kept only so that unbind can detach the listeners after the activity's fields are cleared.
     */
    private View tvStepView;
    private View tvNextView;
    private View tvSignView;

    @UiThread
    public EmpowerH5Activity_ViewBinding(EmpowerH5Activity empowerH5Activity, View view) {
        target = empowerH5Activity;

        empowerH5Activity.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", ControlWebView.class);
        empowerH5Activity.llStepNextSign = Utils.findRequiredViewAsType(view, R.id.ll_step_next_sign, "field 'llStepNextSign'", LinearLayout.class);
        View tvStep = Utils.findRequiredView(view, R.id.tv_previous_step, "field 'tvStep' and method 'onViewClicked'");
        empowerH5Activity.tvStep = Utils.castView(tvStep, R.id.tv_previous_step, "field 'tvStep'", TextView.class);

        tvStepView = tvStep;

        tvStep.setOnClickListener(new EmpowerH5ClickListener(this, empowerH5Activity));

        View tvNext = Utils.findRequiredView(view, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");

        empowerH5Activity.tvNext = Utils.castView(tvNext, R.id.tv_next, "field 'tvNext'", TextView.class);

        tvNextView = tvNext;
        tvNext.setOnClickListener(new EmpowerH5SecondClickListener(this, empowerH5Activity));


        View tvSign = Utils.findRequiredView(view, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");

        empowerH5Activity.tvSign = Utils.castView(tvSign, R.id.tv_sign, "field 'tvSign'", TextView.class);

        tvSignView = tvSign;
        tvSign.setOnClickListener(new EmpowerH5ThirdClickListener(this, empowerH5Activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        EmpowerH5Activity empowerH5Activity = target;
        // A second unbind throws, since target is set to null on the first one.
        if (empowerH5Activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        empowerH5Activity.webView = null;
        empowerH5Activity.llStepNextSign = null;
        empowerH5Activity.tvStep = null;
        empowerH5Activity.tvNext = null;
        empowerH5Activity.tvSign = null;

        // Listeners are removed through the kept views, because the activity's fields were set to
        // null above.
        tvStepView.setOnClickListener(null);
        tvStepView = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;

        tvSignView.setOnClickListener(null);
        tvSignView = null;
    }
}
