/*
 * Loads the guarantor-registration flag into ContractSignFragment.changeStatus and then continues
 * the signing flow chosen by mode. Mode 1 goes on to load the customer's phone info; any other
 * mode opens the sign dialog at once. Non-"200" responses and errors are dropped silently.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class CustomerInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final ContractSignFragment fragment;

  /**
   * mode picks the follow-up step, and channel is compared against "2" only when mode is not 1.
   */
  final int mode;
  final String channel;

  CustomerInfoCallback(ContractSignFragment fragment, int mode, String channel) {
    this.fragment = fragment;
    this.mode = mode;
    this.channel = channel;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> response) {
    if("200".equals(response.getCode())){
      // On a "200" response getData() must be non-null, because it is dereferenced directly.
      fragment.changeStatus = response.getData().getIsGuarantorRegistered();
      if(1 == mode){
        fragment.loadCustomerPhoneInfo();
      }else {
        // For example, channel "2" with changeStatus "0" opens the dialog with ("000", "2"), while
        // changeStatus "1" or any other channel gives ("1", "000").
        if(!"1".equals(fragment.changeStatus) && !TextUtil.isEmpty(channel) && "2".equals(channel)){
          fragment.showSignDialog("000", "2", false);
        }else {
          fragment.showSignDialog("1", "000", false);
        }
      }
    }
  }

  @Override
  public void onError(String error) {
  }
}
