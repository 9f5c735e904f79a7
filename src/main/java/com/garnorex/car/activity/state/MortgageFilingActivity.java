/*
 * Drives the post-lease mortgage filing upload screen. On init it binds the message list and the
 * attachment cells, then requests customer, car, registration, express, document and reminder data
 * for the application number held in AppPrefs. The results go to callback objects built with this
 * activity. The non-private fill, refresh and show methods then read the shared entity fields
 * (customerInfo, carInfo, carDjInfo, expressInfo, dataDetails), so those fields must be set before
 * these methods run. EventBus events from the upload cells set subCategoryCode, which the popup,
 * the camera or gallery result and uploadFile then use. Save and submit copy the form views back
 * into those entities and post them as one SubmitLoanFileDetail.
 */
package com.garnorex.car.activity.state;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.UploadDataLargeAdapter;
import com.garnorex.car.adapter.ZhMessageListAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.DraftItemBean;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.UploadDataProduct;
import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.entity.ZhCarDjInfo;
import com.garnorex.car.entity.ZhCarInfo;
import com.garnorex.car.entity.ZhCustomerInfo;
import com.garnorex.car.entity.ZhDataDetails;
import com.garnorex.car.entity.ZhExpressInfo;
import com.garnorex.car.entity.ZhReminderDealerInfo;
import com.garnorex.car.event.FilePathEvent;
import com.garnorex.car.event.FileTotalEvent;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.AttRequest;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.CompleteBeanRequest;
import com.garnorex.car.net.request.NoInvoiceVoRequest;
import com.garnorex.car.net.request.SubmitLoanFileDetail;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.timeselector.CustomDatePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MortgageFilingActivity extends BaseActivity {

    /**
     * Filled by initLeftTitleViews from the ids tv_left_0 to tv_left_17, by index;
     * disableMustEnterViews greys indices 2 to 10.
     */
    private TextView[] leftTitleViews = new TextView[18];
    /**
     * 页面中需要不能填的视图列表
     */
    private List<MustEnterBean> mustEnterList;
    /**
     * 是否展开基础信息
     */
    private boolean isTop = true;
    /**
     * 信息列表
     */
    List<MessageBean> messageList;
    /**
     * Adapter over messageList; showMessageList notifies it after changing the list in place.
     */
    private ZhMessageListAdapter messageAdapter;
    SmartRefreshLayout rlUploadRefresh;
    /**
     * Page index sent by loadMessages; when it is 1, showMessageList replaces the list instead of
     * appending to it.
     */
    int pageNo = 1;
    /**
     * Total row count parsed from the reminder response in showMessageList.
     */
    int totalCount = 0;
    /**
     * 用于排序的字段
     */
    private String sortField = "applicationTime";

    EditTextWithDel etHth;
    EditTextWithDel evCjh;
    EditTextWithDel evCpMc;
    EditTextWithDel evRzQx;
    EditTextWithDel evRze;
    EditTextWithDel evDbrXm;

    /**
     * Null until its load result arrives; fillContractInfo reads it, and fillSubmitData overwrites
     * its fields from the edit texts.
     */
    ZhCustomerInfo customerInfo;

    ZhCarInfo carInfo;
    ZhCarDjInfo carDjInfo;
    /**
     * Read by fillExpressInfo and updated by fillSubmitData, which also copies its company and
     * number into the expressCompany and expressId fields.
     */
    ZhExpressInfo expressInfo;
    /**
     * Document details; initRadioButtons reads ajc5 and asfdzq from it, and fillSubmitData writes
     * ajc5 back.
     */
    ZhDataDetails dataDetails;
    /**
     * 当前操作的附件子类编码
     */
    private String subCategoryCode;

    ImageView ivJxsTop;

    LinearLayout llJxsInfo;
    LinearLayout llParent;
    RadioGroup rgHtJc;
    RadioButton rbHtJcS;
    RadioButton rbHtJcN;

    /**
     * Photo source popup; showPopupWindow hands it subCategoryCode before each show, so the picked
     * source applies to that cell.
     */
    private ServiceTypePopup filePopupWindow;

    /**
     * Product name of the group whose file list was last opened; downloadFile uses it as the base
     * name of the zip when downloading all files.
     */
    private String currentFileName;
    /**
     * Attachment subclass codes that loadAllAttachments joins into one request; initUploadList
     * fills it with the same codes its upload cells use.
     */
    private List<String> attachmentCodes;
    /**
     * Rebuilt from empty on every loadAllAttachments call, so codes from earlier calls never build
     * up in it.
     */
    private String attachmentCodeString = "";

    EditTextWithDel evKdDh;

    TextView tvJcRq;
    /**
     * Dictionary lists keyed by dictionary code, parsed once in init; onViewClicked reads the
     * lists under 1000005 and 1030048 from it.
     */
    private Map<String, List<Dictionary>> dictionaryMap;
    /**
     * 提交请求数据
     */
    private SubmitLoanFileDetail submitDetail;
    /**
     * Adapter over uploadProducts, built in initUploadList.
     */
    UploadDataLargeAdapter uploadAdapter;
    /**
     * Holds the single upload group built in initUploadList; SubclassFileTotalEvent indexes it by
     * the event position.
     */
    private List<UploadDataProduct> uploadProducts;
    /**
     * 控件点击Id
     */
    int clickedViewId;

    TextView tvHtSxRq;
    TextView tvDyRq;
    TextView tvScDjRq;
    TextView tvKdMc;
    EditTextWithDel evBz;
    RadioGroup rgFpJc;
    RadioButton rbFpJcS;
    RadioButton rbFpJcN;
    TextView tvBottomSave;
    TextView tvNoData;
    /**
     * Set only when the intent carries a DraftItemBean extra; fillSubmitData reads its task id.
     */
    private DraftItemBean draftItem;
    RecyclerView rvMessageList;

    RecyclerView rvUploadData;
    TextView tvDyDj;
    TextView tvCx;
    RelativeLayout rlBottomText;
    TextView tvPreviousStep;
    TextView tvNextStep;
    SmartRefreshLayout rlRefresh;
    LinearLayout llJxs;

    /** 收起*/
    private static final int FILE_COLLAPSE = 2;

    /**
     * 填充快递信息
     */
    final void fillExpressInfo() {
        // emptyString is applied to the courier number and the remark before they reach the views.
        evKdDh.setText(StringUtil.emptyString(expressInfo.getKddh()));
        // The send date is formatted with both the Chinese year-month-day display pattern and the
        // full timestamp pattern.
        tvJcRq.setText(DateUtil.formatString(expressInfo.getExpressDate(), "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss"));
        // When no courier company code is stored, the view shows 顺丰 and its value in dictionary
        // 1030048 is written back into expressInfo. A later submit therefore carries a company
        // even if the user never picked one.
        if(TextUtil.isEmpty(expressInfo.getKdgsmc())) {
            tvKdMc.setText("顺丰");
            expressInfo.setKdgsmc(DataDictionaryUtils.dictionValue( "顺丰", "1030048"));
        } else {
            // Otherwise the stored code is mapped back to its display name in dictionary 1030048.
            tvKdMc.setText(DataDictionaryUtils.dictionName("1030048", expressInfo.getKdgsmc()));
        }
        evBz.setText(StringUtil.emptyString(expressInfo.getRemark()));

    }

    /**
     * Requires initLeftTitleViews to have run and mustEnterList to hold at least nine entries.
     * Only the first nine entries are locked: contract number through vehicle series. Mortgage
     * date, registration date, courier number, send date, courier company and remark stay
     * editable.
     */
    private void disableMustEnterViews() {
        // Indices 2 to 10 inclusive, nine labels, are set to the grey colour.
        for(int i=2; i<11; i++) {
            TextView view = leftTitleViews[i];
            view.setTextColor(getResources().getColor(R.color.common_color_afafaf));
        }
        for (int i = 0; i < 9; i++) {
            MustEnterBean b = mustEnterList.get(i);
            // Type 0 entries were registered with TextViews and the others with EditTexts, so the
            // type picks the cast. A wrong type here would throw a ClassCastException.
            if (b.getType() == 0) {
                TextView tvNotEnter = (TextView) b.getView();
                tvNotEnter.setEnabled(false);
                /** 设置字体颜色*/
                tvNotEnter.setTextColor(getResources().getColor(R.color.common_color_afafaf));
            } else {
                EditText evNotEnter = (EditText) b.getView();
                evNotEnter.setEnabled(false);
                /** 设置字体颜色*/
                evNotEnter.setTextColor(getResources().getColor(R.color.common_color_afafaf));
            }
        }
    }

    /**
     * 合同信息
     */
    final void fillContractInfo() {
        // The contract number is set without emptyString, unlike the other fields below.
        etHth.setText(customerInfo.getAhthm());
        tvHtSxRq.setText(DateUtil.formatString(customerInfo.getAhtsxrq(), "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss"));
        evCjh.setText(StringUtil.emptyString(customerInfo.getAcjh()));
        evCpMc.setText(StringUtil.emptyString(customerInfo.getAcpmc()));
        evRzQx.setText(StringUtil.emptyString(customerInfo.getArzqx()));
        // The amount is shown with comma separators; fillSubmitData strips all commas before
        // storing it, so an entry shown as 120,000 is sent as 120000.
        evRze.setText(StringUtil.addComma(customerInfo.getRze()));
        evDbrXm.setText(StringUtil.emptyString(customerInfo.getAdbrxm()));
        /** 抵押登记要求*/
        tvDyDj.setText(DataDictionaryUtils.dictionName("1000005", customerInfo.getAcldydj()));
    }

    /**
     * 初始化视图列表
     */
    private void initLeftTitleViews() {
        Resources resources = getResources();

        for (int i = 0; i < 18; i++) {
            // Ids are looked up by name at runtime. Each tv_left_0 to tv_left_17 must exist in the
            // layout, or getIdentifier returns 0 and the array slot stays null.
            int id = resources.getIdentifier("tv_left_" + i, "id", getContext().getPackageName());
            TextView tv = (TextView) getContext().findViewById(id);
            leftTitleViews[i] = tv;
        }
    }

    private void showPopupWindow() {
        Window window = getContext().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the whole window to half opacity while the popup is shown at the bottom of
        // llParent.
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
        filePopupWindow.updateCode(subCategoryCode);
        filePopupWindow.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds one upload row with a left cell and an optional right cell.
     */
    private UploadDataSubclassProduct buildUploadProduct(String leftPhotoTitle, boolean leftIsMust, int leftImagePath,
                                                         String leftTips, String leftBigType, String leftSmallType,
                                                         String rightPhotoTitle, boolean rightIsMust, int rightImagePath,
                                                         String rightTips, String rightBigType, String rightSmallType) {
        UploadDataSubclassProduct product = new UploadDataSubclassProduct();
        product.setLeftTitle(leftPhotoTitle);
        product.setLeftMust(leftIsMust);
        product.setBgLeftPath(leftImagePath);
        product.setLeftTips(leftTips);
        product.setProductLeftLargeCode(leftBigType);
        product.setProductLeftSubclassCode(leftSmallType);
        // The right cell is filled only when a right title is given. The 其他 row passes null, so
        // its right side stays unset.
        if (!TextUtil.isEmpty(rightPhotoTitle)) {
            product.setRightTitle(rightPhotoTitle);
            product.setRightMust(rightIsMust);
            product.setBgRightPath(rightImagePath);
            product.setRightTips(rightTips);
            product.setProductRightLargeCode(rightBigType);
            product.setProductRightSubclassCode(rightSmallType);
        }
        return product;
    }

    /**
     * 填充车系车型
     * @param typeId 标识： 0-车系车型   1-抵押日期  首次登记日期
     */
    void refreshCarField(int typeId) {
        // A typeId of 0 refreshes only the series text; every other value refreshes both the
        // mortgage date and the first registration date from carDjInfo.
        if(typeId == 0) {
            tvCx.setText(StringUtil.emptyString(carInfo.getAcxl()));
        } else {
            tvDyRq.setText(DateUtil.formatString(carDjInfo.getMortgageDate(), "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss"));
            tvScDjRq.setText(DateUtil.formatString(carDjInfo.getCarRegisterDate(), "yyyy年MM月dd日", "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * 展示消息列表
     */
    void showMessageList(ZhReminderDealerInfo dealerInfo) {
        // isReturnInt turns the total string into totalCount.
        totalCount = StringUtil.isReturnInt(dealerInfo.getTotal());
        // Page 1 means a refresh, so old rows are cleared; pages after 1 append to the existing
        // rows.
        if (1 == pageNo) {
            messageList.clear();
        }
        messageList.addAll(dealerInfo.getRows());
        messageAdapter.notifyDataSetChanged();
        // The empty-state text and the list swap visibility on the combined size, so exactly one
        // of them shows.
        tvNoData.setVisibility(messageList.size() == 0 ? View.VISIBLE : View.GONE);
        rvMessageList.setVisibility(messageList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Posts only the file aid to the show endpoint; the file name, flag and subclass code go to
     * FileDownloadCallback for use once the file arrives.
     */
    void previewFile(String fileAid, int fileFlag, final String subCategoriesCode, final String fileName) {
        BaseRequest request = new BaseRequest();
        request.putStr("aid", fileAid);
        RequestHelper.postJsonWithLoading(getContext(), "appService/common/newShow/file",
                request, true, new FileDownloadCallback(this, fileName, fileFlag, subCategoriesCode));
    }

    /**
     * 上传文件
     */
    private void uploadFile(final String thisSubCategoriesCode, String filePath) {
        // Compresses the image at filePath and uploads the resulting file with one multipart
        // request per call.
        File file = TakePictureUtil.compressImage(filePath);
        HashMap<String, String> map = new HashMap<>(16);
        // The application number comes from AppPrefs and the category is fixed to FJDL100028; only
        // the subclass code varies per call, and noticeType and aywzj are sent empty.
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("categoriesCode", "FJDL100028");
        map.put("subCategoriesCode", thisSubCategoriesCode);
        map.put("noticeType", "");
        map.put("aywzj", "");
        RequestHelper.uploadFile(getContext(), "appService/file/uploadFiles", file, map, new CustomerInfoCallback2(this));
    }

    /**
     * 选择字典数据
     */
    private void showDictionaryDialog(String defaultValue, List<Dictionary> dictionaryList) {
        // The dialog opens only while AppPrefs.isProhibit() returns true; otherwise the click does
        // nothing.
        if(!AppPrefs.isProhibit()){
            return;
        }
        new DictionaryPickerDialog(getContext(), defaultValue, 2,
                dictionaryList, new DictionarySelectCallback(this)).show();
    }

    /**
     * 获取已上传的文件
     */
    private void loadAttachmentList(String applyNo, boolean isByRefresh) {
        // The applyNo parameter is sent as subCategoriesCode, while the real application number
        // comes from AppPrefs.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("categoriesCode", "FJDL100028");
        map.put("subCategoriesCode", applyNo);
        // The isByRefresh flag reaches MortgageFilingFileListCallback, together with the code, and
        // is not part of the request.
        RequestHelper.postFormData(getContext(), "appService/CustApp/appListFiles", map, true,
                new MortgageFilingFileListCallback(this, applyNo, isByRefresh));
    }

    /**
     * 下载全部文件
     */
    void downloadAllFiles(List<SignEmpowerFile> signEmpowerList) {
        // Gathers the aid of every file into a JSON array so the server can pack all of them in
        // one download.
        List<String> aids = new ArrayList<>();
        for (int i = 0; i < signEmpowerList.size(); i++) {
            aids.add(signEmpowerList.get(i).getAid());
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putJsonArray("aids", JsonUtil.toJsonArr(aids));
        RequestHelper.postJson(getContext(), "appService/common/newDownload/file/all2", baseRequest,
                new MortgageFilingUploadCallback(this, signEmpowerList));
    }

    /** 删除文件*/
    void deleteFile(List<SignEmpowerFile> signEmpowerList, final int position) {
        // Sends a one-element file array holding only the aid at position; the rest of the list is
        // untouched.
        List<FileBean> fileBeans = new ArrayList<>();
        BaseRequest baseRequest = new BaseRequest();
        FileBean fileBean = new FileBean(signEmpowerList.get(position).getAid());
        fileBeans.add(fileBean);
        baseRequest.putJsonArray("file", JsonUtil.toJsonArr(fileBeans));
        RequestHelper.postJsonWithLoading(getContext(), "appService/file/rmvFile2", baseRequest, true, new DeleteResultCallback(this));
    }

    void downloadFile(List<SignEmpowerFile> signEmpowerList, final int position,
                              boolean isDownloadAll, String aid) {
        String aFileName;
        String aAid;
        // For a bulk download the file is saved as currentFileName plus .zip. The aid is
        // lower-cased and .zip removed, so ABC123.ZIP becomes abc123. aid must be non-null in this
        // branch.
        if (isDownloadAll) {
            aFileName = currentFileName + ".zip";
            aAid = aid.toLowerCase().replace(".zip", "");
        } else {
            // For a single file, the name and aid come from the entry at position.
            aFileName = signEmpowerList.get(position).getAfilename();
            aAid = signEmpowerList.get(position).getAid();
        }
        RequestHelper.uploadFileWithPermission(getContext(),getContext(), "appService/common/newDownload/file", AppPrefs.getSqbh(), aAid, aFileName,
                false, new MortgageFilingSaveCallback(this));
    }

    /**
     * 加载所有的子分类文件
     */
    void loadAllAttachments(boolean isFirst) {
        // Joins the codes with commas and no trailing comma, so [1, 16, 18] becomes 1,16,18.
        attachmentCodeString = "";
        for (int i = 0; i < attachmentCodes.size(); i++) {
            if (i == attachmentCodes.size() - 1) {
                attachmentCodeString = attachmentCodeString + attachmentCodes.get(i);
            } else {
                attachmentCodeString = attachmentCodeString + attachmentCodes.get(i) + ",";
            }
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("categoriesCode", "FJDL100028");
        map.put("subCategoriesCode", attachmentCodeString);
        // isFirst goes in the slot where the other form posts pass true.
        RequestHelper.postFormData(getContext(), "appService/CustApp/appListFiles", map, isFirst,
                new MortgageFilingCacheCallback(this));
    }

    /**
     * 确认删除文件
     */
    void confirmDelete(List<SignEmpowerFile> signEmpowerList) {
        // Every file is marked with delType 999 before the list goes to the dialog; set writes the
        // same object back into its slot.
        for (int i = 0; i < signEmpowerList.size(); i++) {
            SignEmpowerFile file = signEmpowerList.get(i);
            file.setDelType("999");
            signEmpowerList.set(i, file);
        }
        new ContractDownloadDialog(getContext(), signEmpowerList, false, true,
                new FileActionListener(this, signEmpowerList)).show();
    }

    /**
     * 加载信息列表
     */
    void loadMessages(boolean isRefresh) {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("asqbh", AppPrefs.getSqbh());
        map.put("processId", "");
        // Uses the current pageNo and sortField, so callers must update pageNo before calling.
        BaseRequest request = new BaseRequest(map, pageNo, sortField, "0");
        RequestHelper.postJsonWithLoading(getContext(), "appService/PostLeaseDataUpload/ReminderDealer", request, isRefresh,
                new DealerReminderCallback(this));
    }


    /**
     * 提交多张图片
     * @param selectPaths 返回图片的Path
     */
    private void uploadImages(List<String> selectPaths) {
        // Each selected path is compressed here and again inside uploadFile. One upload request is
        // issued per image in the loop, without waiting for earlier ones.
        for (int i = 0; i < selectPaths.size(); i++) {
            String filePath = TakePictureUtil.compressImage(selectPaths.get(i)).getPath();
            uploadFile(subCategoryCode, filePath);
        }

    }

    /**
     * 提交料件
     * @param saveFlag 是否保存
     */
    private void submitLoanFile(boolean saveFlag) {
        // Only a real submit (saveFlag false) checks the required attachments; a draft save skips
        // the check, so it can run with certificates missing.
        if(!saveFlag) {
            if(!checkRequiredAttachments()) {
                return;
            }
        }
        // The request body is built from submitDetail only after fillSubmitData has copied the
        // current form values into it.
        fillSubmitData(saveFlag);
        BaseRequest request = new BaseRequest(submitDetail);
        RequestHelper.postJsonWithLoading(getContext(), "appService/PostLeaseDataUpload/SubmitLoanfileDetail", request, true,
                new SaveResultCallback(this, saveFlag));
    }

    /**
     * Reuses the one submitDetail object for every call and overwrites all of its parts each time.
     * Requires customerInfo, expressInfo, dataDetails and draftItem to be non-null.
     */
    private void fillSubmitData(boolean isSaveDraft) {
        submitDetail.setAkhxm("");
        // appNo and asqbh both carry the same application number from AppPrefs.
        submitDetail.setAppNo(AppPrefs.getSqbh());
        submitDetail.setAsqbh(AppPrefs.getSqbh());
        submitDetail.setAtbddm(AppPrefs.getUserBrCode());
        submitDetail.setCmd("LoanFileUpload");
        // The same method serves both buttons; only this flag tells the server save from submit.
        submitDetail.setSaveFlag(isSaveDraft ? "save" : "submit");
        submitDetail.setTaskId(StringUtil.emptyString(draftItem.getTaskId()));
        /** 客户信息*/
        customerInfo.setAhthm(etHth.getText().toString());
        customerInfo.setAcjh(evCjh.getText().toString());
        customerInfo.setAcpmc(evCpMc.getText().toString());
        customerInfo.setArzqx(evRzQx.getText().toString());
        // Commas that fillContractInfo added for display are removed so the amount goes back as
        // plain digits.
        customerInfo.setRze(evRze.getText().toString().replace(",", ""));
        customerInfo.setAdbrxm(evDbrXm.getText().toString());
        submitDetail.setLoanfileBean(customerInfo);
        /** 车辆信息*/
        submitDetail.setTacar(carInfo);
        /** 车辆登记信息*/
        submitDetail.setLoanFile(carDjInfo);
        /** 快递信息*/
        expressInfo.setKddh(evKdDh.getText().toString());
        expressInfo.setRemark(evBz.getText().toString());
        // expressCompany and expressId are copied from kdgsmc and kddh, so both field pairs carry
        // the same values.
        expressInfo.setExpressCompany(expressInfo.getKdgsmc());
        expressInfo.setExpressId(expressInfo.getKddh());
        submitDetail.setExpress(expressInfo);
        /** 单证信息*/
        dataDetails.setAjc5(rbHtJcS.isChecked() ? "1" : "2");
        submitDetail.setDatadetailsVo(dataDetails);
        /** 附件信息*/
        ArrayList<AttRequest> attList = new ArrayList<>();
        submitDetail.setAtt(attList);

        CompleteBeanRequest completeBean = new CompleteBeanRequest();
        submitDetail.setCompleteBean(completeBean);

        NoInvoiceVoRequest noInvoiceVoRequest = new NoInvoiceVoRequest();
        submitDetail.setNotaxInvoiceVo(noInvoiceVoRequest);
    }

    /**
     * 选择抵押日期、首次登记日期、寄出日期
     */
    private void showTimePicker(String startDate) {
        // The picker allows dates from 1900-01-01 to 2099-12-31 and starts at the text currently
        // shown. onViewClicked records clickedViewId before opening it, so the tapped view's id is
        // available when a date is chosen.
        CustomDatePicker picker = new CustomDatePicker(getContext(), new DateSelectCallback(this),
                "1900-01-01 00:00:00", "2099-12-31 00:00:00", startDate, true, false);
        picker.show();
    }

    /**
     * 校验必传附件
     * @return 是否通过
     */
    private boolean checkRequiredAttachments() {
        /** 机动车登记证书*/
        if(FileUtil.isUploadFileSize(DataDictionaryUtils.json2MapFileBeanSize("1"))) {
            // The first-page certificate (code 1) is checked before the other pages (16); the
            // first failure shows its message and returns, so only one message appears at a time.
            showMessageDialog("请上传机动车登记证书(首页)");
            return false;
        }
        /** 其他机动车登记证书*/
        if(FileUtil.isUploadFileSize(DataDictionaryUtils.json2MapFileBeanSize("16"))) {
            showMessageDialog("请上传机动车登记证书(其他页)");
            return false;
        }

        // Code 18, the optional 其他 cell, is not checked.
        return true;
    }


//<editor-fold desc="初始化数据列表部分">

    /**
     * 加载车辆信息
     */
    private void loadCarInfo() {
        // Each loader below posts the application number as a form and hands the reply to its own
        // callback; the loaders are independent, so their replies can arrive in any order.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/PostLeaseDataUpload/carInfo", map, true,
                new CarInfoCallback(this));
    }

    /**
     * 加载客户信息
     */
    private void loadCustomerInfo() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/PostLeaseDataUpload/customerInfo", map, true,
                new CustomerInfoCallback(this));
    }

    /**
     * 查询车系
     */
    private void queryCarSeries() {
        // The series query sends an empty form, so it does not depend on the current application.
        HashMap<String, String> map = new HashMap<>(16);
        RequestHelper.postFormData(getContext(), "appService/CustApp/cxiQuery", map, true,
                new CarTypeDictCallback(this));
    }

    /**
     * 加载单证信息
     */
    private void loadDataDetails() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getSqbh());
        // Document details are requested for the fixed node TaskNode_lrqxa.
        map.put("nodeId", "TaskNode_lrqxa");
        RequestHelper.postFormData(getContext(), "appService/PostLeaseDataUpload/Datadetails", map, true,
                new DataDetailsCallback(this));
    }

    /** 快递信息*/
    private void loadExpressInfo() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/PostLeaseDataUpload/expressInfo", map, true,
                new ExpressInfoCallback(this));
    }

    /**
     * 加载数据
     */
    private void loadAllData() {
        /** 加载信息列表*/
        loadMessages(true);
        /** 加载客户信息*/
        loadCustomerInfo();
        /** 加载车辆信息*/
        loadCarInfo();
        /** 加载快递信息*/
        loadExpressInfo();
        /** 加载单证信息*/
        loadDataDetails();
        /** 加载车辆登记信息*/
        loadVehicleRegistration();
    }

    /**
     * 加载车辆登记证书信息
     */
    private void loadVehicleRegistration() {
        // Loads the registration data read by refreshCarField for the mortgage and first
        // registration dates.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/PostLeaseDataUpload/VehicleRegistrationInfo", map, true,
                new CarDjInfoCallback(this));
    }

    /**
     * 初始化附件信息列表
     */
    private void initUploadList() {
        // These codes must match the subclass codes of the cells below, or loadAllAttachments
        // would miss files for a cell.
        attachmentCodes = new ArrayList<>();
        /** 机动车登记证书(首页)、机动车登记证书(其他页)、其他*/
        attachmentCodes.add("1");
        attachmentCodes.add("16");
        attachmentCodes.add("18");

        uploadProducts = new ArrayList<>();
        List<UploadDataSubclassProduct> products = new ArrayList<>();
        // The first row pairs the two required certificate cells, first page (1) and other pages
        // (16), all under category FJDL100028.
        products.add(buildUploadProduct("机动车登记证书(首页)", true, R.mipmap.icon_upload_bg,
                "", "FJDL100028", "1","机动车登记证书(其他页)", true,
                R.mipmap.icon_upload_bg, "", "FJDL100028", "16"));
        // The second row holds only the optional 其他 cell (18).
        products.add(buildUploadProduct("其他", false, R.mipmap.icon_upload_bg,
                "", "FJDL100028", "18", null, false, 0, null, null, null));
        // All cells sit in one group titled 上传附件.
        uploadProducts.add(new UploadDataProduct("上传附件", "", products));
        uploadAdapter = new UploadDataLargeAdapter(getContext(), uploadProducts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvUploadData.setLayoutManager(layoutManager);
        rvUploadData.setAdapter(uploadAdapter);
        // Fetches the files already uploaded for all three codes, showing loading since isFirst is
        // true.
        loadAllAttachments(true);
    }
    /**
     * 初始化基础数据
     */
    final void initRadioButtons() {
        // The yes value is looked up in dictionary 10000006 rather than assumed, and a stored ajc5
        // equal to it checks the yes button; any other non-empty value checks no.
        final String value = DataDictionaryUtils.dictionValue("是", "10000006");
        if(!TextUtil.isEmpty(dataDetails.getAjc5())) {
            RadioButton radioButton = value.equals(dataDetails.getAjc5()) ? rbHtJcS : rbHtJcN;
            radioButton.setChecked(true);
        }
        // When asfdzq is 2, both radio buttons are disabled so the answer cannot be changed.
        if (!TextUtil.isEmpty(dataDetails.getAsfdzq()) && "2".equals(dataDetails.getAsfdzq())) {
            rbHtJcS.setEnabled(false);
            rbHtJcN.setEnabled(false);
        }
    }

//</editor-fold>

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassEvent (FilePathEvent event) {
        // Stores the tapped cell's code first, because the popup and the later camera or gallery
        // result upload to whatever subCategoryCode holds.
        subCategoryCode = event.code;
        /** 判断导入文件是否能继续导入*/
        if (FileUtil.uploadFileSize(DataDictionaryUtils.json2MapFileBeanSize(subCategoryCode), subCategoryCode)) {
            // The popup opens only while FileUtil reports room for more files under this code;
            // otherwise the limit message is shown.
            showPopupWindow();
        } else {
            showMessageDialog("文件上传已经到最大限制");
        }
    }

    /**
     * Opens the file list of a cell and records its group name for zip downloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubclassFileTotalEvent(FileTotalEvent event) {
        subCategoryCode = event.code;
        // uploadProducts holds a single group, so the position is expected to be 0.
        UploadDataProduct product = uploadProducts.get(event.position);
        currentFileName = product.getProductName();
        // An operateType equal to FILE_COLLAPSE (2) is passed on as isByRefresh.
        loadAttachmentList(subCategoryCode, FILE_COLLAPSE == event.operateType);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    /**
     * Order matters here. initLeftTitleViews and the mustEnterList setup must run before
     * disableMustEnterViews at the end. initUploadList must run before loadAllData, because it
     * creates attachmentCodes and the adapter.
     */
    @Override
    protected void init() {
        setTitleOnly("租后资料上传");

        Serializable serializable = getIntent().getSerializableExtra("DraftItemBean");
        if (serializable != null) {
            // The extra is read a second time here; the null check above guards the cast.
            draftItem = (DraftItemBean) getIntent().getSerializableExtra("DraftItemBean");
        }
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());
        submitDetail = new SubmitLoanFileDetail();

        messageList = new ArrayList<>();
        messageAdapter = new ZhMessageListAdapter(getContext(), messageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMessageList.setLayoutManager(layoutManager);
        rvMessageList.setAdapter(messageAdapter);

        // Both pull-to-refresh and load-more are enabled; their handlers get this activity and
        // work with pageNo and loadMessages.
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(true);

        rlRefresh.setOnRefreshListener(new RefreshHandler(this));
        rlRefresh.setOnLoadMoreListener(new LoadMoreListener(this));

        initLeftTitleViews();
        /** 初始化拍照popup列表*/
        filePopupWindow = new ServiceTypePopup(getContext());
        filePopupWindow.setClickListener(new PhotoPickerCallback(this));
        /** 初始化页面字段*/
        mustEnterList = new ArrayList<>();
        // Type 1 marks an EditText and type 0 a TextView; disableMustEnterViews relies on this to
        // cast, and on the first nine entries being the locked ones.
        mustEnterList.add(new MustEnterBean(1, "合同号", etHth));
        mustEnterList.add(new MustEnterBean(0, "合同生效日期", tvHtSxRq));
        mustEnterList.add(new MustEnterBean(1, "车架号", evCjh));
        mustEnterList.add(new MustEnterBean(1, "产品名称", evCpMc));
        mustEnterList.add(new MustEnterBean(1, "融资期限", evRzQx));
        mustEnterList.add(new MustEnterBean(1, "融资额", evRze));
        mustEnterList.add(new MustEnterBean(1, "担保人姓名", evDbrXm));
        mustEnterList.add(new MustEnterBean(0, "抵押登记要求", tvDyDj));
        mustEnterList.add(new MustEnterBean(0, "车系", tvCx));
        mustEnterList.add(new MustEnterBean(0, "抵押日期", tvDyRq));
        mustEnterList.add(new MustEnterBean(0, "车辆首次登记日期", tvScDjRq));
        mustEnterList.add(new MustEnterBean(1, "快递单号", evKdDh));
        mustEnterList.add(new MustEnterBean(0, "寄出日期", tvJcRq));
        mustEnterList.add(new MustEnterBean(0, "快递公司名称", tvKdMc));
        mustEnterList.add(new MustEnterBean(1, "备注", evBz));
        /** 初始化上传cell*/
        initUploadList();
        /** 加载数据*/
        loadAllData();
        /** 置灰不能填的视图*/
        disableMustEnterViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mortgage_filing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 is the camera result, taken from super.imagePath; code 200 is the gallery
        // result, read from the select_result list. Both upload to the current subCategoryCode.
        switch (requestCode) {
            case 100:
                // A cancelled capture leaves nothing to upload.
                if(Activity.RESULT_OK != resultCode) {
                    return;
                }
                String filePath = TakePictureUtil.compressImage(super.imagePath).getPath();
                uploadFile(subCategoryCode, filePath);
                break;

            case 200:
                if(Activity.RESULT_OK != resultCode || null == data) {
                    return;
                }
                // 用户选择的图片路径列表
                List<String> selectPaths = new ArrayList<>();
                // The list created above is replaced by the extra, which may be null, hence the
                // check below.
                selectPaths = data.getStringArrayListExtra("select_result");
                // A null or empty selection uploads nothing.
                if (selectPaths != null && selectPaths.size() != 0) {
                    uploadImages(selectPaths);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only while the activity is started, so cell events are delivered to it only
        // between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isRegistered check keeps unregister from being called when registration did not
        // happen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onViewClicked(View view) {
        // Records the id before dispatch, so the date and dictionary callbacks can tell which view
        // opened them.
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_previous_step:
                finish();
                break;

            case R.id.ll_jxs:
                /** 展开或收起基础信息*/
                if(isTop) {
                    ivJxsTop.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_up_1));
                } else {
                    ivJxsTop.setBackground(getContext().getResources().getDrawable(R.mipmap.icon_down_1));
                }
                isTop = !isTop;
                llJxsInfo.setVisibility(isTop ? View.VISIBLE : View.GONE);
                break;

            case R.id.tv_cx:
                /** 查询车系*/
                queryCarSeries();
                break;

            case R.id.tv_dy_dj:
                /** 抵押登记要求*/
                showDictionaryDialog(tvDyDj.getText().toString(), dictionaryMap.get("1000005"));
                break;
            case R.id.tv_dy_rq:
                /** 抵押日期*/
                showTimePicker(tvDyRq.getText().toString());
                break;
            case R.id.tv_sc_dj_rq:
                /** 首次登记日期*/
                showTimePicker(tvScDjRq.getText().toString());
                break;
            case R.id.tv_jc_rq:
                /** 寄出日期*/
                showTimePicker(tvJcRq.getText().toString());
                break;
            case R.id.tv_kd_mc:
                /** 快递公司名称*/
                showDictionaryDialog(tvKdMc.getText().toString(), dictionaryMap.get("1030048"));
                break;

            // Save sends a draft without checking attachments; the next step button submits and
            // runs the attachment check first.
            case R.id.tv_bottom_save:
                /** 保存*/
                submitLoanFile(true);
                break;

            case R.id.tv_next_step:
                /** 提交*/
                submitLoanFile(false);
                break;

            default:
                break;
        }
    }
}
