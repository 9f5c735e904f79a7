/*
 * Finance calculator screen: the user picks a car, adjusts the guide and purchase prices and
 * chooses a product and period, and the server returns the cost and repayment plan. Control passes
 * through a chain of network requests whose callback classes receive this activity, and the final
 * package-private methods below are the entry points left open to them and to the listeners
 * created in init. The state they share is carResInfo (the car and prices), selectedProduct and
 * selectedPeriod (the choice), costBean (the calculation parameters) and calcResult (the last
 * answer).
 */
package com.garnorex.car.activity.financing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnorex.car.R;
import com.garnorex.car.adapter.FinancingTermAdapter;
import com.garnorex.car.adapter.ProductsAdapter;
import com.garnorex.car.adapter.RepaymentScheduleAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.CustomerInfoDialog;
import com.garnorex.car.entity.CarResInfo;
import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.entity.FinancingPeriodBean;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.entity.Product;
import com.garnorex.car.entity.RepaymentScheduleBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.CostCalRequest;
import com.garnorex.car.utils.EditTextUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.UserUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.FinancingInfoSeekbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 融资试算
 * <p>
 * Chain after a car is chosen: product list, then the periods of the selected product
 * (loadProducts), the financing items (loadFinancingItems), the cost bean (loadCostParams) and
 * finally the calculation (loadCostBean), whose result fills the amounts and the schedule.
 */
public class FinanceCalculatorActivity extends BaseActivity {

    /**
     * init reads these view fields at once, so they must be bound before it runs.
     */
    TextView tvCarModel;
    TextView tvCarModelCx;
    ImageView ivCarPhoto;
    TextView tvFlagNewCar;
    TextView tvModelGuidePrice;
    EditTextWithDel etGuidePrice;
    EditTextWithDel etPurchasePrice;
    TextView tvMonthlyXz;
    TextView tvFinancingProduct;
    RecyclerView rvProduct;
    EditTextWithDel evDownPayAmount;
    EditText etDownPayRatio;
    FinancingInfoSeekbar seekBarDownPay;
    TextView tvBalancePayAmount;
    EditText etBalancePayRatio;
    FinancingInfoSeekbar seekBarBalancePay;
    TextView tvFinancingTerm;
    RecyclerView rvTerm;
    TextView tvFinancingPeriod;
    TextView tvRentalRate;
    TextView tvFinancingAmount;
    TextView tvMonthlySupply;
    LinearLayout llRepaymentSchedule;
    RecyclerView rvRepaymentSchedule;
    TextView tvToApply;

    /**
     * 车辆信息
     */
    CarResInfo carResInfo;
    /**
     * 试算参数（CustApp/costBean 返回，随后作为 scb 提交试算）
     */
    GetCostBean costBean;
    /**
     * 试算结果（apply/costCal 返回）
     */
    GetCostBean calcResult;

    /**
     * The adapters are built in init over these same list instances.
     */
    List<Product> products;
    ProductsAdapter productsAdapter;
    /**
     * This field is null until a product is picked and is reset to null for each new car.
     * loadProducts, loadFinancingItems, loadCostParams and loadCostBean all read it without a null
     * check.
     */
    Product selectedProduct;

    List<FinancingPeriodBean> periods;
    FinancingTermAdapter termAdapter;
    /**
     * This field is also reset on a new car. resetTips and calculateDeposit go on to a request
     * only when it and selectedProduct are both set.
     */
    FinancingPeriodBean selectedPeriod;

    /**
     * Starts as null and is passed to setFinancingItems unchanged by loadCostBean.
     */
    List<FinancingItemBean> financingItems;

    /**
     * 定金比例范围 [min, max]
     */
    String[] downPayRatioRange;
    /**
     * 尾款比例范围 [min, max]
     */
    String[] balancePayRatioRange;

    List<RepaymentScheduleBean> repaymentSchedules;
    RepaymentScheduleAdapter repaymentScheduleAdapter;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_calculator;
    }

    @Override
    protected void init() {
        setTitleOnly("融资试算");
        // Both start empty, so the car picker and the price handlers have objects to read and
        // write before any car is chosen.
        carResInfo = new CarResInfo();
        costBean = new GetCostBean();
        // 转为申请 is not offered to bm users.
        tvToApply.setVisibility(UserUtil.checkAppUserBm() ? View.GONE : View.VISIBLE);

        products = new ArrayList<>();
        productsAdapter = new ProductsAdapter(getContext(), products);
        productsAdapter.setListener(new ProductClickListener(this));
        rvProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvProduct.setAdapter(productsAdapter);

        periods = new ArrayList<>();
        termAdapter = new FinancingTermAdapter(getContext(), periods);
        termAdapter.setListener(new FinancingPeriodClickListener(this));
        rvTerm.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvTerm.setAdapter(termAdapter);

        repaymentSchedules = new ArrayList<>();
        repaymentScheduleAdapter = new RepaymentScheduleAdapter(getContext(), repaymentSchedules, 0);
        rvRepaymentSchedule.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRepaymentSchedule.setAdapter(repaymentScheduleAdapter);

        // Only the guide price gets a TextWatcher here; the purchase price field gets only a focus
        // listener.
        etGuidePrice.addTextChangedListener(new FinanceCalculatorPriceWatcher(this));
        etGuidePrice.setOnFocusChangeListener(new GuidePriceFocusListener(this));
        etPurchasePrice.setOnFocusChangeListener(new PurchasePriceFocusListener(this));
        EditTextUtil.EditTextWithDelMoneyZs(evDownPayAmount);
        evDownPayAmount.setOnFocusChangeListener(new DownPayFocusListener(this));
        seekBarDownPay.setOnSeekBarChangeListener(new DownPayProgressListener(this));
        seekBarBalancePay.setOnSeekBarChangeListener(new BalancePayProgressListener(this));
        etBalancePayRatio.setOnFocusChangeListener(new BalancePayFocusListener(this));
    }

    public void onViewClicked(View view) {
        Intent intent;
        // Every action that depends on a result first calls hasResult, which shows a toast and
        // stops the action when no schedule has come back.
        switch (view.getId()) {
            case R.id.rl_select_car:
                intent = new Intent(getContext(), CarSelectActivity.class);
                intent.putExtra("carResInfo", carResInfo);
                // Request code 0 is the only one onActivityResult accepts.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_compare:
                // 方案对比: the current plan seeds plan one of the comparison.
                if (!hasResult()) {
                    return;
                }
                intent = new Intent(getContext(), FinancingContrastActivity.class);
                intent.putExtra("carResInfo", carResInfo);
                // The calculation parameters are handed over here, not calcResult: costBean holds
                // what loadCostBean last filled in.
                intent.putExtra("getCostBean", costBean);
                startActivity(intent);
                break;
            case R.id.tv_secondary:
                // 报价分享
                if (!hasResult()) {
                    return;
                }
                intent = new Intent(getContext(), FinancingShareActivity.class);
                intent.putExtra("carResInfo", carResInfo);
                startActivity(intent);
                break;
            case R.id.iv_more:
                if (!hasResult()) {
                    return;
                }
                llRepaymentSchedule.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_hide:
                llRepaymentSchedule.setVisibility(View.GONE);
                break;
            case R.id.tv_to_apply:
                if (!hasResult()) {
                    return;
                }
                // 转为申请
                new CustomerInfoDialog(getContext(), costBean, new FinanceCalculatorApplyCallback(this)).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to request 0 that carries data goes on; a cancelled picker leaves the
        // car, the selection and the result unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != 0 || data == null) {
            return;
        }
        // The car arrives as a Serializable under the key bean, while carType and applicationType
        // come as separate string extras and are copied onto it.
        CarResInfo info = (CarResInfo) data.getSerializableExtra("bean");
        if (info == null) {
            return;
        }
        carResInfo = info;
        carResInfo.setCarType(data.getStringExtra("carType"));
        carResInfo.setApplicationType(data.getStringExtra("applicationType"));
        // A new car starts over: the earlier selection and result no longer apply.
        selectedProduct = null;
        selectedPeriod = null;
        calcResult = null;
        // costBean is replaced with a new object, so agdzlx and the ratios set earlier are
        // dropped; the next loadCostBean then sends agdzlx as "1".
        costBean = new GetCostBean();
        // showCarInfo runs first, so carResInfo holds the final clzj before loadProductList starts
        // the request chain.
        showCarInfo();
        loadProductList();
    }

    /**
     * Fills the car header and the price fields from carResInfo. A purchase price already typed
     * in is kept; otherwise the server's total price is shown.
     */
    private void showCarInfo() {
        tvCarModel.setText(StringUtil.emptyString(carResInfo.getAcxi()));
        tvCarModelCx.setText(StringUtil.emptyString(carResInfo.getAcx()));
        tvFlagNewCar.setVisibility(View.VISIBLE);
        // A carType of "1" shows the new-car label; any other value, null included, shows the
        // used-car label.
        tvFlagNewCar.setText("1".equals(carResInfo.getCarType()) ? "尊享新车" : "尊享二手车");
        tvModelGuidePrice.setText(StringUtil.addComma(carResInfo.getFcxzdj()));
        // Setting this text fires the FinanceCalculatorPriceWatcher added in init.
        etGuidePrice.setText(StringUtil.addComma(carResInfo.getFclzdj()));
        // Example: if 1,200,000 was typed before a car was picked, clzj becomes 1200000 and the
        // server's total is dropped.
        if (etPurchasePrice.length() > 0) {
            carResInfo.setClzj(etPurchasePrice.getText().toString().replace(",", ""));
        } else {
            etPurchasePrice.setText(StringUtil.addCommaN(carResInfo.getClzj()));
        }
        // The photo bypasses the disk cache, is sized to 700 by 700 and shows the placeholder
        // until it loads.
        Glide.with(getContext()).load(carResInfo.getPNGURL())
                .priority(Priority.IMMEDIATE)
                .placeholder(R.mipmap.ic_car_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(700, 700)
                .into(ivCarPhoto);
    }

    /**
     * A calculation must have come back before its result can be shown, shared or applied for.
     */
    private boolean hasResult() {
        // A result counts only if its repayment plan list is non-empty; an answer with an empty
        // list is treated the same as no answer.
        if (calcResult == null || calcResult.getRepaymentPlanList() == null || calcResult.getRepaymentPlanList().size() == 0) {
            showShortToast("请先进行试算");
            return false;
        }
        return true;
    }

    /**
     * 获取金融产品
     */
    private void loadProductList() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("acxi", carResInfo.getAcxi());
        map.put("acx", carResInfo.getAcx());
        map.put("modelYear", carResInfo.getModelYear());
        map.put("Modelcode", carResInfo.getModelcode());
        // acjh and type are constants on every call; only the car fields vary.
        map.put("acjh", "888");
        map.put("acllx", carResInfo.getCarType());
        map.put("type", "1");
        map.put("applicationType", carResInfo.getApplicationType());
        //是否是担保人注册
        map.put("isGuarantorRegistered", "");
        // ProductListCallback handles the reply; the chain goes on only from there.
        RequestHelper.postFormData(getContext(), "appService/CustApp/getProductApp", map, true,
                new ProductListCallback(this));
    }

    /**
     * 获取选中产品的期限列表
     */
    final void loadProducts(boolean refresh) {
        // The acpid and zllx of selectedProduct pick the product. refresh is only passed on to
        // FinancingPeriodCallback.
        HashMap<String, String> map = new HashMap<>(16);
        map.put("acxi", carResInfo.getAcxi());
        map.put("acx", carResInfo.getAcx());
        map.put("modelYear", carResInfo.getModelYear());
        map.put("modelCode", carResInfo.getModelcode());
        map.put("acpid", selectedProduct.getAcpid());
        map.put("acllx", carResInfo.getCarType());
        map.put("azllx", selectedProduct.getZllx());
        RequestHelper.postFormData(getContext(), "appService/CustApp/products/ParamInfo", map, true,
                new FinancingPeriodCallback(this, refresh));
    }

    /**
     * 获取融资项. Both the purchase total and the guide price are needed; without them only a
     * message is shown.
     */
    final void loadFinancingItems(boolean refresh) {
        // Both checks read carResInfo, not the fields on screen, so a typed price counts only
        // after resetTips, calculateDeposit or showCarInfo has copied it.
        if (TextUtil.isEmpty(carResInfo.getClzj())) {
            showShortToast("请输入车辆购买总价");
            return;
        }
        if (TextUtil.isEmpty(carResInfo.getFclzdj())) {
            showShortToast("请输入车辆指导价");
            return;
        }
        HashMap<String, String> map = new HashMap<>(16);
        map.put("clzj", carResInfo.getClzj());
        map.put("fclzdj", carResInfo.getFclzdj());
        map.put("acpid", selectedProduct.getAcpid());
        map.put("azllx", selectedProduct.getZllx());
        // Unlike the other requests, this one uses postMap with no loading flag; refresh is passed
        // on to FinancingItemsCallback.
        RequestHelper.postMap(getContext(), "appService/CustApp/financingItems", map,
                new FinancingItemsCallback(this, refresh));
    }

    /**
     * 获取试算参数; CostCallback goes on to the calculation.
     */
    final void loadCostParams() {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("acxi", carResInfo.getAcxi());
        map.put("acx", carResInfo.getAcx());
        map.put("modelYear", carResInfo.getModelYear());
        map.put("modelCode", carResInfo.getModelcode());
        map.put("clzj", carResInfo.getClzj());
        map.put("fclzdj", carResInfo.getFclzdj());
        map.put("fcxzdj", carResInfo.getFcxzdj());
        map.put("acllx", carResInfo.getCarType());
        map.put("acpid", selectedProduct.getAcpid());
        map.put("asqlx", carResInfo.getApplicationType());
        map.put("azllx", selectedProduct.getZllx());
        // The period becomes arzqx, so a period must already be selected.
        map.put("arzqx", selectedPeriod.getPeriod());
        RequestHelper.postFormData(getContext(), "appService/CustApp/costBean", map, true,
                new CostCallback(this, true));
    }

    /**
     * 请求试算接口. costBean is sent as scb; agdzlx "1" calculates from the ratios, "2" from the
     * down payment amount.
     */
    final void loadCostBean(boolean isLoading) {
        // Only clzj is checked here; the guide price is checked in loadFinancingItems.
        if (TextUtil.isEmpty(carResInfo.getClzj())) {
            showShortToast("请输入车辆购买总价");
            return;
        }
        CostCalRequest costCalRequest = new CostCalRequest();
        costCalRequest.setCostNextFlag("1");
        // When costBean has no agdzlx, "1" is sent.
        costCalRequest.setAgdzlx(costBean.getAgdzlx() == null ? "1" : costBean.getAgdzlx());
        costCalRequest.setFinancingItems(financingItems);
        // These setters overwrite costBean on every call, so this one object carries the latest
        // car, product and period into the request and into the comparison screen.
        costBean.setAppFlag("1");
        costBean.setIsCalculator("1");
        costBean.setAcllx(carResInfo.getCarType());
        // frze takes the purchase total clzj.
        costBean.setFrze(carResInfo.getClzj());
        costBean.setArzqx(selectedPeriod.getPeriod());
        costBean.setAcpfaid(selectedProduct.getAcpid());
        costBean.setIsczdb(selectedProduct.getSfczdb());
        costBean.setHylcs(selectedProduct.getHylcs());
        costBean.setApzsx(selectedProduct.getZllx());
        costBean.setFclzdj(carResInfo.getFclzdj());
        costBean.setFcxzdj(carResInfo.getFcxzdj());
        costBean.setModelCode(carResInfo.getModelcode());
        costBean.setModelYear(carResInfo.getModelYear());
        costCalRequest.setScb(costBean);
        BaseRequest baseRequest = new BaseRequest(costCalRequest);
        // isLoading is passed straight to postJsonWithLoading, and CarCostDetailCallback receives
        // the answer.
        RequestHelper.postJsonWithLoading(getContext(), "appService/apply/costCal", baseRequest, isLoading,
                new CarCostDetailCallback(this));
    }

    /**
     * ratio holds the min and max bounds as strings. When they are equal the ratio is fixed, so
     * the bar is pinned to that value and locked; otherwise the bar is enabled.
     */
    final void syncSeekBarRange(String[] ratio, FinancingInfoSeekbar seekBar) {
        // The bounds are compared as strings: {"30","30"} pins the bar and locks it, but
        // {"30","30.0"} only enables it, and enabling leaves its progress unchanged.
        if (ratio[0].equals(ratio[1])) {
            seekBar.setProgress(StringUtil.isDoubleReturnInt(ratio[0]));
            seekBar.setEnabled(false);
        } else {
            seekBar.setEnabled(true);
        }
    }

    /**
     * 检测输入的比例是否在范围内. type 1 is the down payment ratio, 2 the balance ratio. With
     * apply set, an accepted value is stored on costBean and the calculation runs.
     */
    final boolean validateRatio(String[] range, int value, int type, boolean apply) {
        // A null or empty range rejects every value with no toast, so nothing is stored or
        // calculated.
        if (range == null || range.length == 0) {
            return false;
        }
        int min = Integer.valueOf(range[0]);
        int max = Integer.valueOf(range[1]);
        // Both bounds are inclusive. Example with {"20","50"}: 20 and 50 pass, while 19 for type 1
        // shows 首付比例请选择在20-50之间 and returns false.
        if (value < min || value > max) {
            showShortToast((type == 1 ? "首付比例" : "尾付比例") + "请选择在" + min + "-" + max + "之间");
            return false;
        }
        if (apply) {
            if (type == 1) {
                // Accepting a down payment ratio also sets agdzlx back to "1"; a balance ratio
                // leaves agdzlx as it was.
                costBean.setAgdzlx("1");
                costBean.setFsfbl(value);
            } else {
                costBean.setFwfbl(value);
            }
            // The calculation runs with the loading display on, and its outcome does not change
            // the value returned.
            loadCostBean(true);
        }
        return true;
    }

    /**
     * 车辆指导价变更: the guide price is taken over and, once a product is chosen, the financing
     * items are requested again.
     */
    final void resetTips(boolean refresh) {
        // Commas are removed before storing: 1,200,000 is stored as 1200000.
        carResInfo.setFclzdj(etGuidePrice.getText().toString().replace(",", ""));
        // Without both selections only the price is stored; it is used once the chain reaches
        // loadFinancingItems.
        if (selectedProduct != null && selectedPeriod != null) {
            loadFinancingItems(refresh);
        }
    }

    /**
     * 车辆购买总价变更: the purchase price is taken over and, once a product is chosen, the
     * financing items are requested again.
     */
    final void calculateDeposit(boolean refresh) {
        // Works the same as resetTips, but for the purchase total clzj.
        carResInfo.setClzj(etPurchasePrice.getText().toString().replace(",", ""));
        if (selectedProduct != null && selectedPeriod != null) {
            loadFinancingItems(refresh);
        }
    }
}
