/*
 * Base fragment that inflates getLayoutId, binds views with ButterKnife and then calls the four
 * setup hooks in a fixed order. The binding is undone in onDestroyView, and the loading dialog is
 * closed in onDestroy. The helper methods all run against the host activity: toasts that skip
 * blank text, MessageDialog wrappers, a loading dialog created on first use, and camera and
 * image-picker launches gated on permissions. The camera uses request code 100 and the picker 200,
 * and their results go to the fragment passed in. Many public methods are aliases that forward to
 * a single implementation.
 */
package com.garnorex.car.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.permissionmodule.PermissionHelper;
import com.garnorex.car.R;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.utils.CommonDialogUtils;
import com.garnorex.car.utils.ToastUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.LoadingDialog;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Abstract base for the app's fragments. Subclasses supply the layout through getLayoutId() and
 * their setup through one of the hooks initView(), initViews(), initData() or loadData(), which
 * run after the views are bound. Toast, dialog, navigation, permission and picker helpers below
 * run against the host activity.
 */
public abstract class BaseFragment extends Fragment {
    /** The inflated layout of getLayoutId(). */
    protected View rootView;
    /** The host activity, kept from onCreateView. */
    protected Activity context;
    /**
     * Stays null until showLoading first runs; dismissLoading checks for that.
     */
    LoadingDialog loadingDialog = null;
    /**
     * Set in onCreateView and used in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * 布局 ID
     *
     * @return layoutId
     */
    protected abstract int getLayoutId();

    /**
     * All four hooks are empty, so a subclass overrides only the ones it needs; onCreateView calls
     * them in the order initView, initViews, initData, loadData.
     */
    protected void initView() {

    }

    protected void initViews() {

    }

    protected void initData() {

    }

    protected void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // context is read again each time the view is created, so it follows the current host.
        context = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        // The views are bound before the hooks run, so every hook may use the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initViews();
        initData();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the ButterKnife-bound view fields are null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // A loading dialog still showing would outlive the fragment's window.
        dismissLoading();
        super.onDestroy();
    }

    public void showToast(String message) {
        // Blank or empty messages are silently ignored, so callers may pass server text without
        // checking it first.
        if (!StringUtil.isBlank(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * The short toast methods below are aliases that all end in showToast; only showLongToast uses
     * the long duration.
     */
    public void showShortToast(String message) {
        showToast(message);
    }

    public void showLongToast(String message) {
        if (!StringUtil.isBlank(message)) {
            ToastUtils.showLong(message);
        }
    }

    public void toastMessage(String message) {
        showToast(message);
    }

    public void showTipToast(String message) {
        showToast(message);
    }

    public void showTip(String message) {
        showToast(message);
    }

    public void showTips(String message) {
        showToast(message);
    }

    public void showHint(String message) {
        showToast(message);
    }

    public void showNotice(String message) {
        showToast(message);
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }

    public void showWarning(String message) {
        showToast(message);
    }

    /**
     * Example: showAlert("") returns early, while showAlert("保存失败") opens a dialog with one 确认
     * button and top 1, which is not the success icon.
     */
    public void showAlert(String message) {
        // Blank messages open no dialog at all.
        if (StringUtil.isBlank(message)) {
            return;
        }
        showMessageDialog(message);
    }

    /**
     * Shows the message in a dialog with one confirm button, not as a toast.
     */
    public void showMessage(String message) {
        showAlert(message);
    }

    /**
     * When the fragment is detached, getActivity() is null and the dialog is skipped without a
     * message.
     */
    private void showMessageDialog(String content) {
        // Nothing is shown once the fragment has left its activity.
        if (getActivity() != null) {
            MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.setMessage(content);
            // The button only closes the dialog.
            messageDialog.setNegativeOnly("确认", 1, null);
            messageDialog.build();
            messageDialog.show();
        }
    }

    /**
     * One-button dialog: the confirm button closes it, then runs clickListener. top picks the icon
     * (2 success, others error).
     */
    public void showConfirmDialog(String content, int top, View.OnClickListener clickListener) {
        if (getActivity() != null) {
            MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.setMessage(content);
            messageDialog.setNegativeOnly("确认", top, clickListener);
            messageDialog.build();
            messageDialog.show();
        }
    }

    /**
     * Two-button dialog. left and leftListener go to one button, right and rightListener to the
     * other; either button closes the dialog before its listener runs.
     */
    public void showConfirmDialog(String content, String left, String right, int top,
                                  View.OnClickListener leftListener, View.OnClickListener rightListener) {
        if (getActivity() != null) {
            MessageDialog messageDialog = new MessageDialog(getActivity());
            messageDialog.setMessage(content);
            messageDialog.setButtons(left, right, top, leftListener, rightListener);
            messageDialog.build();
            messageDialog.show();
        }
    }

    /**
     * showDialog, showTipDialog and showTipsDialog are aliases for the two showConfirmDialog
     * forms.
     */
    public void showDialog(String content, int top, View.OnClickListener clickListener) {
        showConfirmDialog(content, top, clickListener);
    }

    public void showDialog(String content, String left, String right, int top,
                           View.OnClickListener leftListener, View.OnClickListener rightListener) {
        showConfirmDialog(content, left, right, top, leftListener, rightListener);
    }

    public void showTipDialog(String content, int top, View.OnClickListener clickListener) {
        showConfirmDialog(content, top, clickListener);
    }

    public void showTipsDialog(String content, int top, View.OnClickListener clickListener) {
        showConfirmDialog(content, top, clickListener);
    }

    /**
     * Shows the loading dialog on the UI thread, creating it on first use.
     */
    public void showLoading() {
        // runOnUiThread lets callers on a worker thread ask for the dialog; with no host activity
        // the call does nothing.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new LoadingDialogRunnable(this));
        }
    }

    public void dismissLoading() {
        // If the dialog was never created this does nothing, so onDestroy can always call it.
        if (loadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(loadingDialog);
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void navigateTo(Class<?> cls) {
        openActivity(cls);
    }

    /**
     * Asks for the storage permission when it is missing. The request is made for the host
     * activity, so its answer does not come back to the fragment.
     */
    public void requestPdfPermission() {
        // Request code 500 comes back to the host activity's onRequestPermissionsResult.
        if (PermissionHelper.lacksPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            PermissionHelper.requestPermissions(getActivity(), "提示", getString(R.string.permission_request_storage),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 500);
        }
    }

    /**
     * Without the camera permission this only asks for it; the user starts the capture again after
     * granting. With it, the camera writes to outputUri and answers fragment with request code 100.
     */
    public void requestCameraThenCapture(String content, BaseFragment fragment, Uri outputUri) {
        // Code 100 serves both the permission request, which is answered to the activity, and the
        // capture, which is answered to fragment.onActivityResult.
        if (PermissionHelper.lacksPermissions(getActivity(), new String[]{Manifest.permission.CAMERA})) {
            PermissionHelper.requestPermissions(getActivity(), "提示", content,
                    new String[]{Manifest.permission.CAMERA}, 100);
            return;
        }
        startCamera(fragment, outputUri, 100);
    }

    public void launchCamera(String content, BaseFragment fragment, Uri outputUri) {
        requestCameraThenCapture(content, fragment, outputUri);
    }

    public void openCamera(String content, BaseFragment fragment, Uri outputUri) {
        requestCameraThenCapture(content, fragment, outputUri);
    }

    private void startCamera(BaseFragment fragment, Uri outputUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the photo is read from outputUri, not from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // Starting from fragment, not this, sends the result to whichever fragment was passed in.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Single-image pick, as requestStorageThenPick(content, fragment, true).
     */
    public void requestStorageThenPick(String content, BaseFragment fragment) {
        // isCheck true selects single-image mode.
        requestStorageThenPick(content, fragment, true);
    }

    public void launchPicker(String content, BaseFragment fragment) {
        requestStorageThenPick(content, fragment);
    }

    public void openImagePicker(String content, BaseFragment fragment) {
        requestStorageThenPick(content, fragment);
    }

    public void openAlbum(String content, BaseFragment fragment) {
        requestStorageThenPick(content, fragment);
    }

    public void requestPermission(String content, BaseFragment fragment) {
        requestStorageThenPick(content, fragment);
    }

    /**
     * Without the storage permission this only asks for it. With it, the image picker answers
     * fragment with request code 200 and the paths under "select_result".
     */
    public void requestStorageThenPick(String content, BaseFragment fragment, boolean isCheck) {
        // Code 200 serves both the permission request, which is answered to the activity, and the
        // picker, which is answered to fragment.
        if (PermissionHelper.lacksPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            PermissionHelper.requestPermissions(getActivity(), "提示", content,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            return;
        }
        startImagePicker(fragment, 200, isCheck);
    }

    private void startImagePicker(BaseFragment fragment, int requestCode, boolean isCheck) {
        Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
        // With show_camera false, the picker offers only images that already exist.
        intent.putExtra("show_camera", false);
        // isCheck selects mode 0 (single) and !isCheck mode 1 (multi, up to 9 images).
        intent.putExtra("select_count_mode", !isCheck ? 1 : 0);
        // max_select_count of 9 is sent in both modes.
        intent.putExtra("max_select_count", 9);
        fragment.startActivityForResult(intent, requestCode);
    }
}
