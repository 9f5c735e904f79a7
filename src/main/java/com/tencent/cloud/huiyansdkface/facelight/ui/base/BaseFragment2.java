/*
 * Base for fragments that build their UI inside a shared frame. onCreateView inflates the base
 * layout, keeps its inner LinearLayout and the inflater, and then calls initViews, where
 * subclasses use addContentView and findViewById. Both helpers read fields that onCreateView sets,
 * so they only work from initViews onward.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {
    private LinearLayout container;
    private LayoutInflater inflater;

    public abstract void initViews();

    /**
     * The cast to T is unchecked, so a wrong type fails at the call site, and the lookup covers
     * only views inside the container.
     */
    public <T> T findViewById(int i) {
        return (T) this.container.findViewById(i);
    }

    public View addContentView(int i) {
        // The layout is inflated with no parent, so it gets match_parent in both directions here
        // before it is added.
        View inflate = this.inflater.inflate(i, (ViewGroup) null);
        inflate.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.container.addView(inflate);
        // Returns the container, not the view that was just inflated.
        return this.container;
    }

    public int getColorRes(int i) {
        // While the fragment is detached, this returns 0 and the string helper returns "", with a
        // warning, instead of calling getResources or getString.
        if (isAdded()) {
            return getResources().getColor(i);
        }
        HyLogger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
        return 0;
    }

    public String getStringRes(int i) {
        if (isAdded()) {
            return getString(i);
        }
        HyLogger.warn("BaseFragment", "the faceRecordFragment is not attached to Activity");
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.inflater = layoutInflater;
        View inflate = layoutInflater.inflate(R.layout.wbcf_base_fragment_layout, viewGroup, false);
        this.container = (LinearLayout) inflate.findViewById(R.id.wbcf_contain);
        initViews();
        return inflate;
    }
}
