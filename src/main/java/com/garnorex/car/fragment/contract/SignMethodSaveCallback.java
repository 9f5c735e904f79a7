/*
 * After the sign method is saved, this writes the fragment's signType onto the row at pendingCount
 * and stores that row as JSON in AppPrefs. Customer type "2" then opens the sign dialog, and other
 * types load applicant info using the constructor's signType. Failure codes show the message, and
 * errors are ignored.
 */
package com.garnorex.car.fragment.contract;

import com.google.gson.Gson;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SignMethodSaveCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractSignFragment fragment;
    final int signType;

    SignMethodSaveCallback(ContractSignFragment fragment, int signType) {
        this.fragment = fragment;
        this.signType = signType;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // pendingCount must still point at the row from the last tap. The row object in
            // signingList is changed in place before it is serialized.
            SigningListBean bean = fragment.signingList.get(fragment.pendingCount);
            bean.setQyQsMethod(fragment.signType);
            AppPrefs.setQsUserInfo(new Gson().toJson(bean));
            if ("2".equals(AppPrefs.getKhType())) {
                // Local-or-remote status "2" opens the dialog with "000", and any other status
                // opens it with "2".
                if ("2".equals(bean.getLocalOrRemoteStatus())) {
                    fragment.showSignDialog("1", "000", false);
                } else {
                    fragment.showSignDialog("1", "2", false);
                }
            } else {
                fragment.loadApplyCustomerInfo(signType, bean.getZcrxzqsfs());
            }
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
