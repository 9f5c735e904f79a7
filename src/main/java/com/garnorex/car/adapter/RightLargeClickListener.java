/*
 * Click handler that posts a FilePathEvent on the default EventBus with the product's right large
 * code, its right subclass code and true.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FilePathEvent;

import org.greenrobot.eventbus.EventBus;

class RightLargeClickListener implements View.OnClickListener {
    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    RightLargeClickListener(UploadDataSubclassGdAdapter adapter, UploadDataSubclassProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // Both codes are read from the product when the click happens, so later changes to the
        // bean are carried in the event.
        EventBus.getDefault().post(new FilePathEvent(product.getProductRightLargeCode(), product.getProductRightSubclassCode(), true));
    }
}
