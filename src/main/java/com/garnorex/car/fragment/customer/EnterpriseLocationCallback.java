/*
 * Fills two addresses on EnterpriseMainBorrowerInfoFragment from a located-region reply. Reply
 * item i pairs by index with locatedRequests.get(i): codes come from the request and names from
 * the reply. The province, country and city of each item become province, city and area. Item 0
 * fills registeredRegion and tvKhQyZcd, and each later item overwrites businessRegion and
 * tvKhQyJyDz, so with three items the third one wins.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.JsonUtil;

class EnterpriseLocationCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<LocatedRequest>> {
    final EnterpriseMainBorrowerInfoFragment fragment;

    EnterpriseLocationCallback(EnterpriseMainBorrowerInfoFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(BaseListResponse<LocatedRequest> response) {
        if ("200".equals(response.getCode())) {
            // An empty list returns early and leaves both regions and both texts as they were.
            if (response.getData().size() == 0) {
                return;
            }

            for (int i = 0; i < response.getData().size(); i++) {
                LocatedRequest data = response.getData().get(i);

                if (i == 0) {
                    // locatedRequests must hold at least as many entries as the reply, or get(i)
                    // throws.
                    fragment.registeredRegion.setProvinceCode(fragment.locatedRequests.get(i).getProvince());
                    fragment.registeredRegion.setProvinceName(data.getProvince());
                    fragment.registeredRegion.setCityCode(fragment.locatedRequests.get(i).getCountry());
                    fragment.registeredRegion.setCityName(data.getCountry());
                    fragment.registeredRegion.setAreasCode(fragment.locatedRequests.get(i).getCity());
                    fragment.registeredRegion.setAreasName(data.getCity());
                    // The text joins the three names with slashes after each one passes through
                    // JsonUtil.substringString; names A, B and C give A/B/C after that step.
                    fragment.tvKhQyZcd.setText(new StringBuilder().append(JsonUtil.substringString(fragment.registeredRegion.getProvinceName())).append("/").append(JsonUtil.substringString(fragment.registeredRegion.getCityName())).append("/").append(JsonUtil.substringString(fragment.registeredRegion.getAreasName())).toString());
                    continue;
                }

                fragment.businessRegion.setProvinceCode(fragment.locatedRequests.get(i).getProvince());
                fragment.businessRegion.setProvinceName(data.getProvince());
                fragment.businessRegion.setCityCode(fragment.locatedRequests.get(i).getCountry());
                fragment.businessRegion.setCityName(data.getCountry());
                fragment.businessRegion.setAreasCode(fragment.locatedRequests.get(i).getCity());
                fragment.businessRegion.setAreasName(data.getCity());
                fragment.tvKhQyJyDz.setText(new StringBuilder().append(JsonUtil.substringString(fragment.businessRegion.getProvinceName())).append("/").append(JsonUtil.substringString(fragment.businessRegion.getCityName())).append("/").append(JsonUtil.substringString(fragment.businessRegion.getAreasName())).toString());
            }
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
