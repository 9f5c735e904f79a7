/*
 * Runs a Callable on the worker thread and posts its result to the main thread.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils;

import java.util.concurrent.Callable;

final class CallableTask implements Runnable {
    final Callable callable;
    final AsyncExecutor.ResultCallback callback;

    CallableTask(Callable callable2, AsyncExecutor.ResultCallback resultCallback) {
        this.callable = callable2;
        this.callback = resultCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If call throws, the stack trace is printed and the callback still gets null, so it
        // cannot tell a failure from a null result.
        Object obj = null;
        try {
            obj = this.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncExecutor.mainHandler.post(new CallbackRunnable(this, obj));
    }
}
