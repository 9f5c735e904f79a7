/*
 * Runs a loan contract as up to five steps, each shown by its own fragment in fl_container, with a
 * row of labels, points and dots marking progress. init takes the ContractInfo and a node id from
 * the intent, decides whether the binding-card and handover steps are visible and which step to
 * open, creates the fragments and calls switchStep. switchStep hides every fragment, shows the
 * chosen one and updates the indicator. EventBus events store a sign result or request a jump to
 * step 3 on the next onResume, and ahthm, rent and reparer are held here behind public getters and
 * setters.
 */
package com.garnorex.car.activity.loan;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.ActionMenuPopup;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.event.PlaceholderHolder;
import com.garnorex.car.event.StringHolder;
import com.garnorex.car.fragment.contract.BindingCardFragment;
import com.garnorex.car.fragment.contract.ContractGenerationFragment;
import com.garnorex.car.fragment.contract.ContractSignFragment;
import com.garnorex.car.fragment.contract.HandoverConfirmFragment;
import com.garnorex.car.fragment.contract.RequestFundsFragment;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.utils.ExactComputationByLong;
import com.garnorex.car.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同签约
 */
public class ContractActivity extends BaseActivity {
    
    LinearLayout llContractGeneration;
    
    TextView tvContractGeneration;
    
    TextView tvContractGenerationPoint;
    
    View vRound1;
    
    View vRound2;
    
    LinearLayout llContractSign;
    
    TextView tvContractSign;
    
    TextView tvContractSignPoint;
    
    View vRound3;
    
    View vRound4;
    
    LinearLayout llBindingCard;
    
    LinearLayout llBindingCardDots;
    
    TextView tvBindingCard;
    
    TextView tvBindingCardPoint;
    
    View vRound5;
    
    View vRound6;
    
    LinearLayout llRequestFunds;
    
    TextView tvRequestFunds;
    
    TextView tvRequestFundsPoint;
    
    View vRound7;
    
    View vRound8;
    
    LinearLayout llHandoverConfirm;
    
    TextView tvHandoverConfirm;
    
    TextView tvHandoverConfirmPoint;
    
    /**
     * 合同生成
     */
    private ContractGenerationFragment contractGenerationFragment;
    
    /**
     * 合同签署
     */
    private ContractSignFragment contractSignFragment;
    
    /**
     * 绑卡签约
     */
    private BindingCardFragment bindingCardFragment;
    
    /**
     * 借款请求
     */
    private RequestFundsFragment requestFundsFragment;
    
    /**
     * 资料交接确认
     */
    private HandoverConfirmFragment handoverConfirmFragment;
    
    View vRound9;
    View vRound10;
    View vRound11;
    View vRound12;
    private ContractInfo contractInfo;
    /**
     * Labels and points hold one view per step, five in all, while the dots hold twelve views; all
     * three arrays are passed together to updateStepIndicator.
     */
    private TextView[] stepTexts = new TextView[5];
    private TextView[] stepPoints = new TextView[5];
    private View[] stepRounds = new View[12];
    /**
     * Starts at 0; init may raise it to 4, 3 or 1 before the first switchStep.
     */
    private int currentStep = 0;
    public String signResult = "";
    public String ahthm = "";
    public String reparer = "";
    public String rent = "";
    /**
     * Set by a PlaceholderHolder event and consumed in onResume.
     */
    private boolean needRefresh;
    /**
     * Ends up true only when nodeId matches the handover node checked in init, and decides whether
     * the handover fragment exists at all.
     */
    private Boolean jcQr = false;
    
    private ActionMenuPopup tipDialog;
    private String nodeId;
    
    public void onViewClicked(View v) {
    }
    
    // 显示指定fragment，隐藏其余fragment
    private void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.commit();
    }
    
    // 隐藏fragment
    private void hideFragments(FragmentTransaction transaction) {
        // Null checks let this run while some fragments are unset, such as the handover fragment
        // when jcQr is false.
        if (contractGenerationFragment != null && contractGenerationFragment.isAdded()) {
            transaction.hide(contractGenerationFragment);
        }
        if (contractSignFragment != null && contractSignFragment.isAdded()) {
            transaction.hide(contractSignFragment);
        }
        if (bindingCardFragment != null && bindingCardFragment.isAdded()) {
            transaction.hide(bindingCardFragment);
        }
        if (requestFundsFragment != null && requestFundsFragment.isAdded()) {
            transaction.hide(requestFundsFragment);
        }
        if (handoverConfirmFragment != null && handoverConfirmFragment.isAdded()) {
            transaction.hide(handoverConfirmFragment);
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SignConfirmEvent(StringHolder stringHolder) {
        signResult = stringHolder.text;
    }
    
    /**
     * tab切换
     */
    public void switchStep(int step) {
        // Steps 0 and 2 also refresh their fragment after showing it; a value outside 0-4 shows
        // nothing but still sets currentStep and updates the indicator.
        switch (step) {
            case 0:
                showFragment(contractGenerationFragment);
                contractGenerationFragment.refreshWinStatus();
                break;
            case 1:
                showFragment(contractSignFragment);
                break;
            case 2:
                showFragment(bindingCardFragment);
                bindingCardFragment.loadContractInfo(true);
                break;
            case 3:
                showFragment(requestFundsFragment);
                break;
            case 4:
                showFragment(handoverConfirmFragment);
                break;
        }
        // Recorded before the indicator call so currentStep matches what the indicator shows.
        currentStep = step;
        RequestHelper.updateStepIndicator(getContext(), stepTexts, stepPoints, stepRounds, step);
    }
    
    @Override
    protected Activity getContext() {
        return this;
    }
    
    public void setAhthm(String ahthm) {
        this.ahthm = ahthm;
    }
    
    @Override
    protected void init() {
        // Registered first so events are received from the start; onDestroy unregisters.
        EventBus.getDefault().register(this);
        bindTitleBack();
        
        // The intent must carry contractInfo, since several calls below read from it directly.
        contractInfo = (ContractInfo) getIntent().getSerializableExtra("contractInfo");
        jcQr = getIntent().getBooleanExtra("isJcQr", false);
        nodeId = getIntent().getStringExtra("nodeId");
        // Overwrites the value just read from the isJcQr extra, so only nodeId decides jcQr.
        jcQr = ("TaskNode_1sdki".equals(nodeId)) ? true : false;
        if (!TextUtil.isEmpty(contractInfo.getAhthm())) {
            ahthm = contractInfo.getAhthm();
        }
        // The binding-card row and its dots are made visible only when isRentBelowLimit holds for
        // the contract's rent.
        if (isRentBelowLimit()) showBindingCardStep();
        
        stepTexts[0] = tvContractGeneration;
        stepTexts[1] = tvContractSign;
        stepTexts[2] = tvBindingCard;
        stepTexts[3] = tvRequestFunds;
        stepTexts[4] = tvHandoverConfirm;
        
        stepPoints[0] = tvContractGenerationPoint;
        stepPoints[1] = tvContractSignPoint;
        stepPoints[2] = tvBindingCardPoint;
        stepPoints[3] = tvRequestFundsPoint;
        stepPoints[4] = tvHandoverConfirmPoint;
        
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
        
        contractGenerationFragment = ContractGenerationFragment.newInstance(true, contractInfo);
        contractSignFragment = ContractSignFragment.newInstance(true, contractInfo);
        bindingCardFragment = BindingCardFragment.newInstance(true);
        requestFundsFragment = RequestFundsFragment.newInstance(true, contractInfo);
        if (jcQr) {
            handoverConfirmFragment = HandoverConfirmFragment.newInstance(true, contractInfo);
            currentStep = 4;
        } else {
            // Without handover, its row and the last three dots, vRound10 to vRound12, are hidden.
            llHandoverConfirm.setVisibility(View.GONE);
            vRound10.setVisibility(View.GONE);
            vRound11.setVisibility(View.GONE);
            vRound12.setVisibility(View.GONE);
        }
        
        tipDialog = new ActionMenuPopup(getContext());
        tipDialog.setClickListener(new ContractActionListener(this));
        // These node ids move the start to step 3 or 1; other ids leave the value chosen above.
        if (!TextUtil.isEmpty(nodeId)) {
            if ("TaskNode_59SaE".equals(nodeId)) {
                currentStep = 3;
            } else if ("TaskNode_u6y10".equals(nodeId)) {
                currentStep = 1;
            }
        }
        if (!TextUtil.isEmpty(contractInfo.getReparer())) {
            setReparer(contractInfo.getReparer());
        }
        if (!TextUtil.isEmpty(contractInfo.getRent())) {
            setRent(contractInfo.getRent());
        }
        // Must follow fragment creation, because switchStep shows a fragment and may call into it.
        switchStep(currentStep);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }
    
    public void setRent(String rent) {
        this.rent = rent;
    }
    
    public void setReparer(String reparer) {
        this.reparer = reparer;
    }

    /**
     * The account name chosen in contract generation is the repayer.
     */
    public void setAccountName(String accountName) {
        setReparer(accountName);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and reports the key as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PlaceholderHolder placeholderHolder) {
        // Only flags the refresh, so the jump happens in onResume once the activity is in front
        // again.
        needRefresh = true;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before switching so the jump to step 3 happens once per event.
        if (needRefresh) {
            needRefresh = false;
            switchStep(3);
        }
    }
    
    public String getAhthm() {
        return ahthm;
    }
    
    public String getRent() {
        return rent;
    }
    
    public String getReparer() {
        return reparer;
    }
    
    public boolean isRentBelowLimit() {
        // Compares the contract's rent as a string against "1000000"; needs contractInfo to be
        // set.
        return ExactComputationByLong.compareLessThan(contractInfo.getRent(), "1000000");
    }
    
    public void showBindingCardStep() {
        llBindingCardDots.setVisibility(View.VISIBLE);
        llBindingCard.setVisibility(View.VISIBLE);
    }
}
