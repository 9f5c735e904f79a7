/*
 * Decides what a tap on a signing-list row does. Blocking status codes show a toast and stop.
 * Otherwise the row's index goes into pendingCount and submitted is set from the signer type. Then
 * the tap either shows the sign dialog or calls checkSeal in mode 1 or 2, depending on the
 * AppPrefs customer type and signType.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.listener.IntPairCallback;

/**
 * Handles taps inside a signing-list row. Only the row itself (R.id.item_container, as the
 * adapter reports it) is acted on, and every other action falls through without effect.
 */
class ContractSignItemClickListener implements IntPairCallback {
    final ContractSignFragment fragment;

    ContractSignItemClickListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int action, int index) {
        switch (action) {
            case R.id.item_container:
                // index must be a valid position in signingList. Statuses "0", "200001" and
                // "300021" each end the tap with a toast before any fragment state changes.
                String signStatus = fragment.signingList.get(index).getSignStatus();
                if ("0".equals(signStatus)) {
                    fragment.showToast("合同生成中，请稍后点击刷新");
                    return;
                }
                if ("200001".equals(signStatus)) {
                    fragment.showToast("审批通过时间＞90天，请提回后重新发起申请审批");
                    return;
                }
                if ("300021".equals(signStatus)) {
                    fragment.showToast("请返回上一步，重新生成并确认合同");
                    return;
                }

                // pendingCount and submitted are fragment fields that the method-pick and save
                // callbacks read later, so they are set before any dialog or checkSeal call.
                fragment.pendingCount = index;
                // Signer types "2" and "4" set submitted to false, which leads to checkSeal in
                // mode 2 unless the status "3" check below returns first.
                if ("2".equals(fragment.signingList.get(index).getSignerType()) || "4".equals(fragment.signingList.get(index).getSignerType())) {
                    fragment.submitted = false;
                } else {
                    fragment.submitted = true;
                }
                if ("2".equals(AppPrefs.getKhType())) {
                    if ("1".equals(fragment.signType) && fragment.submitted) {
                        fragment.showSignDialog("1", "000", false);
                        return;
                    }
                    if (fragment.submitted) {
                        fragment.checkSeal(fragment.signingList.get(fragment.pendingCount).getYxFileAid(),1);
                        return;
                    }
                } else {
                    // For customer types other than "2", a row already at status "3" ends the tap
                    // with no action.
                    if (fragment.signingList.size() > 0 &&
                            "3".equals(fragment.signingList.get(index).getSignStatus())) {
                        return;
                    }

                    if (fragment.submitted) {
                        fragment.checkSeal(fragment.signingList.get(fragment.pendingCount).getYxFileAid(),1);
                        return;
                    }
                }

                fragment.checkSeal(fragment.signingList.get(fragment.pendingCount).getYxFileAid(),2);
                break;
        }
    }
}
