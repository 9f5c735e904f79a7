package com.garnorex.car.fragment.contract;

import android.content.Intent;

import com.garnorex.car.activity.full.QySignFileUploadActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.utils.TextUtil;

/**
 * Sign way picked for the pending row: "1" local e-sign (or the paper upload for a company signing
 * offline), "2" remote e-sign by SMS, "3"/"4" company online/offline. "000" and "cancel" do nothing.
 */
class SignWayPickListener implements ActionPickPopup.OnItemPickedListener {
    final ContractSignFragment fragment;

    SignWayPickListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPicked(ActionPickPopupBean item) {
        String type = item.getMethodType();
        if ("1".equals(type)) {
            signLocally();
        } else if ("2".equals(type)) {
            signRemotely();
        } else if ("3".equals(type)) {
            fragment.signType = "2";
            fragment.tvQsXz.setText("签署选择:线上签署");
            fragment.updateSignFlag(fragment.signType);
        } else if ("4".equals(type)) {
            fragment.signType = "1";
            fragment.tvQsXz.setText("签署选择:线下签署");
            fragment.updateSignFlag(fragment.signType);
        }
    }

    private void signLocally() {
        SigningListBean row = fragment.signingList.get(fragment.pendingCount);
        if (TextUtil.isEmpty(row.getYxFileAid())) {
            fragment.showMessage("合同链接还在生成中，请刷新查询");
            return;
        }
        if ("2".equals(AppPrefs.getKhType()) && "1".equals(fragment.signType) && fragment.submitted) {
            // Company offline: the signed paper contract is uploaded instead.
            Intent intent = new Intent(fragment.getActivity(), QySignFileUploadActivity.class);
            intent.putExtra("cjCode", 1);
            intent.putExtra("pflSignStatus", false);
            fragment.startActivityForResult(intent, 100);
        } else {
            fragment.buildSignFileList(row);
            fragment.openSignFile(row.getYxFileAid(), 1, "", "pdf");
        }
        if ("1".equals(AppPrefs.getKhType())) {
            fragment.requestSignWay("1");
        }
    }

    private void signRemotely() {
        // The SMS goes to the lessee (role "1") or the guarantor (role "3"), message type "8".
        if (fragment.submitted) {
            if ("1".equals(AppPrefs.getKhType()) && "1".equals(fragment.preApprovalCarInfo.getSourceChannel())) {
                fragment.showDialog("存在风险，建议客户到店签署", "确定", "取消", 1, null,
                        v -> fragment.sendCommonSms("1", "8"));
            } else {
                fragment.sendCommonSms("1", "8");
            }
            if ("1".equals(AppPrefs.getKhType())) {
                fragment.requestSignWay("2");
            }
        } else {
            if (!"1".equals(AppPrefs.getKhType())
                    && "1".equals(fragment.signingList.get(fragment.pendingCount).getLocalOrRemoteStatus())) {
                fragment.showDialog("存在风险，建议客户到店签署", "确定", "取消", 1, null,
                        v -> fragment.sendCommonSms("3", "8"));
                return;
            }
            fragment.sendCommonSms("3", "8");
        }
    }
}
