/*
 * Handles an address lookup reply for ImproveInformationFragment. On a "200" code it fills the
 * fragment's shared provinceCity object, taking codes from the fragment's own locatedRequests list
 * and names from the returned list, then shows the three names in tvIiJbHjDz. On any other code it
 * shows the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.JsonUtil;

class AddressCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<LocatedRequest>> {

    final ImproveInformationFragment fragment;

    AddressCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<LocatedRequest> response) {

        if ("200".equals(response.getCode())) {

            // An empty list returns early, so provinceCity and the label stay as they were.
            if (response.getData().size() == 0) return;

            // Entry i of the reply is paired with entry i of fragment.locatedRequests, so
            // locatedRequests needs at least as many entries as the reply. Each pass overwrites
            // the same provinceCity, so the last entry's values remain.
            for (int i = 0; i < response.getData().size(); i++) {

                LocatedRequest location = response.getData().get(i);
                // Codes are read across fields: the province code comes from getProvince, the city
                // code from getCountry and the area code from getCity of the request.
                fragment.provinceCity.setProvinceCode(fragment.locatedRequests.get(i).getProvince());
                fragment.provinceCity.setProvinceName(location.getProvince()); // 直接使用返回的省份名称
                fragment.provinceCity.setCityCode(fragment.locatedRequests.get(i).getCountry());
                fragment.provinceCity.setCityName(location.getCountry()); // 直接使用返回的城市名称
                fragment.provinceCity.setAreasCode(fragment.locatedRequests.get(i).getCity());
                fragment.provinceCity.setAreasName(location.getCity()); // 直接使用返回的区域名称
                // Each name goes through JsonUtil.substringString before joining, giving text
                // shaped like name/name/name.
                fragment.tvIiJbHjDz.setText(JsonUtil.substringString(fragment.provinceCity.getProvinceName()) + "/" + JsonUtil.substringString(fragment.provinceCity.getCityName()) + "/" + JsonUtil.substringString(fragment.provinceCity.getAreasName()));

            }

        } else {
            fragment.showMessage(response.msg);

        }
    }

    @Override
    public void onError(String errorMsg) {

    }

}
