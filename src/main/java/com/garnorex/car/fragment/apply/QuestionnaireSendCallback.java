/*
 * Handles the questionnaire-send reply for SalesQuestionnaireFragment. A "200" code toasts a sent
 * confirmation; any other code toasts res.msg and then calls fillData(null), so the form is filled
 * with no bean.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.SalesQuestionnaireSelectBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class QuestionnaireSendCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SalesQuestionnaireSelectBean>> {
  final SalesQuestionnaireFragment fragment;

  QuestionnaireSendCallback(SalesQuestionnaireFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<SalesQuestionnaireSelectBean> response) {
    if ("200".equals(response.getCode())) {
      fragment.showShortToast("问卷发送成功");
    } else {
      fragment.showShortToast(response.msg);
      fragment.fillData(null);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
