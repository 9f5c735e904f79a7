/*
 * Handles the district list reply for CityAreaDialog, and an empty successful list shows an alert
 * and changes nothing. With refresh set, the list goes to loadItems at level 2. Otherwise areas is
 * replaced by the list, and the saved areaCode is matched against each brcode to restore areaIndex
 * and areaName.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.TextUtil;

class DistrictCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
    final CityAreaDialog dialog;
    final boolean refresh;

    DistrictCallback(CityAreaDialog dialog, boolean refresh) {
        this.dialog = dialog;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            if (response.getData().size() == 0) {
                dialog.showAlert("没有区/县数据");
                return;
            }
            if (refresh) {
                dialog.loadItems(response.data, 2);
            } else {
                dialog.areas.clear();
                for (int i = 0; i < response.data.size(); i++) {
                    Dictionary dic = response.data.get(i);
                    // The stored index is the response position, which stays valid because areas
                    // was cleared before addAll. For example, a match at position 2 gives
                    // areaIndex 2, and areas.get(2) is that same entry. An empty areaCode skips
                    // matching.
                    if (!TextUtil.isEmpty(dialog.areaCode) && dialog.areaCode.equals(dic.getBrcode())) {
                        dialog.areaIndex = i;
                        dialog.areaName = dic.getBrname();
                        dialog.refreshSelection(true);
                    }
                }
                dialog.areas.addAll(response.data);
            }
        } else {
            dialog.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
