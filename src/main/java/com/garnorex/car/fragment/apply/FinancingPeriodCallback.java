/*
 * Handles the term query for FinancingInformationFragment. The response data goes through JSON
 * into period beans, termAdapter filters them against residualRate, and they fill termList for
 * display. The adapter's selected item becomes selectedTerm. When saveCarInfo exists, that term is
 * copied into tvRzQx and costBean, and its down-payment and tail-payment scale strings are split
 * into range arrays. The flags then choose whether the first value of each range is applied to the
 * fields, seek bars and costBean, and whether financing items are reloaded.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.string.StringUtil;

class FinancingPeriodCallback implements ResponseCallback<BaseResponse<Object>> {

    /**
     * 重新获取期限
     * =true， 成功后要装载比例数据
     */
    private final boolean applyScales;

    /**
     * 再次加载融资项目
     * =true，成功后应该再次获取融资项目
     */
    private final boolean reloadRates;

    final FinancingInformationFragment fragment;

    FinancingPeriodCallback(FinancingInformationFragment fragment, boolean applyScales, boolean reloadRates) {
        this.fragment = fragment;
        this.applyScales = applyScales;
        this.reloadRates = reloadRates;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            // termList is cleared and refilled in place rather than replaced.
            if (fragment.termList.size() > 0) {
                fragment.termList.clear();
            }
            fragment.termList.addAll(fragment.termAdapter.filterPeriods(DataDictionaryUtils.toFinancingPeriodBean(JsonUtil.toJson(response.getData())), fragment.residualRate));
            fragment.termAdapter.setData(fragment.termList);

            fragment.rvRzQx.setVisibility(View.VISIBLE);

            fragment.selectedTerm = fragment.termAdapter.getSelectedItem();

            // Without saveCarInfo the terms are still shown, but costBean is untouched and neither
            // flag is acted on.
            if (fragment.saveCarInfo == null) {
                return;
            }
            fragment.tvRzQx.setText(fragment.selectedTerm.getPeriod());
            fragment.costBean.setArzqx(fragment.selectedTerm.getPeriod());
            System.out.println("默认显示的期限：" + fragment.selectedTerm.getPeriod() + "\t\t" + fragment.costBean.getArzqx());
            // For example, "20,30,40" gives {"20","30","40"}. Element 0 becomes the default below,
            // and the array sets the seek bar limits.
            fragment.firstRatioRange = fragment.selectedTerm.getDownPayScale().split(",");
            fragment.lastRatioRange = fragment.selectedTerm.getTailPayScale().split(",");

            if (applyScales) {
                fragment.etRzSfBl.setText(fragment.firstRatioRange[0]); //填充选中的首付比例数字
                // The text is read back, so the seek bar gets the displayed value as an int and
                // costBean gets it as a double.
                fragment.fvRzSfBl.setProgress(StringUtil.isDoubleReturnInt(fragment.etRzSfBl.getText().toString()));   //将比例填充进滚动条
                fragment.costBean.setFsfbl(StringUtil.isReturnDouble(fragment.etRzSfBl.getText().toString()));   //填充至接口参数

                fragment.etRzWkBl.setText(fragment.lastRatioRange[0]);
                fragment.fvRzWkBl.setProgress(StringUtil.isDoubleReturnInt(fragment.etRzWkBl.getText().toString()));
                fragment.costBean.setFwfbl(StringUtil.isReturnDouble(fragment.etRzWkBl.getText().toString()));

                //根据默认选择设置首付和尾款比例的范围
                fragment.updateSeekbar(fragment.firstRatioRange, fragment.fvRzSfBl);        //更新Seekbar的界限
                fragment.updateSeekbar(fragment.lastRatioRange, fragment.fvRzWkBl);
            }

            if (reloadRates) {
                // This is requested only after termList, selectedTerm and both ranges are updated.
                fragment.loadFinancingItems(true);
            }
        }

    }

    @Override
    public void onError(String errorMsg) {

    }

}
