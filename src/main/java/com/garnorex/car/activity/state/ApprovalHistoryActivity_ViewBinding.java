/*
 * ButterKnife binding for ApprovalHistoryActivity. The constructor finds the refresh layout, the
 * list and the empty-text view in the inflated source view and stores them in the activity's
 * fields; unbind clears those fields again.
 */
package com.garnorex.car.activity.state;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApprovalHistoryActivity_ViewBinding implements Unbinder {
    private ApprovalHistoryActivity target;

    @UiThread
    public ApprovalHistoryActivity_ViewBinding(ApprovalHistoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another type, and the quoted
        // field name goes into the error message.
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.a_approval_history_rl, "field 'rlRefresh'", SmartRefreshLayout.class);
        target.rvSelect = Utils.findRequiredViewAsType(source, R.id.a_approval_history_rv_list, "field 'rvSelect'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.a_approval_history_tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalHistoryActivity target = this.target;
        // A second unbind is an error, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRefresh = null;
        target.rvSelect = null;
        target.tvNoData = null;
    }
}
