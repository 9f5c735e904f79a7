/*
 * Applies a configuration code picked in the dialog that CarModelDialogCallback opens. It first
 * resets the fields that follow it in the form: model year, registration province, and
 * registration city together with tvCarDyFw and ifSupMort. It then stores the entry as
 * selectedModel and writes its model value to tvCarModel and to carInfo's acx.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.TextUtil;

//选择配置代码
class CarModelSelectListener implements DictionaryCallback
{

    final CarModelDialogCallback parent;

    CarModelSelectListener(CarModelDialogCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onDictionaryLoaded(Dictionary result)
    {
        // Each reset block runs only when its label shows text, so a field that was never filled
        // is left alone; the series chosen earlier is kept.
        if (!TextUtil.isEmpty(parent.fragment.tvCarYear.getText().toString()))
        {
            parent.fragment.tvCarYear.setText("");
            parent.fragment.carInfo.setModelYear("");
            parent.fragment.selectedYear = null;
        }
        if (!TextUtil.isEmpty(parent.fragment.tvCarSpSf.getText().toString()))
        {
            parent.fragment.tvCarSpSf.setText("");
            parent.fragment.carInfo.setRegisteredProvince("");
            parent.fragment.carInfo.setRegisteredProvincename("");
            parent.fragment.registeredProvinceDict = null;
        }
        if (!TextUtil.isEmpty(parent.fragment.tvCarSpCs.getText().toString()))
        {
            parent.fragment.tvCarSpCs.setText("");
            parent.fragment.carInfo.setRegisteredCity("");
            parent.fragment.carInfo.setRegisteredCityname("");
            parent.fragment.provinceDict = null;
            parent.fragment.tvCarDyFw.setText("");
            parent.fragment.carInfo.setIfSupMort("");
        }

        parent.fragment.selectedModel = result;
        parent.fragment.tvCarModel.setText(result.getModel());

        // 更新车型配置代码
        parent.fragment.carInfo.setAcx(result.getModel());
    }
}
