/*
 * Applies a registration province chosen in a picker. If a city is shown, it is cleared first,
 * along with its carInfo codes, provinceDict, tvCarDyFw and ifSupMort. The entry then becomes
 * registeredProvinceDict, and its brcode and brname go to carInfo.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;

//选择注册省份
class CarProvinceSelectListener implements DictionaryCallback
{

    final VehicleProvinceCallback parent;

    CarProvinceSelectListener(VehicleProvinceCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onDictionaryLoaded(Dictionary result)
    {
        if (!TextUtil.isEmpty(parent.fragment.tvCarSpCs.getText().toString()))
        {
            parent.fragment.tvCarSpCs.setText("");
            parent.fragment.carInfo.setRegisteredCity("");
            parent.fragment.carInfo.setRegisteredCityname("");
            parent.fragment.provinceDict = null;
            parent.fragment.tvCarDyFw.setText("");
            parent.fragment.carInfo.setIfSupMort("");
        }
        parent.fragment.registeredProvinceDict = result;

        // The label shows brname after JsonUtil.substringString, while carInfo keeps brname
        // unaltered.
        parent.fragment.tvCarSpSf.setText(JsonUtil.substringString(result.getBrname()));

        // 更新省份
        parent.fragment.carInfo.setRegisteredProvince(result.getBrcode());
        parent.fragment.carInfo.setRegisteredProvincename(result.getBrname());
    }
}
