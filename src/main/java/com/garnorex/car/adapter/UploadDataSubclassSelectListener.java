/*
 * Click listener that posts a FileTotalEvent for the product's subclass code on the default
 * EventBus.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FileTotalEvent;

import org.greenrobot.eventbus.EventBus;

class UploadDataSubclassSelectListener implements View.OnClickListener {

    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    UploadDataSubclassSelectListener(UploadDataSubclassGdAdapter subclassGdAdapter, UploadDataSubclassProduct subclassProduct) {
        adapter = subclassGdAdapter;
        product = subclassProduct;
    }

    @Override
    public void onClick(View view) {
        EventBus eventBus = EventBus.getDefault();
        // selectedIndex is read from the adapter when the click happens, not when the listener is
        // built, so the event carries the latest selection. The middle argument is always 1.
        FileTotalEvent event = new FileTotalEvent(product.getProductLeftSubclassCode(), 1, adapter.selectedIndex);
        eventBus.post(event);
    }
}
