/*
 * Drives a form screen that gathers an applicant's identity details, household address, phone
 * number, car series and model, and two identity-card photos, then validates them and posts them
 * to the app's server. initViews sets up shared state and the mandatory-field list, then loads any
 * saved record by application number or the activity's extra code. refreshViews copies
 * preApprovalCarInfo into the views, decides which buttons and fields stay editable, and starts
 * the address-name and photo lookups. Taps arrive in onViewClicked, which stores the tapped id in
 * clickedViewId so that onActivityResult and onPhotoSelected can route a returned address or photo
 * to the right field. Each network reply goes to a callback object that receives this fragment.
 */
package com.garnorex.car.fragment.pre;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.CityAreaDialog;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.entity.ProvinceCityBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.DisplayUtil;
import com.garnorex.car.utils.IdCard;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.utils.timing.TimeCount;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 完善信息：客户信息填写，包含身份证上传、基本信息、车系车型选择及短信验证 */
public class ImproveInformationFragment extends BaseFragment {

    /**
     * First submit button: when cfcaStatus is 1 it runs the time check, otherwise it runs full
     * validation with source 0.
     */
    TextView tvNextOne;
    /**
     * Second submit button: it sends only the phone number and the car selection, with source 1.
     */
    TextView tvNextTwo;
    TextView tvPreviousStep;
    EditTextWithDel etCarSqBh;
    RelativeLayout rlBottomText;
    LinearLayout llSfz;
    ImageView ivKhSfzZm;
    ImageView ivKhSfzFm;
    LinearLayout llKhSq;
    EditTextWithDel etIiJbXm;
    EditTextWithDel etIiJbMz;
    TextView tvIiJbZjLx;
    EditTextWithDel etIiJbZjHm;
    TextView tvIiJbZjYxq;
    TextView tvIiJbZjYxz;
    EditTextWithDel etIiJbQfJg;
    TextView tvIiJbHjDz;
    EditTextWithDel etIiJbHjDz;
    TextView tvIiJbXb;
    EditTextWithDel etIiJbSjHm;
    TextView tvIiJbCx;
    TextView tvIiJbCxx;
    EditTextWithDel mEtCode;
    TextView tvSendCode;
    LinearLayout llParent;

    /**
     * Labels to the left of each field, looked up by the names tv_improve_info_left_0 to
     * tv_improve_info_left_13; setFieldsEnabled recolours all 14 entries.
     */
    private TextView[] leftTextViews = new TextView[14];

    /**
     * Application number, read from AppPrefs at start. refreshViews replaces it with the record's
     * oldId when one is present. When it is empty, uploads and the cellNumber request send op
     * "new" and an empty applyNo.
     */
    String applyNo;
    /**
     * Record being edited. Selections such as the address codes and the ID type are written into
     * it as they are made, saveCustomer copies the typed values into it, and refreshViews shares
     * it with PreMainActivity and PreMainUtils.
     */
    PreApprovalCarInfo preApprovalCarInfo;
    /**
     * Dictionary lists keyed by code, parsed from AppPrefs data; the gender and ID-type dialogs
     * read the keys 1000004 and 1011004.
     */
    private Map<String, List<Dictionary>> dictionaryMap;
    TimeCount sendCodeTimer;
    /**
     * Province/city/district code triples whose names are requested from getLocated.
     */
    List<LocatedRequest> locatedRequests;
    /**
     * Last address chosen in the city dialog; it is serialized to JSON and passed to
     * CityAreaDialog whenever the household address field is tapped.
     */
    ProvinceCityBean provinceCity;
    private ServiceTypePopup photoPickPopup;
    /**
     * Mandatory views paired with a prompt and a type: 0 means a TextView filled by a picker, 1
     * means an EditText. Both validateForm and setFieldsEnabled walk this list.
     */
    private List<MustEnterBean> mustEnterList;

    /**
     * Local paths of photos picked in this session; validateForm fails while either one is empty.
     */
    String idCardFrontPath;
    String idCardBackPath;
    /**
     * Id of the last tapped view, set at the start of onViewClicked and read later when a picker
     * returns. It must not change between opening a picker and receiving its result.
     */
    int clickedViewId;
    Uri imageUri;
    /**
     * Read only when request code 100 returns RESULT_OK.
     */
    String pendingImagePath;  // temp path for pending photo selection
    /**
     * queryCarModel refuses to run unless this is set and has a non-empty carType.
     */
    Dictionary selectedCarSeries;
    Dictionary selectedCarModel;
    private boolean canEdit;

    /**
     * Stores the editable flag under the key canEdit; initViews reads it back with a default of
     * true when the bundle lacks the key.
     */
    public static ImproveInformationFragment newInstance(boolean editable) {
        ImproveInformationFragment fragment = new ImproveInformationFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", editable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_improve_information;
    }

    /**
     * Order matters here: tvSendCode must already be bound before the timer is initialised, and
     * rootView must exist before the labels are looked up. The saved data is loaded last, after
     * every list, map and popup the callbacks may touch has been created.
     */
    @Override
    protected void initViews() {
        // read editable flag from fragment arguments
        canEdit = getArguments().getBoolean("canEdit", true);
        applyNo = AppPrefs.getSqbh();
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());
        // Countdown of 60000 ms that ticks every 100 ms, bound to the send-code button.
        sendCodeTimer = new TimeCount(60000L, 100L);
        sendCodeTimer.init(getActivity(), tvSendCode, 2);
        locatedRequests = new ArrayList<>();
        initLeftTextViews();
        provinceCity = new ProvinceCityBean();
        photoPickPopup = new ServiceTypePopup(getActivity());
        PhotoPickerListener pickerListener = new PhotoPickerListener(this);
        photoPickPopup.setClickListener(pickerListener);

        // build mandatory field list for validation
        // type 0 = TextView (dropdown), type 1 = EditText (text input)
        mustEnterList = new ArrayList<>();
        // The order of this list is the order validateForm checks, so the first empty entry is the
        // one reported. Type 0 entries get a 请选择 prompt and type 1 entries get 请输入;
        // setFieldsEnabled locks exactly these 14 views.
        mustEnterList.add(new MustEnterBean(1, "姓名", etIiJbXm));
        mustEnterList.add(new MustEnterBean(1, "民族", etIiJbMz));
        mustEnterList.add(new MustEnterBean(0, "证件类型", tvIiJbZjLx));
        mustEnterList.add(new MustEnterBean(1, "证件号码", etIiJbZjHm));
        mustEnterList.add(new MustEnterBean(0, "证件有效期起", tvIiJbZjYxq));
        mustEnterList.add(new MustEnterBean(0, "证件有效期止", tvIiJbZjYxz));
        mustEnterList.add(new MustEnterBean(1, "签发机关", etIiJbQfJg));
        mustEnterList.add(new MustEnterBean(0, "户籍地址省/市/区", tvIiJbHjDz));
        mustEnterList.add(new MustEnterBean(1, "户籍地址详细地址", etIiJbHjDz));
        mustEnterList.add(new MustEnterBean(0, "性别", tvIiJbXb));
        mustEnterList.add(new MustEnterBean(1, "手机号", etIiJbSjHm));
        mustEnterList.add(new MustEnterBean(0, "车系", tvIiJbCx));
        mustEnterList.add(new MustEnterBean(0, "车型", tvIiJbCxx));
        mustEnterList.add(new MustEnterBean(1, "验证码", mEtCode));

        // load existing customer data
        loadCustomerInfo(applyNo, 0);
    }

    /**
     * Finds each label through Resources.getIdentifier. All 14 ids must exist in the layout,
     * because setFieldsEnabled calls methods on every entry.
     */
    private void initLeftTextViews() {
        Resources resources = getResources();
        for (int i = 0; i < 14; i++) {
            int id = resources.getIdentifier("tv_improve_info_left_" + i, "id",
                    getActivity().getPackageName());
            TextView tv = super.rootView.findViewById(id);
            leftTextViews[i] = tv;
        }
    }

    // load the saved customer info by application number or registered phone
    void loadCustomerInfo(String applyNo, final int source) {
        // With no application number and no extra code there is nothing to look up, so a blank
        // record is created and no request is sent.
        if (TextUtil.isEmpty(applyNo) && TextUtil.isEmpty(getPreMainActivity().getExtraCode())) {
            preApprovalCarInfo = new PreApprovalCarInfo();
            return;
        }
        BaseRequest requestData = new BaseRequest();
        // asqbh is added only when present, while phone is always added, even when it is empty.
        if (!TextUtil.isEmpty(applyNo)) {
            requestData.putStr("asqbh", applyNo);
        }
        requestData.putStr("phone", getPreMainActivity().getExtraCode());
        // The reply goes to CarInfoCallback together with this fragment and the caller's source.
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/customerInfo",
                requestData, true, new CarInfoCallback(this, source));
    }

    // set a value on the TextView (type 0) or on the EditText (otherwise)
    final void setFieldText(TextView tv, EditText et, int type, String value) {
        // Type 0 writes tv and any other type writes et. Callers pass null for the view they don't
        // use, so the type must match the non-null argument.
        if(type == 0) {
            tv.setText(StringUtil.emptyString(value));
        } else {
            et.setText(StringUtil.emptyString(value));
        }
    }

    // fill the identity fields from the returned identity info
    void fillIdentityInfo(PreApprovalCarInfo info) {
        // Each returned value is shown in its field and also copied into preApprovalCarInfo, which
        // must already be non-null. The ID type is forced to 身份证, and the gender comes from the ID
        // number via IdCard.
        setFieldText(null, etIiJbXm, 1, info.getAkhxm());
        preApprovalCarInfo.setAkhxm(info.getAkhxm());
        setFieldText(null, etIiJbMz, 1, info.getNation());
        preApprovalCarInfo.setNation(info.getNation());
        tvIiJbZjLx.setText("身份证");
        preApprovalCarInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "1011004"));
        setFieldText(null, etIiJbZjHm, 1, info.getAzjhm());
        preApprovalCarInfo.setAzjhm(info.getAzjhm());
        // The gender text must be set before the next line reads it back to find its dictionary
        // value.
        setFieldText(tvIiJbXb, null, 0, IdCard.getSexMxByIdCard(info.getAzjhm()));
        preApprovalCarInfo.setAxb(DataDictionaryUtils.dictionValue(tvIiJbXb.getText().toString(), "1000004"));
        // The displayed date goes through DateUtil.formatString with the 年月日 pattern and
        // yyyy-MM-dd; the record keeps the value as received.
        setFieldText(tvIiJbZjYxq, null, 0, DateUtil.formatString(info.getDzjyxqq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        preApprovalCarInfo.setDzjyxqq(info.getDzjyxqq());
        setFieldText(tvIiJbZjYxz, null, 0, DateUtil.formatString(info.getDzjyxqz(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        preApprovalCarInfo.setDzjyxqz(info.getDzjyxqz());
        setFieldText(null, etIiJbQfJg, 1, info.getAuthority());
        preApprovalCarInfo.setAuthority(info.getAuthority());
        setFieldText(null, etIiJbHjDz, 1, info.getAhjdxxdz());
        preApprovalCarInfo.setAhjdxxdz(info.getAhjdxxdz());
        // Reloads both photo slots: 82 is the category for the front image view and 83 for the
        // back, matching onPhotoSelected.
        listUploadedFiles("82");
        listUploadedFiles("83");
    }

    /**
     * Pushes the record into every field, settles editability and button states, starts
     * address-name and photo lookups, and publishes the record to the activity and PreMainUtils.
     */
    final void refreshViews() {
        // A non-empty oldId takes over applyNo, so later uploads, saves and list requests use the
        // record's number.
        if (!TextUtil.isEmpty(preApprovalCarInfo.getOldId())) {
            applyNo = preApprovalCarInfo.getOldId();
        }
        setFieldText(null, etCarSqBh, 1, applyNo);

        // Text fields (姓名、民族)
        setFieldText(null, etIiJbXm, 1, preApprovalCarInfo.getAkhxm());
        setFieldText(null, etIiJbMz, 1, preApprovalCarInfo.getNation());

        // When the record has no ID type, the field shows 身份证 and the record receives the matching
        // dictionary value.
        if (!TextUtil.isEmpty(preApprovalCarInfo.getAzjlx())){
            setFieldText(tvIiJbZjLx, null , 0, DataDictionaryUtils.dictionName("1011004",preApprovalCarInfo.getAzjlx()));
        }else{
            tvIiJbZjLx.setText("身份证");
            preApprovalCarInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证","1011004"));
        }

        // 证件号
        setFieldText(null, etIiJbZjHm, 1,preApprovalCarInfo.getAzjhm());

        // 证件有效期
        setFieldText(tvIiJbZjYxq, null, 0, DateUtil.formatString(preApprovalCarInfo.getDzjyxqq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        setFieldText(tvIiJbZjYxz, null, 0, DateUtil.formatString(preApprovalCarInfo.getDzjyxqz(), "yyyy年MM月dd日", "yyyy-MM-dd"));

        // 签发机关
        setFieldText(null, etIiJbQfJg, 1,preApprovalCarInfo.getAuthority());

        // 户籍地址
        if (!TextUtil.isEmpty(preApprovalCarInfo.getAhjdsf())) {
            locatedRequests.add(new LocatedRequest(preApprovalCarInfo.getAhjdsf(),
                    preApprovalCarInfo.getAhjdcs(), preApprovalCarInfo.getAhjdqx()));
        }
        setFieldText(null, etIiJbHjDz, 1,preApprovalCarInfo.getAhjdxxdz());

        // 性别
        setFieldText(tvIiJbXb, null, 0, DataDictionaryUtils.dictionName("1000004",preApprovalCarInfo.getAxb()));

        // 手机号
        if (!TextUtil.isEmpty(preApprovalCarInfo.getAsjhm())) {
            setFieldText( null, etIiJbSjHm, 1,preApprovalCarInfo.getAsjhm());
        } else {
            setFieldText(null, etIiJbSjHm, 1,getPreMainActivity().getExtraCode());
        }

        // cx&ccx
        setFieldText(tvIiJbCx, null, 0,preApprovalCarInfo.getAcxi());
        setFieldText(tvIiJbCxx, null, 0,preApprovalCarInfo.getAcx());

        // store application number and share car info with the activity
        AppPrefs.setSqbh(applyNo);
        getPreMainActivity().preApprovalCarInfo = preApprovalCarInfo;

        // bottom buttons state
        if(canEdit){
            if("1".equals(preApprovalCarInfo.getSourceChannel()) && "1".equals(preApprovalCarInfo.getCfcaStatus())) {
                tvNextTwo.setEnabled(false);
                tvNextTwo.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
                tvNextTwo.setTextColor(getResources().getColor(R.color.block_content_color));
                //所有输入框可编辑性设置为false
                setFieldsEnabled(false);
            }

            if("2".equals(preApprovalCarInfo.getSourceChannel())) {
                tvNextOne.setEnabled(false);
                tvNextOne.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
                tvNextOne.setTextColor(getResources().getColor(R.color.block_content_color));
                //所有输入框可编辑性设置为false
                setFieldsEnabled(false);
            }
        }else{
            //不可修改时的处理
            tvNextOne.setEnabled(false);
            tvNextOne.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextOne.setTextColor(getResources().getColor(R.color.block_content_color));
            tvNextTwo.setEnabled(false);
            tvNextTwo.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextTwo.setTextColor(getResources().getColor(R.color.block_content_color));
        }

        // request location names
        if (locatedRequests.size() > 0) {
            requestLocated();
        }

        // retrieve identity card images
        if (!TextUtil.isEmpty(preApprovalCarInfo.getAzjhm())) {
            listUploadedFiles("82");
        }
        if (!TextUtil.isEmpty(preApprovalCarInfo.getDzjyxqq()) &&
                !TextUtil.isEmpty(preApprovalCarInfo.getDzjyxqz())) {
            listUploadedFiles("83");
        }

        //验证完成后，所有空间均不可编辑
        if (!TextUtil.isEmpty(preApprovalCarInfo.getCfcaStatus()) && "1".equals(preApprovalCarInfo.getCfcaStatus())){
            setFieldsEnabled(false);
        }

        //保存到单例工具类
        PreMainUtils.getInstance().setPreCarInfo(preApprovalCarInfo);
    }

    // enable/disable all mandatory fields
    void setFieldsEnabled(boolean enabled) {
        //设置字段左侧颜色
        for (int i = 0; i< 14; i++){
            if(enabled){
                leftTextViews[i].setTextColor(getResources().getColor(R.color.backColorblack));
            }else{
                leftTextViews[i].setTextColor(getResources().getColor(R.color.textColor7));
            }
        }

        for (MustEnterBean mustEnterBean : mustEnterList) {
            if(mustEnterBean.getType() == 0) {
                TextView textView = (TextView) mustEnterBean.getView();
                textView.setEnabled(enabled);
                textView.setTextColor(enabled ? getResources().getColor(R.color.backColorblack) : getResources().getColor(R.color.textColor7));
            }else {
                EditText editText = (EditText) mustEnterBean.getView();
                editText.setEnabled(enabled);
                editText.setTextColor(enabled ? getResources().getColor(R.color.backColorblack) : getResources().getColor(R.color.textColor7));
            }

        }

    }

    // fetch the names of the household address codes
    private void requestLocated() {
        // Posts every queued code triple as one list; AddressCallback receives the reply.
        RequestHelper.postList(getActivity(), "appService/CustApp/getLocated",
                locatedRequests, false, new AddressCallback(this));
    }

    // check time for the current application
    private void checkTimeAndContinue() {
        HashMap<String, String> map1 = new HashMap<>(16);
        map1.put("applyNo", AppPrefs.getSqbh());
        map1.put("scene", "1");
        RequestHelper.postFormData(getActivity(), "appService/CustApp/getTimecheck", map1, false,
                new ApprovalStatusCallback(this));
    }

    // show photo picker popup for identity photo upload
    private void showPhotoPopup() {
        // Shows no popup when cfcaStatus is "1" or sourceChannel is "2", the same states in which
        // refreshViews locks the fields.
        if (!TextUtil.isEmpty(preApprovalCarInfo.getCfcaStatus()) && "1".equals(preApprovalCarInfo.getCfcaStatus())){
            return;
        }

        if (!TextUtil.isEmpty(preApprovalCarInfo.getSourceChannel()) && "2".equals(preApprovalCarInfo.getSourceChannel())){
            return;
        }

        // Dims the activity window to 0.5 alpha before showing the popup over llParent.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
        photoPickPopup.showAtLocation(llParent, 80, 0, 0);
    }

    // validate all mandatory fields before submission;
    // displays the hint of the first failing field
    private boolean validateForm() {
        // For example, an empty 民族 field with everything else filled gives 请输入民族 and false. Only
        // when all mandatory fields are filled is the ID format checked with StringUtil.isLegalId,
        // followed by the two local photo paths.
        for (MustEnterBean mustEnterBean : mustEnterList) {
            if(mustEnterBean.getType() == 0) {
                TextView textView = (TextView) mustEnterBean.getView();
                if (TextUtil.isEmpty(textView.getText().toString())) {
                    toastMessage("请选择" + mustEnterBean.getTips());
                    return false;
                }
            } else {
                EditText editText = (EditText) mustEnterBean.getView();
                if (TextUtil.isEmpty(editText.getText().toString())) {
                    toastMessage("请输入" + mustEnterBean.getTips());
                    return false;
                }
            }
        }

        // validate ID number format
        if (!StringUtil.isLegalId(etIiJbZjHm.getText().toString())){
            toastMessage("证件号码格式不正确");
            return false;
        }

        // require both identity photos
        if (TextUtil.isEmpty(idCardFrontPath)) {
            toastMessage("请上传身份正面照");
            return false;
        }
        if (TextUtil.isEmpty(idCardBackPath)) {
            toastMessage("请上传身份反面照");
            return false;
        }
        return true;
    }

    // request identity info for the applicant
    final void getIdentityInfo() {
        // Sends applyNo and the typed name; IdentityRzCallback receives the reply.
        BaseRequest bean = new BaseRequest();
        bean.putStr("asqbh",applyNo);
        bean.putStr("name", etIiJbXm.getText().toString());
        RequestHelper.postJsonWithLoading(getActivity(), "appService/identityApp/getIdentityInfo",
                bean, true, new IdentityRzCallback(this));
    }

    // upload the selected identity photo to server
    private void uploadIdPhoto(String categoryCode, String filePath) {
        // Compresses the picked file before uploading it.
        File imageFile = TakePictureUtil.compressImage(filePath);
        final HashMap<String, String> hashMap = new HashMap<>(16);
        hashMap.put("tableName", "lb_apply_main");
        if (TextUtil.isEmpty(applyNo)) {
            hashMap.put("applyNo", "");
        } else {
            hashMap.put("applyNo", applyNo);
        }
        hashMap.put("categoriesCode", "FJDL101100");
        hashMap.put("subCategoriesCode", categoryCode);
        hashMap.put("noticeType", "");
        hashMap.put("aywzj", "");
        hashMap.put("appFlag", "1");
        //"1")身份证正面, "2")身份证反面
        if ("82".equals(categoryCode)) {
            hashMap.put("asfzFlag", "1");
        } else if ("83".equals(categoryCode)) {
            hashMap.put("asfzFlag", "2");
        }
        hashMap.put("overwrite","1");    //覆盖照片
        // An empty applyNo is sent as an empty string with op "new"; otherwise the number is sent
        // with op "upd".
        hashMap.put("op", TextUtil.isEmpty(applyNo) ? "new" : "upd");
        RequestHelper.uploadFile(getActivity(), "appService/CustApp/appUploadFiles",
                imageFile, hashMap, new ApplyNumberCallback(this));
    }

    // fetch uploaded identity photo image for display
    final void fetchFileById(String aid, String photoType) {
        // photoType is handed to ImproveImageCallback together with this fragment.
        BaseRequest preview = new BaseRequest();
        preview.putStr("aid", aid);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/common/newShow/file",
                preview, false, new ImproveImageCallback(this, photoType));
    }

    // save/update customer pre-approval info
    void saveCustomer(int source) {
        // Source 0 validates the whole form first and stops on failure; any other source saves
        // without validation.
        if (source == 0) {
            if (!validateForm()) {
                return;
            }
        }
        preApprovalCarInfo.setOldId(applyNo);
        preApprovalCarInfo.setAsqbh(applyNo);
        preApprovalCarInfo.setAzjlx("1");

        // A typed value replaces the record's value only when it is non-empty, so clearing a field
        // keeps the previous value.
        if (!TextUtil.isEmpty(etIiJbXm.getText().toString())) {
            preApprovalCarInfo.setAkhxm(etIiJbXm.getText().toString());
        }
        if (!TextUtil.isEmpty(etIiJbMz.getText().toString())) {
            preApprovalCarInfo.setNation(etIiJbMz.getText().toString());
        }
        if (!TextUtil.isEmpty(etIiJbZjHm.getText().toString())) {
            preApprovalCarInfo.setAzjhm(etIiJbZjHm.getText().toString());
        }
        if (!TextUtil.isEmpty(etIiJbQfJg.getText().toString())) {
            preApprovalCarInfo.setAuthority(etIiJbQfJg.getText().toString());
            // The issuing country is set only together with a non-empty authority.
            preApprovalCarInfo.setAfzgj("中国/China");
        }
        if (!TextUtil.isEmpty(etIiJbHjDz.getText().toString())) {
            preApprovalCarInfo.setAhjdxxdz(etIiJbHjDz.getText().toString());
        }
        if (!TextUtil.isEmpty(etIiJbSjHm.getText().toString())) {
            preApprovalCarInfo.setAsjhm(etIiJbSjHm.getText().toString());
        }

        // Source 0 marks the record sourceChannel "1" and any other source marks it "2";
        // refreshViews and showPhotoPopup later branch on this value.
        if(source == 0){
            preApprovalCarInfo.setSourceChannel("1");
        }else{
            preApprovalCarInfo.setSourceChannel("2");
        }
        preApprovalCarInfo.setChannel("2");

        BaseRequest bean = new BaseRequest(preApprovalCarInfo);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/savePreApprovalCustomer",
                bean, true, new CustomerInfoCallback(this, source));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of -1 is Activity.RESULT_OK in every branch below.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // This result carries no path in the intent, so the path stored in pendingImagePath
            // beforehand is used.
            case 100:
                if (resultCode == -1) {
                    onPhotoSelected(pendingImagePath);
                    return;
                }
                return;
            // Reads the path list under select_result and uses only the first entry; a null or
            // empty list is ignored.
            case 200:
                List<String> mSelectPath;
                if (resultCode == -1 && data != null) {
                    ArrayList<String> images = new ArrayList<>();
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    if (mSelectPath == null || mSelectPath.size() == 0) {
                        return;
                    }
                    onPhotoSelected(mSelectPath.get(0));
                    return;
                }
                return;
            // Handles the CityAreaDialog started from onViewClicked. The choice is applied only if
            // the last tapped view was the household address field.
            case 11115:
                Dictionary province;
                if (resultCode == -1 && data != null) {
                    province = (Dictionary) data.getSerializableExtra("province");
                    Dictionary city = (Dictionary) data.getSerializableExtra("city");
                    Dictionary area = (Dictionary) data.getSerializableExtra("area");
                    if (this.clickedViewId == R.id.tv_ii_jb_hj_dz) {
                        // Shows the province, city and district names joined by slashes, each
                        // passed through JsonUtil.substringString.
                        tvIiJbHjDz.setText(JsonUtil.substringString(province.getBrname()) + "/" +
                                JsonUtil.substringString(city.getBrname()) + "/" +
                                JsonUtil.substringString(area.getBrname()));

                        // The codes go both into provinceCity, which is handed to the dialog on
                        // the next tap, and into the record that saveCustomer posts.
                        ProvinceCityBean provinceCityBean = provinceCity;
                        provinceCityBean.setProvinceCode(province.getBrcode());
                        provinceCityBean.setProvinceName(province.getBrname());
                        provinceCityBean.setCityCode(city.getBrcode());
                        provinceCityBean.setCityName(city.getBrname());
                        provinceCityBean.setAreasCode(area.getBrcode());
                        provinceCityBean.setAreasName(area.getBrname());

                        preApprovalCarInfo.setAhjdsf(province.getBrcode());
                        preApprovalCarInfo.setAhjdcs(city.getBrcode());
                        preApprovalCarInfo.setAhjdqx(area.getBrcode());
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    // handle photo picked from camera or gallery; display it in the
    // corresponding ImageView and upload it with the matching category code
    private void onPhotoSelected(String path) {
        String categoryCode;
        // clickedViewId picks the slot: the front image view maps to 82 and idCardFrontPath, the
        // back to 83 and idCardBackPath. Any other id drops the path without uploading, and the
        // image is shown with Glide before the upload starts.
        switch (this.clickedViewId) {
            case R.id.iv_kh_sfz_zm:
                Glide.with(getActivity()).load(path).priority(Priority.IMMEDIATE)
                        .centerCrop().into(this.ivKhSfzZm);
                this.idCardFrontPath = path;
                categoryCode = "82";
                break;
            case R.id.iv_kh_sfz_fm:
                Glide.with(getActivity()).load(path).priority(Priority.IMMEDIATE)
                        .centerCrop().into(this.ivKhSfzFm);
                this.idCardBackPath = path;
                categoryCode = "83";
                break;
            default:
                return;
        }
        uploadIdPhoto(categoryCode, path);
    }

    // fetch vehicle series list from backend
    private void queryCarSeries() {
        HashMap<String, String> map1 = new HashMap<>(16);
        // Posts an empty form; CarTypeListCallback receives the series list.
        RequestHelper.postFormData(getActivity(), "appService/CustApp/cxiQuery", map1, true, new CarTypeListCallback(this));
    }

    // fetch car model list based on selected series
    private void queryCarModel() {
        // A series with a non-empty carType must be chosen first; its carType is sent as acxi.
        if (this.selectedCarSeries == null || TextUtil.isEmpty(this.selectedCarSeries.getCarType())) {
            toastMessage("请先选择车系");
            return;
        }
        HashMap<String, String> map1 = new HashMap<>(16);
        map1.put("acxi", this.selectedCarSeries.getCarType());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/modelQuery", map1, true, new DictionaryListCallback(this));
    }

    // show date picker for the ID card validity dates
    private void showTimePicker(String currentTime) {
        // The allowed range runs from 1900-01-01 to 2099-12-31, and the field's current text is
        // passed as the starting value.
        new DateTimeSelector(getActivity(), new DatePickerListener(this),
                "1900-01-01 00:00:00", "2099-12-31 00:00:00",
                currentTime, true, false).show();
    }

    // display dictionary list as selection dialog (gender or ID type)
    private void showDictionaryDialog(String title, List<Dictionary> data) {
        // onViewClicked passes the field's current text as the title and the dictionary list for
        // that field as the data.
        DictionaryPickerDialog dialog = new DictionaryPickerDialog(
                getActivity(), title, 2, data,
                new DictionarySelectListener(this));
        dialog.show();
    }

    final PreMainActivity getPreMainActivity() {
        // The host activity must be PreMainActivity; any other host makes this cast throw
        // ClassCastException.
        return (PreMainActivity) getActivity();
    }

    // data validation before submitting:
    // source 0 validates the whole form and the SMS code,
    // otherwise only phone number, series and model are required
    void verifyAndSubmit(int source) {
        if (source == 0) {
            if (validateForm()) {
                verifySmsCode(source);
                return;
            }
            return;
        }

        // Source 1 checks only that the phone, series and model are non-empty; the phone format is
        // not checked on this path.
        if (TextUtil.isEmpty(etIiJbSjHm.getText().toString())) {
            toastMessage("手机号不能为空");
            return;
        }
        if (TextUtil.isEmpty(tvIiJbCx.getText().toString())) {
            toastMessage("请选择车系");
            return;
        }
        if (TextUtil.isEmpty(tvIiJbCxx.getText().toString())) {
            toastMessage("请选择车型");
            return;
        }
        sendSmsCode(source);
    }

    // submit phone number and selected car series/model
    private void sendSmsCode(int source) {
        // Posts to cellNumber rather than sending a code. The series and model come from the
        // record, not from the text views, and sourceChannel and channel are fixed at "2".
        // SqBhCallback receives the reply with the source.
        BaseRequest bean = new BaseRequest();
        bean.putStr("oldId", applyNo);
        bean.putStr("sourceChannel", "2");
        bean.putStr("channel", "2");
        bean.putStr("asjhm", etIiJbSjHm.getText().toString());
        bean.putStr("acxi", preApprovalCarInfo.getAcxi());
        bean.putStr("acx", preApprovalCarInfo.getAcx());
        bean.putStr("op", TextUtil.isEmpty(applyNo) ? "new" : "upd");
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/cellNumber",
                bean, true, new SqBhCallback(this, source));
    }

    // verify SMS code entered by the user
    private void verifySmsCode(int source) {
        // The phone must be non-empty and match StringUtil.isMobileNumber, and the code must be at
        // least 6 characters. For example, 12345 is only 5 characters, so it shows 验证码不能为空 and
        // sends nothing.
        if (TextUtil.isEmpty(etIiJbSjHm.getText().toString())) {
            toastMessage("手机号不能为空");
        } else if (!StringUtil.isMobileNumber(etIiJbSjHm.getText().toString())) {
            toastMessage("手机号格式不正确");
        } else if (TextUtil.isEmpty(mEtCode.getText().toString()) || mEtCode.getText().toString().length() < 6) {
            toastMessage("验证码不能为空");
        } else {
            BaseRequest bean = new BaseRequest();
            bean.putStr("phoneNum", etIiJbSjHm.getText().toString());
            bean.putStr("vc", mEtCode.getText().toString());
            bean.putStr("code", "1");
            RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/verifyAuthoSignVc",
                    bean, true, new ImproveStepCallback(this, source));
        }
    }

    // upload and submit the pre-approval for the current application
    final void submitPreapproval() {
        BaseRequest postRequest = new BaseRequest();
        // The number is read from AppPrefs, which refreshViews fills from applyNo.
        postRequest.putStr("channelOrderNo", AppPrefs.getSqbh());
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/uploadAndPreapproval",
                postRequest, true, new AgreementVerifyCallback(this));
    }

    // list uploaded identity files of the given category
    private void listUploadedFiles(String categoryCode) {
        // Uses the same table and category metadata as uploadIdPhoto, so it lists the files
        // uploaded to that slot; an empty applyNo is sent as an empty string.
        HashMap<String, String> fd = new HashMap<>(16);
        fd.put("tableName", "lb_apply_main");
        if (TextUtil.isEmpty(applyNo)) {
            fd.put("applyNo", "");
        } else {
            fd.put("applyNo", applyNo);
        }
        fd.put("categoriesCode", "FJDL101100");
        fd.put("subCategoriesCode", categoryCode);
        fd.put("noticeType", "");
        fd.put("aywzj", "");
        RequestHelper.postFormData(getActivity(), "appService/file/listFiles", fd,
                false, new ImproveFileCallback(this, categoryCode));
    }

    // send a common SMS to the given phone number
    final void sendCommonSms(String asjhm) {
        BaseRequest bean = new BaseRequest();
        // Sends applyNo with messageType "5" to the phone number given; AgreementSentCallback
        // receives the reply.
        bean.putStr("applyNo", applyNo);
        bean.putStr("messageType", "5");
        bean.putStr("asjhm", asjhm);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/commonSms",
                bean, true, new AgreementSentCallback(this));
    }

    // send the SMS verification code
    private void sendVerifyCode() {
        // Repeated fast taps are ignored, and nothing is sent when sourceChannel is "2". This
        // method does not start sendCodeTimer itself; ProgressStartCallback receives the reply.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        if (!TextUtil.isEmpty(preApprovalCarInfo.getSourceChannel()) && "2".equals(preApprovalCarInfo.getSourceChannel())){
            return;
        }

        if (TextUtil.isEmpty(etIiJbSjHm.getText().toString())) {
            toastMessage("手机号不能为空");
            return;
        }
        if (!StringUtil.isMobileNumber(etIiJbSjHm.getText().toString())) {
            toastMessage("手机号格式不正确");
            return;
        }
        BaseRequest bean = new BaseRequest();
        bean.putStr("phoneNum", etIiJbSjHm.getText().toString());
        bean.putStr("code", "1");
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/sendAuthoSignVc",
                bean, true, new ProgressStartCallback(this));
    }

    public void onViewClicked(View v) {
        // Stored before dispatch because onActivityResult and onPhotoSelected read it after the
        // picker returns.
        this.clickedViewId = v.getId();
        switch (v.getId()) {
            case R.id.iv_kh_sfz_fm:
            case R.id.iv_kh_sfz_zm:
                // show identity photo upload popup with dark overlay
                showPhotoPopup();
                return;
            case R.id.tv_ii_jb_xb:
                showDictionaryDialog(tvIiJbXb.getText().toString(),
                        dictionaryMap.get("1000004"));
                return;
            case R.id.tv_ii_jb_zj_lx:
                showDictionaryDialog(tvIiJbZjLx.getText().toString(),
                        dictionaryMap.get("1011004"));
                return;
            case R.id.tv_ii_jb_zj_yxq:
                showTimePicker(tvIiJbZjYxq.getText().toString());
                return;
            case R.id.tv_ii_jb_zj_yxz:
                showTimePicker(tvIiJbZjYxz.getText().toString());
                return;
            case R.id.tv_ii_jb_cx:
                queryCarSeries();
                return;
            case R.id.tv_ii_jb_cxx:
                queryCarModel();
                return;
            case R.id.tv_ii_jb_hj_dz:
                // Passes the current provinceCity as JSON under request code 11115, which
                // onActivityResult handles.
                CityAreaDialog.startForResult(
                        this, 11115, 3, new Gson().toJson(provinceCity));
                return;
            case R.id.tv_previous_step:
                getActivity().finish();
                return;
            case R.id.tv_next_one:
                // When cfcaStatus is "1", the time check replaces both validation and SMS
                // verification.
                if (!TextUtil.isEmpty(preApprovalCarInfo.getCfcaStatus()) && "1".equals(preApprovalCarInfo.getCfcaStatus())){
                    checkTimeAndContinue();
                    return;
                }else{
                    verifyAndSubmit(0);
                }
                return;
            case R.id.tv_next_two:
                // Source 1 skips full validation and goes straight to the cellNumber request.
                verifyAndSubmit(1);
                return;
            case R.id.tv_send_code:
                sendVerifyCode();
                return;
            default:
                return;
        }
    }
}
