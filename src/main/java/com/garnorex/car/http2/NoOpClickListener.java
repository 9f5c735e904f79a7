/*
 * A click listener whose onClick does nothing; ResponseSubscriber.onNext gives it to the only
 * button of the code 1000 maintenance dialog.
 */
package com.garnorex.car.http2;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final ResultCallbacks.ResponseSubscriber subscriber;

    NoOpClickListener(ResultCallbacks.ResponseSubscriber subscriber){
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(View v) {
    }
}
