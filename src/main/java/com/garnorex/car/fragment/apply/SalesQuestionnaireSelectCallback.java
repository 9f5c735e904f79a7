/*
 * Loads the sales questionnaire into SalesQuestionnaireFragment. A "200" code stores the data in
 * selectBean and fills the form from it; any other code toasts res.msg.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.SalesQuestionnaireSelectBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class SalesQuestionnaireSelectCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SalesQuestionnaireSelectBean>> {
  final SalesQuestionnaireFragment fragment;

  SalesQuestionnaireSelectCallback(SalesQuestionnaireFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<SalesQuestionnaireSelectBean> response) {
    SalesQuestionnaireSelectBean bean = null;
    if ("200".equals(response.getCode())) {
      fragment.selectBean = response.getData();
      bean = fragment.selectBean;
    } else {
      fragment.showShortToast(response.msg);
    }
    // fillData is called once for every reply, with null on failure. A "200" reply carrying null
    // data also passes null.
    fragment.fillData(bean);
  }

  @Override
  public void onError(String msg) {
  }
}
