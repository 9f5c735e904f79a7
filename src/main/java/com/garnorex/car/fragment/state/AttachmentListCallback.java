/*
 * Loads the attachment list into the fragment's shared signFiles, marks every entry with delete
 * type "999", and opens a download dialog over that list. The dialog's events go to
 * FileActionListener, which reads the same signFiles and this callback's tag, so the list must
 * stay set while the dialog is open.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

class AttachmentListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<SignEmpowerFile>> {
    final StateApplyFragment fragment;
    final String tag;

    AttachmentListCallback(StateApplyFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onSuccess(BaseListResponse<SignEmpowerFile> response) {
        if ("200".equals(response.getCode())) {
            fragment.signFiles = response.getData();
            // signFiles is replaced before this check, so a null or empty result still overwrites
            // the previous list and only shows a toast.
            if(fragment.signFiles == null ||fragment.signFiles .size() == 0) {
                fragment.showToast("还未上传相关附件 ");
                return;
            }
            for (int i=0;i< fragment.signFiles .size();i++){
                SignEmpowerFile file = fragment.signFiles .get(i);
                file.setDelType("999");
                fragment.signFiles .set(i, file);
            }
            ContractDownloadDialog dialog = new ContractDownloadDialog(fragment.getActivity(),
                    fragment.signFiles , true,false,new FileActionListener(AttachmentListCallback.this));
            dialog.show();
        }else{
            fragment.showToast("没有合同文件");
        }
    }

    @Override
    public void onError(String error) {
    }
}
