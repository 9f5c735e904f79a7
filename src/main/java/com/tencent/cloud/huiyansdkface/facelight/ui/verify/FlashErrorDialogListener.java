/*
 * Handles the buttons of the dialog shown after fetching the flash resource fails, reading the
 * presenter and the error strings through the task that built the dialog.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class FlashErrorDialogListener implements TipDialog.OnButtonClickListener {
    final FlashErrorDialogTask task;

    FlashErrorDialogListener(FlashErrorDialogTask flashErrorDialogTask) {
        this.task = flashErrorDialogTask;
    }

    @Override
    public void onRetry() {
        HyLogger.debug(LightVerifyPresenter.TAG, "click try again");
        if (this.task.presenter.retryDialog != null) {
            this.task.presenter.retryDialog.dismiss();
        }
        // Retry dismisses the dialog but keeps the presenter's reference, so FlashErrorDialogTask
        // reuses this same dialog if the error comes back.
        ReportManager.getInstance().report(this.task.presenter.getActivity(), "facepage_get_flash_res_retry", null, null);
        this.task.presenter.retried = true;
        // The retried flag and status 2 are set before the flash resource is requested again.
        this.task.presenter.faceVerifyStatus.setCurrentStatus(2);
        this.task.presenter.requestFlashResource();
    }

    @Override
    public void onQuit() {
        ReportManager.getInstance().report(this.task.presenter.getActivity(), "facepage_get_flash_res_quit", null, null);
        // Quit reports the quit event and hands the type, code, message and reason captured by the
        // task to quitWithError.
        this.task.presenter.quitWithError(this.task.errorType, this.task.errorCode, this.task.message, this.task.errorReason);
    }
}
