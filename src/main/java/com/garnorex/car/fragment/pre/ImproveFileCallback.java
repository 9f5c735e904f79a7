/*
 * Handles a file-list reply for one ID card side: the last file's aid is stored on the fragment
 * and passed straight back to fetchFileById with the same type.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.net.response.BaseListResponse;

class ImproveFileCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<FileBean>> {
    /**
     * Side selector given by the caller; "82" picks the front, and any other value, null included,
     * picks the back.
     */
    final String aidType;
    final ImproveInformationFragment fragment;

    ImproveFileCallback(ImproveInformationFragment fragment, String str) {
        this.fragment = fragment;
        this.aidType = str;
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onResponse(BaseListResponse<FileBean> baseListResponse) {
        if (!"200".equals(baseListResponse.getCode())) {
            this.fragment.showError(baseListResponse.msg);
        } else if (baseListResponse.getData() == null || baseListResponse.getData().size() == 0) {
        } else {
            // A null or empty list ends the call with no change; otherwise the last entry is used,
            // so a list of three files gives index 2.
            FileBean bean = baseListResponse.getData().get(baseListResponse.getData().size() - 1);
            // "82" marks the front side of the ID card
            if ("82".equals(this.aidType)) {
                this.fragment.idCardFrontPath = bean.getAid();
                this.fragment.fetchFileById(this.fragment.idCardFrontPath, this.aidType);
                return;
            }
            this.fragment.idCardBackPath = bean.getAid();
            this.fragment.fetchFileById(this.fragment.idCardBackPath, this.aidType);
        }
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
