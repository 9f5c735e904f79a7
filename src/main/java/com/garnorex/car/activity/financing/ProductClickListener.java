/*
 * On a product tap, it marks the row as selected, stores that product as the activity's current
 * one, clears costBean's save flag and reloads the products with refresh set.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.entity.Product;
import com.garnorex.car.listener.ItemClickListener;

/**
 * 融资产品点击监听
 */
class ProductClickListener implements ItemClickListener {

    final FinanceCalculatorActivity activity;

    ProductClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // 设置产品选中状态
        activity.productsAdapter.setSelectedPosition(position);
        // 获取当前点击的产品对象
        activity.selectedProduct = (Product) activity.products.get(position);
        // 设置为草稿箱已清除
        activity.costBean.setSaveFlag("");
        activity.loadProducts(true);
    }
}
