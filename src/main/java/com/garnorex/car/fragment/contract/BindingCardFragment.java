/*
 * Shows the card-binding step of contract signing for the current application number from AppPrefs
 * and drives its server calls. onStart loads the contract info into signInfo, and onViewClicked
 * acts on taps: going back a step, checking the sign result, downloading a file for sharing or
 * saving, or opening bank selection. Before a download starts on a new thread it records the
 * tapped id, URL and file name in fields, and saveOrShareFile reads clickedId and localFile to
 * decide what to do. Replies arrive through separate callback objects that receive this fragment.
 */
package com.garnorex.car.fragment.contract;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.SelectBankActivity;
import com.garnorex.car.activity.loan.ContractActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.config.AppConfig;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.ApproveBean;
import com.garnorex.car.entity.ContractSignInfo;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.FileUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BindingCardFragment extends BaseFragment {

    TextView tvFileName;

    TextView tvApplyNo;

    TextView tvSignStatus;

    TextView tvUpdateDate;

    TextView tvPreview;

    TextView tvDownload;

    TextView tvSign;

    SmartRefreshLayout rlRefresh;

    /**
     * Contract data from the server; null until a contract-info reply sets it, which the sign
     * button and silent reloads check.
     */
    ContractSignInfo signInfo;

    private boolean canEdit;
    ContractActivity contractActivity;
    //文件存储到本地的路径
    File localFile;

    //文件下载地址
    String remotePath;

    //要保存的文件名
    String fileName;

    /**
     * Id of the most recently tapped view, recorded in onViewClicked and read by saveOrShareFile.
     */
    private int clickedId;

    /**
     * One Runnable instance is reused for every download and is given a fresh Thread each time.
     */
    private Runnable downloadTask = new ContractFileDownloadTask(this);

    /**
     * The flag travels in the arguments Bundle and is read back in initView.
     */
    public static BindingCardFragment newInstance(boolean canEdit) {
        BindingCardFragment fragment = new BindingCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 文件下载完成的回调
     */
    final void saveOrShareFile() {
        // The loading indicator is dismissed first, whichever branch runs after it.
        dismissLoading();
        switch (clickedId) {
            case R.id.tv_preview: {
                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(getActivity(),
                            "com.garnorex.car.fileProvider", localFile);
                } else {
                    fileUri = Uri.fromFile(localFile);
                }
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, fileUri);
                share.setType("application/*");
                startActivity(Intent.createChooser(share, "文件分享"));
                break;
            }
            case R.id.tv_download: {
                // The shared-storage prefix is cut from the path shown, e.g.
                // "/storage/emulated/0/Download/a.docx" is shown as "Download/a.docx".
                showLongToast("授权书已保存至\t" + localFile.getPath().replace("/storage/emulated/0/", ""));
                break;
            }
            // Other ids, such as the sign button, do nothing here.
            default:
                break;
        }
    }

    /**
     * Fetches the task id for the current application; the reply goes to BindingCardCallback.
     */
    final void loadTaskId() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());

        RequestHelper.postFormData(getActivity(), "appService/apply/getTaskId", params, true
                , new BindingCardCallback(this));
    }

    /**
     * Only reached from the sign-result button after signInfo reports status "2".
     */
    private void querySignResult() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/contractSigningApp/infoContractSignResult", params
                , true, new BindingCardSignCallback(this));
    }

    /**
     * Sends the approval for taskId with the result both in the top-level ApproveBean and in its
     * TopcarVar, each "agree" or "reject".
     */
    void submitApproval(String taskId, boolean agree) {
        ApproveBean approve = new ApproveBean();
        approve.setTaskId(taskId);
        approve.setAppNo(AppPrefs.getSqbh());
        approve.setApproveResult(agree ? "agree" : "reject");
        approve.setApproveResultName(agree ? "通过/Approve" : "退回/Return");
        ApproveBean.TopcarVar var = new ApproveBean.TopcarVar();
        var.setAppNo(AppPrefs.getSqbh());
        var.setApproveResult(agree ? "agree" : "reject");
        approve.setTopcarVar(var);
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putJsonRequest("approveBean", approve);
        // Only a rejection carries rejectSubmitMod, with the value "10".
        if (!agree) {
            request.putStr("rejectSubmitMod", "10");
        }
        request.putStr("taskId", taskId);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/apply/contractSubmit", request, true
                , new BindingCardStepCallback(this));
    }

    /**
     * 获取签约协议信息
     */
    public void loadContractInfo(boolean silent) {
        // A silent reload is skipped until a first load has filled signInfo; a non-silent call
        // always sends the request.
        if (silent) {
            if (signInfo == null) {
                return;
            }
        }
        Map<String, Object> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/unionPaySign/getContractInfo", params, true
                , new BindingCardInfoCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_binding_card;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            canEdit = getArguments().getBoolean("canEdit", false);
        }
        // The cast requires the fragment to be hosted by ContractActivity; any other host throws
        // ClassCastException here.
        contractActivity = (ContractActivity) getActivity();
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new BindingCardRefreshListener(this));

        // For customer type "2" the preview button is hidden, so only the download path is
        // reachable.
        if ("2".equals(AppPrefs.getKhType())) {
            tvPreview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning from bank selection reloads the contract info.
        loadContractInfo(false);
    }

    public void onViewClicked(View view) {
        // Recorded before the switch so that saveOrShareFile can later tell which button started
        // the download.
        clickedId = view.getId();
        switch (view.getId()) {
            case R.id.img_back:
                contractActivity.switchStep(1);
                break;
            case R.id.tv_sign_result:
                // The sign result can only be queried once the sign status is "2".
                if (!"2".equals(signInfo.getSignStatus())) {
                    showTipToast("请先电子签署成功");
                    return;
                }
                querySignResult();
                break;
            case R.id.tv_preview: {
                int type = FileUtil.getFileTypeInt(signInfo.getAfiletype());
                String path = signInfo.getAnewfilepath() + "/" + signInfo.getAnewfilename();
                // For example "/ShareAPPData/ifincar/c/a.pdf" becomes "c/a.pdf", then is appended
                // to AppConfig.fileBaseUrl.
                String url = AppConfig.fileBaseUrl + path.replace("/ShareAPPData/ifincar/", "");
                // Files of type 3 are refused before any download state is set.
                if (3 == type) {
                    showShortToast("该文件类型不支持预览");
                    return;
                }
                remotePath = url;
                String[] sections = url.split("/");
                // The file name is the last URL segment, e.g. "a.pdf" from ".../c/a.pdf".
                fileName = sections[sections.length - 1];
                requestPdfPermission();
                // The download thread starts right after the permission request; remotePath and
                // fileName are set beforehand.
                new Thread(downloadTask).start();
                break;
            }
            case R.id.tv_download: {
                // The download button always fetches the fixed AppConfig.debitAgreementUrl under a
                // fixed .docx name, not the signed contract file.
                remotePath = AppConfig.debitAgreementUrl;
                fileName = "委托扣款协议.docx";
                requestPdfPermission();
                new Thread(downloadTask).start();
                break;
            }
            case R.id.tv_sign: {
                // Returns early when the agreement is already signed or signInfo has not been
                // loaded yet.
                if (signInfo == null || "2".equals(signInfo.getSignStatus())) {
                    return;
                }
                // The monthly rent comes from the host activity and the customer name from the
                // loaded contract info.
                startActivity(new Intent(getActivity(), SelectBankActivity.class)
                        .putExtra("isBindingCard", true)
                        .putExtra("rent", contractActivity.getRent())
                        .putExtra("customerName", signInfo.getCustomerName()));
                break;
            }
            default:
                break;
        }
    }
}
