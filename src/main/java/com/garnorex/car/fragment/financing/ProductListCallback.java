/*
 * Fills the product list from a "200" response, picks the product to use and calls
 * requestParamInfo with this callback's refresh flag. An empty list selects nothing and the chain
 * stops there. On success tvFinancingProduct is hidden and rvProduct shown in either case.
 */
package com.garnorex.car.fragment.financing;

import android.view.View;

import com.garnorex.car.entity.Product;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

/**
 * Loads the financing products, selects one and goes on to request that product's terms.
 */
class ProductListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<Product>> {
    final FinanceCalculatorFragment fragment;
    final boolean refresh;

   ProductListCallback(FinanceCalculatorFragment fragmentssss, boolean refreshssss) {
        this.fragment=fragmentssss;
        this.refresh=refreshssss;
    }

    /**
     * 异步获取金融产品，回显到界面
     */
    @Override
    public void onSuccess(BaseListResponse<Product> response) {
        if ("200".equals(response.getCode())) {//交易成功
            this.fragment.products = response.data;
            this.fragment.productsAdapter.setProducts(this.fragment. products);
            if (this.fragment.products.size() > 0) {
                if (this.fragment.initialCostBean != null) {
                    // When restoring, the product matching initialCostBean's getAcpfaid is chosen
                    // and highlighted; findProductIndex must return an index inside the list, or
                    // get throws.
                    int selectIndex = fragment.findProductIndex(this.fragment.products, this.fragment.initialCostBean.getAcpfaid());
                    this.fragment.selectedProduct = this.fragment.products.get(selectIndex);
                    this.fragment.productsAdapter.setSelectedPosition(selectIndex);
                } else {
                    // Without a saved bean the first product is used, but the adapter's selected
                    // position is not set here.
                    this.fragment.selectedProduct = this.fragment.products.get(0);
                }
                this.fragment.requestParamInfo(refresh);
            }

            fragment.tvFinancingProduct.setVisibility(View.GONE);
            fragment.rvProduct.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
