/*
 * Runs the document-upload step of an apply flow. It builds a two-level list for a personal or a
 * company applicant: groups of rows, each row holding one or two upload slots keyed by a
 * subcategory code under category FJDL101100. It shows the list in a RecyclerView and fetches the
 * files already uploaded for every slot code. EventBus events posted from the list drive the
 * interaction: a slot tap opens a capture-type popup or an action picker, and a count tap lists
 * that slot's files in a dialog. Network replies go to separate callback classes that receive this
 * fragment, so fields such as currentSubclassCode, currentProductName and the two sign-method
 * fields are state shared between requests and their callbacks.
 */
package com.garnorex.car.fragment.apply;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.full.CompleteActivity;
import com.garnorex.car.activity.full.QyCompleteActivity;
import com.garnorex.car.adapter.UploadDataLargeAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.ActionPickPopup;
import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.entity.CheckReselectionBean;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.UploadDataProduct;
import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FilePathEvent;
import com.garnorex.car.event.FileTotalEvent;
import com.garnorex.car.event.NameHolder;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataUploadFragment extends BaseFragment {

    LinearLayout llParent;
    TextView tvBottomSave;
    /**
     * When true, both slot event handlers return at once, before touching any state.
     */
    boolean isLocked = false;
    /**
     * Subclass code of the slot last tapped, copied from currentSubclassCode; it selects the
     * picker items in buildActionPickItems and is passed to the capture-type popup.
     */
    String currentFileKey;
    /**
     * Group title of the slot whose file list was last opened; downloadFile uses it as the zip
     * file name.
     */
    private String currentProductName;
    RelativeLayout rlBottomText;
    TextView tvPreviousStep;
    TextView tvNextStep;
    LinearLayout llForward;
    private ServiceTypePopup fileTypeDialog;
    private ActionPickPopup actionPickDialog;
    /**
     * Rebuilt on each showActionPicker call; still null when the popup is created in initView.
     */
    private List<ActionPickPopupBean> actionPickItems;
    /**
     * Codes of the applicant and guarantor ID-card sides and of the business licence. Tapping such
     * a slot does nothing, and files listed for it are never marked deletable. Only the keys are
     * read.
     */
    private HashMap<String, Boolean> requiredFileTypes;
    /**
     * Codes whose slot tap opens the upload-source picker instead of the capture-type popup.
     */
    private HashMap<String, Boolean> signedFileTypes;
    private String eventApplyId;
    Uri photoUri;
    /**
     * Groups shown by uploadAdapter. Each build method rebuilds it from scratch, and
     * FileTotalEvent.position indexes into it.
     */
    private List<UploadDataProduct> uploadProducts;
    UploadDataLargeAdapter uploadAdapter;
    private int clickedViewId;
    SmartRefreshLayout rlRefresh;
    RecyclerView rvUploadData;
    ContractDownloadDialog fileListDialog;
    String employeeConsentFlag;
    private HashMap<String, String> deputyFileNameMap;
    String photoPath;
    /**
     * Code-to-title map of every slot in the current layout. Its keys become the comma list sent
     * by loadAllSelectedFiles, so every code a layout shows has to be added here alongside its
     * row.
     */
    private HashMap<String, String> allFileNames;
    CheckReselectionBean checkReselectionBean;
    /**
     * Sign method for apply types other than "1". It starts at "2", is replaced by
     * checkSignMethod, and is sent by requestProtocolForm and sendOrderInfoToYx.
     */
    String defaultSignMethod = "2";
    /**
     * Sign method for apply type "1"; null until checkSignMethod runs for that type.
     */
    String onlineSignMethod;
    private boolean started = false;
    /**
     * Comma-joined slot codes from the last loadAllSelectedFiles call; while it is empty,
     * reloadFiles(true) returns without doing anything.
     */
    private String selectedFileKeys = "";
    /**
     * Chooses which item set buildActionPickItems builds: true for the sign or seal choice started
     * from next step, false for the upload-source choice started from a slot tap.
     */
    boolean isSealMode;
    private String currentSubclassCode;
    private boolean eventFlag;
    /**
     * Codes that, together with "97" and "5", make the second upload-source item carry value "000"
     * instead of "2".
     */
    private HashMap<String, String> deputyFileNames;
    SaveCarInfoBean saveCarInfo;
    /**
     * Read from the arguments in initView, defaulting to true. When false, slot taps, pickers and
     * file deletion are all disabled.
     */
    boolean canEdit;

    /**
     * Builds one list row with a left slot and an optional right slot. The right-side fields are
     * set only when rightTitle is non-empty, so passing null yields a single-slot row and the
     * remaining right arguments are ignored.
     */
    private UploadDataSubclassProduct buildSubclassProduct(String leftTitle, boolean leftMust, int bgLeftPath, String leftTips, String productLeftLargeCode, String productLeftSubclassCode, String rightTitle, boolean rightMust, int bgRightPath, String rightTips, String productRightLargeCode, String productRightSubclassCode) {
        UploadDataSubclassProduct product = new UploadDataSubclassProduct();
        product.setLeftTitle(leftTitle);
        product.setLeftMust(leftMust);
        product.setBgLeftPath(bgLeftPath);
        product.setLeftTips(leftTips);
        product.setProductLeftLargeCode(productLeftLargeCode);
        product.setProductLeftSubclassCode(productLeftSubclassCode);
        if (!TextUtil.isEmpty(rightTitle)) {
            product.setRightTitle(rightTitle);
            product.setRightMust(rightMust);
            product.setBgRightPath(bgRightPath);
            product.setRightTips(rightTips);
            product.setProductRightLargeCode(productRightLargeCode);
            product.setProductRightSubclassCode(productRightSubclassCode);
        }
        return product;
    }

    /**
     * Only aid goes to the server; fileName, type and categoriesCode are handed to
     * DataUploadFileResponseCallback for use with the reply.
     */
    void requestFileView(String aid, int type, String categoriesCode, String fileName) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("aid", aid);
        RequestHelper.post(getActivity(), "appService/common/newShow/file", baseRequest, true, new DataUploadFileResponseCallback(this, fileName, type, categoriesCode));
    }

    /**
     * Posts an SMS request for the current apply number with the given message and role types.
     */
    void sendCommonSms(String messageType, String roleType) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getApplyNo());
        request.putStr("messageType", messageType);
        request.putStr("roleType", roleType);
        RequestHelper.post(getActivity(), "appService/CustApp/commonSms", request, true, new DataUploadSendResponseCallback(this));
    }

    /**
     * Lists the uploaded files of one subcategory. The code and isDataReq are passed to
     * SignEmpowerFilesCallback rather than sent, and the loading flag of postMap is fixed at true.
     */
    private void loadSubCategoryFiles(String subCategories, boolean isDataReq) {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("categoriesCode", "FJDL101100");
        map.put("subCategoriesCode", subCategories);
        RequestHelper.postMap(getActivity(), "appService/CustApp/appListFiles", map, true, new SignEmpowerFilesCallback(this, subCategories, isDataReq));
    }

    /**
     * Requests the protocol form for the given roles. The same channel value is sent under both
     * aqyfs and sourceChannel. For apply type "1" that value is onlineSignMethod, which is null
     * until checkSignMethod has set it.
     */
    void requestProtocolForm(List<String> roles) {
        BaseRequest request = new BaseRequest();
        request.putStr("asqbh", AppPrefs.getApplyNo());
        request.putStr("asqlx", AppPrefs.getApplyType());
        request.putJsonArray("role", JsonUtil.toJsonArr(roles));
        String sourceChannel = "1".equals(AppPrefs.getApplyType()) ? onlineSignMethod : defaultSignMethod;
        request.putStr("aqyfs", sourceChannel);
        request.putStr("sourceChannel", sourceChannel);
        RequestHelper.post(getActivity(), "appService/CustApp/fullProtocolFileForm", request, true, new RebuildCheckCallback(this));
    }

    /**
     * Deletes the single file at position by wrapping its aid in a one-element FileBean array; the
     * position is passed on to DeleteItemResponseCallback.
     */
    void removeFile(List<SignEmpowerFile> listData, int position) {
        List<FileBean> fileBeans = new ArrayList<>();
        BaseRequest request = new BaseRequest();
        fileBeans.add(new FileBean(listData.get(position).getAid()));

        request.putJsonArray("file", JsonUtil.toJsonArr(fileBeans));
        RequestHelper.post(getActivity(), "appService/file/rmvFile2", request, true, new DeleteItemResponseCallback(this, position));
    }

    /**
     * With isAll, the saved name is currentProductName plus ".zip", and the ids come from fileName
     * lowercased with ".zip" removed. For example, "A1B2.ZIP" gives aids "a1b2". Otherwise, both
     * the name and the id come from the entry at position.
     */
    void downloadFile(List<SignEmpowerFile> listData, int position, boolean isAll, String fileName) {
        String newName;
        String aids;
        if (isAll) {
            newName = currentProductName + ".zip";
            aids = fileName.toLowerCase().replace(".zip", "");
        } else {
            newName = listData.get(position).getAfilename();
            aids = listData.get(position).getAid();
        }
        RequestHelper.downloadFile(getActivity(), getActivity(), "appService/common/newDownload/file", AppPrefs.getApplyNo(), aids, newName, false, new FileSaveCallback(this));
    }

    /**
     * Sets each entry's delete flag before showing the dialog. An entry is deletable only if
     * editing is allowed, the current subclass is not in requiredFileTypes, its chkFlg is not "1",
     * and its IfXinge value is empty or not "1". Every entry also gets delType "0".
     */
    void showFileDialog(List<SignEmpowerFile> listData, String categoriesName) {
        for (int i = 0; i < listData.size(); i++) {
            SignEmpowerFile file = listData.get(i);
            if (canEdit && !requiredFileTypes.containsKey(currentSubclassCode) && !"1".equals(file.getChkFlg()) &&
                    (TextUtil.isEmpty(file.getIfXinge()) || !"1".equals(file.getIfXinge()))) {
                file.setDataDel(true);
            } else {
                file.setDataDel(false);
            }
            file.setDelType("0");
            listData.set(i, file);
        }
        fileListDialog = new ContractDownloadDialog(getActivity(), listData, false, new DataUploadFileActionListener(this, listData));
        fileListDialog.show();
    }

    /**
     * canEdit travels in the arguments bundle so the platform keeps it when it re-creates the
     * fragment; initView reads it back.
     */
    public static DataUploadFragment newInstance(boolean canEdit) {
        DataUploadFragment fragment = new DataUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When TakePictureUtil.isCheck5M fails for this code and path, it shows a toast saying the
     * file exceeds 5M and must be uploaded again, and returns. Otherwise it compresses the file
     * and uploads it under the given subcategory, with empty noticeType and aywzj fields.
     */
    private void uploadImage(String subCategoryCode, String photoPath) {
        if (!TakePictureUtil.isCheck5M(subCategoryCode, photoPath)) {
            showToast("文件超过5M，请重新上传");
            return;
        }
        File file = TakePictureUtil.compressImage(photoPath);
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("categoriesCode", "FJDL101100");
        map.put("subCategoriesCode", subCategoryCode);
        map.put("noticeType", "");
        map.put("aywzj", "");
        RequestHelper.uploadFile(getActivity(), "appService/file/uploadFiles", file, map, new DataUploadSuccessCallback(this));
    }

    //下载zip压缩包
    void downloadAllFiles(List<SignEmpowerFile> fileList) {
        // Collects every entry's aid in list order. The zip request sends them as a JSON array,
        // and UploadCallback also receives the full list.
        List<String> aids = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            aids.add(fileList.get(i).getAid());
        }
        BaseRequest request = new BaseRequest();
        request.putJsonArray("aids", JsonUtil.toJsonArr(aids));
        RequestHelper.requestZip(getActivity(), "appService/common/newDownload/file/all2", request, new UploadCallback(this, fileList));
    }

    /**
     * Each path is compressed first and then uploaded to currentSubclassCode as its own request,
     * so a failure on one path does not stop the others from being sent.
     */
    private void uploadImages(List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            uploadImage(currentSubclassCode, TakePictureUtil.compressImage(paths.get(i)).getPath());
        }
    }

    /**
     * Joins every key of allFileNames with a trailing comma, then drops the last character. For
     * example, keys 82, 83 and 5 give "82,83,5," and are sent as "82,83,5", in HashMap iteration
     * order. isDataReq is passed as the fourth postMap argument, where the other calls here pass
     * true.
     */
    private void loadAllSelectedFiles(boolean isDataReq) {
        selectedFileKeys = "";
        Iterator<String> iterator = allFileNames.keySet().iterator();
        while (iterator.hasNext()) {
            selectedFileKeys += iterator.next() + ",";
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("categoriesCode", "FJDL101100");
        map.put("subCategoriesCode", selectedFileKeys.substring(0, selectedFileKeys.length() - 1));
        RequestHelper.postMap(getActivity(), "appService/CustApp/appListFiles", map, isDataReq, new DataUploadSaveResponseCallback(this));
    }

    /**
     * Stores the chosen method in onlineSignMethod for apply type "1", or in defaultSignMethod
     * otherwise. It then builds the role list: "1", plus "2" when saveCarInfo.isAddDbr() is true,
     * for type "1"; "3" and "4" for any other type. Finally it asks the server whether
     * re-selection is needed.
     */
    final void checkSignMethod(String signMethod) {
        List<String> roles = new ArrayList<>();
        if ("1".equals(AppPrefs.getApplyType())) {
            onlineSignMethod = signMethod;
            roles.add("1");
            if (saveCarInfo.isAddDbr()) {
                roles.add("2");
            }
        } else {
            defaultSignMethod = signMethod;
            roles.add("3");
            roles.add("4");
        }
        BaseRequest request = new BaseRequest();
        request.putStr("asqbh", AppPrefs.getApplyNo());
        request.putStr("signMethod", signMethod);
        request.putJsonArray("role", JsonUtil.toJsonArr(roles));
        RequestHelper.post(getActivity(), "appService/CustApp/checkReselection", request, true, new CheckReselectionCallback(this));
    }

    /**
     * Only delegates to sendOrderInfoToYx.
     */
    final void submitOrderInfo() {
        sendOrderInfoToYx();
    }

    /**
     * Sends the apply number under both applyNo and asqbh. onViewClicked calls this after setting
     * isSealMode to true, so any picker opened from the reply shows the sign or seal items.
     */
    private void checkAttachments() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("asqbh", AppPrefs.getApplyNo());
        RequestHelper.postMap(getActivity(), "appService/CustApp/checkYxAttachment", map, true, new DataUploadSubmitResponseCallback(this));
    }

    /**
     * Requests conversion of this apply with type "upload"; ConvertCustomerResponseCallback
     * handles the reply.
     */
    final void convertApply() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("type", "upload");
        RequestHelper.postMap(getActivity(), "appService/CustApp/convert", map, true, new ConvertCustomerResponseCallback(this));
    }

    /**
     * Loads customer info for this apply with an empty nodeId.
     */
    final void loadCustomerInfo() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("nodeId", "");
        RequestHelper.postMap(getActivity(), "appService/custApply/customerInfo", map, true, new CustomerInfoCallback(this));
    }

    /**
     * reloadFiles starts every refresh with this request; DictionaryCallback receives the reply.
     */
    private void loadFileViewCondition() {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getApplyNo());
        RequestHelper.post(getActivity(), "appService/CustApp/getFileViewCondition", request, true, new DictionaryCallback(this));
    }

    //初始化页面数据
    final void buildUploadProducts() {
        // Drops the previous list and name map before both are rebuilt, so codes from an earlier
        // layout cannot linger in allFileNames and be requested again.
        if (null != uploadProducts) {
            uploadProducts = null;
            allFileNames = null;
        }
        // The map starts with the applicant codes present in every personal layout. Guarantor,
        // consent-letter and used-car codes are added only together with their rows below.
        allFileNames = new HashMap<>(32);
        allFileNames.put("82", "主承租人身份证正面");
        allFileNames.put("83", "主承租人身份证反面");
        allFileNames.put("5", "主承租人驾驶证");
        allFileNames.put("96", "主承租人银行流水");
        allFileNames.put("97", "主承租人个税证明");
        allFileNames.put("13", "房产证明");
        allFileNames.put("25", "其他资料");
        uploadProducts = new ArrayList<>();
        List<UploadDataSubclassProduct> dataProducts = new ArrayList<>();
        dataProducts.add(buildSubclassProduct("主承租人身份证正面", true, R.mipmap.sample_id_card_front, "", "FJDL101100", "82",
                "主承租人身份证反面", true, R.mipmap.sample_id_card_back, "", "FJDL101100", "83"));
        // With isAddDbr, the first group gains the guarantor ID row, a driving-licence row for
        // both people and a relation-proof row. Without it, the driving-licence row holds only the
        // applicant slot.
        if (saveCarInfo.isAddDbr()) {
            dataProducts.add(buildSubclassProduct("担保人身份证正面", true, R.mipmap.sample_id_card_front, "", "FJDL101100", "3",
                    "担保人身份证反面", true, R.mipmap.sample_id_card_back, "", "FJDL101100", "40"));
            dataProducts.add(buildSubclassProduct("主承租人驾驶证", true, R.mipmap.sample_driving_license,
                    "只需上传主承租人或担保人任意一人的驾照", "FJDL101100", "5",
                    "担保人驾驶证", true, R.mipmap.sample_driving_license, "只需上传主承租人或担保人任意一人的驾照",
                    "FJDL101100", "135"));
            dataProducts.add(buildSubclassProduct("关系证明", true, R.mipmap.sample_relation_proof, "", "FJDL101100", "17",
                    null, false, 0, null, null, null));
            allFileNames.put("3", "担保人身份证正面");
            allFileNames.put("40", "担保人身份证反面");
            allFileNames.put("135", "担保人驾驶证");
            allFileNames.put("17", "关系证明");
        } else {
            dataProducts.add(buildSubclassProduct("主承租人驾驶证", true, R.mipmap.sample_driving_license,
                    "只需上传主承租人或担保人任意一人的驾照", "FJDL101100", "5",
                    null, false, 0, null, null, null));
        }
        uploadProducts.add(new UploadDataProduct("基础身份证资料", "", dataProducts));
        List<UploadDataSubclassProduct> tempList = new ArrayList<>();
        tempList.add(buildSubclassProduct("主承租人银行流水", true, R.mipmap.sample_bank_statement,
                "", "FJDL101100", "96",
                "主承租人个税证明", false, R.mipmap.sample_tax_certificate, "",
                "FJDL101100", "97"));
        // Adds the guarantor statement and tax row to the income group only with isAddDbr, keeping
        // allFileNames in step with the rows shown.
        if (saveCarInfo.isAddDbr()) {
            tempList.add(buildSubclassProduct("担保人银行流水", true, R.mipmap.sample_bank_statement, "",
                    "FJDL101100", "98", "担保人个税证明",
                    false, R.mipmap.sample_tax_certificate, "", "FJDL101100",
                    "134"));
            allFileNames.put("98", "担保人银行流水");
            allFileNames.put("134", "担保人个税证明");
        }
        uploadProducts.add(new UploadDataProduct("收入资料", "", tempList));
        List<UploadDataSubclassProduct> houseList = new ArrayList<>();
        houseList.add(buildSubclassProduct("房产证明", false, R.mipmap.sample_house_certificate, "", "FJDL101100", "13",
                null, false, 0, null, null, null));
        // The group hint says the property proof is required when the financing amount exceeds
        // 500,000, yet the slot itself is built as optional.
        uploadProducts.add(new UploadDataProduct("房产证明", "融资金额大于50万时为必传", houseList));
        List<UploadDataSubclassProduct> otherList = new ArrayList<>();

        // Flag "1" pairs a required employee consent letter (code "168") with the other-documents
        // slot in one row. Any other value, including null, leaves other documents alone in its
        // row.
        if (!TextUtil.isEmpty(employeeConsentFlag) && employeeConsentFlag.equals("1")) {
            allFileNames.put("168", "员工同意函");
            otherList.add(buildSubclassProduct("员工同意函", true, R.mipmap.sample_other_document, "", "FJDL101100", "168",
                    "其他资料", false, R.mipmap.sample_other_document, "", "FJDL101100", "25"));
        } else {
            otherList.add(buildSubclassProduct("其他资料", false, R.mipmap.sample_other_document, "", "FJDL101100", "25",
                    null, false, 0, null, null, null));
        }
        uploadProducts.add(new UploadDataProduct("其他", "", otherList));

        // If the dictionary name for saveCarInfo.getAcllx() under "1010007" is anything other than
        // "新车" (new car), a used-car group of six required slots is added, and their codes are
        // added to allFileNames.
        if (!"新车".equals(DataDictionaryUtils.dictionName("1010007", saveCarInfo.getAcllx()))) {
            List<UploadDataSubclassProduct> carList = new ArrayList<>();
            carList.add(buildSubclassProduct("车辆登记证", true, R.mipmap.sample_car_certificate, "", "FJDL101100", "67",
                    "111项检测报告", true, R.mipmap.sample_inspection_report, "", "FJDL101100", "99"));
            carList.add(buildSubclassProduct("车身照片", true, R.mipmap.sample_car_body, "", "FJDL101100", "100",
                    "仪表台照片", true, R.mipmap.sample_dashboard, "", "FJDL101100", "150"));
            carList.add(buildSubclassProduct("车辆VIN码", true, R.mipmap.sample_car_vin, "", "FJDL101100", "151",
                    "车辆行驶证", true, R.mipmap.sample_other_document, "", "FJDL101100", "156"));
            uploadProducts.add(new UploadDataProduct("二手车资料", "", carList));
            allFileNames.put("67", "车辆登记证");
            allFileNames.put("99", "111项监测报告");
            allFileNames.put("100", "车身照片");
            allFileNames.put("150", "仪表台照片");
            allFileNames.put("151", "车辆VIN码");
            allFileNames.put("156", "车辆行驶证");
        }

        // The adapter and layout manager are created once; later rebuilds only swap the new
        // product list into the existing adapter.
        if (null == uploadAdapter) {
            uploadAdapter = new UploadDataLargeAdapter(getActivity(), uploadProducts);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            rvUploadData.setLayoutManager(manager);
            rvUploadData.setAdapter(uploadAdapter);
        } else {
            uploadAdapter.setProducts(uploadProducts);
        }
        // Fetches the uploaded files for every code just put into allFileNames.
        loadAllSelectedFiles(true);
    }

    /**
     * Follows the same flow as buildUploadProducts for the company layout: there are no applicant
     * slots, the guarantor, business-licence and relation-proof slots are always present, and the
     * income group adds the company statements. Its allFileNames map starts with twelve codes.
     */
    final void buildCompanyProducts() {
        if (null != uploadProducts) {
            uploadProducts = null;
            allFileNames = null;
        }
        allFileNames = new HashMap<>(32);
        allFileNames.put("3", "担保人身份证正面");
        allFileNames.put("40", "担保人身份证反面");
        allFileNames.put("10", "企业营业执照");
        allFileNames.put("135", "担保人驾驶证");
        allFileNames.put("98", "担保人银行流水");
        allFileNames.put("101", "企业银行流水");
        allFileNames.put("102", "企业资产证明");
        allFileNames.put("13", "房产证明");
        allFileNames.put("25", "其他资料");
        allFileNames.put("155", "企业利润表");
        allFileNames.put("154", "企业资产负债表");
        allFileNames.put("17", "关系证明");
        uploadProducts = new ArrayList<>();
        List<UploadDataSubclassProduct> dataProducts = new ArrayList<>();
        dataProducts.add(buildSubclassProduct("担保人身份证正面", true, R.mipmap.sample_id_card_front, "", "FJDL101100", "3",
                "担保人身份证反面", true, R.mipmap.sample_id_card_back, "", "FJDL101100", "40"));
        dataProducts.add(buildSubclassProduct("企业营业执照", true, R.mipmap.sample_business_license, "", "FJDL101100", "10",
                "担保人驾驶证", true, R.mipmap.sample_driving_license, "只需上传主承租人或担保人任意一人的驾照", "FJDL101100", "135"));
        dataProducts.add(buildSubclassProduct("关系证明", true, R.mipmap.sample_relation_proof, "", "FJDL101100", "17",
                null, false, 0, null, null, null));
        uploadProducts.add(new UploadDataProduct("基础身份证资料", "", dataProducts));
        List<UploadDataSubclassProduct> tempList = new ArrayList<>();
        tempList.add(buildSubclassProduct("担保人银行流水", true, R.mipmap.sample_bank_statement, "", "FJDL101100", "98",
                "企业银行流水", true, R.mipmap.sample_bank_statement, "", "FJDL101100", "101"));
        tempList.add(buildSubclassProduct("企业资产负债表", false, R.mipmap.sample_other_document, "", "FJDL101100", "154",
                "企业利润表", false, R.mipmap.sample_other_document, "", "FJDL101100", "155"));
        uploadProducts.add(new UploadDataProduct("收入资料", "", tempList));
        List<UploadDataSubclassProduct> houseList = new ArrayList<>();
        houseList.add(buildSubclassProduct("房产证明", false, R.mipmap.sample_house_certificate, "", "FJDL101100", "13",
                null, false, 0, null, null, null));
        uploadProducts.add(new UploadDataProduct("房产证明", "融资金额大于50万时为必传", houseList));
        List<UploadDataSubclassProduct> otherList = new ArrayList<>();
        // The same employee-consent rule as in the personal layout decides whether code "168" gets
        // a slot.
        if (!TextUtil.isEmpty(employeeConsentFlag) && employeeConsentFlag.equals("1")) {
            allFileNames.put("168", "员工同意函");
            otherList.add(buildSubclassProduct("员工同意函", true, R.mipmap.sample_other_document, "", "FJDL101100", "168",
                    "其他资料", false, R.mipmap.sample_other_document, "", "FJDL101100", "25"));
        } else {
            otherList.add(buildSubclassProduct("其他资料", false, R.mipmap.sample_other_document, "", "FJDL101100", "25",
                    null, false, 0, null, null, null));
        }
        uploadProducts.add(new UploadDataProduct("其他", "", otherList));
        if (!"新车".equals(DataDictionaryUtils.dictionName("1010007", saveCarInfo.getAcllx()))) {
            List<UploadDataSubclassProduct> carList = new ArrayList<>();
            carList.add(buildSubclassProduct("车辆登记证", true, R.mipmap.sample_car_certificate, "", "FJDL101100", "67", "111项检测报告",
                    true, R.mipmap.sample_inspection_report, "", "FJDL101100", "99"));
            carList.add(buildSubclassProduct("车身照片", true, R.mipmap.sample_car_body, "", "FJDL101100", "100", "仪表台照片", true,
                    R.mipmap.sample_dashboard, "", "FJDL101100", "150"));
            carList.add(buildSubclassProduct("车辆VIN码", true, R.mipmap.sample_car_vin, "", "FJDL101100", "151", "车辆行驶证",
                    true, R.mipmap.sample_other_document, "", "FJDL101100", "156"));
            uploadProducts.add(new UploadDataProduct("二手车资料", "", carList));
            allFileNames.put("67", "车辆登记证");
            allFileNames.put("99", "111项监测报告");
            allFileNames.put("100", "车身照片");
            allFileNames.put("150", "仪表台照片");
            allFileNames.put("151", "车辆VIN码");
            allFileNames.put("156", "车辆行驶证");
        }
        if (null == uploadAdapter) {
            uploadAdapter = new UploadDataLargeAdapter(getActivity(), uploadProducts);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            rvUploadData.setLayoutManager(manager);
            rvUploadData.setAdapter(uploadAdapter);
        } else {
            uploadAdapter.setProducts(uploadProducts);
        }
        loadAllSelectedFiles(true);
    }

    /**
     * Sends the order for this apply number. The sign method is fixed at "2" for apply type "1"
     * and is defaultSignMethod otherwise; CompleteNavigateCallback handles the reply.
     */
    final void sendOrderInfoToYx() {
        BaseRequest request = new BaseRequest();
        request.putStr("channelOrderNo", AppPrefs.getApplyNo());
        request.putStr("signMethod", "1".equals(AppPrefs.getApplyType()) ? "2" : defaultSignMethod);
        RequestHelper.post(getActivity(), "appService/CustApp/orderInfoSendYx", request, true, new CompleteNavigateCallback(this));
    }

    /**
     * reloadFiles calls this only for apply type "1"; UploadStatusCallback receives the status.
     */
    final void queryConvertStatus() {
        HashMap<String, String> param = new HashMap<>(16);
        param.put("applyNo", AppPrefs.getApplyNo());
        RequestHelper.postMap(getActivity(), "appService/CustApp/queryConvertStatus", param, true, new UploadStatusCallback(this));
    }

    /**
     * Each item pairs a label with a value code. Seal mode offers two items: local and remote
     * authentication ("3", "2") for apply type "1", or online and offline seal ("4", "5")
     * otherwise. Upload mode offers local upload "999" plus a second item whose value is "000" for
     * codes in deputyFileNames, "97" or "5", and "2" otherwise. The cancel item is always last.
     */
    private void buildActionPickItems() {
        actionPickItems = new ArrayList<>();
        if (isSealMode) {
            if ("1".equals(AppPrefs.getApplyType())) {
                actionPickItems.add(new ActionPickPopupBean("本地认证", "3"));
                actionPickItems.add(new ActionPickPopupBean("远程认证", "2"));
            } else {
                actionPickItems.add(new ActionPickPopupBean("线上盖章", "4"));
                actionPickItems.add(new ActionPickPopupBean("线下盖章", "5"));
            }
        } else {
            actionPickItems.add(new ActionPickPopupBean("本地上传", "999"));
            if (deputyFileNames.containsKey(currentFileKey)
                    || "97".equals(currentFileKey)
                    || "5".equals(currentFileKey)) {
                actionPickItems.add(new ActionPickPopupBean("客户使用信鸽上传", "000"));
            } else {
                actionPickItems.add(new ActionPickPopupBean("客户使用信鸽上传", "2"));
            }
        }
        actionPickItems.add(new ActionPickPopupBean("返回", "cancel"));
        actionPickDialog.updateItems(actionPickItems);
    }

    /**
     * Does nothing when canEdit is false. Otherwise it rebuilds the items for the current
     * isSealMode and currentFileKey, dims the activity window to half alpha, and shows the popup
     * at the bottom of llParent.
     */
    final void showActionPicker() {
        if (!canEdit) {
            return;
        }
        buildActionPickItems();
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        actionPickDialog.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the system picker for a PDF file; the chosen file comes back with request code 600.
     */
    final void openPdfPicker() {
        ((BaseApplication) getActivity().getApplication()).setSkipLockCheck(true);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        // The picker starts only when some activity can handle the intent; otherwise the call does
        // nothing, and no result with code 600 arrives.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 600);
        }
    }

    /**
     * Does nothing when canEdit is false. currentFileKey must already hold the tapped slot's code,
     * because it is handed to the popup before the popup is shown.
     */
    final void showFileTypeDialog() {
        if (!canEdit) {
            return;
        }
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        fileTypeDialog.updateCode(currentFileKey);
        fileTypeDialog.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Handles a slot tap on the main thread. After the locked and read-only checks, it records the
     * slot code, applyId and flag. It then stops for codes in requiredFileTypes, or when
     * FileUtil.uploadFileSize reports the slot's limit reached. Codes in signedFileTypes open the
     * upload-source picker; others open the capture-type popup. For example, "96" opens the
     * picker, "25" opens the popup once the size check passes, and "82" does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassEvent(FilePathEvent event) {
        if (isLocked) {
            return;
        }
        if (!canEdit) {
            return;
        }
        eventApplyId = event.applyId;
        currentSubclassCode = event.subclassCode;
        eventFlag = event.flag;
        currentFileKey = currentSubclassCode;
        if (requiredFileTypes.containsKey(currentFileKey)) {
            return;
        }
        if (!FileUtil.uploadFileSize(DataDictionaryUtils.json2MapFileBeanSize(currentFileKey), currentFileKey)) {
            showToast("文件上传已经到最大限制");
            return;
        }
        if (signedFileTypes.containsKey(currentSubclassCode)) {
            // Cleared here because the next-step path may have left it true, which would otherwise
            // show the sign or seal items.
            isSealMode = false;
            showActionPicker();
        } else {
            showFileTypeDialog();
        }
    }

    /**
     * Opens a slot's file list on the main thread. The event position indexes uploadProducts for
     * the group title later used as the zip name, and type 2 sets isDataReq. It does not check
     * canEdit, so read-only screens can still list files.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassFileTotalEvent(FileTotalEvent event) {
        if (isLocked) {
            return;
        }
        currentSubclassCode = event.subclassCode;
        currentProductName = uploadProducts.get(event.position).getProductName();
        loadSubCategoryFiles(currentSubclassCode, 2 == event.type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassTipsEvent(NameHolder event) {
        showToast(event.name);
    }

    /**
     * Re-reads saveCarInfo, queries the convert status for apply type "1", and loads the file view
     * condition. A forced call made before any file list was loaded returns at once, while onStart
     * passes false and always proceeds.
     */
    public void reloadFiles(boolean isForce) {
        if (TextUtil.isEmpty(selectedFileKeys) && isForce) {
            return;
        }
        saveCarInfo = ApplyMainUtils.getInstance().getSaveCarInfoBean();
        if ("1".equals(AppPrefs.getApplyType())) {
            queryConvertStatus();
        }
        loadFileViewCondition();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data_upload;
    }

    /**
     * Creates both popups and the code maps read later by the event handlers and
     * buildActionPickItems, so those handlers depend on this having run.
     */
    @Override
    protected void initView() {
        canEdit = getArguments().getBoolean("canEdit", true);
        saveCarInfo = ApplyMainUtils.getInstance().getSaveCarInfoBean();
        AppPrefs.setUploadFlag("");
        fileTypeDialog = new ServiceTypePopup(getActivity());
        fileTypeDialog.setClickListener(new DataUploadPhotoCallback(this));
        // actionPickItems is still null at this point; buildActionPickItems later fills the popup
        // through updateItems.
        actionPickDialog = new ActionPickPopup(getActivity(), actionPickItems);
        actionPickDialog.setClickListener(new MethodTypePickListener(this));
        requiredFileTypes = new HashMap<>(16);
        requiredFileTypes.put("82", true);
        requiredFileTypes.put("83", true);
        requiredFileTypes.put("3", true);
        requiredFileTypes.put("40", true);
        requiredFileTypes.put("10", true);
        signedFileTypes = new HashMap<>(16);
        signedFileTypes.put("97", true);
        signedFileTypes.put("134", true);
        signedFileTypes.put("96", true);
        signedFileTypes.put("98", true);
        signedFileTypes.put("5", true);
        signedFileTypes.put("135", true);
        deputyFileNames = new HashMap<>(16);
        deputyFileNames.put("135", "担保人驾驶证");
        deputyFileNames.put("98", "担保人银行流水");
        deputyFileNames.put("134", "担保人个税证明");
        deputyFileNameMap = new HashMap<>(16);
        deputyFileNameMap.put("5", "主承租人驾驶证");
        deputyFileNameMap.put("135", "担保人驾驶证");
        deputyFileNameMap.put("96", "主承租人银行流水");
        deputyFileNameMap.put("98", "担保人银行流水");
        deputyFileNameMap.put("97", "主承租人个税证明");
        deputyFileNameMap.put("134", "担保人个税证明");
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new DataUploadRefreshListener(this));
        // Read-only mode hides the forward row, and disables and greys out next step.
        if (!canEdit) {
            llForward.setVisibility(View.GONE);
            tvNextStep.setEnabled(false);
            tvNextStep.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextStep.setTextColor(getResources().getColor(R.color.c_FF999999));
        }

        tvBottomSave.setVisibility(View.GONE);
    }

    /**
     * Routes returned files to uploadImage for currentSubclassCode. Code 100 uploads the photo at
     * photoPath; 600 resolves the picked PDF's URI to a file path; 200 uploads every path in
     * "select_result" and returns early on a missing or empty list. Results other than OK are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    uploadImage(currentSubclassCode, TakePictureUtil.compressImage(photoPath).getPath());
                }
                break;
            case 600:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    uploadImage(currentSubclassCode, FileUtil.getFileAbsolutePath(getActivity(), data.getData()));
                }
                break;
            case 200:
                List<String> resultList = new ArrayList<>();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    resultList = data.getStringArrayListExtra("select_result");
                    if (resultList == null || resultList.size() == 0) {
                        return;
                    }
                    uploadImages(resultList);
                }
                break;
            default:
        }
    }

    /**
     * Registers only when not already registered, since EventBus throws on a second registration
     * of the same subscriber. It then reloads with isForce false, so the reload runs on every
     * start.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        started = true;
        reloadFiles(false);
    }

    /**
     * Unregisters so slot events are not delivered while the fragment is stopped; onStart
     * registers it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Previous step returns to step 3 of ApplyMainActivity, and the forward row asks for
     * confirmation before handing the order to the customer.
     */
    public void onViewClicked(View v) {
        clickedViewId = v.getId();
        switch (v.getId()) {
            case R.id.tv_previous_step:
                ((ApplyMainActivity) getActivity()).selectStep(3);
                break;
            case R.id.tv_next_step:
                // 8 is View.GONE. For apply type "1" with the forward row hidden, including
                // read-only mode where initView hides it, next step only shows a toast saying the
                // order was passed to the mini program.
                if (8 == llForward.getVisibility() && "1".equals(AppPrefs.getApplyType())) {
                    showToast("单子已经转交到小程序，请在小程序查询");
                    return;
                }
                // When editable, next step enters seal mode and checks attachments; when
                // read-only, it opens the complete screen that matches the apply type.
                if (canEdit) {
                    isSealMode = true;
                    checkAttachments();
                } else {
                    openActivity("1".equals(AppPrefs.getApplyType()) ? CompleteActivity.class : QyCompleteActivity.class);
                }
                break;
            case R.id.ll_forward:
                showConfirmDialog("是否需要转交客户？", "确认", "取消", 1, null, new DataUploadClickListener(this));
                break;
            default:
                break;
        }
    }
}
