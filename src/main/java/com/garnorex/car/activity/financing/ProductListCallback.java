/*
 * Handles the reply to the finance calculator's product list request. On a "200" code it stores
 * the products and hands them to productsAdapter. If the list is non-empty, it selects the first
 * product and calls loadProducts(true). In every "200" case it hides tvFinancingProduct and shows
 * rvProduct, even for an empty list.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.entity.Product;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

class ProductListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<Product>> {
    final FinanceCalculatorActivity activity;

    ProductListCallback(FinanceCalculatorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseListResponse<Product> response){
        if("200".equals(response.getCode())){
            activity.products = response.data;
            activity.productsAdapter.setProducts(activity.products);

            if(activity.products.size() > 0){
                activity.selectedProduct = activity.products.get(0);
                activity.loadProducts(true);
            }

            activity.tvFinancingProduct.setVisibility(View.GONE);
            activity.rvProduct.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String errorMessage){
    }
}
