/*
 * Click listener that posts a FilePathEvent on the default EventBus. The event is built from the
 * product's large and subclass codes, with false as its third argument.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FilePathEvent;

import org.greenrobot.eventbus.EventBus;

class UploadDataSubclassGdClickListener implements View.OnClickListener {

    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    UploadDataSubclassGdClickListener(UploadDataSubclassGdAdapter subclassGdAdapter, UploadDataSubclassProduct subclassProduct) {
        adapter = subclassGdAdapter;
        product = subclassProduct;
    }

    @Override
    public void onClick(View view) {
        EventBus eventBus = EventBus.getDefault();
        // Both codes are read when the click happens, so the event reflects the product object's
        // state at that moment and not its state when the listener was built.
        FilePathEvent event = new FilePathEvent(product.getProductLeftLargeCode(), product.getProductLeftSubclassCode(), false);
        eventBus.post(event);
    }
}
