package com.garnorex.car.activity.state;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.garnorex.car.R;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.fragment.state.StateApplyFragment;
import com.garnorex.car.fragment.state.StateCommissionFragment;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

/**
 * This screen holds two tabs, apply and commission, as fragments that are shown and hidden inside
 * one container.
 */
public class StateTrackingActivity extends BaseActivity {

	CardView cvStateMessageNumber;
	TextView tvStateMessageNumber;
    private int currentTab = 0;
    private StateApplyFragment applyFragment;
    private StateCommissionFragment commissionFragment;
    ImageView ivStateMessage;
    RelativeLayout rlState;
    TextView tvApply,tvStateDb;
    TextView tvStateNumber;

    private String title;
    private String type;

    private String nodeId;


	/**
	 * Starts the screen with request code 100, so the caller can match the result in
	 * onActivityResult.
	 */
	public static void start(Activity context, String title, String type, String nodeId) {
		Intent intent = new Intent(context, StateTrackingActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("type", type);
		intent.putExtra("nodeId", nodeId);
		context.startActivityForResult(intent, 100);
	}

    @Override
    protected Activity getContext() {
		return this;
	}

    /**
     * Fragments are added only once and then toggled with show and hide, so each tab keeps its
     * state while hidden.
     */
    private void showFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);

        if (targetFragment.isAdded()) {
            transaction.show(targetFragment);
        } else {
            // Adds the fragment to the container with this id on its first show.
            transaction.add(R.id.fl_container, targetFragment);
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (applyFragment != null && applyFragment.isAdded()) {
            transaction.hide(applyFragment);
        }
        if (commissionFragment != null && commissionFragment.isAdded()) {
            transaction.hide(commissionFragment);
        }
    }

	@Override
    protected int getLayoutId() {
        return R.layout.activity_state_tracking;
    }

    @Override
    protected void init() {
        // Only type "0" shows the title. In both branches rlState ends up hidden.
        type=getIntent().getStringExtra("type");
        title=getIntent().getStringExtra("title");
        nodeId=getIntent().getStringExtra("nodeId");
        if(!TextUtil.isEmpty(type)&& "0".equals(type)){
        	rlState.setVisibility(View.GONE);
        	tvApply.setText(StringUtil.emptyString(title));
        }else{
        	rlState.setVisibility(View.GONE);
        }
        ivStateMessage.setVisibility(View.VISIBLE);

        // Both fragments must exist before selectTab runs. hideFragments skips a null fragment,
        // but showFragment would fail on one.
        applyFragment = StateApplyFragment.newInstance(true);
        commissionFragment = StateCommissionFragment.newInstance(true);
        selectTab(currentTab);
    }

        /**
         * Runs on every onStart, so the unread count is fetched again each time the screen returns
         * to view.
         */
        @Override
        protected void onStart() {
            super.onStart();

            loadUnreadCount();
        }

        // Requests the dealer's unread reminder count
        private void loadUnreadCount() {
        	BaseRequest request=new BaseRequest();
    	    RequestHelper.postJsonWithLoading(getContext(), "appService/dealerHome/getDealUnreadRem", request,false,new StateTrackingMessageCountCallback(this));
        }

    public String getNodeId() {
        return nodeId;
    }

    public String getStateType() {
        return type;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_state_message:
                navigateTo(MessageListActivity.class);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_apply:
                selectTab(0);
                break;
            case R.id.tv_state_db:
                selectTab(1);
                break;
        }
    }

    /**
     * A tab value other than 0 or 1 shows no fragment but is still stored, and it colours the tabs
     * as if tab 1 were chosen.
     */
    public void selectTab(int tab) {
        switch (tab) {
            case 0:
                showFragment(applyFragment);
                break;
            case 1:
                showFragment(commissionFragment);
                break;
        }

        currentTab = tab;
		if (tab == 0) {
			tvApply.setTextColor(getContext().getResources().getColor(R.color.c_FF333333));
			tvStateDb.setTextColor(getContext().getResources().getColor(R.color.c_FF666666));
		} else {
			tvApply.setTextColor(getContext().getResources().getColor(R.color.c_FF666666));
			tvStateDb.setTextColor(getContext().getResources().getColor(R.color.c_FF333333));
		}
	}

}
