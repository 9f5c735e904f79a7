/*
 * Drives a guarantor form inside the multi-step apply flow hosted by ApplyMainActivity. fillForm
 * copies a CustomerInfoBean into the bound views, turning dictionary codes into display names and
 * collecting non-empty address code triples into locatedList, which queryLocated then posts.
 * saveGuarantor reads the views back into the same bean and posts it. onViewClicked records
 * clickedViewId, and onActivityResult and showIdCardImage later read it to decide which address or
 * ID-image slot a result belongs to. Editing is gated by canEdit, AppPrefs.isProhibit and the
 * guarantor-enabled flag in ApplyMainUtils. initData must run before the form methods, because it
 * builds the lists, area beans and popup they use.
 */
package com.garnorex.car.fragment.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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
import com.garnorex.car.activity.apply.ApplyMainActivity;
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
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.utils.ApplyMainUtils;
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

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Each network reply is handled by a separate Corporate* callback object that receives this
 * fragment, so those classes read and write its package-private fields.
 */
public class CorporateGuarantorFragment extends BaseFragment {

    /**
     * ButterKnife routes clicks for the listed ids here; each branch either opens a picker whose
     * result comes back later, changes step, or toggles a section.
     */
    @OnClick({R.id.et_kh_jb_xm, R.id.et_kh_zj_hm, R.id.tv_custom_jb_left_1,
            R.id.tv_custom_jb_left_6, R.id.tv_rereshhead_save, R.id.ll_forward, R.id.tv_next_step, R.id.ll_kh_jb_info, R.id.ll_kh_jz_info,
            R.id.ll_kh_sr_info, R.id.tv_kh_jb_xb, R.id.tv_kh_jb_zj_lx, R.id.tv_kh_jb_zj_yxq, R.id.tv_kh_jb_zj_yxz,
            R.id.tv_kh_jzd, R.id.tv_kh_jz_zk, R.id.tv_kh_sr_shr_zy, R.id.tv_kh_sr_shr_zw, R.id.tv_kh_sr_dw_dz,
            R.id.tv_kh_sr_hy, R.id.tv_kh_jb_hy_zk, R.id.tv_kh_jb_xl, R.id.tv_kh_jb_sqr_gx, R.id.tv_kh_jb_gr_xz, R.id.tv_kh_jb_hj_dz, R.id.tv_transfer,
            R.id.iv_kh_sfz_zm, R.id.iv_kh_sfz_fm})
    public void onViewClicked(View view) {
        // Stored before the switch because the city dialog result (request 11115) and the photo
        // result arrive later and switch on this id to find their target field.
        clickedViewId = view.getId();
        ApplyMainActivity activity = (ApplyMainActivity) getActivity();
        switch (view.getId()) {
            case R.id.tv_next_step:
                // In editable mode the step change is left to whoever handles the posted
                // CodeFlagsHolder event; read-only mode jumps straight to step 4.
                if (canEdit) {
                    EventBus.getDefault().post(new CodeFlagsHolder(1, false, false));
                } else {
                    activity.selectStep(4);
                }

                break;
            case R.id.tv_previous_step:
                activity.selectStep(2);
                break;
            case R.id.ll_forward:
                // The confirm dialog's positive action is handled by CorporateSubmitClickListener;
                // this branch only asks.
                showConfirmDialog("是否需要转交客户？", "确认", "取消", 1, null, new CorporateSubmitClickListener(CorporateGuarantorFragment.this));
                break;
            case R.id.tv_bottom_save:
                // The flag is written by setFieldsEnabled, so saving does nothing while the form
                // is locked.
                if (!ApplyMainUtils.getInstance().isGuarantorEnabled()) {
                    return;
                }
                // Key 2 makes saveGuarantor send custFlag "0"; only key 3 sends "1".
                saveGuarantor(2);
                break;
            case R.id.iv_kh_sfz_zm:
            case R.id.iv_kh_sfz_fm:
                // Status B12 or B02 blocks changing the ID images; setFieldsEnabled also locks
                // name, phone and ID number for the same two statuses.
                if (!"B12".equals(AppPrefs.getDbRwLbStatus()) && !"B02".equals(AppPrefs.getDbRwLbStatus())) {
                    showPopup();
                }
                break;
            case R.id.ll_jbinfo:
                // The arrow is chosen from the old flag: an expanded section gets icon_jt_down and
                // is then hidden, so down marks collapsed and up marks expanded.
                ivKhJbInfo.setBackground(jbInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.icon_jt_down) : getActivity().getResources().getDrawable(R.mipmap.icon_jt_up));
                jbInfoExpanded = !jbInfoExpanded;
                llKhJbInfo.setVisibility(jbInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_jzinfo:
                ivKhJzInfo.setBackground(jzInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.icon_jt_down) : getActivity().getResources().getDrawable(R.mipmap.icon_jt_up));
                jzInfoExpanded = !jzInfoExpanded;
                llKhJzInfo.setVisibility(jzInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_srinfo:
                ivKhSrInfo.setBackground(srInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.icon_jt_down) : getActivity().getResources().getDrawable(R.mipmap.icon_jt_up));
                srInfoExpanded = !srInfoExpanded;
                llKhSrInfo.setVisibility(srInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_kh_jb_sqrgx:
                // The current display text is passed as the preselected value together with the
                // dictionary list for that code; a code absent from dictionaryMap passes null. The
                // pick is returned through CorporateGuarantorDictionaryCallback.
                showDictionaryDialog(tvKhJbSqrGx.getText().toString(), dictionaryMap.get("20230925"));
                break;
            case R.id.tv_kh_jb_grxz:
                showDictionaryDialog(tvKhJbGrXz.getText().toString(), dictionaryMap.get("2022102503"));
                break;
            case R.id.tv_kh_jb_xb:
                showDictionaryDialog(tvKhJbXb.getText().toString(), dictionaryMap.get("1000004"));
                break;
            case R.id.tv_kh_jb_zjlx:
                showDictionaryDialog(tvKhJbZjLx.getText().toString(), dictionaryMap.get("1011004"));
                break;
            case R.id.tv_kh_jb_zjyxq:
                // Both validity-date fields open the same picker, seeded with the field's current
                // text.
                showDatePicker(tvKhJbZjYxq.getText().toString());
                break;
            case R.id.tv_kh_jb_zjyxz:
                showDatePicker(tvKhJbZjYxz.getText().toString());
                break;
            case R.id.tv_kh_jb_xl:
                showDictionaryDialog(tvKhJbXl.getText().toString(), dictionaryMap.get("20230922"));
                break;
            case R.id.tv_kh_jzd:
                // The current jzArea is serialized to JSON so the dialog can open on the stored
                // selection; the result arrives in onActivityResult under request code 11115.
                CityAreaDialog.show(CorporateGuarantorFragment.this, 11115, 3, new Gson().toJson(jzArea));
                break;
            case R.id.tv_kh_jb_hjdz:
                CityAreaDialog.show(CorporateGuarantorFragment.this,
                        11115, 3, new Gson().toJson(hjArea));
                break;
            case R.id.tv_kh_jb_hyzk:
                showDictionaryDialog(tvKhJbHyZk.getText().toString(), dictionaryMap.get("20230821"));
                break;
            case R.id.tv_kh_jz_zk:
                showDictionaryDialog(tvKhJzZk.getText().toString(), dictionaryMap.get("20230906"));
                break;
            case R.id.tv_kh_sr_sqrzy:
                showDictionaryDialog(tvKhSrSqrZy.getText().toString(), dictionaryMap.get("20230905"));
                break;
            case R.id.tv_kh_sr_sqrzw:
                showDictionaryDialog(tvKhSrSqrZw.getText().toString(), dictionaryMap.get("2022102501"));
                break;
            case R.id.tv_kh_sr_dw_dz:
                CityAreaDialog.show(CorporateGuarantorFragment.this, 11115, 3, new Gson().toJson(dwArea));
                break;
            case R.id.tv_kh_sr_hy:
                showDictionaryDialog(tvKhSrHy.getText().toString(), dictionaryMap.get("1010019"));
                break;
        }
    }


    //获取用户信息
    void queryCompanyGuarantor(boolean b, int n) {
        // Sends only the stored apply number. b goes to RequestHelper.postMap unchanged, and n
        // goes to CorporateCustomerInfoCallback.
        Map<String, String> map = new HashMap<>(16);
        map.put("asqhm", AppPrefs.getSqbh());
        RequestHelper.postMap(getActivity(), "appService/CustApp/queryCompanyGuarantor", map, b, new CorporateCustomerInfoCallback(CorporateGuarantorFragment.this, n));
    }

    /**
     * Dictionary lists keyed by dictionary code, built in initData from AppPrefs.getDataKey().
     */
    private Map<String, List<Dictionary>> dictionaryMap;
    /**
     * Thirty slots, but slot 0 is never filled; initTextViews fills indices 1 to 29 and every loop
     * here starts at 1.
     */
    private TextView[] labelViews = new TextView[30];

    /**
     * 设置各字段是否可以编辑
     *
     * @param isEdit true-可以编辑 false-不可以编辑
     */
    void setFieldsEnabled(boolean isEdit) {

        // A fragment created read-only stays read-only: when canEdit is false, isEdit is forced to
        // false whatever the caller passed.
        isEdit = canEdit ? isEdit : false;
        // Starts at 1 because labelViews[0] is always null.
        for (int i = 1; i < labelViews.length; i++) {
            labelViews[i].setTextColor(isEdit ? getResources().getColor(R.color.gray_737373) : getResources().getColor(R.color.gray_b8b8b8));
        }

        // Type 0 entries are cast to TextView and all others to EditText. EditText extends
        // TextView, so etKhSrDwDh, which is registered as type 0, still casts.
        for (MustEnterBean world : mustEnterList) {
            if (world.getType() == 0) {
                ((TextView) world.getView()).setEnabled(isEdit);
                ((TextView) world.getView()).setTextColor(isEdit ?
                        getResources().getColor(R.color.gray_737373) :
                        getResources().getColor(R.color.gray_b8b8b8));
            } else {
                ((EditText) world.getView()).setEnabled(isEdit);
                ((EditText) world.getView()).setTextColor(isEdit ?
                        getResources().getColor(R.color.gray_737373) :
                        getResources().getColor(R.color.gray_b8b8b8));
            }
        }

        // Shared flag checked by the save branch of onViewClicked and by showPopup.
        ApplyMainUtils.getInstance().setGuarantorEnabled(isEdit);
        // Save and forward are hidden only when the whole fragment is read-only; a temporary lock
        // leaves them visible.
        if (!canEdit) {
            tvBottomSave.setVisibility(View.GONE);
            llForward.setVisibility(View.GONE);
        }

        // This runs after the general pass so that name, phone and ID number, with label slots 2,
        // 5 and 7, stay locked for these statuses even when isEdit is true.
        if ("B12".equals(AppPrefs.getDbRwLbStatus()) || "B02".equals(AppPrefs.getDbRwLbStatus())) {
            ViewUtils.setEditEnabled(etKhJbXm, false, true, getActivity());
            ViewUtils.setTextEnabled(labelViews[2], false, true, getActivity());
            ViewUtils.setEditEnabled(etKhJbSjHm, false, true, getActivity());
            ViewUtils.setTextEnabled(labelViews[5], false, true, getActivity());
            ViewUtils.setEditEnabled(etKhZjHm, false, true, getActivity());
            ViewUtils.setTextEnabled(labelViews[7], false, true, getActivity());
        }
    }


    /**
     * 查询转交状态
     */
    void queryConvertStatus(boolean isShow) {
        // This endpoint takes the apply number under "applyNo", while queryCompanyGuarantor uses
        // "asqhm". isShow controls the request and is also handed to the callback.
        Map<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postMap(getActivity(), "appService/CustApp/queryConvertStatus", map, isShow, new CorporateGuarantorPhoneCallback(CorporateGuarantorFragment.this, isShow));
    }

    /**
     * 转交客户
     */
    final void convertToCustomer() {
        // Returns silently unless AppPrefs.isProhibit() is true; onStop and onDestroyView set it
        // back to true.
        if (!AppPrefs.isProhibit()) return;

        Map<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("type", "applet");
        RequestHelper.postMap(getActivity(), "appService/CustApp/convert", map, true, new CorporateTransferCallback(CorporateGuarantorFragment.this));
    }

    /**
     * 按资源名取出左侧各字段标签
     */
    private void initTextViews() {
        // Labels are found by building resource names, so the layout must define
        // tv_custom_jb_left_1 through tv_custom_jb_left_29; setFieldsEnabled dereferences every
        // one of those slots.
        Resources resources = getResources();
        for (int i = 1; i < 30; i++) {
            int index = resources.getIdentifier("tv_custom_jb_left_" + i, "id", getActivity().getPackageName());
            TextView textView = (TextView) rootView.findViewById(index);
            labelViews[i] = textView;
        }

        // The ID type always starts as the default type and is locked together with its label in
        // slot 6, so the user cannot change it here.
        tvKhJbZjLx.setText("身份证");
        ViewUtils.setTextEnabled(tvKhJbZjLx, false, true, getActivity());
        ViewUtils.setTextEnabled(labelViews[6], false, true, getActivity());
    }


    /**
     * 根据aid加载图片
     */
    void loadFileImage(String aid, String Path) {
        // Looks up a stored file by aid. Path is not sent; it is passed to
        // CorporateIdImageCallback with the reply.
        BaseRequest request = new BaseRequest();
        request.putStr("aid", aid);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/common/newShow/file", request, false, new CorporateIdImageCallback(CorporateGuarantorFragment.this, Path));
    }


    //        查看已上传图片
    private void loadUploadedFiles(String subCategoriesCode) {
        // Uses the same table, category and apply number as uploadFile, so the listing returns
        // what uploads stored. showIdCardImage uses sub-category "3" for the front image and "40"
        // for the back.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("categoriesCode", "FJDL101100");
        map.put("subCategoriesCode", subCategoriesCode);
        map.put("noticeType", "");
        map.put("aywzj", "");
        RequestHelper.postMap(getActivity(), "appService/file/listFiles", map, false, new GuarantorFileCallback(CorporateGuarantorFragment.this, subCategoriesCode));
    }


    /**
     * 上传身份证图片
     */
    private void uploadFile(String subCategoriesCode, String photoPath) {
        // The given path is compressed before sending. showIdCardImage already passes the
        // compressed file from onActivityResult, so the image is compressed twice.
        File corppressFile = TakePictureUtil.compressImage(photoPath);
        HashMap<String, String> map = new HashMap<>(16);
        map.put("tableName", "lb_apply_main");
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("categoriesCode", "FJDL101100");
        map.put("subCategoriesCode", subCategoriesCode);
        map.put("noticeType", "");
        map.put("aywzj", "");

        // Example: code "3" sends asfzFlag "1" and code "40" sends "2"; any other code sends no
        // asfzFlag.
        if ("3".equals(subCategoriesCode)) {
            map.put("asfzFlag", "1");
        } else if ("40".equals(subCategoriesCode)) {
            map.put("asfzFlag", "2");
        }

        // overwrite "1" goes with every upload from this method.
        map.put("overwrite", "1");

        RequestHelper.uploadFile(getActivity(), "appService/file/uploadFiles", corppressFile, map,
                new CorporateGuarantorCustomerInfoCallback(CorporateGuarantorFragment.this));
    }


    /**
     * code is the displayed text of the field being edited and is used to preselect the current
     * entry.
     */
    private void showDictionaryDialog(String code, List<Dictionary> data) {
        // The same isProhibit guard as convertToCustomer, so no picker opens while it is false.
        if (!AppPrefs.isProhibit()) return;

        new DictionaryPickerDialog(getActivity(), code, 2, data, new CorporateGuarantorDictionaryCallback(CorporateGuarantorFragment.this)).show();
    }

    private void showDatePicker(String oldDate) {
        if (!AppPrefs.isProhibit()) return;

        // Selectable range is 1900-01-01 to 2099-12-31, opening on the field's current text; the
        // chosen date comes back through CorporateGuarantorDateSelectListener.
        new DateTimeSelector(getActivity(),
                new CorporateGuarantorDateSelectListener(CorporateGuarantorFragment.this),
                "1900-01-01 00:00:00",
                "2099-12-31 00:00:00",
                oldDate,
                true,
                false).show();
    }

    /**
     * Order matters: validateMustEnter stops at the first empty entry, so list order decides which
     * missing field is reported.
     */
    private List<MustEnterBean> mustEnterList;
    /**
     * The single bean that fillForm reads and saveGuarantor writes; picker results and the city
     * dialog write their codes into it directly.
     */
    CustomerInfoBean customerInfo;

    private ServiceTypePopup popup;

    /**
     * cameraPhotoPath is the file used for request code 100, so it must be set before the camera
     * is launched.
     */
    Uri photoUri;
    String cameraPhotoPath;
    /**
     * Set by showIdCardImage after a pick; validateMustEnter fails while either one is empty.
     */
    String frontPhotoPath;
    String backPhotoPath;

    /**
     * Province/city/area code triples gathered by fillForm and posted by queryLocated.
     */
    List<LocatedRequest> locatedList;

    /**
     * One bean per address picker. Each is serialized to seed CityAreaDialog and updated in
     * onActivityResult.
     */
    ProvinceCityBean hjArea;
    ProvinceCityBean jzArea;
    ProvinceCityBean dwArea;

    String applyNo;

    /**
     * Set to true when fillForm issues queryLocated.
     */
    boolean hasLocated = false;

    /**
     * All three sections start expanded, matching the up-arrow state in onViewClicked.
     */
    private boolean jbInfoExpanded = true;
    private boolean jzInfoExpanded = true;
    private boolean srInfoExpanded = true;

    /**
     * The last clicked view id; onActivityResult and showIdCardImage use it to route results that
     * arrive after the click.
     */
    int clickedViewId;
    private boolean canEdit;
    private int customType;

    @BindView(R.id.tv_kh_jb_sqr_gx)
    TextView tvKhJbSqrGx;
    @BindView(R.id.et_kh_jb_xm)
    EditTextWithDel etKhJbXm;
    @BindView(R.id.tv_kh_jb_gr_xz)
    TextView tvKhJbGrXz;
    @BindView(R.id.tv_kh_jb_xb)
    TextView tvKhJbXb;

    @BindView(R.id.tv_kh_jb_zj_lx)
    TextView tvKhJbZjLx;
    @BindView(R.id.et_kh_zj_hm)
    EditTextWithDel etKhZjHm;
    @BindView(R.id.ll_kh_jb_info)
    LinearLayout llKhJbInfo;
    @BindView(R.id.iv_kh_jb_info)
    ImageView ivKhJbInfo;

    @BindView(R.id.et_kh_jb_sj_hm)
    EditTextWithDel etKhJbSjHm;
    @BindView(R.id.tv_kh_jb_zj_yxq)
    TextView tvKhJbZjYxq;
    @BindView(R.id.tv_kh_jb_zj_yxz)
    TextView tvKhJbZjYxz;

    @BindView(R.id.tv_kh_jb_hj_dz)
    TextView tvKhJbHjDz;

    @BindView(R.id.tv_kh_jb_hy_zk)
    TextView tvKhJbHyZk;

    @BindView(R.id.tv_kh_jb_xl)
    TextView tvKhJbXl;

    @BindView(R.id.tv_kh_jzd)
    TextView tvKhJzd;

    @BindView(R.id.et_kh_jb_dz_yx)
    EditTextWithDel etKhJbDzYx;

    @BindView(R.id.et_kh_jb_hj_dz_xq)
    EditTextWithDel etKhJbHjDz;

    @BindView(R.id.ll_kh_jz_info)
    LinearLayout llKhJzInfo;
    @BindView(R.id.iv_kh_jz_info)
    ImageView ivKhJzInfo;
    @BindView(R.id.et_kh_jz_dz_xq)
    EditTextWithDel etKhJzDz;
    @BindView(R.id.et_kh_jzd_nx)
    EditTextWithDel etKhJzdNx;
    @BindView(R.id.tv_kh_sr_shr_zy)
    TextView tvKhSrSqrZy;
    @BindView(R.id.tv_kh_sr_shr_zw)
    TextView tvKhSrSqrZw;
    @BindView(R.id.et_kh_sr_gz_nx)
    EditTextWithDel etKhSrGzNx;
    @BindView(R.id.et_kh_sr_zgz_nx)
    EditTextWithDel etKhSrZgzNx;
    @BindView(R.id.et_kh_sr_sh_nx)
    EditTextWithDel etKhSrShNx;

    @BindView(R.id.et_kh_ss_qt_sh_nx)
    EditTextWithDel etKhSsQtShNx;

    @BindView(R.id.et_kh_sr_dw_mc)
    EditTextWithDel etKhSrDwMc;
    @BindView(R.id.et_kh_sr_dw_dh)
    EditTextWithDel etKhSrDwDh;
    @BindView(R.id.tv_kh_sr_dw_dz)
    TextView tvKhSrDwDz;
    @BindView(R.id.et_kh_sr_dw_xx_dz)
    EditTextWithDel etKhSrDwXxDz;
    @BindView(R.id.tv_kh_sr_hy)
    TextView tvKhSrHy;


    @BindView(R.id.tv_kh_jz_zk)
    TextView tvKhJzZk;


    @BindView(R.id.ll_kh_sr_info)
    LinearLayout llKhSrInfo;
    @BindView(R.id.iv_kh_sr_info)
    ImageView ivKhSrInfo;
    @BindView(R.id.ll_sfz)
    LinearLayout llSfz;
    @BindView(R.id.rl_bottom_text)
    RelativeLayout rlBottomText;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.iv_kh_sfz_zm)
    ImageView ivKhSfzZm;
    @BindView(R.id.iv_kh_sfz_fm)
    ImageView ivKhSfzFm;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;

    @BindView(R.id.ll_forward)
    LinearLayout llForward;
    @BindView(R.id.tv_rereshhead_save)
    TextView tvBottomSave;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rlRefresh;

    /**
     * checkInput refuses to pass while this is false.
     */
    boolean agreementSigned = false;


    /**
     * initData reads these arguments, falling back to canEdit true and customType 0 if they are
     * absent.
     */
    public static CorporateGuarantorFragment newInstance(boolean canEdit, int customType) {
        CorporateGuarantorFragment corporateGuarantorFragment = new CorporateGuarantorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        bundle.putInt("customType", customType);
        corporateGuarantorFragment.setArguments(bundle);
        return corporateGuarantorFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image request codes fall through the switch with realPath set; every other path
        // returns inside it.
        String realPath;
        switch (requestCode) {
            // Request 100 means a camera shot saved at cameraPhotoPath.
            case 100:
                if (resultCode != Activity.RESULT_OK) return;
                realPath = cameraPhotoPath;
                break;
            // Request 200 takes the first entry of the "select_result" list; a null or empty list
            // ends the handling.
            case 200:
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                ArrayList<String> photoList = new ArrayList<>();
                photoList = data.getStringArrayListExtra("select_result");
                if (photoList == null || photoList.size() == 0) {
                    return;
                }
                realPath = photoList.get(0);
                break;
            case 11115://修改城市
                // -1 is the value of Activity.RESULT_OK.
                if (resultCode == -1 && data != null) {
                    Dictionary provinceDictionary = (Dictionary) data.getSerializableExtra("province");
                    Dictionary cityDictionary = (Dictionary) data.getSerializableExtra("city");
                    Dictionary areaDictionary = (Dictionary) data.getSerializableExtra("area");

                    // Each branch updates three things: the shown "province/city/area" text, the
                    // area bean that reseeds the dialog, and the codes in customerInfo that
                    // saveGuarantor sends.
                    switch (clickedViewId) {
                        case R.id.tv_kh_jb_hjdz:
                            tvKhJbHjDz.setText(JsonUtil.substringString(provinceDictionary.getBrname()) + ("/") +
                                    JsonUtil.substringString(cityDictionary.getBrname()) + ("/") +
                                    JsonUtil.substringString(areaDictionary.getBrname()));

                            // Both codes and names are kept so the JSON passed to CityAreaDialog
                            // on the next click carries the full selection.
                            hjArea.setProvinceCode(provinceDictionary.getBrcode());
                            hjArea.setProvinceName(provinceDictionary.getBrname());
                            hjArea.setCityCode(cityDictionary.getBrcode());
                            hjArea.setCityName(cityDictionary.getBrname());
                            hjArea.setAreasCode(areaDictionary.getBrcode());
                            hjArea.setAreasName(areaDictionary.getBrname());

                            // Only codes go into customerInfo; fillForm later turns them back into
                            // names through queryLocated.
                            customerInfo.setAhjszsf(provinceDictionary.getBrcode());
                            customerInfo.setAhjszcs(cityDictionary.getBrcode());
                            customerInfo.setAhjszqx(areaDictionary.getBrcode());

                            break;
                        case R.id.tv_kh_jzd:
                            tvKhJzd.setText(JsonUtil.substringString(provinceDictionary.getBrname()) + ("/") +
                                    JsonUtil.substringString(cityDictionary.getBrname()) + ("/") +
                                    JsonUtil.substringString(areaDictionary.getBrname()));

                            jzArea.setProvinceCode(provinceDictionary.getBrcode());
                            jzArea.setProvinceName(provinceDictionary.getBrname());
                            jzArea.setCityCode(cityDictionary.getBrcode());
                            jzArea.setCityName(cityDictionary.getBrname());
                            jzArea.setAreasCode(areaDictionary.getBrcode());
                            jzArea.setAreasName(areaDictionary.getBrname());

                            customerInfo.setAxjzsf(provinceDictionary.getBrcode());
                            customerInfo.setAxjzcs(cityDictionary.getBrcode());
                            customerInfo.setAxjzqx(areaDictionary.getBrcode());

                            break;
                        case R.id.tv_kh_sr_dw_dz:
                            tvKhSrDwDz.setText(JsonUtil.substringString(provinceDictionary.getBrname()) + ("/") +
                                    JsonUtil.substringString(cityDictionary.getBrname()) + ("/") +
                                    JsonUtil.substringString(areaDictionary.getBrname()));

                            dwArea.setProvinceCode(provinceDictionary.getBrcode());
                            dwArea.setProvinceName(provinceDictionary.getBrname());
                            dwArea.setCityCode(cityDictionary.getBrcode());
                            dwArea.setCityName(cityDictionary.getBrname());
                            dwArea.setAreasCode(areaDictionary.getBrcode());
                            dwArea.setAreasName(areaDictionary.getBrname());

                            customerInfo.setAdwszsf(provinceDictionary.getBrcode());
                            customerInfo.setAdwszcs(cityDictionary.getBrcode());
                            customerInfo.setAdwszqx(areaDictionary.getBrcode());
                            break;
                    }
                }
                // Returning here keeps city results out of the image compression and upload code
                // below.
                return;
            default:
                return;
        }

        //压缩一下
        File compressFile = TakePictureUtil.compressImage(realPath);

        // The compressed copy's path is what gets shown, recorded and uploaded.
        showIdCardImage(compressFile.getPath());
    }

    /**
     * 正反面选择
     */
    private void showPopup() {
        // Needs both the prohibit guard and the guarantor-enabled flag.
        if (!AppPrefs.isProhibit()) return;
        if (!ApplyMainUtils.getInstance().isGuarantorEnabled()) {
            return;
        }

        //压暗界面
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the activity window to half opacity while the front/back choice popup is shown.
        lp.alpha = 0.5f;
        window.setAttributes(lp);

        // The popup's choices go to CorporatePhotoPickerListener, which was set in initData.
        popup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }

    private void showIdCardImage(String path) {

        String subCategoriesCode;
        // clickedViewId still holds the image view tapped before the picker opened; any other id
        // returns without showing or uploading.
        switch (clickedViewId) {
            case R.id.iv_kh_sfz_zm://正面
                Glide.with(getActivity()).load(path).priority(Priority.IMMEDIATE).centerCrop().into(ivKhSfzZm);
                // Recording the path is what lets validateMustEnter pass for the front image.
                frontPhotoPath = path;
                subCategoriesCode = "3";
                break;
            case R.id.iv_kh_sfz_fm://反面
                Glide.with(getActivity()).load(path).priority(Priority.IMMEDIATE).centerCrop().into(ivKhSfzFm);
                backPhotoPath = path;
                subCategoriesCode = "40";
                break;
            default:
                return;
        }

        uploadFile(subCategoriesCode, path);
    }

    /**
     * 有数据填入数据
     * 没有数据创建一个空的
     */
    public void setCustomerInfo(CustomerInfoBean cib) {
        // Replaces the shared bean and repaints every field; a null argument makes fillForm create
        // a blank bean and fill nothing.
        this.customerInfo = cib;
        fillForm();
    }

    /**
     * 用传入的证件信息回填表单
     */
    private void fillIdCardInfo(CustomerInfoBean bean) {
        // With no current bean, an empty one is created and the passed bean is not applied on this
        // call.
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
            return;
        }
        applyNo = bean.getAsqbh();
        // Each value is written both to its view and to customerInfo, so a later saveGuarantor
        // keeps it even for fields saveGuarantor does not read.
        customerInfo.setAsqbh(applyNo);

        //姓名
        etKhJbXm.setText(StringUtil.emptyString(bean.getAxm()));
        customerInfo.setAxm(bean.getAxm());

        //证件类型
        if (TextUtil.isEmpty(bean.getAzjlx())) {
            tvKhJbZjLx.setText("身份证");
            customerInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "1011004"));
        } else {
            tvKhJbZjLx.setText(DataDictionaryUtils.dictionName("1011004", bean.getAzjlx()));
            customerInfo.setAzjlx(bean.getAzjlx());
        }

        //证件号，性别按证件号推算
        etKhZjHm.setText(StringUtil.emptyString(bean.getAzjhm()));
        customerInfo.setAzjhm(bean.getAzjhm());
        // Gender is not taken from the bean: it is derived from the ID number by IdCard, and the
        // resulting label is mapped back to its dictionary value.
        tvKhJbXb.setText(IdCard.getSexMxByIdCard(bean.getAzjhm()));
        customerInfo.setAxb(DataDictionaryUtils.dictionValue(tvKhJbXb.getText().toString(), "1000004"));

        //户籍地详细地址
        etKhJbHjDz.setText(StringUtil.emptyString(bean.getAhjszdxxdz()));
        customerInfo.setAhjszdxxdz(bean.getAhjszdxxdz());

        //证件有效期
        tvKhJbZjYxq.setText(DateUtil.formatString(bean.getDbrTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        customerInfo.setDbrTermStart(bean.getDbrTermStart());
        tvKhJbZjYxz.setText(DateUtil.formatString(bean.getDbrTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
        customerInfo.setDbrTermEnd(bean.getDbrTermEnd());

        // The front image is listed when the bean already has Afrsfzhm, and the back image only
        // when both term dates are present.
        if (!TextUtil.isEmpty(customerInfo.getAfrsfzhm())) {
            loadUploadedFiles("3");
        }
        if (!TextUtil.isEmpty(customerInfo.getDbrTermStart()) && !TextUtil.isEmpty(customerInfo.getDbrTermEnd())) {
            loadUploadedFiles("40");
        }
    }

    /**
     * 根据客户情况查询代偿人是否签署过法律协议
     *
     * @param phone        查询手机号
     * @param showinfo     是否显示信息
     * @param isOpenDialog 是否开启等待框
     */
    public void queryAgreement(String phone, int showinfo, boolean isOneClick, boolean isOpenDialog) {

        // With no phone there is nothing to check, so the form is locked and no request is made.
        if (TextUtil.isEmpty(phone)) {
            setFieldsEnabled(false);
            return;
        }

        //1 法人
        String frPhone = ApplyMainUtils.getInstance().getFrPhone();
        // Example: if the phone equals ApplyMainUtils.getFrPhone(), roleType is "1"; any other
        // number gives "2".
        String roleType = phone.equals(frPhone) ? "1" : "2";
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.putStr("phone", phone);
        baseRequest.putStr("roleType", roleType);
        baseRequest.putStr("asqbh", AppPrefs.getSqbh());

        // showinfo and isOneClick are only forwarded to CorporateGuarantorAgreementCallback;
        // isOpenDialog goes to the request.
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/queryAgreement", baseRequest, isOpenDialog, new CorporateGuarantorAgreementCallback(CorporateGuarantorFragment.this, showinfo, isOneClick));
    }

    /**
     * 校验一下是否填写完整
     *
     * @param key 为3时先校验必填项；为0或2时不做格式校验
     */
    public boolean checkInput(int key) {

        // Only key 3 runs the required-field pass, and it shows a toast for the first missing
        // item.
        if (3 == key && !validateMustEnter(true)) {
            return false;
        }

        // Example: key 2 returns true here without any format check; key 1 skips the required pass
        // but still runs every check below.
        if (key == 0 || 2 == key) return true;

        if (!StringUtil.isMobileNumber(etKhJbSjHm.getText().toString())) {
            showError("手机号格式不正确");
            return false;
        }

        if (!StringUtil.isLegalId(etKhZjHm.getText().toString())) {
            showError("证件号码格式不正确");
            return false;
        }

        // Stored as soon as the ID number is well formed, even if a later check fails.
        ApplyMainUtils.getInstance().setQyDbrIdCard(etKhZjHm.getText().toString());

        if (!StringUtil.isMobileNumber(etKhSrDwDh.getText().toString())) {
            showError("所在单位电话不正确");
            return false;
        }

        //担保人联系方式和客户联系电话区分,在客户信息-基本信息-手机号//
        if (etKhJbSjHm.getText().toString().equals(ApplyMainUtils.getInstance().getLxrPhone())) {
            showError("担保人与联系人不可为同一人");
            return false;
        }

        // 法人与担保人身份校验
        boolean isLegal = "1".equals(ApplyMainUtils.getInstance().getFrAndDbr());
        if (isLegal) {// 当前选择法人
            // 1身份证号不一致  2法人身份证号为空进不来
            if (!TextUtil.isEmpty(ApplyMainUtils.getInstance().getFrIdCard()) && !etKhZjHm.getText().toString().equals(ApplyMainUtils.getInstance().getFrIdCard())) {
                showError("法人和担保人不是为同一个人");
                return false;
            }
        } else {
            // 身份证相同，是同一个人
            if (etKhZjHm.getText().toString().equals(ApplyMainUtils.getInstance().getFrIdCard())) {
                showError("法人和担保人不可为同一个人");
                return false;
            }
        }


        if (!agreementSigned) {
            showTip("请先让担保人授权协议");
            return false;
        }

        return true;
    }

    /**
     * 字段校验
     *
     * @param flag 是否提示未填写的项
     */
    public boolean validateMustEnter(boolean flag) {
        // Checks views in mustEnterList order and returns at the first empty one; flag only
        // controls whether a toast is shown.
        for (MustEnterBean mustEnterBean : mustEnterList) {
            if (mustEnterBean.getType() == 0) {
                if (TextUtil.isEmpty(((TextView) mustEnterBean.getView()).getText().toString())) {
                    if (flag) showToast("请选择担保人" + mustEnterBean.getTips());
                    return false;
                }
            } else {
                if (TextUtil.isEmpty(((EditText) mustEnterBean.getView()).getText().toString())) {
                    if (flag) showToast("请输入担保人" + mustEnterBean.getTips());
                    return false;
                }
            }
        }

        // The photo checks come after all fields, so a missing field is reported before a missing
        // photo.
        if (TextUtil.isEmpty(frontPhotoPath)) {
            if (flag) showToast("请上传担保人身份正面照");
            return false;
        }

        if (TextUtil.isEmpty(backPhotoPath)) {
            if (flag) showToast("请上传担保人身份反面照");
            return false;
        }


        return true;
    }

    /**
     * 同步对象数据
     */
    final void fillForm() {
        // Read-only mode locks the fields before anything is filled.
        if (!canEdit) {
            setFieldsEnabled(false);
        }

        // A null bean is replaced with an empty one; nothing is filled and no requests are sent.
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
        } else {
            applyNo = customerInfo.getAsqbh();
            // Cleared so that filling again does not post duplicate triples.
            if (locatedList.size() > 0) {
                locatedList.clear();
            }

            //与客户关系
            tvKhJbSqrGx.setText(DataDictionaryUtils.dictionName("20230925", customerInfo.getAysqrgx()));

            //姓名
            etKhJbXm.setText(StringUtil.emptyString(customerInfo.getAxm()));

            //个人性质
            tvKhJbGrXz.setText(DataDictionaryUtils.dictionName("2022102503", customerInfo.getAgrxz()));

            //性别
            tvKhJbXb.setText(DataDictionaryUtils.dictionName("1000004", customerInfo.getAxb()));

            //手机号
            etKhJbSjHm.setText(StringUtil.emptyString(TextUtil.isEmpty(customerInfo.getAsj()) ?
                    ApplyMainUtils.getInstance().getGuarantorPhone() :
                    customerInfo.getAsj()));

            //证件类型
            if (TextUtil.isEmpty(customerInfo.getAzjlx())) {
                tvKhJbZjLx.setText("身份证");
                customerInfo.setAzjlx(DataDictionaryUtils.dictionValue("身份证", "1011004"));
            } else {
                tvKhJbZjLx.setText(DataDictionaryUtils.dictionName("1011004", customerInfo.getAzjlx()));
            }

            //证件号
            etKhZjHm.setText(StringUtil.emptyString(customerInfo.getAzjhm()));

            //证件有效期
            tvKhJbZjYxq.setText(DateUtil.formatString(customerInfo.getDbrTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            tvKhJbZjYxz.setText(DateUtil.formatString(customerInfo.getDbrTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));

            //户籍地

            if (!TextUtil.isEmpty(customerInfo.getAhjszsf())) {
                locatedList.add(new LocatedRequest(
                        customerInfo.getAhjszsf(),
                        customerInfo.getAhjszcs(),
                        customerInfo.getAhjszqx()
                ));
            }

            //户籍地详细地址
            etKhJbHjDz.setText(StringUtil.emptyString(customerInfo.getAhjszdxxdz()));
            //婚姻状况
            tvKhJbHyZk.setText(DataDictionaryUtils.dictionName("20230821", customerInfo.getAhyzk()));
            //学历
            tvKhJbXl.setText(DataDictionaryUtils.dictionName("20230922", customerInfo.getAxl()));
            //电子邮箱
            etKhJbDzYx.setText(StringUtil.emptyString(customerInfo.getEmail()));

            //现居地省加市加区
            if (!TextUtil.isEmpty(customerInfo.getAxjzsf())) {
                locatedList.add(new LocatedRequest(
                        customerInfo.getAxjzsf(),
                        customerInfo.getAxjzcs(),
                        customerInfo.getAxjzqx()
                ));
            }
            //现居地详细地址
            etKhJzDz.setText(StringUtil.emptyString(customerInfo.getAxjzdxxdz()));
            //现居地址年限
            etKhJzdNx.setText(StringUtil.emptyString(customerInfo.getAxjzddnx()));
            //居住状况
            tvKhJzZk.setText(DataDictionaryUtils.dictionName("20230906", customerInfo.getAjzzk()));
            //申请人职业
            tvKhSrSqrZy.setText(DataDictionaryUtils.dictionName("20230905", customerInfo.getAzy()));
            //申请人职位
            tvKhSrSqrZw.setText(DataDictionaryUtils.dictionName("2022102501", customerInfo.getAdbrzw()));
            //本单位工作年限
            etKhSrGzNx.setText(StringUtil.emptyString(customerInfo.getAbgsgznx()));
            //总工作年限
            etKhSrZgzNx.setText(StringUtil.emptyString(customerInfo.getAzgznx()));
            //税后年薪
            etKhSrShNx.setText(StringUtil.emptyString(customerInfo.getFshnx()));
            //其他税后年薪
            etKhSsQtShNx.setText(StringUtil.emptyString(customerInfo.getFqtshnsr()));
            //所在单位名称
            etKhSrDwMc.setText(StringUtil.emptyString(customerInfo.getAgzdwmc()));
            //所在单位电话
            etKhSrDwDh.setText(StringUtil.emptyString(customerInfo.getAdwdh()));
            //所在单位所在地
            if (!TextUtil.isEmpty(customerInfo.getAdwszsf())) {
                locatedList.add(new LocatedRequest(
                        customerInfo.getAdwszsf(),
                        customerInfo.getAdwszcs(),
                        customerInfo.getAdwszqx()
                ));
            }
            //所在单位详细地址
            etKhSrDwXxDz.setText(StringUtil.emptyString(customerInfo.getAdwxxdz()));
            //所属行业
            tvKhSrHy.setText(DataDictionaryUtils.dictionName("1010019", customerInfo.getAdwsshydl()));

            // The lookup is posted only when at least one address code exists.
            if (locatedList.size() > 0) {
                hasLocated = true;
                queryLocated();
            }
            // This reads Azjhm, while fillIdCardInfo tests Afrsfzhm; saveGuarantor writes both
            // from the same field.
            if (!TextUtil.isEmpty(customerInfo.getAzjhm())) {
                loadUploadedFiles("3");
            }
            if (!TextUtil.isEmpty(customerInfo.getDbrTermStart()) && !TextUtil.isEmpty(customerInfo.getDbrTermEnd())) {
                loadUploadedFiles("40");
            }

            // The agreement status is always re-checked with the guarantor phone from
            // ApplyMainUtils and a loading dialog, and the callback receives showinfo 1.
            queryAgreement(ApplyMainUtils.getInstance().getGuarantorPhone(), 1, false, true);
        }
    }

    /**
     * 根据省市区编码查询地址
     */
    private void queryLocated() {
        // The whole locatedList is posted as the request body, and the reply goes to
        // CorporateGuarantorLocatedCallback.
        RequestHelper.postList(getActivity(), "appService/CustApp/getLocated", locatedList, false, new CorporateGuarantorLocatedCallback(CorporateGuarantorFragment.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_corporate_guarantor;
    }

    /**
     * 保存担保人信息
     */
    public void saveGuarantor(int key) {
        // Only text inputs are copied here; picker and address values are already in customerInfo
        // from their callbacks and onActivityResult.
        customerInfo.setAxm(etKhJbXm.getText().toString());
        customerInfo.setAsj(etKhJbSjHm.getText().toString());
        // The same ID text is saved under both Afrsfzhm and Azjhm.
        customerInfo.setAfrsfzhm(etKhZjHm.getText().toString());
        customerInfo.setAzjhm(etKhZjHm.getText().toString());
        customerInfo.setAhjszdxxdz(etKhJbHjDz.getText().toString());   //户籍地详细地址
        customerInfo.setEmail(etKhJbDzYx.getText().toString());//邮箱
        customerInfo.setAxjzdxxdz(etKhJzDz.getText().toString());   //现居地详细地址
        customerInfo.setAxjzddnx(etKhJzdNx.getText().toString());   //现居地段年限
        customerInfo.setAbgsgznx(etKhSrGzNx.getText().toString());   //本公司工作年限
        customerInfo.setAzgznx(etKhSrZgzNx.getText().toString());   //总工作年限
        // Removes the grouping commas that EditTextWithDelMoney adds; for example "120,000" is
        // saved as "120000".
        customerInfo.setFshnx(etKhSrShNx.getText().toString().replace(",", ""));   //税后年薪
        customerInfo.setFqtshnsr(etKhSsQtShNx.getText().toString().replace(",", ""));   //其他税后年薪
        customerInfo.setAgzdwmc(etKhSrDwMc.getText().toString());   //工作单位名称
        customerInfo.setAdwdh(etKhSrDwDh.getText().toString());     //单位电话
        customerInfo.setAdwxxdz(etKhSrDwXxDz.getText().toString()); //单位详细地址

        // custFlag is "1" only for key 3; every other key sends "0".
        customerInfo.setCustFlag(3 == key ? "1" : "0");

        BaseRequest request = new BaseRequest(customerInfo);
        // The key is passed to CorporateApplyCallback so the reply can be handled according to the
        // kind of save.
        RequestHelper.postJsonWithLoading(getActivity(),
                "appService/CustApp/saveCompanyGuarantor",
                request,
                true,
                new CorporateApplyCallback(CorporateGuarantorFragment.this, key));
    }

    @Override
    protected void initData() {
        customType = getArguments().getInt("customType", 0);
        canEdit = getArguments().getBoolean("canEdit", true);

        // Parses the stored dictionary JSON once; the pickers and display lookups use this map.
        this.dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());
        this.locatedList = new ArrayList<>();
        hjArea = new ProvinceCityBean();
        jzArea = new ProvinceCityBean();
        dwArea = new ProvinceCityBean();

        // Each entry pairs a view with its prompt text; type 0 gives a "please select" prompt and
        // other types a "please enter" prompt in validateMustEnter.
        mustEnterList = new ArrayList<>();
        mustEnterList.add(new MustEnterBean(0, "与申请人关系", tvKhJbSqrGx));
        mustEnterList.add(new MustEnterBean(1, "担保人姓名", etKhJbXm));
        mustEnterList.add(new MustEnterBean(0, "个人性质", tvKhJbGrXz));
        mustEnterList.add(new MustEnterBean(0, "性别", tvKhJbXb));
        mustEnterList.add(new MustEnterBean(1, "手机号", etKhJbSjHm));
        mustEnterList.add(new MustEnterBean(1, "证件号码", etKhZjHm));
        mustEnterList.add(new MustEnterBean(0, "证件有效期起", tvKhJbZjYxq));
        mustEnterList.add(new MustEnterBean(0, "证件有效期止", tvKhJbZjYxz));
        mustEnterList.add(new MustEnterBean(0, "户籍地址省/市/区", tvKhJbHjDz));
        mustEnterList.add(new MustEnterBean(1, "户籍地址详细地址", etKhJbHjDz));
        mustEnterList.add(new MustEnterBean(0, "婚姻状况", tvKhJbHyZk));
        mustEnterList.add(new MustEnterBean(0, "学历", tvKhJbXl));
        mustEnterList.add(new MustEnterBean(1, "电子邮箱", etKhJbDzYx));

        mustEnterList.add(new MustEnterBean(0, "现居地省/市/区", tvKhJzd));
        mustEnterList.add(new MustEnterBean(1, "现居地详细地址", etKhJzDz));
        mustEnterList.add(new MustEnterBean(1, "现居地址年限", etKhJzdNx));
        mustEnterList.add(new MustEnterBean(0, "居住状况", tvKhJzZk));

        mustEnterList.add(new MustEnterBean(0, "申请人职业", tvKhSrSqrZy));
        mustEnterList.add(new MustEnterBean(0, "申请人职位", tvKhSrSqrZw));
        mustEnterList.add(new MustEnterBean(1, "本单位工作年限", etKhSrGzNx));
        mustEnterList.add(new MustEnterBean(1, "总工作年限", etKhSrZgzNx));
        mustEnterList.add(new MustEnterBean(1, "税后年薪", etKhSrShNx));
        mustEnterList.add(new MustEnterBean(1, "其他税后年薪", etKhSsQtShNx));
        mustEnterList.add(new MustEnterBean(1, "所在单位名称", etKhSrDwMc));
        mustEnterList.add(new MustEnterBean(0, "所在单位电话", etKhSrDwDh));
        mustEnterList.add(new MustEnterBean(0, "单位所在地省", tvKhSrDwDz));
        mustEnterList.add(new MustEnterBean(1, "单位详细地址", etKhSrDwXxDz));
        mustEnterList.add(new MustEnterBean(0, "所属行业", tvKhSrHy));

        // Guarantees saveGuarantor has a bean even if setCustomerInfo has not been called.
        if (customerInfo == null) {
            customerInfo = new CustomerInfoBean();
        }

        // Formats the two salary fields as money, which is why saveGuarantor strips commas.
        EditTextUtil.EditTextWithDelMoney(etKhSrShNx);
        EditTextUtil.EditTextWithDelMoney(etKhSsQtShNx);
        // The popup is built once here, so showPopup depends on initData having run.
        popup = new ServiceTypePopup(getActivity());
        popup.setClickListener(new CorporatePhotoPickerListener(CorporateGuarantorFragment.this));

        // Pull-to-refresh only; load-more is off, and refreshes go to CorporateRefreshListener.
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new CorporateRefreshListener(CorporateGuarantorFragment.this));
        // Runs last and fills labelViews, which setFieldsEnabled reads.
        initTextViews();
    }

    public void setPhone(String phone) {
        // Skipped until views are bound. The agreement query goes out without a loading dialog,
        // before the phone text is set.
        if (etKhJbSjHm != null) {
            queryAgreement(phone, 1, false, false);
            etKhJbSjHm.setText(StringUtil.emptyString(phone));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared prohibit flag to true, the value the isProhibit guards require before
        // opening pickers, popups or transfers.
        AppPrefs.setProhibit(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop resets the flag the same way, so it is true again after leaving the screen.
        AppPrefs.setProhibit(true);
    }

}
