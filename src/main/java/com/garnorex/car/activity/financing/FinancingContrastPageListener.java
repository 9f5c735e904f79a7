/*
 * Keeps the comparison screen in step with its ViewPager. When a page is selected, it records the
 * index and pushes the comma-free purchase price and the option guide price into that page's
 * FinanceCalculatorFragment. It then shows the fragment's monthly figure through setMonthlySupply.
 * Page 1 also calls requestProductsOnce, and other indexes only update currentPlanIndex.
 */
package com.garnorex.car.activity.financing;

import androidx.viewpager.widget.ViewPager;

import com.garnorex.car.fragment.financing.FinanceCalculatorFragment;
import com.garnorex.car.utils.string.StringUtil;

class FinancingContrastPageListener implements ViewPager.OnPageChangeListener {
    final FinancingContrastActivity activity;

    FinancingContrastPageListener(FinancingContrastActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels){
    }

    @Override
    public void onPageSelected(int position){
        activity.currentPlanIndex = position;

        switch(activity.currentPlanIndex){
            case 0:
                FinanceCalculatorFragment fragment = (FinanceCalculatorFragment) activity.planAdapter.getItem(0);
                // Example: "123,456" becomes "123456" before it reaches the fragment.
                fragment.setCarPrice(activity.etPurchasePrice.getText().toString().replace(",", ""));
                fragment.setOptionGuidePrice(activity.contrastTitle);

                // A fragment with no cost bean yet yields "0.00"; otherwise its getFmqkhzj value
                // is used.
                if(fragment.getCostBean() == null) activity.shareTitle = "0.00";
                else activity.shareTitle = fragment.getCostBean().getFmqkhzj();

                break;
            case 1:
                FinanceCalculatorFragment fragment1 = (FinanceCalculatorFragment) activity.planAdapter.getItem(1);
                fragment1.requestProductsOnce();
                fragment1.setCarPrice(activity.etPurchasePrice.getText().toString().replace(",", ""));
                fragment1.setOptionGuidePrice(activity.contrastTitle);

                if(fragment1.getCostBean() == null) activity.shareTitle = "0.00";
                else activity.shareTitle = fragment1.getCostBean().getFmqkhzj();

                break;
            default:
                // Returning here skips setMonthlySupply, so the shown figure keeps its old value.
                return;
        }

        activity.setMonthlySupply(StringUtil.addComma(activity.shareTitle));
    }

    @Override
    public void onPageScrollStateChanged(int state){
    }
}
