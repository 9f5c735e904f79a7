/*
 * Drives the signing step of the contract flow. It shows the signing entries in a pull-to-refresh
 * list, opens a signing-method popup, and sends each server request through RequestHelper with a
 * callback object that holds this fragment. initView must run first, because it reads the
 * arguments, casts the host to ContractActivity and builds the list, adapter and popup that the
 * other methods use. Every request reads the apply number from AppPrefs.getSqbh(). onStart reloads
 * the signing info each time the fragment starts, and the next button only advances once
 * isAllSigned() holds.
 */
package com.garnorex.car.fragment.contract;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.activity.loan.ContractActivity;
import com.garnorex.car.adapter.SigningListAdapter;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.entity.ApproveBean;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签名
 */
public class ContractSignFragment extends BaseFragment {

    /**
     * The view fields from here to tvNext are assigned by ContractSignFragment_ViewBinding and set
     * to null again by its unbind, so they may only be touched while the binding is live.
     */
    LinearLayout llParent;
    TextView tvQsXz;
    LinearLayout llQsLb;
    SmartRefreshLayout rlRefresh;
    RecyclerView rvSelect;
    TextView tvNoData;
    TextView tvBack;
    TextView tvNext;

    /**
     * Host activity, cast in initView. It supplies the contract number for the sign-flag requests,
     * and its isRentBelowLimit decides how the next button proceeds.
     */
    ContractActivity activity;
    /**
     * Backing list handed to signingAdapter. isAllSigned and the tv_qs_xz branch of onViewClicked
     * read it, and it is package-visible so the callback classes can reach it.
     */
    List<SigningListBean> signingList;
    SigningListAdapter signingAdapter;
    private ContractInfo contractInfo;
    /**
     * Built once in initView with an empty item list; showSignPopup pushes a fresh list into it
     * before every showing.
     */
    private ActionPickPopup signPopup;
    private List<ActionPickPopupBean> popupItems;
    /**
     * Compared with "2" in showSignPopup to choose which enterprise item carries the id "000" when
     * online signing is not allowed.
     */
    String signType = "2";
    /**
     * 是否可编辑
     */
    private boolean isEditable;
    PreApprovalCarInfo preApprovalCarInfo;
    int pendingCount = 0;

    boolean submitted = false;
    private boolean isOnlineSignAllowed = true;
    /**
     * buildSignFileList adds the change-statement file only when this is "1", so the default "0"
     * leaves it out.
     */
    String changeStatus = "0";

    /**
     * The two keys written here are the ones initView reads back. ContractInfo travels through
     * putSerializable, so it must be Serializable for this to compile.
     */
    public static ContractSignFragment newInstance(boolean canEdit, ContractInfo info) {
        ContractSignFragment fragment = new ContractSignFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        args.putSerializable("contractInfo", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_sign;
    }

    @Override
    protected void initView() {
        // Without arguments, isEditable stays false and contractInfo stays null, which makes
        // showSignDialog return without opening the popup.
        if (getArguments() != null) {
            isEditable = getArguments().getBoolean("canEdit", false);
            contractInfo = (ContractInfo) getArguments().getSerializable("contractInfo");
        }
        // Throws ClassCastException if the host activity is not a ContractActivity.
        activity = (ContractActivity) getActivity();
        signingList = new ArrayList<>();
        signingAdapter = new SigningListAdapter(getActivity(), signingList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSelect.setLayoutManager(layoutManager);
        rvSelect.setAdapter(signingAdapter);

        signingAdapter.setListener(new ContractSignItemClickListener(this));
        // Pull-to-refresh only, no load-more; the listener given
        // here reloads through this fragment.
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new ContractSignRefreshListener(this));

        popupItems = new ArrayList<>();
        signPopup = new ActionPickPopup(getActivity(), popupItems);
        signPopup.setClickListener(new ContractSignMethodPickListener(this));

        // The next button starts disabled; only a later updateNextButton(true) enables it.
        updateNextButton(false);
    }

    private void showSignPopup(String signWay0, String signWay1, boolean isEnterprise) {
        // A new list is built on every call, so items from an earlier opening never pile up. The
        // enterprise branch ignores signWay0 and signWay1, while the personal branch uses them as
        // the ids of its two items. Example: showSignDialog("1", "000", true) from the tv_qs_xz
        // click, while isOnlineSignAllowed is true, yields items with ids "3", "4" and "cancel".
        popupItems = new ArrayList<>();
        if (isEnterprise) {
            if (isOnlineSignAllowed) {
                popupItems.add(new ActionPickPopupBean("企业线上签署", "3"));
                popupItems.add(new ActionPickPopupBean("企业线下签署", "4"));
            } else {
                if ("2".equals(signType)) {
                    popupItems.add(new ActionPickPopupBean("企业线上签署", "3"));
                    popupItems.add(new ActionPickPopupBean("企业线下签署", "000"));
                } else {
                    popupItems.add(new ActionPickPopupBean("企业线上签署", "000"));
                    popupItems.add(new ActionPickPopupBean("企业线下签署", "4"));
                }
            }

        } else {
            popupItems.add(new ActionPickPopupBean("本地电子签署", signWay0));
            popupItems.add(new ActionPickPopupBean("远程电子签署", signWay1));
        }
        // The cancel entry is always appended last, after either branch, with the id "cancel".
        popupItems.add(new ActionPickPopupBean("取消", "cancel"));

        signPopup.updateItems(popupItems);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only customer type "2" shows tvQsXz, the button that opens the enterprise popup, and
        // fetches the current sign flag; other types hide it.
        if ("2".equals(AppPrefs.getKhType())) {
            tvQsXz.setVisibility(View.VISIBLE);
            queryLoanSignFlag();
        } else {
            tvQsXz.setVisibility(View.GONE);
        }
        // 加载合同信息
        loadSigningInfo();
    }

    /**
     * 打开签署文件
     */
    final void openSignFile(String aid, int fType, String fName, String remoteUrl) {
        // Asks the server for the file by its aid. remoteUrl and fType are not sent; they are
        // passed to ContractFileCallback, which handles the reply.
        BaseRequest request = new BaseRequest();
        request.putStr("aid", aid);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/common/newShow/file", request, true, new ContractFileCallback(this, remoteUrl, fType));
    }

    /**
     * 请求签名方式
     */
    final void requestSignWay(String signWay) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("signWay", signWay);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/contractSignWayIndividualLessee", request, false, new ContractSignEmptyCallback(this));
    }

    /**
     * 显示签名选择弹框
     */
    final void showSignDialog(String signWay0, String signWay1, boolean isEnterprise) {
        // Read-only screens never open the popup.
        if (!isEditable) {
            return;
        }
        showSignPopup(signWay0, signWay1, isEnterprise);
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the whole activity window to half opacity behind the popup, which is then anchored
        // to the bottom of llParent.
        params.alpha = 0.5f;
        window.setAttributes(params);
        signPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 查询签章结果
     */
    final void queryContractSignResult() {
        BaseRequest request = new BaseRequest();
        request.putStr("channelOrderNo", AppPrefs.getSqbh());
        RequestHelper.postJsonWithLoading(getActivity(), "appService/yixin/finacing/getContractSignResult", request, true, new ContractSignCallback(this));
    }

    /**
     * 更新签署方式
     */
    final void updateSignFlag(String resultId) {
        BaseRequest request = new BaseRequest();
        request.putStr("channelOrderNo", AppPrefs.getSqbh());
        // Sends activity.getAhthm() as the contract number, as queryLoanSignFlag does too.
        request.putStr("contractNo", activity.getAhthm());
        request.putStr("signMethod", resultId);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/updateLoanSignFlag", request, true, new ContractSignRefreshCallback(this));
    }

    /**
     * 加载合同信息
     */
    final void loadSigningInfo() {
        // Posted as form data rather than JSON, with ContractSignListCallback handling the reply.
        // It is called from onStart, so it reruns whenever the fragment starts.
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());

        RequestHelper.postFormData(getActivity(), "appService/contractSigningApp/getContractSigningInfo", params, true, new ContractSignListCallback(this));
    }

    /**
     * 加载签名文件
     */
    void buildSignFileList(SigningListBean info) {
        // Builds a single group named 授权正文 that holds two or three files in a fixed order: the
        // main file, then the change statement when changeStatus is "1", then the application
        // form. Example: changeStatus "0" gives two entries and "1" gives three. The result is
        // stored on the PreMainUtils singleton.
        List<SignFile> signFileList = new ArrayList<>();
        List<SignEmpowerFile> anewfileList = new ArrayList<>();
        SignEmpowerFile anewfile1 = new SignEmpowerFile();
        anewfile1.setAid(info.getYxFileAid());
        anewfile1.setAnewfilepath(info.getYxFileReturnRUL());
        anewfile1.setNoticeType(info.getNoticeType());
        anewfileList.add(anewfile1);
        // 变更说明
        if ("1".equals(changeStatus)) {
            SignEmpowerFile anewfile2 = new SignEmpowerFile();
            anewfile2.setAid(info.getChangeStatementAid());
            anewfile2.setAnewfilepath(info.getChangeStatementRUL());
            anewfile2.setNoticeType(info.getChangeStatementNoticeType());
            anewfileList.add(anewfile2);
        }
        // 申请书
        SignEmpowerFile anewfile3 = new SignEmpowerFile();
        anewfile3.setAid(info.getApplicationFormAid());
        anewfile3.setAnewfilepath(info.getApplicationFormRUL());
        anewfile3.setNoticeType(info.getApplicationFormNoticeType());
        anewfileList.add(anewfile3);

        signFileList.add(new SignFile("授权正文", anewfileList));

        PreMainUtils.getInstance().setSignFileList(signFileList);
    }

    /**
     * 校验影像文件签章
     */
    void checkSeal(String aid, int position) {
        // position never goes to the server; it is handed to SignMethodSaveCallback, which handles
        // the reply.
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("aid", aid);

        RequestHelper.postFormData(getActivity(), "appService/CustApp/checkYxinSeal", params, true, new SignMethodSaveCallback(this, position));
    }

    /**
     * 发送短信
     */
    void sendCommonSms(String nodeId, String smsNodeId) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        // smsNodeId is sent as messageType and nodeId as roleType, so the parameter names do not
        // match the request keys.
        request.putStr("messageType", smsNodeId);
        request.putStr("roleType", nodeId);

        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/commonSms", request, true, new QueryAgreementCallback(this));
    }

    /**
     * 查询签署方式
     */
    private void queryLoanSignFlag() {
        // Called only from onStart and only for customer type "2"; SignTypeCallback handles the
        // result.
        BaseRequest request = new BaseRequest();
        request.putStr("channelOrderNo", AppPrefs.getSqbh());
        request.putStr("contractNo", activity.getAhthm());
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/queryLoanSignFlag", request, true, new SignTypeCallback(this));
    }

    /**
     * 查询客户信息
     */
    final void loadCustomerPhoneInfo() {
        BaseRequest request = new BaseRequest();
        request.putStr("asqbh", AppPrefs.getSqbh());
        request.putStr("phone", "");
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/customerInfo", request, true, new PreApprovalCallback(this));
    }

    /**
     * 查询申请单的客户信息
     */
    void loadApplyCustomerInfo(int position, String tag) {
        // position and tag are not sent; both go to CustomerInfoCallback, and nodeId is sent
        // empty.
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("nodeId", "");

        RequestHelper.postFormData(getActivity(), "appService/custApply/customerInfo", params, true, new CustomerInfoCallback(this, position, tag));
    }

    /**
     * Dispatches by view id among tv_back, tv_next, btn_submit and tv_qs_xz; any other id falls
     * through to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Back fetches the task id with isReturn false; ContractSignDataCallback decides
                // what follows.
                fetchTaskId(false);
                break;
            case R.id.tv_next:
                // 最后下一步
                if (!isAllSigned()) {
                    // Blocked while any entry is unsigned or while the list is still empty.
                    showShortToast("还有签署文件没有进行签署");
                    return;
                }
                // When activity.isRentBelowLimit() is true, the activity moves straight to step 2;
                // otherwise the server signing result is checked first.
                if (activity.isRentBelowLimit()) {
                    activity.switchStep(2);
                } else {
                    querySignResult(true);
                }
                break;
            case R.id.btn_submit:
                // 查询签章结果
                queryContractSignResult();
                break;
            case R.id.tv_qs_xz:
                // 没有修改项且没有已签署的企业签署人时才弹出签署方式
                boolean existsModifyFile = false, hasSigned = false;
                // Scans every entry. isChange "0" anywhere counts as a modified file, and an entry
                // with both signStatus and signerType "3" counts as already signed. Example: one
                // entry with isChange "0" is enough to keep the popup closed.
                for (SigningListBean bean : signingList) {
                    if (!TextUtil.isEmpty(bean.getIsChange()) && "0".equals(bean.getIsChange())) {
                        existsModifyFile = true;
                    }
                    if ("3".equals(bean.getSignStatus()) && "3".equals(bean.getSignerType())) {
                        hasSigned = true;
                    }
                }
                if (!existsModifyFile && !hasSigned) {
                    // Enterprise mode, so showSignPopup does not use the "1" and "000" arguments;
                    // showSignDialog still returns early unless isEditable.
                    showSignDialog("1", "000", true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查询签名结果
     */
    private void querySignResult(boolean nextStep) {
        // nextStep is not sent; ContractSignAckCallback receives it, and the only caller in this
        // class passes true.
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/contractSigningApp/infoContractSignResult", params, true, new ContractSignAckCallback(this, nextStep));
    }

    /**
     * 获取任务id
     */
    void fetchTaskId(boolean isReturn) {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());

        RequestHelper.postFormData(getActivity(), "appService/apply/getTaskId", params, true, new ContractSignDataCallback(this, isReturn));
    }

    /**
     * 提交审批结果
     */
    final void submitApprove(String taskId, boolean isSubmit) {
        // taskId and the apply number appear both inside approveBean and as top-level request
        // fields.
        ApproveBean approveBean = new ApproveBean();
        approveBean.setTaskId(taskId);
        approveBean.setAppNo(AppPrefs.getSqbh());
        // One flag drives both result fields here and in topcarVar, so the two always agree: true
        // gives "agree" and false gives "reject".
        approveBean.setApproveResult(isSubmit ? "agree" : "reject");
        approveBean.setApproveResultName(isSubmit ? "通过/Approve" : "退回/Return");
        ApproveBean.TopcarVar topcarVar = new ApproveBean.TopcarVar();
        topcarVar.setAppNo(AppPrefs.getSqbh());
        topcarVar.setApproveResult(isSubmit ? "agree" : "reject");
        approveBean.setTopcarVar(topcarVar);

        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putJsonRequest("approveBean", approveBean);
        // rejectSubmitMod "10" is added only on the reject path; a submit omits the key entirely.
        if (!isSubmit) {
            request.putStr("rejectSubmitMod", "10");
        }
        request.putStr("taskId", taskId);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/apply/contractSubmit", request, true, new ContractSignActivityCallback(this, isSubmit));
    }

    /**
     * 修改「下一步」「提交」状态
     */
    void updateNextButton(final boolean status) {
        // 最后下一步
        if (status) {
            // true enables the button with a dark background and white text; false disables it and
            // greys it out, so a disabled button receives no clicks.
            tvNext.setEnabled(true);
            tvNext.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvNext.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
        } else {
            tvNext.setEnabled(false);
            tvNext.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNext.setTextColor(getResources().getColor(R.color.c_FF999999));
        }
    }

    final boolean isAllSigned() {
        // An empty list returns false, so the next step is blocked while no entries exist.
        if (signingList.size() == 0) {
            return false;
        }
        // Every entry must have signStatus "3"; the first other value, null included, returns
        // false. Example: statuses "3" then "1" stop at the second entry.
        for (SigningListBean bean : signingList) {
            String signStatus = bean.getSignStatus();
            if (!"3".equals(signStatus)) {
                return false;
            }
        }
        return true;
    }

}
