/*
 * Handles the city chosen in the picker opened by VehicleCityCallback. It stores the chosen
 * Dictionary on the fragment, shows its name, and writes its code and name into carInfo. It then
 * sets the mortgage-service controls from the fragment's mortService code and from whether the
 * registered city equals the dealer city.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.JsonUtil;

class CitySelectListener implements DictionaryCallback {

    /**
     * Held only to reach its fragment, which every update below targets.
     */
    final VehicleCityCallback owner;

    CitySelectListener(VehicleCityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDictionaryLoaded(Dictionary selectDict) {
        //选择城市后更新登记城市和抵押服务状态
        owner.fragment.provinceDict = selectDict;
        owner.fragment.tvCarSpCs.setText(JsonUtil.substringString(selectDict.getBrname()));
        owner.fragment.carInfo.setRegisteredCity(selectDict.getBrcode());

        owner.fragment.carInfo.setRegisteredCityname(selectDict.getBrname());

        // With "0001", setMortgageState(true, false) runs only when the cities match, and (false,
        // false) runs otherwise. With "0002", a match does the same, but a mismatch leaves
        // tvCarDyFw enabled with a prompt hint and marks it and labelViews[9] red, so the user
        // must choose. Any other code gives (false, false).
        if ("0001".equals(owner.fragment.mortService)) {
            // getRegisteredCity() here is the brcode just stored from the selection.
            if (owner.fragment.carInfo.getRegisteredCity().equals(owner.fragment.carInfo.getDealerCity())) {
                owner.fragment.setMortgageState(true, false);
            } else {
                owner.fragment.setMortgageState(false, false);
            }
        } else if ("0002".equals(owner.fragment.mortService)) {
            if (owner.fragment.carInfo.getRegisteredCity().equals(owner.fragment.carInfo.getDealerCity())) {
                owner.fragment.setMortgageState(true, false);
            } else {
                owner.fragment.tvCarDyFw.setHint("请选择是否提供抵押服务");
                owner.fragment.labelViews[9].setTextColor(owner.fragment.getResources().getColor(R.color.red));
                owner.fragment.tvCarDyFw.setTextColor(owner.fragment.getResources().getColor(R.color.red));
                owner.fragment.tvCarDyFw.setEnabled(true);
            }
        } else {
            owner.fragment.setMortgageState(false, false);
        }
    }
}
