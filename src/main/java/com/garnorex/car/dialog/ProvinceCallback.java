/*
 * Handles the province list reply for CityAreaDialog. The first entry of the list from getData is
 * removed, and a list that is empty after that returns without an alert. With refresh set, the
 * list goes to loadItems at level 0. Otherwise provinces is replaced, and provinceCode restores
 * provinceIndex and provinceName.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class ProvinceCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
    final CityAreaDialog dialog;
    final boolean refresh;

    ProvinceCallback(CityAreaDialog dialog, boolean refresh) {
        this.dialog = dialog;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            List<Dictionary> data = response.getData();
            if (!data.isEmpty()) {
                // As an example, a reply of five entries is reduced to four, and a reply of one
                // entry ends up empty and returns at the next check.
                data.remove(0);
            }
            if (response.getData().size() == 0) {
                return;
            }
            if (refresh) {
                dialog.loadItems(response.data, 0);
            } else {
                dialog.provinces.clear();
                for (int i = 0; i < response.data.size(); i++) {
                    Dictionary dic = response.data.get(i);
                    // The stored index is the position in the reduced list, which matches
                    // provinces after the clear and addAll. An empty provinceCode skips matching.
                    if (!TextUtil.isEmpty(dialog.provinceCode) && dialog.provinceCode.equals(dic.getBrcode())) {
                        dialog.provinceIndex = i;
                        dialog.provinceName = dic.getBrname();
                        dialog.refreshSelection(true);
                    }
                }
                dialog.provinces.addAll(response.data);
            }
        } else {
            dialog.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
