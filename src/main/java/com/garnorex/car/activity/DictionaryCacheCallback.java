/*
 * On a "200" reply, drops the first dictionary entry and stores the rest as JSON through
 * AppPrefs.setDataProvince. Other codes and errors leave the stored value alone.
 */
package com.garnorex.car.activity;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.JsonUtil;

@SuppressWarnings("all")
class DictionaryCacheCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
  final MainActivity activity;

  DictionaryCacheCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseListResponse<Dictionary> response) {
    if ("200".equals(response.getCode())) {
      // The first entry is removed before caching. This needs at least one element, because
      // remove(0) on an empty list throws IndexOutOfBoundsException.
      response.getData().remove(0);
      AppPrefs.setDataProvince(JsonUtil.toJson(response.getData()));
    }
  }

  @Override
  public void onError(String error) {

  }
}
