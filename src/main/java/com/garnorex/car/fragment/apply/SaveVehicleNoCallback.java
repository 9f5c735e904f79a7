/*
 * Handles the save response for VehicleInformationFragment. On code "200" with a non-empty
 * application number, it records that number on the car info and in AppPrefs, refreshes the
 * fragment, caches the car info, and then acts on stepType.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;

import com.garnorex.car.applyinfo.AppPrefs;

class SaveVehicleNoCallback implements ResponseCallback<BaseResponse<String>> {
  /**
   * Chooses the follow-up: 0 opens HomeActivity, 1 finishes the activity, and 2 or 3 show a
   * success dialog; other values do nothing.
   */
  final int stepType;

  SaveVehicleNoCallback(VehicleInformationFragment fragment, int stepType) {
    this.fragment = fragment;
    this.stepType = stepType;
  }

  @Override
  public void onSuccess(BaseResponse<String> baseResponse) {
    if ("200".equals(baseResponse.getCode())) {
      this.fragment.applyNo = baseResponse.getData();
      // An empty number stops here with a toast, so nothing is stored and there is no navigation.
      if (TextUtil.isEmpty(this.fragment.applyNo)) {
        this.fragment.showToast("申请编号获取为空");
      } else {
        this.fragment.carInfo.setAsqbh(this.fragment.applyNo);
        AppPrefs.setSqbh(this.fragment.applyNo);
        this.fragment.fillFromSaveInfo();
        ApplyMainUtils.getInstance().setSaveCarInfoBean(this.fragment.carInfo);
        switch(this.stepType) {
          case 0:
            this.fragment.openActivity(HomeActivity.class);
            break;
          case 1:
            this.fragment.getActivity().finish();
            break;
          case 2:
          case 3:
            // For stepType 2, confirming the dialog does nothing further, since
            // SaveDialogConfirmListener only changes the step when stepType is 3.
            this.fragment.showDialog("保存成功", 2, new SaveDialogConfirmListener(this));
          default:
            break;
        }
      }
    } else {
      this.fragment.showMessage(baseResponse.msg);
    }
  }

  @Override
  public void onError(String message) {
  }

  final VehicleInformationFragment fragment;
}
