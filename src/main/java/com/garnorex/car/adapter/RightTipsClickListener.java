/*
 * Click handler that posts the product's right tips text, wrapped in a NameHolder, on the default
 * EventBus.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.NameHolder;

import org.greenrobot.eventbus.EventBus;

class RightTipsClickListener implements View.OnClickListener {
    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    RightTipsClickListener(UploadDataSubclassGdAdapter adapter, UploadDataSubclassProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // getRightTips is read at click time, so the event carries the bean's current text.
        EventBus.getDefault().post(new NameHolder(product.getRightTips()));
    }
}
