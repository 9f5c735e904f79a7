/*
 * Screen where a company applicant lists, uploads, previews, downloads and deletes signed
 * documents for the current application number, then submits them. init reads cjCode: 1 builds two
 * rows (notice plus leaseback contract, and the lease application form) and loads each category
 * separately; any other value builds five authorization rows, queries the paper-signing result and
 * loads them all in one request. Picked images or files return through onActivityResult and are
 * sent by uploadFile. Submit calls updateSignStatus or sendPaperFileInfo, chosen by cjCode.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.adapter.QySignFileAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.ContractDownloadDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.QySignFileBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 企业签署文件
 */

public class QySignFileUploadActivity extends BaseActivity {

    LinearLayout llParent;
    RecyclerView rvSigningFile;
    RelativeLayout rlBottomText;
    TextView tvPreviousStep;
    TextView tvNextSubmit;
    LinearLayout llSpYj;
    TextView tvSpYj;
    LinearLayout llSpYy;
    TextView tvSpYy;

    QySignFileAdapter adapter;
    /**
     * Index into signFiles of the row receiving uploads; it is never assigned in this class, so it
     * stays 0 (the first row) until set elsewhere.
     */
    int selectedIndex;
    /**
     * Rows in display order; this same list is given to QySignFileAdapter, and updateSignStatus
     * reads indexes 0 and 1 from it.
     */
    List<QySignFileBean> signFiles;
    private SigningListBean signingList;
    /**
     * Sub code to display name; in the non-1 mode its keys become the subCategoriesCode list in
     * loadSignedFiles, in HashMap iteration order rather than insertion order.
     */
    private HashMap<String, String> subCodeNameMap;
    private String subCodeList="";//附件小类编码，逗号分隔

    private ServiceTypePopup pickerPopup;
    ContractDownloadDialog fileDialog;

    String pendingSubCode = "";
    String pendingCategory = "";

    /**
     * Sub codes that showUploadPopup allows 3 files instead of 2; it is also passed to the adapter
     * as its special sub codes.
     */
    private HashMap<String, String> requiredCodeMap;
    /**
     * From the pflSignStatus extra; showFileDialog uses it to decide which files may be deleted.
     */
    private boolean pflSigned;
    /**
     * 来源 1：企业线下签署，其他：纸质文档
     */
    int cjCode = 0;

    @Override
    protected Activity getContext() {
        return QySignFileUploadActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qy_sign_file_upload;
    }

    @Override
    protected void init() {

        // Missing extras default to cjCode 0, the paper mode, and pflSigned false.
        cjCode = getIntent().getIntExtra("cjCode",0);
        pflSigned = getIntent().getBooleanExtra("pflSignStatus", false);
        signFiles = new ArrayList<>();
        subCodeNameMap = new HashMap<>(32);
        requiredCodeMap = new HashMap<>(32);

        if (1 == cjCode) {
            llSpYj.setVisibility(View.GONE);
            llSpYy.setVisibility(View.GONE);
            setTitleOnly("企业线下签署");
            Gson gson = new Gson();
            // AppPrefs must already hold the signing JSON, because signingList is dereferenced at
            // once for the first row's notice type.
            signingList = gson.fromJson(AppPrefs.getQsUserInfo(), SigningListBean.class);
            //显示签署清单
            subCodeNameMap.put("1", "告知书+售后回租合同");
            subCodeNameMap.put("113", "融资租赁申请表");

            // Sub code "1" is filed under FJDL104100 and 113 under FJDL101100, the same split that
            // showFileList and uploadFile apply.
            signFiles.add(new QySignFileBean("告知书+售后回租合同", "FJDL104100", "1", signingList.getNoticeType()));
            signFiles.add(new QySignFileBean("融资租赁申请表", "FJDL101100", "113", "8098"));
        } else {
            setTitleBar("申请确认", R.mipmap.icon_refresh, new SignFileUploadToggleListener(this));

            requiredCodeMap.put("113", "融资租赁申请表");

            subCodeNameMap.put("140", "企业征信授权书");

            subCodeNameMap.put("141", "融资租赁个人信息保护政策-第三方共享清单");
            subCodeNameMap.put("142", "融资租赁个人信息保护政策");

            subCodeNameMap.put("148", "企业信用信息查询使用及报送授权书");
            subCodeNameMap.put("149", "企业信息处理授权书");
            signFiles.add(new QySignFileBean("企业征信授权书", "FJDL101100", "140", "9026"));
            signFiles.add(new QySignFileBean("融资租赁个人信息保护政策-第三方共享清单", "FJDL101100", "141", "9021"));
            signFiles.add(new QySignFileBean( "融资租赁个人信息保护政策", "FJDL101100", "142", "9022"));
            signFiles.add(new QySignFileBean("企业信用信息查询使用及报送授权书", "FJDL101100", "148", "8201"));
            signFiles.add(new QySignFileBean("企业信息处理授权书", "FJDL101100", "149", "8200"));

            // Runs before the adapter exists; its response arrives later through
            // SignPaperResultCallback.
            queryPaperResult();
        }

        adapter = new QySignFileAdapter(getContext(), signFiles);
        adapter.setSpecialSubCodes(requiredCodeMap);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSigningFile.setLayoutManager(layoutManager);
        rvSigningFile.setAdapter(adapter);

        adapter.setCallback(new SignFileItemClickListener(this));

        pickerPopup = new ServiceTypePopup(getContext(), true);
        pickerPopup.setClickListener(new ImagePickerCallback(this));

        // Mode 1 fetches its two categories in two requests, each given its own sub code for
        // merging; the other mode fetches every key of subCodeNameMap in one request.
        if (1 == cjCode) {
            pendingSubCode = "";
            pendingCategory = "";
            loadFileList(true, "lb_apply_main", "FJDL104100", "1");
            loadFileList( true, "lb_apply_main", "FJDL101100", "113");
        } else {
            loadSignedFiles(true);
        }

    }

    /**
     * 获取纸质文档签署结果
     * */
    private void queryPaperResult(){
        // Sends only the application number as form data, with the loading indicator on.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo",AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/CustApp/getYxPaperResult", params, true,
                new SignPaperResultCallback(this));
    }

    /**
     * 根据各附件的上传情况设置提交按钮状态
     */
    final void updateSubmitButton(){
        // Starts true and turns false at the first row whose sub code has a count of 0; an empty
        // signFiles list therefore enables the button.
        boolean canSign = true;

        for (int i = 0; i < signFiles.size(); i++) {
            if (DataDictionaryUtils.json2MapFileBeanSize(signFiles.get(i).getSFileSubCode()) == 0) {
                canSign = false;
                break;
            }
        }
        if (canSign) {
            tvNextSubmit.setEnabled(true);
            tvNextSubmit.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvNextSubmit.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
        } else {
            tvNextSubmit.setEnabled(false);
            tvNextSubmit.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextSubmit.setTextColor(getResources().getColor(R.color.c_FF999999));
        }
    }

    /**
     * 更新签署状态
     * */
    private void updateSignStatus(){
        // Reads rows 0 and 1, so it needs the two-row mode-1 list; onViewClicked calls it only
        // when cjCode is 1.
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo",AppPrefs.getSqbh());
        request.putStr("fjdlCode", signFiles.get(0).getSFileCode());
        request.putStr("fjxlCode", signFiles.get(0).getSFileSubCode());
        List<String> fjlds = new ArrayList<>();
        fjlds.add(signFiles.get(0).getSFileCode());
        fjlds.add(signFiles.get(1).getSFileCode());
        List<String> fjxls = new ArrayList<>();
        fjxls.add(signFiles.get(0).getSFileSubCode());
        fjxls.add(signFiles.get(1).getSFileSubCode());
        // With the mode-1 rows these arrays are fjdlCode [FJDL104100, FJDL101100] and fjxlCode [1,
        // 113].
        request.putJsonArray("fjdlCode", JsonUtil.toJsonArr(fjlds));
        request.putJsonArray("fjxlCode",JsonUtil.toJsonArr(fjxls));

        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/updateSignStatus", request, true,
               new SignFileUploadFinishCallback(this));
    }

    /**
     * 提交纸质签署文件信息
     * */
    private void sendPaperFileInfo(){
        // Sends the application number as channelOrderNo, with signMethod fixed to "1"; the
        // response goes to SignFileUploadSuccessCallback.
        BaseRequest request = new BaseRequest();
        request.putStr("channelOrderNo", AppPrefs.getSqbh());
        request.putStr("signMethod", "1");

        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/paperFileInfoSendYx", request, true,
                new SignFileUploadSuccessCallback(this));
    }

    /**
     * 删除指定位置的附件
     */

    void removeFile(List<SignEmpowerFile> json, int position) {
        List<FileBean> fileBeans = new ArrayList<>();
        BaseRequest request = new BaseRequest();
        // Deletes a single file by its aid, wrapped in a one-element array; position travels to
        // DeleteFileResponseCallback with the request.
        fileBeans.add(new FileBean(json.get(position).getAid()));
        request.putJsonArray("file", JsonUtil.toJsonArr(fileBeans));
        RequestHelper.postJsonWithLoading(getContext(), "appService/file/rmvFile2", request, true,
                new DeleteFileResponseCallback(this, position));
    }

    /**
     * 显示附件列表，并标记每个附件可否删除
     */

    void showFileDialog(List<SignEmpowerFile> json, String fileName) {

        for(int i=0;i<json.size();i++){
            SignEmpowerFile bean = json.get(i);
            // A file is deletable when isContractUpload is set and either its pflSignStatus is not
            // "3" or pflSigned is false; for example, a contract upload with status "3" on a
            // signed application stays locked.
            if(!TextUtil.isEmpty(bean.getIsContractUpload())&&(!"3".equals(bean.getPflSignStatus())||!pflSigned)){
                bean.setDel(true);
            }else{
                bean.setDel(false);
            }
            // Every entry gets delete type "1", whether or not it is deletable.
            bean.setDelType("1");
            json.set(i, bean);
        }

        // The same marked list goes to both the dialog and SignEmpowerFileMenuListener.
        fileDialog = new ContractDownloadDialog(getContext(), json, false, false, new SignEmpowerFileMenuListener(this, json));
        fileDialog.show();
    }

    /**
     * 获取附件集合，展示
     * */
    void loadSignedFiles(boolean showLoading){
        // Rebuilt on each call, with a comma after every key that the substring below strips, e.g.
        // keys 140 and 141 give "140,141"; the map must not be empty, or substring(0, -1) throws.
        subCodeList = "";
        for (String s : subCodeNameMap.keySet()) {
            subCodeList = subCodeList + s + ",";
        }
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo",AppPrefs.getSqbh());
        params.put("tableName","lb_apply_main");
        params.put("categoriesCode","FJDL101100");
        params.put("subCategoriesCode",subCodeList.substring(0,subCodeList.length()-1));
        RequestHelper.postFormData(getContext(), "appService/CustApp/appListFiles", params,
                showLoading, new SaveJsonResponseCallback(this));
    }

    /**
    * 获取指定类别的附件列表
    * */
    void loadFileList(boolean showLoading, String tableName, String categoriesCode, String subCategoriesCode) {

        // Unlike loadSignedFiles, the caller chooses the table and category, and only one sub code
        // is sent.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("tableName", tableName);
        params.put("categoriesCode", categoriesCode);
        params.put("subCategoriesCode", subCategoriesCode);
        RequestHelper.postFormData(getContext(), "appService/CustApp/appListFiles", params,
                showLoading, new MergeJsonResponseCallback(this, subCategoriesCode));
    }

    /**
     * 查看附件
     */
    void showFile(String aid, int position, String fileName, String fileType) {
        BaseRequest request = new BaseRequest();
        request.putStr("aid", aid);
        // Only the aid goes to the server; file name, row position and file type are kept in
        // SignFileDownloadCallback for the response.
        RequestHelper.postJsonWithLoading(getContext(), "appService/common/newShow/file", request, true,
                new SignFileDownloadCallback(this, fileName, position, fileType));
    }

    /**
     * 下载附件
     */
    void downloadFile(final List<SignEmpowerFile> json, int position) {
        String afilename = json.get(position).getAfilename();
        String aid = json.get(position).getAid();
        String applyNo = AppPrefs.getSqbh();
        // The file's aid and name come from the list entry at position, and the application number
        // is sent with them.
        RequestHelper.uploadFileWithPermission(getContext(),getContext(), "appService/common/newDownload/file", applyNo, aid, afilename,
                false, new FileSaveCallback(this));
    }

    /**
     * 查询该类别已上传的附件
     *
     * @param subCode 附件类型
     */
    final void showFileList(String subCode) {

        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        // Only sub code "1" is looked up under FJDL104100; every other code, including 113, uses
        // FJDL101100, and the table is the same either way.
        if ("1".equals(subCode)){
            params.put("tableName","lb_apply_main");
            params.put("categoriesCode","FJDL104100");
        }else {
            params.put("tableName","lb_apply_main");
            params.put("categoriesCode","FJDL101100");
        }
        params.put("subCategoriesCode",subCode);
        RequestHelper.postFormData(getContext(), "appService/CustApp/appListFiles", params,
                true, new SignEmpowerFileListCallback(this, subCode));
    }

    /**
     * 弹出上传方式选择，已上传数量到上限时给出提示
     */
    final void showUploadPopup(String subCode) {

        // The limit is 3 for sub codes in requiredCodeMap and 2 for the rest; uploadFileSize gets
        // the current count and that limit, and a false result stops here with a message.
        if (requiredCodeMap.containsKey(subCode)) {
            if (!FileUtil.uploadFileSize(DataDictionaryUtils.json2MapFileBeanSize(subCode), 3)) {
                showMessageDialog("文件上传已经到最大限制");
                return;
            }
        } else {
            if (!FileUtil.uploadFileSize(DataDictionaryUtils.json2MapFileBeanSize(subCode), 2)) {
                showMessageDialog("文件上传已经到最大限制");
                return;
            }
        }

        WindowManager.LayoutParams params = getContext().getWindow().getAttributes();
        // Dims the window to half opacity behind the popup; this method does not restore it.
        params.alpha = 0.5f;
        getContext().getWindow().setAttributes(params);
        // Tells the popup which sub code the choice belongs to before it is shown at the bottom of
        // the window.
        pickerPopup.updateCode(subCode);
        pickerPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 上传文件
     */
    private void uploadFile(String saveName, String path) {

        // The category follows the same "1" versus other rule as showFileList, but noticeType is
        // taken from the selected row rather than from saveName.
        File file = TakePictureUtil.compressImage(path);
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo",AppPrefs.getSqbh());
        String categoriesCode;
        if ("1".equals(saveName)){
            params.put("tableName","lb_apply_main");
            categoriesCode = "FJDL104100";
        }else {
            params.put("tableName","lb_apply_main");
            categoriesCode = "FJDL101100";
        }
        params.put("categoriesCode",categoriesCode);
        params.put("subCategoriesCode",saveName);
        params.put("noticeType",signFiles.get(selectedIndex).getNoticeType());
        params.put("aywzj","");
        RequestHelper.uploadFile(getContext(), "appService/file/uploadFiles", file, params,
                new SignFileUploadResponseCallback(this));
    }

    /**
     * 上传相册图片
     */
    private void uploadSelectedImages(List<String> paths) {
        // Sends one upload request per path, all for the selected row's sub code, without waiting
        // for earlier requests to finish.
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            File file = TakePictureUtil.compressImage(path);
            uploadFile(signFiles.get(selectedIndex).getSFileSubCode(), file.getPath());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_previous_step:
                finish();
                break;
            case R.id.tv_next_submit:
                // Submit picks the request by mode: updateSignStatus for offline signing,
                // sendPaperFileInfo otherwise.
                if (1==cjCode){
                    updateSignStatus();
                }else{
                    sendPaperFileInfo();
                }

                break;
            default:break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String subCode;
        String path;

        // 200 brings a list of paths in select_result, 100 uploads the image at the inherited
        // imagePath, and 600 resolves the returned Uri to a file path.
        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        List<String> select_result = new ArrayList<>();
                        select_result = data.getStringArrayListExtra("select_result");
                        // A missing or empty selection uploads nothing.
                        if (select_result == null || select_result.size() == 0) {
                            return;
                        }
                        uploadSelectedImages(select_result);
                    }
                }
                break;
            case 100:
                // A cancelled capture returns before selectedIndex or imagePath is read.
                if (resultCode != RESULT_OK) {
                    return;
                }
                subCode = signFiles.get(selectedIndex).getSFileSubCode();
                path = TakePictureUtil.compressImage(super.imagePath).getPath();

                uploadFile(subCode, path);
                break;
            case 600:
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                subCode = signFiles.get(selectedIndex).getSFileSubCode();
                path = FileUtil.getFileAbsolutePath(getContext(), data.getData());

                uploadFile(subCode, path);
                break;
            default:
                break;
        }
    }

}
