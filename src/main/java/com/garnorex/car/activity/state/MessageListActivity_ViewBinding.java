/*
 * Binds MessageListActivity's refresh layout, message list and empty-state text from the inflated
 * layout. unbind nulls those fields so the activity drops them.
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

public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;

    /**
     * Runs on the UI thread; each id must exist with the named type, or the lookup throws and
     * names the field in the error.
     */
    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        this.target = target;
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rL_REFRESH, "field 'rlRefresh'", SmartRefreshLayout.class);
        target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    /**
     * A second unbind throws IllegalStateException because target was already set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlRefresh = null;
        target.rvMessageList = null;
        target.tvNoData = null;
    }
}
