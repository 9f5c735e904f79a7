/*
 * Runs a five-step application flow inside one fragment container. init reads the apply number,
 * start step and edit flag from the Intent, gathers the header tabs, dots and twelve round markers
 * into arrays, builds one fragment per step with the edit flag, and then shows the start step.
 * selectStep swaps the visible fragment through showFragment, runs that step's refresh hook and
 * asks RequestHelper to repaint the indicator. Other screens reach the customer-info fragment
 * through setCustomerName, setCustomerPhone and getCustomerInfo; these do nothing or return null
 * until init has created it.
 */
package com.garnorex.car.activity.apply;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.fragment.apply.CustomerInformationFragment;
import com.garnorex.car.fragment.apply.DataUploadFragment;
import com.garnorex.car.fragment.apply.FinancingInformationFragment;
import com.garnorex.car.fragment.apply.SalesQuestionnaireFragment;
import com.garnorex.car.fragment.apply.VehicleInformationFragment;
import com.garnorex.car.http.RequestHelper;

public class ApplyMainActivity extends BaseActivity {

  /**
   * Taken from the "asjhm" extra, or an empty string when that extra is missing, so it is non-null
   * once init has run.
   */
  protected String applyNo;

  /**
   * Header views, assigned by ApplyMainActivity_ViewBinding and set back to null by its unbind.
   */
  LinearLayout llBusinessChoice;
  TextView tvBusinessChoicePoint;
  TextView tvBusinessChoice;
  LinearLayout llCustomerInfo;
  TextView tvCustomerInfoPoint;
  TextView tvCustomerInfo;
  TextView tvFinanceProductPoint;
  TextView tvFinanceProduct;
  LinearLayout llFinanceProduct;
  LinearLayout llAgreementSigning;
  TextView tvAgreementSigningPoint;
  TextView tvAgreementSigning;
  LinearLayout llUploadData;
  TextView tvUploadDataPoint;
  TextView tvUploadData;
  View vRound1;
  View vRound2;
  View vRound3;
  View vRound4;
  View vRound5;
  View vRound6;
  View vRound7;
  View vRound8;
  View vRound9;
  View vRound10;
  View vRound11;
  View vRound12;

  /**
   * Read from the "canEdit" extra (true when absent) and passed to each step fragment when it is
   * created.
   */
  private boolean canEdit;

  private VehicleInformationFragment vehicleInfoFragment;  //车辆信息
  private FinancingInformationFragment financingFragment;  //金融方案
  private SalesQuestionnaireFragment questionnaireFragment;//销售问卷
  private CustomerInformationFragment customerInfoFragment;//客户信息
  private DataUploadFragment dataUploadFragment;            //数据上传

  /**
   * Index of the last selected step. init starts it from "mIndexNumber" (default 0), and
   * selectStep stores any value it receives, including ones outside 0-4.
   */
  private int currentStep;
  /**
   * Parallel arrays indexed by step: tabTitles[i] and tabPoints[i] belong to step i, in the order
   * business choice, customer info, finance product, agreement signing, upload data.
   */
  private TextView[] tabTitles = new TextView[5];
  private TextView[] tabPoints = new TextView[5];
  private View[] stepRounds = new View[12];

  @Override
  protected Activity getContext() {
    return this;
  }

  @Override
  protected void init() {
    bindTitleBack();

    // getStringExtra is called twice here. A missing extra yields "" rather than null.
    applyNo = getIntent().getStringExtra("asjhm") != null ? getIntent().getStringExtra("asjhm") : "";
    currentStep = getIntent().getIntExtra("mIndexNumber", 0);
    canEdit = getIntent().getBooleanExtra("canEdit", true);

    // 数组初始化
    tabTitles[0] = tvBusinessChoice;
    tabTitles[1] = tvCustomerInfo;
    tabTitles[2] = tvFinanceProduct;
    tabTitles[3] = tvAgreementSigning;
    tabTitles[4] = tvUploadData;

    tabPoints[0] = tvBusinessChoicePoint;
    tabPoints[1] = tvCustomerInfoPoint;
    tabPoints[2] = tvFinanceProductPoint;
    tabPoints[3] = tvAgreementSigningPoint;
    tabPoints[4] = tvUploadDataPoint;

    // Rounds are stored in numeric order, so stepRounds[k] is vRound(k+1). For example,
    // stepRounds[11] is vRound12.
    stepRounds[0] = vRound1;
    stepRounds[1] = vRound2;
    stepRounds[2] = vRound3;
    stepRounds[3] = vRound4;
    stepRounds[4] = vRound5;
    stepRounds[5] = vRound6;
    stepRounds[6] = vRound7;
    stepRounds[7] = vRound8;
    stepRounds[8] = vRound9;
    stepRounds[9] = vRound10;
    stepRounds[10] = vRound11;
    stepRounds[11] = vRound12;
    // Each fragment is created once and reused. showFragment adds it on first display and only
    // shows or hides it after that, so its state survives step changes.
    vehicleInfoFragment = VehicleInformationFragment.newInstance(canEdit);
    financingFragment = FinancingInformationFragment.newInstance(canEdit);
    questionnaireFragment = SalesQuestionnaireFragment.newInstance(canEdit);
    customerInfoFragment = CustomerInformationFragment.newInstance(canEdit);
    dataUploadFragment = DataUploadFragment.newInstance(canEdit);

    // This call must come after the fragments are built, because selectStep calls methods on them
    // without null checks.
    selectStep(currentStep);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_apply_main;
  }

  /**
   * 选择某个步骤
   */
  public void selectStep(int step) {
    // Steps 1-4 each call a refresh hook on their fragment after queuing the show. Steps 3 and 4
    // also set the borrower-info flag in AppPrefs first. Any other value shows no fragment but
    // still updates currentStep and the indicator.
    switch (step) {
      case 0:
        showFragment(vehicleInfoFragment);
        break;
      case 1:
        showFragment(financingFragment);
        financingFragment.refreshCarInfo();
        break;
      case 2:
        showFragment(questionnaireFragment);
        questionnaireFragment.checkSelectBean();
        break;
      case 3:
        AppPrefs.setBorrowerInfo(true);
        showFragment(customerInfoFragment);
        customerInfoFragment.resetSaveFlags();
        break;
      case 4:
        AppPrefs.setBorrowerInfo(true);
        showFragment(dataUploadFragment);
        dataUploadFragment.reloadFiles(true);
        break;
      default:
        break;
    }
    currentStep = step;
    // Passes the three view arrays and the step index so RequestHelper can restyle the header for
    // that step.
    RequestHelper.updateStepIndicator(getContext(), tabTitles, tabPoints, stepRounds, step);
  }

  /**
   * Forwards the name to the customer-info fragment's saveWithReason. The call is ignored while
   * that fragment does not exist.
   */
  public void setCustomerName(String name) {
    if (customerInfoFragment != null) {
      customerInfoFragment.saveWithReason(name);
    }
  }

  public void onViewClicked(View view) {

  }

  /**
   * 显示某个Fragment
   *
   * @param fragment 切换到目标Fragment
   */
  private void showFragment(Fragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Every step fragment already added is hidden first. After commit, only the target among the
    // five remains visible.
    hideFragments(transaction);
    // A fragment is added to contain_framelayout only on its first visit. Later visits just show
    // it, keeping its views.
    if (fragment.isAdded()) {
      transaction.show(fragment);
    } else {
      transaction.add(R.id.contain_framelayout, fragment);
    }
    transaction.commit();
  }

  /**
   * 隐藏所有Fragment
   */
  private void hideFragments(FragmentTransaction transaction) {

    // The null checks cover calls made before init builds the fragments. isAdded skips fragments
    // never shown, since hide needs an added fragment.
    if (vehicleInfoFragment != null && vehicleInfoFragment.isAdded()) {
      transaction.hide(vehicleInfoFragment);
    }
    if (financingFragment != null && financingFragment.isAdded()) {
      transaction.hide(financingFragment);
    }
    if (questionnaireFragment != null && questionnaireFragment.isAdded()) {
      transaction.hide(questionnaireFragment);
    }
    if (customerInfoFragment != null && customerInfoFragment.isAdded()) {
      transaction.hide(customerInfoFragment);
    }
    if (dataUploadFragment != null && dataUploadFragment.isAdded()) {
      transaction.hide(dataUploadFragment);
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // 这里重写了返回键
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back finishes the activity directly and returns false, so BaseActivity's onKeyDown never
      // sees this key.
      finish();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // AppPrefs.setProhibit(true) runs after the base teardown each time this activity is
    // destroyed.
    AppPrefs.setProhibit(true);
  }

  public CustomerInfoBean getCustomerInfo() {
    if (customerInfoFragment != null) {
      // Returns the fragment's getBondManInfo result, or null before init has created the
      // fragment.
      return customerInfoFragment.getBondManInfo();
    }
    return null;
  }

  public String getApplyNo() {

    return applyNo;

  }

  public void setCustomerPhone(String phone) {
    if (customerInfoFragment != null) {
      // Passed to updateGuarantorPhone, and dropped when the customer-info fragment is absent.
      customerInfoFragment.updateGuarantorPhone(phone);
    }
  }
}
