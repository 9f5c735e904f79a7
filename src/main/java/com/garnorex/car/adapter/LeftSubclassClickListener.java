/*
 * Click handler for an upload-data subclass row. It posts a FileTotalEvent on the default EventBus
 * with the product's left subclass code, the value 2 and the adapter's selectedIndex.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FileTotalEvent;

import org.greenrobot.eventbus.EventBus;

class LeftSubclassClickListener implements View.OnClickListener {
    final UploadDataSubclassGdAdapter adapter;
    final UploadDataSubclassProduct product;

    LeftSubclassClickListener(UploadDataSubclassGdAdapter adapter, UploadDataSubclassProduct product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // selectedIndex is read when the click happens, not when the listener was built, so the
        // event carries the adapter's current selection.
        EventBus.getDefault().post(new FileTotalEvent(product.getProductLeftSubclassCode(), 2, adapter.selectedIndex));
    }
}
