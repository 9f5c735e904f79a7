/*
 * Shows the outcome of a face verification and, before signing, collects agreement consent. start
 * packs a result bean, a status and an error text into the intent; init reads them back and calls
 * showResult, which sets the image and tips and then calls updateViewState to toggle buttons by
 * status. Status 1 posts the verification result to the server and offers continue, 2 shows the
 * error with retry and cancel, and any other value shows the agreements with next and exit. Both
 * retry and a fully checked next post a signAuthorization request built from the bean.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.FaceVerificationResultBean;
import com.garnorex.car.event.EmptyHolder;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.NoUnderlineSpan;

import org.greenrobot.eventbus.EventBus;

public class IdentityAuthenticationActivity extends BaseActivity {
    ImageView ivStart;
    LinearLayout llStart;
    TextView tvTips;
    LinearLayout llError;
    TextView tvError;
    CheckBox ckWtSdk;
    TextView tvRlXySdk;
    CheckBox ckWt;
    TextView tvRlXy;
    LinearLayout llCbLx;
    CheckBox ckLx;
    TextView tvRetry;
    TextView tvContinue;
    TextView tvNext;
    TextView tvTcYz;
    TextView tvCancel;
    /**
     * Defaults to 0, the start state, when the intent carries no status extra.
     */
    private int status = 0;
    FaceVerificationResultBean verificationResult;
    private String errorMessage;

    /**
     * The extra keys written here must match the ones init reads; the caller receives the outcome
     * in onActivityResult under requestCode.
     */
    public static void start(Activity from, FaceVerificationResultBean bean, int status, String error, int requestCode) {
        from.startActivityForResult(new Intent(from, IdentityAuthenticationActivity.class)
                .putExtra("faceVerificationResultBean", bean)
                .putExtra("status", status)
                .putExtra("error", error), requestCode);
    }

    /**
     * Same as start; the result comes back to from under requestCode.
     */
    public static void startForResult(Activity from, FaceVerificationResultBean bean, int status, String error, int requestCode) {
        start(from, bean, status, error, requestCode);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identify_authentication;
    }

    @Override
    protected void init() {
        setTitleOnly("身份认证");
        // The bean extra is required: init and both request methods dereference verificationResult
        // without a null check.
        verificationResult = (FaceVerificationResultBean) getIntent().getSerializableExtra("faceVerificationResultBean");
        errorMessage = getIntent().getStringExtra("error");
        status = getIntent().getIntExtra("status", 0);
        // The extra consent row appears only when the result code is "3", the same case in which
        // onViewClicked demands ckLx.
        llCbLx.setVisibility("3".equals(verificationResult.getCode()) ? View.VISIBLE : View.GONE);
        showResult(status, errorMessage);
    }

    /**
     * 页面初始化时使用
     */
    private void postVerificationResult() {
        // Sends the whole verification bean as the request body, unlike requestSignAuthorization,
        // which picks five fields.
        BaseRequest request = new BaseRequest(verificationResult);
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/faceVerificationResult", request, true, new AuthorizationErrorCallback(this));
    }

    private void requestSignAuthorization() {
        BaseRequest request = new BaseRequest();
        request.putStr("akhxm",verificationResult.getAkhxm());
        request.putStr("azjhm",verificationResult.getAzjhm());
        request.putStr("asqbh",verificationResult.getAsqbh());
        request.putStr("code",verificationResult.getCode());
        // faceType comes from the bean only for code "3"; every other code sends "0". For example,
        // code "1" with faceType "2" still sends "0".
        request.putStr("faceType","3".equals(verificationResult.getCode()) ? verificationResult.getFaceType() : "0");
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/signAuthorization", request, true, new AuthorizationResponseCallback(this));
    }


    /**
     * Shows one action set per status and hides the rest. Calling it with status 1 posts the
     * verification result every time, so repeated calls send repeated requests.
     */
    public void updateViewState(int status) {
        if (1 == status) {
            tvRetry.setVisibility(View.GONE);
            tvContinue.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            tvTcYz.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
            llStart.setVisibility(View.GONE);
            postVerificationResult();
        } else if (2 == status) {
            tvRetry.setVisibility(View.VISIBLE);
            tvContinue.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            tvTcYz.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            llError.setVisibility(View.VISIBLE);
            llStart.setVisibility(View.GONE);
        } else {
            tvRetry.setVisibility(View.GONE);
            tvContinue.setVisibility(View.GONE);
            tvNext.setVisibility(View.VISIBLE);
            tvTcYz.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
            llStart.setVisibility(View.VISIBLE);
            // The agreement texts are built only for the start state; the other states leave them
            // as they were.
            showSdkAgreementText();
            showCfcaAgreementText();
        }
    }

    /**
     * Picks the image and tip text for the status, then hands the same status to updateViewState.
     * Only status 2 writes the error text; for other statuses tvTips and tvError keep whatever
     * text they already had.
     */
    public void showResult(int status, String errorMessage) {
        if (1 == status) {
            ivStart.setBackgroundResource(R.drawable.ic_bg_identify_success);
            tvTips.setText("恭喜您认证成功");
        } else if (2 == status) {
            ivStart.setBackgroundResource(R.drawable.ic_bg_identify_fail);
            tvTips.setText("验证失败");
            tvError.setText(StringUtil.emptyString(errorMessage));
        } else {
            ivStart.setBackgroundResource(R.drawable.ic_bg_face_identify);
        }
        updateViewState(status);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                // 重新识别
                requestSignAuthorization();
                break;
            case R.id.tv_next:
                // Checks run in order and stop at the first failure: SDK consent, then the
                // certificate and e-sign consent, then ckLx for code "3" only. Each failure shows
                // its own toast and sends nothing.
                if (!ckWtSdk.isChecked()) {
                    showShortToast("请先同意SDK人脸信息处理协议");
                } else if (!ckWt.isChecked()) {
                    showShortToast("请先同意CFCA数字证书服务协议和电子签用户授权协议");
                } else {
                    if ("3".equals(verificationResult.getCode())) {
                        if (ckLx.isChecked()) {
                            requestSignAuthorization();
                        } else {
                            showShortToast("请先同意协议");
                        }
                    } else {
                        requestSignAuthorization();
                    }
                }
                break;
            case R.id.tv_continue:
                // 继续认证
                EventBus.getDefault().post(new EmptyHolder());
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_tc_yz:
                // 退出验证
                finish();
                break;
            case R.id.tv_cancel:
                // 取消
                finish();
                break;
        }
    }

    /**
     * 授权协议富文本
     */
    public void showCfcaAgreementText() {
        // Builds the certificate and e-sign agreement sentence with two tappable links, passed
        // states 2 and 3; the SDK text uses 1.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#737278"));
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();

        String tipContent = "为实现在线文本电子签署功能，本人知悉并同意";
        spannableStringBuilder.append(tipContent);
        String tipContent3 = "《CFCA数字证书服务协议》";
        appendLink(spannableStringBuilder, colorSpan, tipContent3, 2);
        spannableStringBuilder.append("及");
        String tipContent4 = "《电子签用户授权协议》";
        appendLink(spannableStringBuilder, colorSpan, tipContent4, 3);
        spannableStringBuilder.append("，同意示例车贷服务商收集、使用并向中金金融认证中心有限公司提供本人的姓名、手机号码、证件号及需签署的文本信息");
        // Set after the last append so that it spans the whole text, links included, from 0 to the
        // final length.
        spannableStringBuilder.setSpan(noUnderlineSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps on to the link spans.
        tvRlXy.setMovementMethod(LinkMovementMethod.getInstance());
        tvRlXy.setText(spannableStringBuilder);
    }

    /**
     * Follows the same pattern with a single link in state 1, so here the color span stays on that
     * link.
     */
    public void showSdkAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#737278"));
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();

        String tipContent = "为通过人脸识别功能进行身份验证及意愿确认，本人阅读并同意示例车贷服务商";
        spannableStringBuilder.append(tipContent);
        String tipContent3 = "《SDK人脸信息处理协议》";
        appendLink(spannableStringBuilder, colorSpan, tipContent3, 1);
        spannableStringBuilder.setSpan(noUnderlineSpan, 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvRlXySdk.setMovementMethod(LinkMovementMethod.getInstance());
        tvRlXySdk.setText(spannableStringBuilder);
    }

    /**
     * The spans cover only the text just appended. For example, if the builder holds 20 chars and
     * a 13-char link is added, the span runs from 20 to 33. The same colorSpan instance is reused
     * for both links, and setSpan on an existing span moves it rather than adding a second one. So
     * in showCfcaAgreementText only the last link keeps the color.
     */
    private void appendLink(SpannableStringBuilder spannableStringBuilder, ForegroundColorSpan colorSpan, String tipContent, int state) {
        spannableStringBuilder.append(tipContent);
        spannableStringBuilder.setSpan(new AgreementClickableSpan(this, state), spannableStringBuilder.length() - tipContent.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - tipContent.length(), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
