/*
 * Acts on the option picked from the signing-method popup for the row at pendingCount. Method "1"
 * opens the contract file or the upload screen, and "2" sends an SMS whose arguments depend on
 * submitted. Methods "3" and "4" switch signType to online "2" or offline "1". In risky cases a
 * confirm dialog appears first, and its OK listener sends the same SMS.
 */
package com.garnorex.car.fragment.contract;

import android.content.Intent;

import com.garnorex.car.activity.full.QySignFileUploadActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.utils.TextUtil;

class ContractSignMethodPickListener implements ActionPickPopup.OnItemPickedListener {
    final ContractSignFragment fragment;

    ContractSignMethodPickListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPicked(ActionPickPopupBean item) {
        String methodType = item.getMethodType();
        int i;
        // Maps method types "1" to "4" onto 0 to 3. Any other type becomes -1, which matches no
        // branch below and does nothing.
        switch (methodType) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            case "4":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        if (i != 0) {
            if (i == 1) {
                if (fragment.submitted) {
                    // For customer type "1" with source channel "1", the SMS waits for the risk
                    // dialog. The requestSignWay("2") call below still runs at once for customer
                    // type "1", whether or not the dialog is confirmed.
                    if ("1".equals(AppPrefs.getKhType()) && "1".equals(fragment.preApprovalCarInfo.getSourceChannel())) {
                        fragment.showDialog("存在风险，建议客户到店签署", "确定", "取消", 1, null, new RiskConfirmOnlineListener(this));
                    } else {
                        fragment.sendCommonSms("1", "8");
                    }

                    if ("1".equals(AppPrefs.getKhType())) {
                        fragment.requestSignWay("2");
                    }
                } else {
                    // For customer types other than "1", a row whose local-or-remote status is "1"
                    // needs risk confirmation before SMS "3" is sent.
                    if (!"1".equals(AppPrefs.getKhType()) &&
                            "1".equals(fragment.signingList.get(fragment.pendingCount).getLocalOrRemoteStatus())) {
                        fragment.showDialog("存在风险，建议客户到店签署", "确定", "取消", 1, null, new RiskConfirmOfflineListener(this));
                        return;
                    }
                    fragment.sendCommonSms("3", "8");
                }
            } else if (i == 2) {
                // signType is stored before updateSignFlag so that later row taps and
                // SignMethodSaveCallback read the new choice.
                fragment.signType = "2";
                fragment.tvQsXz.setText("签署选择:线上签署");
                fragment.updateSignFlag(fragment.signType);
            } else if (i == 3) {
                fragment.signType = "1";
                fragment.tvQsXz.setText("签署选择:线下签署");
                fragment.updateSignFlag(fragment.signType);
            }
        } else {
            // Method "1": with no file id there is nothing to open, so the user is asked to
            // refresh.
            if (TextUtil.isEmpty(fragment.signingList.get(fragment.pendingCount).getYxFileAid())) {
                fragment.showMessage("合同链接还在生成中，请刷新查询");
                return;
            }
            // Customer type "2" with offline signType and submitted opens the upload screen with
            // request code 100. Every other case opens the row's file as pdf.
            if ("2".equals(AppPrefs.getKhType()) && "1".equals(fragment.signType) && fragment.submitted) {
                Intent intent = new Intent();
                intent.setClass(fragment.getActivity(), QySignFileUploadActivity.class);
                intent.putExtra("cjCode", 1);
                intent.putExtra("pflSignStatus", false);
                fragment.startActivityForResult(intent, 100);
            } else {
                fragment.buildSignFileList(fragment.signingList.get(fragment.pendingCount));
                fragment.openSignFile(fragment.signingList.get(fragment.pendingCount).getYxFileAid(), 1, "", "pdf");
            }
            if ("1".equals(AppPrefs.getKhType())) {
                fragment.requestSignWay("1");
            }
        }
    }
}
