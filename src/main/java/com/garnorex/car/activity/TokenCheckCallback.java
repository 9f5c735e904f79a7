/*
 * Handles the splash screen's token check. The check passes only when the code is "200", the data
 * is true and an access token is stored. Then it marks the login state and moves to HomeActivity;
 * any other result or error opens the login screen.
 */
package com.garnorex.car.activity;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class TokenCheckCallback implements ResponseCallback<BaseResponse<Boolean>> {
  final SplashActivity activity;

  TokenCheckCallback(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse<Boolean> data) {
    if ("200".equals(data.getCode()) && data.getData()) {
      // If the server confirms but no token is stored, this returns without navigating anywhere,
      // so the splash screen stays.
      if (TextUtil.isEmpty(AppPrefs.getAccessToken())) return;
      AppPrefs.setLoginState(true);
      activity.finishAndNavigate(HomeActivity.class);
    } else {
      activity.openLogin();
    }
  }

  @Override
  public void onError(String p1) {
    activity.openLogin();
  }
}
