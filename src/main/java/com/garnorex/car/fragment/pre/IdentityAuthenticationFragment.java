/*
 * Drives an identity-check screen whose layout follows a status number read from the shared
 * PreMainUtils singleton. Status 1 shows success and at once posts a face-verification result,
 * status 2 shows the error panel with retry and cancel, and any other value shows the start panel
 * with consent texts. Clicks either return the host PreMainActivity to step 1 or post a
 * sign-authorization request whose reply goes to IdentityAuthResponseCallback.
 */
package com.garnorex.car.fragment.pre;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.wedgit.NoUnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public class IdentityAuthenticationFragment extends BaseFragment {
    /**
     * Customer data taken from the host activity in initData; its name and ID number fill both
     * outgoing requests.
     */
    private PreApprovalCarInfo carInfo;
    /**
     * Must be non-null before status 1 is shown, since submitFaceVerification reads its order
     * number.
     */
    SignAuthorizationBean authorization;
    CheckBox ckWt;

    CheckBox ckWtSdk;

    ImageView ivStart;

    LinearLayout llError;

    LinearLayout llStart;
    private int sqStatus;

    TextView tvError;

    TextView tvNext;

    TextView tvRetry;

    TextView tvRlXySdk;

    TextView tvRlXy;

    TextView tvTcYz;

    TextView tvTips;

    TextView tvContinue;

    TextView tvCancel;

    /**
     * Stores the edit flag under "canEdit" in the fragment arguments, which the framework keeps
     * when it recreates the fragment.
     */
    public static IdentityAuthenticationFragment newInstance(boolean z) {
        IdentityAuthenticationFragment identityAuthenticationFragment = new IdentityAuthenticationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", z);
        identityAuthenticationFragment.setArguments(bundle);
        return identityAuthenticationFragment;
    }

    /**
     * Appends str and finds its range by subtracting its length from the new builder length, then
     * links it with AgreementClickableSpan; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example:
     * a 21-character lead-in followed by a 14-character title gives the range 21 to 35.
     */
    private void appendClickableText(SpannableStringBuilder spannableStringBuilder, ForegroundColorSpan foregroundColorSpan, String str, int i) {
        spannableStringBuilder.append((CharSequence) str);
        spannableStringBuilder.setSpan(new AgreementClickableSpan(this), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
        // a span object covers only one range, so each link gets its own color span
        spannableStringBuilder.setSpan(new ForegroundColorSpan(foregroundColorSpan.getForegroundColor()), spannableStringBuilder.length() - str.length(), spannableStringBuilder.length(), 33);
    }

    /**
     * Sends the notice type of every empower file of the first stored SignFile as a JSON array;
     * the stored list must be non-empty and carInfo and authorization non-null, or this throws.
     */
    private void submitFaceVerification() {
        List<SignFile> signFileList = PreMainUtils.getInstance().getSignFileList();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < signFileList.get(0).getSignEmpowerFiles().size(); i++) {
            arrayList.add(signFileList.get(0).getSignEmpowerFiles().get(i).getNoticeType());
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("akhxm", carInfo.getAkhxm());
        baseRequest.putStr("orderNo", authorization.getOrderNo());
        baseRequest.putStr("azjhm", carInfo.getAzjhm());
        baseRequest.putStr("asqbh", AppPrefs.getSqbh());
        baseRequest.putStr("code", "1");
        baseRequest.putStr("faceType", "0");
        baseRequest.putJsonArray("noticeType", JsonUtil.toJsonArr(arrayList));
        baseRequest.putStr("role", "1");
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/faceVerificationResult", baseRequest, true, new IdentityAuthErrorCallback(this));
    }

    /**
     * Casts the host, so this throws ClassCastException when the fragment sits in any other
     * activity.
     */
    final PreMainActivity getPreMainActivity() {
        return (PreMainActivity) getActivity();
    }

    private void requestSignAuthorization() {
        PreApprovalCarInfo preApprovalCarInfo = carInfo;
        // Both the customer name and ID number must be non-empty; otherwise no request is sent and
        // an error message is shown instead.
        if (preApprovalCarInfo != null && !TextUtil.isEmpty(preApprovalCarInfo.getAkhxm()) && !TextUtil.isEmpty(carInfo.getAzjhm())) {
            BaseRequest baseRequest = new BaseRequest();
            baseRequest.putStr("akhxm", carInfo.getAkhxm());
            baseRequest.putStr("azjhm", carInfo.getAzjhm());
            baseRequest.putStr("code", "1");
            baseRequest.putStr("asqbh", AppPrefs.getSqbh());
            RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/signAuthorization", baseRequest, true, new IdentityAuthResponseCallback(this));
            return;
        }
        showError("获取到的客户信息为空！");
    }

    /**
     * Sets visibility by status: 1 leaves only the continue button and hides both panels, 2 shows
     * retry, cancel and the error panel, and any other value shows next, the tc_yz button and the
     * start panel.
     */
    public void updateStatus(int i) {
        if (1 == i) {
            tvRetry.setVisibility(View.GONE);
            tvContinue.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            tvTcYz.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            llError.setVisibility(View.GONE);
            llStart.setVisibility(View.GONE);
            // Sending here means every call with status 1, including the first showStatus from
            // initData, posts a new face-verification request.
            submitFaceVerification();
        } else if (2 == i) {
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
            initSdkText();
            initRlXyText();
        }
    }

    /**
     * Sets the icon and tip for the status, then applies visibility; str reaches the screen only
     * for status 2, and other values leave the tip text unchanged.
     */
    public void showStatus(int i, String str) {
        if (1 == i) {
            ivStart.setBackgroundResource(R.drawable.ic_start_success);
            tvTips.setText("恭喜您认证成功");
        } else if (2 == i) {
            ivStart.setBackgroundResource(R.drawable.ic_start_fail);
            tvTips.setText("验证失败");
            tvError.setText(str);
        } else {
            ivStart.setBackgroundResource(R.drawable.ic_start_no);
        }
        updateStatus(i);
    }

    @Override // com.garnorex.car.base.BaseFragment
    protected int getLayoutId() {
        return R.layout.fragment_identity_authentication;
    }

    @Override // com.garnorex.car.base.BaseFragment
    protected void initData() {
        this.sqStatus = PreMainUtils.getInstance().getSqStatus();
        this.carInfo = getPreMainActivity().preApprovalCarInfo;
        // Runs only after carInfo is set, because status 1 leads straight to
        // submitFaceVerification, which reads carInfo.
        showStatus(this.sqStatus, "");
    }

    /**
     * Builds the certificate and e-signature consent text with two clickable titles; flag 17,
     * Spanned.SPAN_INCLUSIVE_EXCLUSIVE, spreads the no-underline span over the whole text.
     */
    public void initRlXyText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#737278"));
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        spannableStringBuilder.append((CharSequence) "为实现在线文本电子签署功能，本人知悉并同意");
        appendClickableText(spannableStringBuilder, foregroundColorSpan, "《CFCA数字证书服务协议》", 1);
        spannableStringBuilder.append((CharSequence) "及");
        appendClickableText(spannableStringBuilder, foregroundColorSpan, "《电子签用户授权协议》", 2);
        spannableStringBuilder.append((CharSequence) "，同意示例汽车金融集团收集、使用并向中金金融认证中心有限公司提供本人的姓名、手机号码、证件号及需签署的文本信息");
        spannableStringBuilder.setSpan(noUnderlineSpan, 0, spannableStringBuilder.length(), 17);
        // LinkMovementMethod makes the clickable spans answer taps; without it the titles would
        // act as plain text.
        tvRlXy.setMovementMethod(LinkMovementMethod.getInstance());
        tvRlXy.setText(spannableStringBuilder);
    }

    /**
     * Builds the face-recognition consent text with one clickable title, styled the same way as
     * initRlXyText.
     */
    public void initSdkText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#737278"));
        NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        spannableStringBuilder.append((CharSequence) "为通过人脸识别功能进行身份验证及意愿确认，本人阅读并同意示例汽车金融集团");
        appendClickableText(spannableStringBuilder, foregroundColorSpan, "《SDK人脸信息处理协议》", 1);
        spannableStringBuilder.setSpan(noUnderlineSpan, 0, spannableStringBuilder.length(), 17);
        tvRlXySdk.setMovementMethod(LinkMovementMethod.getInstance());
        tvRlXySdk.setText(spannableStringBuilder);
    }

    @Override // com.garnorex.car.base.BaseFragment, androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Resetting the shared status makes the next instance open in the default start state
        // unless something sets the status again.
        PreMainUtils.getInstance().setSqStatus(0);
    }

    /**
     * tv_next proceeds only when the ckWt box is checked, tv_retry goes straight to the request,
     * and any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These three ids go back to step 1 and reload the signing-authorization data instead of
            // calling requestSignAuthorization.
            case R.id.tv_cancel:
            case R.id.tv_continue:
            case R.id.tv_tc_yz:
                getPreMainActivity().switchStep(1);
                getPreMainActivity().loadSigningAuthorizationData();
                return;
            case R.id.tv_next:
                if (!ckWt.isChecked()) {
                    showTip("请先同意协议");
                    return;
                }
                break;
            case R.id.tv_retry:
                break;
            default:
                return;
        }
        requestSignAuthorization();
    }
}
