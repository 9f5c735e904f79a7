/*
 * A HashMap tied to the ResultCallbacks it was built for, with one entry per URL, so a second put
 * for the same URL replaces the first.
 */
package com.garnorex.car.http2;

import java.util.HashMap;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * Download observables of one client, keyed by URL.
 */
class ActiveRequests extends HashMap<String, Observable<ResponseBody>> {
    final ResultCallbacks owner;

    ActiveRequests(ResultCallbacks owner) {
        this.owner = owner;
    }
}
