/*
 * Screen for choosing between individual and enterprise customers. init sets up a title bar with a
 * close listener. It then posts two form requests, for customer types and for provinces, handled
 * by ApplicationTypeCallback and DictionaryCacheCallback. A tap on either customer view clears the
 * application state saved in AppPrefs and stores the matching type as khType. It then opens
 * ApplyMainActivity for enterprise or PreMainActivity for individual customers.
 */
package com.garnorex.car.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http.RequestHelper;

import java.util.HashMap;

public class MainActivity extends BaseActivity {
    /**
     * Read on each customer tap; this class never assigns them, so their values come from outside
     * code.
     */
    String individualType;
    String enterpriseType;
    /**
     * Filled by MainActivity_ViewBinding and nulled again by its unbind.
     */
    TextView tvIndividualCustomers;
    TextView tvEnterpriseCustomers;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        setTitle(new CloseClickListener(this));
        loadCustomerTypes();
        loadProvinces();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Sends an empty form. The true flag differs from loadProvinces's false, and its meaning is set
     * by RequestHelper.
     */
    private void loadCustomerTypes() {
        // 客户类型
        RequestHelper.postFormData(MainActivity.this, "appService/CustApp/applicationType", new HashMap<String, String>(16), true, new ApplicationTypeCallback(this));
    }

    private void loadProvinces() {
        // 省
        HashMap<String, String> param = new HashMap<>(16);
        param.put("belongArea", "");
        param.put("value", "");
        RequestHelper.postFormData(getContext(), "appService/customDic/province", param, false, new DictionaryCacheCallback(this));
    }

    public void onViewClicked(View view) {
        // 清空缓存
        AppPrefs.setBorrowerInfo(false);
        AppPrefs.setSqbh("");
        AppPrefs.setSyType("");
        AppPrefs.setTaskId("");

        Class target;
        switch (view.getId()) {
            // 企业客户
            case R.id.tv_enterprise_customers:
                AppPrefs.setKhType(enterpriseType);
                target = ApplyMainActivity.class;
                break;
            // 个人客户
            case R.id.tv_individual_customers:
                AppPrefs.setKhType(individualType);
                target = PreMainActivity.class;
                break;
            // Any other view id returns after the reset, with no khType stored and no navigation.
            default:
                return;
        }
        navigateTo(target);
    }
}
