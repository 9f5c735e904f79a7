/*
 * On a product tap, marks that position selected, records the product from the fragment's list and
 * calls requestParamInfo with refresh set.
 */
package com.garnorex.car.fragment.financing;

import android.view.View;

import com.garnorex.car.listener.ItemClickListener;

class ProductClickListener implements ItemClickListener {
    final FinanceCalculatorFragment fragment;

    ProductClickListener(FinanceCalculatorFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * 选择不同的金融产品，更新不同的期限信息
     */
    @Override
    public void onItemClick(View view, int position) {
        fragment.productsAdapter.setSelectedPosition(position);
        fragment.selectedProduct = fragment.products.get(position);
        fragment.requestParamInfo(true);
    }
}
