/*
 * Runs on the main thread and hands a computed result to the task's callback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils;

final class CallbackRunnable implements Runnable {
    final Object result;
    final CallableTask task;

    CallbackRunnable(CallableTask callableTask, Object obj) {
        this.task = callableTask;
        this.result = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AsyncExecutor.ResultCallback resultCallback = this.task.callback;
        // A null callback skips delivery, and an exception thrown by the callback is printed
        // rather than passed on to the Looper.
        if (resultCallback != null) {
            try {
                resultCallback.onResult(this.result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
