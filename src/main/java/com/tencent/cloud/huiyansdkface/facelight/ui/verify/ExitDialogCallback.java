/*
 * Handles the exit-confirmation dialog for one exit reason. Confirming stops the reflect view when
 * the verify type contains "3", reports an exit event chosen by the current verify status, then
 * reports user cancellation as error 41000 with the reason. Declining reports a cancel event and
 * dismisses the dialog if it is present.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;

class ExitDialogCallback implements TipDialog.OnDialogButtonClickListener {
    final LightVerifyPresenter presenter;

    final String reason;

    ExitDialogCallback(LightVerifyPresenter presenter, String reason) {
        this.presenter = presenter;
        this.reason = reason;
    }

    @Override
    public void onUserExit() {
        if (this.presenter.verifyType.contains("3")) {
            this.presenter.reflectView.stopReflect();
        }
        // Status 6 picks the upload-page event, status 5 picks a will-page event split by answer
        // mode, and any other status picks the face-page event.
        if (this.presenter.faceVerifyStatus.getCurStatus() == 6) {
            ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "uploadpage_exit_self", this.reason, null);
        } else if (this.presenter.faceVerifyStatus.getCurStatus() == 5) {
            if (this.presenter.answerManager.isAnswerMode()) {
                ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "willpage_answer_exit_self", this.reason, null);
            } else {
                ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "willpage_exit_self", this.reason, null);
            }
        } else {
            ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "facepage_exit_self", this.reason, null);
        }
        this.presenter.reportError("WBFaceErrorDomainNativeProcess", "41000", "用户取消", this.reason);
    }

    @Override
    public void onCancelExit() {
        // Only status 5 gets its own cancel event; status 6 falls under the face-page event here,
        // unlike in onUserExit.
        if (this.presenter.faceVerifyStatus.getCurStatus() == 5) {
            ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "willpage_exit_comfirm_cancel", null, null);
        } else {
            ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "facepage_exit_comfirm_cancel", null, null);
        }
        if (this.presenter.exitDialog != null) {
            this.presenter.exitDialog.dismiss();
        }
    }
}
