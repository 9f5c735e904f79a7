/*
 * Applied to each request observable so that subscribing and unsubscribing run on RxJava's IO
 * scheduler, while every onNext, onCompleted and onError call is delivered on the Android main
 * thread.
 */
package com.garnorex.car.http2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.ResponseBody;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Runs the call on the IO threads and delivers the result on the main thread, where the
 * subscribers show dialogs and call the screens back.
 */
class ResponseTransformer implements Observable.Transformer<ResponseBody, ResponseBody> {
    final ResultCallbacks owner;

    ResponseTransformer(ResultCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public Observable<ResponseBody> call(Observable<ResponseBody> observable) {
        // A Handler on the main looper, passed as an Executor through mainHandler::post, so
        // Schedulers.from queues each emission on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(mainHandler::post));
    }
}
