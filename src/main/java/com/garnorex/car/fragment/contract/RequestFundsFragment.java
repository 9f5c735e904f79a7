/*
 * Runs the funds-request step of a contract, where the user uploads or views required documents
 * and then submits. initView reads the canEdit and contractInfo arguments, wires the upload popup
 * and pull-to-refresh, and requests car info. initUploadList builds the upload grid, fills
 * subclassNames with each subclass code, shows the repayment-card section when
 * contractActivity.isRentBelowLimit() allows it, and loads files by type. Taps and EventBus events
 * store the chosen code in subclassCode, which uploadImage later reads. Submit checks the per-type
 * counts, then either re-lists every file or calls queryTaskId; submitApprove posts an approve or
 * return decision for a task id.
 */
package com.garnorex.car.fragment.contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.garnorex.car.adapter.UploadDataLargeAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.ApproveBean;
import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.UploadDataProduct;
import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FilePathEvent;
import com.garnorex.car.event.FileTotalEvent;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 请款资料上传与提交
 * </pre>
 */
public class RequestFundsFragment extends BaseFragment {

    /**
     * Outer pull-to-refresh container; initView enables refresh only, with a RefreshListener that
     * holds this fragment.
     */
    SmartRefreshLayout rlRefresh;
    SmartRefreshLayout rlUploadRefresh;

    /**
     * 还款银行卡
     */
    LinearLayout llRepaymentCard;
    TextView tvAccountNum;
    /**
     * Path of the photo for request code 100; onActivityResult reads it back and compresses it
     * before upload.
     */
    String photoPath;

    TextView tvContractUpload;
    RecyclerView rvUploadData;
    UploadDataLargeAdapter uploadAdapter;

    /**
     * Rows of the upload grid, rebuilt by initUploadList and handed to uploadAdapter.
     */
    private List<UploadDataProduct> uploadProducts;
    /**
     * Maps each selectable subclass code to its display name; its keys build the subCategoriesCode
     * lists for the other-files query and for the full pre-submit check, so initUploadList must
     * run before either.
     */
    private HashMap<String, String> subclassNames;

    TextView tvNext;
    /**
     * Zero means the contract is not ready yet; both viewing the contract and submitting stop on
     * zero with a wait message.
     */
    int contractStatus;
    /**
     * Uploaded-file counts read by the submit checks: the bank card counts only when rent is below
     * the limit, the invoice always counts, and the vehicle license counts only for cars that are
     * not new.
     */
    int bankCardCount;
    int invoiceCount;
    int contractPicCount;
    int vehicleLicenseCount;
    Uri fileUri;
    TextView tvAccountName;
    TextView tvBankType;
    TextView tvBankPicNum;
    TextView tvAuthStatus;
    TextView tvContractNum;
    LinearLayout llParent;
    private ContractInfo contractInfo;
    private boolean canEdit;
    private ServiceTypePopup actionPopup;
    /**
     * Subclass code of the current upload or view target; taps and events set it, and uploadImage
     * reads it for the 5 MB check and the upload, so it must be set before a picker result
     * arrives.
     */
    private String subclassCode;
    BankSignInfo bankSignInfo;
    TextView tvBankBranch;
    TextView tvAuthDate;
    TextView tvBankCardUpload;
    ContractActivity contractActivity;
    private String pendingFlag = "";
    /**
     * 电签标识，为"1"时提交前校验所有文件
     */
    String loanSignFlag = "";
    /**
     * 车辆类型
     */
    String carType = "新车";
    /**
     * 文件类型集合
     */
    String subCategoriesCodes = "";

    /**
     * Last dialog opened by showFileListDialog; each call replaces it with a new one.
     */
    ContractDownloadDialog fileListDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request_funds;
    }

    @Override
    protected void initView() {
        // Arguments come from newInstance; without them canEdit stays false and contractInfo stays
        // null.
        if (getArguments() != null) {
            canEdit = this.getArguments().getBoolean("canEdit", false);
            contractInfo = (ContractInfo) this.getArguments().getSerializable("contractInfo");
        }
        // The cast requires the host to be a ContractActivity; its isRentBelowLimit, getReparer
        // and getAhthm feed later requests.
        contractActivity = (ContractActivity) getActivity();
        bankSignInfo = new BankSignInfo();
        actionPopup = new ServiceTypePopup(getActivity());
        actionPopup.setClickListener(new UploadPopupListener(this));
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new RefreshListener(this));
        // Manual contract upload is shown only when AppPrefs.getKhType() is "2"; any other value
        // hides it.
        tvContractUpload.setVisibility("2".equals(AppPrefs.getKhType()) ? View.VISIBLE : View.GONE);

        tvNext.setText("提交");
        // initUploadList reads carType, which defaults to a new car, so whether the vehicle
        // license row exists depends on carType being updated before the list is built.
        loadCarInfo();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String path;
        super.onActivityResult(requestCode, resultCode, intent);
        // Each request code handles one source, and all three end in uploadImage with a file path
        // under the current subclassCode.
        switch (requestCode) {
            case 100:  //拍照
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                path = photoPath;
                // compressImage returns a File; its path is what uploadImage receives.
                path = TakePictureUtil.compressImage(path).getPath();
                uploadImage(path);
                break;
            case 200:  //图片选择后
                if (resultCode == Activity.RESULT_OK) {
                    if (intent == null) {
                        return;
                    }
                    ArrayList<String> paths = new ArrayList<>();
                    // Only the first selected path is used, so one image is uploaded per pick; a
                    // missing or empty list ends without an upload.
                    paths = intent.getStringArrayListExtra("select_result");
                    if (paths == null || paths.size() == 0) {
                        return;
                    }
                    path = paths.get(0);
                    path = TakePictureUtil.compressImage(path).getPath();
                    uploadImage(path);
                }

                break;
            case 600:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (intent == null) {
                    return;
                }
                Uri uri;
                uri = intent.getData();
                // The returned Uri is turned into an absolute path through FileUtil, with no
                // compression in this case.
                path = FileUtil.getFileAbsolutePath(this.getActivity(), uri);
                uploadImage(path);
                break;
        }
    }

    /**
     * 查询文件详情
     */
    final void show1PhotosDetail(String aid, int option, String subclassCode, String subclassName) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("aid", aid);
        // Posts the file id with a loading indicator; RequestFundsFileResponseCallback receives
        // the subclass name, option and code along with the result.
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/common/newShow/file", baseRequest, true, new RequestFundsFileResponseCallback(this, subclassName, option, subclassCode));
    }

    void downloadFile(String fileName, final String apartCode) {
        // Sends the application number from AppPrefs and the given code;
        // RequestFundsDownloadCallback handles the result.
        RequestHelper.uploadFileWithPermission(getActivity(), this.getActivity(), "appService/common/newDownload/file", AppPrefs.getSqbh(), apartCode, fileName, false, new RequestFundsDownloadCallback(this));
    }

    /**
     * 显示文件列表弹窗
     */
    void showFileListDialog(List<SignEmpowerFile> files) {
        for (int index = 0; index < files.size(); index++) {
            SignEmpowerFile file = files.get(index);
            // A file is marked deletable when khType is "2" with loanSignFlag "1", or when its
            // approve status is not "1"; && binds tighter than ||. Example: khType "1" with status
            // "1" gives false, while status "0" gives true.
            if ("2".equals(AppPrefs.getKhType()) && !TextUtil.isEmpty(loanSignFlag) && "1".equals(loanSignFlag)
                    || !"1".equals(file.getApproveStatus())) {
                file.setQkDel(true);
            } else {
                file.setQkDel(false);
            }
            // Every entry gets delete type "2", whatever the deletable flag above.
            file.setDelType("2");
            files.set(index, file);
        }
        // FileItemClickListener receives the same list, so its positions match the dialog's rows.
        fileListDialog = new ContractDownloadDialog(getActivity(), files, false, true, new FileItemClickListener(this, files));
        fileListDialog.show();
    }

    /**
     * 删除文件
     */
    void removeFile(List<SignEmpowerFile> files, int position) {
        List fileBeans = new ArrayList<>();
        BaseRequest baseRequest = new BaseRequest();
        // Only the file at position is sent for removal, and the position is passed along to
        // RequestFundsDeleteCallback.
        fileBeans.add(new FileBean(files.get(position).getAid()));
        baseRequest.putJsonArray("file", JsonUtil.toJsonArr(fileBeans));
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/file/rmvFile2", baseRequest, true, new RequestFundsDeleteCallback(this, position));
    }

    /**
     * 上传文件
     */
    private void uploadImage(String path) {
        // The size check runs on the path before compression and uses the current subclassCode;
        // over the limit the upload stops with a toast.
        if (!TakePictureUtil.isCheck5M(subclassCode, path)) {
            showToast("文件超过5M，请重新上传");
            return;
        }
        File file = TakePictureUtil.compressImage(path);
        Map<String, String> params = new HashMap<>(16);
        // Ties the file to the application, the lb_apply_main table and the FJDL104100 category,
        // with subclassCode as its subcategory; every file query here uses the same category and
        // table.
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("tableName", "lb_apply_main");
        params.put("categoriesCode", "FJDL104100");
        params.put("subCategoriesCode", subclassCode);

        RequestHelper.uploadFile(getActivity(), "appService/file/uploadFiles", file, params, new RequestFundsUploadCallback(this));
    }

    /**
     * 回款银行卡
     */
    private void loadSignInfo() {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        // customerName comes from the host activity, so initView must have set contractActivity
        // first.
        params.put("customerName", contractActivity.getReparer());
        RequestHelper.postFormData(getActivity(), "appService/unionPaySign/getSignInfo", params, true, new BankSignInfoCallback(this));
    }

    final void showBankInfo() {
        // Bank type and auth status codes become display names through DataDictionaryUtils
        // dictionaries; the other fields are shown as returned.
        tvBankType.setText(DataDictionaryUtils.dictionName("1010009", bankSignInfo.getAhkrlx()));
        tvBankBranch.setText(bankSignInfo.getBankName());
        tvAuthStatus.setText(DataDictionaryUtils.dictionName("20230907", bankSignInfo.getStatus()));
        tvAccountName.setText(bankSignInfo.getCustomerName());
        tvAccountNum.setText(bankSignInfo.getAccountNo());
        tvAuthDate.setText(bankSignInfo.getAuthDate());
    }


    /**
     * 加载合同、还款银行卡及其他文件
     */
    final void loadAllFiles() {
        // Order: contract (0), repayment card (1) only when isRentBelowLimit() allows it, then other
        // files (2).
        loadFilesByType(false, 0);
        if (contractActivity.isRentBelowLimit()) {
            loadFilesByType(false, 1);
        }
        loadFilesByType(false, 2);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassEvent(FilePathEvent event) {
        // The event's code replaces subclassCode before the limit check, so a later picker result
        // uploads under it; the check uses the count that DataDictionaryUtils reports for that
        // code.
        subclassCode = event.subclassCode;
        if (!FileUtil.uploadFileSize(DataDictionaryUtils.json2MapFileBeanSize(subclassCode))) {
            showToast("文件上传已经到最大限制");
            return;
        }
        showUploadPopup(subclassCode);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassFileTotalEvent(FileTotalEvent event) {
        subclassCode = event.subclassCode;
        // Lists the files of the event's code, which also becomes the current subclassCode.
        loadSubclassFiles(subclassCode);
    }


    final void dismissPopup() {
        actionPopup.dismiss();
    }

    /**
     * 显示上传方式弹窗
     */
    private void showUploadPopup(String subclassC) {
        // Dims the host window to alpha 0.5 while the popup is shown.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        // The popup gets the code so the chosen upload method applies to that subclass.
        actionPopup.updateCode(subclassC);
        actionPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    public void onViewClicked(View view) {
        // The view cases set subclassCode and break out to loadSubclassFiles at the end; the
        // upload, back and submit cases return before reaching it.
        switch (view.getId()) {

            /**
             * 查看还款银行卡文件
             */
            case R.id.tv_bank_pic_detail:
                subclassCode = "39";
                if (bankCardCount == 0) {
                    showTips("请先上传还款银行卡照片");
                    return;
                }
                break;
            /**
             * 上传还款银行卡照片
             */
            case R.id.tv_bank_card_upload:
                subclassCode = "39";
                // The limit check uses the count shown in tvBankPicNum, parsed by
                // StringUtil.isReturnInt.
                if (!FileUtil.uploadFileSize(StringUtil.isReturnInt(tvBankPicNum.getText().toString()))) {
                    showToast("文件上传已经到最大限制");
                    return;
                }
                showUploadPopup(subclassCode);
                return;
            /**
             * 查看融资租赁合同文件
             */
            case R.id.tv_contract_detail:
                subclassCode = "1";
                if (contractStatus == 0) {
                    showTips("请耐心等融资租赁合同生成");
                    return;
                }
                break;
            /**
             * 上传融资租赁合同
             */
            case R.id.tv_contract_upload:

                subclassCode = "1";
                if (!FileUtil.uploadFileSize(StringUtil.isReturnInt(tvContractNum.getText().toString()))) {
                    showToast("文件上传已经到最大限制");
                    return;
                }
                showUploadPopup(subclassCode);
                return;
            /**
             * 返回前确认
             */
            case R.id.tv_back:
                // CancelClickListener receives this fragment and handles the confirmation.
                showConfirmDialog("合同已签署，返回后需重新发起，并完成签署", 1, new CancelClickListener(this));
                return;
            /**
             * 提交
             */
            case R.id.tv_next:
                // Checks run in order and stop at the first failure: contract ready, bank card
                // when rent is below the limit, invoice, then vehicle license for cars that are
                // not new.
                if (contractStatus == 0) {
                    showTips("请耐心等待融资租赁合同生成");
                    return;
                }
                 if (bankCardCount == 0 && contractActivity.isRentBelowLimit()) {
                    showTips("请上传还款银行卡照片");
                    return;
                }
                if (invoiceCount == 0) {
                    showTips("请上传机动车统一销售发票");
                    return;
                }
                if (!"新车".equals(carType) && vehicleLicenseCount == 0) {
                    showTips("请上传车辆行驶证");
                    return;
                }

                /**
                 * 所有文件校验
                 */
                if ("2".equals(AppPrefs.getKhType()) && !TextUtil.isEmpty(loanSignFlag) && "1".equals(loanSignFlag)) {
                    loadAllSubclassFiles();
                    return;
                }

                // Otherwise the task id is fetched with show set to true, the approve path in
                // submitApprove.
                queryTaskId(true);
                return;
            default:
                return;
        }
        loadSubclassFiles(subclassCode);
    }

    /**
     * 校验所有上传文件
     */
    private void loadAllSubclassFiles() {
        // Rebuilt from empty on each call so repeated submits do not append codes twice. Example:
        // keys 33, 38, 43 and 44 give "33,38,43,44,1,39", with key order following the HashMap.
        subCategoriesCodes = "";
        for (String key : subclassNames.keySet()) {
            subCategoriesCodes += key + ",";
        }
        subCategoriesCodes += "1,";
        subCategoriesCodes += "39";

        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("categoriesCode", "FJDL104100");
        params.put("subCategoriesCode", subCategoriesCodes);
        params.put("tableName", "lb_apply_main");

        RequestHelper.postFormData(getActivity(), "appService/CustApp/appListFiles", params, true, new RequestFundsCheckCallback(this));
    }

    void queryTaskId(boolean show) {
        Map<String, String> map = new HashMap(16);
        map.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(this.getActivity(), "appService/apply/getTaskId", map, true, new RequestFundsSubmitCallback(this, show));
    }

    /**
     * show: true 通过 false 退回
     */
    void submitApprove(String taskId, boolean show) {
        ApproveBean approveBean = new ApproveBean();
        approveBean.setTaskId(taskId);
        approveBean.setAppNo(AppPrefs.getSqbh());
        approveBean.setApproveResult(show ? "agree" : "reject");
        approveBean.setApproveResultName(show ? "通过/Approve" : "退回/Return");


        // The application number and result are repeated inside TopcarVar, so both places follow
        // show.
        ApproveBean.TopcarVar topcarVar = new ApproveBean.TopcarVar();
        topcarVar.setAppNo(AppPrefs.getSqbh());
        topcarVar.setApproveResult(show ? "agree" : "reject");
        approveBean.setTopcarVar(topcarVar);


        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("asqbh", AppPrefs.getSqbh());
        baseRequest.putJsonRequest("approveBean", approveBean);
        // show also picks the workflow node: true sends TaskNode_59SaE, and false sends
        // TaskNode_Uav5q plus rejectSubmitMod "10".
        baseRequest.putStr("nodeId", show ? "TaskNode_59SaE" : "TaskNode_Uav5q");
        if (!show) {
            baseRequest.putStr("rejectSubmitMod", "10");
        }
        baseRequest.putStr("taskId", taskId);
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/CustApp/loadSubmitApp", baseRequest, true, new RequestFundsSubmitResponseCallback(this, show));
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked first because onStart can run more than once; onStop
        // unregisters, so events arrive only while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The flag is queried again on every start for khType "2", so loanSignFlag can change
        // between visits.
        if ("2".equals(AppPrefs.getKhType())) loadLoanSignFlag();
    }


    /**
     * 查询电签标识
     */
    private void loadLoanSignFlag() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("channelOrderNo", AppPrefs.getSqbh());
        baseRequest.putStr("contractNo", contractActivity.getAhthm());
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/CustApp/queryLoanSignFlag", baseRequest, true, new RequestFundsDataCallback2(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 获取车辆信息
     */
    private void loadCarInfo() {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("asqbh", AppPrefs.getSqbh());
        baseRequest.putStr("phone", "");
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/CustApp/getCarInfo", baseRequest, true, new SaveCarInfoCallback(this));
    }

    /**
     * 根据code 查询该类型的文件
     */
    private void loadSubclassFiles(String subclassC) {

        Map<String, String> params = new HashMap<>(16);
        params.put("tableName", "lb_apply_main");
        params.put("categoriesCode", "FJDL104100");
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("subCategoriesCode", subclassC);
        // SignEmpowerFileCallback receives the subclass code along with the listed files.
        RequestHelper.postFormData(getActivity(), "appService/CustApp/appListFiles", params, true, new SignEmpowerFileCallback(this, subclassC));
    }

    /**
     * 根据类型查询文件：0合同 1还款银行卡 2其他文件
     */
    private void loadFilesByType(boolean loading, int option) {
        // Example: option 0 gives "1", option 1 gives "39", and any other option joins the
        // subclassNames keys, each with a trailing comma, such as "33,38,43,44,".
        String types = "";
        if (option == 0) {
            types = "1";
        } else if (1 == option) {
            types = "39";
        } else {
            Iterator<String> iterator = subclassNames.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                types += key + ",";
            }
        }
        loadFilesByCategory(loading, "FJDL104100", types);
    }


    /**
     * 按分类加载文件
     */
    private void loadFilesByCategory(boolean loading, String parentCode, String categoriesCode) {

        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("categoriesCode", parentCode);
        // The single codes "1" and "39" are sent as they are; any other value must end with a
        // comma, which is cut off, so subclassNames must not be empty (initUploadList always adds
        // at least four keys).
        if ("1".equals(categoriesCode) || "39".equals(categoriesCode)) {
            params.put("subCategoriesCode", categoriesCode);
        } else {
            // 去掉末尾逗号
            params.put("subCategoriesCode", categoriesCode.substring(0, categoriesCode.length() - 1));
        }
        params.put("tableName", "lb_apply_main");

        // RequestFundsDataCallback receives categoriesCode with its trailing comma, not the
        // trimmed value sent to the server.
        RequestHelper.postFormData(getActivity(), "appService/CustApp/appListFiles", params, loading, new RequestFundsDataCallback(this, categoriesCode));

    }

    /**
     * 所有文件初始化
     */
    final void initUploadList() {
        // Recreated on each call, so an earlier "45" entry is dropped before carType is checked
        // again.
        subclassNames = new HashMap<>(32);
        subclassNames.put("33", "机动车统一销售发票");
        subclassNames.put("38", "其他文件");

        subclassNames.put("43", "机动车登记证书(首页)");
        subclassNames.put("44", "机动车登记证书(其他页)");

        uploadProducts = new ArrayList<>();
        List<UploadDataSubclassProduct> uploadSubclassProducts = new ArrayList<>();

        // Each product is one row with a left and a right slot; the must flags mark which slots
        // are required before submit.
        uploadSubclassProducts.add(createSubclassProduct("机动车统一销售发票", true, R.mipmap.sample_other_document, "", "FJDL104100", "33", "其他文件", false, R.mipmap.sample_other_document, "", "FJDL104100", "38"));
        uploadSubclassProducts.add(createSubclassProduct("机动车登记证书(首页)", false, R.mipmap.sample_other_document, "", "FJDL104100", "43", "机动车登记证书(其他页)", false, R.mipmap.sample_other_document, "", "FJDL104100", "44"));

        /**
         * 非新车需上传行驶证
         */
        if (!"新车".equals(carType)) {
            // Single-slot row: the null right title makes createSubclassProduct leave every
            // right-side field unset.
            uploadSubclassProducts.add(createSubclassProduct("车辆行驶证", true, R.mipmap.sample_other_document, "", "FJDL104100", "45", null, false, 0, null, null, null));
            subclassNames.put("45", "车辆行驶证");
        }

        uploadProducts.add(new UploadDataProduct("文件上传", "", uploadSubclassProducts));


        // Each build replaces any previous adapter with a new one over the fresh list.
        uploadAdapter = new UploadDataLargeAdapter(getActivity(), uploadProducts);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvUploadData.setLayoutManager(manager);
        rvUploadData.setAdapter(uploadAdapter);
        // The repayment card section and its sign info appear only when isRentBelowLimit() allows it, the
        // same rule used on load and submit.
        if (contractActivity.isRentBelowLimit()) {
            llRepaymentCard.setVisibility(View.VISIBLE);
            loadSignInfo();
        }
        loadAllFiles();
    }

    /**
     * 上传数据初始化
     */
    private UploadDataSubclassProduct createSubclassProduct(String leftTitle, boolean leftMust, int bgLeftPath, String leftTips, String productLeftLargeCode, String productLeftSubclassCode, String rightTitle, boolean rightMust, int bgRightPath, String rightTips, String productRightLargeCode, String productRightSubclassCode) {
        UploadDataSubclassProduct uploadDataSubclassProduct = new UploadDataSubclassProduct();
        uploadDataSubclassProduct.setLeftTitle(leftTitle);
        uploadDataSubclassProduct.setLeftMust(leftMust);
        uploadDataSubclassProduct.setBgLeftPath(bgLeftPath);
        uploadDataSubclassProduct.setLeftTips(leftTips);
        uploadDataSubclassProduct.setProductLeftLargeCode(productLeftLargeCode);
        uploadDataSubclassProduct.setProductLeftSubclassCode(productLeftSubclassCode);

        //左
        if (!TextUtil.isEmpty(rightTitle)) {
            //右
            uploadDataSubclassProduct.setRightTitle(rightTitle);
            uploadDataSubclassProduct.setRightMust(rightMust);
            uploadDataSubclassProduct.setBgRightPath(bgRightPath);
            uploadDataSubclassProduct.setRightTips(rightTips);
            uploadDataSubclassProduct.setProductRightLargeCode(productRightLargeCode);
            uploadDataSubclassProduct.setProductRightSubclassCode(productRightSubclassCode);
        }
        return uploadDataSubclassProduct;
    }


    /**
     * Stores canEdit and contractInfo in the arguments Bundle so initView can read them back,
     * including after Android recreates the fragment.
     */
    public static RequestFundsFragment newInstance(boolean canEdit, ContractInfo contractInfo) {
        RequestFundsFragment requestFundsFragment = new RequestFundsFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        bundle.putSerializable("contractInfo", contractInfo);

        requestFundsFragment.setArguments(bundle);
        return requestFundsFragment;
    }


}
