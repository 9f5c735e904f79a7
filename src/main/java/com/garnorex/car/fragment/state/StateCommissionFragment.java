/*
 * Fragment showing the fragment_state_commission layout with no view setup of its own; newInstance
 * stores canEdit as a boolean argument under "canEdit" before returning it.
 */
package com.garnorex.car.fragment.state;

import android.os.Bundle;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseFragment;

public class StateCommissionFragment extends BaseFragment {

    /**
     * Create the fragment through this factory so the argument bundle is attached before it is
     * added.
     */
    public static StateCommissionFragment newInstance(boolean canEdit) {
        StateCommissionFragment fragment = new StateCommissionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_state_commission;
    }
}
