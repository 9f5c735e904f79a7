/*
 * Handles camera exceptions by building one text of code, message, cause and stack trace, then
 * either ends the reflect check through the presenter or reports the text as an event.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.error.CameraErrorCallback;
import com.tencent.cloud.huiyansdkface.camera.error.CameraException;
import com.tencent.cloud.huiyansdkface.liveness.helper.ConfigValueParser;
import com.tencent.cloud.huiyansdkface.liveness.report.ReportManager;

class ErrorCallback implements CameraErrorCallback {
    final LightVerifyPresenter presenter;

    ErrorCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(CameraException wbCloudFaceLightError) {
        // Example text: "code=3;msg=...;cause=null;trace=...", where a null cause is appended by
        // StringBuffer as the word null.
        StringBuffer sb = new StringBuffer();
        sb.append("code=");
        sb.append(wbCloudFaceLightError.getCode());
        sb.append(";msg=");
        sb.append(wbCloudFaceLightError.getErrorMessage());
        sb.append(";cause=");
        sb.append(wbCloudFaceLightError.getCause());
        sb.append(";trace=");
        sb.append(ConfigValueParser.getStackTraceString(wbCloudFaceLightError));
        // known camera error codes end the reflect check, any other is only reported
        switch (wbCloudFaceLightError.getCode()) {
            // Codes 1, 11 and 21 map to reflect error -1 and code 3 maps to -2; each of these
            // returns without reporting the event.
            case 1:
                this.presenter.onReflectError(-1, sb.toString());
                return;
            case 3:
                this.presenter.onReflectError(-2, sb.toString());
                return;
            case 11:
            case 21:
                this.presenter.onReflectError(-1, sb.toString());
                return;
            default:
                wbCloudFaceLightError.printStackTrace();
                ReportManager.getInstance().reportEvent(this.presenter.getActivity(), "camera_sdk_exception", sb.toString(), null);
                return;
        }
    }
}
