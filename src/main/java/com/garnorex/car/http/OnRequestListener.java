/*
 * Adapts the two-method success and failure style to ResultCallbacks.ResponseCallback. The default
 * onSuccess and onError forward to success and failure, so implementers write only those two.
 */
package com.garnorex.car.http;

import com.garnorex.car.http2.ResultCallbacks;

/**
 * A callback that takes the response as it came: its implementations name no type, so the client hands success
 * the raw response text.
 */
public interface OnRequestListener extends ResultCallbacks.ResponseCallback<Object> {

    void success(Object object);

    void failure(String message);

    @Override
    default void onSuccess(Object response) {
        success(response);
    }

    @Override
    default void onError(String errorMessage) {
        failure(errorMessage);
    }
}
