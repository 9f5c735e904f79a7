/*
 * Drives one step of an application form that edits a single CustomerInfoBean, either for the main
 * applicant (customType 0) or for a guarantor (customType 2), and switches the bean fields,
 * dictionaries, required entries and visible sections to match. initView, reached through
 * loadData, reads the arguments and builds the required-field list and labels. setCustomer then
 * hands in a bean, and refreshView copies it into the views and starts follow-up requests for
 * region names, ID card images, transfer status and agreement status. Edits flow back into the
 * bean through onViewClicked pickers and onActivityResult, and collectFormData copies typed text
 * into it before saveCustomer or saveBondMan posts it. State shared across steps lives in the
 * ApplyMainUtils singleton and AppPrefs: application number, both ID numbers, guarantor phone and
 * the next-step lock.
 */
package com.garnorex.car.fragment.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.apply.SignAgreementActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.CityAreaDialog;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.ProvinceCityBean;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.event.IntHolder;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.BitmapLoader;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.EditTextUtil;
import com.garnorex.car.utils.IdCard;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;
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

public class MainBorrowerInformationFragment extends BaseFragment {
    LinearLayout llParent;
    TextView tvKhJbSqrGx;
    TextView tvStatus;
    EditTextWithDel etKhJbXm;
    TextView tvKhJbZjLx;
    EditTextWithDel etKhZjHm;
    TextView tvKhJbZjYxq;
    TextView tvKhJbZjYxz;
    TextView tvKhJbHjDz;
    EditTextWithDel etKhJbHjDz;
    TextView tvKhJbXb;
    EditTextWithDel etKhJbSjHm;
    TextView tvKhJbHyZk;
    TextView tvKhJbGrXz;
    TextView tvKhJbXl;
    EditTextWithDel etKhJbDzYx;
    TextView tvKhJbJz;
    TextView tvKhJbFxGj;
    LinearLayout llKhSrQyXz;
    LinearLayout llBaseCarInfo;
    LinearLayout llSqrGx;
    LinearLayout llSrDwDh;
    LinearLayout llSqBhKhLx;
    TextView tvKhSqBh;
    TextView tvKhLx;
    TextView tvPreviousStep;
    TextView tvNextStep;
    RelativeLayout rlBottomText;
    LinearLayout llKhJbJz;
    ImageView ivKhJzInfo;
    ImageView ivKhJbInfo;
    EditTextWithDel etKhLxrXm;
    EditTextWithDel etKhLxrDh;
    LinearLayout llForward;
    TextView tvForward;
    TextView tvBottomSave;
    TextView tvKhLxrGx;
    LinearLayout llKhSrInfo;
    SmartRefreshLayout rlRefresh;
    TextView tvKhSrDwDz;
    EditTextWithDel etKhSrShNx;
    EditTextWithDel etKhSsQtShNx;
    EditTextWithDel etKhSrZgzNx;
    EditTextWithDel etKhSrGzNx;
    EditTextWithDel etKhSrDwXxDz;
    EditTextWithDel etKhSrDwDh;
    EditTextWithDel etKhSrDwMc;
    TextView tvKhSrQyXz;
    TextView tvKhSrSqrZy;
    TextView tvKhSrSqrZw;
    TextView tvKhSrHy;
    ImageView ivInfo;
    LinearLayout llInfo;
    LinearLayout llKhJbInfo;
    LinearLayout llKhJzInfo;
    ImageView ivKhSrInfo;
    TextView tvKhJzd;
    TextView tvKhJzZk;
    EditTextWithDel etKhJzDz;
    EditTextWithDel etKhJzdNx;
    LinearLayout llSfz;
    ImageView ivKhSfzZm;
    ImageView ivKhSfzFm;
    /**
     * Thirty-six slots, but initLabels fills only indexes 1 to 35 from the ids tv_custom_jb_left_1
     * to tv_custom_jb_left_35, so index 0 stays null and every loop over it starts at 1.
     */
    private TextView[] leftLabels = new TextView[36];
    /**
     * Expanded state of the four collapsible sections; onViewClicked picks the arrow from the old
     * value before flipping it.
     */
    private boolean jbInfoExpanded = true;
    private boolean infoExpanded = true;
    private boolean jzInfoExpanded = true;
    private boolean srInfoExpanded = true;
    /**
     * Dictionary option lists keyed by dictionary code, parsed once in initView from
     * AppPrefs.getDataKey(); onViewClicked passes dictionaryMap.get(code) to the picker, which is
     * null for a code that is absent.
     */
    private Map<String, List<Dictionary>> dictionaryMap;
    /**
     * The three region holders, one each for tvKhJbHjDz, tvKhJzd and tvKhSrDwDz. Each is filled by
     * applyRegion from located names, or by onActivityResult from the area picker, and serialised
     * to JSON as the picker's starting value.
     */
    private ProvinceCityBean hjRegion;
    private ProvinceCityBean xjRegion;
    private ProvinceCityBean dwRegion;
    private ServiceTypePopup selectPopup;
    /**
     * Copied from the bean in setCustomer for type 2 only; together with
     * AppPrefs.getDbRwLbStatus() it decides whether name, phone, ID number and ID photos are
     * locked.
     */
    private String bondmanFlag;
    /**
     * Required entries in display order. A bean of type 0 wraps a TextView filled by a picker, and
     * type 1 wraps an EditText typed by the user; checkMustEnter and setEditable cast on that
     * flag.
     */
    private List<MustEnterBean> mustEnterList;
    /**
     * The one bean the form reads from and writes into; collectFormData, the pickers and
     * fillCustomerInfo mutate it in place, and the save requests send it as is.
     */
    CustomerInfoBean customerInfo;
    /**
     * 0 for the main applicant and 2 for the guarantor; set from the arguments in initView and
     * again by setCustomer, and compared throughout to pick bean fields and dictionary codes.
     */
    int customType;
    /**
     * Region code triples queued by refreshView and posted in one batch by loadLocated. They are
     * added in the order hj, xj, dw, skipping empty regions, so an entry's position alone does not
     * say which region it is.
     */
    List<LocatedRequest> locatedRequests;
    Uri photoUri;
    /**
     * Set to 1 when refreshView queues that region for a name lookup, and back to 0 by applyRegion
     * or when the bean has no region.
     */
    int hjStatus = 0;
    int xjStatus = 0;
    int dwStatus = 0;
    boolean hasLocated = false;
    /**
     * Gates type 2 actions: showMask, the copy-address click and validateStep all refuse while it
     * is false.
     */
    boolean authorized = false;
    /**
     * Recorded at the top of onViewClicked, because onActivityResult and handleImageResult only
     * know which address field or ID photo the result belongs to through this id.
     */
    int clickedViewId;
    /**
     * Read when request code 100 returns OK; it has to be set before that result arrives.
     */
    String photoPath;
    /**
     * Local paths of the back and front ID photos, set in handleImageResult; for type 2,
     * checkMustEnter refuses until both are non-empty.
     */
    String sfzFmPath;
    String sfzZmPath;
    /**
     * When false, refreshView and setEditable disable every required field and hide the save and
     * forward controls, and the picker, forward and sign clicks return early.
     */
    private boolean canEdit = true;

    /**
     * Arguments are stored under "canEdit" and "customType" and read back in initView with
     * defaults of true and 0, so a fragment built without newInstance acts as an editable type 0
     * form.
     */
    public static MainBorrowerInformationFragment newInstance(boolean canEdit, int customType) {
        MainBorrowerInformationFragment fragment = new MainBorrowerInformationFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        args.putInt("customType", customType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_borrower_information;
    }

    @Override
    protected void loadData() {
        // initView is the whole load step, so the views must already be bound by the base class
        // when loadData runs.
        initView();
    }

    /**
     * Must run before setCustomer or refreshView, which use mustEnterList, leftLabels,
     * locatedRequests and the region holders created here.
     */
    public void initView() {
        customType = getArguments().getInt("customType", 0);
        canEdit = getArguments().getBoolean("canEdit", true);
        String dictData = AppPrefs.getDataKey();
        dictionaryMap = DataDictionaryUtils.json2Map(dictData);
        locatedRequests = new ArrayList<>();
        hjRegion = new ProvinceCityBean();
        xjRegion = new ProvinceCityBean();
        dwRegion = new ProvinceCityBean();
        // The ID photo row is hidden only for type 0; every other type shows it.
        llSfz.setVisibility(customType == 0 ? View.GONE : View.VISIBLE);
        mustEnterList = new ArrayList<>();
        // For type 2 the relationship picker leads the list, so it is the first empty entry
        // reported.
        if (2 == this.customType) {
            mustEnterList.add(new MustEnterBean(0, "与申请人关系", tvKhJbSqrGx));
        }
        mustEnterList.add(new MustEnterBean(1, "客户姓名", etKhJbXm));
        mustEnterList.add(new MustEnterBean(1, "证件号码", etKhZjHm));
        mustEnterList.add(new MustEnterBean(0, "证件有效期起", tvKhJbZjYxq));
        mustEnterList.add(new MustEnterBean(0, "证件有效期止", tvKhJbZjYxz));
        mustEnterList.add(new MustEnterBean(0, "户籍地址省/市/区", tvKhJbHjDz));
        mustEnterList.add(new MustEnterBean(1, "户籍地址详细地址", etKhJbHjDz));
        mustEnterList.add(new MustEnterBean(0, "性别", tvKhJbXb));
        mustEnterList.add(new MustEnterBean(1, "手机号", etKhJbSjHm));
        mustEnterList.add(new MustEnterBean(0, "婚姻状况", tvKhJbHyZk));
        mustEnterList.add(new MustEnterBean(0, "个人性质", tvKhJbGrXz));
        mustEnterList.add(new MustEnterBean(0, "学历", tvKhJbXl));
        mustEnterList.add(new MustEnterBean(1, "电子邮箱", etKhJbDzYx));
        // The licence and contact entries here, and the unit nature entry further down, are
        // required only when the type is not 2; every other entry applies to both types.
        if (2 != this.customType) {
            mustEnterList.add(new MustEnterBean(0, "是否持有驾照", tvKhJbJz));
            mustEnterList.add(new MustEnterBean(0, "联系人关系", tvKhLxrGx));
            mustEnterList.add(new MustEnterBean(1, "联系人姓名", etKhLxrXm));
            mustEnterList.add(new MustEnterBean(1, "联系人电话", etKhLxrDh));
        }
        mustEnterList.add(new MustEnterBean(0, "现居地省/市/区", tvKhJzd));
        mustEnterList.add(new MustEnterBean(1, "现居地详细地址", etKhJzDz));
        mustEnterList.add(new MustEnterBean(1, "现居地址年限", etKhJzdNx));
        mustEnterList.add(new MustEnterBean(0, "居住状况", tvKhJzZk));
        if (2 != this.customType) {
            mustEnterList.add(new MustEnterBean(0, "单位性质", tvKhSrQyXz));
        }
        mustEnterList.add(new MustEnterBean(0, "申请人职业", tvKhSrSqrZy));
        mustEnterList.add(new MustEnterBean(0, "申请人职位", tvKhSrSqrZw));
        mustEnterList.add(new MustEnterBean(1, "本单位工作年限", etKhSrGzNx));
        mustEnterList.add(new MustEnterBean(1, "总工作年限", etKhSrZgzNx));
        mustEnterList.add(new MustEnterBean(1, "税后年薪", etKhSrShNx));
        mustEnterList.add(new MustEnterBean(1, "其他税后年薪", etKhSsQtShNx));
        mustEnterList.add(new MustEnterBean(1, "所在单位名称", etKhSrDwMc));
        mustEnterList.add(new MustEnterBean(1, "所在单位电话", etKhSrDwDh));
        mustEnterList.add(new MustEnterBean(0, "单位所在地省/市/区", tvKhSrDwDz));
        mustEnterList.add(new MustEnterBean(1, "单位详细地址", etKhSrDwXxDz));
        mustEnterList.add(new MustEnterBean(0, "所属行业", tvKhSrHy));
        // The photo source popup is built once and reused by showMask; its choices go to
        // CameraDialogListener.
        selectPopup = new ServiceTypePopup(getActivity());
        selectPopup.setClickListener(new CameraDialogListener(this));
        // Keeps customerInfo non-null even when setCustomer has not run yet, so collectFormData
        // and the click handlers can write into it.
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
        }
        // Type 2 hides forwarding, unit nature, vehicle info, application number and licence rows
        // and shows the status text and relationship row; other types do the reverse, and the unit
        // phone row is visible either way.
        if (2 == this.customType) {
            llForward.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            llKhSrQyXz.setVisibility(View.GONE);
            llBaseCarInfo.setVisibility(View.GONE);
            llSqrGx.setVisibility(View.VISIBLE);
            llSrDwDh.setVisibility(View.VISIBLE);
            llSqBhKhLx.setVisibility(View.GONE);
            llKhJbJz.setVisibility(View.GONE);
        } else {
            llForward.setVisibility(View.VISIBLE);
            llSqrGx.setVisibility(View.GONE);
            llSrDwDh.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
            llSqBhKhLx.setVisibility(View.VISIBLE);
            llKhJbJz.setVisibility(View.VISIBLE);
        }
        // Both income fields get money input behaviour; collectFormData strips commas from them
        // before saving.
        EditTextUtil.EditTextWithDelMoney(etKhSrShNx);
        EditTextUtil.EditTextWithDelMoney(etKhSsQtShNx);
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        // Pull-to-refresh is on and load-more off; what a refresh does is up to
        // MainBorrowerRefreshListener.
        rlRefresh.setOnRefreshListener(new MainBorrowerRefreshListener(this));
        // Runs last because initLabels needs the rootView lookups and, for type 2, the lock check
        // reads bondmanFlag.
        initLabels();
    }

    // codeRequest carries the region codes, nameRequest the matching display names
    void applyRegion(int regionType, LocatedRequest codeRequest, LocatedRequest nameRequest) {
        // Regions are stored one level shifted: the request's province becomes the province, its
        // country becomes the city and its city becomes the area. For example, a code request (p1,
        // c1, a1) with names (P, C, A) and regionType 1 fills xjRegion with provinceCode p1,
        // cityCode c1, areasCode a1, and tvKhJzd shows the three names joined by slashes. Any
        // other regionType changes nothing.
        switch (regionType) {
            case 0:
                hjStatus = 0;
                hjRegion.setProvinceCode(codeRequest.getProvince());
                hjRegion.setProvinceName(nameRequest.getProvince());
                hjRegion.setCityCode(codeRequest.getCountry());
                hjRegion.setCityName(nameRequest.getCountry());
                hjRegion.setAreasCode(codeRequest.getCity());
                hjRegion.setAreasName(nameRequest.getCity());
                tvKhJbHjDz.setText(JsonUtil.substringString(hjRegion.getProvinceName()) + "/" + JsonUtil.substringString(hjRegion.getCityName()) + "/" + JsonUtil.substringString(hjRegion.getAreasName()));
                break;
            case 1:
                xjStatus = 0;
                xjRegion.setProvinceCode(codeRequest.getProvince());
                xjRegion.setProvinceName(nameRequest.getProvince());
                xjRegion.setCityCode(codeRequest.getCountry());
                xjRegion.setCityName(nameRequest.getCountry());
                xjRegion.setAreasCode(codeRequest.getCity());
                xjRegion.setAreasName(nameRequest.getCity());
                tvKhJzd.setText(JsonUtil.substringString(xjRegion.getProvinceName()) + "/" + JsonUtil.substringString(xjRegion.getCityName()) + "/" + JsonUtil.substringString(xjRegion.getAreasName()));
                break;
            case 2:
                dwStatus = 0;
                dwRegion.setProvinceCode(codeRequest.getProvince());
                dwRegion.setProvinceName(nameRequest.getProvince());
                dwRegion.setCityCode(codeRequest.getCountry());
                dwRegion.setCityName(nameRequest.getCountry());
                dwRegion.setAreasCode(codeRequest.getCity());
                dwRegion.setAreasName(nameRequest.getCity());
                tvKhSrDwDz.setText(JsonUtil.substringString(dwRegion.getProvinceName()) + "/" + JsonUtil.substringString(dwRegion.getCityName()) + "/" + JsonUtil.substringString(dwRegion.getAreasName()));
                break;
        }
    }

    /**
     * Runs on the main thread while the fragment is registered between onStart and onStop. The
     * value is stored in ApplyMainUtils first, so refreshView can later redraw the same locked or
     * unlocked next-step button; a value of 1 disables and greys it, and any other value enables
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GrBottomEvent(IntHolder intHolder) {
        ApplyMainUtils.getInstance().setGrZj(1 == intHolder.value);
        if (1 == intHolder.value) {
            tvNextStep.setEnabled(false);
            tvNextStep.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextStep.setTextColor(getResources().getColor(R.color.c_FF999999));
        } else {
            tvNextStep.setEnabled(true);
            tvNextStep.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvNextStep.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
        }
    }

    /**
     * Re-run at the end of every refreshView, so the label texts and locks are applied again after
     * each data load.
     */
    private void initLabels() {
        Resources res = getResources();
        // Lookup by resource name means each of ids 1 to 35 must exist in the layout; a missing
        // one gives id 0 and a null slot that later setTextColor calls would hit.
        for (int i = 1; i < 36; i++) {
            String viewId = "tv_custom_jb_left_" + i;
            int resId = res.getIdentifier(viewId, "id", getActivity().getPackageName());
            TextView tv = (TextView) rootView.findViewById(resId);
            leftLabels[i] = tv;
        }
        // Labels 20 and 21 belong to the occupation and position rows, and they and their hints
        // name the guarantor or the applicant depending on the type.
        if (2 == this.customType) {
            leftLabels[20].setText("担保人职业:");
            leftLabels[21].setText("担保人职位:");
            setHintText("请选择担保人职业", tvKhSrSqrZy);
            setHintText("请选择担保人职位", tvKhSrSqrZw);
            tvKhJbZjLx.setText("身份证");
            ViewUtils.setTextEnabled(tvKhJbZjLx, false, true, getActivity());
            ViewUtils.setTextEnabled(leftLabels[2], false, true, getActivity());
            // For type 2 the ID type is fixed to the ID card text and greyed, and the name, phone
            // and ID number lock is applied when the guarantor flag and status match.
            applyBondManLock();
        } else {
            leftLabels[20].setText("申请人职业:");
            leftLabels[21].setText("申请人职位:");
            setHintText("请选择申请人职业", tvKhSrSqrZy);
            setHintText("请选择申请人职位", tvKhSrSqrZw);
            // The other branch greys the identity block unconditionally, since disableFields takes
            // no condition.
            disableFields();
        }
    }

    /**
     * Greys labels 1 to 10 and turns off name, ID type, ID number, both validity dates, registered
     * region, registered detail address, sex and phone; called for type 0 both here and from
     * setEditable.
     */
    private void disableFields() {
        int i;
        for (i = 1; i < 11; i++) {
            leftLabels[i].setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        }
        ViewUtils.setEditEnabled(etKhJbXm, false, true, getActivity());
        ViewUtils.setTextEnabled(tvKhJbZjLx, false, true, getActivity());
        ViewUtils.setEditEnabled(etKhZjHm, false, true, getActivity());
        ViewUtils.setTextEnabled(tvKhJbZjYxq, false, true, getActivity());
        ViewUtils.setTextEnabled(tvKhJbZjYxz, false, true, getActivity());
        ViewUtils.setTextEnabled(tvKhJbHjDz, false, true, getActivity());
        ViewUtils.setEditEnabled(etKhJbHjDz, false, true, getActivity());
        ViewUtils.setTextEnabled(tvKhJbXb, false, true, getActivity());
        ViewUtils.setEditEnabled(etKhJbSjHm, false, true, getActivity());
    }

    /**
     * The hint is wrapped in a 14 dip AbsoluteSizeSpan over its full length, so it renders at that
     * size whatever text size the view uses; a null view is ignored.
     */
    private void setHintText(String hint, TextView textView) {
        SpannableString string = new SpannableString(hint);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        string.setSpan(absoluteSizeSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textView != null) {
            textView.setHint(new SpannedString(string));
        }
    }

    /**
     * Refuses when editing is off, and for type 2 until authorized is true.
     */
    private void showMask() {
        if (!canEdit) {
            return;
        }
        if (2 == customType && !authorized) {
            return;
        }
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dims the whole activity window to half opacity before the popup opens; this method never
        // restores the value.
        layoutParams.alpha = 0.5f;
        window.setAttributes(layoutParams);
        selectPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The current display text is passed as the preselected value, 2 is passed through unchanged,
     * and the choice goes to DictionarySelectCallback.
     */
    private void showDictDialog(String currentValue, List<Dictionary> options) {
        DictionaryPickerDialog dialog = new DictionaryPickerDialog(getActivity(), currentValue, 2, options, new DictionarySelectCallback(this));
        dialog.show();
    }

    /**
     * Both ID validity fields share this picker, limited to 1900-01-01 through 2099-12-31 and
     * starting from the field's current text; the picked date goes to DateSelectCallback.
     */
    private void showTimePicker(String currentDate) {
        DateTimeSelector calendar = new DateTimeSelector(getActivity(), new DateSelectCallback(this), "1900-01-01 00:00:00", "2099-12-31 00:00:00", currentDate, true, false);
        calendar.show();
    }

    /**
     * Replaces the whole bean and the type, then redraws at once, so it must be called after
     * initView has bound the views. bondmanFlag is refreshed only for type 2 and otherwise keeps
     * any earlier value.
     */
    public void setCustomer(CustomerInfoBean customer, int type) {
        this.customerInfo = customer;
        this.customType = type;
        if (2 == type) {
            this.bondmanFlag = customer.getBondmanFlag();
        }
        refreshView();
    }

    /**
     * Copies only typed EditText content into customerInfo and returns the same instance.
     * Dictionary and region fields are not read from the views here; they reach the bean through
     * the pickers and onActivityResult.
     */
    private CustomerInfoBean collectFormData() {
        // Most typed fields go to different bean properties for type 2 and for other types, so
        // each pair of setters below must stay in step with the matching getters in refreshView.
        if (2 == customType) {
            customerInfo.setAxm(etKhJbXm.getText().toString());
        } else {
            customerInfo.setAkhxm(etKhJbXm.getText().toString());
        }
        customerInfo.setAzjhm(etKhZjHm.getText().toString());
        if (2 == customType) {
            customerInfo.setAhjszdxxdz(etKhJbHjDz.getText().toString());
        } else {
            customerInfo.setAhjszdz(etKhJbHjDz.getText().toString());
        }
        if (2 == customType) {
            customerInfo.setAsj(etKhJbSjHm.getText().toString());
        } else {
            customerInfo.setAsjhm(etKhJbSjHm.getText().toString());
        }
        if (2 == customType) {
            customerInfo.setEmail(etKhJbDzYx.getText().toString());
        } else {
            customerInfo.setAdzyx(etKhJbDzYx.getText().toString());
        }
        customerInfo.setAlxr(etKhLxrXm.getText().toString());
        customerInfo.setAlxrdh(etKhLxrDh.getText().toString());
        if (2 == customType) {
            customerInfo.setAxjzdxxdz(etKhJzDz.getText().toString());
        } else {
            customerInfo.setAxjzddz(etKhJzDz.getText().toString());
        }
        if (2 == customType) {
            customerInfo.setAxjzddnx(etKhJzdNx.getText().toString());
        } else {
            customerInfo.setIxjzdjznx(etKhJzdNx.getText().toString());
        }
        if (2 == customType) {
            customerInfo.setAbgsgznx(etKhSrGzNx.getText().toString());
        } else {
            customerInfo.setIzznx(etKhSrGzNx.getText().toString());
        }
        customerInfo.setAzgznx(etKhSrZgzNx.getText().toString());
        // Thousands separators are removed before saving, for example "120,000.50" becomes
        // "120000.50".
        customerInfo.setFshnx(etKhSrShNx.getText().toString().replace(",", ""));
        customerInfo.setFqtshnsr(etKhSsQtShNx.getText().toString().replace(",", ""));
        if (2 == customType) {
            customerInfo.setAgzdwmc(etKhSrDwMc.getText().toString());
        } else {
            customerInfo.setAdwmc(etKhSrDwMc.getText().toString());
        }
        if (2 == customType) {
            customerInfo.setAdwdh(etKhSrDwDh.getText().toString());
        } else {
            customerInfo.setAdwxxdh(etKhSrDwDh.getText().toString());
        }
        customerInfo.setAdwxxdz(etKhSrDwXxDz.getText().toString());
        // Nationality and the save marker are written as constants on every collect.
        customerInfo.setAfzgj("中国/China");
        customerInfo.setSaveTmpFlag("saved");
        return customerInfo;
    }

    /**
     * Depends on initView having run, because it needs locatedRequests, mustEnterList and the
     * label array.
     */
    public void refreshView() {
        // Disabling happens before the null check, so a read-only form is locked even when there
        // is no bean to show.
        if (!canEdit) {
            setEditable(false);
        }
        // With no bean, an empty one is created and nothing is shown or requested.
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
            return;
        }
        // Old lookups are dropped, so the batch posted below holds only regions from this bean.
        if (locatedRequests != null && locatedRequests.size() > 0) {
            locatedRequests.clear();
        }
        tvKhSqBh.setText(StringUtil.emptyString(AppPrefs.getSqbh()));
        // An AppPrefs customer type of "1" shows the first label text; any other value, empty
        // included, shows the second.
        tvKhLx.setText(StringUtil.emptyString("1".equals(AppPrefs.getKhType()) ? "个人客户" : "企业客户"));
        if (2 == customType) {
            fillField(tvKhJbSqrGx, null, 0,
                    DataDictionaryUtils.dictionName("20230925", customerInfo.getAydbrgx()));
        }
        if (2 == customType) {
            fillField(null, etKhJbXm, 1, customerInfo.getAxm());
        } else {
            fillField(null, etKhJbXm, 1, customerInfo.getAkhxm());
        }
        // An empty ID type is defaulted both in the view and in the bean, so a later save always
        // carries an ID type.
        if (TextUtil.isEmpty(customerInfo.getAzjlx())) {
            tvKhJbZjLx.setText("身份证");
            customerInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "1011004"));
        } else {
            fillField(tvKhJbZjLx, null, 0, DataDictionaryUtils.dictionName("1011004", customerInfo.getAzjlx()));
        }
        fillField(null, etKhZjHm, 1, customerInfo.getAzjhm());
        if (2 == customType) {
            // The ID number is published to ApplyMainUtils under the role it belongs to, so the
            // other role's checks can reject the same person: validateStep compares against the
            // type 0 number and checkSubmit against the type 2 number.
            ApplyMainUtils.getInstance().setDbrIdCard(etKhZjHm.getText().toString());
            fillField(tvKhJbZjYxq, null, 0, DateUtil.formatString(customerInfo.getDbrTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            fillField(tvKhJbZjYxz, null, 0, DateUtil.formatString(customerInfo.getDbrTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        } else {
            ApplyMainUtils.getInstance().setZcrIdCard(etKhZjHm.getText().toString());
            fillField(tvKhJbZjYxq, null, 0, DateUtil.formatString(customerInfo.getKhTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            fillField(tvKhJbZjYxz, null, 0, DateUtil.formatString(customerInfo.getKhTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        }
        // Only the province code decides whether a region is present. Present regions are queued
        // for a name lookup with status 1; absent ones reset the holder and clear the text.
        if (!TextUtil.isEmpty(customerInfo.getAhjszsf())) {
            locatedRequests.add(new LocatedRequest(customerInfo.getAhjszsf(), customerInfo.getAhjszcs(), customerInfo.getAhjszqx()));
            hjStatus = 1;
        } else {
            hjRegion = new ProvinceCityBean();
            hjStatus = 0;
            tvKhJbHjDz.setText("");
        }
        if (2 == customType) {
            fillField(null, etKhJbHjDz, 1, customerInfo.getAhjszdxxdz());
        } else {
            fillField(null, etKhJbHjDz, 1, customerInfo.getAhjszdz());
        }
        if (2 == customType) {
            fillField(tvKhJbXb, null, 0, DataDictionaryUtils.dictionName("1000004", customerInfo.getAxb()));
        } else {
            fillField(tvKhJbXb, null, 0, DataDictionaryUtils.dictionName("1000004", customerInfo.getAkhxb()));
        }
        // For type 2 with no phone in the bean, the field falls back to the guarantor phone held
        // in ApplyMainUtils.
        if (2 == customType) {
            if (TextUtil.isEmpty(customerInfo.getAsj())) {
                etKhJbSjHm.setText(StringUtil.emptyString(ApplyMainUtils.getInstance().getGuarantorPhone()));
            } else {
                fillField(null, etKhJbSjHm, 1, customerInfo.getAsj());
            }
        } else {
            fillField(null, etKhJbSjHm, 1, customerInfo.getAsjhm());
        }
        // A bondman phone in the bean overwrites the shared guarantor phone for any type.
        if (!TextUtil.isEmpty(customerInfo.getBondmanPhone())) {
            ApplyMainUtils.getInstance().setGuarantorPhone(customerInfo.getBondmanPhone());
        }
        if (2 == customType) {
            fillField(tvKhJbHyZk, null, 0, DataDictionaryUtils.dictionName("20230821", customerInfo.getAhyzk()));
        } else {
            fillField(tvKhJbHyZk, null, 0, DataDictionaryUtils.dictionName("1010043", customerInfo.getAhyzk()));
        }
        fillField(tvKhJbGrXz, null, 0,
                DataDictionaryUtils.dictionName("2022102503", customerInfo.getAgrxz()));
        if (2 == customType) {
            fillField(tvKhJbXl, null, 0, DataDictionaryUtils.dictionName("20230922", customerInfo.getAxl()));
        } else {
            fillField(tvKhJbXl, null, 0, DataDictionaryUtils.dictionName("1010045", customerInfo.getAsqrxl()));
        }
        if (2 == customType) {
            fillField(null, etKhJbDzYx, 1, customerInfo.getEmail());
        } else {
            fillField(null, etKhJbDzYx, 1, customerInfo.getAdzyx());
        }
        // The licence picker is filled only for type 0, not for every type other than 2.
        if (customType == 0) {
            fillField(tvKhJbJz, null, 0, DataDictionaryUtils.dictionName("10000006", customerInfo.getAsfyjsz()));
        }
        fillField(tvKhLxrGx, null, 0,
                DataDictionaryUtils.dictionName("20230921", customerInfo.getLxrgx()));
        fillField(null, etKhLxrXm, 1, customerInfo.getAlxr());
        fillField(null, etKhLxrDh, 1, customerInfo.getAlxrdh());
        if (2 == customType) {
            if (!TextUtil.isEmpty(customerInfo.getAxjzsf())) {
                xjStatus = 1;
                locatedRequests.add(new LocatedRequest(customerInfo.getAxjzsf(), customerInfo.getAxjzcs(), customerInfo.getAxjzqx()));
            } else {
                xjRegion = new ProvinceCityBean();
                xjStatus = 0;
                tvKhJzd.setText("");
            }
        } else {
            if (!TextUtil.isEmpty(customerInfo.getAxjzdsf())) {
                xjStatus = 1;
                locatedRequests.add(new LocatedRequest(customerInfo.getAxjzdsf(), customerInfo.getAxjzdcs(), customerInfo.getAxjzdqx()));
            } else {
                xjRegion = new ProvinceCityBean();
                xjStatus = 0;
                tvKhJzd.setText("");
            }
        }
        if (2 == customType) {
            fillField(null, etKhJzDz, 1, customerInfo.getAxjzdxxdz());
        } else {
            fillField(null, etKhJzDz, 1, customerInfo.getAxjzddz());
        }
        if (2 == customType) {
            fillField(null, etKhJzdNx, 1, customerInfo.getAxjzddnx());
        } else {
            fillField(null, etKhJzdNx, 1, customerInfo.getIxjzdjznx());
        }
        fillField(tvKhJzZk, null, 0,
                DataDictionaryUtils.dictionName("20230906", customerInfo.getAjzzk()));
        // Written with setText directly, not fillField, so the dictionary result is shown as
        // returned.
        if (2 != customType) {
            tvKhSrQyXz.setText(DataDictionaryUtils.dictionName("20230822", customerInfo.getAdwqyxz()));
        }
        if (2 == customType) {
            fillField(tvKhSrSqrZy, null, 0, DataDictionaryUtils.dictionName("20230905", customerInfo.getAzy()));
        } else {
            fillField(tvKhSrSqrZy, null, 0, DataDictionaryUtils.dictionName("20230905", customerInfo.getAsqrzy()));
        }
        if (2 == customType) {
            fillField(tvKhSrSqrZw, null, 0, DataDictionaryUtils.dictionName("2022102501", customerInfo.getAdbrzw()));
        } else {
            fillField(tvKhSrSqrZw, null, 0, DataDictionaryUtils.dictionName("2022102501", customerInfo.getAsqrzc()));
        }
        if (2 == customType) {
            fillField(null, etKhSrGzNx, 1, customerInfo.getAbgsgznx());
        } else {
            fillField(null, etKhSrGzNx, 1, customerInfo.getIzznx());
        }
        fillField(null, etKhSrZgzNx, 1, customerInfo.getAzgznx());
        fillField(null, etKhSrShNx, 1, customerInfo.getFshnx());
        fillField(null, etKhSsQtShNx, 1, customerInfo.getFqtshnsr());
        if (2 == customType) {
            fillField(null, etKhSrDwMc, 1, customerInfo.getAgzdwmc());
        } else {
            fillField(null, etKhSrDwMc, 1, customerInfo.getAdwmc());
        }
        if (2 == customType) {
            fillField(null, etKhSrDwDh, 1, customerInfo.getAdwdh());
        } else {
            fillField(null, etKhSrDwDh, 1, customerInfo.getAdwxxdh());
        }
        if (!TextUtil.isEmpty(customerInfo.getAdwszsf())) {
            dwStatus = 1;
            locatedRequests.add(new LocatedRequest(customerInfo.getAdwszsf(), customerInfo.getAdwszcs(), customerInfo.getAdwszqx()));
        } else {
            dwRegion = new ProvinceCityBean();
            dwStatus = 0;
            tvKhSrDwDz.setText("");
        }
        fillField(null, etKhSrDwXxDz, 1, customerInfo.getAdwxxdz());
        if (2 == customType) {
            fillField(tvKhSrHy, null, 0, DataDictionaryUtils.dictionName("1010019", customerInfo.getAdwsshydl()));
        } else {
            fillField(tvKhSrHy, null, 0, DataDictionaryUtils.dictionName("1010019", customerInfo.getAdwsshy()));
        }
        // The name lookup is sent only when at least one region was queued, and its answer arrives
        // asynchronously through LocatedRequestListCallback.
        if (locatedRequests.size() > 0) {
            hasLocated = true;
            loadLocated();
        }
        // For type 2, ID images are loaded by sub-category: "3" once an ID number exists and "40"
        // once both validity dates exist, the same codes uploadFile uses for front and back.
        if (2 == customType && !TextUtil.isEmpty(customerInfo.getAzjhm())) {
            loadFiles("3");
        }
        if (2 == customType && !TextUtil.isEmpty(customerInfo.getDbrTermStart()) && !TextUtil.isEmpty(customerInfo.getDbrTermEnd())) {
            loadFiles("40");
        }
        // The transfer status is queried only for an editable type 0 form, without a loading
        // indicator.
        if (customType == 0 && canEdit) {
            queryConvertStatus(false);
        }
        // If no guarantor phone is shared yet, the bean's own phone fills it before the agreement
        // query; loadAgreement does nothing when the phone is still empty.
        if (2 == customType) {
            if (TextUtil.isEmpty(ApplyMainUtils.getInstance().getGuarantorPhone()) && !TextUtil.isEmpty(customerInfo.getAsj())) {
                ApplyMainUtils.getInstance().setGuarantorPhone(customerInfo.getAsj());
            }
            loadAgreement(ApplyMainUtils.getInstance().getGuarantorPhone(), 1);
            // Redraws the next-step button from the flag GrBottomEvent stored, since a fresh view
            // would not otherwise reflect it.
            if (ApplyMainUtils.getInstance().isGrZj()) {
                tvNextStep.setEnabled(false);
                tvNextStep.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
                tvNextStep.setTextColor(getResources().getColor(R.color.c_FF999999));
            } else {
                tvNextStep.setEnabled(true);
                tvNextStep.setBackground(getResources().getDrawable(R.color.c_FF333333));
                tvNextStep.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
            }
        }
        // Labels are applied again last, so the type 2 lock or the type 0 disabling overrides any
        // enabling done above.
        initLabels();
    }

    /**
     * Returns the bean without pulling in view edits; use collectCustomerInfo to get current
     * input.
     */
    public CustomerInfoBean getCustomerInfo() {
        return customerInfo;
    }

    // 获取页面实时数据(用于保存)
    public CustomerInfoBean collectCustomerInfo() {
        collectFormData();
        return customerInfo;
    }

    /**
     * The host activity must be ApplyMainActivity, because the cast happens before the switch even
     * for clicks that do not use it.
     */
    public void onViewClicked(View view) {
        // Stored before any branch, so it records a click even when the handler then returns
        // early.
        clickedViewId = view.getId();
        ApplyMainActivity activity = (ApplyMainActivity) getActivity();
        switch (view.getId()) {
            case R.id.ll_forward:
                // Forwarding asks for confirmation first; MainBorrowerClickListener handles the
                // answer.
                if (!canEdit) {
                    return;
                }
                showConfirmDialog("是否需要转交客户？", "确认", "取消", 1, null,
                        new MainBorrowerClickListener(this));
                break;
            case R.id.ll_kh_jb:
                // The arrow is chosen from the state before the toggle: an expanded section gets
                // the down arrow and is then hidden.
                ivKhJbInfo.setBackground(jbInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down) : getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
                jbInfoExpanded = !jbInfoExpanded;
                llKhJbInfo.setVisibility(jbInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_lxr:
                ivInfo.setBackground(infoExpanded ? getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down) : getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
                infoExpanded = !infoExpanded;
                llInfo.setVisibility(infoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_kh_jz:
                ivKhJzInfo.setBackground(jzInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down) : getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
                jzInfoExpanded = !jzInfoExpanded;
                llKhJzInfo.setVisibility(jzInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_kh_sr:
                ivKhSrInfo.setBackground(srInfoExpanded ?
                        getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down) :
                        getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
                srInfoExpanded = !srInfoExpanded;
                llKhSrInfo.setVisibility(srInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_kh_jb_sqr_gx:
                String sqrgx = tvKhJbSqrGx.getText().toString();
                // Every dictionary picker works the same way: the field's current text plus the
                // option list for one dictionary code. Marital status and education use a
                // different code for type 2.
                showDictDialog(sqrgx, dictionaryMap.get("20230925"));
                break;
            case R.id.tv_kh_lxr_gx:
                String lxrgx = tvKhLxrGx.getText().toString();
                showDictDialog(lxrgx, dictionaryMap.get("20230921"));
                break;
            case R.id.tv_kh_sr_sqr_zy:
                String sqrzy = tvKhSrSqrZy.getText().toString();
                showDictDialog(sqrzy, dictionaryMap.get("20230905"));
                break;
            case R.id.tv_kh_sr_hy:
                String hy = tvKhSrHy.getText().toString();
                showDictDialog(hy, dictionaryMap.get("1010019"));
                break;
            case R.id.tv_kh_jz_zk:
                String jzzk = tvKhJzZk.getText().toString();
                showDictDialog(jzzk, dictionaryMap.get("20230906"));
                break;
            case R.id.tv_kh_sr_sqr_zw:
                String sqrzw = tvKhSrSqrZw.getText().toString();
                showDictDialog(sqrzw, dictionaryMap.get("2022102501"));
                break;
            case R.id.tv_kh_sr_qy_xz:
                String dwxz = tvKhSrQyXz.getText().toString();
                showDictDialog(dwxz, dictionaryMap.get("20230822"));
                break;
            case R.id.tv_kh_jb_fx_gj:
                break;
            case R.id.tv_kh_jb_zj_lx:
                String zjlx = tvKhJbZjLx.getText().toString();
                showDictDialog(zjlx, dictionaryMap.get("1011004"));
                break;
            case R.id.tv_kh_jb_zj_yxq:
            case R.id.tv_kh_jb_zj_yxz:
                // Both validity fields share one case, and the view id only picks which field's
                // text seeds the picker.
                TextView textView = view.getId() == R.id.tv_kh_jb_zj_yxq ?
                        tvKhJbZjYxq : tvKhJbZjYxz;
                showTimePicker(textView.getText().toString());
                break;
            case R.id.tv_kh_jb_hj_dz:
                // The picker opens with the serialised current region under request code 11115,
                // the same code for all three address fields; clickedViewId tells the results
                // apart.
                String hjdz = new Gson().toJson(hjRegion);
                CityAreaDialog.startForResult(this, 11115, 3, hjdz);
                break;
            case R.id.tv_kh_jb_xb:
                String xb = tvKhJbXb.getText().toString();
                showDictDialog(xb, dictionaryMap.get("1000004"));
                break;
            case R.id.tv_kh_jb_hy_zk:
                if (2 == customType) {
                    String hyzk = tvKhJbHyZk.getText().toString();
                    showDictDialog(hyzk, dictionaryMap.get("20230821"));
                } else {
                    String hyzk = tvKhJbHyZk.getText().toString();
                    showDictDialog(hyzk, dictionaryMap.get("1010043"));
                }
                break;
            case R.id.tv_kh_jb_gr_xz:
                String gxxz = tvKhJbGrXz.getText().toString();
                showDictDialog(gxxz, dictionaryMap.get("2022102503"));
                break;
            case R.id.tv_kh_jb_xl:
                if (2 == customType) {
                    String xl = tvKhJbXl.getText().toString();
                    showDictDialog(xl, dictionaryMap.get("20230922"));
                } else {
                    String xl = tvKhJbXl.getText().toString();
                    showDictDialog(xl, dictionaryMap.get("1010045"));
                }
                break;
            case R.id.tv_kh_jb_jz:
                String jz = tvKhJbJz.getText().toString();
                showDictDialog(jz, dictionaryMap.get("10000006"));
                break;
            case R.id.tv_kh_jzd:
                String jzd = new Gson().toJson(xjRegion);
                CityAreaDialog.startForResult(this, 11115, 3, jzd);
                break;
            case R.id.tv_kh_jb_jzzk:
                // Copying the registered address to the current address needs both its region and
                // detail text, and for type 2 also authorization.
                if (2 == customType && !authorized) {
                    return;
                }
                if (TextUtil.isEmpty(tvKhJbHjDz.getText().toString())) {
                    showTip("请选择户籍地址省/市/区");
                    return;
                }
                if (TextUtil.isEmpty(etKhJbHjDz.getText().toString())) {
                    showTip("请输入户籍详细地址");
                    return;
                }
                // After this assignment xjRegion and hjRegion refer to one object.
                xjRegion = hjRegion;
                // The region codes are written into the bean here, because collectFormData never
                // reads region fields from the views.
                if (2 == this.customType) {
                    customerInfo.setAxjzsf(xjRegion.getProvinceCode());
                    customerInfo.setAxjzcs(xjRegion.getCityCode());
                    customerInfo.setAxjzqx(xjRegion.getAreasCode());
                } else {
                    customerInfo.setAxjzdsf(xjRegion.getProvinceCode());
                    customerInfo.setAxjzdcs(xjRegion.getCityCode());
                    customerInfo.setAxjzdqx(xjRegion.getAreasCode());
                }
                tvKhJzd.setText(JsonUtil.substringString(xjRegion.getProvinceName()) + "/"
                        + JsonUtil.substringString(xjRegion.getCityName()) + "/"
                        + JsonUtil.substringString(xjRegion.getAreasName()));
                etKhJzDz.setText(etKhJbHjDz.getText().toString());
                break;
            case R.id.iv_kh_sfz_zm:
            case R.id.iv_kh_sfz_fm:
                // ID card photos stay locked for these guarantor states
                if (2 == customType) {
                    // Same condition as applyBondManLock: with flag "1" and status B12 or B02 the
                    // ID photos cannot be replaced.
                    if ("1".equals(bondmanFlag) && ("B12".equals(AppPrefs.getDbRwLbStatus()) || "B02".equals(AppPrefs.getDbRwLbStatus()))) {
                        return;
                    }
                }
                showMask();
                break;
            case R.id.tv_kh_sr_dw_dz:
                String dwdz = new Gson().toJson(dwRegion);
                CityAreaDialog.startForResult(this, 11115, 3, dwdz);
                break;
            case R.id.tv_bottom_save:
                submit(2);
                break;
            case R.id.tv_previous_step:
                activity.selectStep(2);
                break;
            case R.id.tv_next_step:
                // In edit mode the next step posts a CodeFlagsHolder (0 for type 0, 1 for type 2)
                // for a subscriber to act on and does not switch steps; any other type does
                // nothing. Read-only mode jumps straight to step 4.
                if (canEdit) {
                    int kind = this.customType;
                    if (kind == 0) {
                        EventBus.getDefault().post(new CodeFlagsHolder(0, false, false));
                    } else if (2 == kind) {
                        EventBus.getDefault().post(new CodeFlagsHolder(1, false, false));
                    }
                    break;
                }
                activity.selectStep(4);
                break;
            case R.id.tv_status:
                if (!canEdit) {
                    return;
                }
                this.openSignAgreement();
                break;
            default:
                break;
        }
    }

    private void saveCustomer(int action) {
        collectFormData();
        // Action 3 marks the record with custFlag "1", and any other action marks it "0".
        if (3 == action) {
            customerInfo.setCustFlag("1");
        } else {
            customerInfo.setCustFlag("0");
        }
        // sftjdbr is "1" when ApplyMainUtils reports a guarantor and "2" otherwise.
        if (ApplyMainUtils.getInstance().isDbr()) {
            customerInfo.setSftjdbr("1");
        } else {
            customerInfo.setSftjdbr("2");
        }
        // A bean without an id takes the one stored in ApplyMainUtils, so a save after an earlier
        // one does not create a second record.
        if (TextUtil.isEmpty(customerInfo.getId()) && !TextUtil.isEmpty(ApplyMainUtils.getInstance().getGrInfoId())) {
            customerInfo.setId(ApplyMainUtils.getInstance().getGrInfoId());
        }
        // The customer bean travels with fixed flags and empty placeholders for the main,
        // guarantee, bondman and contact parts; ApplyStepCallback gets the action to decide what
        // follows.
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("customer", customerInfo);
        params.put("custNextFlag", "1");
        params.put("saveTmpFlag", "saved");
        params.put("custFlag", customerInfo.getCustFlag());
        params.put("main", new com.alibaba.fastjson2.JSONObject());
        params.put("maxGuaranVO", new com.alibaba.fastjson2.JSONObject());
        params.put("bondManList", new com.alibaba.fastjson2.JSONArray());
        params.put("contactList", new com.alibaba.fastjson2.JSONArray());
        final BaseRequest request = new BaseRequest(params);
        RequestHelper.postJsonWithLoading(getActivity(),
                "appService/custApply/saveCustomer", request, true, new ApplyStepCallback(this, action));
    }

    /**
     * Checks used before moving to a target step for the guarantor form. Target 3 first runs the
     * required-field check, and every target except 0 and 2 runs the format and identity checks;
     * target 1, for example, skips required fields but still needs a valid ID, phones and
     * authorization. Only the first failing check is reported.
     */
    public boolean validateStep(int target) {
        if (3 == target && !checkMustEnter()) {
            return false;
        }
        if (0 != target && 2 != target) {
            if (!StringUtil.isLegalId(etKhZjHm.getText().toString())) {
                showToast("证件号码格式不正确");
                return false;
            }
            if (!StringUtil.isMobileNumber(etKhJbSjHm.getText().toString())) {
                showToast("手机号格式不正确");
                return false;
            }
            if (!StringUtil.isMobileNumber(etKhSrDwDh.getText().toString())) {
                showToast("所在单位电话格式不正确");
                return false;
            }
            // Rejects a guarantor ID number equal to the one refreshView stored for the type 0
            // form.
            if (ApplyMainUtils.getInstance().getZcrIdCard().equals(etKhZjHm.getText().toString())) {
                showToast("担保人与承租人不能为同一人");
                return false;
            }
            // Authorization comes last, so format problems are reported before the agreement
            // notice.
            if (!authorized) {
                showNotice("请先让担保人授权协议");
                return false;
            }
        }
        return true;
    }

    /**
     * Only types 0 and 2 send anything; the step number passes through to the save as its action.
     */
    public void submit(int nextStep) {
        if (customType == 0) {
            saveCustomer(nextStep);
        } else if (2 == customType) {
            saveBondMan(nextStep);
        }
    }

    /**
     * Main applicant counterpart of validateStep, using the same target rules but checking the
     * licence answer, the contact phone and the stored type 2 ID number instead.
     */
    public boolean checkSubmit(int nextStep) {
        if (3 == nextStep && !checkMustEnter()) {
            return false;
        }
        if (0 != nextStep && 2 != nextStep) {
            if (!StringUtil.isLegalId(etKhZjHm.getText().toString())) {
                showToast("证件号码格式不正确");
                return false;
            }
            // An applicant whose licence answer is "2" can only continue once ApplyMainUtils
            // reports a guarantor.
            if (!ApplyMainUtils.getInstance().isDbr() && "2".equals(customerInfo.getAsfyjsz())) {
                showToast("如主承租人无驾照，请添加担保人");
                return false;
            }
            if (!StringUtil.isMobileNumber(etKhLxrDh.getText().toString())) {
                showToast("联系人电话格式不正确");
                return false;
            }
            if (ApplyMainUtils.getInstance().getDbrIdCard().equals(etKhZjHm.getText().toString())) {
                showToast("担保人与承租人不能为同一人");
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first empty entry in list order and shows a prompt built from the role word
     * plus that entry's tip, for example "请输入担保人客户姓名" for an empty type 2 name. Pickers get the
     * select prefix and typed fields the input prefix.
     */
    public boolean checkMustEnter() {
        String role = 2 == this.customType ? "担保人" : "承租人";
        for (MustEnterBean bean : mustEnterList) {
            boolean bad = false;
            if (bean.getType() == 0) {
                TextView view = (TextView) bean.getView();
                if (TextUtil.isEmpty(view.getText().toString())) {
                    bad = true;
                    showTip("请选择" + role + bean.getTips());
                }
            } else {
                EditText view = (EditText) bean.getView();
                if (TextUtil.isEmpty(view.getText().toString())) {
                    bad = true;
                    showTip("请输入" + role + bean.getTips());
                }
            }
            if (bad) {
                return false;
            }
        }
        // ID photos are required only for type 2, and the front is checked before the back.
        if (TextUtil.isEmpty(sfzZmPath) && 2 == customType) {
            showTip("请上传担保人身份正面照");
            return false;
        }
        if (TextUtil.isEmpty(sfzFmPath) && 2 == customType) {
            showTip("请上传担保人身份反面照");
            return false;
        }
        return true;
    }

    /**
     * custFlag is set before collectFormData, which leaves that field alone, so the order here
     * does not matter. The bean itself is the request body, and CustomerStepCallback receives the
     * action.
     */
    private void saveBondMan(int action) {
        if (3 == action) {
            customerInfo.setCustFlag("1");
        } else {
            customerInfo.setCustFlag("0");
        }
        collectFormData();
        final BaseRequest request = new BaseRequest(customerInfo);
        RequestHelper.postJsonWithLoading(getActivity(),
                "appService/custApply/saveBondMan", request, true, new CustomerStepCallback(this, action));
    }

    /**
     * Keeps the shared guarantor phone and the bean's bondman phone equal.
     */
    public void setGuarantorPhone2(String phone) {
        ApplyMainUtils.getInstance().setGuarantorPhone(phone);
        customerInfo.setBondmanPhone(phone);
    }

    /**
     * The bean is fetched by application number with an empty node id, and the response goes to
     * MainBorrowerCustomerInfoCallback.
     */
    void loadCustomerInfo(boolean withLoading) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("nodeId", "");
        RequestHelper.postFormData(getActivity(),
                "appService/custApply/customerInfo", params, withLoading, new MainBorrowerCustomerInfoCallback(this));
    }

    /**
     * Same request shape as loadCustomerInfo but for the guarantor record, and the action is
     * handed to its callback.
     */
    void loadBondManInfo(int action, boolean withLoading) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("nodeId", "");
        RequestHelper.postFormData(getActivity(),
                "appService/apply/bondManInfo", params, withLoading, new MainBorrowerGuarantorInfoCallback(this, action));
    }

    /**
     * Looks up the transfer status of the current application; refreshView calls it only for an
     * editable type 0 form.
     */
    private void queryConvertStatus(boolean withLoading) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(),
                "appService/CustApp/queryConvertStatus", params, withLoading, new ForwardStatusCallback(this));
    }

    /**
     * Posts every queued region triple in one list request with no loading indicator;
     * LocatedRequestListCallback gets the answer.
     */
    private void loadLocated() {
        RequestHelper.postList(getActivity(), "appService/CustApp/getLocated", locatedRequests, false, new LocatedRequestListCallback(this));
    }

    /**
     * canEdit overrides the argument, so a read-only fragment can never be enabled from outside.
     */
    void setEditable(boolean editable) {
        if (!canEdit) {
            editable = false;
        }
        for (int i = 1; i < 36; i++) {
            if (editable) {
                leftLabels[i].setTextColor(getResources().getColor(R.color.c_FF333333));
            } else {
                leftLabels[i].setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
            }
        }
        // Every required field is switched according to the flag, including fields that type 0 or
        // the guarantor lock keep read-only; the calls at the end lock those again.
        for (MustEnterBean bean : mustEnterList) {
            if (bean.getType() == 0) {
                TextView view = (TextView) bean.getView();
                view.setEnabled(editable);
                view.setTextColor(editable ? getResources().getColor(R.color.c_FF333333) : getResources().getColor(R.color.c_FFB8B8B8));
            } else {
                EditText view = (EditText) bean.getView();
                view.setEnabled(editable);
                view.setTextColor(editable ? getResources().getColor(R.color.c_FF333333) : getResources().getColor(R.color.c_FFB8B8B8));
            }
        }
        // Hiding is one-way: nothing here shows the save or forward controls again.
        if (!canEdit) {
            tvBottomSave.setVisibility(View.GONE);
            llForward.setVisibility(View.GONE);
        }
        // Type 0 identity fields stay disabled whatever the flag is.
        if (customType == 0) {
            disableFields();
        }
        applyBondManLock();
    }

    /**
     * Locks name, phone and ID number together with labels 1, 10 and 3, but only for type 2 with
     * bondmanFlag "1" and an AppPrefs status of B12 or B02; otherwise it changes nothing and does
     * not re-enable anything.
     */
    private void applyBondManLock() {
        if (2 == customType) {
            if ("1".equals(bondmanFlag) && ("B12".equals(AppPrefs.getDbRwLbStatus()) || "B02".equals(AppPrefs.getDbRwLbStatus()))) {
                ViewUtils.setEditEnabled(etKhJbXm, false, true, getActivity());
                ViewUtils.setTextEnabled(leftLabels[1], false, true, getActivity());
                ViewUtils.setEditEnabled(etKhJbSjHm, false, true, getActivity());
                ViewUtils.setTextEnabled(leftLabels[10], false, true, getActivity());
                ViewUtils.setEditEnabled(etKhZjHm, false, true, getActivity());
                ViewUtils.setTextEnabled(leftLabels[3], false, true, getActivity());
            }
        }
    }

    /**
     * Type 0 writes to textView and any other type to editText, so callers pass null for the
     * unused view; a null value is passed through StringUtil.emptyString before display.
     */
    private void fillField(TextView textView, EditText editText, int type, String value) {
        if (type == 0) {
            textView.setText(StringUtil.emptyString(value));
        } else {
            editText.setText(StringUtil.emptyString(value));
        }
    }

    /**
     * Overwrites only the identity block (name, ID type, ID number, sex, validity dates,
     * registered detail address) in both the views and the bean, leaving every other field
     * untouched.
     */
    void fillCustomerInfo(CustomerInfoBean info) {
        // When no bean exists yet, a new empty one is created and the incoming data is dropped.
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
            return;
        }
        // Pending region lookups are discarded and none are queued here.
        if (locatedRequests.size() > 0) {
            locatedRequests.clear();
        }
        if (2 == customType) {
            fillField(null, etKhJbXm, 1, info.getAxm());
            customerInfo.setAxm(info.getAxm());
        } else {
            fillField(null, etKhJbXm, 1, info.getAkhxm());
            customerInfo.setAkhxm(info.getAkhxm());
        }
        tvKhJbZjLx.setText("身份证");
        customerInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "1011004"));
        fillField(null, etKhZjHm, 1, info.getAzjhm());
        customerInfo.setAzjhm(info.getAzjhm());
        // Sex is derived from the ID number rather than taken from info, and its dictionary value
        // is then read back from the displayed text into the type's sex field.
        fillField(tvKhJbXb, null, 0, IdCard.getSexMxByIdCard(info.getAzjhm()));
        if (2 == customType) {
            customerInfo.setAxb(DataDictionaryUtils.dictionValue(tvKhJbXb.getText().toString(), "1000004"));
        } else {
            customerInfo.setAkhxb(DataDictionaryUtils.dictionValue(tvKhJbXb.getText().toString(), "1000004"));
        }
        if (2 == customType) {
            fillField(tvKhJbZjYxq, null, 0, DateUtil.formatString(info.getDbrTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            customerInfo.setDbrTermStart(info.getDbrTermStart());
            fillField(tvKhJbZjYxz, null, 0, DateUtil.formatString(info.getDbrTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            customerInfo.setDbrTermEnd(info.getDbrTermEnd());
        } else {
            fillField(tvKhJbZjYxq, null, 0, DateUtil.formatString(info.getKhTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            customerInfo.setKhTermStart(info.getKhTermStart());
            fillField(tvKhJbZjYxz, null, 0, DateUtil.formatString(info.getKhTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            customerInfo.setKhTermEnd(info.getKhTermEnd());
        }
        if (2 == customType) {
            fillField(null, etKhJbHjDz, 1, info.getAhjszdxxdz());
            customerInfo.setAhjszdxxdz(info.getAhjszdxxdz());
        } else {
            fillField(null, etKhJbHjDz, 1, info.getAhjszdz());
            customerInfo.setAhjszdz(info.getAhjszdz());
        }
        // The same image reload rules as refreshView: sub-category "3" once an ID number exists
        // and "40" once both dates exist, for type 2 only.
        if (2 == customType && !TextUtil.isEmpty(customerInfo.getAzjhm())) {
            loadFiles("3");
        }
        if (2 == customType && !TextUtil.isEmpty(customerInfo.getDbrTermStart()) && !TextUtil.isEmpty(customerInfo.getDbrTermEnd())) {
            loadFiles("40");
        }
    }

    /**
     * Requests 100 and 200 resolve a photo path and fall through to compression and
     * handleImageResult; every other request code returns from inside the switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        switch (requestCode) {
            // Request 100 uses the stored photoPath on success; a cancel or failure ends handling.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    path = photoPath;
                } else {
                    return;
                }
                break;
            // Request 200 takes only the first path in the select_result list and ignores the
            // rest, and an empty or missing list ends handling.
            case 200:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ArrayList<String> resultimagePaths = new ArrayList();
                    resultimagePaths = data.getStringArrayListExtra("select_result");
                    if (resultimagePaths == null || resultimagePaths.size() == 0) {
                        return;
                    }
                    path = resultimagePaths.get(0);
                } else {
                    return;
                }
                break;
            // Request 11115 carries province, city and area entries. Each entry's brcode goes into
            // both the region holder and the bean, and its brname is used for the holder and the
            // display text.
            case 11115:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    Dictionary province = (Dictionary) data.getSerializableExtra("province");
                    Dictionary city = (Dictionary) data.getSerializableExtra("city");
                    Dictionary area = (Dictionary) data.getSerializableExtra("area");
                    // clickedViewId chooses the target, so a click on another view between opening
                    // the picker and its result would send the region to the wrong place or
                    // nowhere.
                    switch (clickedViewId) {
                        case R.id.tv_kh_jb_hj_dz:
                            tvKhJbHjDz.setText(JsonUtil.substringString(province.getBrname()) + "/" + JsonUtil.substringString(city.getBrname()) + "/" + JsonUtil.substringString(area.getBrname()));
                            hjRegion.setProvinceCode(province.getBrcode());
                            hjRegion.setProvinceName(province.getBrname());
                            hjRegion.setCityCode(city.getBrcode());
                            hjRegion.setCityName(city.getBrname());
                            hjRegion.setAreasCode(area.getBrcode());
                            hjRegion.setAreasName(area.getBrname());
                            customerInfo.setAhjszsf(province.getBrcode());
                            customerInfo.setAhjszcs(city.getBrcode());
                            customerInfo.setAhjszqx(area.getBrcode());
                            break;
                        case R.id.tv_kh_jzd:
                            tvKhJzd.setText(JsonUtil.substringString(province.getBrname()) + "/" + JsonUtil.substringString(city.getBrname()) + "/" + JsonUtil.substringString(area.getBrname()));
                            xjRegion.setProvinceCode(province.getBrcode());
                            xjRegion.setProvinceName(province.getBrname());
                            xjRegion.setCityCode(city.getBrcode());
                            xjRegion.setCityName(city.getBrname());
                            xjRegion.setAreasCode(area.getBrcode());
                            xjRegion.setAreasName(area.getBrname());
                            // The current address codes go to different bean fields for type 2,
                            // the same split that the copy-address click uses.
                            if (2 == customType) {
                                customerInfo.setAxjzsf(province.getBrcode());
                                customerInfo.setAxjzcs(city.getBrcode());
                                customerInfo.setAxjzqx(area.getBrcode());
                            } else {
                                customerInfo.setAxjzdsf(province.getBrcode());
                                customerInfo.setAxjzdcs(city.getBrcode());
                                customerInfo.setAxjzdqx(area.getBrcode());
                            }
                            break;
                        case R.id.tv_kh_sr_dw_dz:
                            tvKhSrDwDz.setText(JsonUtil.substringString(province.getBrname()) + "/" + JsonUtil.substringString(city.getBrname()) + "/" + JsonUtil.substringString(area.getBrname()));
                            dwRegion.setProvinceCode(province.getBrcode());
                            dwRegion.setProvinceName(province.getBrname());
                            dwRegion.setCityCode(city.getBrcode());
                            dwRegion.setCityName(city.getBrname());
                            dwRegion.setAreasCode(area.getBrcode());
                            dwRegion.setAreasName(area.getBrname());
                            customerInfo.setAdwszsf(province.getBrcode());
                            customerInfo.setAdwszcs(city.getBrcode());
                            customerInfo.setAdwszqx(area.getBrcode());
                            break;
                    }
                }
                return;
            // Request 9990 comes back from SignAgreementActivity with the signer's phone under
            // "asjhm".
            case 9990:
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    String bondPhone = data.getStringExtra("asjhm");
                    if (!TextUtil.isEmpty(bondPhone)) {
                        ApplyMainActivity activity = (ApplyMainActivity) getActivity();
                        // The same phone is set both as the activity's customer phone and as its
                        // customer name.
                        activity.setCustomerPhone(bondPhone);
                        activity.setCustomerName(bondPhone);
                    }
                    if (2 == customType) {
                        loadAgreement(bondPhone, 1);
                        etKhJbSjHm.setText(StringUtil.emptyString(bondPhone));
                    }
                }
                return;
            default:
                return;
        }
        // The image is compressed here and handled by the view id of the last click; uploadFile
        // then compresses the resulting path again.
        handleImageResult(TakePictureUtil.compressImage(path).getPath());
    }

    @Override
    public void onStart() {
        // Registers only if not already registered, because EventBus throws when the same
        // subscriber is registered twice; GrBottomEvent therefore fires only between onStart and
        // onStop.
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
     * The back photo is uploaded as sub-category "40" and the front as "3", and the local path is
     * kept for checkMustEnter; any other clicked view ignores the image.
     */
    private void handleImageResult(String path) {
        switch (clickedViewId) {
            case R.id.iv_kh_sfz_fm:
                BitmapLoader.ins().loadLocalCircleImage(path, 0, ivKhSfzFm);
                sfzFmPath = path;
                uploadFile("40", path);
                break;
            case R.id.iv_kh_sfz_zm:
                BitmapLoader.ins().loadLocalCircleImage(path, 0, ivKhSfzZm);
                sfzZmPath = path;
                uploadFile("3", path);
                break;
            default:
                break;
        }
    }

    /**
     * Sub-category "3" adds asfzFlag "1" and "40" adds "2", and any other type sends no flag.
     * overwrite "1" is sent on every upload, and CustomerInfoReloadCallback handles the reply.
     */
    private void uploadFile(String type, String filePath) {
        File file = TakePictureUtil.compressImage(filePath);
        HashMap<String, String> uuParams = new HashMap<>(16);
        uuParams.put("tableName", "lb_apply_main");
        uuParams.put("applyNo", AppPrefs.getSqbh());
        uuParams.put("categoriesCode", "FJDL101100");
        uuParams.put("subCategoriesCode", type);
        uuParams.put("noticeType", "");
        uuParams.put("aywzj", "");
        if ("3".equals(type)) {
            uuParams.put("asfzFlag", "1");
        } else if ("40".equals(type)) {
            uuParams.put("asfzFlag", "2");
        }
        uuParams.put("overwrite", "1");
        RequestHelper.uploadFile(getActivity(), "appService/file/uploadFiles", file, uuParams, new CustomerInfoReloadCallback(this));
    }

    /**
     * Does nothing for an empty phone; otherwise asks for the agreement state of role "2" on the
     * current application, and AgreementStatusCallback handles the answer.
     */
    private void loadAgreement(String phone, int action) {
        if (TextUtil.isEmpty(phone)) {
            return;
        }
        BaseRequest request = new BaseRequest();
        request.putStr("phone", phone);
        request.putStr("roleType", "2");
        request.putStr("asqbh", AppPrefs.getSqbh());
        RequestHelper.postJsonWithLoading(getActivity(),
                "appService/CustApp/queryAgreement", request, false, new AgreementStatusCallback(this));
    }

    /**
     * Lists stored files of one sub-category using the same table, application and category keys
     * as uploadFile; IdCardAidCallback receives the reply together with the type.
     */
    private void loadFiles(String type) {
        HashMap<String, String> uuParams = new HashMap<>(16);
        uuParams.put("tableName", "lb_apply_main");
        uuParams.put("applyNo", AppPrefs.getSqbh());
        uuParams.put("categoriesCode", "FJDL101100");
        uuParams.put("subCategoriesCode", type);
        uuParams.put("noticeType", "");
        uuParams.put("aywzj", "");
        RequestHelper.postFormData(getActivity(), "appService/file/listFiles", uuParams, false, new IdCardAidCallback(this, type));
    }

    /**
     * Opens the signing screen with the shared guarantor phone and the activity's customer info;
     * its result returns under request code 9990.
     */
    private void openSignAgreement() {
        ApplyMainActivity activity = ((ApplyMainActivity) getActivity());
        Intent intent = new Intent();
        intent.setClass(getActivity(), SignAgreementActivity.class);
        intent.putExtra("asjhm", ApplyMainUtils.getInstance().getGuarantorPhone());
        intent.putExtra("asTitle", "授权");
        intent.putExtra("asTips", "请让担保人签署以下协议");
        intent.putExtra("valObj", activity.getCustomerInfo());
        startActivityForResult(intent, 9990);
    }

    /**
     * Fetches one stored file by its id, and IdCardImageCallback receives the reply along with the
     * sub-category type.
     */
    final void openFile(String fileId, String type) {
        BaseRequest request = new BaseRequest();
        request.putStr("aid", fileId);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/common/newShow/file", request, false, new IdCardImageCallback(this, type));
    }

    /**
     * Converts the current application with type "applet" while showing a loading indicator;
     * TransferCustomerCallback handles the result.
     */
    final void convertCustomer() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("type", "applet");
        RequestHelper.postFormData(getActivity(),
                "appService/CustApp/convert", params, true, new TransferCustomerCallback(this));
    }
}
