/*
 * Fills three address blocks of CorporateGuarantorFragment from a located-lookup reply. Each reply
 * entry at index i is paired with the fragment's locatedList entry at the same index. Codes come
 * from locatedList and display names come from the reply. Index 0 fills hjArea and tvKhJbHjDz,
 * index 1 fills jzArea and tvKhJzd, and every later index fills dwArea and tvKhSrDwDz. A code
 * other than "200" shows the reply's msg instead.
 */
package com.garnorex.car.fragment.customer;

import android.widget.TextView;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.JsonUtil;

class CorporateGuarantorLocatedCallback implements ResponseCallback<BaseListResponse<LocatedRequest>> {
    final CorporateGuarantorFragment fragment;

  CorporateGuarantorLocatedCallback(CorporateGuarantorFragment fragment) {
    this.fragment = fragment;
  }

    @Override
    public void onResponse(BaseListResponse<LocatedRequest> mode) {
        if ("200".equals(mode.getCode())) {
            // An empty list returns early, leaving all three areas and their views as they were.
            if (mode.getData().size() == 0) {
                return;
            }
            // locatedList must hold at least as many entries as the reply, or get(i) throws
            // IndexOutOfBoundsException. Both lists must also be in the same order, since entries
            // are matched only by index.
            for (int i = 0; i < mode.getData().size(); i++) {
                // authenticationTimeBean is the reply entry at index i. Its getters supply the
                // display names only.
                LocatedRequest authenticationTimeBean = (LocatedRequest) mode.getData().get(i);
                if (i == 0) {
                    // The field mapping shifts one level: getProvince feeds the province fields,
                    // getCountry feeds the city fields, and getCity feeds the areas fields. The
                    // same shift holds in all three branches.
                    this.fragment.hjArea.setProvinceCode(((LocatedRequest) this.fragment.locatedList.get(i)).getProvince());
                    this.fragment.hjArea.setProvinceName(authenticationTimeBean.getProvince());
                    this.fragment.hjArea.setCityCode(((LocatedRequest) this.fragment.locatedList.get(i)).getCountry());
                    this.fragment.hjArea.setCityName(authenticationTimeBean.getCountry());
                    this.fragment.hjArea.setAreasCode(((LocatedRequest) this.fragment.locatedList.get(i)).getCity());
                    this.fragment.hjArea.setAreasName(authenticationTimeBean.getCity());
                    // The text is rebuilt from hjArea right after its names are set, so the
                    // display matches the stored names.
                    TextView hjAddressView = this.fragment.tvKhJbHjDz;
                    StringBuilder stringBuilder = new StringBuilder();
                    // The shown text is the three names joined with slashes in province/city/area
                    // order, each first passed through JsonUtil.substringString.
                    stringBuilder.append(JsonUtil.substringString(this.fragment.hjArea.getProvinceName()));
                    stringBuilder.append("/");
                    stringBuilder.append(JsonUtil.substringString(this.fragment.hjArea.getCityName()));
                    stringBuilder.append("/");
                    stringBuilder.append(JsonUtil.substringString(this.fragment.hjArea.getAreasName()));
                    hjAddressView.setText(stringBuilder.toString());
                } else if (1 == i) {
                    this.fragment.jzArea.setProvinceCode(((LocatedRequest) this.fragment.locatedList.get(i)).getProvince());
                    this.fragment.jzArea.setProvinceName(authenticationTimeBean.getProvince());
                    this.fragment.jzArea.setCityCode(((LocatedRequest) this.fragment.locatedList.get(i)).getCountry());
                    this.fragment.jzArea.setCityName(authenticationTimeBean.getCountry());
                    this.fragment.jzArea.setAreasCode(((LocatedRequest) this.fragment.locatedList.get(i)).getCity());
                    this.fragment.jzArea.setAreasName(authenticationTimeBean.getCity());
                    TextView jzAddressView = this.fragment.tvKhJzd;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(JsonUtil.substringString(this.fragment.jzArea.getProvinceName()));
                    stringBuilder2.append("/");
                    stringBuilder2.append(JsonUtil.substringString(this.fragment.jzArea.getCityName()));
                    stringBuilder2.append("/");
                    stringBuilder2.append(JsonUtil.substringString(this.fragment.jzArea.getAreasName()));
                    jzAddressView.setText(stringBuilder2.toString());
                } else {
                    this.fragment.dwArea.setProvinceCode(((LocatedRequest) this.fragment.locatedList.get(i)).getProvince());
                    this.fragment.dwArea.setProvinceName(authenticationTimeBean.getProvince());
                    this.fragment.dwArea.setCityCode(((LocatedRequest) this.fragment.locatedList.get(i)).getCountry());
                    this.fragment.dwArea.setCityName(authenticationTimeBean.getCountry());
                    this.fragment.dwArea.setAreasCode(((LocatedRequest) this.fragment.locatedList.get(i)).getCity());
                    this.fragment.dwArea.setAreasName(authenticationTimeBean.getCity());
                    TextView dwAddressView = this.fragment.tvKhSrDwDz;
                    StringBuilder stringBuilder3 = new StringBuilder();
                    stringBuilder3.append(JsonUtil.substringString(this.fragment.dwArea.getProvinceName()));
                    stringBuilder3.append("/");
                    stringBuilder3.append(JsonUtil.substringString(this.fragment.dwArea.getCityName()));
                    stringBuilder3.append("/");
                    stringBuilder3.append(JsonUtil.substringString(this.fragment.dwArea.getAreasName()));
                    dwAddressView.setText(stringBuilder3.toString());
                }
            }
        } else {
            // The reply's msg is shown, and no area or view is changed.
            this.fragment.showMessage(mode.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
