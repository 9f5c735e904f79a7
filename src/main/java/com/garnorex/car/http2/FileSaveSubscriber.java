/*
 * Subscribes to a download's response body and hands it to a new FileDownloader bound to this
 * download's callback. onStart clears the shared cancel flag and onNext saves the body.
 * onCompleted and onError close the loading dialog and end with callback.onFinish. The unsubscribe
 * hook added in the constructor also closes the dialog, so every way the subscription ends closes
 * it. dismissLoading may therefore run twice, which does no harm because the helper only dismisses
 * a dialog that is showing.
 */
package com.garnorex.car.http2;

import android.content.Context;

import com.garnorex.car.listener.FileDownloader;
import com.garnorex.car.net.callback.FileSaveCallback;
import com.garnorex.car.utils.CommonDialogUtils;
import com.garnorex.car.wedgit.LoadingDialog;

import okhttp3.ResponseBody;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

/**
 * Saves a downloaded body through FileDownloader, which reports to the callback. The loading
 * dialog is closed on every end.
 */
class FileSaveSubscriber extends Subscriber<ResponseBody> {
    private final FileSaveCallback callback;
    private final Context context;
    private final LoadingDialog loadingDialog;

    FileSaveSubscriber(FileSaveCallback callback, Context context, LoadingDialog loadingDialog) {
        this.callback = callback;
        this.context = context;
        this.loadingDialog = loadingDialog;
        // A download cancelled by unsubscribing gets no end callback, so its dialog closes here.
        add(Subscriptions.create(this::dismissLoading));
    }

    /**
     * A new download is not cancelled by an earlier one's cancel flag.
     */
    @Override
    public void onStart() {
        FileDownloader.cancelled = false;
        callback.onStart();
    }

    /**
     * A new FileDownloader each time, so this download reports to its own callback (getInstance
     * keeps the first caller's).
     */
    @Override
    public void onNext(ResponseBody body) {
        new FileDownloader(callback).downloadFile(context, body);
    }

    @Override
    public void onCompleted() {
        dismissLoading();
        callback.onFinish();
    }

    /**
     * The request failed, so nothing is downloading any more and the next call starts again.
     */
    @Override
    public void onError(Throwable e) {
        dismissLoading();
        FileDownloader.downloading = false;
        callback.onFailure(e);
        // onFinish also follows onFailure, so a caller can put its end-of-download cleanup in
        // onFinish alone.
        callback.onFinish();
    }

    private void dismissLoading() {
        // A null dialog means none was shown, so there is nothing to close.
        if (loadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(loadingDialog);
        }
    }
}
