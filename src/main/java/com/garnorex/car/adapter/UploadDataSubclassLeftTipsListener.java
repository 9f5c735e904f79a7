/*
 * Click listener that posts a NameHolder event holding the subclass product's left tips text on
 * the default EventBus, where any NameHolder subscriber receives it. The adapter reference it
 * keeps is not used.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.NameHolder;

import org.greenrobot.eventbus.EventBus;

class UploadDataSubclassLeftTipsListener implements View.OnClickListener {

    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    UploadDataSubclassLeftTipsListener(UploadDataSubclassGdAdapter subclassGdAdapter, UploadDataSubclassProduct subclassProduct) {
        adapter = subclassGdAdapter;
        product = subclassProduct;
    }

    @Override
    public void onClick(View view) {
        EventBus eventBus = EventBus.getDefault();
        NameHolder nameHolder = new NameHolder(product.getLeftTips());
        eventBus.post(nameHolder);
    }
}
