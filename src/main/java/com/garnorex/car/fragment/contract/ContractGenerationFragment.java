/*
 * Shows a lease contract's data, taken from the ContractInfo passed in the fragment arguments, in
 * collapsible sections, and sends the requests that report a retail date and generate the
 * contract. initView unpacks the arguments, fills every view through fillContractInfo, attaches
 * focus listeners to the order and VIN fields, and then asks the server for a contract reminder.
 * On confirm, onViewClicked checks that the vehicle model matches the contract. It then either
 * reports the retail date or calls generateContract. Each server reply is handled by a callback
 * object built with this fragment. submitContract, requestSubmitParams, generateContract,
 * queryVehicleInfo and loadTaskId are not private, so code outside this class can call them.
 */
package com.garnorex.car.fragment.contract;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.loan.ContractActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.BankCardNameVoInfo;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 合同资料生成
 */
public class ContractGenerationFragment extends BaseFragment {
    EditText etOrderNo;
    LinearLayout llBasicInfo;
    ImageView ivBasicArrow;
    EditText etVin;
    TextView tvVehicleSeries;
    TextView tvVehicleModel;
    TextView tvVehicleGuidePrice;
    TextView tvModelGuidePrice;
    LinearLayout llCostInfo;
    ImageView ivCostArrow;
    TextView tvProductName;
    TextView tvFinanceAmount;
    TextView tvPurchasePrice;
    TextView tvApplyNo;
    TextView tvFinancingPeriod;
    TextView tvRequirement;
    TextView tvFinalPayment;
    TextView tvDownPayment;
    TextView tvMonthlyRent;
    LinearLayout llRepaymentInfo;
    ImageView ivRepaymentArrow;
    TextView tvAccountType;
    TextView tvAccountName;
    EditTextWithDel etAccountNum;
    LinearLayout llLesseeInfo;
    ImageView ivLesseeArrow;
    TextView tvLesseeName;
    TextView tvLabelId;
    TextView tvLesseeID;
    TextView tvLesseeEmail;
    TextView tvLesseePhoneNo;
    TextView tvLabelEmail;
    TextView tvLivePlace;
    TextView tvProvince;
    TextView tvCity;
    TextView tvLabelName;
    TextView tvLabelPhone;
    LinearLayout llLesseeAddress;
    TextView tvLiveAddress;
    LinearLayout llGuarantorInfo;
    ImageView ivGuarantorArrow;
    TextView tvGuarantorName;
    TextView tvGuarantorID;
    TextView tvGuarantorEmail;
    TextView tvGuarantorPhoneNo;
    TextView tvGuarantorAddress;
    LinearLayout llAccountNum;
    LinearLayout llGuarantor;
    LinearLayout llRepayment;
    TextView tvConfirm;
    /**
     * All five sections start expanded, so the first click on a header collapses that section.
     */
    private boolean basicExpanded = true;
    private boolean costExpanded = true;
    private boolean repaymentExpanded = true;
    private boolean lesseeExpanded = true;
    private boolean guarantorExpanded = true;
    private boolean canEdit;

    /**
     * Starts empty in initView and is replaced by the contract's list only when the repayment
     * section is filled; the account picker builds its choices from it.
     */
    private List<BankCardNameVoInfo> bankCardNameVos;

    ContractActivity activity;

    ContractInfo contractInfo;

    /**
     * Non-empty retailDate is one of the conditions that send the confirm button through
     * reportRetailDate instead of generateContract.
     */
    String retailDate;

    /**
     * When either of these two is empty, the confirm check skips the model comparison with the
     * contract.
     */
    String modelCode;
    String modelYear;

    /**
     * Filled by fillContractInfo: one region entry for an enterprise lessee, two for an
     * individual. It is then posted as a single list by loadLocated.
     */
    private List<LocatedRequest> locatedRequests;

    /**
     * 创建此Fragment需要传参数进来
     *
     * @param canEdit 是否可编辑
     * @return ContractGenerationFragment
     */
    public static ContractGenerationFragment newInstance(boolean canEdit, ContractInfo contractInfo) {
        // ContractInfo must be Serializable to go into the Bundle. The keys "canEdit" and
        // "contractInfo" must match the ones initView reads back.
        ContractGenerationFragment fragment = new ContractGenerationFragment();
        Bundle args = new Bundle();
        args.putBoolean("canEdit", canEdit);
        args.putSerializable("contractInfo", contractInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contract_generation;
    }

    @Override
    protected void initView() {
        // With no arguments, canEdit stays false and contractInfo stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            canEdit = bundle.getBoolean("canEdit", false);
            contractInfo = (ContractInfo) bundle.getSerializable("contractInfo");
        }

        // Both lists must exist before fillContractInfo runs, because it adds to locatedRequests
        // and may replace bankCardNameVos.
        locatedRequests = new ArrayList<>();
        bankCardNameVos = new ArrayList<>();

        // Assigned before fillContractInfo, which calls activity.isRentBelowLimit().
        activity = (ContractActivity) getActivity();

        fillContractInfo();

        etVin.setOnFocusChangeListener(new ContractFocusChangeListener(this));

        etOrderNo.setOnFocusChangeListener(new ContractFocusLostListener(this));

        // If either identifier came prefilled from the contract, both fields are locked and their
        // hints cleared. A locked VIN field also stops the confirm button from taking the
        // reportRetailDate path.
        if (!TextUtil.isEmpty(etOrderNo.getText().toString()) || !TextUtil.isEmpty(etVin.getText().toString())) {
            etOrderNo.setEnabled(false);
            etVin.setEnabled(false);
            etVin.setHint("");
            etOrderNo.setHint("");
        }
        loadContractRemind();
    }

    /**
     * 刷新中签状态
     */
    public void refreshWinStatus() {
        // Without a contract there is nothing to refresh, so no request is sent.
        if (contractInfo != null) {
            loadWinDisable();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 基本信息展开/收起
            case R.id.ll_contract_generation_basic_info_click:
                // Each header toggles its flag, swaps the arrow icon and shows or hides its body.
                // For example, with basicExpanded true, one click sets it false, shows ic_collapse
                // and makes llBasicInfo GONE. A second click restores ic_expand and VISIBLE.
                basicExpanded = !basicExpanded;
                ivBasicArrow.setBackground(basicExpanded ? BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_expand) : BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_collapse));
                llBasicInfo.setVisibility(basicExpanded ? View.VISIBLE : View.GONE);
                break;
            // 融资信息展开/收起
            case R.id.ll_contract_generation_cost_info_click:
                costExpanded = !costExpanded;
                ivCostArrow.setBackground(costExpanded ? BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_expand) : BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_collapse));
                llCostInfo.setVisibility(costExpanded ? View.VISIBLE : View.GONE);
                break;
            // 担保人信息展开/收起
            case R.id.ll_contract_generation_guarantor_info_click:
                guarantorExpanded = !guarantorExpanded;
                ivGuarantorArrow.setBackground(guarantorExpanded ? BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_expand) : BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_collapse));
                llGuarantorInfo.setVisibility(guarantorExpanded ? View.VISIBLE : View.GONE);
                break;
            // 承租人信息展开/收起
            case R.id.ll_contract_generation_lessee_info_click:
                lesseeExpanded = !lesseeExpanded;
                ivLesseeArrow.setBackground(lesseeExpanded ? BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_expand) : BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_collapse));
                llLesseeInfo.setVisibility(lesseeExpanded ? View.VISIBLE : View.GONE);
                break;
            // 还款信息展开/收起
            case R.id.ll_contract_generation_repayment_click:
                repaymentExpanded = !repaymentExpanded;
                ivRepaymentArrow.setBackground(repaymentExpanded ? BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_expand) : BaseApplication.getAppContext().getResources().getDrawable(
                        R.mipmap.ic_collapse));
                llRepaymentInfo.setVisibility(repaymentExpanded ? View.VISIBLE : View.GONE);
                break;
            // 选择还款账户
            case R.id.tv_contract_generation_account_repayment_account_name: {
                // The picker lists the current bankCardNameVos. BankAccountTypeCallback receives
                // this fragment, so the selection can be applied back to it.
                DictionaryPickerDialog dialog = new DictionaryPickerDialog(activity, "", 2,
                        toDictionaries(bankCardNameVos), new BankAccountTypeCallback(this));
                dialog.show();
                break;
            }
            // 返回
            case R.id.tv_cancel:
                activity.finish();
                break;
            // 确认
            case R.id.tv_confirm:
                // Passes when no model came back from the vehicle lookup, or when both the model
                // code and the model year match the contract; a mismatch in either is
                // rejected.
                if (TextUtil.isEmpty(modelCode) || TextUtil.isEmpty(modelYear)
                        || (modelCode.equals(contractInfo.getModelCode()) && modelYear.equals(contractInfo.getModelYear()))) {
                    // The retail date is reported only when the VIN field is still editable, a
                    // retail date is known and a VIN was typed. In every other case the contract
                    // is generated directly. For example, with contract model M1/Y1, a lookup
                    // result of M1/Y1 passes, while M1/Y2 shows the mismatch toast.
                    if (etVin.isEnabled() && !TextUtil.isEmpty(retailDate) && !TextUtil.isEmpty(etVin.getText().toString())) {
                        reportRetailDate();
                    } else {
                        generateContract();
                    }
                } else {
                    showToast("车型不一致，请重新录入VIN或重新提交申请");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 转换取款人账户
     *
     * @param bankCardNameVoInfos 转数据类型
     */
    private List<Dictionary> toDictionaries(List<BankCardNameVoInfo> bankCardNameVoInfos) {
        // Converts each bank card entry, in list order, into a Dictionary built from its getAhkrlx
        // value and its card name. An empty list gives an empty picker.
        List<Dictionary> dictionaries = new ArrayList<>();
        for (BankCardNameVoInfo infos : bankCardNameVoInfos) {
            dictionaries.add(new Dictionary(infos.getAhkrlx(), infos.getBankCardName()));
        }
        return dictionaries;
    }

    /**
     * 提交合同编辑
     *
     * @param generation 合同请求
     */
    void submitContract(BaseRequest generation) {
        // Posts the edited contract request to the contractEdit endpoint, and
        // ContractGeneratedCallback handles the reply.
        RequestHelper.postJson(getActivity(), "appService/apply/contractEdit", generation,
                new ContractGeneratedCallback(this));
    }

    /**
     * 获取合同信息提交参数
     */
    final void requestSubmitParams(String taskId) {
        // Sends only the stored application number. The taskId is not sent here; it is handed to
        // ContractRequestCallback with this fragment.
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/getContractSummitParams", params, true,
                new ContractRequestCallback(this, taskId));
    }

    /**
     * 合同生成
     */
    final void generateContract() {
        // At least one of order number or VIN is required. If both are empty, the method shows a
        // toast and stops without sending anything.
        if (TextUtil.isEmpty(etOrderNo.getText().toString()) && TextUtil.isEmpty(etVin.getText().toString())) {
            showShortToast("请输入订单号或车架号");
            return;
        }
        // A debit card number is required only while its row is visible. fillContractInfo decides
        // that visibility.
        if (llAccountNum.getVisibility() == View.VISIBLE && TextUtil.isEmpty(etAccountNum.getText().toString())) {
            showShortToast("请输入借记卡账户");
            return;
        }
        // The chosen account name is sent as a one-element list. This overwrites whatever bank
        // card names the contract held before.
        ArrayList<String> getBankCardString = new ArrayList<>();
        getBankCardString.add(tvAccountName.getText().toString());
        contractInfo.setBankCardName(getBankCardString);
        // The typed account number is copied into the contract only when its row is visible.
        // Otherwise the contract keeps its earlier value.
        if (llAccountNum.getVisibility() == View.VISIBLE) {
            contractInfo.setAhkrjjkzh(etAccountNum.getText().toString());
        }
        BaseRequest generation = new BaseRequest(contractInfo);
        // Wraps the updated contractInfo in a BaseRequest, posts it with a loading indicator, and
        // lets ContractGenerationResponseCallback handle the result.
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/generateContract", generation, true,
                new ContractGenerationResponseCallback(this));
    }

    /**
     * 录入订单号或vin获取车辆需求信息介绍
     */
    final void queryVehicleInfo() {
        if (TextUtil.isEmpty(etOrderNo.getText().toString()) && TextUtil.isEmpty(etVin.getText().toString())) {
            showShortToast("请输入订单号或者VIN号");
            return;
        }
        Map<String, String> params = new HashMap<>(16);
        // Only non-empty identifiers are sent. If the user typed both, the request carries both
        // commno and vin.
        if (!TextUtil.isEmpty(etOrderNo.getText().toString())) {
            params.put("commno", etOrderNo.getText().toString());
        }
        if (!TextUtil.isEmpty(etVin.getText().toString())) {
            params.put("vin", etVin.getText().toString());
        }
        RequestHelper.postFormData(getActivity(), "appService/CustApp/vls", params, true,
                new CarVinOrderInfoCallback(this));
    }

    /**
     * 获取合同提醒
     */
    private void loadContractRemind() {
        Map<String, String> params = new HashMap<>(16);
        // The application number from AppPrefs is sent as "asqbh". ContractGenerationErrorCallback
        // handles the reply.
        params.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getActivity(), "appService/contractSigningApp/getContractRemind", params, true,
                new ContractGenerationErrorCallback(this));
    }

    /**
     * 获取地址信息
     */
    private void loadLocated() {
        // Sends the whole region list in one post, without a loading indicator.
        RequestHelper.postList(getActivity(), "appService/CustApp/getLocated", locatedRequests, false,
                new LocatedRequestCallback(this));
    }

    /**
     * 上报零售日期
     */
    private void reportRetailDate() {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        // Sends the application number, the retail date, the contract's acllx value and the VIN
        // currently typed in the field.
        params.put("retailDate", retailDate);
        params.put("acllx", contractInfo.getAcllx());
        params.put("vin", etVin.getText().toString());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/retailReportDate", params, true,
                new ContractGenerationSuccessCallback(this));
    }

    /**
     * 获取taskId
     */
    final void loadTaskId() {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        // Asks for the task id of the stored application. ContractUrlCallback handles the reply.
        RequestHelper.postFormData(getActivity(), "appService/apply/getTaskId", params, true,
                new ContractUrlCallback(this));
    }

    /**
     * 获取某个申请是否中签
     */
    private void loadWinDisable() {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        // Asks whether the stored application won. ContractGenerationOrderCallback handles the
        // reply, and only refreshWinStatus calls this method.
        RequestHelper.postFormData(getActivity(), "appService/contractSigningApp/getWinIsDisable", params, true,
                new ContractGenerationOrderCallback(this));
    }

    @SuppressLint("SetTextI18n")
    private void fillContractInfo() {
        // These two values decide, back in initView, whether the identifier fields get locked.
        etVin.setText(contractInfo.getVin());
        etOrderNo.setText(contractInfo.getOrderId());

        //基本信息
        tvVehicleSeries.setText(contractInfo.getModel());
        tvVehicleModel.setText(contractInfo.getModelType());
        tvVehicleGuidePrice.setText(contractInfo.getPurchasePrice());
        tvModelGuidePrice.setText(contractInfo.getCarTypePrice());

        //融资
        tvApplyNo.setText(contractInfo.getApplyNo());
        tvProductName.setText(contractInfo.getProductName());
        tvPurchasePrice.setText(contractInfo.getCarTotalPrice());
        tvFinancingPeriod.setText(contractInfo.getPeriod());
        tvDownPayment.setText(contractInfo.getDownPayment());
        tvFinalPayment.setText(contractInfo.getFinalPayment());
        tvFinanceAmount.setText(contractInfo.getFinancingLimit());
        tvMonthlyRent.setText(contractInfo.getRent());
        // Turns the mortgage-free code into display text using dictionary 1000005.
        tvRequirement.setText(DataDictionaryUtils.dictionName("1000005",
                contractInfo.getMortgageFree()));

        // The repayment section is filled and shown only when the activity's isRentBelowLimit() returns
        // true; otherwise llRepayment keeps its layout visibility.
        if (activity.isRentBelowLimit()) {
            // The bank card type is shown as text from dictionary 1010009. That text also feeds
            // the account number visibility check below.
            llRepayment.setVisibility(View.VISIBLE);

            tvAccountType.setText(DataDictionaryUtils.dictionName("1010009",
                    contractInfo.getBankCard()));

            bankCardNameVos = contractInfo.getBankCardNameVo();
            // When a repayer is already set, the account number row appears only if the account
            // type text equals "企业". Otherwise the first bank card entry supplies the name, and
            // the row appears only when its type code is "2".
            if (!TextUtil.isEmpty(contractInfo.getReparer())) {
                tvAccountName.setText(StringUtil.emptyString(contractInfo.getReparer()));
                llAccountNum.setVisibility(tvAccountType.getText().toString().equals("企业") ? View.VISIBLE
                        : View.GONE);
            } else {
                tvAccountName.setText(contractInfo.getBankCardNameVo().get(0).getBankCardName());
                llAccountNum.setVisibility("2".equals(contractInfo.getBankCardNameVo().get(0).getAhkrlx()) ?
                        View.VISIBLE :
                        View.GONE);
            }
            // An akhlx of "1" hides the account number row, whichever branch above made it
            // visible.
            if ("1".equals(contractInfo.getAkhlx())) {
                llAccountNum.setVisibility(View.GONE);
            }
        }

        // A stored debit card number is restored even when the repayment section stays hidden.
        if (!TextUtil.isEmpty(contractInfo.getAhkrjjkzh())) {
            etAccountNum.setText(contractInfo.getAhkrjjkzh());
        }

        // For akhlx "1", the lessee is labelled as a person and the address row is shown. Two
        // region lookups are queued, first the registered province and city, then the residence
        // province, country and city. Any other value uses enterprise labels and queues only the
        // registered region, so both branches end by posting at least one entry.
        if ("1".equals(contractInfo.getAkhlx())) {
            tvLabelName.setText("姓名：");
            tvLabelId.setText("身份证号：");
            tvLabelEmail.setText("主承租人邮箱：");
            tvLabelPhone.setText("手机号：");
            llLesseeAddress.setVisibility(View.VISIBLE);
            tvLiveAddress.setText(contractInfo.getAddress());
            locatedRequests.add(new LocatedRequest(contractInfo.getRegisteredProvince(), "",
                    contractInfo.getRegisteredCity()));
            locatedRequests.add(new LocatedRequest(contractInfo.getProvince(), contractInfo.getCountry(),
                    contractInfo.getCity()));
            loadLocated();
            tvLesseeEmail.setText(contractInfo.getEmail());
        } else {
            tvLabelName.setText("企业名称：");
            tvLabelId.setText("统一社会信用代码：");
            tvLabelEmail.setText("企业电子邮箱：");
            tvLabelPhone.setText("企业联系人手机：");
            tvLesseeEmail.setText(contractInfo.getEmail());
            locatedRequests.add(new LocatedRequest(contractInfo.getRegisteredProvince(), "",
                    contractInfo.getRegisteredCity()));
            loadLocated();
        }

        tvLesseeName.setText(contractInfo.getName());
        tvLesseeID.setText(contractInfo.getIdCard());
        tvLesseePhoneNo.setText(contractInfo.getPhone());

        // The guarantor block appears only when a non-blank guarantor name exists; otherwise it
        // keeps its layout visibility.
        if (!StringUtil.isBlank(contractInfo.getAdbrxm())) {
            llGuarantor.setVisibility(View.VISIBLE);
            tvGuarantorName.setText(contractInfo.getAdbrxm());
            tvGuarantorID.setText(contractInfo.getAdbrsfz());
            tvGuarantorEmail.setText(contractInfo.getAdbryx());
            tvGuarantorPhoneNo.setText(contractInfo.getAdbrsj());
            tvGuarantorAddress.setText(contractInfo.getAdbrjzdz());
        }
    }

}
