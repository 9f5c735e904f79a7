/*
 * Click handler that posts a FileTotalEvent on the default EventBus with the product's right
 * subclass code, the value 1 and the adapter's selectedIndex.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FileTotalEvent;

import org.greenrobot.eventbus.EventBus;

class RightSubclassClickListener implements View.OnClickListener {
    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    RightSubclassClickListener(UploadDataSubclassGdAdapter adapter, UploadDataSubclassProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Differs from RightSubclassDetailClickListener only in passing 1 instead of 2.
        // selectedIndex is read at click time.
        EventBus.getDefault().post(new FileTotalEvent(product.getProductRightSubclassCode(), 1, adapter.selectedIndex));
    }
}
