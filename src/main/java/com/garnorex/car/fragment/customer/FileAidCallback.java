/*
 * Handles a file-list response for EnterpriseMainBorrowerInfoFragment. On code "200" it takes the
 * aid of the last FileBean, stores it in the path field matched by type, and asks the fragment to
 * download it with the same type. Any other code shows the response message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.net.response.BaseListResponse;

class FileAidCallback implements ResponseCallback<BaseListResponse<FileBean>> {
  final EnterpriseMainBorrowerInfoFragment fragment;

  final String type;

  FileAidCallback(EnterpriseMainBorrowerInfoFragment fragment, String type) {
    this.fragment = fragment; this.type = type;
  }

  @Override
  public void onResponse(BaseListResponse<FileBean> response) {
    if ("200".equals(response.getCode())) {
        // On success, a null or empty list does nothing, and the path fields keep their values.
        if (response.getData() != null && response.getData().size()!=0) {
          // The last entry wins: with three beans, index 2 is used.
          FileBean fileBean = response.getData().get(response.getData().size() - 1);
          if ("10".equals(type)){
            // The type-to-field mapping matches Base64ImageCallback: "10" sets
            // businessLicensePath, "165" sets idFrontPath, and anything else sets idBackPath.
            fragment.businessLicensePath = fileBean.getAid();
           fragment.downloadFile(fragment.businessLicensePath,type);
          }else if ("165".equals(type)){
            fragment.idFrontPath = fileBean.getAid();
            fragment.downloadFile(fragment.idFrontPath,type);
          }else {
            fragment.idBackPath = fileBean.getAid();
            fragment.downloadFile(fragment.idBackPath,type);
          }
        }
    }else{
      fragment.showError(response.msg);
    }
  }

  @Override
  public void onError(String errorMsg) {
  }
}
