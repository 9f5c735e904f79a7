/*
 * Shows a retry dialog after a flash resource error. The dialog is built only while the
 * presenter's retryDialog is null and is then stored there. Later runs reuse it, keeping the
 * message it was created with, because the text is set only on creation. Before it is built, any
 * exit or tips dialog is dismissed and cleared. Its title and button labels come from the SDK's
 * text config, and its buttons go to FlashErrorDialogListener.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class FlashErrorDialogTask implements Runnable {
    final LightVerifyPresenter presenter;
    final String message;
    final String errorType;
    final String errorCode;
    final String errorReason;

    FlashErrorDialogTask(LightVerifyPresenter lightVerifyPresenter, String str, String str2, String str3, String str4) {
        this.presenter = lightVerifyPresenter;
        this.message = str;
        this.errorType = str2;
        this.errorCode = str3;
        this.errorReason = str4;
    }

    @Override
    public void run() {
        // With no activity the task does nothing, since the dialog is built on the activity.
        if (this.presenter.getActivity() != null) {
            if (this.presenter.retryDialog == null) {
                if (this.presenter.exitDialog != null) {
                    this.presenter.exitDialog.dismiss();
                    this.presenter.exitDialog = null;
                }
                if (this.presenter.tipsDialog != null) {
                    this.presenter.tipsDialog.dismiss();
                    this.presenter.tipsDialog = null;
                }
                TipDialog dialog = new TipDialog(this.presenter.getActivity());
                dialog.setTitleText(this.presenter.sdkManager.getKycTexts().kyc_internet_error);
                dialog.setMessageText(this.message);
                dialog.setRetryText(this.presenter.sdkManager.getKycTexts().kyc_try_again);
                dialog.setQuitText(this.presenter.sdkManager.getKycTexts().kyc_no_more);
                this.presenter.retryDialog = dialog;
                // The window gets a translucent background drawable.
                this.presenter.retryDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
                this.presenter.retryDialog.setOnButtonClickListener(new FlashErrorDialogListener(this));
            }
            // The activity is checked again, and show is skipped while the activity is finishing.
            if (this.presenter.getActivity() != null && !this.presenter.getActivity().isFinishing()) {
                HyLogger.debug(LightVerifyPresenter.TAG, "mDialog.show()");
                this.presenter.retryDialog.show();
            }
        }
    }
}
