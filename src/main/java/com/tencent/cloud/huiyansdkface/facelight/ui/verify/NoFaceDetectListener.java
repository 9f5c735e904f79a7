/*
 * Reacts when detection loses the face. Three guards make it return with only a log: a null status
 * object, a status of 6 or above, or status 4 with live check 3 and actState above 1. Otherwise it
 * reports an intermediate event, tears down the will step when the status is 5, resets detection
 * and sets status 2. For live types containing "3" it also stops and hides the flash and restores
 * the tip styling.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.core.detect.face.NoFaceListener;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillManager;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class NoFaceDetectListener implements NoFaceListener {
    final LightVerifyPresenter presenter;

    NoFaceDetectListener(LightVerifyPresenter lightVerifyPresenter) {
        this.presenter = lightVerifyPresenter;
    }

    // Losing the face sends the flow back to the detection step, unless it is already too far along.
    @Override
    public void onNoFace() {
        if (this.presenter.faceVerifyStatus == null) {
            HyLogger.debug(LightVerifyPresenter.TAG, "mFaceVerifyStatus is null,return");
        } else if (this.presenter.faceVerifyStatus.getCurStatus() >= 6) {
            HyLogger.debug(LightVerifyPresenter.TAG, "already in upload,no need reset");
        } else if (this.presenter.faceVerifyStatus.getCurStatus() == 4 && this.presenter.faceVerifyStatus.getCurrentLiveCheck() == 3 && this.presenter.actState > 1) {
            HyLogger.debug(LightVerifyPresenter.TAG, "mState=" + this.presenter.actState + ",no need reset");
        } else {
            HyLogger.debug(LightVerifyPresenter.TAG, "onDetectNoFace");
            // At status 5 the reported event name depends on whether the SDK says an answer is in
            // progress. The will layout is hidden and the face tips come back, and the customer
            // tip returns only when it is enabled.
            if (this.presenter.faceVerifyStatus.getCurStatus() == 5) {
                if (this.presenter.sdkManager.isWillAnswering()) {
                    ReportManager.getInstance().report(this.presenter.getActivity(), "willpage_answer_detect_intermediate", null, null);
                } else {
                    ReportManager.getInstance().report(this.presenter.getActivity(), "willpage_play_detect_intermediate", null, null);
                }
                this.presenter.willLayout.setVisibility(View.GONE);
                this.presenter.faceTipLayout.setVisibility(View.VISIBLE);
                if (this.presenter.showCustomerTip) {
                    this.presenter.customerTipBg.setVisibility(View.VISIBLE);
                    this.presenter.customerTipText.setVisibility(View.VISIBLE);
                }
                if (this.presenter.willTask != null) {
                    this.presenter.willTask = null;
                }
                // After the will is stopped through WillManager, both SDK will flags are cleared
                // to match.
                WillManager.getInstance().stopWill(this.presenter.getChildFragmentManager());
                this.presenter.sdkManager.setWillPlaying(false);
                this.presenter.sdkManager.setWillAnswering(false);
            } else {
                ReportManager.getInstance().report(this.presenter.getActivity(), "facepage_detect_intermediate", null, null);
            }
            // resetDetect runs before the status goes back to 2.
            this.presenter.resetDetect();
            this.presenter.faceVerifyStatus.setCurrentStatus(2);
            // The live type is tested with contains, so any type holding "3" gets the flash
            // cleanup, and the flash step goes back to 0.
            if (this.presenter.liveType.contains("3")) {
                this.presenter.flashView.stopFlash();
                this.presenter.flashView.setVisibility(View.GONE);
                this.presenter.setFlashStep(0);
                this.presenter.resetTipStyle();
                // In black color mode, an enabled customer tip gets the long tip background and
                // black-mode text color again.
                if ("black".equals(this.presenter.uiConfig.getColorMode()) && this.presenter.showCustomerTip) {
                    this.presenter.customerTipBg.setBackgroundResource(R.drawable.wbcf_customer_long_tip_bg);
                    this.presenter.customerTipText.setTextColor(this.presenter.getColorRes(R.color.wbcf_guide_text_black));
                }
            }
        }
    }
}
