/*
 * Runs a step with two agreements, shown as the ll_bsj row (status in tvBsjStatus) and the ll_yx
 * row (tvYx, tvYxStatus). Each onStart posts two form requests: full data, whose FullDataCallback
 * rebuilds signFiles and calls openPreviewIfReady, and attachment status, whose
 * AttachCateStatusCallback calls updateSignStatus. Tapping a row sends modifyReadStatus or
 * getTimecheck, and the fields signed and lastClickedId carry state from those taps to the later
 * callbacks.
 */
package com.garnorex.car.fragment.pre;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.activity.pre.YxWebViewActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.entity.AttachCateQueryBean;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 签署授权 fragment
 */
public class SigningAuthorizationFragment extends BaseFragment {

    /**
     * Set by SigningAuthorizationFragment_ViewBinding, null again after it is unbound.
     */
    TextView tvBsjStatus;
    TextView tvYx;
    TextView tvYxStatus;
    RelativeLayout rlBottomText;
    TextView tvPreviousStep;
    TextView tvNext;

    /**
     * True only after updateSignStatus has seen the first agreement marked "1"; until then
     * onViewClicked ignores ll_yx taps.
     */
    private boolean signed = false;

    List<SignFile> signFiles;
    PreApprovalCarInfo carInfo;

    public static SigningAuthorizationFragment newInstance(boolean canEdit) {
        SigningAuthorizationFragment fragment = new SigningAuthorizationFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null bean leaves the texts and signed unchanged. For example, lesseePfl "1" with lesseeYX
     * "0" gives tvBsjStatus "已签署", signed true, and tvYxStatus "待签署".
     */
    void updateSignStatus(AttachCateQueryBean attachCateQueryBean) {
        if (attachCateQueryBean == null) {
            return;
        }

        if (isSigned(attachCateQueryBean.getLesseePfl())) {
            tvBsjStatus.setText("已签署");
            signed = true;
            ViewUtils.setTextEnabled(tvYxStatus, true, false, getActivity());
            ViewUtils.setTextEnabled(tvYx, true, false, getActivity());
        } else {
            tvBsjStatus.setText("待签署");
            signed = false;
            ViewUtils.setTextEnabled(tvYxStatus, false, true, getActivity());
            ViewUtils.setTextEnabled(tvYx, false, true, getActivity());
        }
        if (isSigned(attachCateQueryBean.getLesseeYX())) {
            tvYxStatus.setText("已签署");
        } else {
            tvYxStatus.setText("待签署");
        }
    }

    /**
     * Only exactly "1" counts; null, "", "0" and "1 " all return false.
     */
    private boolean isSigned(String signed) {
        if (TextUtil.isEmpty(signed) || !"1".equals(signed)) {
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pre_fragment_signing_authorization;
    }

    @Override
    protected void initData() {
        signFiles = new ArrayList<>();
        carInfo = PreMainUtils.getInstance().getPreCarInfo();
        tvNext.setVisibility(View.GONE);
    }

    public void loadData() {
        requestFullData();
    }

    final PreMainActivity getPreMainActivity() {
        return (PreMainActivity) getActivity();
    }

    public void onViewClicked(View view) {
        // Stored before the switch so openPreviewIfReady can tell later whether the latest tap was
        // on ll_yx.
        lastClickedId = view.getId();
        switch (view.getId()) {

            case R.id.ll_bsj:
                // The check reads the displayed text, so a row counts as signed only once
                // updateSignStatus has written "已签署".
                if ("已签署".equals(tvBsjStatus.getText().toString())) {
                    return;
                }

                requestModifyReadStatus();
                break;
            case R.id.ll_yx:
                // only available once the first agreement has been signed
                if (!signed) {
                    return;
                }
                if ("已签署".equals(tvYxStatus.getText().toString())) {
                    return;
                }

                requestTimecheck();
                break;
            case R.id.tv_previous_step:
                // Hands control back to PreMainActivity at step 0.
                getPreMainActivity().switchStep(0);
                break;
        }
    }

    private void requestFullData() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("fdlCode", "FJDL101100");
        params.put("frole", "1");
        params.put("applyNo", AppPrefs.getSqbh());
        // FullDataCallback receives the reply, refills signFiles and may open the preview.
        RequestHelper.postFormData(getActivity(), "appService/CustApp/fullDataAcquisition", params, false, new FullDataCallback(this));
    }

    private void requestModifyReadStatus() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("fdlCode", "FJDL101100");
        params.put("frole", "1");
        params.put("applyNo", AppPrefs.getSqbh());
        // SigningListCallback handles the reply to this read-status update.
        RequestHelper.postFormData(getActivity(), "appService/CustApp/modifyReadStatus", params, false, new SigningListCallback(this));
    }


    private void requestAttachCateStatus() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/getYspAttachCateStatus", params, true, new AttachCateStatusCallback(this));
    }

    private void requestTimecheck() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("scene", "1");
        // The reply goes to SigningAuthorizationCheckCallback.
        RequestHelper.postFormData(getActivity(), "appService/CustApp/getTimecheck", params, false, new SigningAuthorizationCheckCallback(this));
    }

    /**
     * 0 means no pending tap; openPreview resets it so a later full-data reply does not open the
     * preview again.
     */
    private int lastClickedId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 200 with RESULT_OK and non-null data acts, passing the "queryAgreementBean"
        // extra to showResult; other codes, including 100, do nothing here.
        if (requestCode == 100) {

        } else if (requestCode == 200) {
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            String ret = data.getStringExtra("queryAgreementBean");
            getPreMainActivity().showResult(true, ret);
        }
    }


    @Override
    public void onStart() {
        // Runs on every start, so both statuses and the file list are fetched again after
        // returning from another activity.
        super.onStart();
        requestFullData();
        requestAttachCateStatus();
    }

    /**
     * Needs a first SignFile whose file list is non-null and non-empty. With a yiXinUrl of
     * "u?x=1", the page loads "u?x=1&channelOrderNo=" followed by the apply number and then
     * "&type=1&channel=1&userId=1".
     */
    final void openPreview() {
        lastClickedId = 0;
        YxWebViewActivity.openWebViewForResult(this, 9990, "预览", signFiles.get(0).getSignEmpowerFiles().get(0).getYiXinUrl()
                + "&channelOrderNo=" + AppPrefs.getSqbh()
                + "&type=1&channel=1&userId=1");
    }

    final void openPreviewIfReady() {
        // A null or empty list stops here, as when the reply had no key "1".
        if (signFiles == null || signFiles.size() == 0) {
            return;
        }
        if (lastClickedId == R.id.ll_yx) {
            openPreview();
        }
    }
}
