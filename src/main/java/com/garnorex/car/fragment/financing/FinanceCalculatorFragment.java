/*
 * Runs a car finance calculator. It fetches products for the car in carResInfo, then the selected
 * product's parameters and financing items, and finally posts the current choices to a cost
 * calculation endpoint. Each request passes this fragment and a flag to a separate callback class.
 * Loading starts in initViews only when a cost bean arrives in the arguments; otherwise the host
 * calls requestProductsOnce. The host supplies the purchase price and option guide price through
 * setters, and validation and every request read those values.
 */
package com.garnorex.car.fragment.financing;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.FinancingTermAdapter;
import com.garnorex.car.adapter.ProductsAdapter;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.entity.CarResInfo;
import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.entity.FinancingPeriodBean;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.entity.Product;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.request.CostCalRequest;
import com.garnorex.car.utils.EditTextUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.FinancingInfoSeekbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FinanceCalculatorFragment extends BaseFragment {

  /**
   * Starts as an empty instance so setters and request builders have an object before initViews
   * replaces it with the argument.
   */
  CarResInfo carResInfo = new CarResInfo();
  RecyclerView rvProduct;
  RecyclerView rvTerm;
  TextView tvFinancingProduct;
  TextView tvFinancingAmount;
  TextView tvFinancingPeriod;
  TextView tvFinancingTerm;
  TextView tvBalancePayAmount;
  EditText etDownPayRatio;
  FinancingInfoSeekbar seekBarDownPay;
  TextView tvRentalRate;
  EditText etBalancePayRatio;
  FinancingInfoSeekbar seekBarBalancePay;
  EditTextWithDel evDownPayAmount;
  List<Product> products;
  List<FinancingPeriodBean> terms;
  ProductsAdapter productsAdapter;
  FinancingTermAdapter termAdapter;
  List<FinancingItemBean> financingItems;
  /**
   * Expected as [min, max] integer strings; checkRatioInRange parses them and syncSeekBar compares
   * them.
   */
  String[] downPayRange;
  String[] balancePayRange;
  Product selectedProduct;
  private String optionGuidePrice;
  private int selectedProductIndex = 0;
  /**
   * Cleared by requestProductsOnce, so only its first call fetches.
   */
  private boolean firstLoad = true;
  FinancingPeriodBean selectedPeriod;
  /**
   * The bean that checkRatioInRange edits and calculateCost sends; initialCostBean holds the
   * "getCostBean" argument, and costBean is what getCostBean returns.
   */
  GetCostBean calcCostBean;
  GetCostBean initialCostBean;
  GetCostBean costBean;

  /**
   * Linear search that stores and returns the first index whose acpid matches, falling back to 0
   * when there is no match or the list is empty. For example, with acpids [A, B, C], "B" gives 1
   * and "Z" gives 0. acpid must not be null.
   */
  int findProductIndex(List<Product> list, String acpid) {
    selectedProductIndex = 0;
    for (int i = 0; i < list.size(); i++) {
      if (acpid.equals(list.get(i).getAcpid())) {
        selectedProductIndex = i;
        break;
      }
    }
    return selectedProductIndex;
  }

  public static FinanceCalculatorFragment newInstance(CarResInfo carResInfo,
      GetCostBean costBean) {
    FinanceCalculatorFragment fragment = new FinanceCalculatorFragment();
    Bundle bundle = new Bundle();
    // Both values go in as Serializable; initViews replaces its defaults only when they are
    // non-null.
    bundle.putSerializable("carResInfo", carResInfo);
    bundle.putSerializable("getCostBean", costBean);
    fragment.setArguments(bundle);
    return fragment;
  }

  void loadCostBean(boolean flag) {
    // Capacity 16 holds the 12 entries without a resize at HashMap's default 0.75 load factor.
    HashMap map = new HashMap<>(16);
    map.put("acxi", carResInfo.getAcxi());
    map.put("acx", carResInfo.getAcx());
    map.put("modelYear", carResInfo.getModelYear());
    map.put("modelCode", carResInfo.getModelcode());
    map.put("clzj", carResInfo.getClzj());
    map.put("fclzdj", carResInfo.getFclzdj());
    map.put("fcxzdj", carResInfo.getFcxzdj());
    map.put("acllx", carResInfo.getCarType());
    // selectedProduct and selectedPeriod must already be set, or these calls throw.
    map.put("acpid", selectedProduct.getAcpid());
    map.put("asqlx", carResInfo.getApplicationType());
    map.put("azllx", selectedProduct.getZllx());
    map.put("arzqx", selectedPeriod.getPeriod());
    RequestHelper.postFormData(getActivity(), "appService/CustApp/costBean",
        map, true, new CostCallback(this, flag));
  }

  void syncSeekBar(String[] ratio, FinancingInfoSeekbar seekBar) {
    // When min equals max, the ratio is fixed, so the bar is pinned to it and disabled. For
    // example, ["30","30"] sets progress 30 and blocks dragging. Any other pair re-enables the
    // bar.
    if (ratio[0].equals(ratio[1])) {
      seekBar.setProgress(StringUtil.isDoubleReturnInt(ratio[0]));
      seekBar.setEnabled(false);
    } else {
      seekBar.setEnabled(true);
    }
  }

  /**
   * 校验购买总价已输入且选装指导价不为负
   */
  boolean checkInputs(FinancingInfoSeekbar seekBar, EditText editText, boolean flag) {
    if (TextUtil.isEmpty(carResInfo.getClzj())) {
      // When flag is false, the method only reports the result. When it is true, it also shows the
      // message and moves the bar back to the value in the text field.
      if (flag) {
        showMessage("请输入车辆购买总价");
        seekBar.setProgress(StringUtil.isDoubleReturnInt(editText.getText().toString()));
      }
      return false;
    }
    if (ViewUtils.isCharDouble(optionGuidePrice)) {
      if (flag) {
        showMessage("选装指导价不能为负金额");
        seekBar.setProgress(StringUtil.isDoubleReturnInt(editText.getText().toString()));
      }
      return false;
    }
    return true;
  }

  /**
   * 检测输入的值是否在范围内
   */
  final boolean checkRatioInRange(String[] oRange, int viewText, int type, boolean flag) {
    // A null or empty range fails without any tip. The bounds must be integer strings, or
    // Integer.valueOf throws.
    if (oRange != null && oRange.length != 0) {
      int min = Integer.valueOf(oRange[0]);
      int max = Integer.valueOf(oRange[1]);
      // Bounds are inclusive. With ["20","50"], both 20 and 50 pass, while 51 shows the tip naming
      // 20-50. The tip appears whatever the flag.
      if (viewText >= min && viewText <= max) {
        // Type 1 is the down-payment ratio, written as fsfbl with agdzlx set to "1". Any other
        // type writes the balance ratio as fwfbl.
        if (type == 1) {
          int etValue = StringUtil.isDoubleReturnInt(etBalancePayRatio.getText().toString());
          if (flag) {
            if (calcCostBean != null) {
              calcCostBean.setAgdzlx("1");
              calcCostBean.setFsfbl(viewText);
            }
          }
        } else {
          int etValue = StringUtil.isDoubleReturnInt(etDownPayRatio.getText().toString());
          if (flag) {
            calcCostBean.setFwfbl(viewText);
          }
        }
        // Only when flag is true is the value written and recalculated; with false the method is a
        // pure range check.
        if (flag) {
          calculateCost();
        }
        return true;
      } else {
        String prefix = type == 1 ? "首付比例" : "尾付比例";
        showTip(prefix + "请选择在" + min + "-" + max + "之间");
        return false;
      }
    } else {
      return false;
    }
  }

  void requestFinancingItems(boolean flag) {
    // Both prices are required before the request is built; each missing one stops it with its own
    // message.
    if (TextUtil.isEmpty(carResInfo.getClzj())) {
      showMessage("请输入车辆购买总价");
      return;
    }
    if (TextUtil.isEmpty(carResInfo.getFclzdj())) {
      showMessage("请输入车辆指导价");
      return;
    }
    HashMap map = new HashMap<>(16);
    map.put("clzj", carResInfo.getClzj());
    map.put("fclzdj", carResInfo.getFclzdj());
    map.put("acpid", selectedProduct.getAcpid());
    map.put("azllx", selectedProduct.getZllx());
    // The flag is forwarded to the callback unchanged.
    RequestHelper.postMap(getActivity(), "appService/CustApp/financingItems",
        map, new FinancingListCallback(this, flag));
  }

  void requestParamInfo(boolean flag) {
    HashMap map = new HashMap<>(16);
    map.put("acxi", carResInfo.getAcxi());
    map.put("acx", carResInfo.getAcx());
    map.put("modelYear", carResInfo.getModelYear());
    map.put("modelCode", carResInfo.getModelcode());
    map.put("acpid", selectedProduct.getAcpid());
    map.put("acllx", carResInfo.getCarType());
    map.put("azllx", selectedProduct.getZllx());

    // The response goes to PeriodListCallback; the product fields above mean selectedProduct must
    // be set first.
    RequestHelper
        .postFormData(getActivity(), "appService/CustApp/products/ParamInfo",
            map, true, new PeriodListCallback(this, flag));
  }

  private void requestProductList(boolean req) {
    HashMap map = new HashMap<>(16);
    map.put("acxi", carResInfo.getAcxi());
    map.put("acx", carResInfo.getAcx());
    map.put("modelYear", carResInfo.getModelYear());
    map.put("Modelcode", carResInfo.getModelcode());
    map.put("acjh", "888");
    map.put("acllx", carResInfo.getCarType());
    map.put("type", "1");
    map.put("applicationType", carResInfo.getApplicationType());
    //是否是担保人注册
    map.put("isGuarantorRegistered", "");
    // The req flag reaches ProductListCallback, which is built with this fragment.
    RequestHelper.postFormData(getActivity(), "appService/CustApp/getProductApp",
        map, true, new ProductListCallback(this, req));
  }

  /**
   * 请求试算接口
   */
  final void calculateCost() {
    if (TextUtil.isEmpty(carResInfo.getClzj())) {
      showMessage("请输入车辆购买总价");
      return;
    }
    // Without a bean to fill in, there is nothing to send.
    if (calcCostBean == null) {
      return;
    }
    CostCalRequest costCalRequest = new CostCalRequest();
    costCalRequest.setCostNextFlag("1");
    // When the bean has not chosen agdzlx, "1" is sent.
    if (calcCostBean == null || calcCostBean.getAgdzlx() == null) {
      costCalRequest.setAgdzlx("1");
    } else {
      costCalRequest.setAgdzlx(calcCostBean.getAgdzlx());
    }
    // Sends whatever financingItems holds at this moment, so it reflects the last financing-items
    // response.
    costCalRequest.setFinancingItems(financingItems);
    calcCostBean.setAppFlag("1");
    calcCostBean.setIsCalculator("1");
    // The current car, product and period values are copied in on every call, overwriting older
    // values so each request matches the latest selection. selectedPeriod and selectedProduct must
    // be non-null.
    calcCostBean.setAcllx(carResInfo.getCarType());
    calcCostBean.setFrze(carResInfo.getClzj());
    calcCostBean.setArzqx(selectedPeriod.getPeriod());
    calcCostBean.setAcpfaid(selectedProduct.getAcpid());
    calcCostBean.setIsczdb(selectedProduct.getSfczdb());
    calcCostBean.setHylcs(selectedProduct.getHylcs());
    calcCostBean.setApzsx(selectedProduct.getZllx());
    calcCostBean.setFclzdj(carResInfo.getFclzdj());
    calcCostBean.setFcxzdj(carResInfo.getFcxzdj());
    calcCostBean.setModelCode(carResInfo.getModelcode());
    calcCostBean.setModelYear(carResInfo.getModelYear());
    costCalRequest.setScb(calcCostBean);
    BaseRequest baseRequest = new BaseRequest(costCalRequest);
    RequestHelper.postJsonWithLoading(getActivity(), "appService/apply/costCal",
        baseRequest, true, new CostDetailCallback(this));
  }

  private void bindListeners() {
    // The down-payment bar, amount field and balance bar all get listeners that call back into
    // this fragment.
    seekBarDownPay.setOnSeekBarChangeListener(new DownPaySeekBarListener(this));
    evDownPayAmount.addTextChangedListener(new DownPayAmountWatcher(this));
    EditTextUtil.EditTextWithDelMoneyZs(evDownPayAmount);
    evDownPayAmount.setOnFocusChangeListener(new DownPayAmountFocusListener(this));
    seekBarBalancePay.setOnSeekBarChangeListener(new BalancePaySeekBarListener(this));
    etBalancePayRatio.setOnFocusChangeListener(new BalancePayFocusListener(this));
  }

  @Override
  protected int getLayoutId() {
    // 布局资源 ID
    return R.layout.fragment_finance_calculator;
  }

  @Override
  protected void initViews() {
    // Assumes arguments exist, as newInstance always sets them.
    Bundle bundle = getArguments();
    if (bundle.getSerializable("carResInfo") != null) {
      carResInfo = (CarResInfo) bundle.getSerializable("carResInfo");
    }
    if (bundle.getSerializable("getCostBean") != null) {
      initialCostBean = (GetCostBean) bundle.getSerializable("getCostBean");
    }
    products = new ArrayList<>();
    terms = new ArrayList<>();
    // The adapters receive the products and terms lists that the callbacks fill.
    productsAdapter = new ProductsAdapter(BaseApplication.getAppContext(), products);
    termAdapter = new FinancingTermAdapter(BaseApplication.getAppContext(), terms);
    productsAdapter.setListener(new ProductClickListener(this));
    termAdapter.setListener(new PeriodClickListener(this));
    rvProduct.setAdapter(productsAdapter);
    rvTerm.setAdapter(termAdapter);
    rvProduct
        .setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
            false));
    rvTerm.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    bindListeners();
    // Products are fetched here only when a cost bean was passed; this does not clear firstLoad.
    if (initialCostBean != null) {
      requestProductList(true);
    }
  }

  public void setCarPrice(String price) {
    // Only stores the price; nothing is refetched until refreshFinancingItems or another request
    // runs.
    if (carResInfo != null) {
      carResInfo.setClzj(price);
    }
  }

  public void refreshFinancingItems() {
    // Does nothing until a product has been selected; the request is sent with flag false.
    if (selectedProduct != null) {
      requestFinancingItems(false);
    }
  }

  public void setOptionGuidePrice(String optionGuidePrice) {
    this.optionGuidePrice = optionGuidePrice;
  }

  public GetCostBean getCostBean() {
    return costBean;
  }

  public void requestProductsOnce() {
    if (firstLoad) {
      requestProductList(true);
      firstLoad = false;
    }
  }

  /**
   * Checks both ratios with flag false, so nothing is written or recalculated, though an
   * out-of-range value still shows its tip. The down payment is checked first, so when both fail
   * only its tip appears. For example, range ["20","50"] with 60 entered returns false. A missing
   * range also returns false, with no tip.
   */
  public boolean isInputValid() {
    Product product = selectedProduct;
    if (!checkRatioInRange(downPayRange, StringUtil.isDoubleReturnInt(etDownPayRatio.getText().toString()),
        1, false)) {
      return false;
    }
    if (!checkRatioInRange(balancePayRange,
        StringUtil.isDoubleReturnInt(etBalancePayRatio.getText().toString()), 2, false)) {
      return false;
    }
    return true;
  }
}
