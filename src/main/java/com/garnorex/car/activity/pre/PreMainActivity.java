/*
 * Runs a three-step flow in which each step is a fragment shown inside the fLayout container. A
 * row of tabs, dots and round views shows progress. init reads intent extras, gathers the
 * indicator views into arrays, builds all three fragments up front with the same edit flag, and
 * shows step 0. In the shown code only the public switchStep changes steps. showResult swaps the
 * step area for a result panel and reports the status to the server.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnorex.car.R;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.fragment.pre.IdentityAuthenticationFragment;
import com.garnorex.car.fragment.pre.ImproveInformationFragment;
import com.garnorex.car.fragment.pre.SigningAuthorizationFragment;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.TextUtil;

import butterknife.BindView;
import butterknife.OnClick;

public class PreMainActivity extends BaseActivity {

    @BindView(R.id.ll_top_progress)
    LinearLayout llTopProgress;

    @BindView(R.id.fLayout)
    FrameLayout fLayout;

    @BindView(R.id.rl_result)
    RelativeLayout rlResult;

    @BindView(R.id.tv_result)
    TextView tvResult;

    @BindView(R.id.ll_business_choice_parent)
    LinearLayout llBusinessChoice;

    @BindView(R.id.tv_business_choice_point)
    TextView tvBusinessChoicePoint;

    @BindView(R.id.tv_business_choice)
    TextView tvBusinessChoice;

    @BindView(R.id.ll_customer_info)
    LinearLayout llCustomerInfo;

    @BindView(R.id.tv_customer_info_point)
    TextView tvCustomerInfoPoint;

    @BindView(R.id.tv_customer_info)
    TextView tvCustomerInfo;

    @BindView(R.id.ll_finance_product)
    LinearLayout llFinanceProduct;

    @BindView(R.id.tv_finance_product_point)
    TextView tvFinanceProductPoint;

    @BindView(R.id.tv_finance_product)
    TextView tvFinanceProduct;

    private ImproveInformationFragment improveInformationFragment;

    private SigningAuthorizationFragment signingAuthorizationFragment;

    private IdentityAuthenticationFragment identityAuthenticationFragment;

    @BindView(R.id.v_round_1)
    View vRound1;

    @BindView(R.id.v_round_2)
    View vRound2;

    @BindView(R.id.v_round_3)
    View vRound3;

    @BindView(R.id.v_round_4)
    View vRound4;

    @BindView(R.id.v_round_5)
    View vRound5;

    @BindView(R.id.v_round_6)
    View vRound6;

    /**
     * These three arrays are filled in init in tab order and handed to RequestHelper on every step
     * change, so their order must follow the order of the steps.
     */
    private TextView[] tvTabs = new TextView[3];

    private TextView[] tvTabPoints = new TextView[3];

    private View[] vRounds = new View[6];

    protected String oldIdCode;

    protected String extraCode;

    public PreApprovalCarInfo preApprovalCarInfo;

    private boolean canEdit;

    @Override
    protected Activity getContext() {
        return PreMainActivity.this;
    }

    /**
     * Only one fragment is visible at a time. Every known fragment is hidden first, then the
     * target is shown, or added to fLayout the first time, all in one transaction.
     */
    private void showFragment(Fragment fragment) {
        //1.获得FragmentManager
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        //2.打开FragmentTransaction
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

        //3 隐藏所有Fragment
        hideFragments(fragmentTransaction);
        //4 将需要展示的布局 展示出来
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fLayout, fragment);
        }
        //5 commit提交事务
        fragmentTransaction.commit();
    }

    /**
     * Fragments that are still null or not yet added are skipped, since only an added fragment can
     * be hidden.
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        //每个fragment不为空，并且已经添加到fragmentManager中
        if (improveInformationFragment != null && improveInformationFragment.isAdded()) {
            fragmentTransaction.hide(improveInformationFragment);
        }
        if (signingAuthorizationFragment != null && signingAuthorizationFragment.isAdded()) {
            fragmentTransaction.hide(signingAuthorizationFragment);
        }
        if (identityAuthenticationFragment != null && identityAuthenticationFragment.isAdded()) {
            fragmentTransaction.hide(identityAuthenticationFragment);
        }
    }

    @Override
    protected void init() {
        initView();
        // Missing extras become empty strings, so after init getExtraCode never returns null.
        if (getIntent().getStringExtra("oldIdCode") != null) {
            oldIdCode = getIntent().getStringExtra("oldIdCode");
        } else {
            oldIdCode = "";
        }
        if (getIntent().getStringExtra("asjhm") != null) {
            extraCode = getIntent().getStringExtra("asjhm");
        } else {
            extraCode = "";
        }
        // canEdit defaults to true and is passed unchanged to all three fragments.
        canEdit = getIntent().getBooleanExtra("canEdit", true);
        tvTabs[0] = tvBusinessChoice;
        tvTabs[1] = tvCustomerInfo;
        tvTabs[2] = tvFinanceProduct;
        tvTabPoints[0] = tvBusinessChoicePoint;
        tvTabPoints[1] = tvCustomerInfoPoint;
        tvTabPoints[2] = tvFinanceProductPoint;
        vRounds[0] = vRound1;
        vRounds[1] = vRound2;
        vRounds[2] = vRound3;
        vRounds[3] = vRound4;
        vRounds[4] = vRound5;
        vRounds[5] = vRound6;

        // All three fragments are created here, but each is added to the manager only when it is
        // first shown.
        improveInformationFragment = ImproveInformationFragment.newInstance(canEdit);
        signingAuthorizationFragment = SigningAuthorizationFragment.newInstance(canEdit);
        identityAuthenticationFragment = IdentityAuthenticationFragment.newInstance(canEdit);

        // currentStep still holds its initial 0 here, so the flow always opens on the first step.
        switchStep(currentStep);

        PreMainUtils.getInstance().setSqStatus(0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_pre_main;
    }

    /**
     * Changed only by switchStep.
     */
    private int currentStep = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_home, R.id.ll_business_choice_parent, R.id.ll_customer_info, R.id.ll_finance_product})
    public void onViewClicked(View view) {
        // Only the home icon acts; the three tab clicks are bound but empty, so tapping a tab does
        // not change the step.
        switch (view.getId()) {
            case R.id.iv_home:
                navigateTo(HomeActivity.class);
                break;
            case R.id.ll_business_choice_parent:
                break;
            case R.id.ll_customer_info:
                break;
            case R.id.ll_finance_product:
                break;
        }
    }

    /**
     * A step outside 0 to 2 shows no fragment, but it is still stored and passed to the indicator.
     */
    public void switchStep(int step) {
        switch (step) {
            case 0:
                showFragment(improveInformationFragment);
                break;
            case 1:
                showFragment(signingAuthorizationFragment);
                break;
            case 2:
                showFragment(identityAuthenticationFragment);
                break;
        }
        currentStep = step;
        RequestHelper.updateStepIndicator(getContext(), tvTabs, tvTabPoints, vRounds, step);
    }

    /**
     * status holds segments separated by "/", and the second one picks the label. Example:
     * "x/10001" gives split[1] = "10001", the second label; any code not listed falls through to
     * the last label.
     */
    public void showResult(boolean isResult, String status) {
        String[] split = status.split("/");
        if ("10000".equals(split[1])) {
            tvResult.setText("预审中");
        } else if ("10001".equals(split[1])) {
            tvResult.setText("预审通过");
        } else if ("10002".equals(split[1])) {
            tvResult.setText("拒绝不可复议");
        } else if ("10003".equals(split[1])) {
            tvResult.setText("拒绝可复议");
        } else if ("10005".equals(split[1])) {
            tvResult.setText("预申请审批中");
        } else {
            tvResult.setText("预审失败");
        }

        // With isResult true the progress row and the fragment container are hidden and the result
        // panel is shown; false does the reverse.
        llTopProgress.setVisibility(isResult ? View.GONE : View.VISIBLE);
        fLayout.setVisibility(isResult ? View.GONE : View.VISIBLE);
        rlResult.setVisibility(isResult ? View.VISIBLE : View.GONE);
        // The full status string is passed on, and submitStatus splits it again.
        submitStatus(status);
    }

    /**
     * Posts the result code for the current application number from AppPrefs.getSqbh(), with
     * channel "2". A status containing "/" sends its second segment; one without "/" is sent
     * whole, so "10003" stays "10003".
     */
    private void submitStatus(String status) {

        // An empty status sends nothing.
        if (TextUtil.isEmpty(status)) return;

        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("channel", "2");
        if (status.contains("/")) {
            String[] split = status.split("/");
            request.putStr("resultCode", split[1]);
        } else {
            request.putStr("resultCode", status);
        }

        // The reply goes to a PreMainResponseCallback that holds this activity.
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/statusUpd", request, false, new PreMainResponseCallback(this));
    }

    public String getExtraCode() {
        return extraCode;
    }

    /**
     * Before init the fragment is still null, and this call does nothing.
     */
    public void loadSigningAuthorizationData() {
        if (signingAuthorizationFragment != null) {
            signingAuthorizationFragment.loadData();
        }
    }
}
