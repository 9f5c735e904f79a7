/*
 * Shows and saves the sales questionnaire step of an application flow. initData loads option
 * dictionaries from stored preferences, builds four questions and posts a query for any saved
 * answers; fillData restores those answers and then creates the adapter. The writer label picks
 * one of two modes: if it contains the sales-consultant text, the user enters a name plus a phone
 * or email and can send a message, otherwise the four questions must be answered. Clicks on the
 * bottom buttons save to saveSale or saveSaleQuestionnaire: step 2 is a draft without checks, and
 * step 3 validates first and sets the completion flags. An EventBus event shows or hides the
 * extra-info row.
 */
package com.garnorex.car.fragment.apply;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.adapter.SalesQuestionnaireAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.SalesQuestionnaireBean;
import com.garnorex.car.entity.SalesQuestionnaireSelectBean;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.entity.SaveSalesQuestionnaireBean;
import com.garnorex.car.event.BooleanHolder;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SalesQuestionnaireFragment extends BaseFragment {
    @BindView(R.id.iv_sales_xs_wq)
    ImageView ivSalesXsWq;
    @BindView(R.id.tv_sales_txr)
    TextView tvSalesTxr;
    @BindView(R.id.tv_sales_status)
    TextView tvSalesStatus;
    @BindView(R.id.rv_sales_xs_wq)
    RecyclerView rvSalesXsWq;
    @BindView(R.id.ll_xs_wj)
    LinearLayout llXsWj;
    @BindView(R.id.ll_sales_ew_xx)
    LinearLayout llSalesEwXx;
    @BindView(R.id.et_sales_ew_xx)
    EditTextWithDel etSalesEwXx;

    @BindView(R.id.et_sales_name)
    EditTextWithDel etSalesName;
    @BindView(R.id.iv_sales_xs_gw)
    ImageView ivSalesXsGw;
    @BindView(R.id.et_sales_phone)
    EditTextWithDel etSalesPhone;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_immediate)
    TextView tvImmediate;
    @BindView(R.id.ll_sales_xs_gw)
    LinearLayout llSalesXsGw;
    @BindView(R.id.ll_xs_gw_info)
    LinearLayout llXsGwInfo;

    @BindView(R.id.tv_apply_left_2)
    TextView tvApplyLeft2;

    @BindView(R.id.tv_bottom_save)
    TextView tvBottomSave;
    @BindView(R.id.rl_bottom_text)
    RelativeLayout rlBottomText;

    /**
     * True when the questionnaire section llXsWj is expanded. It is also the value handed to the
     * adapter, so it decides whether options can be ticked; fillData sets it false for a
     * sales-consultant writer.
     */
    boolean showSalesConsultant = true;
    private List<SalesQuestionnaireBean> questionnaireList;
    /**
     * One request body reused for every save and send, so fields set earlier, such as the writer
     * from initData or the picker, stay set on later posts.
     */
    SaveSalesQuestionnaireBean saveBean;
    private boolean canEdit; // 是否可以编辑
    /**
     * Tracks whether llSalesXsGw is shown; onViewClicked flips it.
     */
    private boolean showSalesGw = true;
    /**
     * Stores the editable flag under "canEdit", which initData reads back; initData needs these
     * arguments to be present.
     */
    public static SalesQuestionnaireFragment newInstance(boolean editable) {
        SalesQuestionnaireFragment fragment = new SalesQuestionnaireFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", editable);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_sales_questionnaire;
    }

    private Map<String, List<Dictionary>> dictionaryMap;
    /**
     * Besides the validation rules, this value picks the hint, the request key in sendVerifyCode
     * and whether saveStep fills phone or email. The values match those in phoneEmailOptions.
     */
    String dictType = "1";//1手机号   2邮箱
    @Override
    protected void initData() {
        // Defaults to editable when the argument is absent.
        canEdit = getArguments().getBoolean("canEdit", true);
        saveCarInfoBean = ApplyMainUtils.getInstance().getSaveCarInfoBean();
        // Each dictionary key used below must exist in the stored JSON. A missing key gives null
        // from get, and the get(0) calls for the writer list would then throw.
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());
        saveBean = new SaveSalesQuestionnaireBean();
        initLeftViews();
        questionnaireList = new ArrayList<>();
        // List order is fixed. Indices 0 to 3 are the same ones used by restoreSelections,
        // getSelectedOptions and setOne through setFour. The third argument is 0 for the two
        // questions hinted as multi-choice and 1 for the other two.
        questionnaireList.add(new SalesQuestionnaireBean("客户的进店方式为", "（可多选）", 0, dictionaryMap.get("20230717")));
        questionnaireList.add(new SalesQuestionnaireBean("客户户籍地或工作地是否在本保时捷中心所在地", "（省份为单位）", 1, dictionaryMap.get("20230718")));
        questionnaireList.add(new SalesQuestionnaireBean("客户有无以下一种或几种情形", "（可多选）", 0, dictionaryMap.get("20230720")));
        questionnaireList.add(new SalesQuestionnaireBean("是否有需要提示关注的额外客户信息或可疑迹象", "", 1, dictionaryMap.get("20230722")));
        // The first entry of the writer list is the default writer: its label is shown and its
        // value goes into saveBean.
        tvSalesTxr.setText(dictionaryMap.get("20230726").get(0).getDictLabel());
        saveBean.setWriter(dictionaryMap.get("20230726").get(0).getDictValue());
        // With no car info, no saved questionnaire is requested. Saving also needs this bean,
        // because it supplies the apply number.
        if (saveCarInfoBean != null) {
            requestQuestionnaire();
        }
        //手机号 邮箱
        phoneEmailOptions = new ArrayList<>();
        // Labels here must match leftTextViews[4] text after the colon is removed, so the picker
        // can preselect the current choice.
        phoneEmailOptions.add(new Dictionary("1", "手机号"));
        phoneEmailOptions.add(new Dictionary("2", "邮箱"));

        // The type tells setEditable how to cast the view: 0 for a TextView and 1 for an EditText.
        mustEnterList = new ArrayList<>();
        mustEnterList.add(new MustEnterBean(0, "填写人", tvSalesTxr));
        mustEnterList.add(new MustEnterBean(0, "状态", tvSalesStatus));
        mustEnterList.add(new MustEnterBean(1, "姓名", etSalesName));
        mustEnterList.add(new MustEnterBean(1, "手机号", etSalesPhone));
        mustEnterList.add(new MustEnterBean(0, "立即发送", tvImmediate));
        mustEnterList.add(new MustEnterBean(1, "额外信息", etSalesEwXx));


    }

    /**
     * Restores saved answers into the views and questions, then always builds the adapter, even
     * when selectBean is null. A writer whose label contains the sales-consultant text collapses
     * the questionnaire, shows the consultant block and leaves options disabled.
     */
    void fillData(SalesQuestionnaireSelectBean selectBean) {
        if (selectBean != null) {
            if (!TextUtil.isEmpty(selectBean.getWriter())) {
                tvSalesTxr.setText(DataDictionaryUtils.dictionName("20230726", selectBean.getWriter()));
                saveBean.setWriter(selectBean.getWriter());
            }
            // If getWriter is null, this takes the else branch even when the default label already
            // holds the consultant text.
            if (selectBean.getWriter() != null && tvSalesTxr.getText().toString().contains("销售顾问")) {
                ivSalesXsWq.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_arrow_down_red));
                showSalesConsultant = false;
            } else {
                ivSalesXsWq.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_arrow_right_red));
                showSalesConsultant = true;
            }
            llXsWj.setVisibility(showSalesConsultant ? View.VISIBLE : View.GONE);
            llXsGwInfo.setVisibility(!showSalesConsultant ? View.VISIBLE : View.GONE);
            if (!TextUtil.isEmpty(selectBean.getStatus())) {
                // Status "0" shows as incomplete; any other non-empty value shows as complete.
                tvSalesStatus.setText("0".equals(selectBean.getStatus()) ? "未完成" : "完成");
            }
            // The fields one to four map to question indices 0 to 3.
            if (selectBean.getOne() != null && selectBean.getOne().size() > 0) {
                restoreSelections(selectBean.getOne(), 0);
            }
            if (selectBean.getTwo() != null && selectBean.getTwo().size() > 0) {
                restoreSelections(selectBean.getTwo(), 1);
            }
            if (selectBean.getThree() != null && selectBean.getThree().size() > 0) {
                restoreSelections(selectBean.getThree(), 2);
            }
            if (selectBean.getFour() != null && selectBean.getFour().size() > 0) {
                restoreSelections(selectBean.getFour(), 3);
            }
            etSalesEwXx.setText(StringUtil.emptyString(selectBean.getRemark()));
            etSalesName.setText(StringUtil.emptyString(selectBean.getSaleName()));

            // A non-empty phone selects phone mode. Otherwise email mode is used, even if the
            // email is empty, and dictType becomes "2".
            if (!TextUtil.isEmpty(selectBean.getSalePhone())) {
                etSalesPhone.setText(StringUtil.emptyString(selectBean.getSalePhone()));
                etSalesPhone.setHint("请输入手机号");
                // Index 4 of leftTextViews is the contact-type label that the tv_sales_left picker
                // also reads.
                leftTextViews[4].setText(phoneEmailOptions.get(0).getDictLabel());
                dictType = phoneEmailOptions.get(0).getDictValue();
            } else {
                etSalesPhone.setText(StringUtil.emptyString(selectBean.getSaleEmail()));
                etSalesPhone.setHint("请输入邮箱");
                leftTextViews[4].setText(phoneEmailOptions.get(1).getDictLabel());
                dictType = phoneEmailOptions.get(1).getDictValue();
            }
        }
        questionnaireAdapter = new SalesQuestionnaireAdapter(getActivity(), questionnaireList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Options can be ticked only when the page is editable and the questionnaire is expanded
        // at this moment.
        questionnaireAdapter.setOptionEnabled(canEdit ? showSalesConsultant : false);
        rvSalesXsWq.setLayoutManager(layoutManager);
        rvSalesXsWq.setAdapter(questionnaireAdapter);
        // Runs after the saved values are filled in, so disabled fields still show them.
        setEditable(canEdit);
    }

    /**
     * Only the first list element is read and split on commas. For example, ["1,3"] marks the
     * options whose values are "1" and "3"; values with no match are ignored. Any exception is
     * swallowed, so the selection can be left partial.
     */
    private void restoreSelections(List<String> values, int index) {
        if (values == null || values.size() == 0) {
            return;
        }
        try {
            String[] options = values.get(0).toString().split(",");
            for (String option : options) {
                for (int k = 0; k < questionnaireList.get(index).getOptionBeanList().size(); k++) {
                    Dictionary dictionary = questionnaireList.get(index).getOptionBeanList().get(k);
                    if (option.equals(dictionary.getDictValue())) {
                        dictionary.setSelect(true);
                        questionnaireList.get(index).getOptionBeanList().set(k, dictionary);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * 校验填写内容
     */
    private boolean validateInput(boolean showToast) {

        if (questionnaireAdapter != null) {
            questionnaireList = questionnaireAdapter.getQuestions();
        }
        if (TextUtil.isEmpty(tvSalesTxr.getText().toString())) {
            if (showToast)
                showToast("请选择填写人");
            return false;
        }
        if (tvSalesTxr.getText().toString().contains("销售顾问")) {
            if (TextUtil.isEmpty(etSalesName.getText().toString())) {
                if (showToast)
                    showToast("请输入姓名");
                return false;
            }
            if ("1".equals(dictType)) {
                if (TextUtil.isEmpty(etSalesPhone.getText().toString())) {
                    if (showToast)
                        showToast("请输入手机号");
                    return false;
                }
                if (!StringUtil.isMobileNumber(etSalesPhone.getText().toString())) {
                    if (showToast)
                        showToast("手机号格式不正确");
                    return false;
                }
            } else {
                if (TextUtil.isEmpty(etSalesPhone.getText().toString())) {
                    if (showToast)
                        showToast("请输入正确的电子邮箱");
                    return false;
                }
                if (!StringUtil.isEmailAddress(etSalesPhone.getText().toString())) {
                    if (showToast)
                        showToast("请输入正确的电子邮箱");
                    return false;
                }
            }
        } else {
            if (getSelectedOptions(0).size() == 0) {
                if (showToast)
                    showTipToast("请完成销售问卷填写");
                return false;
            }
            if (getSelectedOptions(1).size() == 0) {
                if (showToast)
                    showTipToast("请完成销售问卷填写");
                return false;
            }
            if (getSelectedOptions(2).size() == 0) {
                if (showToast)
                    showTipToast("请完成销售问卷填写");
                return false;
            }
            if (getSelectedOptions(3).size() == 0) {
                if (showToast)
                    showTipToast("请完成销售问卷填写");
                return false;
            }

            // This row's visibility is set by the SalesQuestionnaire event handler, so the extra
            // text is required only while that row is shown.
            if (llSalesEwXx.getVisibility() == View.VISIBLE) {
                if (TextUtil.isEmpty(etSalesEwXx.getText().toString())) {
                    if (showToast)
                        showTipToast("请输入需要关注的额外内容");
                    return false;
                }
            }
        }


        return true;
    }

    /**
     * 获取选中值数组
     */
    private List<String> getSelectedOptions(int index) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < questionnaireList.get(index).getOptionBeanList().size(); i++) {
            Dictionary dictionary = questionnaireList.get(index).getOptionBeanList().get(i);
            if (dictionary.isSelect()) {
                list.add(dictionary.getDictValue());
            }
        }
        return list;

    }

    /**
     * Handles clicks for the fragment's views by switching on the view id.
     */
    public void onViewClicked(View view) {
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.ll_xs_wq_info:
                if (showSalesGw) {
                    ivSalesXsGw.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_arrow_down_red));
                } else {
                    ivSalesXsGw.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_arrow_right_red));
                }
                showSalesGw = !showSalesGw;
                llSalesXsGw.setVisibility(showSalesGw ? View.VISIBLE : View.GONE);
                break;
            // Expands or collapses the questionnaire section only. The adapter's option-enabled
            // flag is set in fillData, not here.
            case R.id.ll_sales_xs_wq:
                if (showSalesConsultant) {
                    ivSalesXsWq.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_arrow_down_red));
                } else {
                    ivSalesXsWq.setBackground(getActivity().getResources().getDrawable(R.mipmap.icon_arrow_right_red));
                }
                showSalesConsultant = !showSalesConsultant;
                llXsWj.setVisibility(showSalesConsultant ? View.VISIBLE : View.GONE);
                break;
            // While the consultant block is visible, this saves the consultant details as a draft;
            // otherwise it saves the questionnaire draft. Neither path validates.
            case R.id.tv_bottom_save:

                if (llXsGwInfo.getVisibility() == View.VISIBLE) {
                    saveStep(2);
                    return;
                }
                saveQuestionnaireStep(2);
                break;
            case R.id.tv_previous_step:
                ((ApplyMainActivity) getActivity()).selectStep(1);
                break;
            case R.id.tv_immediate:
                sendVerifyCode();
                break;
            case R.id.tv_next_step:
                // In read-only mode it moves to step 3 without saving.
                if (canEdit) {
                    if (llXsGwInfo.getVisibility() == View.VISIBLE) {

                        saveStep(3);
                        return;
                    }
                    saveQuestionnaireStep(3);
                } else {
                    ((ApplyMainActivity) getActivity()).selectStep(3);
                }
                break;
            case R.id.tv_sales_txr: // 填写人
                // Opens a picker over the writer dictionary with the current label preselected;
                // SalesDictionaryCallback receives the choice.
                DictionaryPickerDialog salesDialog = new DictionaryPickerDialog(getActivity(), tvSalesTxr.getText().toString(), 2, dictionaryMap.get("20230726"), new SalesDictionaryCallback(this));
                salesDialog.show();
                break;
            case R.id.tv_sales_left: // 手机号 邮箱
                // Removes the full-width colon so the label text can match an option label.
                DictionaryPickerDialog contactTypeDialog = new DictionaryPickerDialog(getActivity(), leftTextViews[4].getText().toString().replace("：", ""), 2, phoneEmailOptions, new ContactTypeDictionaryCallback(this));
                contactTypeDialog.show();
                break;
        }
    }

    /**
     * Shows the extra-info row when the posted flag is true. It runs on the main thread and only
     * while the fragment is registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SalesQuestionnaire(BooleanHolder selectedDict) {
        llSalesEwXx.setVisibility(selectedDict.flag ? View.VISIBLE : View.GONE);
    }


    /**
     * 方法描述：注册EventBus
     */
    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if a subscriber registers twice, so registration is checked first.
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

    public void checkSelectBean() {
        if (selectBean == null) {
        }
    }

    private int clickedViewId;
    /**
     * Slot 0 is never filled. Slots 1 to 6 are looked up by initLeftViews from the ids tv_left_1
     * to tv_left_6.
     */
    TextView[] leftTextViews = new TextView[7];
    SalesQuestionnaireSelectBean selectBean;
    private SaveCarInfoBean saveCarInfoBean;
    /**
     * Posts the stored apply number as form data; SalesQuestionnaireSelectCallback handles the
     * reply.
     */
    final void requestQuestionnaire() {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/querySaleQuestionnaire", params, true, new SalesQuestionnaireSelectCallback(this));
    }
    /**
     * Checks the name, then checks the contact as a phone or email according to dictType. It then
     * posts the apply number, name, contact and current writer to sendSms.
     */
    private void sendVerifyCode() {
        if (TextUtil.isEmpty(etSalesName.getText().toString())) {
            showToast("请输入姓名");
            return;
        }
        if ("1".equals(dictType)) {
            if (TextUtil.isEmpty(etSalesPhone.getText().toString())) {
                showTipToast("请输入手机号");
                return;
            }
            if (!StringUtil.isMobileNumber(etSalesPhone.getText().toString())) {
                showTipToast("手机号格式不正确");
                return;
            }
        } else {
            if (TextUtil.isEmpty(etSalesPhone.getText().toString())) {
                showTipToast("请输入邮箱");
                return;
            }
            if (!StringUtil.isEmailAddress(etSalesPhone.getText().toString())) {
                showTipToast("请输入正确的电子邮箱");
                return;
            }
        }
        BaseRequest params = new BaseRequest();
        params.putStr("applyNo", AppPrefs.getSqbh());
        params.putStr("name", etSalesName.getText().toString());
        // The key depends on dictType, while the value is the text of the same field either way.
        params.putStr("1".equals(dictType) ? "phone" : "email", "1".equals(dictType) ? etSalesPhone.getText().toString() : etSalesPhone.getText().toString());
        params.putStr("writer", saveBean.getWriter());
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/sendSms", params, true, new QuestionnaireSendCallback(this));
    }
    private void initLeftViews() {
        Resources r = getResources();
        // Resolves ids by name at runtime, so rootView must already be inflated when initData
        // calls this.
        for (int i = 1; i < 7; i++) {
            int leftId = r.getIdentifier("tv_left_" + i, "id", getActivity().getPackageName());
            TextView textView = this.rootView.findViewById(leftId);
            leftTextViews[i] = textView;
        }
    }
    private List<MustEnterBean> mustEnterList;
    /**
     * Returns at once when the fragment is editable. fillData passes canEdit, so the body runs
     * only in read-only mode: it greys the labels, disables every field in mustEnterList and hides
     * the save button.
     */
    private void setEditable(boolean editable) {
        if (canEdit) {
            return;
        }
        for (int i = 1; i < 7; i++) {
            leftTextViews[i].setTextColor(editable ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.text_color_tips));
        }

        for (MustEnterBean mustEnterBean : mustEnterList
        ) {
            if (mustEnterBean.getType() == 0) {
                TextView textView = (TextView) mustEnterBean.getView();
                textView.setEnabled(editable);
                textView.setTextColor(editable ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.text_color_tips));
            } else {
                EditText editText = (EditText) mustEnterBean.getView();
                editText.setEnabled(editable);
                editText.setTextColor(editable ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.text_color_tips));
            }

        }


        tvBottomSave.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the consultant details to saveSale. Step 3 validates first, then sets saveFlag true
     * and QuestionnaireFalg2 to "1"; any other step saves as a draft with "0". Only the phone or
     * the email field is set, depending on dictType.
     */
    public void saveStep(int step) {
        if (3 == step) {
            if (!validateInput(true)) {
                return;
            }
        }

        // Needs the saveCarInfoBean that initData loaded.
        saveBean.setApplyNo(saveCarInfoBean.getAsqbh());
        saveBean.setName(etSalesName.getText().toString());
        if ("1".equals(dictType)) {
            saveBean.setPhone(etSalesPhone.getText().toString());
        } else {
            saveBean.setEmail(etSalesPhone.getText().toString());
        }
        saveBean.setCustNextFlag("1");
        saveBean.setSaveFlag(3 == step);
        if (3 == step) {
            saveBean.setQuestionnaireFalg2("1");
        } else {
            saveBean.setQuestionnaireFalg2("0");
        }
        BaseRequest params = new BaseRequest(saveBean);

        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/saveSale", params, true, new SalesQuestionnaireSaveCallback2(this, step));
    }

    /**
     * 保存问卷
     */

    public void saveQuestionnaireStep(int step) {

        // When the consultant block is visible, the work is handed to saveStep.
        if (llXsGwInfo.getVisibility() == View.VISIBLE) {
            saveStep(step);
            return;
        }

        if (3 == step) {
            if (!validateInput(true)) {
                return;
            }
        }

        saveBean.setApplyNo(saveCarInfoBean.getAsqbh());
        saveBean.setRemark(etSalesEwXx.getText().toString());


        // A consultant writer sends name and phone field text; any other writer sends the four
        // lists of ticked values.
        if (tvSalesTxr.getText().toString().contains("销售顾问")) {
            saveBean.setSaleName(etSalesName.getText().toString());
            saveBean.setSalePhone(etSalesPhone.getText().toString());
        } else {
            saveBean.setOne(getSelectedOptions(0));
            saveBean.setTwo(getSelectedOptions(1));
            saveBean.setThree(getSelectedOptions(2));
            saveBean.setFour(getSelectedOptions(3));
        }
        saveBean.setCustNextFlag("1");
        saveBean.setSaveFlag(3 == step);
        // This flag belongs to the questionnaire endpoint, and saveStep sets QuestionnaireFalg2
        // for the consultant endpoint. In both, "1" marks a final step-3 save.
        if (3 == step) {
            saveBean.setQuestionnaireFalg1("1");
        } else {
            saveBean.setQuestionnaireFalg1("0");
        }
        BaseRequest params = new BaseRequest(saveBean);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/saveSaleQuestionnaire", params, true, new SalesQuestionnaireSaveCallback(this, step));

    }

    /**
     * Stays null until fillData runs, which is why validateInput checks it before reading
     * questions.
     */
    SalesQuestionnaireAdapter questionnaireAdapter;
    private List<Dictionary> phoneEmailOptions;
}
