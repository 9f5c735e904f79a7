/*
 * Runs the customer-information step of an application. It builds a tab strip and a non-swipeable
 * pager of borrower and guarantor pages, loads their data through RequestHelper, and coordinates
 * saving. When AppPrefs.getKhType() is "1", it starts with one MainBorrowerInformationFragment
 * page, and the add button can append a guarantor page. For any other type, it shows an enterprise
 * borrower page and a corporate guarantor page and hides the add button. Pages report save results
 * as EventBus CodeFlagsHolder events. These drive validation, submission of whichever page is
 * still unsaved, and a success dialog once every tab is saved.
 */
package com.garnorex.car.fragment.apply;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.SignAgreementActivity;
import com.garnorex.car.adapter.TabTitleAdapter;
import com.garnorex.car.adapter.TabsPagerAdapter;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.entity.TitleTabBean;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.event.IndexLabelHolder;
import com.garnorex.car.fragment.customer.CorporateGuarantorFragment;
import com.garnorex.car.fragment.customer.EnterpriseMainBorrowerInfoFragment;
import com.garnorex.car.fragment.customer.MainBorrowerInformationFragment;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.wedgit.NoSwipeViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerInformationFragment extends BaseFragment {
    RecyclerView rvKhTab;
    ImageView ivAdd;
    NoSwipeViewPager vpCon;
    /**
     * Tab titles shown in rvKhTab. Its size is used throughout as the test for whether a second,
     * guarantor page exists.
     */
    List<TitleTabBean> titleTabs;
    TabTitleAdapter tabTitleAdapter;
    TabsPagerAdapter pagerAdapter;
    SaveCarInfoBean saveCarInfo;
    CustomerInfoBean secondCustomerInfo;
    CustomerInfoBean thirdCustomerInfo;
    int currentTab = 0;
    String bondmanFlag;
    CustomerInfoBean tempCustomerInfo;

    /**
     * Save state of page 1. It is set from CodeFlagsHolder.checked when the event code is 1 and
     * cleared by resetSaveFlags.
     */
    boolean guarantorInfoSaved;
    CustomerInfoBean mainCustomerInfo;
    private List<Dictionary> dictionaries;
    boolean mainInfoShown = false;
    /**
     * Reason stored by saveWithReason and sent by saveBondMan. It stays empty until saveWithReason
     * runs.
     */
    private String applyReason = "";
    /**
     * Save state of page 0. It is set from CodeFlagsHolder.enabled when the event code is 0 and
     * always cleared by resetSaveFlags.
     */
    private boolean mainInfoSaved;
    String guarantorFlag = "0";
    /**
     * Read from the arguments in initData. It is passed to every page created and checked before a
     * guarantor is added.
     */
    boolean canEdit;

    /**
     * Stores canEdit in the arguments bundle so it survives fragment recreation; initData reads it
     * back.
     */
    public static CustomerInformationFragment newInstance(boolean canEdit) {
        CustomerInformationFragment fragment = new CustomerInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requires the page at position to be a MainBorrowerInformationFragment. Its customer info
     * goes to the rmvBondMan endpoint, and DbrAddCallback handles the response.
     */
    void removeBondMan(int position) {
        MainBorrowerInformationFragment item = (MainBorrowerInformationFragment) this.pagerAdapter.getItem(position);
        BaseRequest request = new BaseRequest(item.getCustomerInfo());
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/apply/rmvBondMan", request, true, new DbrAddCallback(this));
    }

    /**
     * Only the add button is handled. It does nothing when editing is off or a second tab already
     * exists. The agreement screen is started from page 0's fragment, so the result for request
     * code 9990 goes to that child fragment, not to this one.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            if (!canEdit) {
                return;
            }

            if (this.titleTabs.size() == 2) {
                return;
            }

            MainBorrowerInformationFragment item = (MainBorrowerInformationFragment) this.pagerAdapter.getItem(0);

            Intent intent = new Intent();
            intent.setClass(this.getActivity(), SignAgreementActivity.class);
            intent.putExtra("asTitle", "签约授权");
            if ("1".equals(AppPrefs.getKhType())) {
                intent.putExtra("asTips", "请让担保人签署以下协议");
                // Only for the "1" type does the main borrower's data travel with the intent, as
                // valObj.
                intent.putExtra("valObj", item.getCustomerInfo());
            } else {
                intent.putExtra("asTips", "请让法人/担保人授权以下协议");
            }

            item.startActivityForResult(intent, 9990);
        }
    }

    /**
     * Appends a tab title and a matching MainBorrowerInformationFragment page. With first set, the
     * new tab is selected and shown and a guarantor record is saved; otherwise existing guarantor
     * data is loaded. For example, starting from one tab the list grows to 2 and currentTab
     * becomes 1.
     */
    void addTab(String title, boolean first, boolean second) {
        this.titleTabs.add(new TitleTabBean(title, first, second));
        this.tabTitleAdapter.setItems(this.titleTabs);
        this.pagerAdapter.addTab(MainBorrowerInformationFragment.newInstance(this.canEdit, 2), title, true);
        this.pagerAdapter.notifyDataSetChanged();
        if (first) {
            this.currentTab = this.titleTabs.size() - 1;
            this.titleTabs = this.tabTitleAdapter.markSelected(this.titleTabs, this.currentTab);
            this.vpCon.setCurrentItem(this.currentTab);
            this.saveBondMan(true);
        } else {
            this.loadBondMan(false);
        }

        // Flags the shared car-info bean, obtained from ApplyMainUtils in initData, as having an
        // added guarantor.
        this.saveCarInfo.setAddDbr(true);
    }


    /**
     * With sub false, page 0 is checked with checkSubmit. With sub true, page 1 is checked with
     * validateStep, and the check passes when there is no second page because there is no
     * guarantor to validate.
     */
    private boolean validateMainBorrower(boolean sub) {
        if (!sub) {
            return ((MainBorrowerInformationFragment) this.pagerAdapter.getItem(0)).checkSubmit(3);
        }
        if (this.titleTabs.size() > 1) {
            return ((MainBorrowerInformationFragment) this.pagerAdapter.getItem(1)).validateStep(3);
        }
        return true;
    }

    /**
     * Mirrors validateMainBorrower: it submits page 0, or page 1 if it exists. With one tab and
     * sub true, nothing is sent.
     */
    private void triggerMainSubmit(boolean sub) {
        if (!sub) {
            ((MainBorrowerInformationFragment) this.pagerAdapter.getItem(0)).submit(3);
            return;
        }
        if (this.titleTabs.size() > 1) {
            ((MainBorrowerInformationFragment) this.pagerAdapter.getItem(1)).submit(3);
        }
    }

    /**
     * Enterprise variant. It relies on initTabViews having built an enterprise page at 0 and a
     * corporate guarantor page at 1 for a non-"1" type.
     */
    private boolean validateEnterprise(boolean sub) {
        if (!sub) {
            return ((EnterpriseMainBorrowerInfoFragment) this.pagerAdapter.getItem(0)).validateForm(3);
        }
        return ((CorporateGuarantorFragment) this.pagerAdapter.getItem(1)).checkInput(3);
    }

    private void triggerEnterpriseSubmit(boolean sub) {
        if (!sub) {
            ((EnterpriseMainBorrowerInfoFragment) this.pagerAdapter.getItem(0)).saveCompanyUser(3);
        } else {
            ((CorporateGuarantorFragment) this.pagerAdapter.getItem(1)).saveGuarantor(3);
        }
    }

    /**
     * 担保人信息
     */
    void loadBondMan(boolean flag) {
        // Form post keyed by the application number from AppPrefs, with an empty nodeId. flag is
        // handed on to DbrInfoCallback.
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("nodeId", "");
        RequestHelper.postFormData(this.getActivity(), "appService/apply/bondManInfo", params, true, new DbrInfoCallback(this, flag));
    }

    /**
     * 保存担保人
     */
    private void saveBondMan(boolean flag) {
        // Sends a fresh bean that carries only the application number and the reason stored by
        // saveWithReason.
        CustomerInfoBean bean = new CustomerInfoBean();
        bean.setAsqhm(AppPrefs.getSqbh());
        bean.setAsj(this.applyReason);
        BaseRequest request = new BaseRequest(bean);
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/custApply/saveBondMan", request, true, new CustomerInfoResponseCallback(this));
    }

    /**
     * 基本信息查询
     */
    private void loadCustomerInfo() {
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("nodeId", "");
        RequestHelper.postFormData(this.getActivity(), "appService/custApply/customerInfo", params, true, new CustomerInfoLoadCallback(this));
    }

    /**
     * Uses the same endpoint and parameters as loadCustomerInfo, but passes false for the flag and
     * gives the result to GuarantorInfoCallback. onStart calls it on every start for the "1" type.
     */
    private void loadCustomerInfoSilently() {
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("nodeId", "");
        RequestHelper.postFormData(this.getActivity(), "appService/custApply/customerInfo", params, false, new GuarantorInfoCallback(this));
    }

    /**
     * 保存基本信息
     */
    final void saveCustomer() {
        // Collects page 0's data and keeps it in mainCustomerInfo before marking sftjdbr as "1".
        mainCustomerInfo = this.getCustomerInfo();
        mainCustomerInfo.setSftjdbr("1");
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("customer", mainCustomerInfo);
        params.put("custNextFlag", "1");
        // The other sections go as empty JSON objects and arrays, so only the customer part
        // carries data.
        params.put("main", new com.alibaba.fastjson2.JSONObject());
        params.put("maxGuaranVO", new com.alibaba.fastjson2.JSONObject());
        params.put("bondManList", new com.alibaba.fastjson2.JSONArray());
        params.put("contactList", new com.alibaba.fastjson2.JSONArray());
        BaseRequest request = new BaseRequest(params);
        RequestHelper.postJsonWithLoading(this.getActivity(), "appService/custApply/saveCustomer", request, false, new GrInfoIdCallback(this));
    }

    private void showSaveSuccess() {
        // Shows the fixed success message; OpenApplyStepListener handles what follows the dialog.
        showTipsDialog("客户信息保存成功", 2, new OpenApplyStepListener(this));
    }

    /**
     * 企业担保人查询
     */
    final void loadCompanyGuarantor() {
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("asqhm", AppPrefs.getSqbh());
        RequestHelper.postFormData(this.getActivity(), "appService/CustApp/queryCompanyGuarantor", params, true, new CorporateGuarantorCallback(this));

    }

    /**
     * 基本信息查询 - 企业的  基本信息查询
     */
    private void loadCompanyUser() {
        HashMap<String, Object> params = new HashMap<>(16);
        params.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(this.getActivity(), "appService/CustApp/selectCompanyUser", params, true, new EnterpriseBorrowerCallback(this));
    }

    private void initTabViews() {
        AppPrefs.setBorrowerInfo(true);
        this.titleTabs = new ArrayList<>();
        // Titles and pager pages are built in the same order, so tab index i matches page i.
        if ("1".equals(AppPrefs.getKhType())) {
            this.titleTabs.add(new TitleTabBean("主承租人", true, true));
        } else {
            this.titleTabs.add(new TitleTabBean("主承租人", true, true));
            this.titleTabs.add(new TitleTabBean("担保人", false, true));
            // The enterprise type starts with its guarantor tab already present, so the add button
            // is hidden.
            this.ivAdd.setVisibility(View.GONE);
        }

        this.tabTitleAdapter = new TabTitleAdapter(this.getContext(), this.titleTabs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        // 0 is LinearLayoutManager.HORIZONTAL, which lays the titles out in a row.
        layoutManager.setOrientation(0);
        this.rvKhTab.setLayoutManager(layoutManager);
        this.rvKhTab.setAdapter(this.tabTitleAdapter);
        this.tabTitleAdapter.setListener(new TabItemClickListener(this));
        this.pagerAdapter = new TabsPagerAdapter(this.getChildFragmentManager(), 1);
        if ("1".equals(AppPrefs.getKhType())) {
            this.pagerAdapter.addTab(MainBorrowerInformationFragment.newInstance(this.canEdit, 0), "主承租人", false);
        } else {
            this.pagerAdapter.addTab(EnterpriseMainBorrowerInfoFragment.newInstance(this.canEdit, 0), "主承租人", false);
            this.pagerAdapter.addTab(CorporateGuarantorFragment.newInstance(this.canEdit, 0), "担保人", false);
        }

        this.vpCon.setOffscreenPageLimit(1);
        this.vpCon.setAdapter(this.pagerAdapter);
        this.vpCon.setCurrentItem(this.currentTab);
        // With swiping off, pages change only through code such as setCurrentItem.
        this.vpCon.setCanSwipe(false);
        // Initial data is loaded only when ApplyMainUtils supplied a car-info bean.
        if (this.saveCarInfo != null) {
            if ("1".equals(AppPrefs.getKhType())) {
                this.loadCustomerInfo();
            } else {
                this.loadCompanyUser();
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_information;
    }

    @Override
    protected void initData() {
        // 未传入时canEdit默认为true
        this.canEdit = this.getArguments().getBoolean("canEdit", true);
        // initTabViews reads saveCarInfo, so it must be set before that call.
        this.saveCarInfo = ApplyMainUtils.getInstance().getSaveCarInfoBean();
        this.dictionaries = new ArrayList<>();
        this.dictionaries.add(new Dictionary("2", "担保人"));
        this.initTabViews();
    }

    /**
     * Handles save results posted by the pages, on the main thread. Code 0 comes from the main
     * page and code 1 from the guarantor page; other codes go straight to the final check. Each
     * branch validates both pages, the sender's own page first, then submits the first unsaved
     * page and returns, so the dialog appears only once nothing is left to submit.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void KhInfoSaveJumpEvent(CodeFlagsHolder event) {
        int code = event.code;
        boolean saved = event.enabled;
        boolean selected = event.checked;

        if (code == 0) {
            this.mainInfoSaved = saved;
            if ("1".equals(AppPrefs.getKhType())) {
                // For the "1" type, a guarantorFlag of "1" demands a second tab before anything is
                // validated.
                if (!TextUtil.isEmpty(this.guarantorFlag) && "1".equals(this.guarantorFlag) && this.titleTabs.size() < 2) {
                    this.showToast("请添加担保人");
                    return;
                }
                if (!this.validateMainBorrower(false)) return;
                if (!this.validateMainBorrower(true)) return;
                if (!this.mainInfoSaved) {
                    this.triggerMainSubmit(false);
                    return;
                }
                // Example: with two tabs, code 0 with enabled true and guarantorInfoSaved false
                // submits page 1 and returns with no dialog yet.
                if (this.titleTabs.size() > 1 && !this.guarantorInfoSaved) {
                    this.triggerMainSubmit(true);
                    return;
                }
            } else {
                if (!this.validateEnterprise(false)) return;
                if (!this.validateEnterprise(true)) return;
                if (!this.mainInfoSaved) {
                    this.triggerEnterpriseSubmit(false);
                    return;
                }
                if (!this.guarantorInfoSaved) {
                    this.triggerEnterpriseSubmit(true);
                    return;
                }
            }

        } else if (1 == code) {
            this.guarantorInfoSaved = selected;
            if ("1".equals(AppPrefs.getKhType())) {
                if (!this.validateMainBorrower(true)) return;
                if (!this.validateMainBorrower(false)) return;
                if (this.titleTabs.size() > 1 && !this.guarantorInfoSaved) {
                    this.triggerMainSubmit(true);
                    return;
                }
                if (!this.mainInfoSaved) {
                    this.triggerMainSubmit(false);
                    return;
                }
            } else {
                if (!this.validateEnterprise(true)) return;
                if (!this.validateEnterprise(false)) return;
                if (!this.guarantorInfoSaved) {
                    this.triggerEnterpriseSubmit(true);
                    return;
                }
                if (!this.mainInfoSaved) {
                    this.triggerEnterpriseSubmit(false);
                    return;
                }
            }
        }

        // && binds tighter than ||. Success therefore needs both flags with two tabs, or only
        // mainInfoSaved with one tab.
        if (this.titleTabs.size() > 1 && this.mainInfoSaved && this.guarantorInfoSaved || this.titleTabs.size() == 1 && this.mainInfoSaved) {
            this.showSaveSuccess();
        }

    }

    /**
     * With a guarantor tab present, the customer is saved directly. Otherwise a guarantor tab is
     * added with first set, which saves a guarantor using the reason just stored.
     */
    public void saveWithReason(String reason) {
        this.applyReason = reason;
        if (2 == this.titleTabs.size()) {
            this.saveCustomer();
        } else {
            this.addTab("担保人", true, false);
        }

    }

    /**
     * Reads page 0, so it needs the "1" type, where page 0 is a MainBorrowerInformationFragment.
     * It uses collectCustomerInfo, whereas getBondManInfo uses getCustomerInfo on the same page.
     */
    public CustomerInfoBean getCustomerInfo() {
        return ((MainBorrowerInformationFragment) this.pagerAdapter.getItem(0)).collectCustomerInfo();
    }

    /**
     * Keeps the phone in the ApplyMainUtils singleton and also pushes it to page 0.
     */
    public void updateGuarantorPhone(String phone) {
        MainBorrowerInformationFragment item = (MainBorrowerInformationFragment) this.pagerAdapter.getItem(0);
        ApplyMainUtils.getInstance().setGuarantorPhone(phone);
        item.setGuarantorPhone2(phone);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void QyInfoEvent(IndexLabelHolder event) {
        int index = event.index;
        String label = event.label;
        if (1 == index) {
            ((CorporateGuarantorFragment) this.pagerAdapter.getItem(1)).setPhone(label);
        }

    }

    public CustomerInfoBean getBondManInfo() {
        return ((MainBorrowerInformationFragment) this.pagerAdapter.getItem(0)).getCustomerInfo();
    }

    /**
     * The guarantor flag is cleared only when a guarantor tab exists; with one tab the success
     * check ignores it.
     */
    public void resetSaveFlags() {
        this.mainInfoSaved = false;
        if (this.titleTabs != null && this.titleTabs.size() > 1) {
            this.guarantorInfoSaved = false;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onStop undoes it, so no events reach this fragment while it is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if ("1".equals(AppPrefs.getKhType())) {
            this.loadCustomerInfoSilently();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

}
