/*
 * Connects RequestFundsFragment's view fields to views in an inflated layout and attaches click
 * listeners to its clickable views. The constructor looks up each view by id and fails if a
 * required one is missing. unbind reverses this: it nulls the fragment's fields and detaches every
 * listener it set. Between the two calls the binding keeps the target and the clickable views in
 * its own fields, and unbind may run only once.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnorex.car.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RequestFundsFragment_ViewBinding implements Unbinder {
    private RequestFundsFragment target;

    /**
     * Views that received a click listener are kept here only so unbind can remove those
     * listeners. Views the fragment just reads are not stored.
     */
    private View bankCardUploadView;
    private View contractUploadView;
    private View nextView;
    private View contractDetailView;
    private View bankPicDetailView;
    private View bankAuthQueryView;
    private View backView;

    /**
     * Must run on the UI thread with source as the root of the fragment's layout.
     * Utils.findRequiredView throws if any listed id is missing, so a layout lacking one of these
     * views fails here rather than later.
     */
    @UiThread
    public RequestFundsFragment_ViewBinding(final RequestFundsFragment target, View source) {
        this.target = target;

        View view;
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", SmartRefreshLayout.class);
        // The description names both the field and the method, so a lookup failure reports what
        // needed the view.
        view = Utils.findRequiredView(source, R.id.tv_contract_upload, "field 'tvContractUpload' and method 'onViewClicked'");
        // castView checks the found view's type, so one lookup serves as both the typed field and
        // the click target.
        target.tvContractUpload = Utils.castView(view, R.id.tv_contract_upload, "field 'tvContractUpload'", TextView.class);
        contractUploadView = view;
        view.setOnClickListener(new RequestFundsClickListener(this,target));

        target.llRepaymentCard = Utils.findRequiredViewAsType(source, R.id.ll_repayment_card, "field 'llRepaymentCard'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_card_upload, "field 'tvBankCardUpload' and method 'onViewClicked'");
        target.tvBankCardUpload = Utils.castView(view, R.id.tv_bank_card_upload, "field 'tvBankCardUpload'", TextView.class);
        bankCardUploadView = view;
        view.setOnClickListener(new RequestFundsSecondClickListener(this,target));

        target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
        target.tvBankBranch = Utils.findRequiredViewAsType(source, R.id.tv_bank_branch, "field 'tvBankBranch'", TextView.class);
        target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
        target.tvAuthDate = Utils.findRequiredViewAsType(source, R.id.tv_auth_date, "field 'tvAuthDate'", TextView.class);
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", TextView.class);
        target.tvBankPicNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_pic_num, "field 'tvBankPicNum'", TextView.class);
        target.rlUploadRefresh = Utils.findRequiredViewAsType(source, R.id.rl_upload_refresh, "field 'rlUploadRefresh'", SmartRefreshLayout.class);
        target.rvUploadData = Utils.findRequiredViewAsType(source, R.id.rv_upload_data, "field 'rvUploadData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new RequestFundsThirdClickListener(this, target));

        // Views wired only for clicks have no field in the fragment and are kept only in this
        // binding.
        view = Utils.findRequiredView(source, R.id.tv_contract_detail, "method 'onViewClicked'");
        this.contractDetailView = view;
        view.setOnClickListener(new RequestFundsClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.tv_bank_pic_detail, "method 'onViewClicked'");
        this.bankPicDetailView = view;
        view.setOnClickListener(new RequestFundsTapListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_bank_auth_query, "method 'onViewClicked'");
        this.bankAuthQueryView = view;
        view.setOnClickListener(new RequestFundsViewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        this.backView = view;
        // The back view gets its own RequestFundsClickListener instance, the same listener class
        // used for the contract upload view.
        view.setOnClickListener(new RequestFundsClickListener(this, target));
    }

    /**
     * Call this once, when the fragment's views are destroyed. target is cleared first, so a
     * second call throws instead of nulling the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        RequestFundsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled so the fragment holds no views after they
        // are gone.
        target.llParent = null;
        target.rlRefresh = null;
        target.tvContractUpload = null;
        target.llRepaymentCard = null;
        target.tvBankCardUpload = null;
        target.tvBankType = null;
        target.tvBankBranch = null;
        target.tvAuthStatus = null;
        target.tvAccountName = null;
        target.tvAccountNum = null;
        target.tvAuthDate = null;
        target.tvContractNum = null;
        target.tvBankPicNum = null;
        target.rlUploadRefresh = null;
        target.rvUploadData = null;
        target.tvNext = null;

        // Detaching the listeners drops their references to this binding and the fragment, and the
        // saved views are then released as well.
        contractUploadView.setOnClickListener(null);
        contractUploadView = null;
        bankCardUploadView.setOnClickListener(null);
        bankCardUploadView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        contractDetailView.setOnClickListener(null);
        contractDetailView = null;

        bankPicDetailView.setOnClickListener(null);
        bankPicDetailView = null;

        bankAuthQueryView.setOnClickListener(null);
        bankAuthQueryView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
