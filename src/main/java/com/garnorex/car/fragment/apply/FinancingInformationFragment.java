/*
 * Drives the financing step of an application: the product, the down-payment and final-payment
 * ratios, the term, the cost figures and the repayment schedule. initView wires the views and
 * adapters. When car info exists, it starts loadCostBean, which fetches the financing items and
 * then calls calculateCost. In parallel, loadProductApp fetches the product list and then fills
 * the form from costBean through fillFromCostBean, which does nothing if the cost record has not
 * arrived yet. Seekbar, text and picker edits are checked against ranges from loadProductParams,
 * mutate the shared costBean and post it to calculateCost, whose reply replaces costBean and
 * reloads the schedule. Save and next-step both go through submitCost.
 */
package com.garnorex.car.fragment.apply;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.TypeReference;
import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.adapter.FinancingTermAdapter;
import com.garnorex.car.adapter.RepaymentScheduleAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.entity.FinancingPeriodBean;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.entity.ProductParamBean;
import com.garnorex.car.entity.RepaymentScheduleBean;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.http.OnRequestListener;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.CostCalRequest;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.EditTextUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.FinancingInfoSeekbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on BaseFragment for rootView, showToast and the getLayoutId/initView lifecycle hooks it
 * overrides.
 */
public class FinancingInformationFragment extends BaseFragment {


    /**
     * Id of the most recent view passed to onViewClicked, stored before the switch dispatches on
     * it.
     */
    private int clickedViewId;
    /**
     * Label views indexed by the number in their tv_left_N id; findLeftTextViews fills slots 1 to
     * 14 and leaves slot 0 unset.
     */
    private TextView[] leftTextViews = new TextView[15];

    /**
     * canEdit travels in the argument bundle so that initView can read it back; initView falls
     * back to true if the key is absent.
     */
    public static FinancingInformationFragment newInstance(boolean canEdit) {
        FinancingInformationFragment fragment = new FinancingInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit",canEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Selected labels get the light grey c_FFB8B8B8 and unselected ones the dark c_FF333333;
     * viewId indexes leftTextViews directly, not a resource id.
     */
    private void setLeftTextColor(int viewId, boolean selected) {
        leftTextViews[viewId].setTextColor(selected ? getResources().getColor(R.color.c_FFB8B8B8) : getResources().getColor(R.color.c_FF333333));
    }

    /**
     * Same colour rule as setLeftTextColor, plus the enabled flag, applied to the given view.
     */
    private void setViewState(TextView view, boolean enabled, boolean selected) {
        view.setEnabled(enabled);
        view.setTextColor(selected ? getResources().getColor(R.color.c_FFB8B8B8) : getResources().getColor(R.color.c_FF333333));
    }

    RelativeLayout rlBottomText;
    TextView tvBottomSave;
    TextView tvNextStep, tvPreviousStep;
    TextView tvRzCpName;
    EditTextWithDel evRzSfBl;
    FinancingInfoSeekbar fvRzSfBl;
    EditTextWithDel etRzSfBl;

    TextView tvRzWkBl;
    FinancingInfoSeekbar fvRzWkBl;
    EditTextWithDel etRzWkBl;

    TextView tvRzQx;
    RecyclerView rvRzQx;
    TextView etRzKhRze;
    TextView etRzYgJe;
    TextView tvRzTx;

    TextView tvRzGcMd;
    TextView tvRzCzDbCp;
    LinearLayout llRzHyLcs;
    TextView etRzHyLcs;
    TextView etRzDkLl, etRzJsLl;

    ImageView ivProductInfoArrowTop, ivRepaymentScheduleArrowTop;
    LinearLayout llProductInfoCarInfo, llRzSchedule, llSfbj;
    RecyclerView rvRepaymentSchedule;
    /**
     * Starts true so the product section is shown; each llProductInfo click flips it and sets the
     * arrow and visibility to match.
     */
    private boolean productInfoExpanded = true;
    private boolean repaymentExpanded = true;

    /**
     * repaymentList is the adapter's backing list; loadRepaySchedule clears and refills it in
     * place so the adapter keeps the same reference.
     */
    RepaymentScheduleAdapter repaymentAdapter;
    List<RepaymentScheduleBean> repaymentList;

    /**
     * termList backs the horizontal term picker; FinancingPeriodSelectListener receives this
     * fragment to react to picks.
     */
    FinancingTermAdapter termAdapter;
    List<FinancingPeriodBean> termList;

    SaveCarInfoBean saveCarInfo;
    /**
     * Vehicle price from the car info, passed through addComma and then stripped of commas; null
     * when there is no car info.
     */
    String vehiclePrice;
    /**
     * Code of the entry picked from dictionary 1010100; calculateCost copies it into costBean as
     * zlytValue on every request.
     */
    String layoutValue;
    /**
     * Taken from costBean.getZlyt and handed to toRemoveList to filter the options of the
     * dictionary 1010100 picker.
     */
    String productLayout;
    /**
     * Two-element [min, max] arrays of integer strings from loadProductParams; both stay null
     * until that reply arrives, and checkRatio returns false for them until then.
     */
    String[] firstRatioRange;
    String[] lastRatioRange;
    /**
     * Copied from costBean.getArzqx each time a saved record is filled in.
     */
    String residualRate;

    /**
     * Parsed once in initView from the dictionary JSON in prefs, keyed by dictionary code such as
     * 1010100 or 20230511.
     */
    private Map<String, List<Dictionary>> dictionaryMap;
    /**
     * Product list from getProductApp; besides feeding the product picker, refreshCarInfo treats
     * it as the sign that the first load finished.
     */
    List<Dictionary> dictionaries;
    /**
     * Rebuilt from the saved record in fillFromCostBean or set by the product picker;
     * saveProductInfo reads its id.
     */
    Dictionary selectedProduct;
    /**
     * Every read in this class checks it for null before use.
     */
    FinancingPeriodBean selectedTerm;
    /**
     * Snapshot of costBean taken only when loadCostBean runs with isReload set.
     */
    GetCostBean savedCostBean;

    /**
     * Sent with every cost request; null until loadFinancingItems gets a reply.
     */
    List<FinancingItemBean> financingItems;
    /**
     * Working cost record: edits mutate it before sending, and it is replaced whole by
     * loadCostBean and by each successful calculateCost reply.
     */
    GetCostBean costBean;

    boolean canEdit;

    /**
     * Holds the flag string from the last saveProductInfo reply.
     */
    String saveProductResult;
    /** MD5 of the last loaded plan list, used to notice that the plans changed. */
    String pendingText;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_financing_information;
    }

    @Override
    protected void initView() {
        // Requires the argument bundle set by newInstance; without arguments this call throws
        // before any view is set up.
        canEdit = getArguments().getBoolean("canEdit", true);



        // Labels must be looked up before updateViewState runs, because that method indexes
        // leftTextViews.
        findLeftTextViews();
        bindSeekbarListeners();
        tvRzCzDbCp.setOnClickListener(this::onViewClicked);

        // Both dictionary pickers in onViewClicked read their options from this map.
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDictionaryJson());

        // Adapters are attached before any request is sent, because replies write into termList
        // and repaymentList.
        termList = new ArrayList<>();
        termAdapter = new FinancingTermAdapter(getActivity(), termList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRzQx.setLayoutManager(linearLayoutManager);
        rvRzQx.setAdapter(termAdapter);
        termAdapter.setListener(new FinancingPeriodSelectListener(this));
        repaymentList = new ArrayList<>();
        repaymentAdapter = new RepaymentScheduleAdapter(getActivity(), repaymentList, 0);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvRepaymentSchedule.setLayoutManager(linearLayoutManager2);
        rvRepaymentSchedule.setAdapter(repaymentAdapter);

        saveCarInfo = ApplyMainUtils.getInstance().getSaveCarInfoBean();
        // Read from the car-info singleton; if it is null, the cost and product loads below are
        // skipped.
        vehiclePrice = saveCarInfo == null ? null : StringUtil.addComma(saveCarInfo.getClzj()).replace(",", "");

        // The llSfbj row is shown only in edit mode.
        llSfbj.setVisibility(canEdit ? View.VISIBLE : View.GONE);

        // The down-payment amount and ratio fields start disabled, so their values come from the
        // seekbar and cost replies rather than typing.
        evRzSfBl.setEnabled(false);
        etRzSfBl.setEnabled(false);
        EditTextUtil.EditTextWithDelMoneyZs(evRzSfBl);
        // On focus the commas are removed for editing; on blur the amount is rounded to two
        // decimals and, if it is not empty, the cost is recalculated.
        evRzSfBl.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                evRzSfBl.setText(StringUtil.isEmpty(evRzSfBl.getText().toString()) ? "" : evRzSfBl.getText().toString().replace(",", ""));
            } else {
                //保留两位小数
                evRzSfBl.setText(StringUtil.keepTwoDecimalPlaces(evRzSfBl.getText().toString().replace(",", "")));
                //计算首付比例
                if (!StringUtil.isEmpty(evRzSfBl.getText().toString())) {
                    calculateCost(3);
                }
            }
        });

        if (saveCarInfo != null) {
            // Chain: cost record, then financing items, then calculateCost(0), which refreshes
            // costBean and the schedule.
            loadCostBean(false, true);
        }

        // Fills the form from costBean once the product list arrives, if costBean has been loaded
        // by then.
        loadProductApp(false);
    }

    /**
     * Does nothing until both the cost record and the product list have loaded; it then re-reads
     * the car info and refreshes only the product list, leaving the form as it is.
     */
    public void refreshCarInfo() {
        if (costBean == null || dictionaries == null) {
            return;
        }
        System.out.println("判断车辆类型是否发生改动");
        saveCarInfo = ApplyMainUtils.getInstance().getSaveCarInfoBean();
        loadProductApp(true);
    }

    /**
     * Posts the application and car identifiers. A flag of "1" stores pdtList; any other flag
     * shows msg and keeps the old list. With isOnlyRequestPdtList set, it stops after storing the
     * list; otherwise it goes on to fillFromCostBean.
     */
    private void loadProductApp(boolean isOnlyRequestPdtList) {
        if (saveCarInfo == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>(16);
        param.put("asqlx", AppPrefs.getApplicationType());
        param.put("asqbh", AppPrefs.getApplyNo());
        param.put("Modelcode", saveCarInfo.getModelcode());
        param.put("commno", StringUtil.emptyString(saveCarInfo.getCommno()));
        param.put("acjh", StringUtil.emptyString(saveCarInfo.getAcjh()));
        param.put("acxi", saveCarInfo.getAcxi());
        param.put("acllx", saveCarInfo.getAcllx());
        param.put("acx", saveCarInfo.getAcx());
        param.put("modelYear", saveCarInfo.getModelYear());
        // "save" when the car info has no application number yet, "upd" otherwise.
        param.put("saveFlag", TextUtil.isEmpty(saveCarInfo.getAsqbh()) ? "save" : "upd");
        param.put("type", "1");
        param.put("applicationType", AppPrefs.getApplicationType());
        param.put("isGuarantorRegistered", TextUtil.isEmpty(saveCarInfo.getIsGuarantorRegistered()) ? "" : saveCarInfo.getIsGuarantorRegistered());

        RequestHelper.postFormData(getActivity(), "appService/CustApp/getProductApp", param, true, new OnRequestListener() {

            @Override
            public void success(Object object) {

                JSONObject jsonObject = JSON.parseObject(object.toString());
                if ("1".equals(jsonObject.getString("flag"))) {
                    dictionaries = jsonObject.getList("pdtList", Dictionary.class);
                } else {
                    showToast(jsonObject.getString("msg"));
                    return;
                }
                if (isOnlyRequestPdtList) {
                    return;
                }
                fillFromCostBean();
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }
    /**
     * Equal bounds mean a fixed ratio: ["20","20"] sets progress to 20 and locks the bar, while
     * ["10","50"] only re-enables it and leaves the progress as it was.
     */
    void updateSeekbar(String[] ratios, FinancingInfoSeekbar seekbar) {
        if (ratios[0].equals(ratios[1])) {
            seekbar.setProgress(StringUtil.isDoubleReturnInt(ratios[0]));
            seekbar.setEnabled(false);
        } else {
            seekbar.setEnabled(true);
        }
    }

    /**
     * Returns false without a toast for a null or empty range. An out-of-range value shows a toast
     * naming the field: caseType 1 is the down payment and any other value is the final payment.
     * With switchFlag set, it writes the ratio into costBean and recalculates with case 4.
     * Example: range ["10","50"] and value 60 show the 10-50 toast and return false.
     */
    final boolean checkRatio(String[] ratios, int intValue, int caseType, boolean switchFlag) {
        if (ratios==null || ratios.length==0) {
            return false;
        }
        // Integer.valueOf needs whole-number strings; a bound such as "12.5" throws
        // NumberFormatException here.
        int min = Integer.valueOf(ratios[0]);
        int max = Integer.valueOf(ratios[1]);


        //比例超出可选范围
        if (intValue < min || intValue > max) {

            String message = "";

            if (caseType == 1) {
                message = "首付比例";
            } else {
                message = "尾付比例";
            }
            showToast(message + "请选择在" + min + "-" + max + "之间");
            return false;
        }

        // Only the down-payment case also sets agdzlx to "1" before storing its ratio.
        switch (caseType) {
            case 1:
                int seekBarValue = StringUtil.isDoubleReturnInt(etRzWkBl.getText().toString());
                if (switchFlag) {
                    costBean.setAgdzlx("1");
                    costBean.setFsfbl(intValue);
                }
                break;
            default:
                int residueValue = StringUtil.isDoubleReturnInt(etRzSfBl.getText().toString());
                if (switchFlag) {
                    costBean.setFwfbl(intValue);
                }
                break;
        }
        if (switchFlag) {
            calculateCost(4);
        }
        return true;
    }

    /**
     * Type 3 is the next-step path: it also requires the usage and the pledge choice, sends
     * costFlag "1", and on success reloads the cost record without recalculating and moves the
     * activity to step 2. Other types send "0" and only show a toast.
     */
    private void submitCost(int type) {

        if (TextUtil.isEmpty(tvRzCpName.getText().toString())) {
            showToast("请先选择产品名称");
            return;
        }

        if (3 == type && !checkRequiredFields()) {
            return;
        }

        CostCalRequest costModel = new CostCalRequest();
        costModel.setCostNextFlag("1");
        costModel.setAgdzlx(costBean.getAgdzlx());
        costModel.setFinancingItems(financingItems);
        // costFlag is set on costBean first, then copied to the request, so both carry the same
        // value.
        costBean.setCostFlag(3 == type ? "1" : "0");
        costModel.setScb(costBean);
        costModel.setCostFlag(costBean.getCostFlag());

        BaseRequest costCalRequest = new BaseRequest(costModel);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/apply/saveCost", costCalRequest, true, new OnRequestListener() {
            @Override
            public void success(Object object) {
                if (3 == type) {
                    loadCostBean(false, false);
                    ((ApplyMainActivity) getActivity()).selectStep(2);
                } else {
                    showToast("保存成功");
                }
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }

    /**
     * 检查关键字段是否已填
     */
    private boolean checkRequiredFields() {
        // Checked in order, so only the first empty field gets a toast.
        if (TextUtil.isEmpty(tvRzGcMd.getText().toString())) {
            showToast("请选择租赁用途");
            return false;
        }
        if (TextUtil.isEmpty(tvRzCzDbCp.getText().toString())) {
            showToast("请选择是否为残值承诺产品");
            return false;
        }

        return true;
    }

    /**
     * Replaces financingItems with the reply's data list; with isToCost set, it then runs
     * calculateCost(0) so the cost uses the fresh items.
     */
    void loadFinancingItems(boolean isToCost) {
        HashMap<String, String> param = new HashMap<>(16);
        param.put("applyNo", AppPrefs.getApplyNo());
        RequestHelper.postFormData(getActivity(), "appService/apply/financingItems", param, true, new OnRequestListener() {
            @Override
            public void success(Object object) {
                // The whole list is replaced, not merged, so items dropped on the server disappear
                // here too.
                financingItems = JSON.parseObject(object.toString()).getList("data", FinancingItemBean.class);

                if (isToCost) {
                    calculateCost(0);
                }
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }

    /**
     * 加载还款计划
     */
    final void loadRepaySchedule() {
        // Fetched by application number alone; the schedule reflects whatever cost the server last
        // stored.
        HashMap<String, String> param = new HashMap<>(16);
        param.put("asqbh", AppPrefs.getApplyNo());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/repaySchedule", param, false, new OnRequestListener() {
            @Override
            public void success(Object object) {
                JSONObject jsonObject = JSON.parseObject(object.toString());
                if ("1".equals(jsonObject.getString("flag"))) {
                    List<RepaymentScheduleBean> list = jsonObject.getList("data", RepaymentScheduleBean.class);
                    // Cleared even when the list is null, so an empty reply hides the schedule
                    // section.
                    repaymentList.clear();
                    if (list != null) {
                        repaymentList.addAll(list);
                    }
                    repaymentAdapter.notifyDataSetChanged();
                    // The section shows only when there is at least one row.
                    llRzSchedule.setVisibility(repaymentList.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }

    private void bindSeekbarListeners() {
        // While dragging, the ratio text follows the bar. On release, an out-of-range value clears
        // the amount and ratio texts; otherwise the ratio is stored in costBean and the cost is
        // recalculated with case 1.
        fvRzSfBl.setOnSeekBarChangeListener(new FinancingInfoSeekbar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(FinancingInfoSeekbar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(FinancingInfoSeekbar seekBar) {
                // switchFlag is false because this listener writes costBean and calls
                // calculateCost itself; passing true would calculate twice.
                if (!checkRatio(firstRatioRange, seekBar.getProgress(), 1, false)) {
                    evRzSfBl.setText("");
                    etRzSfBl.setText("");
                    return;
                }
                etRzSfBl.setText(String.valueOf(seekBar.getProgress()));
                costBean.setAgdzlx("1");
                costBean.setFsfbl(seekBar.getProgress());
                calculateCost(1);
            }

            @Override
            public void onProgressChanged(FinancingInfoSeekbar seekBar, int progress, boolean fromUser) {
                etRzSfBl.setText(String.valueOf(seekBar.getProgress()));
            }
        });
        // Same pattern for the final payment: on release an invalid value clears both
        // final-payment texts, and a valid one stores fwfbl and recalculates with case 2.
        fvRzWkBl.setOnSeekBarChangeListener(new FinancingInfoSeekbar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(FinancingInfoSeekbar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(FinancingInfoSeekbar seekBar) {
                if (!checkRatio(lastRatioRange, seekBar.getProgress(), 2, false)) {
                    etRzWkBl.setText("");
                    tvRzWkBl.setText("");
                    return;
                }
                etRzWkBl.setText(String.valueOf(seekBar.getProgress()));
                costBean.setFwfbl(seekBar.getProgress());
                calculateCost(2);
            }

            @Override
            public void onProgressChanged(FinancingInfoSeekbar seekBar, int progress, boolean fromUser) {
                etRzWkBl.setText(String.valueOf(seekBar.getProgress()));
            }
        });

        // Typed final ratios are checked only when focus leaves a non-empty field; switchFlag true
        // makes checkRatio store the value and recalculate.
        etRzWkBl.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == false && !StringUtil.isEmpty(etRzWkBl.getText().toString())) {
                checkRatio(lastRatioRange, StringUtil.isDoubleReturnInt(etRzWkBl.getText().toString()), 2, true);
            }
        });
    }

    /**
     * 计算成本
     */
    public void calculateCost(int caseType) {
        // Without a product name nothing is sent, since the server cost needs a product.
        if (TextUtil.isEmpty(tvRzCpName.getText().toString())) {
            showToast("请先选择产品名称");
            return;
        }

        // The request carries the current financing items and costBean, stamped with appFlag "1",
        // isCalculator "0", the chosen usage code and the car's vehicle type.
        CostCalRequest costModel = new CostCalRequest();
        costModel.setCostNextFlag("1");
        costModel.setAgdzlx(costBean.getAgdzlx());
        costModel.setFinancingItems(financingItems);
        costBean.setAppFlag("1");
        costBean.setIsCalculator("0");

        costBean.setZlytValue(layoutValue);
        // saveCarInfo must be non-null by now; every caller path in this class starts only after
        // car info exists.
        costBean.setAcllx(saveCarInfo.getAcllx());

        costModel.setScb(costBean);

        BaseRequest costCalRequest = new BaseRequest(costModel);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/apply/costCal", costCalRequest, true, new OnRequestListener() {
            @Override
            public void success(Object object) {

                JSONObject jsonObject = JSON.parseObject(object.toString());
                if ("1".equals(jsonObject.getString("flag"))) {
                    // On flag "1" the server's bean replaces costBean, and the same reply is then
                    // passed, typed as BaseResponse, to FinancingCostCallback2.
                    costBean = jsonObject.getObject("data", GetCostBean.class);
                    new FinancingCostCallback2(FinancingInformationFragment.this).onSuccess(jsonObject.to(new TypeReference<BaseResponse<GetCostBean>>() { }));
                    // The selected term is written onto the new bean, so the next request carries
                    // it even if the reply did not.
                    if (selectedTerm != null) {
                        costBean.setArzqx(selectedTerm.getArqqx());
                    }
                    etRzJsLl.setText(costBean.getFhll());
                    // After each successful calculation the schedule is refetched, so the rows
                    // match the new figures.
                    loadRepaySchedule();
                } else {
                    showToast(jsonObject.getString("msg"));
                }
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });

    }

    /**
     * 加载成本记录
     */
    void loadCostBean(boolean isReload, boolean toCal) {
        // With toCal set it goes on to the financing items and a recalculation; otherwise it
        // reloads the product parameters for the saved product and reapplies the edit state.
        HashMap<String, String> param = new HashMap<>(16);
        param.put("applyNo", AppPrefs.getApplyNo());
        RequestHelper.postFormData(getActivity(), "appService/apply/costBean", param, true, new OnRequestListener() {
            @Override
            public void success(Object object) {
                costBean = JSON.parseObject(object.toString()).getObject("data", GetCostBean.class);
                if (isReload) {
                    // Only reload calls keep a snapshot; the initial load leaves savedCostBean
                    // untouched.
                    savedCostBean = costBean;
                }
                if (toCal) {
                    loadFinancingItems(true);
                } else {
                    // isFirstLoad true makes FinancingPeriodCallback receive false for its last
                    // argument.
                    loadProductParams(true, costBean.getAcpfaid(), false);
                    updateViewState(canEdit);
                }
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
    }

    /**
     * Blanks every product-dependent field, sets both bars to 0 and hides the term list, the extra
     * row and the schedule.
     */
    final void clearFields() {
        tvRzCpName.setText("");

        etRzSfBl.setText("");
        evRzSfBl.setText("");
        fvRzSfBl.setProgress(0);

        etRzWkBl.setText("");
        tvRzWkBl.setText("");
        fvRzWkBl.setProgress(0);

        etRzKhRze.setText("");
        etRzYgJe.setText("");

        tvRzTx.setText("");

        tvRzGcMd.setText("");

        tvRzCzDbCp.setText("");
        llRzHyLcs.setVisibility(View.GONE);
        etRzHyLcs.setText("");

        tvRzQx.setText("");
        rvRzQx.setVisibility(View.GONE);
        llRzSchedule.setVisibility(View.GONE);

        etRzDkLl.setText("");
    }

    /**
     * A record without saveFlag gets only the rate text and the view state. A saved one also
     * restores the product, both ratios (bar and text), the totals and the dictionary labels, then
     * reloads the financing items (without calculating), the product parameters and the schedule.
     */
    final void fillFromCostBean() {
        if (costBean == null) {
            return;
        }

        if (!TextUtil.isEmpty(costBean.getSaveFlag())) {//说明已经保存过

            // A minimal Dictionary holding just the id and name, enough for saveProductInfo and
            // the product-change check in the picker.
            selectedProduct = new Dictionary();
            selectedProduct.setAcpid(costBean.getAcpfaid());
            selectedProduct.setAcpmc(costBean.getAcpfamc());

            tvRzCpName.setText(StringUtil.emptyString(costBean.getAcpfamc()));
            productLayout = costBean.getZlyt();
            evRzSfBl.setText(StringUtil.addCommaN(costBean.getFsfje()));
            // Each ratio goes to both the bar and its text field, so dragging starts from the
            // saved value.
            fvRzSfBl.setProgress(StringUtil.isDoubleReturnInt(String.valueOf(costBean.getFsfbl())));
            etRzSfBl.setText(StringUtil.emptyString(String.valueOf(costBean.getFsfbl())));

            tvRzWkBl.setText(StringUtil.addCommaN(costBean.getFwfje()));
            fvRzWkBl.setProgress(StringUtil.isDoubleReturnInt(String.valueOf(costBean.getFwfbl())));
            etRzWkBl.setText(StringUtil.emptyString(String.valueOf(costBean.getFwfbl())));

            etRzKhRze.setText(StringUtil.addComma(costBean.getFrze()));
            etRzYgJe.setText(StringUtil.addComma(costBean.getFmqkhzj()));
            tvRzTx.setText(StringUtil.addComma(costBean.getFtxze()));

            layoutValue = costBean.getZlytValue();
            tvRzGcMd.setText(DataDictionaryUtils.dictionName("1010100", costBean.getZlytValue()));
            tvRzCzDbCp.setText(DataDictionaryUtils.dictionName("20230511", costBean.getIsczdb()));

            // The extra llRzHyLcs row is shown only when isczdb is "1".
            llRzHyLcs.setVisibility("1".equals(costBean.getIsczdb()) ? View.VISIBLE : View.GONE);
            etRzHyLcs.setText(StringUtil.emptyString(costBean.getHylcs()));
            System.out.println("首付比例:" + etRzSfBl.getText().toString());

            residualRate = costBean.getArzqx();

            loadFinancingItems(false);
            loadProductParams(false, costBean.getAcpfaid(), false);

            loadRepaySchedule();

            System.out.println("首付比例2:" + etRzSfBl.getText().toString());
        }

        // Runs for saved and unsaved records alike; the rate is displayed with a percent sign.
        etRzDkLl.setText(costBean.getFkhll() + "%");

        updateViewState(canEdit);
    }

    void loadProductParams(boolean isFirstLoad, String productCode, boolean isSetData) {

        // Sends two requests to the same ParamInfo endpoint; their replies arrive independently
        // and in no fixed order.
        HashMap<String, String> param = new HashMap<>(16);
        param.put("asqbh", AppPrefs.getApplyNo());
        param.put("productId", productCode);
        RequestHelper.postFormData(getActivity(), "appService/apply/products/ParamInfo", param, true, new OnRequestListener() {
            @Override
            public void success(Object object) {
                // The reply's data gives the down-payment and final-payment bounds, which become
                // the ranges that checkRatio and the seekbars use.
                ProductParamBean productParamBean = JSON.parseObject(object.toString())
                        .getObject("data", ProductParamBean.class);

                //设置首付、尾付比例的可调整范围
                firstRatioRange = new String[]{
                        productParamBean.getFsfblScaleDown(),
                        productParamBean.getFsfblScaleUp()
                };

                // The amount hint shows the allowed down-payment range, for example "10-50%".
                evRzSfBl.setHint(firstRatioRange[0] + "-" + firstRatioRange[1] + "%");
                updateSeekbar(firstRatioRange,fvRzSfBl);

                lastRatioRange = new String[]{
                        productParamBean.getFwfblScaleDown(),
                        productParamBean.getFwfblScaleUp()
                };
                updateSeekbar(lastRatioRange,fvRzWkBl);
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });
        // The product's terms for this car: a map of each term to its FinancingPeriodBean.
        HashMap<String, String> terms = new HashMap<>(16);
        // These request parameters identify the car by series, model, year, code and vehicle type,
        // plus the product; FinancingPeriodCallback handles the reply, with the inverse of
        // isFirstLoad as its last argument.
        terms.put("acxi", saveCarInfo.getAcxi());
        terms.put("acx", saveCarInfo.getAcx());
        terms.put("modelYear", saveCarInfo.getModelYear());
        terms.put("modelCode", saveCarInfo.getModelcode());
        terms.put("acpid", productCode);
        terms.put("acllx", saveCarInfo.getAcllx());
        RequestHelper.postFormData(getActivity(), "appService/apply/products/ParamInfo", terms, true,
                new FinancingPeriodCallback(this, isSetData, !isFirstLoad));
    }

    /**
     * In edit mode it only locks the product name when the product-fixed flag is "1". In read-only
     * mode it colours the labels, locks the product, blocks both bars, greys and disables the
     * figures, and hides the term list.
     */
    private void updateViewState(boolean isLease) {
        //可编辑时仅在产品固定的情况下锁定产品名称
        if (canEdit) {
            if ("1".equals(AppPrefs.getProductFixedFlag())) {
                leftTextViews[1].setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
                tvRzCpName.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
                tvRzCpName.setEnabled(false);
            }
            return;
        }

        //不可编辑时统一设置标题颜色并禁用输入项
        for (int i = 1; i < leftTextViews.length; i++) {
            // Both callers pass canEdit, so on this branch isLease is false: labels 1 to 14 turn
            // grey and the save button hides.
            leftTextViews[i].setTextColor(isLease ? getResources().getColor(R.color.c_FF333333) : getResources().getColor(R.color.c_FFB8B8B8));

        }
        tvRzCpName.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        tvRzCpName.setEnabled(false);
        // A touch listener that returns true consumes every event, so the bar can no longer be
        // dragged.
        fvRzSfBl.setOnTouchListener((v, event) -> true);
        evRzSfBl.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzSfBl.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzSfBl.setEnabled(false);
        fvRzWkBl.setOnTouchListener((v, event) -> true);
        tvRzWkBl.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzWkBl.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzWkBl.setEnabled(false);
        tvRzQx.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        rvRzQx.setVisibility(View.GONE);
        etRzKhRze.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzKhRze.setEnabled(false);
        etRzDkLl.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzDkLl.setEnabled(false);
        etRzJsLl.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzJsLl.setEnabled(false);
        etRzYgJe.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        etRzYgJe.setEnabled(false);
        tvRzGcMd.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));
        tvRzCzDbCp.setTextColor(getResources().getColor(R.color.c_FFB8B8B8));


        tvBottomSave.setVisibility(isLease ? View.VISIBLE : View.GONE);
    }

    private void findLeftTextViews() {
        Resources res = getResources();
        // Ids are resolved by name as tv_left_1 to tv_left_14 in the app package and searched in
        // rootView; rootView must already be inflated.
        for (int i = 1; i < 15; i++) {
            int identifier = res.getIdentifier("tv_left_" + i, "id", getActivity().getPackageName());
            TextView textView = rootView.findViewById(identifier);
            leftTextViews[i] = textView;
        }
    }

    /**
     * Needs selectedProduct to be set; the reply flag is stored without further checks, and
     * failures only show a toast.
     */
    final void saveProductInfo() {
        HashMap<String, String> param = new HashMap<>(16);
        param.put("productId", selectedProduct.getAcpid());
        param.put("asqbh", AppPrefs.getApplyNo());
        RequestHelper.postMap(getActivity(), "appService/CustApp/saveProductInfo", param, new OnRequestListener() {

            @Override
            public void success(Object object) {
                saveProductResult = JSON.parseObject(object.toString()).getString("flag");
            }

            @Override
            public void failure(String message) {
                showToast(message);
            }
        });

    }

    public void onViewClicked(View view) {
        // Clicks dispatch on the view id; pickers and edits return early in read-only mode.
        clickedViewId = view.getId();
        ApplyMainActivity activity = (ApplyMainActivity) getActivity();
        switch (clickedViewId) {
            case R.id.tvRzGcMd:
                if (!canEdit) {
                    return;
                }
                // Options are the 1010100 entries filtered by productLayout. A pick updates the
                // label, layoutValue and costBean, but nothing is recalculated until the next cost
                // request.
                DictionaryPickerDialog tsPickerDialog = new DictionaryPickerDialog(getActivity(), tvRzGcMd.getText().toString(), 2, DataDictionaryUtils.toRemoveList(dictionaryMap.get("1010100"), productLayout), new DictionaryPickerDialog.OnDictionarySelectedListener() {
                    @Override
                    public void onDictionarySelected(Dictionary dictionary, int position) {
                        tvRzGcMd.setText(dictionary.getValueName());
                        layoutValue = dictionary.getValueCode();
                        costBean.setZlytValue(layoutValue);
                    }
                });
                tsPickerDialog.show();

                break;
            case R.id.tvRzCzDbCp:
                if (!canEdit) {
                    return;
                }
                // A pick stores isczdb, shows the extra row only for code "1", and prefills it
                // with the selected term or an empty string.
                DictionaryPickerDialog dialog = new DictionaryPickerDialog(getActivity(), tvRzCzDbCp.getText().toString(), 2, dictionaryMap.get("20230511"), new DictionaryPickerDialog.OnDictionarySelectedListener() {
                    @Override
                    public void onDictionarySelected(Dictionary dictionary, int position) {
                        costBean.setIsczdb(dictionary.getValueCode());
                        tvRzCzDbCp.setText(dictionary.getValueName());
                        llRzHyLcs.setVisibility("1".equals(dictionary.getValueCode()) ? View.VISIBLE : View.GONE);

                        etRzHyLcs.setText(StringUtil.emptyString(selectedTerm == null ? "" : selectedTerm.getArqqx()));
                    }
                });
                dialog.show();

                break;
            case R.id.tvRzCpName:
                if (!canEdit) {
                    return;
                }
                // A fixed product cannot be changed, even in edit mode.
                if ("1".equals(AppPrefs.getProductFixedFlag())) {
                    return;
                }
                DictionaryPickerDialog pickerDialog = new DictionaryPickerDialog(getActivity(), tvRzCpName.getText().toString(), 2, dictionaries, new DictionaryPickerDialog.OnDictionarySelectedListener() {
                    @Override
                    public void onDictionarySelected(Dictionary dictionary, int index) {

                        selectedProduct = dictionary;
                        tvRzCpName.setText(dictionary.getAcpmc());

                        //判断如果产品名称发生变化则清除特定字段
                        if (!selectedProduct.getAcpid().equals(costBean.getAcpfaid())) {
                            costBean.setFsfje("");
                            costBean.setFsfbl(0);
                            costBean.setFwfje("");
                            costBean.setFwfbl(0);
                            costBean.setFrze("");
                            costBean.setFmqkhzj("");

                            costBean.setHylcs(selectedTerm == null ? null : selectedTerm.getArqqx());
                        }
                        costBean.setAgdzlx("1");
                        costBean.setAcpfaid(selectedProduct.getAcpid());
                        costBean.setAcpfamc(selectedProduct.getAcpmc());
                        // Saves the product, loads its ranges and terms, and recalculates with
                        // case 6; these requests run in parallel.
                        saveProductInfo();
                        loadProductParams(false, selectedProduct.getAcpid(), false);
                        calculateCost(6);
                    }

                });
                pickerDialog.show();

                break;
            case R.id.llProductInfo:
                // The arrow is set from the old state: when expanded it shows down, the flag flips
                // to false and the section hides.
                ivProductInfoArrowTop.setBackground(productInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down) : getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
                productInfoExpanded = !productInfoExpanded;
                llProductInfoCarInfo.setVisibility(productInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.llRepaymentSchedule:
                ivRepaymentScheduleArrowTop.setBackground(repaymentExpanded ? getActivity().getResources().getDrawable(R.mipmap.ic_arrow_down) : getActivity().getResources().getDrawable(R.mipmap.ic_arrow_up));
                repaymentExpanded = !repaymentExpanded;
                rvRepaymentSchedule.setVisibility(repaymentExpanded ? View.VISIBLE : View.GONE);
                break;


            // Read-only mode just moves on. Edit mode needs a product and two non-empty ratios
            // that are in range; empty ratios return without a toast. Only then does submitCost(3)
            // save and advance.
            case R.id.tvNextStep:
                if (!canEdit) {
                    activity.selectStep(2);
                } else {

                    if (TextUtil.isEmpty(tvRzCpName.getText().toString())) {
                        showToast("请先选择产品名称");
                        return;
                    }

                    if (TextUtil.isEmpty(etRzSfBl.getText().toString())) {
                        return;
                    }
                    if (!checkRatio(firstRatioRange, StringUtil.isDoubleReturnInt(etRzSfBl.getText().toString()), 1, false)) {
                        return;
                    }

                    if (TextUtil.isEmpty(etRzWkBl.getText().toString())) {
                        return;
                    }
                    if (!checkRatio(lastRatioRange, StringUtil.isDoubleReturnInt(etRzWkBl.getText().toString()), 2, false)) {
                        return;
                    }
                    submitCost(3);
                }
                break;
            case R.id.tvPreviousStep:
                // Going back needs no validation and sends nothing.
                activity.selectStep(0);
                break;
            case R.id.tvBottomSave:
                // Type 2 saves with costFlag "0" and stays on this step.
                submitCost(2);
                break;
            default:
                setLeftTextColor(0, true);
                setViewState(null, true, true);
                break;
        }
    }


}
