/*
 * Handles a sales questionnaire save reply, where action picks what follows a "200" code: 0 opens
 * HomeActivity, 1 selects step 1 and reloads the questionnaire, and 2 or 3 reload it and show a
 * saved dialog. A failing code only toasts res.msg and does not call fillData.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.entity.SalesQuestionnaireSelectBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class SalesQuestionnaireSaveCallback2 implements ResultCallbacks.ResponseCallback<BaseResponse<SalesQuestionnaireSelectBean>> {
  final SalesQuestionnaireFragment fragment;
  final int action;

  SalesQuestionnaireSaveCallback2(SalesQuestionnaireFragment fragment, int action) {
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public void onSuccess(BaseResponse<SalesQuestionnaireSelectBean> res) {
    if ("200".equals(res.getCode())) {
      // Action values other than 0 to 3 leave the switch without doing anything.
      switch (action) {
        case 0:
          fragment.navigateTo(HomeActivity.class);
          break;
        case 1:
          ((ApplyMainActivity) fragment.getActivity()).selectStep(1);
          fragment.requestQuestionnaire();
          break;
        case 2:
        case 3:
          fragment.requestQuestionnaire();
          fragment.showConfirmDialog("销售问卷已保存", 2, new SalesSaveNavigateClickListener2(SalesQuestionnaireSaveCallback2.this));
          break;
      }
    } else {
      fragment.showShortToast(res.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
