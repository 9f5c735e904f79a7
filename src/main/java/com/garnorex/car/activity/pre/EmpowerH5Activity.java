/*
 * Shows authorization documents one at a time in a WebView and guides the user through them before
 * signing. Documents come from the PreMainUtils sign file list: index picks a SignFile and
 * itemIndex picks a document inside it. The previous and next buttons move itemIndex and request
 * the new document by aid. The sign button either returns the updated list to the caller or, in
 * no-file-list mode, starts the signature canvas, sometimes after an SMS code check first.
 * markFileRead records read state in the shared list and on the server; updateButtons and
 * refreshStepViews keep the three buttons in step with itemIndex.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.activity.loan.SignatureCanvasActivity;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.VerificationCodeDialog;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.AndroidToJs;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.wedgit.ControlWebView;

import java.util.ArrayList;
import java.util.List;

// 授权正文
public class EmpowerH5Activity extends BaseActivity {

    //手机验证码输入弹框
    private VerificationCodeDialog verificationDialog;
    /**
     * Parsed from AppPrefs user info only in the tv_sign branch; submitSign and verifySmsCode read
     * it, so they must run after that branch has set it.
     */
    private SigningListBean signingInfo;

    /**
     * Shared list from PreMainUtils; markFileRead updates read flags in it, and it is sent back to
     * the caller as JSON under "sqFileList".
     */
    private List<SignFile> signFiles;

    /**
     * Position of the SignFile in signFiles whose documents are shown; it is never changed after
     * init.
     */
    private int index = 0;
    /**
     * Position of the current document in that SignFile's list; the previous and next buttons
     * change it by one.
     */
    private int itemIndex = 0;
    /**
     * Recomputed from PreMainUtils.getSignFileUnread on each refreshStepViews call.
     */
    boolean hasUnread = false;
    /**
     * True only when the five-argument start passes true; it makes previous close the screen and
     * sign start the signing flow instead of returning the list.
     */
    boolean isNoFileList = false;

    /**
     * Set to true by loadPdf before each file request.
     */
    boolean isPdf;
    /**
     * Appended as the query string of the asset page pdf.html when the screen opens.
     */
    String localUrl;
    /**
     * Given to the AndroidToJs JavaScript interface, so messages from page script arrive on this
     * EmpowerHandler.
     */
    Handler handler = new EmpowerHandler(this);

    /**
     * This view and the ones below are assigned by EmpowerH5Activity_ViewBinding and set back to
     * null by its unbind.
     */
    ControlWebView webView;

    LinearLayout llStepNextSign;

    TextView tvStep;

    TextView tvNext;

    TextView tvSign;


    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        setTitleAction("授权正文", new EmpowerClickListener(this));

        // Both start methods set index, itemIndex and localUrl; only the second sets isNoFileList,
        // so it defaults to false otherwise.
        localUrl = getIntent().getStringExtra("localUrl");
        index = getIntent().getIntExtra("index", 0);
        itemIndex = getIntent().getIntExtra("itemIndex", 0);
        isNoFileList = getIntent().getBooleanExtra("isNoFileList", false);

        // The document list comes from the PreMainUtils singleton, not the intent; every later
        // signFiles.get(index) call needs it to be filled.
        signFiles = PreMainUtils.getInstance().getSignFileList();
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setLoadWithOverviewMode(true);//适应屏幕大小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        webView.getSettings().setLoadsImagesAutomatically(true);//支持自动加载图片
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(true);
        webView.setWebViewClient(new EmpowerWebViewClient(this));
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(true);//是否可以缩放,默认true
        webView.getSettings().setBuiltInZoomControls(true);//是否显示缩放按钮,默认false
        webView.getSettings().setDomStorageEnabled(true);//设置适应Html5
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        // Registers the bridge under the name AndroidToJs, which page script uses to reach the
        // handler.
        webView.addJavascriptInterface(new AndroidToJs(handler), "AndroidToJs");
        webView.loadUrl("file:///android_asset/pdf.html?" + localUrl);
        webView.setOnScrollChangeListener(new EmpowerWebScrollListener(this));

        if (isNoFileList) {
            tvStep.setText("上一步");
        }
        // Both buttons start visible; on the last document, refreshStepViews (called from
        // updateButtons) hides next and shows sign.
        tvStep.setVisibility(View.VISIBLE);
        tvNext.setVisibility(View.VISIBLE);

        // Next and sign start disabled and are enabled only by a later updateButtons(true) call.
        updateButtons(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empower_h5;
    }

    /**
     * Opens the screen for a result with request code 100; isNoFileList stays false, so signing
     * returns the updated list.
     */
    public static void start(Activity context, int index, int itemIndex, String localUrl) {
        Intent intent = new Intent(context, EmpowerH5Activity.class);
        intent.putExtra("index", index);
        intent.putExtra("itemIndex", itemIndex);
        intent.putExtra("localUrl", localUrl);
        context.startActivityForResult(intent, 100);
    }


    /**
     * Same as the other start, but also sets isNoFileList, which turns sign into the signing flow.
     */
    public static void start(Activity context, boolean isNoFileList, int index, int itemIndex, String localUrl) {
        Intent intent = new Intent(context, EmpowerH5Activity.class);
        intent.putExtra("isNoFileList", isNoFileList);
        intent.putExtra("index", index);
        intent.putExtra("itemIndex", itemIndex);
        intent.putExtra("localUrl", localUrl);
        context.startActivityForResult(intent, 100);
    }

    private void loadFile(String aid, String type) {
        BaseRequest params = new BaseRequest();
        params.putStr("aid", aid);
        // Base64FileCallback receives the response together with the type label passed in.
        RequestHelper.postJsonWithLoading(getContext(), "appService/common/newShow/file", params, true, new Base64FileCallback(this, type));
    }

    /**
     * Sets the enabled state and colours of the three buttons. With a file list, previous is
     * disabled at itemIndex 0 and enabled after it, and on the last document refreshStepViews
     * swaps next for sign; next and sign follow isReadEnabled. Example: three documents, itemIndex
     * 2, isReadEnabled true gives previous enabled, next hidden, and sign shown and enabled.
     */
    void updateButtons(boolean isReadEnabled) {
        if (!isNoFileList) {
            if (itemIndex == 0) {
                tvStep.setEnabled(false);
                tvStep.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
                tvStep.setTextColor(getResources().getColor(R.color.c_FF999999));
            } else {
                tvStep.setEnabled(true);
                tvStep.setBackground(getResources().getDrawable(R.drawable.bg_step_enabled));
                tvStep.setTextColor(getResources().getColor(R.color.c_FF333333));
            }
            if (signFiles.get(index).getSignEmpowerFiles().size() - 1 == itemIndex) {
                //当前为最后一个文件时，控制按钮
                refreshStepViews();
            }
        }
        if (isReadEnabled) {
            tvNext.setEnabled(true);
            tvNext.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvNext.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
            tvSign.setEnabled(true);
            tvSign.setBackground(getResources().getDrawable(R.color.c_FF333333));
        } else {
            tvNext.setEnabled(false);
            tvNext.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNext.setTextColor(getResources().getColor(R.color.c_FF999999));

            tvSign.setEnabled(false);
            tvSign.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
        }
        tvSign.setTextColor(getResources().getColor(isReadEnabled ? R.color.c_FFFFFFFF : R.color.c_FF999999));
    }

    /**
     * Single click entry point for the three buttons, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_previous_step:
                if (isNoFileList) {
                    finish();
                } else {
                    // Never goes below 0 here, because updateButtons has disabled previous at
                    // itemIndex 0 in file-list mode.
                    itemIndex--;
                    loadPdf(((SignEmpowerFile) signFiles.get(index).getSignEmpowerFiles().get(itemIndex)).getAid());
                }
                break;
            case R.id.tv_next:
                // Moves on only when a following file exists, which keeps get() in range.
                if (itemIndex + 1 < signFiles.get(index).getSignEmpowerFiles().size()) {
                    itemIndex++;
                    loadPdf(((SignEmpowerFile) signFiles.get(index).getSignEmpowerFiles().get(itemIndex)).getAid());
                }
                break;
            case R.id.tv_sign:
                if (isNoFileList) {
                    Activity context = getContext();
                    // signType starts as "01" and becomes "02" when khType is "2"; only that case
                    // may divert to the SMS check.
                    String signType = "01";
                    if ("2".equals(AppPrefs.getKhType())) {
                        signType = "02";
                        signingInfo = new Gson().fromJson(AppPrefs.getQsUserInfo(), SigningListBean.class);
                        // Only signing method "2" with signer type "3" waits for an SMS code; the
                        // return skips the canvas, and EmpowerStringCallback receives the dialog
                        // result.
                        if ("2".equals(signingInfo.getQyQsMethod()) && "3".equals(signingInfo.getSignerType())) {
                            //发送验证码
                            verificationDialog = new VerificationCodeDialog(getContext(), signingInfo.getSignerPhone(), "0", new EmpowerStringCallback(this));
                            verificationDialog.show();
                            return;
                        }
                    }
                    // Request code 100: a RESULT_OK for it closes this screen in onActivityResult.
                    SignatureCanvasActivity.start(context, "", signType, 100);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("sqFileList", new Gson().toJson(signFiles));
                    // The result code here is 200, while a back press returns RESULT_OK, so the
                    // caller sees 200 after sign and RESULT_OK after back.
                    setResult(200, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the re-sign request from signingInfo and the stored sqbh and posts it;
     * EmpowerFinishCallback handles the reply. signingInfo must already be set by the tv_sign
     * branch.
     */
    final void submitSign(String supplement) {
        BaseRequest params = new BaseRequest();
        params.putStr("akhxm", signingInfo.getSignerName());//客户姓名
        params.putStr("asqbh", AppPrefs.getSqbh());//授权编号
        params.putStr("azjhm", signingInfo.getSignerID());//证件号码
        params.putStr("code", "3");
        params.putStr("supplement", supplement);//补充说明
        params.putStr("role", signingInfo.getSignerType());//签约人类型
        // Example: in no-file-list mode with two documents in the group, noticeType becomes
        // [signer's type, second document's type]; with one document, or with a file list, it
        // holds only the signer's type.
        List<String> noticeTypes = new ArrayList<>();
        noticeTypes.add(signingInfo.getNoticeType());
        //有多个授权文件时，同时带上第二个文件的告知类型
        if (isNoFileList && signFiles.get(index).getSignEmpowerFiles().size() > 1) {
            noticeTypes.add(((SignEmpowerFile) signFiles.get(index).getSignEmpowerFiles().get(1)).getNoticeType());
        }
        params.putJsonArray("noticeType", JsonUtil.toJsonArr(noticeTypes));
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/repApplySign", params, true, new EmpowerFinishCallback(this));
    }

    /**
     * Disables next and sign before requesting the new document, so they stay off until a later
     * updateButtons(true); refreshStepViews then updates which buttons show for the new itemIndex.
     */
    private void loadPdf(String aid) {
        updateButtons(false);
        isPdf = true;
        loadFile(aid, "pdf");

        refreshStepViews();
    }

    //手机验证码校验
    final void verifySmsCode(String smsCode) {
        // Input that TextUtil counts as empty, or that has fewer than six characters, gets a toast
        // and sends no request.
        if (TextUtil.isEmpty(smsCode) || smsCode.length() < 6) {
            showShortToast("验证码不能为空！");
            return;
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("phoneNum", signingInfo.getSignerPhone());//电话号码
        baseRequest.putStr("asqbh", AppPrefs.getSqbh());//授权编号
        baseRequest.putStr("vc", smsCode);//验证码
        baseRequest.putStr("code", "3");
        baseRequest.putStr("flag", "1");
        // EmpowerDataCallback receives the result of the code check.
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/verifyAuthoSignVc", baseRequest, true, new EmpowerDataCallback(this));
    }

    //　修改授权文件为已阅读
    final void markFileRead() {
        // The local read flag is updated first, so the list returned to the caller shows it
        // whatever the request below returns.
        PreMainUtils.getInstance().updateSignFileListStatus(signFiles, this.index, this.itemIndex);

        SignEmpowerFile signFile = (SignEmpowerFile) signFiles.get(this.index).getSignEmpowerFiles().get(this.itemIndex);

        BaseRequest params = new BaseRequest();
        params.putStr("aid", signFile.getAid());
        params.putStr("asqbh", AppPrefs.getSqbh());
        params.putStr("readStatus", "1");
        // QueryAgreementCallback handles the reply.
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/appReadStatusSave", params, false, new QueryAgreementCallback(this));
    }


    //查询是否有未阅读的授权正文文件
    final void refreshStepViews() {
        // Recomputes hasUnread for the group, then shows previous and sign without next on the
        // last document, or previous and next without sign elsewhere; in no-file-list mode the
        // sign label also depends on khType.
        hasUnread = PreMainUtils.getInstance().getSignFileUnread(signFiles, this.index);
        if (signFiles.get(index).getSignEmpowerFiles().size() - 1 == itemIndex) {
            //当前为最后一个文件时，控制按钮
            tvStep.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            tvSign.setVisibility(View.VISIBLE);
            if (isNoFileList) {
                if ("2".equals(AppPrefs.getKhType())) {
                    tvSign.setText("合同签署");
                } else {
                    tvSign.setText("开始签署");
                }
            }

        } else {
            tvSign.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            tvStep.setVisibility(View.VISIBLE);
        }
    }

    //带值返回
    final void finishWithResult() {
        // Used on back press: returns the list, including read flags set by markFileRead, as JSON
        // with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("sqFileList", new Gson().toJson(signFiles));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from the layout, destroyed and set to null before the base class
        // tear-down.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always ends the screen through finishWithResult, so the caller gets the list; false
        // is returned instead of passing the key to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK matters; for request code 100, which tv_sign uses for the canvas, this
        // screen closes as well.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100:
                finish();
                break;
            default:
                break;
        }
    }


}
