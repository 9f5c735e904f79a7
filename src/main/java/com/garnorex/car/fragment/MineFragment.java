/*
 * Shows the signed-in user's profile, the build label and the current server environment, all
 * filled in on each onStart from AppPrefs and ApiConfig. MineFragment_ViewBinding sets the view
 * fields and routes clicks to onViewClicked. Logout goes through a confirm dialog:
 * MineLogoutListener calls logout, and LogoutResultCallback handles the reply.
 */
package com.garnorex.car.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.config.ApiConfig;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.UserUtil;

public class MineFragment extends BaseFragment {
    TextView tvName;
    TextView tvMd;
    TextView tvGw;
    TextView tvVision;
    LinearLayout llMineMd;
    TextView tvHj;

    private boolean bmUser;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onStart() {
        super.onStart();
        tvName.setText(AppPrefs.getUserName());
        tvMd.setText(AppPrefs.getUserMd());
        tvGw.setText(AppPrefs.getPhoneNumber());
        tvVision.setText("1.9.4");
        // An empty stored login URL, or one equal to this fixed value, is labelled SIT; any other
        // is labelled UAT. Either label is followed by a newline and ApiConfig.baseUrl.
        if (TextUtil.isEmpty(AppPrefs.getLoginUrl()) || AppPrefs.getLoginUrl().equals("https://service.example/api/")) {
            tvHj.setText("SIT环境\n" + ApiConfig.baseUrl);
        } else {
            tvHj.setText("UAT环境\n" + ApiConfig.baseUrl);
        }
        tvHj.setVisibility(View.VISIBLE);
        tvVision.setVisibility(View.VISIBLE);
        bmUser = UserUtil.checkAppUserBm();
        // Re-read on each start; when it is true, llMineMd is removed from the layout with GONE.
        llMineMd.setVisibility(bmUser ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_out:
                // Nothing is sent here; the logout request starts only when the dialog invokes
                // MineLogoutListener.
                showConfirmDialog("是否确定退出？", "确定", "取消", 1, null, new MineLogoutListener(this));
                break;
            case R.id.ll_mine_fwtk:
                // Opens FilePreviewActivity with a request value of 8880, a title and the policy
                // page address.
                FilePreviewActivity.start(getActivity(), 8880, "个人信息保护政策", "https://service.example/cdn/app/InformationProtectionPolicy.htm");
                break;
            default:
                break;
        }
    }
    /**
     * Package-private so MineLogoutListener can call it once the user confirms.
     */
    final void logout() {
        BaseRequest params1 = new BaseRequest();
        // The stored phone number is the only field in the logout body; LogoutResultCallback opens
        // the login screen when the server answers "200".
        params1.putStr("phoneNum", AppPrefs.getPhoneNumber());
        RequestHelper.postJsonWithLoading(getActivity(), "appService/appLogin/logout", params1, true, new LogoutResultCallback(this));
    }
}
