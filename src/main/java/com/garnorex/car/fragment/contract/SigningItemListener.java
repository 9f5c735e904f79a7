package com.garnorex.car.fragment.contract;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.listener.IntPairCallback;

/**
 * Tap on a signer row ("去签署"). Rows that cannot be signed yet show why; otherwise the row
 * becomes the pending one and its contract seal is checked before the sign way is offered
 * (1 for the lessee or company, 2 for a guarantor).
 */
class SigningItemListener implements IntPairCallback {
    final ContractSignFragment fragment;

    SigningItemListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int viewId, int index) {
        if (viewId != R.id.item_container) {
            return;
        }
        SigningListBean row = fragment.signingList.get(index);
        String signStatus = row.getSignStatus();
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
        fragment.pendingCount = index;
        // Signer types "2" and "4" are guarantors; the lessee and the company sign as "submitted".
        fragment.submitted = !("2".equals(row.getSignerType()) || "4".equals(row.getSignerType()));
        if ("2".equals(AppPrefs.getKhType())) {
            // A company signing offline only gets the local (paper upload) way.
            if ("1".equals(fragment.signType) && fragment.submitted) {
                fragment.showSignDialog("1", "000", false);
                return;
            }
        } else if ("3".equals(signStatus)) {
            return;
        }
        fragment.checkSeal(row.getYxFileAid(), fragment.submitted ? 1 : 2);
    }
}
