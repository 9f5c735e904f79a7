/*
 * Shows one car's header and two finance plans in tabs so the user can compare them, view a plan's
 * repayment schedule, and start an application. init reads the car and cost data from the intent,
 * falling back to empty objects, then sets size-14 hints and adds price watchers. initPlans then
 * builds the schedule list and a two-page pager of FinanceCalculatorFragment instances: plan one
 * is seeded with the incoming cost data and plan two with none. onViewClicked routes clicks by
 * view id, and compare and apply both run only after arePlansValid passes. repaymentSchedules is
 * the same list object that scheduleAdapter displays.
 */
package com.garnorex.car.activity.financing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.tabs.TabLayout;
import com.garnorex.car.R;
import com.garnorex.car.adapter.FragmentAdapter;
import com.garnorex.car.adapter.RepaymentScheduleAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.CustomerInfoDialog;
import com.garnorex.car.entity.CarResInfo;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.entity.RepaymentScheduleBean;
import com.garnorex.car.fragment.financing.FinanceCalculatorFragment;
import com.garnorex.car.utils.UserUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.TabViewPager;

import java.util.ArrayList;
import java.util.List;

public class FinancingContrastActivity extends BaseActivity {

    /**
     * 车辆信息
     */
    private CarResInfo carResInfo;

    /**
     * Holds the two plan fragments by position, 0 for plan one and 1 for plan two; onViewClicked
     * and arePlansValid read them through getItem by these indexes.
     */
    FragmentAdapter planAdapter;

    TextView tvCarModel;
    TextView tvModelGuidePrice;
    TextView tvFlagNewCar;
    EditText etGuidePrice;
    EditText etPurchasePrice;
    TextView tvMonthlyXz;
    TabLayout tlPlans;
    TabViewPager vpPlanCon;
    ImageView ivCarPhoto;
    TextView tvMonthlySupply;
    LinearLayout llRepaymentSchedule;
    RecyclerView rvRepaymentSchedule;
    TextView tvToApply;

    private RepaymentScheduleAdapter scheduleAdapter;
    /**
     * The same list instance is handed to scheduleAdapter in initPlans, so the iv_more click
     * clears and refills it in place rather than replacing it.
     */
    private List<RepaymentScheduleBean> repaymentSchedules;
    /**
     * The pager's starting page, and the plan whose schedule iv_more shows.
     */
    int currentPlanIndex = 0;
    /**
     * Read from the intent in init; it seeds plan one's fragment and is also what the apply dialog
     * receives.
     */
    GetCostBean costBean;
    /**
     * When true, the apply button is set to GONE at the end of init.
     */
    private boolean isBmUser;
    String shareTitle;
    String contrastTitle;

    @Override
    protected Activity getContext() {
        return this;
    }

    public void setMonthlySupply(String monthlySupply) {
        tvMonthlySupply.setText(monthlySupply);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financing_contrast;
    }

    @Override
    protected void init() {
        // Order matters: text watchers are added in addPriceWatchers() and addPlanListeners()
        // before fillCarHeader() fills the price fields, so that fill already triggers the
        // watchers.
        setTitleOnly("租赁试算");
        isBmUser = UserUtil.checkAppUserBm();
        // Each extra is read twice, once for the null test and once for the cast. When the extra
        // is absent an empty object is used, so carResInfo and costBean are non-null after init.
        carResInfo = getIntent().getSerializableExtra("carResInfo") != null
                ? (CarResInfo) getIntent().getSerializableExtra("carResInfo") : new CarResInfo();
        costBean = getIntent().getSerializableExtra("getCostBean") != null
                ? (GetCostBean) getIntent().getSerializableExtra("getCostBean") : new GetCostBean();
        // Both header labels show the same choose-a-model hint until car data fills them.
        setHintText("请选择车型", tvCarModel, null);
        setHintText("请选择车型", tvModelGuidePrice, null);
        setHintText("请输入车辆指导价", null, etGuidePrice);
        setHintText("请输入车辆购买总价", null, etPurchasePrice);
        addPriceWatchers();
        initPlans();
        tvToApply.setVisibility(isBmUser ? View.GONE : View.VISIBLE);
    }


    private void initPlans() {
        repaymentSchedules = new ArrayList<>();
        scheduleAdapter = new RepaymentScheduleAdapter(getContext(), repaymentSchedules, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRepaymentSchedule.setLayoutManager(layoutManager);
        rvRepaymentSchedule.setAdapter(scheduleAdapter);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible plan page is resumed; the
        // other page stops at started.
        planAdapter = new FragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        planAdapter.addFragment(FinanceCalculatorFragment.newInstance(carResInfo, costBean), "方案一");
        // Plan two gets null cost data, so it starts with no calculated result.
        planAdapter.addFragment(FinanceCalculatorFragment.newInstance(carResInfo, null), "方案二");
        // With only two pages, a limit of 1 keeps both fragments attached, so switching tabs keeps
        // each plan's input.
        vpPlanCon.setOffscreenPageLimit(1);
        vpPlanCon.setAdapter(planAdapter);
        vpPlanCon.setCurrentItem(currentPlanIndex);
        // Tab titles come from the adapter's page titles, so this call must follow setAdapter.
        tlPlans.setupWithViewPager(vpPlanCon);
        addPlanListeners();
        fillCarHeader();
    }

    private void fillCarHeader() {
        if (carResInfo == null) {
            return;
        }
        // Prices go through StringUtil.addComma. The model price label uses getFcxzdj, while the
        // guide price field uses getFclzdj.
        tvCarModel.setText(StringUtil.emptyString(carResInfo.getAcx()));
        tvModelGuidePrice.setText(StringUtil.addComma(carResInfo.getFcxzdj()));
        etGuidePrice.setText(StringUtil.addComma(carResInfo.getFclzdj()));
        etPurchasePrice.setText(StringUtil.addComma(carResInfo.getClzj()));
        tvFlagNewCar.setVisibility(View.VISIBLE);
        // A carType of "1" selects the new-car label; any other value, including null, selects the
        // used-car label.
        tvFlagNewCar.setText("1".equals(carResInfo.getCarType()) ? "尊享新车" : "尊享二手车");
        // With disk caching off, the photo is fetched again on each load; it is requested at 700
        // by 700, and the placeholder shows until it arrives.
        Glide.with(getContext()).load(carResInfo.getPNGURL())
                .priority(Priority.IMMEDIATE)
                .placeholder(R.mipmap.ic_car_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .override(700, 700)
                .into(ivCarPhoto);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled car selection leaves the header unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 0 matches the startActivityForResult call for CarSelectActivity in
        // onViewClicked.
        if (requestCode == 0) {
            // Replaces carResInfo outright. If the "bean" extra is missing, carResInfo becomes
            // null and the header keeps its previous text.
            carResInfo = (CarResInfo) data.getSerializableExtra("bean");
            String carType = data.getStringExtra("carType");
            String applicationType = data.getStringExtra("applicationType");
            if (carResInfo == null) {
                return;
            }
            carResInfo.setCarType(carType);
            carResInfo.setApplicationType(applicationType);
            tvCarModel.setText(carResInfo.getAcx());
            // Blank prices are shown as "0.00". Unlike fillCarHeader(), this path adds no
            // commas.
            tvModelGuidePrice.setText(StringUtil.isBlank(carResInfo.getFcxzdj()) ? "0.00" : carResInfo.getFcxzdj());
            etGuidePrice.setText(StringUtil.isBlank(carResInfo.getFclzdj()) ? "0.00" : carResInfo.getFclzdj());
        }
    }

    /**
     * 输入框提示文字设置字体大小
     *
     * @param hintText   字段
     * @param hintView   textview
     * @param editHitext editText
     */
    private void setHintText(String hintText, TextView hintView, EditText editHitext) {
        // The span covers the whole string; 14 with dip set to true means 14dp text. Only the
        // non-null view of the two gets the hint.
        SpannableString s = new SpannableString(hintText);
        AbsoluteSizeSpan spanhint = new AbsoluteSizeSpan(14, true);
        s.setSpan(spanhint, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (hintView != null)
            hintView.setHint(new SpannedString(s));
        if (editHitext != null)
            editHitext.setHint(new SpannedString(s));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_car:
                startActivityForResult(new Intent(this, CarSelectActivity.class), 0);
                break;
            case R.id.tv_compare:
                if (!arePlansValid()) {
                    return;
                }
                // The plans' current cost data is read from the fragments by position; plan one
                // goes under "carResInfo" and plan two under "carResInfoTwo".
                GetCostBean firstOne = ((FinanceCalculatorFragment) planAdapter.getItem(0)).getCostBean();
                GetCostBean secondOne = ((FinanceCalculatorFragment) planAdapter.getItem(1)).getCostBean();
                Intent intentCompare = new Intent(this.getContext(), CompareShareActivity.class);
                intentCompare.putExtra("carResInfo", firstOne);
                intentCompare.putExtra("carResInfoTwo", secondOne);
                startActivity(intentCompare);
                break;
            case R.id.iv_more:
                // Uses the plan at currentPlanIndex and returns silently when it has no cost data.
                // Otherwise the shared list is cleared, refilled and passed to the adapter before
                // the panel is shown.
                GetCostBean getCostBean = ((FinanceCalculatorFragment) planAdapter.getItem(currentPlanIndex)).getCostBean();
                if (getCostBean == null) {
                    return;
                }
                repaymentSchedules.clear();
                repaymentSchedules.addAll(getCostBean.getRepaymentPlanList());
                scheduleAdapter.setSchedules(repaymentSchedules);
                llRepaymentSchedule.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_hide:
                // Only hides the panel; the list keeps the last schedule shown.
                llRepaymentSchedule.setVisibility(View.GONE);
                break;
            case R.id.tv_to_apply:
                if (!arePlansValid()) {
                    return;
                }
                //发起申请
                new CustomerInfoDialog(getContext(), costBean, new FinancingContrastApplyCallback(this)).show();
                break;
            default:
                break;
        }
    }

    /**
     * Plan one's input is checked before its result, but plan two's result is checked before its
     * input. For example, if both plans are uncalculated but plan one's input is valid, the user
     * sees the prompt to calculate plan one; if plan one passes both checks, the next prompt is to
     * calculate plan two.
     */
    private boolean arePlansValid() {

        FinanceCalculatorFragment first = (FinanceCalculatorFragment) planAdapter.getItem(0);
        //方案一
        if (!first.isInputValid()) {
            return false;
        }
        GetCostBean firstOne = first.getCostBean();
        // A plan counts as calculated only when its cost bean is non-null and its repayment plan
        // list is non-null and non-empty.
        if (firstOne == null || firstOne.getRepaymentPlanList() == null || firstOne.getRepaymentPlanList().size() == 0) {
            showShortToast("请对方案一进行计算");
            return false;
        }

        FinanceCalculatorFragment second = (FinanceCalculatorFragment) planAdapter.getItem(1);
        //方案二
        GetCostBean secondOne = second.getCostBean();
        if (secondOne == null || secondOne.getRepaymentPlanList() == null || secondOne.getRepaymentPlanList().size() == 0) {
            showShortToast("请对方案二进行计算");
            return false;
        }

        if (!second.isInputValid()) {
            return false;
        }
        return true;
    }

    /**
     * purchase price gets a second watcher here, in addition to the one added in
     * addPriceWatchers(). Both run on every edit.
     */
    private void addPlanListeners() {

        // The page listener and the extra purchase price watcher each receive this activity.
        vpPlanCon.addOnPageChangeListener(new FinancingContrastPageListener(this));
        etPurchasePrice.addTextChangedListener(new ContrastPurchaseWatcher(this));
    }

    private void addPriceWatchers() {
        // Called from init before initPlans, so these two watchers are in place before
        // addPlanListeners adds its own.
        etGuidePrice.addTextChangedListener(new GuidePriceTextWatcher(this));
        etPurchasePrice.addTextChangedListener(new PurchasePriceTextWatcher(this));
    }
}
