/*
 * Shows and edits the enterprise borrower's company and legal-person details for one loan
 * application, keeping a single CustomerInfoBean as the shared model. Data comes in through
 * setCustomerInfo or the two fill methods, which copy bean values into the views and then send
 * follow-up requests for region names, stored attachment images and the legal person's agreement
 * status. Data goes out through collectCustomerInfo, which copies the views back into the bean
 * before saveCompanyUser or signAgreement sends it. onViewClicked records the clicked view id
 * first, so photo and region results arriving later in onActivityResult reach the right field.
 * checkMustEnter and validateForm split the validation, and callback objects built with this
 * fragment handle server replies.
 */
package com.garnorex.car.fragment.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.apply.SignAgreementActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.CityAreaDialog;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.ProvinceCityBean;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.EditTextUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <h2>企业基本信息</h2>
 */

public class EnterpriseMainBorrowerInfoFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; initData enables refresh, disables load-more and hands refresh
     * events to EnterpriseRefreshListener.
     */
    SmartRefreshLayout rlRefresh;

    TextView          tvQySfSh;

    TextView          tvKhQySfKjx;

    TextView          tvKhQySn;

    TextView          tvKhQyZzLb;

    TextView          tvKhQyClRq;

    TextView          tvKhQyGm;

    TextView          tvKhQySfCq;

    TextView          tvKhQyZsDqRq;

    TextView          tvKhQyZcZbBz;

    TextView          tvKhQyJjDl;

    TextView          tvKhQyJjXl;

    TextView          tvKhQyZcd;

    TextView          tvKhQyJyDz;

    TextView          tvKhQyXz;

    EditTextWithDel   etKhQyFrXm;

    TextView          tvKhNsLx;

    TextView          tvKhSqStatus;

    TextView          tvKhQyFrZjLx;

    EditTextWithDel   etKhQyFrZjHm;

    TextView          etKhQyFrSjHm;

    EditTextWithDel   etKhQyFrCgBl;

    EditTextWithDel   etKhQyFrLxrXm;

    EditTextWithDel   etKhQyFrLxrSj;

    // 左边字段
    TextView[] leftLabels = new TextView[35];

    RelativeLayout rlBottomText;

    TextView       tvBottomSave;

    LinearLayout llKhFrInfo;

    ImageView ivKhFrInfo;

    LinearLayout llKhQyInfo;

    ImageView ivKhQyInfo;

    RadioGroup   rgFr;

    RadioButton  rbFrYes;

    RadioButton  rbFrNo;

    // 根视图
    LinearLayout llParent;

    /**
     * Id of the last view passed to onViewClicked. It is set before any picker or popup opens, so
     * onPictureSelected, showPhotoPopup and the region-result branch of onActivityResult can tell
     * which field a result belongs to.
     */
    int clickedViewId;

    //照片
    ImageView ivKhSfzZm;

    ImageView ivKhSfzFm;

    EditTextWithDel   etKhQyXm;

    EditTextWithDel   etKhQyXyDm;

    EditTextWithDel   etKhQyZzDm;

    EditTextWithDel etKhQyZzZzm;

    ImageView ivKhYyZc;

    EditTextWithDel   evKpYx;

    TextView tvPreviousStep;

    TextView tvNextStep;

    LinearLayout llForward;

    LinearLayout llSfz;

    LinearLayout llYyZc;

    EditTextWithDel   etKhQyZcXxd;

    EditTextWithDel   etKhQyJyXxd;

    EditTextWithDel         evKhQyJyfW;

    EditTextWithDel etKhQyZcZb;

    EditTextWithDel evKhQyYx;

    EditTextWithDel evQyGdMc;

    TextView tvKpPl;

    /**
     * Camera/album chooser shown by showPhotoPopup; its clicks go to PhotoPickerCallback, created
     * once in initData.
     */
    private ServiceTypePopup photoPopup;

    // 数据字典
    private Map<String, List<Dictionary>> dictionaryMap;

    // 必填字段
    //数据列表
    private List<MustEnterBean> mustEnterItems;
    /**
     * Read from the "canEdit" argument in initData, defaulting to true. When false,
     * setFieldsEnabled forces every field off, hides the save button and locks the radio buttons,
     * and signAgreement and showPhotoPopup return at once.
     */
    private boolean             canEdit;
    /**
     * Expanded state of the company section. onViewClicked flips it and shows or hides llKhQyInfo
     * to match.
     */
    private boolean             qyInfoExpanded = true;
    /**
     * Expanded state of the legal-person section, toggled in the same way as qyInfoExpanded.
     */
    private boolean             frInfoExpanded = true;

    /**
     * The one model object that every load, fill, collect and save path reads or writes. Pickers
     * and dialog callbacks store codes here, while typed text is copied in only by
     * collectCustomerInfo.
     */
    CustomerInfoBean customerInfo;
    //经营地址和注册地址的省市区区域信息
    ProvinceCityBean registeredRegion;
    /**
     * Current business-address region. It is sent as JSON to CityAreaDialog and updated from the
     * province/city/area result under request code 11115.
     */
    ProvinceCityBean businessRegion;
    /**
     * Region codes queued by showCustomerInfo for name lookup: the registered address first, then
     * the business address, each added only when its province code is non-empty.
     */
    List<LocatedRequest> locatedRequests;
    // 拍照
    Uri    photoUri;
    /**
     * Local path used as the image source when a camera result (request code 100) arrives; it must
     * be set before the camera is launched.
     */
    String photoPath;
    /**
     * Set in onPictureSelected. checkMustEnter treats an empty value as a missing business licence
     * photo.
     */
    String businessLicensePath;
    /**
     * Front ID photo path; checkMustEnter requires it to be non-empty.
     */
    String idFrontPath;
    /**
     * Back ID photo path; checkMustEnter requires it to be non-empty.
     */
    String idBackPath;
    /**
     * Set true by showCustomerInfo just before it sends the region lookup request.
     */
    boolean located = false;

    // 授权协议
    boolean frAuthorized = true;

    /**
     * Set true at the very end of showCustomerInfo, after the fields are filled and the follow-up
     * requests are sent.
     */
    boolean dataLoaded = false;

    /**
     * Application number taken from the loaded or filled bean. The request methods here read the
     * application number from AppPrefs instead.
     */
    String applyNo;

    /**
     * 实例化fragment，是否可编辑
     *
     * @return EnterpriseMainBorrowerInfoFragment
     */
    public static EnterpriseMainBorrowerInfoFragment newInstance(final boolean canEdit, final int customType) {
        // Stores the flags in the arguments Bundle, not in fields, so they survive the fragment
        // being recreated; initData reads "canEdit" back from it.
        final EnterpriseMainBorrowerInfoFragment fragment = new EnterpriseMainBorrowerInfoFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        bundle.putInt("customType", customType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the model and immediately rebinds every view from it, with all the side requests
     * showCustomerInfo makes.
     */
    public void setCustomerInfo(final CustomerInfoBean customerInfo) {
        this.customerInfo = customerInfo;
        showCustomerInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_enterprise_main_borrower_info;
    }

    @Override
    protected void initData() {
        // A missing argument means the page is editable.
        this.canEdit = getArguments().getBoolean("canEdit", true);
        // Parses the cached dictionary JSON into lists keyed by dictionary code; the picker
        // branches in onViewClicked read their options from this map.
        this.dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDictionaryJson());
        this.locatedRequests = new ArrayList<>();
        this.registeredRegion = new ProvinceCityBean();
        this.businessRegion = new ProvinceCityBean();
        customerInfo = new CustomerInfoBean();

        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
        }

        // Applies money formatting to the registered-capital input. collectCustomerInfo removes
        // commas before saving, so "1,000,000" is stored as "1000000".
        EditTextUtil.EditTextWithDelMoney(etKhQyZcZb);

        this.photoPopup = new ServiceTypePopup(getActivity());
        // Photo choices from the popup go to PhotoPickerCallback, which holds this fragment.
        photoPopup.setClickListener(new PhotoPickerCallback(this));

        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new EnterpriseRefreshListener(this));

        // Changes to the legal-person-is-guarantor radio group are handled by
        // AgreementCheckedListener.
        rgFr.setOnCheckedChangeListener(new AgreementCheckedListener(this));

        // Required fields in display order. Type 0 marks a picker TextView whose text is checked,
        // and type 1 marks an EditText. checkMustEnter stops at the first empty entry, so this
        // order decides which prompt appears first. setFieldsEnabled also uses the list to enable
        // or disable these views.
        mustEnterItems = new ArrayList<>();
        mustEnterItems.add(new MustEnterBean(1, "企业名称", etKhQyXm));
        mustEnterItems.add(new MustEnterBean(1, "统一社会信用代码", etKhQyXyDm));
        mustEnterItems.add(new MustEnterBean(0, "组织机构类别", tvKhQyZzLb));
        mustEnterItems.add(new MustEnterBean(0, "成立日期", tvKhQyClRq));
        mustEnterItems.add(new MustEnterBean(0, "企业规模", tvKhQyGm));
        mustEnterItems.add(new MustEnterBean(0, "证书是否长期", tvKhQySfCq));
        mustEnterItems.add(new MustEnterBean(0, "证书到期日期", tvKhQyZsDqRq));
        mustEnterItems.add(new MustEnterBean(1, "注册资本", etKhQyZcZb));
        mustEnterItems.add(new MustEnterBean(0, "注册资本币种", tvKhQyZcZbBz));
        mustEnterItems.add(new MustEnterBean(0, "经济行业大类", tvKhQyJjDl));
        mustEnterItems.add(new MustEnterBean(0, "经济行业小类", tvKhQyJjXl));
        mustEnterItems.add(new MustEnterBean(0, "企业是否是涉海企业", tvQySfSh));
        mustEnterItems.add(new MustEnterBean(0, "企业是否是科技型企业", tvKhQySfKjx));
        mustEnterItems.add(new MustEnterBean(0, "企业注册地省/市/区", tvKhQyZcd));
        mustEnterItems.add(new MustEnterBean(1, "企业注册地详细地址", etKhQyZcXxd));
        mustEnterItems.add(new MustEnterBean(0, "企业经营地省/市/区", tvKhQyJyDz));
        mustEnterItems.add(new MustEnterBean(0, "企业经营地详细地址", etKhQyJyXxd));
        mustEnterItems.add(new MustEnterBean(1, "经营(业务)范围", evKhQyJyfW));
        mustEnterItems.add(new MustEnterBean(0, "企业性质", tvKhQyXz));
        mustEnterItems.add(new MustEnterBean(1, "企业邮箱", evKhQyYx));
        mustEnterItems.add(new MustEnterBean(1, "第一大直接股东名称", evQyGdMc));
        mustEnterItems.add(new MustEnterBean(0, "纳税人类型", tvKhNsLx));
        mustEnterItems.add(new MustEnterBean(1, "开票人邮箱", evKpYx));
        mustEnterItems.add(new MustEnterBean(1, "法人姓名", etKhQyFrXm));
        mustEnterItems.add(new MustEnterBean(1, "法人证件号码", etKhQyFrZjHm));
        mustEnterItems.add(new MustEnterBean(1, "法人持股比例", etKhQyFrCgBl));
        mustEnterItems.add(new MustEnterBean(1, "企业联系人姓名", etKhQyFrLxrXm));
        mustEnterItems.add(new MustEnterBean(1, "企业联系人手机", etKhQyFrLxrSj));

        // Must run after the views are bound, because it looks labels up in rootView.
        initLeftLabels();
    }

    /**
     * Fills leftLabels from ids named tv_custom_qy_left_0 to tv_custom_qy_left_34, resolved by
     * name at runtime. The loop bound of 35 must match both the array size and the layout, since
     * disableEdits and setFieldsEnabled index the array directly. It also fixes the ID type at
     * "身份证" and greys out that field, labels 23 and 25, and the legal person's phone.
     */
    private void initLeftLabels() {
        final Resources res = getResources();
        for (int i = 0; i < 35; i++) {
            final int id = res.getIdentifier("tv_custom_qy_left_" + i, "id", getActivity().getPackageName());
            final TextView tvLeft = (TextView) rootView.findViewById(id);
            leftLabels[i] = tvLeft;
        }

        tvKhQyFrZjLx.setText("身份证");

        ViewUtils.setTextEnabled(tvKhQyFrZjLx, false, true, getActivity());
        ViewUtils.setTextEnabled(leftLabels[23], false, true, getActivity());
        ViewUtils.setTextEnabled(leftLabels[25], false, true, getActivity());
        ViewUtils.setTextEnabled(etKhQyFrSjHm, false, true, getActivity());
    }

    /**
     * Binds the model to the screen in a fixed order. Editing is locked first if needed, and a
     * null model is replaced with an empty one and nothing is shown. Otherwise every field is
     * filled from dictionary names, formatted dates or plain strings, and then region, attachment
     * and agreement requests are sent. Last, disableEdits locks the legal-person block and
     * dataLoaded is set.
     */
    final void showCustomerInfo() {
        if (!canEdit) {
            setFieldsEnabled(false);
        }
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
            return;
        }
        applyNo = customerInfo.getAsqbh();
        /**
         * 基本信息
         */

        // 企业名称
        etKhQyXm.setText(StringUtil.emptyString(customerInfo.getAqymc2()));
        // 统一社会信用代码
        etKhQyXyDm.setText(StringUtil.emptyString(customerInfo.getAzzjgdm()));
        //组织机构及证名
        etKhQyZzZzm.setText(StringUtil.emptyString(customerInfo.getAzzm()));
        // 组织类别
        tvKhQyZzLb.setText(DataDictionaryUtils.dictionName("20230802", customerInfo.getAgencyType()));
        // 成立日期
        tvKhQyClRq.setText(DateUtil.formatString(customerInfo.getDcsrq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        // 企业规模
        tvKhQyGm.setText(DataDictionaryUtils.dictionName("2023082101", customerInfo.getAqygm()));
        // 证书是否长期
        tvKhQySfCq.setText(DataDictionaryUtils.dictionName("1000005", customerInfo.getCertificateLong()));

        // The expiry-date field is greyed out when the just-displayed dictionary name for
        // "certificate long-term" is exactly "是", and enabled otherwise. The check depends on the
        // dictionary returning that exact name.
        if ("是".equals(tvKhQySfCq.getText().toString())) {
            ViewUtils.setTextEnabled(tvKhQyZsDqRq, false, true, getActivity());
            ViewUtils.setTextEnabled(leftLabels[9], false, true, getActivity());
        } else {
            ViewUtils.setTextEnabled(tvKhQyZsDqRq, true, false, getActivity());
            ViewUtils.setTextEnabled(leftLabels[9], true, false, getActivity());
        }

        // 证书到期日期
        tvKhQyZsDqRq.setText(DateUtil.formatString(customerInfo.getCertificateEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        // 注册资本
        etKhQyZcZb.setText(StringUtil.emptyString(customerInfo.getRegisteredCapital()));
        // 注册资本币种
        if (TextUtil.isEmpty(customerInfo.getZczbbz())) {
            // With no stored currency, the field shows "人民币" and the model gets the matching code
            // from dictionary "20230920", so a later save sends a value even if the user never
            // opens the picker. A stored value is shown as it is.
            tvKhQyZcZbBz.setText("人民币");
            customerInfo.setZczbbz(DataDictionaryUtils.dictionValue("人民币", "20230920"));
        } else {
            tvKhQyZcZbBz.setText(StringUtil.emptyString(customerInfo.getZczbbz()));
        }
        // 经济行业大类
        tvKhQyJjDl.setText(DataDictionaryUtils.dictionName("20230731", customerInfo.getEconomicBig()));
        // 经济行业小类
        tvKhQyJjXl.setText(DataDictionaryUtils.dictionName("20230801", customerInfo.getEconomicSmall()));
        // 企业是否是涉海企业
        tvQySfSh.setText(DataDictionaryUtils.dictionName("10000006", customerInfo.getQysfshqy()));
        // 企业是否是科技型企业
        tvKhQySfKjx.setText(DataDictionaryUtils.dictionName("10000006", customerInfo.getTechnologyCompany()));
        // 涉农类型
        tvKhQySn.setText(DataDictionaryUtils.dictionName("10000006", customerInfo.getAgriculture()));

        // 企业注册地址
        if (!TextUtil.isEmpty(customerInfo.getProvince())) {
            // Queues the registered province/city/area codes so loadLocated can fetch readable
            // names; nothing is queued when the province is empty.
            locatedRequests.add(new LocatedRequest(
                    customerInfo.getProvince(),
                    customerInfo.getCity(), customerInfo.getCountry()
            ));
        }

        // 注册地址
        etKhQyZcXxd.setText(StringUtil.emptyString(customerInfo.getRegisteredAddress()));
        // 经营地址
        if (!TextUtil.isEmpty(customerInfo.getAqyjydsf())) {
            // Queues the business-address codes the same way, after the registered ones when both
            // exist.
            locatedRequests.add(new LocatedRequest(
                    customerInfo.getAqyjydsf(),
                    customerInfo.getAqyjydcs(), customerInfo.getAqyjydqx()
            ));
        }

        // 经营地详细地址
        etKhQyJyXxd.setText(StringUtil.emptyString(customerInfo.getAqyjyddz()));
        // 经营(业务)范围
        evKhQyJyfW.setText(StringUtil.emptyString(customerInfo.getBusinessScope()));
        // 企业性质
        tvKhQyXz.setText(DataDictionaryUtils.dictionName("20230822", customerInfo.getAqyxz()));
        // 企业邮箱
        evKhQyYx.setText(StringUtil.emptyString(customerInfo.getAdzyj()));
        // 纳税人类型
        tvKhNsLx.setText(DataDictionaryUtils.dictionName("1000023", customerInfo.getAnsrlx()));
        // 开票人邮箱
        evKpYx.setText(StringUtil.emptyString(customerInfo.getAsjrEmail()));
        // 第一大直接股东名称
        evQyGdMc.setText(StringUtil.emptyString(customerInfo.getShareholderAndName()));
        /**
         * 法人信息
         */
        // 法人是否是担保人
        if (!TextUtil.isEmpty(customerInfo.getIsLegalPerson())) {
            // Publishes the stored flag to the shared ApplyMainUtils instance, which validateForm
            // also updates.
            ApplyMainUtils.getInstance().setFrAndDbr(customerInfo.getIsLegalPerson());

            // "1" checks the yes button and any other non-empty value checks no.
            // collectCustomerInfo writes back only "1" or "2".
            if ("1".equals(customerInfo.getIsLegalPerson())) {
                rbFrYes.setChecked(true);
                rbFrNo.setChecked(false);
            } else {
                rbFrYes.setChecked(false);
                rbFrNo.setChecked(true);
            }
        }
        // The authorization status label is visible only when the legal-person flag has a value.
        tvKhSqStatus.setVisibility(TextUtil.isEmpty(customerInfo.getIsLegalPerson()) ? View.GONE : View.VISIBLE);

        // 法人名称
        etKhQyFrXm.setText(StringUtil.emptyString(customerInfo.getAqyfrxm()));

        // 身份证
        if (TextUtil.isEmpty(customerInfo.getAzjlx())) {
            // Defaults the legal person's ID type to the "身份证" entry of dictionary "512" in both
            // the view and the model, so it is never saved empty.
            tvKhQyFrZjLx.setText("身份证");
            customerInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "512"));
        } else {
            tvKhQyFrZjLx.setText(DataDictionaryUtils.dictionName("512", customerInfo.getAzjlx()));
        }
        etKhQyFrZjHm.setText(StringUtil.emptyString(customerInfo.getAqyfrsfz()));

        //法人手机号
        etKhQyFrSjHm.setText(StringUtil.emptyString(customerInfo.getAfrsjhm()));

        // 持股比例
        etKhQyFrCgBl.setText(StringUtil.emptyString(customerInfo.getShareholding()));
        // 企业联系人姓名
        etKhQyFrLxrXm.setText(StringUtil.emptyString(customerInfo.getAdmlxr()));
        // 企业联系人手机号
        etKhQyFrLxrSj.setText(StringUtil.emptyString(customerInfo.getAqylxdh()));

        // Shares the displayed contact phone with other steps through ApplyMainUtils.
        ApplyMainUtils.getInstance().setLxrPhone(etKhQyFrLxrSj.getText().toString());

        // The region-name lookup is sent only when at least one address had a province code.
        if (locatedRequests.size() > 0) {
            located = true;
            loadLocated();
        }

        // Attachment category "10" (the business licence, as onPictureSelected assigns it) is
        // fetched only once a credit code exists.
        if (!TextUtil.isEmpty(customerInfo.getAzzjgdm())) {
            loadFileList("10");
        }

        // Categories "165" and "166" are the front and back ID photos, fetched only when the legal
        // person's ID number is present.
        if (!TextUtil.isEmpty(customerInfo.getAqyfrsfz())) {
            loadFileList("165");
            loadFileList("166");
        }

        ApplyMainUtils.getInstance().setGuarantorPhone(customerInfo.getBondmanPhone());
        // Queries agreement status for the stored legal-person phone with type 0 and no toast. An
        // empty phone makes queryAgreement return without a request.
        queryAgreement(customerInfo.getAfrsjhm(), 0, false);

        // Locks the legal-person fields and clears frAuthorized. Until something sets frAuthorized
        // true again, the ID photo popup is blocked and validateForm fails its authorization
        // check.
        disableEdits();
        dataLoaded = true;
    }

    // 填充企业基本信息
    void fillCompanyInfo(CustomerInfoBean bean) {
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
            return;
        }
        applyNo = bean.getAsqbh();
        customerInfo.setAsqbh(applyNo);
        etKhQyXm.setText(StringUtil.emptyString(bean.getAqymc2()));
        customerInfo.setAqymc2(bean.getAqymc2());
        etKhQyXyDm.setText(StringUtil.emptyString(bean.getAzzjgdm()));
        customerInfo.setAzzjgdm(bean.getAzzjgdm());
        tvKhQyClRq.setText(DateUtil.formatString(bean.getDcsrq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        customerInfo.setDcsrq(bean.getDcsrq());
        evKhQyJyfW.setText(StringUtil.emptyString(bean.getBusinessScope()));
        customerInfo.setBusinessScope(bean.getBusinessScope());
        // Tests the model's credit code after it was just overwritten from bean, so the licence
        // image is fetched exactly when bean carried a code.
        if (!TextUtil.isEmpty(customerInfo.getAzzjgdm())) {
            loadFileList("10");
        }
    }

    // 填充法人信息
    void fillLegalPersonInfo(CustomerInfoBean bean) {
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
            return;
        }
        applyNo = bean.getAsqbh();
        customerInfo.setAsqbh(applyNo);
        etKhQyFrXm.setText(StringUtil.emptyString(bean.getAqyfrxm()));
        customerInfo.setAqyfrxm(bean.getAqyfrxm());
        tvKhQyFrZjLx.setText("身份证");
        customerInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "512"));
        etKhQyFrZjHm.setText(StringUtil.emptyString(bean.getAqyfrsfz()));
        customerInfo.setAqyfrsfz(bean.getAqyfrsfz());
        etKhQyFrSjHm.setText(StringUtil.emptyString(bean.getAfrsjhm()));
        customerInfo.setAfrsjhm(bean.getAfrsjhm());
        // Fetches both ID-photo categories when the copied ID number is non-empty.
        if (!TextUtil.isEmpty(customerInfo.getAqyfrsfz())) {
            loadFileList("165");
            loadFileList("166");
        }
    }

    /**
     * Greys labels 22 to 28, seven labels in all, and disables the five legal-person inputs and
     * the ID-type field. Clearing frAuthorized here is what blocks ID photo changes and makes
     * validateForm fail until authorization is set again.
     */
    final void disableEdits() {
        for (int i = 22; i < 29; i++) {
            leftLabels[i].setTextColor(getResources().getColor(R.color.color_bfbfbf));
        }
        ViewUtils.setEditEnabled(etKhQyFrXm, false, true, getContext());
        ViewUtils.setTextEnabled(tvKhQyFrZjLx, false, true, getContext());
        ViewUtils.setEditEnabled(etKhQyFrZjHm, false, true, getContext());
        ViewUtils.setEditEnabled(etKhQyFrCgBl, false, true, getContext());
        ViewUtils.setEditEnabled(etKhQyFrLxrXm, false, true, getContext());
        ViewUtils.setEditEnabled(etKhQyFrLxrSj, false, true, getContext());
        frAuthorized = false;
    }

    /**
     * Posts the queued region codes as a list, without a loading indicator;
     * EnterpriseLocationCallback handles the reply.
     */
    private void loadLocated() {
        RequestHelper.postList(getActivity(), "appService/CustApp/getLocated", locatedRequests, false,
                new EnterpriseLocationCallback(this));
    }
    /*******************************************************************************
     * 图片上传
     *******************************************************************************/

    final void downloadFile(String aid, String category) {
        final BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("aid", aid);

        RequestHelper.postRequest(getActivity(), "appService/common/newShow/file", baseRequest, false,
                new Base64ImageCallback(this, category));
    }

    /**
     * Lists the files stored for this application under subcategory categoriesCode. The
     * application number comes from AppPrefs, not from the applyNo field. FileAidCallback gets the
     * same code to match the reply.
     */
    private void loadFileList(String categoriesCode) {
        final Map<String, String> params = new HashMap<>(16);
        params.put("tableName", "lb_apply_main");
        params.put("applyNo", AppPrefs.getApplyNo());
        params.put("categoriesCode", "FJDL101100");
        params.put("subCategoriesCode", categoriesCode);
        params.put("noticeType", "");
        params.put("aywzj", "");

        final FileAidCallback callback = new FileAidCallback(this, categoriesCode);
        RequestHelper.postParams(getActivity(), "appService/file/listFiles", params, false, callback);
    }

    /**
     * Compresses the image and uploads it with the same table and category fields as loadFileList.
     * The path passed from onActivityResult has already been through compressImage once, so it is
     * compressed again here.
     */
    private void uploadFile(String categoriesCode, String sourcePath) {
        final File file = TakePictureUtil.compressImage(sourcePath);

        final Map<String, String> params = new HashMap<>(16);
        params.put("tableName", "lb_apply_main");
        params.put("applyNo", AppPrefs.getApplyNo());
        params.put("categoriesCode", "FJDL101100");
        params.put("subCategoriesCode", categoriesCode);
        params.put("noticeType", "");
        params.put("aywzj", "");

        // Only the two ID categories carry asfzFlag: "165" sends "1" and "166" sends "2". A
        // business licence upload ("10") sends none.
        if ("165".equals(categoriesCode)) {
            params.put("asfzFlag", "1");
        } else if ("166".equals(categoriesCode)) {
            params.put("asfzFlag", "2");
        }

        // Asks the server to overwrite, so a new photo replaces the one already stored in that
        // category.
        params.put("overwrite", "1");

        final EnterpriseCustomerInfoCallback callback = new EnterpriseCustomerInfoCallback(this, categoriesCode);
        RequestHelper.uploadFile(getActivity(), "appService/file/uploadFiles", file, params, callback);
    }

    // 显示选中的照片并上传
    private void onPictureSelected(String path) {
        // Routes a chosen image by clickedViewId. It shows the image, records its path for
        // checkMustEnter and picks the upload category: back ID gives "166", front ID gives "165"
        // and the licence gives "10". Any other clicked id returns without uploading.
        String categoriesCode;
        switch (clickedViewId) {
            case R.id.iv_kh_sfz_fm:
                ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity()).load(path)
                        .priority(Priority.IMMEDIATE)).centerCrop()).into(ivKhSfzFm);
                idBackPath = path;
                categoriesCode = "166";
                break;
            case R.id.iv_kh_sfz_zm:
                ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity()).load(path)
                        .priority(Priority.IMMEDIATE)).centerCrop()).into(ivKhSfzZm);
                idFrontPath = path;
                categoriesCode = "165";
                break;
            case R.id.ll_yy_zc:
                ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity()).load(path)
                        .priority(Priority.IMMEDIATE)).centerCrop()).into(ivKhYyZc);
                businessLicensePath = path;
                categoriesCode = "10";
                break;
            default:
                return;
        }
        uploadFile(categoriesCode, path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles four kinds of result. Codes 100 (camera) and 200 (album) fall through to
        // compression and onPictureSelected. 9990 (agreement) and 11115 (region) update fields and
        // return early. Any other code returns at once.
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath;
        switch (requestCode) {
            case 100:
                // 拍照
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // The camera writes to photoPath, so that path is the image to process.
                imagePath = photoPath;
                break;
            case 200: {
                // 相册选图
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                // The empty list is replaced immediately by the extra "select_result". A missing
                // or empty selection ends processing.
                List<String> selected = new ArrayList<>();
                selected = data.getStringArrayListExtra("select_result");
                if (selected == null || selected.size() == 0) {
                    return;
                }
                // Only the first selected image is used.
                imagePath = selected.get(0);
                break;
            }
            case 9990:
                // 签署协议返回
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String bondmanPhone = data.getStringExtra("asjhm");
                    String frPhone = data.getStringExtra("asfrjhm");
                    // When the legal person is also the guarantor and a guarantor phone came back,
                    // the legal-person phone shows the guarantor phone and is used for the status
                    // query. For example, asjhm "A" with asfrjhm "B" and yes checked displays and
                    // queries "A"; with no checked it displays "B".
                    if (rbFrYes.isChecked() && !TextUtil.isEmpty(bondmanPhone)) {
                        etKhQyFrSjHm.setText(StringUtil.emptyString(bondmanPhone));
                        frPhone = bondmanPhone;
                    } else if (!TextUtil.isEmpty(frPhone)) {
                        etKhQyFrSjHm.setText(StringUtil.emptyString(frPhone));
                    }
                    // A returned guarantor phone is stored in the model, saved right away with
                    // submit type 2, and shared through ApplyMainUtils.
                    if (!TextUtil.isEmpty(bondmanPhone)) {
                        customerInfo.setBondmanPhone(bondmanPhone);
                        saveCompanyUser(2);
                        ApplyMainUtils.getInstance().setGuarantorPhone(bondmanPhone);
                    }
                    if (!TextUtil.isEmpty(frPhone)) {
                        queryAgreement(frPhone, 0, false);
                    }
                    // The status label is shown after any successful return, even if both phones
                    // were empty.
                    tvKhSqStatus.setVisibility(View.VISIBLE);
                }
                return;
            case 11115:
                // 省市区选择返回
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Dictionary province = (Dictionary) data.getSerializableExtra("province");
                    Dictionary city = (Dictionary) data.getSerializableExtra("city");
                    Dictionary area = (Dictionary) data.getSerializableExtra("area");
                    // Both address pickers use request code 11115, so clickedViewId decides
                    // whether the registered or the business region is updated. Each branch shows
                    // "province/city/area" names, keeps names and codes in the region object for
                    // the next dialog, and writes only the codes into the model.
                    if (clickedViewId == R.id.tv_kh_qy_zcd) {
                        tvKhQyZcd.setText(JsonUtil.substringString(province.getBrname()) + "/"
                                + JsonUtil.substringString(city.getBrname()) + "/"
                                + JsonUtil.substringString(area.getBrname()));
                        registeredRegion.setProvinceCode(province.getBrcode());
                        registeredRegion.setProvinceName(province.getBrname());
                        registeredRegion.setCityCode(city.getBrcode());
                        registeredRegion.setCityName(city.getBrname());
                        registeredRegion.setAreasCode(area.getBrcode());
                        registeredRegion.setAreasName(area.getBrname());
                        customerInfo.setProvince(province.getBrcode());
                        customerInfo.setCity(city.getBrcode());
                        customerInfo.setCountry(area.getBrcode());
                    } else if (clickedViewId == R.id.tv_kh_qy_jy_dz) {
                        tvKhQyJyDz.setText(JsonUtil.substringString(province.getBrname()) + "/"
                                + JsonUtil.substringString(city.getBrname()) + "/"
                                + JsonUtil.substringString(area.getBrname()));
                        businessRegion.setProvinceCode(province.getBrcode());
                        businessRegion.setProvinceName(province.getBrname());
                        businessRegion.setCityCode(city.getBrcode());
                        businessRegion.setCityName(city.getBrname());
                        businessRegion.setAreasCode(area.getBrcode());
                        businessRegion.setAreasName(area.getBrname());
                        customerInfo.setAqyjydsf(province.getBrcode());
                        customerInfo.setAqyjydcs(city.getBrcode());
                        customerInfo.setAqyjydqx(area.getBrcode());
                    }
                }
                return;
            default:
                return;
        }
        // Both photo sources converge here: the image is compressed, and the compressed file's
        // path is shown and uploaded.
        onPictureSelected(TakePictureUtil.compressImage(imagePath).getPath());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The page-closed flag is set both here and in onStop.
        AppPrefs.setPageClosed(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppPrefs.setPageClosed(true);
    }
    /*******************************************************************************
     * 点击事件
     *******************************************************************************/

    public void onViewClicked(View view) {
        // Recorded before the switch, so asynchronous results such as pictures, region picks,
        // dates and dictionary choices can find their source view. The activity cast assumes the
        // host is ApplyMainActivity.
        clickedViewId = view.getId();
        final ApplyMainActivity activity = (ApplyMainActivity) getActivity();
        String currValue;
        List<Dictionary> dictionaryList;
        switch (view.getId()) {
            case R.id.iv_kh_sfz_fm:
            case R.id.iv_kh_sfz_zm:
            case R.id.ll_yy_zc:
                showPhotoPopup();
                break;

            case R.id.ll_forward:
                // Forwarding to the customer is allowed only while AppPrefs says the application
                // is editable; otherwise the click is ignored.
                if (!AppPrefs.isEditable()) {
                    return;
                }
                // Asks for confirmation first; EnterpriseSubmitClickListener handles the answer.
                showConfirmDialog("是否需要转交客户？", "确认", "取消",
                        1, null, new EnterpriseSubmitClickListener(this));
                break;

            case R.id.ll_kh_fr:
                //法人信息
                Drawable drawableFr;

                // The arrow is chosen from the state before the flip. An expanded section gets the
                // up arrow and is then hidden; a collapsed one gets the down arrow and is then
                // shown.
                if (frInfoExpanded) {
                    drawableFr = getActivity().getResources().getDrawable(R.drawable.app_drop_box_arrow_up);
                    ivKhFrInfo.setBackground(drawableFr);
                } else {
                    drawableFr = getActivity().getResources().getDrawable(R.drawable.app_drop_box_arrow_down);
                    ivKhFrInfo.setBackground(drawableFr);
                }

                frInfoExpanded = !frInfoExpanded;

                if (frInfoExpanded) {
                    llKhFrInfo.setVisibility(View.VISIBLE);
                } else {
                    llKhFrInfo.setVisibility(View.GONE);
                }

                break;

            case R.id.ll_kh_qy:
                //企业信息
                Drawable drawableQy;

                // Same toggle as the legal-person section, applied to the company block.
                if (qyInfoExpanded) {
                    drawableQy = getActivity().getResources().getDrawable(R.drawable.app_drop_box_arrow_up);
                    ivKhQyInfo.setBackground(drawableQy);
                } else {
                    drawableQy = getActivity().getResources().getDrawable(R.drawable.app_drop_box_arrow_down);
                    ivKhQyInfo.setBackground(drawableQy);
                }

                qyInfoExpanded = !qyInfoExpanded;

                if (qyInfoExpanded) {
                    llKhQyInfo.setVisibility(View.VISIBLE);
                } else {
                    llKhQyInfo.setVisibility(View.GONE);
                }

                break;

            case R.id.tv_bottom_save:
                // Manual save uses submit type 2, which collectCustomerInfo records as custFlag
                // "0".
                saveCompanyUser(2);
                break;

            case R.id.tv_kh_qy_cl_rq:
                // Both date fields open the same picker with their current text; the result is
                // routed through EnterpriseDateSelectListener.
                showDatePicker(tvKhQyClRq.getText().toString());
                break;

            case R.id.tv_kh_qy_frzjlx:
                currValue = tvKhQyFrZjLx.getText().toString();
                dictionaryList = dictionaryMap.get("512");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_gm_dm:
                currValue = tvKhQyGm.getText().toString();
                dictionaryList = dictionaryMap.get("2023082101");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_jj_dl:
                currValue = tvKhQyJjDl.getText().toString();
                dictionaryList = dictionaryMap.get("20230731");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_jj_xl:
                // The small-category options depend on the chosen big category, so they are
                // fetched from the server instead of the local dictionary map.
                loadEconomicSmall();
                break;

            case R.id.tv_kh_qy_jy_dz:
                // 经营地省市区
                CityAreaDialog.start(this, 11115, 3, new Gson().toJson(businessRegion));
                break;

            case R.id.tv_kh_qy_ns_lx:
                currValue = tvKhNsLx.getText().toString();
                // The taxpayer-type options are the list DataDictionaryUtils.toRemoveList returns
                // for dictionary "1000023" and the comma-separated names given.
                dictionaryList = DataDictionaryUtils.toRemoveList(
                        dictionaryMap.get("1000023"),
                        "一般纳税人,其他纳税人");
                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_sf_cq:
                currValue = tvKhQySfCq.getText().toString();
                dictionaryList = dictionaryMap.get("1000005");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            // The tech-company, sea-related and agriculture pickers all read dictionary
            // "10000006"; clickedViewId tells the shared listener which one was opened.
            case R.id.tv_kh_qy_sfkjx:
                currValue = tvKhQySfKjx.getText().toString();
                dictionaryList = dictionaryMap.get("10000006");
                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_qy_sf_sh:
                currValue = tvQySfSh.getText().toString();
                dictionaryList = dictionaryMap.get("10000006");
                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_sn:
                currValue = tvKhQySn.getText().toString();
                dictionaryList = dictionaryMap.get("10000006");
                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_xz:
                currValue = tvKhQyXz.getText().toString();
                dictionaryList = dictionaryMap.get("20230822");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_zczbbz:
                currValue = tvKhQyZcZbBz.getText().toString();
                dictionaryList = dictionaryMap.get("20230920");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            case R.id.tv_kh_qy_zcd:
                // 注册地省市区
                CityAreaDialog.start(this, 11115, 3, new Gson().toJson(registeredRegion));
                break;

            case R.id.tv_kh_qy_zs_dq_rq:
                showDatePicker(tvKhQyZsDqRq.getText().toString());
                break;

            case R.id.tv_kh_qy_zzlb:
                currValue = tvKhQyZzLb.getText().toString();
                dictionaryList = dictionaryMap.get("20230802");

                // 显示字典对话框
                showDictionaryDialog(currValue, dictionaryList);
                break;

            //法人协议授权
            case R.id.tv_status:
                final String title = "授权";
                // The prompt depends on the legal person type stored in AppPrefs: "1" gets the
                // guarantor-only wording, and any other value gets the legal person/guarantor
                // wording.
                final String tips = "1".equals(AppPrefs.getLegalPersonType())
                        ? "请让担保人同意以下协议" : "请让法人/担保人同意以下协议";
                signAgreement(title, tips);
                break;

            case R.id.tv_next_step:
                // A read-only page moves straight to step 4. An editable page posts a
                // CodeFlagsHolder event with code 0 instead, and the code handling it decides
                // whether to validate and move on.
                if (!canEdit) {
                    activity.selectStep(4);
                    return;
                }

                EventBus.getDefault().post(new CodeFlagsHolder(0, false, false));
                break;

            case R.id.tv_previous_step:
                // Going back needs no validation.
                activity.selectStep(2);
                break;

            default:
                break;
        }
    }

    // 签署协议
    void signAgreement(final String title, final String tips) {
        if (!canEdit) {
            return;
        }

        collectCustomerInfo(2);

        final Intent intent = new Intent();
        intent.setClass(getActivity(), SignAgreementActivity.class);

        final boolean isDbrFr = rbFrYes.isChecked();
        intent.putExtra("isDbrFr", isDbrFr);

        final String bondmanPhone = customerInfo.getBondmanPhone();
        intent.putExtra("asjhm", bondmanPhone);

        final String frPhone = StringUtil.emptyString(etKhQyFrSjHm.getText().toString());
        intent.putExtra("asfrjhm", frPhone);

        intent.putExtra("asTitle", title);
        intent.putExtra("asTips", tips);

        intent.putExtra("valObj", customerInfo);
        startActivityForResult(intent, 9990);
    }

    // 查询法人授权协议状态
    void queryAgreement(final String phone, int type, boolean needToast) {
        if (TextUtil.isEmpty(phone)) {
            if (needToast) {
                showToast("请选择法人是否担保人");
            }
            return;
        }

        final BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("phone", phone);
        baseRequest.putStr("roleType", "1");
        baseRequest.putStr("asqbh", AppPrefs.getApplyNo());

        RequestHelper.postRequest(getActivity(), "appService/CustApp/queryAgreement", baseRequest, true,
                new AgreementQueryCallback(this, type, needToast));
    }

    // 转交客户
    final void convertToApplet() {
        final Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getApplyNo());
        params.put("type", "applet");

        RequestHelper.postParams(getActivity(), "appService/CustApp/convert", params, true,
                new CustomerTransferCallback(this));
    }

    /**
     * Queries the forwarding status of the current application; the reply goes to
     * ForwardStatusCallback2.
     */
    final void queryConvertStatus() {
        final Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getApplyNo());

        RequestHelper.postParams(getActivity(), "appService/CustApp/queryConvertStatus", params, true,
                new ForwardStatusCallback2(this));
    }

    // 查询企业信息
    void selectCompanyUser(boolean showLoading, int loadType) {
        final Map<String, String> params = new HashMap<>(16);
        params.put("asqbh", AppPrefs.getApplyNo());

        RequestHelper.postParams(getActivity(), "appService/CustApp/selectCompanyUser", params, showLoading,
                new CustomerInfoLoadCallback(this, loadType));
    }

    /*******************************************************************************
     * 核对输入框数据
     *******************************************************************************/

    public boolean validateForm(int codeFlag) {
        if (3 == codeFlag && !checkMustEnter(true)) {
            return false;
        }

        if (0 == codeFlag || 2 == codeFlag) {
            return true;
        }

        if (!StringUtil.isLegalId(etKhQyFrZjHm.getText().toString())) {
            showToast("法人证件号码格式不正确");
            return false;
        }

        if (!StringUtil.isMobileNumber(etKhQyFrSjHm.getText().toString())) {
            showToast("法人手机号格式不正确");
            return false;
        }

        if (!StringUtil.isMobileNumber(etKhQyFrLxrSj.getText().toString())) {
            showToast("企业联系人手机号格式不正确");
            return false;
        }

        // Publishes the legal-person flag, contact phone and legal-person ID to ApplyMainUtils
        // before the guarantor comparison reads the guarantor's ID from the same instance.
        ApplyMainUtils.getInstance().setFrAndDbr(customerInfo.getIsLegalPerson());
        ApplyMainUtils.getInstance().setLxrPhone(etKhQyFrLxrSj.getText().toString());
        ApplyMainUtils.getInstance().setFrIdCard(etKhQyFrZjHm.getText().toString());

        // With yes checked, the legal person's ID must equal the guarantor's ID, unless the
        // guarantor's ID is still empty. With no checked, an equal ID is rejected.
        if (rbFrYes.isChecked()) {
            // 如果法人是担保人 此身份证应等于担保人身份证
            if (TextUtil.isEmpty(ApplyMainUtils.getInstance().getQyDbrIdCard())) {
                // 当担保人身份证为空时 不作校验
            } else {
                if (!etKhQyFrZjHm.getText().toString().equals(ApplyMainUtils.getInstance().getQyDbrIdCard())) {
                    showToast("法人和担保人不是为同一个人");
                    return false;
                }
            }
        } else {
            if (etKhQyFrZjHm.getText().toString().equals(ApplyMainUtils.getInstance().getQyDbrIdCard())) {
                showToast("法人和担保人不可为同一个人");
                return false;
            }
        }

        // Even with every field valid, the form fails while the legal person's authorization flag
        // is false.
        if (!frAuthorized) {
            showTips("请先让法人授权协议");
            return false;
        }

        return true;
    }

    /**
     * Checks the required list in order and stops at the first empty entry: a picker gives a
     * "please select" toast and an input gives a "please enter" toast. Then it checks licence,
     * front ID and back ID photo paths, that one radio button is checked, and both phone formats.
     * Each failure returns false, with a toast only when hasToast is true.
     */
    public boolean checkMustEnter(boolean hasToast) {
        boolean hasFilled = true;
        boolean fourFilled = true;

        for (final MustEnterBean bean : mustEnterItems) {
            if (bean.getType() == 0) {
                if (TextUtil.isEmpty(((TextView) bean.getView()).getText().toString())) {
                    hasFilled = false;
                    if (hasToast) {
                        showToast("请选择承租人" + bean.getTips());
                    }
                    break;
                }
            } else {
                if (TextUtil.isEmpty(((EditText) bean.getView()).getText().toString())) {
                    hasFilled = false;
                    if (hasToast) {
                        showToast("请输入承租人" + bean.getTips());
                    }
                    break;
                }
            }
        }
        if (!hasFilled) {
            return false;
        }

        // 营业执照
        if (TextUtil.isEmpty(businessLicensePath)) {
            fourFilled = false;
            if (hasToast) {
                showToast("请上传承租人营业执照");
            }
            return fourFilled;
        }

        // 身份证正反面
        if (TextUtil.isEmpty(idFrontPath)) {
            fourFilled = false;
            if (hasToast) {
                showToast("请上传承租人法人身份正面照");
            }

            return fourFilled;
        }

        if (TextUtil.isEmpty(idBackPath)) {
            fourFilled = false;
            if (hasToast) {
                showToast("请上传承租人法人身份反面照");
            }

            return fourFilled;
        }

        // 是否法人
        if (!rbFrYes.isChecked() && !rbFrNo.isChecked()) {
            fourFilled = false;
            if (hasToast) {
                showToast("请选择承租人法人是否是担保人");
            }
            return fourFilled;
        }

        // 法人手机号
        if (!StringUtil.isMobileNumber(etKhQyFrSjHm.getText().toString())) {
            fourFilled = false;
            if (hasToast) {
                showToast("承租人法人手机号格式不正确");
            }

            return fourFilled;
        }

        // 企业联系人手机号
        if (!StringUtil.isMobileNumber(etKhQyFrLxrSj.getText().toString())) {
            fourFilled = false;
            if (hasToast) {
                showToast("承租人企业联系人手机格式不正确");
            }

            return fourFilled;
        }

        return fourFilled;
    }

    /*******************************************************************************
     * other
     *******************************************************************************/

    private void showPhotoPopup() {
        if (!AppPrefs.isEditable()) {
            return;
        }
        if (!canEdit) {
            return;
        }
        // The ID photo slots also need legal-person authorization; the licence slot does not.
        if (R.id.iv_kh_sfz_fm == clickedViewId
                || R.id.iv_kh_sfz_zm == clickedViewId) {
            if (!frAuthorized) {
                return;
            }
        }

        // Dims the activity window to half opacity while the bottom popup is shown.
        final Window window = getActivity().getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
        photoPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * canEdit overrides the argument, so a read-only page can never be enabled. All 35 labels and
     * every required view get their enabled state and colour. An editable page also sets
     * frAuthorized true, which undoes the clearing done by disableEdits.
     */
    private void setFieldsEnabled(boolean enabled) {
        if (!canEdit) {
            enabled = false;
        }

        for (int i = 0; i < 35; i++) {
            if (enabled) {
                leftLabels[i].setTextColor(getResources().getColor(R.color.app_body));
            } else {
                leftLabels[i].setTextColor(getResources().getColor(R.color.color_bfbfbf));
            }
        }
        for (final MustEnterBean bean : mustEnterItems) {
            if (bean.getType() == 0) {
                final TextView mEt = (TextView) bean.getView();
                mEt.setEnabled(enabled);
                mEt.setTextColor(enabled ? getResources().getColor(R.color.app_body) : getResources().getColor(R.color.color_bfbfbf));
            } else {
                final EditText mEt = (EditText) bean.getView();
                mEt.setEnabled(enabled);
                mEt.setTextColor(enabled ? getResources().getColor(R.color.app_body) : getResources().getColor(R.color.color_bfbfbf));
            }
        }

        if (canEdit) {
            frAuthorized = true;
        } else {
            tvBottomSave.setVisibility(View.GONE);
            rbFrYes.setEnabled(false);
            rbFrNo.setEnabled(false);
        }
    }

    // 加载经济行业小类
    private void loadEconomicSmall() {
        // Checks that a big-category name is shown, but sends the code stored in customerInfo as
        // the path value.
        if (TextUtil.isEmpty(tvKhQyJjDl.getText().toString())) {
            showHint("请先选择经济行业大类");
            return;
        }
        RequestHelper.postPath(getActivity(), "appService/CustApp/getEconomicIndustrySmall",
                customerInfo.getEconomicBig(), true, new EnterpriseEconomicDictCallback(this));
    }

    // 显示选择日期
    private void showDatePicker(String currValue) {
        if (!AppPrefs.isEditable()) {
            return;
        }

        // The picker limits dates to 1900-01-01 through 2099-12-31 and starts from the field's
        // current text.
        final DateTimeSelector selector = new DateTimeSelector(
                getActivity(),
                new EnterpriseDateSelectListener(this),
                "1900-01-01 00:00:00", "2099-12-31 00:00:00",
                currValue, true, false
        );
        selector.show();
    }

    // 字典选择对话框
    void showDictionaryDialog(String currValue, final List<Dictionary> dictionaryList) {
        // Ignored while the application is not editable. A null list from a missing dictionary key
        // is passed through as it is.
        if (!AppPrefs.isEditable()) {
            return;
        }
        new DictionaryPickerDialog(
                getActivity(), currValue, 2, dictionaryList,
                new EnterpriseDictionaryListener(this)
        ).show();
    }

    // 保存企业信息
    public void saveCompanyUser(int submitType) {
        // The model is refreshed from the views first, so the request body is the whole bean with
        // current inputs. submitType reaches both custFlag and CustomerSubmitCallback.
        collectCustomerInfo(submitType);

        final BaseRequest baseRequest = new BaseRequest(customerInfo);
        RequestHelper.postRequest(getActivity(), "appService/CustApp/saveCompanyUser", baseRequest, true,
                new CustomerSubmitCallback(this, submitType));
    }

    // 获取用户输入数据
    private void collectCustomerInfo(int submitType) {
        /**
         * 基本信息
         */

        // 企业名称
        customerInfo.setAqymc2(etKhQyXm.getText().toString());
        // 统一社会信用代码
        customerInfo.setAzzjgdm(etKhQyXyDm.getText().toString());
        //组织机构及证名
        customerInfo.setAzzm(etKhQyZzZzm.getText().toString());
        // 注册资本
        customerInfo.setRegisteredCapital(etKhQyZcZb.getText().toString().replace(",", ""));
        // 注册地址
        customerInfo.setRegisteredAddress(etKhQyZcXxd.getText().toString());
        // 经营地详细地址
        customerInfo.setAqyjyddz(etKhQyJyXxd.getText().toString());

        // 经营(业务)范围
        customerInfo.setBusinessScope(evKhQyJyfW.getText().toString());
        // 企业邮箱
        customerInfo.setAdzyj(evKhQyYx.getText().toString());

        // 第一大直接股东名称
        customerInfo.setShareholderAndName(evQyGdMc.getText().toString());
        // 开票人邮箱
        customerInfo.setAsjrEmail(evKpYx.getText().toString());

        /**
         * 法人信息
         */
        // 法人是否是担保人
        customerInfo.setIsLegalPerson(rbFrYes.isChecked() ? "1" : "2");

        // 法人名称
        customerInfo.setAqyfrxm(etKhQyFrXm.getText().toString());

        // 法人证件号码
        customerInfo.setAqyfrsfz(etKhQyFrZjHm.getText().toString());

        //法人手机号
        customerInfo.setAfrsjhm(etKhQyFrSjHm.getText().toString());
        // 持股比例
        customerInfo.setShareholding(etKhQyFrCgBl.getText().toString());

        // 企业联系人员工姓名
        customerInfo.setAdmlxr(etKhQyFrLxrXm.getText().toString());

        // 企业联系人联系电话
        customerInfo.setAqylxdh(etKhQyFrLxrSj.getText().toString());

        customerInfo.setAkppl(tvKpPl.getText().toString());

        // Only submit type 3 sets custFlag "1"; types such as 2 from the save button and from
        // signAgreement set "0".
        if (3 == submitType) {
            customerInfo.setCustFlag("1");
        } else {
            customerInfo.setCustFlag("0");
        }

        // Shares the collected legal-person phone with the other steps through ApplyMainUtils.
        ApplyMainUtils.getInstance().setFrPhone(customerInfo.getAfrsjhm());
    }
}
