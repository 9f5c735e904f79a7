/*
 * Click listener that posts a NameHolder event carrying the product's tips text on the default
 * EventBus, so any subscriber registered for NameHolder receives it. The adapter reference it
 * keeps is not read.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.UploadDataProduct;

import org.greenrobot.eventbus.EventBus;

class UploadDataLargeProductClickListener implements View.OnClickListener {

    final UploadDataLargeAdapter adapter;
    final UploadDataProduct product;

    UploadDataLargeProductClickListener(UploadDataLargeAdapter uploadDataLargeAdapter, UploadDataProduct uploadDataProduct) {
        adapter = uploadDataLargeAdapter;
        product = uploadDataProduct;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new com.garnorex.car.event.NameHolder(product.getTips()));
    }
}
