/*
 * Applies a dictionary pick to the field the user tapped, chosen by fragment.clickedViewId. The
 * entry's label goes on screen and its value goes into preApprovalCarInfo.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class DictionarySelectListener implements DictionaryCallback {
    final ImproveInformationFragment fragment;

    DictionarySelectListener(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary dict) {

        switch (fragment.clickedViewId) {

            // tv_ii_jb_xb stores through setAxb and tv_ii_jb_zj_lx through setAzjlx; any other id
            // leaves everything unchanged.
            case R.id.tv_ii_jb_xb:
                fragment.tvIiJbXb.setText(dict.getDictLabel());
                fragment.preApprovalCarInfo.setAxb(dict.getDictValue());
                break;

            case R.id.tv_ii_jb_zj_lx:
                fragment.tvIiJbZjLx.setText(dict.getDictLabel());
                fragment.preApprovalCarInfo.setAzjlx(dict.getDictValue());
                break;


        }

    }
}
