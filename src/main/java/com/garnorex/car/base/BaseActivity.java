/*
 * Shared base for the app's screens: onCreate wires swipe-back, view binding, status-bar colour,
 * the activity registries and a message dialog, then hands off to the subclass through
 * getLayoutId() and init(). Lifecycle hooks keep a 30-minute idle logout (onPause stores a
 * timestamp, onResume checks it), re-bind the content click and watermark on each start, and
 * cancel HTTP requests on stop and destroy. Camera, image and PDF helpers first check permissions;
 * a missing permission is requested with a request code, and onRequestPermissionsResult maps that
 * code back to the action to run. The face-verification helpers fill a Bundle and hand it, with a
 * callback wrapping the caller's IntStringCallback, to the verification SDK.
 */
package com.garnorex.car.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.example.permissionmodule.PermissionHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.garnorex.car.R;
import com.garnorex.car.activity.LoginActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.net.HttpClient;
import com.garnorex.car.listener.ActivityStack;
import com.garnorex.car.listener.IntStringCallback;
import com.garnorex.car.utils.ActivityManager;
import com.garnorex.car.utils.CommonDialogUtils;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.ToastUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.LoadingDialog;
import com.garnorex.car.wedgit.WatermarkHelper;

import lib.ui.statusbar.StatusBarHelper;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BGASwipeBackHelper.Delegate {
    protected MessageDialog dialog;
    protected BGASwipeBackHelper swipeBackLayout;
    private Unbinder unbinder;
    public int selectMode=1;
    String message="";
    /**
     * Set by takePhoto() just before the camera starts, so the result handler can find the file
     * the camera wrote.
     */
    public Uri imageUri;
    public String imagePath;
    /**
     * Remembered by requestStorageThenPick() while the storage prompt is open, so the code-200
     * grant branch can start the picker for the same activity and mode.
     */
    private BaseActivity pendingPickActivity;
    private boolean pendingPickCheck;

    // 侧滑返回回调：是否支持侧滑
    @Override
    public boolean isSupportSwipeBack() {
        // Returning true keeps the swipe gesture on for every screen unless a subclass overrides
        // this.
        return true;
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        swipeBackLayout.swipeBackward();
    }

    @Override
    public void onSwipeBackLayoutSlide(float fraction) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onBackPressed() {
        // When isSliding() returns true the back press is consumed here and neither backward() nor the
        // default back handling runs.
        if (swipeBackLayout.isSliding()) {
            return;
        }
        // Lets the helper run the back navigation instead of calling super.onBackPressed()
        // directly.
        swipeBackLayout.backward();
    }

    LoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 初始化侧滑手势
        initSwipeBack();
        // Runs after initSwipeBack(), so swipeBackLayout is already built before any swipe or back
        // callback can use it.
        super.onCreate(savedInstanceState);
        // 加入activitys管理
        ActivityManager.getInstance().add(this);
        // The subclass supplies the layout; ButterKnife.bind on the next line needs it in place,
        // so these two steps keep this order.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        StatusBarHelper.setColor(this, getResources().getColor(R.color.colorPrimary), true);
        ActivityStack.getInstance().push(this);
        dialog = new MessageDialog(this);
        // Last step, so subclasses can rely on the layout, bound views and dialog already
        // existing.
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Deregisters only when the screen is really closing, not on a plain pause.
        if (isFinishing()) {
            ActivityManager.getInstance().remove(this);
        }
        if (AppPrefs.isLoginState()) {
            // The time of the last pause while logged in; onResume compares against it.
            AppPrefs.setRefreshTime(System.currentTimeMillis());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppPrefs.isLoginState()) {
            long currentTime = System.currentTimeMillis();
            // Deadline is the last pause plus 1,800,000 ms (30 minutes). Paused at T and resumed
            // at T+31 min, currentTime > refreshTime, so the token is cleared and the login screen
            // opens.
            long refreshTime = AppPrefs.getRefreshTime() + 30 * 60 * 1000;
            if (AppPrefs.isLoginState() && currentTime > refreshTime) {
                AppPrefs.setAccessToken("");
                AppPrefs.setLoginState(false);
                AppPrefs.setLoginOut(true);
                navigateTo(LoginActivity.class);
                // Closes this screen so back navigation cannot return to it after the forced
                // logout.
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 布局 ID
     *
     * @return layoutId
     */
    protected abstract int getLayoutId();

    protected abstract void init();

    /** View set-up hook that a screen may override; called from its init(). */
    protected void initView() {
    }

    /**
     * 初始化侧滑返回
     */
    private void initSwipeBack() {
        swipeBackLayout = new BGASwipeBackHelper(this, this);
        swipeBackLayout.setSwipeBackEnable(true);
        swipeBackLayout.setIsOnlyTrackingLeftEdge(true);
        swipeBackLayout.setIsWeChatStyle(true);
        swipeBackLayout.setShadowResId(R.drawable.drawable_edge_shadow);
        swipeBackLayout.setIsNeedShowShadow(true);
        swipeBackLayout.setIsShadowAlphaGradient(true);
        swipeBackLayout.setSwipeBackThreshold(0.3f);
        swipeBackLayout.setIsNavigationBarOverlap(false);
    }

    /**
     * 处理 屏幕touch 事件，点击输入框外时隐藏键盘
     *
     * @param ev 输入事件的对象
     * @return 是否使用完本次输入
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();

            // A null or non-input focus makes isTouchOutsideInput() false, so v is never
            // dereferenced when null; screens whose class name contains "LoginActivity" keep their
            // keyboard.
            if (isTouchOutsideInput(v, ev) && !((getClass().toString()).contains("LoginActivity"))) {
                // 隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
                v.clearFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        // 其余事件先交给窗口分发，未处理时再交给 onTouchEvent
        if (getWindow().superDispatchTouchEvent(ev)) return true;
        onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断点击事件是否在某控件外
     *
     * @param view 控件
     * @param ev   输入事件
     * @return 点击事件是否在某控件外
     */
    private boolean isTouchOutsideInput(final View view, final MotionEvent ev) {
        // Only text inputs are tested; anything else, including null, counts as not outside.
        if (view instanceof EditText || view instanceof TextInputLayout) {
            int[] editTextLocation = {0, 0};
            // 获取在当前窗体内的绝对坐标
            view.getLocationInWindow(editTextLocation);
            // 图上左x, 图上左y, 图右下x, 图右下y
            int left = editTextLocation[0];
            int top = editTextLocation[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // Bounds are strict, so a touch exactly on an edge counts as outside. A view at
            // (100,200) sized 300x80 treats only 100<x<400 and 200<y<280 as inside.
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Re-bound on every start, not only in onCreate.
        bindContentClick();
        if (AppPrefs.isLoginState()) {
            // The watermark is drawn only while logged in; a logged-out screen gets none.
            applyWatermark();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Requests still running when the screen leaves view are cancelled, so their callbacks do
        // not reach a stopped screen.
        HttpClient.getInstance(this).getClient().cancelAll();
    }

    @Override
    protected void onDestroy() {
        HttpClient.getInstance(this).getClient().cancelAll();
        // Cleans up the registries filled in onCreate and releases the ButterKnife bindings before
        // the platform destroy runs.
        ActivityStack.getInstance().pop(this);
        unbinder.unbind();
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    protected View getContentView() {
        // First child of the content frame, i.e. the root of the layout from setContentView; null
        // when there is none.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    public void showShortToast(String message) {
        // Null or blank messages are dropped silently.
        if (!StringUtil.isBlank(message)) {
            ToastUtils.showShort(message);
        }
    }

    public void showToast(String message) {
        showShortToast(message);
    }

    public void showHintToast(String message) {
        showShortToast(message);
    }

    public void showLongToast(String message) {
        if (!StringUtil.isBlank(message)) {
            ToastUtils.showLong(message);
        }
    }

    public void showAlert(String message) {
        // Blank text shows nothing; otherwise a new dialog is built on each call.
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

    public void showMessageDialog(String content) {
        if (getContext() != null) {
            // Builds a separate dialog on each call rather than reusing the dialog field; the
            // listener gets both the activity and this dialog.
            MessageDialog messageDialog = new MessageDialog(this);
            DialogConfirmListener positiveListener = new DialogConfirmListener(this, messageDialog);
            messageDialog.setMessage(content);
            messageDialog.setNegativeOnly("确认", 1, positiveListener);
            messageDialog.build();
            messageDialog.show();
        }
    }

    public void postToUiThread() {
        if (getContext() != null) {
            // getContext() is declared to return an Activity, so this test only passes for a
            // non-null result.
            if (getContext() instanceof Activity) {
                getContext().runOnUiThread(new DialogShowTask(this));
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            CommonDialogUtils.dismissLoadingDialog(loadingDialog);
        }
    }

    private boolean recordWillVideo;
    private boolean checkWillVideo;
    private boolean uploadWillVideo;
    boolean faceVerifyStarted;
    boolean videoRecordEnabled;
    boolean faceVerifyFlag;
    private boolean videoUpload;
    private boolean playVoice;
    private String colorMode;
    private String languageCode;
    private String compareType;

    /**
     * Live mode: records the willingness video and checks that recording started, and starts
     * through the SDK's b(...) entry with a live-mode callback.
     */
    public void startFaceVerifyLive(SignAuthorizationBean bean, IntStringCallback response) {
        languageCode = "WBFaceVerifyLanguage_zh_cn";
        colorMode = "white";
        videoRecordEnabled = false;
        faceVerifyFlag = false;
        videoUpload = false;
        playVoice = false;
        recordWillVideo = true;
        checkWillVideo = true;
        uploadWillVideo = false;
        Bundle bundle = new Bundle();
        com.tencent.cloud.huiyansdkface.d.b.c_2.a_2 inputData = new com.tencent.cloud.huiyansdkface.d.b.c_2.a_2(bean.getFaceId(), bean.getOrderNo(), "YOUR_FACE_APP_ID",
                "1.0.0", bean.getNonce(), bean.getUserId(), bean.getSign(), com.tencent.cloud.huiyansdkface.d.f.c_2.a_2.GRADE,
                "YOUR_FACE_LICENCE");
        bundle.putSerializable("inputData", inputData);
        bundle.putBoolean("videoUpload", videoUpload);
        bundle.putBoolean("playVoice", playVoice);
        bundle.putString("customerTipsInLive", "请正对摄像头");
        bundle.putString("customerTipsInUpload", "请正对摄像头");
        bundle.putString("customerLongTip", "");
        bundle.putBoolean("isEnableLog", false);
        bundle.putBoolean("recordWillVideo", recordWillVideo);
        bundle.putBoolean("checkWillVideo", checkWillVideo);
        bundle.putFloat("willMaxPlayVolume", 5f);
        bundle.putBoolean("uploadAndReturnWillVideo", uploadWillVideo);

        // Flagged before the SDK call, so the flag is already set by the time any callback runs.
        faceVerifyStarted = true;
        com.tencent.cloud.huiyansdkface.d.b.c_2.a().b(getContext(), bundle,
                new FaceVerifyLiveCallback(this, response, "FaceVerifyActivity")
        );
    }

    /**
     * Id-card comparison mode: adds language, colour and compare type to the Bundle and starts
     * through the SDK's a(...) entry.
     */
    public void startFaceVerify(SignAuthorizationBean data, IntStringCallback response) {
        languageCode = "WBFaceVerifyLanguage_zh_cn";
        colorMode = "white";
        videoRecordEnabled = false;
        faceVerifyFlag = false;
        videoUpload = false;
        playVoice = false;
        compareType = "idCard";
        Bundle bundle = new Bundle();
        //配置刷脸参数
        com.tencent.cloud.huiyansdkface.d.b.c_2.a_2 inputData = new com.tencent.cloud.huiyansdkface.d.b.c_2.a_2(data.getFaceId(),
                data.getOrderNo(), "YOUR_FACE_APP_ID", "1.0.0", data.getNonce(), data.getUserId(), data.getSign(),
                com.tencent.cloud.huiyansdkface.d.f.c_2.a_2.GRADE, "YOUR_FACE_LICENCE");
        bundle.putSerializable("inputData", inputData);
        //设置语言与色调
        bundle.putString("WBFaceVerifyLanguage", languageCode);
        bundle.putString("colorMode", colorMode);
        //是否上传视频
        bundle.putBoolean("videoUpload", videoUpload);
        //是否播放提示音
        bundle.putBoolean("playVoice", playVoice);
        //刷脸过程中是否录制刷脸视频
        bundle.putBoolean("recordWillVideo", true);
        //是否检查刷脸视频录制功能开启成功
        bundle.putBoolean("checkWillVideo", true);
        //设置底部提示文案
        bundle.putString("customerTipsInLive", "请正对摄像头");
        bundle.putString("customerTipsInUpload", "请正对摄像头");
        bundle.putString("customerLongTip", "");

        //比对类型
        bundle.putString("compareType", compareType);

        // 是否开启sdk内部日志
        bundle.putBoolean("isEnableLog", false);

        faceVerifyStarted = true;
        com.tencent.cloud.huiyansdkface.d.b.c_2.a().a(getContext(), bundle,
                new FaceVerifyCallbackAdapter(this, response)
        );
    }

    /**
     * check permission to take a photo
     */
    public void requestCameraPermission() {
        // Missing permission: ask with code 100 and stop; a grant in onRequestPermissionsResult
        // then runs takePhoto().
        if (PermissionHelper.lacksPermissions(getContext(), new String[]{Manifest.permission.CAMERA})) {
            PermissionHelper.requestPermissions(getContext(), "提示", getString(R.string.permission_request_camera),
                    new String[]{Manifest.permission.CAMERA}, 100);
            return;
        }
        takePhoto();
    }

    /**
     * 拍摄照片
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Named by the current time in milliseconds inside the app's own Pictures folder, so each
        // shot gets a new file.
        imagePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        imageUri = FileUtil.getUri(BaseActivity.this, imagePath); //[把文件路径转换成Android系统的Uri]
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Result code 100, the same number used for the camera permission request.
        startActivityForResult(intent, 100);//启动intent
    }

    /**
     * check permission to choose a photo
     */
    public void requestStorageThenPick(String content,BaseActivity activity,boolean isCheck) {
        // With permission already held, the picker opens at once and the pending fields are left
        // untouched.
        if (PermissionHelper.lacksPermissions(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            pendingPickActivity = activity;
            pendingPickCheck = isCheck;
            PermissionHelper.requestPermissions(getContext(), "提示", content,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            return;
        }
        startImagePicker(activity, 200,isCheck);
    }

    private void startImagePicker(BaseActivity activity, int requestCode,boolean isCheck) {
        Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        // isCheck=false sends mode 1, isCheck=true sends mode 0; at most 9 images, no camera tile.
        intent.putExtra("select_count_mode",!isCheck?1:0);
        intent.putExtra("max_select_count", 9);
        // Started from the given activity, so that activity, not necessarily this one, receives
        // the result.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 给页面内容加水印
     */
    private void applyWatermark() {
        WatermarkHelper.getInstance().apply(this);
    }

    public void pickImage() {
        ((BaseApplication) getApplication()).setSkipLockCheck(true);
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // When no app can handle the intent nothing starts, while the flag above stays set.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, 200);
        }
    }

    public void requestPdfPermission() {
        // Missing permission goes through code 500; its grant branch calls pickPdf().
        if (PermissionHelper.lacksPermissions(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            PermissionHelper.requestPermissions(getContext(), "提示", getString(R.string.permission_request_storage),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 500);
            return;
        }
        pickPdf();
    }

    /**
     * 选择 pdf
     */
    private void pickPdf() {
        ((BaseApplication) getApplication()).setSkipLockCheck(true);
        Intent intent = new Intent(android.content.Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        if (intent.resolveActivity(getPackageManager()) != null) {
            // PDF results come back with code 600, unlike the 500 used for the permission request.
            startActivityForResult(intent, 600);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // Only the first result is checked. If permissions is empty, the denial test is
                // skipped and the action runs.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showAlert("请允许相机权限");
                    return;
                }
                takePhoto();
                break;
            case 200:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showAlert("请允许存储权限");
                    return;
                }
                // A pending request from requestStorageThenPick() wins; the field is cleared so a
                // later code-200 grant falls back to pickImage().
                if (pendingPickActivity != null) {
                    startImagePicker(pendingPickActivity, 200, pendingPickCheck);
                    pendingPickActivity = null;
                    break;
                }
                pickImage();
                break;
            case 500:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showAlert("请允许存储权限");
                    return;
                }
                pickPdf();
                break;
            // After a grant, 10013 runs onRecognizePermissionGranted() and 10014 runs onPermissionReady(). On
            // a denial, both only show the alert.
            case 10013:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showAlert("请允许权限在识别");
                    return;
                }
                onRecognizePermissionGranted();
                break;
            case 10014:
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showAlert("请允许权限在识别");
                    return;
                }
                onPermissionReady();
                break;
        }
    }

    /**
     * Empty hook for subclasses, run after a code-10014 grant.
     */
    public void onPermissionReady() {

    }

    private void onRecognizePermissionGranted() {

    }

    public void navigateTo(Class<?> cls) {
        // Leaves this screen on the back stack.
        startActivity(new Intent(this, cls));
    }

    public void finishAndNavigate(Class<?> cls){
        startActivity(new Intent(getContext(), cls));
        // Finishes getContext() after starting the target.
        getContext().finish();
    };

    /**
     * Skipped when getContext() is null; each call builds and shows a new dialog.
     */
    public void showDialog(String content, String left, String right, int top, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        if (getContext() != null) {
            MessageDialog messageDialog = new MessageDialog(getContext());
            messageDialog.setMessage(content);
            messageDialog.setButtons(left, right, top, leftListener, rightListener);
            messageDialog.build();
            messageDialog.show();
        }
    }

    public void showConfirmDialog(String content, int top, View.OnClickListener clickListener){
        if (getContext() != null) {
            MessageDialog messageDialog = new MessageDialog(getContext());
            messageDialog.setMessage(content);
            messageDialog.setNegativeOnly("确认", top, clickListener);
            messageDialog.build();
            messageDialog.show();
        }
    }

    /**
     * No permission check here; callers such as requestCameraThenCapture() check first.
     */
    public void startCamera(BaseActivity activity, Uri outputUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        activity.startActivityForResult(intent, requestCode);
    }

    public void requestCameraThenCapture(String content, BaseActivity activity, Uri outputUri) {
        if (PermissionHelper.lacksPermissions(getContext(), new String[]{Manifest.permission.CAMERA})) {
            // Shares code 100 with requestCameraPermission(), so after a grant the handler runs
            // takePhoto() with its own path, not outputUri.
            PermissionHelper.requestPermissions(getContext(), "提示", content,
                    new String[]{Manifest.permission.CAMERA}, 100);
            return;
        }
        startCamera(activity, outputUri, 100);
    }

    /**
     * The activity used for dialogs, permission prompts, navigation and the SDK calls in this
     * class.
     */
    protected abstract Activity getContext();

    protected void setTitle(View.OnClickListener listener) {
        // The layout must contain title_back; the cast result is used without a null check.
        LinearLayout back = (LinearLayout) findViewById(R.id.title_back);
        back.setOnClickListener(listener);
    }

    protected void setTitleOnly(String title) {
        TextView titleBar = (TextView) findViewById(R.id.title);
        // Does nothing without a title view; the back area then finishes the screen.
        if (titleBar != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.title_back);
            titleBar.setText(title);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().finish();
                }
            });
        }
    }

    protected void setTitleAction(String title, View.OnClickListener clickListener) {
        TextView titleBar = (TextView) findViewById(R.id.title);
        if (titleBar != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.title_back);
            titleBar.setText(title);
            back.setOnClickListener(clickListener);
        }
    }

    protected void setTitleBar(String title, int drawable, View.OnClickListener clickListener) {
        TextView titleBar = (TextView) findViewById(R.id.title);
        ImageView rightIcon = (ImageView) findViewById(R.id.title_icon);
        if (titleBar != null) {
            LinearLayout back = (LinearLayout) findViewById(R.id.title_back);
            titleBar.setText(title);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().finish();
                }
            });
        }
        // A zero resource id leaves the icon's background as it is.
        if (drawable != 0 && rightIcon != null) {
            rightIcon.setBackgroundResource(drawable);
        }
        // The right-side click is bound whenever title_icon exists, and title_right must then
        // exist too.
        if (rightIcon != null) {
            LinearLayout rightBar = (LinearLayout) findViewById(R.id.title_right);
            rightBar.setOnClickListener(clickListener);

        }
    }

    protected void bindContentClick() {
        View contentView = getContentView();
        if (contentView != null) {
            contentView.setOnClickListener(new ContentClickListener(this));
        }
    }

    protected void bindTitleBack() {
        LinearLayout back = (LinearLayout) findViewById(R.id.title_back);
        back.setOnClickListener(new TitleBackClickListener(this));
    }

    protected void hideKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
