/*
 * Applies a chosen product to the financing form and then saves it. The entry becomes
 * selectedProduct, and its name, id, getSfczdb, getHylcs and getZllx values fill the views and
 * costBean. Its getZlyt value goes to productLayout. saveProductInfo runs last so that it sees
 * every value set above.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.DataDictionaryUtils;

class FinancingDictionaryCallback implements DictionaryCallback {
    final FinancingInformationFragment fragment;

    FinancingDictionaryCallback(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary data) {
        // 产品信息回调处理
        fragment.selectedProduct = data;
        fragment.tvRzCpName.setText(data.getAcpmc());
        fragment.costBean.setAcpfaid(fragment.selectedProduct.getAcpid());
        fragment.tvRzCzDbCp.setText(DataDictionaryUtils.dictionName("20230511", fragment.selectedProduct.getSfczdb()));
        // This follows the same rule as FinancingCzDbCallback: "1" shows the llRzHyLcs row and
        // anything else hides it.
        fragment.llRzHyLcs.setVisibility("1".equals(fragment.selectedProduct.getSfczdb()) ? View.VISIBLE : View.GONE);
        fragment.costBean.setIsczdb(fragment.selectedProduct.getSfczdb());
        fragment.etRzHyLcs.setText(fragment.selectedProduct.getHylcs());
        fragment.costBean.setHylcs(fragment.selectedProduct.getHylcs());
        fragment.costBean.setApzsx(fragment.selectedProduct.getZllx());
        fragment.productLayout = fragment.selectedProduct.getZlyt();
        fragment.saveProductInfo();
    }
}
