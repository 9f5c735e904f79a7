/*
 * Drives the delivery-note confirmation step of a contract. The user uploads a paper delivery note
 * as a camera photo, a gallery image or a PDF under sub-category "35", and can list, preview,
 * download and delete those files. After that the user runs face verification and submits the
 * delivery approval. initData reads the arguments, builds the upload popup and requests the
 * customer info and the file list. onActivityResult funnels all three pick paths into uploadFile.
 * onViewClicked gates the list, upload and confirm buttons on paperUploaded and uploadedFileCount,
 * which this class reads but does not assign itself.
 */
package com.garnorex.car.fragment.contract;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.full.IdentityAuthenticationActivity;
import com.garnorex.car.activity.loan.ContractActivity;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.ApproveBean;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.entity.FaceVerificationResultBean;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.JcInfoBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.event.EmptyHolder;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 交车单确定fragment
 */
public class HandoverConfirmFragment extends BaseFragment {

    /**
     * The views are assigned by HandoverConfirmFragment_ViewBinding and cleared again on unbind;
     * llParent is the anchor for the upload popup.
     */
    LinearLayout llParent;
    TextView tvTotal;
    ImageView ivDeliveryNote;
    /**
     * Set in initData by casting the host; a host that is not a ContractActivity throws
     * ClassCastException there.
     */
    ContractActivity contractActivity;

    Uri photoUri;
    /**
     * Must hold the camera output path before request 100 returns, because that case compresses
     * and uploads this path.
     */
    String imagePath;
    private ServiceTypePopup uploadDialog;
    /**
     * Created anew by each showSignEmpowerFiles call, so it refers to the most recent list dialog.
     */
    ContractDownloadDialog fileListDialog;
    /**
     * 已上传文件个数
     */
    int uploadedFileCount;
    /**
     * While false, the file-total click is ignored and confirm shows a hint instead of starting
     * face verification.
     */
    boolean paperUploaded;

    private boolean canEdit;
    private ContractInfo contractInfo;
    private boolean faceVerified;
    /**
     * Read without a null check by startFaceVerification, so it must be loaded before confirm is
     * pressed.
     */
    JcInfoBean jcInfo;

    /**
     * Stores the edit flag and contract model in the arguments bundle so they survive fragment
     * re-creation; initData reads them back.
     */
    public static HandoverConfirmFragment newInstance(boolean canEdit, ContractInfo model) {
        HandoverConfirmFragment fragment = new HandoverConfirmFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        args.putSerializable("contractInfo", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_handover_confirm;
    }

    @Override
    protected void initData() {
        // Without arguments, canEdit stays false and contractInfo stays null.
        if (getArguments() != null) {
            canEdit = getArguments().getBoolean("canEdit", false);
            contractInfo = (ContractInfo) getArguments().getSerializable("contractInfo");
        }

        contractActivity = (ContractActivity) getActivity();

        // The popup must exist before any click on the delivery-note image, since showUploadDialog
        // uses it without a check.
        uploadDialog = new ServiceTypePopup(getActivity());
        uploadDialog.setClickListener(new PhotoPickerDialogCallback(this));
        loadCustomerInfo();
        // Every request in this class uses sub-category "35" under category FJDL100047, so the
        // list and the upload address the same file group.
        loadFileList(true, "35");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String photoPath;
        // Request codes: 100 is the camera, 200 the image picker and 600 the PDF picker. A
        // cancelled result or missing data returns before anything is uploaded.
        switch (requestCode) {
            case 100:
                // 拍照返回
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                photoPath = imagePath;
                uploadFile(TakePictureUtil.compressImage(photoPath).getPath());
                break;
            case 200:
                // 图片选择返回
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                List<String> photoPaths = new ArrayList<>();
                photoPaths = data.getStringArrayListExtra("select_result");
                if (photoPaths == null || photoPaths.size() == 0) {
                    return;
                }
                // Only the first selected image is uploaded, even if the picker returned several.
                photoPath = photoPaths.get(0);
                uploadFile(TakePictureUtil.compressImage(photoPath).getPath());
                break;
            case 600:
                // 文件选择返回
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                // PDFs are sent uncompressed; the content URI is resolved to a file path first.
                uploadFile(FileUtil.getFileAbsolutePath(getActivity(), data.getData()));
                break;
            default:
                break;
        }
    }

    /**
     * Any EmptyHolder posted on the EventBus sets faceVerified on the main thread; the event
     * carries no data, so nothing here resets the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyHolder event) {
        faceVerified = true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_file_total:
                if (!paperUploaded) {
                    return;
                }
                refreshFileList("35");
                break;
            case R.id.iv_delivery_note:
                // FileUtil.uploadFileSize decides from the current count and the category whether
                // one more upload is allowed; if not, a limit toast is shown.
                if (FileUtil.uploadFileSize(uploadedFileCount, "35")) {
                    showUploadDialog();
                } else {
                    showToast("文件上传已经到最大限制");
                }
                break;
            case R.id.tv_back:
                contractActivity.finish();
                break;
            case R.id.tv_confirm:
                // Face verification is only offered once a paper delivery note has been uploaded.
                if (paperUploaded) {
                    startFaceVerification();
                } else {
                    showHint("请先上传纸质版交车单");
                }
                break;
            case R.id.tv_commit:
                submitDelivery();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the file's aid; FileDownloadCallback receives the suffix, list position and name to
     * present the result.
     */
    final void loadFilePreview(String aid, int position, String fileName, String fileSuffix) {
        BaseRequest request = new BaseRequest();
        request.putStr("aid", aid);
        RequestHelper.post(getActivity(), "appService/common/newShow/file", request, true,
                new FileDownloadCallback(this, fileSuffix, position, fileName));
    }

    /**
     * Downloads by aid under the current apply number; FileSaveCallback reports the outcome to
     * this fragment.
     */
    void downloadFile(String fileName, String aid) {
        RequestHelper.downloadFile(getActivity(), getActivity(), "appService/common/newDownload/file",
                AppPrefs.getApplyNo(), aid, fileName, false, new FileSaveCallback(this));
    }

    /**
     * Marks every file with delType "999" before display. The caller's list is changed in place,
     * and the same list is handed to the item-click listener.
     */
    void showSignEmpowerFiles(List<SignEmpowerFile> list) {
        for (int i = 0; i < list.size(); i++) {
            SignEmpowerFile file = list.get(i);
            file.setDelType("999");
            list.set(i, file);
        }
        fileListDialog = new ContractDownloadDialog(getActivity(), list, false, true,
                new SignFileItemClickListener(this, list));
        fileListDialog.show();
    }

    /**
     * Sends a one-element array holding the FileBean for the file at position; position must be a
     * valid index into list. FileDeleteCallback receives the position so the row can be handled
     * after the reply.
     */
    void deleteFile(List<SignEmpowerFile> list, int position) {
        List files = new ArrayList<>();
        BaseRequest request = new BaseRequest();
        files.add(new FileBean(list.get(position).getAid()));
        request.putJsonArray("file", JsonUtil.toJsonArr(files));
        RequestHelper.post(getActivity(), "appService/file/rmvFile2", request, true,
                new FileDeleteCallback(this, position));
    }

    /**
     * Lists the files of the current application for the given sub-category; showLoading controls
     * the progress indicator, and FileCountCallback handles the reply.
     */
    void loadFileList(boolean showLoading, String subCategoriesCode) {
        HashMap map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("categoriesCode", "FJDL100047");
        map.put("subCategoriesCode", subCategoriesCode);
        map.put("tableName", "lb_apply_main");
        RequestHelper.postMap(getActivity(), "appService/CustApp/appListFiles", map, showLoading,
                new FileCountCallback(this));
    }

    /**
     * Uploads one file with the same table, category and sub-category "35" that the list queries
     * use; noticeType and aywzj are sent empty.
     */
    private void uploadFile(String path) {
        // If the file picker path resolved to null, new File(path) throws NullPointerException
        // here.
        File file = new File(path);
        HashMap map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("categoriesCode", "FJDL100047");
        map.put("subCategoriesCode", "35");
        map.put("noticeType", "");
        map.put("aywzj", "");
        RequestHelper.uploadFile(getActivity(), "appService/file/uploadFiles", file, map,
                new CustomerSubmitCallback(this));
    }

    /**
     * Builds an approval with result "agree" both at the top level and inside TopcarVar, then
     * submits it for the fixed workflow node, keyed by the apply number.
     */
    private void submitDelivery() {
        ApproveBean bean = new ApproveBean();
        bean.setAppNo(AppPrefs.getApplyNo());
        bean.setApproveResult("agree");
        bean.setApproveResultName("通过/Approve");
        ApproveBean.TopcarVar topcarVar = new ApproveBean.TopcarVar();
        topcarVar.setAppNo(AppPrefs.getApplyNo());
        topcarVar.setApproveResult("agree");
        bean.setTopcarVar(topcarVar);
        BaseRequest request = new BaseRequest();
        request.putStr("asqbh", AppPrefs.getApplyNo());
        request.putJsonRequest("approveBean", bean);
        request.putStr("nodeId", "TaskNode_1sdki");
        RequestHelper.post(getActivity(), "appService/CustApp/deliveryApplySubmit", request, true,
                new HandoverSubmitCallback(this));
    }

    /**
     * Runs the same query as loadFileList but always with the loading indicator, and hands the
     * sub-category to SignFileListCallback so the reply can be shown as a file list.
     */
    private void refreshFileList(String subCategoriesCode) {
        HashMap map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("categoriesCode", "FJDL100047");
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("subCategoriesCode", subCategoriesCode);
        RequestHelper.postMap(getActivity(), "appService/CustApp/appListFiles", map, true,
                new SignFileListCallback(this, subCategoriesCode));
    }

    /**
     * JcInfoCallback receives the customer data for the current apply number.
     */
    private void loadCustomerInfo() {
        Map map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getApplyNo());
        RequestHelper.postMap(getActivity(), "appService/CustApp/getCustmorInfo", map, true,
                new JcInfoCallback(this));
    }

    private void startFaceVerification() {
        ArrayList<String> list = new ArrayList<>();
        String customerName = jcInfo.getAxm();
        String idNumber = jcInfo.getAzjh();
        // For example, akhlx "1" sends customer type "1", while "2" or null sends "4".
        String customerType = "1".equals(jcInfo.getAkhlx()) ? "1" : "4";
        // Launched from the host activity with request code 200 and an empty list.
        IdentityAuthenticationActivity.startForResult(getActivity(),
                new FaceVerificationResultBean(customerName, AppPrefs.getApplyNo(), idNumber, "4", "0", "",
                        customerType, list), 0, "", 200);
    }

    /**
     * 选择文件: the picked PDF comes back under request code 600.
     */
    void chooseFile() {
        // Returning from the picker must not trigger the app lock.
        ((BaseApplication) getActivity().getApplication()).setSkipLockCheck(true);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        // If no activity can handle ACTION_GET_CONTENT for PDFs, the call is skipped;
        // startActivityForResult would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 600);
        }
    }

    private void showUploadDialog() {
        // 弹窗显示时背景变暗
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Window alpha 0.5 makes the whole activity window half transparent while the popup is
        // shown.
        attributes.alpha = 0.5F;
        window.setAttributes(attributes);
        // Tells the popup the category it picks files for before it is shown at the bottom of
        // llParent.
        uploadDialog.setCategory("35");
        uploadDialog.showAtLocation(llParent, 80, 0, 0);
    }
}
