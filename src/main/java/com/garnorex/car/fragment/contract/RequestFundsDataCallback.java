/*
 * Stores the file listing for one upload category of RequestFundsFragment and refreshes the
 * matching counters. Categories "1" and "39" each cache their JSON in their own AppPrefs slot and
 * write a count into a TextView. Any other category uses the general slot, refreshes the upload
 * grid and recounts the sub-categories. The refresh spinner is finished whether the request
 * succeeds, fails or errors.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.string.StringUtil;

class RequestFundsDataCallback implements ResponseCallback<BaseResponse<Object>> {
  final RequestFundsFragment fragment;

  /**
   * Chooses which AppPrefs slot and which counters this reply updates.
   */
  final String category;

  RequestFundsDataCallback(RequestFundsFragment fragment, String category) {
    this.fragment = fragment;
    this.category = category;
  }

  @Override
  public void onSuccess(BaseResponse<Object> response) {
    if("200".equals(response.getCode())){
      if("1".equals(category)){
        AppPrefs.setUploadDataMap3(JsonUtil.toJson(response.getData()));
        fragment.contractStatus = DataDictionaryUtils.json2MapFileBeanSize3("1");
        // The count is turned into display text, so a count of 3 shows as "3".
        fragment.tvContractNum.setText(StringUtil.emptyString(String.valueOf(fragment.contractStatus)));
      }else if("39".equals(category)){
        AppPrefs.setUploadDataMap2(JsonUtil.toJson(response.getData()));
        fragment.bankCardCount = DataDictionaryUtils.json2MapFileBeanSize2("39");
        fragment.tvBankPicNum.setText(StringUtil.emptyString(String.valueOf(fragment.bankCardCount)));
      }else {
        // The general slot is written before notifyDataSetChanged, so the upload grid rebinds
        // against the new data.
        AppPrefs.setUploadDataMap(JsonUtil.toJson(response.getData()));
        fragment.uploadAdapter.notifyDataSetChanged();
        fragment.invoiceCount = DataDictionaryUtils.json2MapFileBeanSize("33");
        fragment.contractPicCount = DataDictionaryUtils.json2MapFileBeanSize("38");
        // For "新车" (new car), vehicleLicenseCount keeps its previous value; every other car type
        // recounts sub-category "45".
        if(!"新车".equals(fragment.carType))
          fragment.vehicleLicenseCount = DataDictionaryUtils.json2MapFileBeanSize("45");
      }
    }else {
      fragment.showToast(response.msg);
    }

    fragment.rlRefresh.finishRefresh();
  }

  @Override
  public void onError(String error) {
    fragment.rlRefresh.finishRefresh();
  }
}
