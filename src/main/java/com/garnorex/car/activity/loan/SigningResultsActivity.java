/*
 * Shows the signing result for the current application. init reads the customer name, enables
 * pull-to-refresh with no load-more, and asks for the sign info at once. loadSignInfo sends the
 * application number from prefs and the customer name as form data and passes the reply to
 * SigningResultsInfoCallback. The re-sign button ends the screen with RESULT_OK, and the close row
 * only hides itself.
 */
package com.garnorex.car.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http.RequestHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class SigningResultsActivity extends BaseActivity {
    private int pageIndex = 0;
    private String customerName;
    LinearLayout llClose;
    TextView tvStatus;
    TextView tvUserInfo;
    SmartRefreshLayout rlRefresh;

    public static void start(Activity activity, String customerName) {
        activity.startActivity(new Intent(activity, SigningResultsActivity.class)
                .putExtra("customerName", customerName));
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        setTitleOnly("签约结果");
        // Stored for every later loadSignInfo call, so a refresh asks for the same customer.
        customerName = getIntent().getStringExtra("customerName");

        // Pull-to-refresh reloads the result; loading more is off.
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new SigningResultsRefreshListener(this));
        loadSignInfo();
    }

    /**
     * Runs from init and from the refresh listener built with this activity; loading is shown
     * during the request.
     */
    final void loadSignInfo() {
        Map<String, String> map = new HashMap<>(16);
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("customerName", customerName);

        RequestHelper.postFormData(getContext(), "appService/unionPaySign/getSignInfo", map, true, new SigningResultsInfoCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signing_results;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_resign:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.ll_close:
                // Only the close row is hidden; the screen stays open.
                llClose.setVisibility(View.GONE);
                break;
        }
    }

}
