/*
 * Applies a list of region results to the main-borrower fragment, pairing each returned item with
 * the locatedRequests entry at the same index.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.net.response.BaseListResponse;

class LocatedRequestListCallback implements ResponseCallback<BaseListResponse<LocatedRequest>> {
  final MainBorrowerInformationFragment fragment;

  LocatedRequestListCallback(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseListResponse<LocatedRequest> response) {
    if ("200".equals(response.getCode())) {
      // An empty list changes nothing; the returned list must be no longer than locatedRequests,
      // since both are read with the same index.
      if (response.getData().size() == 0) {
        return;
      }
      for (int i = 0; i < response.getData().size(); i++) {
        LocatedRequest newRequest = response.getData().get(i);
        // Status flags are checked in order hj, xj, dw; the first equal to 1 picks mode 0, 1 or 2
        // for each item, and if none is 1 nothing is applied.
        if (fragment.hjStatus == 1) {
          fragment.applyRegion(0, fragment.locatedRequests.get(i), newRequest);
        } else if (fragment.xjStatus == 1) {
          fragment.applyRegion(1, fragment.locatedRequests.get(i), newRequest);
        } else if (fragment.dwStatus == 1) {
          fragment.applyRegion(2, fragment.locatedRequests.get(i), newRequest);
        }
      }
    } else {
      fragment.showMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
