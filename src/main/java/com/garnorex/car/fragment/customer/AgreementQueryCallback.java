/*
 * Handles the agreement-query response for the enterprise fragment. Unless all four authorization
 * flags in the data are true, it treats the person as unauthorized and may show a tip; when all
 * are true, types 0 and 2 set the authorized flag and reload.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class AgreementQueryCallback implements ResponseCallback<BaseResponse<QueryAgreementBean>> {
  final EnterpriseMainBorrowerInfoFragment fragment;
  final int type;
  final boolean showTip;

  AgreementQueryCallback(EnterpriseMainBorrowerInfoFragment fragment, int type, boolean showTip) {
    this.fragment = fragment;
    this.type = type;
    this.showTip = showTip;
  }

  @Override
  public void onSuccess(BaseResponse<QueryAgreementBean> response) {
    if ("200".equals(response.getCode())) {
      // One false flag is enough for this branch: isIspan true but isGrispan false still counts as
      // unauthorized.
      if(!response.getData().isIspan() || !response.getData().isPtispan() || !response.getData().isYsispan() || !response.getData().isGrispan()) {
        if(type == 0) {
          // Only type 0 clears frAuthorized and locks the edit fields; other types at most get the
          // message.
          fragment.frAuthorized = false;

          fragment.disableEdits();
        }

        if (showTip) {
          fragment.showMessage(type == 0 ? "法人没有授权" : "担保人没有授权");
        }
      } else {
        // Types 0 and 2 mark the fragment as authorized and reload the customer info, once: the
        // reload asks again.
        if((type == 0 || 2 == type) && !fragment.frAuthorized) {
          fragment.frAuthorized = true;

          fragment.selectCompanyUser(true, 0);
        }
      }
    } else {
      fragment.showErrorMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
