/*
 * Applies a vehicle series picked in the dialog from CarSeriesDialogCallback. Every field after
 * the series is reset first: configuration code, model year, registration province, and
 * registration city with tvCarDyFw and ifSupMort. The entry is then stored as selectedSeries, and
 * its car type goes to tvCarSeries and to carInfo's acxi.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.TextUtil;

//选择车型
class CarSeriesSelectListener implements DictionaryCallback
{

    final CarSeriesDialogCallback parent;

    CarSeriesSelectListener(CarSeriesDialogCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onDictionaryLoaded(Dictionary result)
    {
        // Resets run from the configuration code down to the city. A block is skipped when its
        // label is already empty, so a first selection only sets the series.
        if (!TextUtil.isEmpty(parent.fragment.tvCarModel.getText().toString()))
        {
            parent.fragment.tvCarModel.setText("");
            parent.fragment.carInfo.setAcx("");
            parent.fragment.selectedModel = null;
        }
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

        // The series goes to carInfo's acxi, while CarModelSelectListener writes the configuration
        // code to acx.
        parent.fragment.selectedSeries = result;
        parent.fragment.tvCarSeries.setText(result.getCarType());

        // 更新车型
        parent.fragment.carInfo.setAcxi(result.getCarType());
    }
}
