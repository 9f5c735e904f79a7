/*
 * Handles the city list reply for CityAreaDialog, and an empty successful list shows an alert and
 * changes nothing. With refresh set, the list goes to loadItems at level 1. Otherwise cities is
 * replaced by the list, and the saved cityCode is matched against each brcode to restore cityIndex
 * and cityName.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.TextUtil;

class CityCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
    final CityAreaDialog dialog;
    final boolean refresh;

    CityCallback(CityAreaDialog dialog, boolean refresh) {
        this.dialog = dialog;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            if (response.getData().size() == 0) {
                dialog.showAlert("没有城市数据");
                return;
            }
            if (refresh) {
                dialog.loadItems(response.data, 1);
            } else {
                dialog.cities.clear();
                for (int i = 0; i < response.data.size(); i++) {
                    Dictionary dic = response.data.get(i);
                    // The stored index is the response position, which stays valid because cities
                    // was cleared before addAll. For example, a match at position 3 gives
                    // cityIndex 3, and cities.get(3) is that same entry. An empty cityCode skips
                    // matching.
                    if (!TextUtil.isEmpty(dialog.cityCode) && dialog.cityCode.equals(dic.getBrcode())) {
                        dialog.cityIndex = i;
                        dialog.cityName = dic.getBrname();
                        dialog.refreshSelection(true);
                    }
                }
                dialog.cities.addAll(response.data);
            }
        } else {
            dialog.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
