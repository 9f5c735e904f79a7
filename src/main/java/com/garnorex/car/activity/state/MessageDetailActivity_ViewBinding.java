/*
 * Binds the four text views of the message detail screen to MessageDetailActivity's fields and
 * clears them again in unbind. There are no click listeners to wire.
 */
package com.garnorex.car.activity.state;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    /**
     * A missing view id or a wrong view type makes findRequiredViewAsType throw while binding.
     */
    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;
        target.tvFqr = Utils.findRequiredViewAsType(source, R.id.tvFqr, "field 'tvFqr'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvSm = Utils.findRequiredViewAsType(source, R.id.tvSm, "field 'tvSm'", TextView.class);
    }

    /**
     * May run once; a second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvFqr = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvSm = null;
    }
}
