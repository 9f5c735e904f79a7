/*
 * Handles the enterprise fragment's save response by type. Type 1 moves the apply activity to step
 * 2; types 2 and 3 copy the legal-person flag, contact phone and ID number into ApplyMainUtils,
 * set located, and may post an EventBus event.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.event.IndexLabelHolder;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

class CustomerSubmitCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final EnterpriseMainBorrowerInfoFragment fragment;
  final int type;

  CustomerSubmitCallback(EnterpriseMainBorrowerInfoFragment fragment, int type) {
    this.fragment = fragment;
    this.type = type;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> response) {
    if ("200".equals(response.getCode())) {
      // The step change casts the host activity, so the fragment must be attached to an
      // ApplyMainActivity.
      if (1 == type) {
        ((ApplyMainActivity) fragment.getActivity()).selectStep(2);
      } else if (2 == type || 3 == type) {
        ApplyMainUtils.getInstance().setFrAndDbr(fragment.customerInfo.getIsLegalPerson());
        // Phone and ID come from the edit fields as they read when the response arrives, not from
        // customerInfo.
        ApplyMainUtils.getInstance().setLxrPhone(fragment.etKhQyFrLxrSj.getText().toString());
        ApplyMainUtils.getInstance().setFrIdCard(fragment.etKhQyFrZjHm.getText().toString());
        fragment.located = true;
        // Type 2 posts the bondman phone only when it is non-empty; type 3 always posts a
        // CodeFlagsHolder with 0, true and false.
        if (2 == type && !TextUtil.isEmpty(fragment.customerInfo.getBondmanPhone())) {
          EventBus.getDefault().post(new IndexLabelHolder(1, fragment.customerInfo.getBondmanPhone()));
        }
        if (3 == type) {
          EventBus.getDefault().post(new CodeFlagsHolder(0, true, false));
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
