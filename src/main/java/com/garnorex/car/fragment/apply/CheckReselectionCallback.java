/*
 * Handles the reply to a reselection check for DataUploadFragment. On a "200" code it stores the
 * returned bean in checkReselectionBean, where RebuildCheckCallback later reads it, and then picks
 * one next step: a protocol-form request, submitOrderInfo, sendOrderInfoToYx, or a toast naming
 * the sign method.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CheckReselectionBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class CheckReselectionCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CheckReselectionBean>> {
  final DataUploadFragment fragment;

  CheckReselectionCallback(DataUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<CheckReselectionBean> res) {
    if ("200".equals(res.getCode())) {
      fragment.checkReselectionBean = res.getData();
      if ("1".equals(res.getData().getSfkcx())) {
        // When the role-id list has entries it takes priority over the rebuildsqb flag. A null or
        // empty list falls through to the rebuildsqb check.
        if (res.getData().getRebuildPFLRoleId() != null && res.getData().getRebuildPFLRoleId().size() > 0) {
          fragment.requestProtocolForm(res.getData().getRebuildPFLRoleId());
        } else if ("1".equals(res.getData().getRebuildsqb())) {
          fragment.submitOrderInfo();
        } else {
          fragment.sendOrderInfoToYx();
        }
      } else {
        if ("1".equals(AppPrefs.getKhType())) {
          fragment.showShortToast("1".equals(fragment.onlineSignMethod) ? "远程签署中" : "本地签署中");
        } else {
          fragment.showShortToast("1".equals(fragment.defaultSignMethod) ? "企业线上签署中" : "企业线下签署中");
        }
      }
    } else {
      fragment.showShortToast(res.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
