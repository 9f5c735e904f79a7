// Stand-in for the face SDK's verify activity (FaceVerifyActivity), which ships only inside the SDK's AAR; the
// permission dialog listeners of this package are its inner classes. It asks for the permissions the face
// provider needs (camera, and the microphone for the will step), then shows the verify screen
// (LightVerifyPresenter). When a permission is refused it says why and offers to ask again or to open the
// app's settings; giving up ends the verification with that reason.
package com.tencent.cloud.huiyansdkface.facelight.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.PermissionList;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.base.BaseStatusBarActivity;
import com.tencent.cloud.huiyansdkface.facelight.ui.verify.LightVerifyPresenter;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.liveness.detect.FaceVerifyControl;

import java.util.ArrayList;
import java.util.List;

public class FaceVerifyActivity extends BaseStatusBarActivity {
    private static final int PERMISSION_REQUEST = 1024;

    TipDialog tipDialog;
    private PermissionList permissionList;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(FaceVerifyControl.getInstance().getConfig().getStyle());
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);
        permissionList = ProviderManager.getInstance().getProvider().getPermissionList();
        if (savedInstanceState == null) {
            requestPermissionAgain();
        }
    }

    /** Asks for the permissions still missing; with none missing the verify screen shows. */
    void requestPermissionAgain() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionList.permissions.keySet()) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            showVerifyScreen();
        } else {
            requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String refused = firstRefused(permissions, grantResults);
        if (refused == null) {
            showVerifyScreen();
            return;
        }
        PermissionList.PermissionTip tip = permissionList.permissions.get(refused);
        boolean openSettings = !shouldShowRequestPermissionRationale(refused);
        tipDialog = new TipDialog(this);
        tipDialog.setTitleText(tip.openTip);
        tipDialog.setMessageText(openSettings ? tip.setupTipAndroid : tip.setupTip);
        tipDialog.setRetryText(openSettings ? "去设置" : "重试");
        tipDialog.setQuitText("退出");
        tipDialog.setOnButtonClickListener(new PermissionDialogListener(this, openSettings, permissions, grantResults));
        tipDialog.show();
    }

    /** The user gave up on the permissions: the verification ends with the reason of the first refused one. */
    void handlePermissionDenied(String[] permissions, int[] grantResults) {
        String refused = firstRefused(permissions, grantResults);
        PermissionList.PermissionTip tip = refused == null ? null : permissionList.permissions.get(refused);
        onPermissionRefused(tip == null ? "用户没有授权" : tip.reason);
    }

    void onPermissionRefused(String reason) {
        FaceVerifyControl.ResultListener listener = FaceVerifyControl.getInstance().getResultListener();
        if (listener != null) {
            listener.onResult(new VerifyResult(false, WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", "41001",
                    "权限异常，未获取权限", reason)));
        }
        finish();
    }

    void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    private String firstRefused(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return permissions[i];
            }
        }
        return null;
    }

    private void showVerifyScreen() {
        getFragmentManager().beginTransaction().replace(containerId, new LightVerifyPresenter()).commit();
    }
}
