/*
 * Applies a model year picked in the dialog from CarYearDialogCallback. Registration province and
 * city are cleared if shown, the city together with tvCarDyFw and ifSupMort. The entry then
 * becomes selectedYear, its year is written to tvCarYear and carInfo, and queryTocCarInfo is
 * called last.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.TextUtil;

//选择年款
class CarYearSelectListener implements DictionaryCallback
{

    final CarYearDialogCallback parent;

    CarYearSelectListener(CarYearDialogCallback parent)
    {
        this.parent = parent;
    }

    @Override
    public void onDictionaryLoaded(Dictionary result)
    {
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
        parent.fragment.selectedYear = result;

        parent.fragment.tvCarYear.setText(result.getYear());

        // 更新年款
        parent.fragment.carInfo.setModelYear(result.getYear());

        // Called only after carInfo and selectedYear hold the new year; moving it earlier would
        // run it with the previous year still in those fields.
        parent.fragment.queryTocCarInfo();
    }
}
