/*
 * Shows the home screen's counts and entry points. Each onStart requests the counts, which arrive
 * through HomeDataCallback. It also reads the bmUser flag, which both hides two layouts and later
 * gates one click. HomeFragment_ViewBinding must fill the view fields before onStart runs, and it
 * routes every bound click to onViewClicked.
 */
package com.garnorex.car.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.MainActivity;
import com.garnorex.car.activity.financing.FinanceCalculatorActivity;
import com.garnorex.car.activity.state.StateTrackingActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.utils.UserUtil;

import java.util.HashMap;

public class HomeFragment extends BaseFragment {
    TextView tvHomeTjCg;
    LinearLayout llHomeTjOne;
    LinearLayout llHomeDyZh;
    TextView tvHomeTjTb;
    TextView tvHomeTjQyQk;
    TextView tvHomeTjDyGd;
    TextView tvHomeTjZhGd;

    /**
     * Set from UserUtil.checkAppUserBm on each onStart; onViewClicked reads it, so its value is
     * the one from the latest start.
     */
    private boolean bmUser = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void onStart() {
        super.onStart();
        // The request is made on every start, so the counts refresh each time the fragment becomes
        // visible again.
        loadAppCount();
        bmUser = UserUtil.checkAppUserBm();
        // When bmUser is true, both layouts are set to GONE, so they take no space in the layout
        // rather than leaving a blank area.
        llHomeTjOne.setVisibility(bmUser ? View.GONE : View.VISIBLE);
        llHomeDyZh.setVisibility(bmUser ? View.GONE : View.VISIBLE);
    }

    private void loadAppCount() {
        // The map is sent with no entries; 16 is only its initial capacity.
        HashMap<String, Object> params = new HashMap<>(16);
        RequestHelper.postFormData(getActivity(), "appService/CustApp/homeAppCount", params, false, new HomeDataCallback(this));
    }

    public void onViewClicked(View view) {
        // Every view bound in HomeFragment_ViewBinding lands here, and the id alone picks the
        // action; an id that is not listed reaches default and does nothing.
        switch (view.getId()) {
            case R.id.tv_main_finance:
                openActivity(FinanceCalculatorActivity.class);
                break;
            case R.id.tv_main_main:
                if (bmUser) {
                    // Users for whom checkAppUserBm returned true get a tip instead of
                    // MainActivity.
                    showTip("无该功能权限");
                } else {
                    openActivity(MainActivity.class);
                }
                break;
            case R.id.tv_main_status:
                // Each tracking case differs only in the strings passed: a title, then two more
                // values. For example, status tracking passes "2" and an empty string, the draft
                // case passes "0" and null, and the contract case passes "3" and four
                // comma-separated TaskNode ids.
                StateTrackingActivity.start(getActivity(), "状态追踪", "2", "");
                break;
            case R.id.tv_home_qc:
                StateTrackingActivity.start(getActivity(), "申请草稿", "0", null);
                break;
            case R.id.tv_home_bx:
                StateTrackingActivity.start(getActivity(), "申请提保", "1", "TaskNode_05p9f");
                break;
            case R.id.tv_home_qy:
                StateTrackingActivity.start(getActivity(), "签约请款", "3", "TaskNode_Uav5q,TaskNode_u6y10,TaskNode_59SaE,TaskNode_1sdki");
                break;
            case R.id.tv_home_dy:
                StateTrackingActivity.start(getActivity(), "抵押归档", "5", "TaskNode_lrqxa");
                break;
            case R.id.tv_home_zh:
                StateTrackingActivity.start(getActivity(), "租后管理", "4", "TaskNode_lrqxa");
                break;
            default:
                break;
        }
    }
}
