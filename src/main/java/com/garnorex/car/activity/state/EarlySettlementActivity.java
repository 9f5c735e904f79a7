/*
 * Drives an early-settlement form for the current application number taken from AppPrefs. init
 * binds the field helpers, builds a one-entry upload list, then requests the settlement detail,
 * which bindDetail copies into the form. The trial-calculation and submit buttons build requests
 * from the two radio buttons, the reduction-reason text and the stored queryDetail. Document
 * uploads, listings, downloads and deletes share one table name and category code, and EventBus
 * events choose the subclass that those calls act on. Server replies go to separate callback
 * classes that are handed this activity.
 */
package com.garnorex.car.activity.state;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.UploadDataLargeAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.EarlyRepaymentQueryDetail;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.UploadDataProduct;
import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.event.FilePathEvent;
import com.garnorex.car.event.FileTotalEvent;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarlySettlementActivity extends BaseActivity {
    /**
     * Every read-only form field, tagged 0 for a TextView or 1 for an EditText; setInputEnabled
     * walks this list to enable or grey them all together.
     */
    private List<MustEnterBean> mustEnterBeans;
    /**
     * Dictionary groups parsed once in init; the reason picker reads the "20240124" group from it.
     */
    private Map<String, List<Dictionary>> dictionaryMap;

    TextView tvYdKdr;
    EditTextWithDel etOrderId;
    RadioButton rbEarlyYes;
    RadioButton rbEarlyNo;
    TextView tvNextOne;
    TextView tvNextTwo;
    SmartRefreshLayout rlUploadRefresh;
    RecyclerView rvUploadData;
    LinearLayout llParent;
    /**
     * Backs the upload RecyclerView; initUploadList fills it with a single product, so event
     * positions must be 0.
     */
    private List<UploadDataProduct> uploadProducts;
    UploadDataLargeAdapter uploadAdapter;
    /**
     * Subclass codes whose files are listed together by loadFilesForCodes; initUploadList sets it
     * to the single code "1".
     */
    private List<String> subCategoryCodes;
    private String productName;
    /**
     * Subclass chosen by the latest EventBus event; later uploads, listings and the photo popup
     * all use it.
     */
    private String currentSubclassCode;
    private ServiceTypePopup photoSelectPopup;
    ContractDownloadDialog fileListDialog;
    /**
     * Set by bindDetail. tryCalculate and submitEarly read the debit date and reason code from it,
     * so they need it to be non-null.
     */
    EarlyRepaymentQueryDetail queryDetail;

    EditTextWithDel etKhXm;
    TextView tvSyHkr;
    EditTextWithDel etYhQs;
    EditTextWithDel etSyBj;
    EditTextWithDel etDyLx;
    EditTextWithDel etWyj;
    EditTextWithDel etYqQs;
    EditTextWithDel etZjQk;
    EditTextWithDel etFyQk;
    EditTextWithDel etYhJe;
    EditTextWithDel etJmJe;
    EditTextWithDel etWyjJmh;
    EditTextWithDel etYhJeJmh;

    TextView tvJmLy;
    RadioGroup rgEarly;

    LinearLayout rlBottomText;

    TextView tvPreviousStep;
    /**
     * Eighteen slots so labels tv_left_1 to tv_left_17 can be stored at their own number; slot 0
     * stays unused.
     */
    private TextView[] leftTextViews = new TextView[18];
    /**
     * Comma-joined copy of subCategoryCodes, rebuilt on each loadFilesForCodes call.
     */
    private String joinedSubCodes = "";
    /**
     * Starts false; submitEarly refuses to send while it is still false.
     */
    boolean tryCalculated = false;

    /**
     * Builds one upload row whose left cell is always filled. The right cell's fields are set only
     * when rightTitle is non-empty, so passing a null or empty rightTitle gives a single-cell row
     * and the other right-side arguments are ignored.
     */
    private UploadDataSubclassProduct buildSubclassProduct(String leftTitle, boolean leftNecessary, int bgLeftPath, String leftTips,
                                                           String largeLefCode, String subLeftCode,
                                                           String rightTitle, boolean rightNecessary, int bgRightPath, String rightTips,
                                                           String largeRightCode, String subRightCode) {
        UploadDataSubclassProduct uploadDataSubclassProduct = new UploadDataSubclassProduct();
        uploadDataSubclassProduct.setLeftTitle(leftTitle);
        uploadDataSubclassProduct.setLeftMust(leftNecessary);
        uploadDataSubclassProduct.setBgLeftPath(bgLeftPath);
        uploadDataSubclassProduct.setLeftTips(leftTips);
        uploadDataSubclassProduct.setProductLeftLargeCode(largeLefCode);
        uploadDataSubclassProduct.setProductLeftSubclassCode(subLeftCode);
        if (!TextUtil.isEmpty(rightTitle)) {
            uploadDataSubclassProduct.setRightTitle(rightTitle);
            uploadDataSubclassProduct.setRightMust(rightNecessary);
            uploadDataSubclassProduct.setBgRightPath(bgRightPath);
            uploadDataSubclassProduct.setRightTips(rightTips);
            uploadDataSubclassProduct.setProductRightLargeCode(largeRightCode);
            uploadDataSubclassProduct.setProductRightSubclassCode(subRightCode);
        }
        return uploadDataSubclassProduct;
    }

    /**
     * Requests the file by its aid with a loading indicator; the callback receives the name,
     * return type and local path needed to open the result.
     */
    void previewFile(String aid, int returnType, String filePath, String fileName) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("aid", aid);
        RequestHelper.postJsonWithLoading(this.getContext(), "appService/common/newShow/file", baseRequest, true,
                new EarlySettlementFileOpenCallback(this, fileName, returnType, filePath));
    }

    /**
     * Sends one compressed image to the shared table and category, filed under the given subclass
     * code and the current application number.
     */
    private void uploadImage(String productCode, String filePath) {
        File file = TakePictureUtil.compressImage(filePath);
        Map<String, String> map = new HashMap(16);
        map.put("tableName", "TASSET_BEFORE_CHARGEBACK");
        map.put("applyNo", AppPrefs.getApplyNo());
        map.put("categoriesCode", "FJDL405100");
        map.put("subCategoriesCode", productCode);
        map.put("noticeType", "");
        map.put("aywzj", "");
        RequestHelper.uploadFile(this.getContext(), "appService/file/uploadFiles", file, map, new EarlySettlementCustomerInfoCallback(this));
    }

    /**
     * Opens the dictionary picker with the current text preselected; the chosen entry goes to the
     * select listener bound to this activity.
     */
    private void showOptionDialog(String currentValue, List<Dictionary> options) {
        DictionaryPickerDialog optionSelectDialog = new DictionaryPickerDialog(getContext(), currentValue, 2, options, new EarlySettlementDictSelectListener(this));
        optionSelectDialog.show();
    }

    /**
     * Lists files for just one subclass. forceRefresh is passed on to the callback, and
     * SubclassFileTotalEvent sets it from the event's action type.
     */
    private void loadFileList(String subCategoryCode, boolean forceRefresh) {
        Map<String, String> params = new HashMap(16);
        params.put("tableName", "TASSET_BEFORE_CHARGEBACK");
        params.put("applyNo", AppPrefs.getApplyNo());
        params.put("categoriesCode", "FJDL405100");
        params.put("subCategoriesCode", subCategoryCode);
        RequestHelper.postFormData(this.getContext(), "appService/CustApp/appListFiles", params,true, new EarlySettlementFileListCallback(this, subCategoryCode, forceRefresh));
    }

    /**
     * Collects the aid of every file, in list order, into one JSON array so all of them are
     * requested in a single call; the callback keeps the original list.
     */
    void downloadAllFiles(List<SignEmpowerFile> fileList) {
        List<String> fileIds = new ArrayList();

        for (int i = 0; i < fileList.size(); ++i) {
            fileIds.add(((SignEmpowerFile) fileList.get(i)).getAid());
        }

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putJsonArray("aids", JsonUtil.toJsonArr(fileIds));
        RequestHelper.postJson(this.getContext(), "appService/common/newDownload/file/all2", baseRequest, new EarlySettlementUploadCallback(this, fileList));
    }

    /**
     * Removes only the file at position, wrapped in a one-element array; the callback gets the
     * list and position to update what is shown.
     */
    void deleteFile(List<SignEmpowerFile> fileList, int position) {
        List<FileBean> deleteList = new ArrayList();
        BaseRequest baseRequest = new BaseRequest();
        deleteList.add(new FileBean(fileList.get(position).getAid()));
        baseRequest.putJsonArray("file", JsonUtil.toJsonArr(deleteList));
        RequestHelper.postJsonWithLoading(this.getContext(), "appService/file/rmvFile2", baseRequest, true,
                new EarlySettlementDeleteCallback(this, fileList, position));
    }

    /**
     * Chooses a name and id for a single download or a whole-product download. For isAll the name
     * is productName plus ".zip" and the id is productCode lower-cased with ".zip" removed, e.g.
     * "ABC.ZIP" gives id "abc"; otherwise both come from the entry at position.
     */
    void downloadFile(List<SignEmpowerFile> fileList, int position, boolean isAll, String productCode) {
        String fileName;
        String downloadId;
        if (isAll) {
            fileName = this.productName + ".zip";
            downloadId = productCode.toLowerCase().replace(".zip", "");
        } else {
            fileName = fileList.get(position).getAfilename();
            downloadId = fileList.get(position).getAid();
        }

        RequestHelper.uploadFileWithPermission(this.getContext(), this.getContext(), "appService/common/newDownload/file",
                AppPrefs.getApplyNo(), downloadId, fileName, false, new EarlySettlementSaveCallback2(this));
    }

    /**
     * Asks for the detail of the current application in "upd" mode; showLoading only controls the
     * loading indicator.
     */
    void queryEarlyDetail(boolean showLoading) {
        Map<String, String> queryParams = new HashMap();
        queryParams.put("asqbh", AppPrefs.getApplyNo());
        queryParams.put("op", "upd");
        RequestHelper.postFormData(this.getContext(), "appService/earlyrepayment/earlyrepayment/detail", queryParams, showLoading, new EarlySettlementDetailCallback(this));
    }

    /**
     * Checks the inputs, then asks the server for a trial settlement. With isInit true, an unset
     * radio pair is let through and sent as "1" instead of stopping with a prompt.
     */
    void tryCalculate(boolean showMessage, boolean isInit) {
        // A missing agreed debit date stops the call before any request is built.
        if (TextUtil.isEmpty(this.queryDetail.getDydhkr())) {
            showToast("请选择约定扣款日");
            return;
        }
        BaseRequest baseRequest = new BaseRequest();
        // Choosing "yes" also needs a reduction reason; returning here drops the partly built
        // request.
        if (this.rbEarlyYes.isChecked()) {
            baseRequest.putStr("asfxymcje", "1");
            if (TextUtil.isEmpty(this.tvJmLy.getText().toString())) {
                showHintToast("请选择减免理由");
                return;
            }
        } else if (this.rbEarlyNo.isChecked()) {
            baseRequest.putStr("asfxymcje", "0");
        } else {
            if (!isInit) {
                showToast("请选择是否免除违约金");
                return;
            }
            baseRequest.putStr("asfxymcje", "1");
        }
        baseRequest.putStr("asqbh", AppPrefs.getApplyNo());
        //初始化时如果选项都没被选择, 减免理由传 "3"
        baseRequest.putStr("atqhkmcfybz", TextUtil.isEmpty(tvJmLy.getText().toString()) && !rbEarlyYes.isChecked() && !rbEarlyNo.isChecked()
                && isInit ? "3" : this.queryDetail.getAtqhkmcfybz());
        baseRequest.putStr("dydhkr", this.queryDetail.getDydhkr());
        RequestHelper.postJsonWithLoading(this.getContext(), "appService/earlySettlement/tryCalculate", baseRequest, showMessage,
                new EarlySettlementQueryCallback(this, isInit));
    }

    /**
     * Marks every file with delete type "999" in place, so the caller's list changes too, and then
     * shows it in a dialog whose action listener keeps that same list.
     */
    void showFileListDialog(List<SignEmpowerFile> fileList) {
        for (int i = 0; i < fileList.size(); ++i) {
            SignEmpowerFile file = (SignEmpowerFile) fileList.get(i);

            file.setDelType("999");
            fileList.set(i, file);
        }

        this.fileListDialog = new ContractDownloadDialog(this.getContext(), fileList, false, true,
                new EarlySettlementFileActionListener(this, fileList));
        this.fileListDialog.show();
    }

    /**
     * Lists files for all subclass codes in one request by joining them with commas.
     */
    void loadFilesForCodes(boolean showLoading) {
        this.joinedSubCodes = "";

        // 将所有子类编码用逗号拼接
        for (int i = 0; i < this.subCategoryCodes.size(); ++i) {
            // No comma after the last code: ["1"] gives "1", ["1","2"] gives "1,2", and an empty
            // list sends an empty code.
            if (i == this.subCategoryCodes.size() - 1) {
                this.joinedSubCodes = this.joinedSubCodes + (String) this.subCategoryCodes.get(i);
            } else {
                this.joinedSubCodes = this.joinedSubCodes + (String) this.subCategoryCodes.get(i) + ",";
            }
        }

        Map<String, String> params = new HashMap(16);
        params.put("tableName", "TASSET_BEFORE_CHARGEBACK");
        params.put("applyNo", AppPrefs.getApplyNo());
        params.put("categoriesCode", "FJDL405100");
        params.put("subCategoriesCode", this.joinedSubCodes);
        RequestHelper.postFormData(this.getContext(), "appService/CustApp/appListFiles", params, showLoading,
                new EarlySettlementSaveCallback(this));
    }

    /**
     * Uploads each picked image on its own, all under the subclass chosen last; one request is
     * made per path.
     */
    private void uploadSelectedImages(List<String> imagePaths) {
        for (int i = 0; i < imagePaths.size(); ++i) {
            File file = TakePictureUtil.compressImage(imagePaths.get(i));
            this.uploadImage(this.currentSubclassCode, file.getPath());
        }
    }

    /**
     * Only leftTextViews indices 1, 3 to 12, and 15 to 17 are recoloured. Indices 2, 13 and 14
     * keep their colour. Index 0 is never filled by findLeftTextViews and must not be touched.
     */
    private void setInputEnabled(boolean enable) {
        if (enable) {
            this.leftTextViews[1].setTextColor(this.getResources().getColor(R.color.c_FF333333));
        } else {
            this.leftTextViews[1].setTextColor(this.getResources().getColor(R.color.c_FFB8B8B8));
        }

        int i;
        for (i = 3; i < 13; ++i) {
            if (enable) {
                this.leftTextViews[i].setTextColor(this.getResources().getColor(R.color.c_FF333333));
            } else {
                this.leftTextViews[i].setTextColor(this.getResources().getColor(R.color.c_FFB8B8B8));
            }
        }

        for (i = 15; i < 18; ++i) {
            if (enable) {
                this.leftTextViews[i].setTextColor(this.getResources().getColor(R.color.c_FF333333));
            } else {
                this.leftTextViews[i].setTextColor(this.getResources().getColor(R.color.c_FFB8B8B8));
            }
        }

        // Type 0 entries are TextViews and all others EditTexts; each is enabled or disabled and
        // recoloured together with the labels above.
        for (MustEnterBean mustEnterBean : mustEnterBeans) {
            if (mustEnterBean.getType() == 0) {
                TextView textView = (TextView) mustEnterBean.getView();
                textView.setEnabled(enable);
                textView.setTextColor(enable ? this.getResources().getColor(R.color.c_FF333333) : this.getResources().getColor(R.color.c_FFB8B8B8));
            } else {
                EditText et = (EditText) mustEnterBean.getView();
                et.setEnabled(enable);
                et.setTextColor(enable ? this.getResources().getColor(R.color.c_FF333333) : this.getResources().getColor(R.color.c_FFB8B8B8));
            }
        }
    }

    /**
     * Same checks as tryCalculate, plus a trial calculation must have been done first. Unlike
     * tryCalculate, one radio button must be checked, and the reason code is always taken from
     * queryDetail.
     */
    private void submitEarly(boolean showMessage) {
        if (TextUtil.isEmpty(this.queryDetail.getDydhkr())) {
            showToast("请选择约定扣款日");
            return;
        }
        if (!this.tryCalculated) {
            showToast("请先进行试算");
            return;
        }
        BaseRequest baseRequest = new BaseRequest();
        if (this.rbEarlyYes.isChecked()) {
            baseRequest.putStr("asfxymcje", "1");
            if (TextUtil.isEmpty(this.tvJmLy.getText().toString())) {
                showHintToast("请选择减免理由");
                return;
            }
        } else {
            if (!this.rbEarlyNo.isChecked()) {
                showToast("请选择是否免除违约金");
                return;
            }
            baseRequest.putStr("asfxymcje", "0");
        }
        baseRequest.putStr("asqbh", AppPrefs.getApplyNo());
        baseRequest.putStr("atqhkmcfybz", this.queryDetail.getAtqhkmcfybz());
        baseRequest.putStr("dydhkr", this.queryDetail.getDydhkr());
        RequestHelper.postJsonWithLoading(this.getContext(), "appService/earlySettlement/submit", baseRequest, showMessage,
                new EarlySettlementSubmitCallback(this));
    }

    /**
     * The picker spans 1900 to 2099 and opens on the label's current text; the chosen date goes to
     * the date listener.
     */
    private void showDatePicker(String initialDate) {
        DateTimeSelector dateTimeSelector = new DateTimeSelector(this.getContext(), new EarlySettlementDateSelectListener(this),
                "1900-01-01 00:00:00", "2099-12-31 00:00:00", initialDate, true, false);
        dateTimeSelector.show();
    }

    private void loadEarlyDetail() {
        this.queryEarlyDetail(true);
    }

    /**
     * Builds the single "supporting documents" product with one left-only row under subclass "1",
     * attaches the adapter with a vertical layout manager, and then lists existing files with a
     * loading indicator.
     */
    private void initUploadList() {
        this.subCategoryCodes = new ArrayList();
        this.subCategoryCodes.add("1");
        this.uploadProducts = new ArrayList();
        List<UploadDataSubclassProduct> uploadSubclasses = new ArrayList();
        UploadDataSubclassProduct otherDoc = this.buildSubclassProduct("上传证明文件", false, R.mipmap.sample_other_document, "",
                "FJDL405100", "1", null, false, 0, null,
                null, null);
        uploadSubclasses.add(otherDoc);
        UploadDataProduct pdfUpload = new UploadDataProduct("上传减免支持文件", "", uploadSubclasses);
        this.uploadProducts.add(pdfUpload);
        this.uploadAdapter = new UploadDataLargeAdapter(this.getContext(), this.uploadProducts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // Passing 1 here sets the list direction; the subclass code list above must match the row
        // codes so the listing covers them.
        layoutManager.setOrientation(1);
        this.rvUploadData.setLayoutManager(layoutManager);
        this.rvUploadData.setAdapter(this.uploadAdapter);
        this.loadFilesForCodes(true);
    }

    /**
     * Looks up each label by its resource name, so renaming a layout id breaks the lookup.
     * setInputEnabled reads slots 1, 3 to 12 and 15 to 17, so those ids must exist in the layout.
     */
    private void findLeftTextViews() {
        Resources resources = this.getResources();

        // 按 tv_left_1 ~ tv_left_17 的资源名查找左侧标题控件
        for (int i = 1; i < 18; ++i) {
            int resId = resources.getIdentifier("tv_left_" + i, "id", this.getContext().getPackageName());
            TextView textView = this.getContext().findViewById(resId);
            this.leftTextViews[i] = textView;
        }

    }

    /**
     * Dims the activity window to half opacity and tells the popup the current subclass before
     * showing it anchored to llParent.
     */
    private void showPhotoSelectPopup() {
        Window window = this.getContext().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5F;
        window.setAttributes(layoutParams);
        photoSelectPopup.updateCode(currentSubclassCode);
        this.photoSelectPopup.showAtLocation(this.llParent, 80, 0, 0);
    }

    /**
     * Runs on the main thread because it may open a popup or dialog. The subclass is stored first
     * so the popup and later uploads use it.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void SubclassEvent(FilePathEvent event) {
        this.currentSubclassCode = event.subclassCode;
        // The file-size helper decides from the stored per-subclass file data whether more can be
        // added; when it returns false only a message is shown.
        if (FileUtil.uploadFileSize(DataDictionaryUtils.json2MapFileBeanSize(this.currentSubclassCode), this.currentSubclassCode)) {
            this.showPhotoSelectPopup();
        } else {
            this.showMessageDialog("文件上传已经到最大限制");
        }

    }

    /**
     * Stores the subclass and product name, then lists that subclass's files; actionType 2 becomes
     * the forceRefresh flag of loadFileList.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void SubclassFileTotalEvent(FileTotalEvent event) {
        this.currentSubclassCode = event.subclassCode;
        // event.position indexes uploadProducts, which holds one entry after initUploadList.
        this.productName = ((UploadDataProduct) uploadProducts.get(event.position)).getProductName();
        boolean isAll = 2 == event.actionType;
        this.loadFileList(this.currentSubclassCode, isAll);
    }


    /**
     * Keeps the detail for later requests and fills every form field from it: dates are
     * reformatted between the two patterns, amounts get thousands separators, and other text goes
     * through emptyString. The order number is set only when the detail carries one, so a typed
     * value is not cleared.
     */
    public void bindDetail(EarlyRepaymentQueryDetail earlyRepaymentQueryDetail) {
        queryDetail = earlyRepaymentQueryDetail;
        if (!TextUtil.isEmpty(earlyRepaymentQueryDetail.getAsqbh())) {
            etOrderId.setText(StringUtil.emptyString(earlyRepaymentQueryDetail.getAsqbh()));
        }
        tvYdKdr.setText(DateUtil.formatString(earlyRepaymentQueryDetail.getDydhkr(),
                "yyyy年MM月dd日", "yyyy-MM-dd"));
        etKhXm.setText(StringUtil.emptyString(earlyRepaymentQueryDetail.getAkhxm()));
        tvSyHkr.setText(DateUtil.formatString(earlyRepaymentQueryDetail.getDdqrqsychkr(),
                "yyyy年MM月dd日", "yyyy-MM-dd"));
        etYhQs.setText(StringUtil.emptyString(earlyRepaymentQueryDetail.getIyhqs()));
        etSyBj.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFsybj()));
        etDyLx.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFdylx()));
        etWyj.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFwyj()));
        etYqQs.setText(StringUtil.emptyString(earlyRepaymentQueryDetail.getIyqqs()));
        etZjQk.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFzjqk()));
        etFyQk.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFfyqk()));
        etYhJe.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFssje()));
        etJmJe.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFfymcje()));
        etWyjJmh.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFwyjjmh()));
        etYhJeJmh.setText(StringUtil.addComma(earlyRepaymentQueryDetail.getFsjje()));
        tvJmLy.setText(DataDictionaryUtils.dictionName("20240124", earlyRepaymentQueryDetail.getAtqhkmcfybz()));
        // The stored answer is compared with the dictionary value for "是": a match checks "yes",
        // any other non-empty value checks "no", and an empty value leaves both unchecked for
        // tryCalculate's init path.
        String option1Value = DataDictionaryUtils.dictionValue("是", "1000005");
        if (!TextUtil.isEmpty(earlyRepaymentQueryDetail.getAsfxymcje())) {
            if (option1Value.equals(earlyRepaymentQueryDetail.getAsfxymcje())) {
                rbEarlyYes.setChecked(true);
            } else {
                rbEarlyNo.setChecked(true);
            }
        }
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        setTitleOnly("提前结清");
        findLeftTextViews();
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDictionaryJson());
        photoSelectPopup = new ServiceTypePopup(getContext());
        photoSelectPopup.setClickListener(new EarlySettlementPhotoPickerListener(this));
        mustEnterBeans = new ArrayList<>();
        mustEnterBeans.add(new MustEnterBean(1, "合同编号", etOrderId));
        mustEnterBeans.add(new MustEnterBean(1, "客户姓名", etKhXm));
        mustEnterBeans.add(new MustEnterBean(0, "上一次还款日", tvSyHkr));
        mustEnterBeans.add(new MustEnterBean(1, "已还期数", etYhQs));
        mustEnterBeans.add(new MustEnterBean(1, "剩余本金", etSyBj));
        mustEnterBeans.add(new MustEnterBean(1, "当月利息", etDyLx));
        mustEnterBeans.add(new MustEnterBean(1, "违约金", etWyj));
        mustEnterBeans.add(new MustEnterBean(1, "逾期期数", etYqQs));
        mustEnterBeans.add(new MustEnterBean(1, "租金欠款", etZjQk));
        mustEnterBeans.add(new MustEnterBean(1, "费用欠款", etFyQk));
        mustEnterBeans.add(new MustEnterBean(1, "应还金款(减免前)", etYhJe));
        mustEnterBeans.add(new MustEnterBean(1, "减免金额", etJmJe));
        mustEnterBeans.add(new MustEnterBean(1, "违约金(减免后)", etWyjJmh));
        mustEnterBeans.add(new MustEnterBean(1, "应还金额(减免后)", etYhJeJmh));
        rgEarly.setOnCheckedChangeListener(new EarlySettlementRadioListener(this));
        this.initUploadList();
        this.loadEarlyDetail();
        setInputEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_early_settlement;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            if (requestCode == 200) {
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }

                List<String> images = new ArrayList<>();
                images = data.getStringArrayListExtra("select_result");
                if (images == null || images.size() == 0) {
                    return;
                }
                this.uploadSelectedImages(images);
                return;
            }
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        File file = TakePictureUtil.compressImage(super.imagePath);
        this.uploadImage(currentSubclassCode, file.getPath());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Records the clicked id, then routes the click; the previous-step button simply closes the
     * activity.
     */
    public void onViewClicked(View view) {
        this.clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_previous_step:
                this.finish();
                break;
            case R.id.tv_next_one:
                tryCalculate(true, false);
                break;
            case R.id.tv_next_two:
                submitEarly(true);
                break;
            case R.id.tv_jm_ly:
                // The reason picker stays closed until one of the two radio buttons is checked.
                if (!this.rbEarlyYes.isChecked() && !this.rbEarlyNo.isChecked()) {
                    return;
                }
                this.showOptionDialog(this.tvJmLy.getText().toString(), this.dictionaryMap.get("20240124"));
                break;
            case R.id.tv_yd_kdr:
                this.showDatePicker(this.tvYdKdr.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Id of the last view passed to onViewClicked.
     */
    int clickedViewId;
}
