/*
 * Checks, by phone, whether a legal person and a guarantor have authorized the agreement, then
 * writes the phone onto the customer record and returns the phones to the caller. init reads the
 * intent extras and fills the fields, then addPhoneWatcherAndQuery runs silent status queries;
 * pull-to-refresh repeats them. A send-button click validates the phone and calls queryAgreement
 * with needSend true. If the phone is already authorized the customer is saved; otherwise
 * sendSmsCode sends an SMS and saves on success. finishWithPhones returns the saved phones, or the
 * received ones, as the activity result.
 */
package com.garnorex.car.activity.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.garnorex.car.R;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：签署协议
 */
public class SignAgreementActivity extends BaseActivity {


    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rlRefresh;

    @BindView(R.id.ll_fr_phone)
    LinearLayout llFrPhone;
    @BindView(R.id.tv_fr_status)
    TextView tvFrStatus;
    @BindView(R.id.et_fr_phone)
    EditTextWithDel etFrPhone;
    @BindView(R.id.tv_fr_fs)
    TextView tvFrFs;
    @BindView(R.id.tv_db_status)
    TextView tvDbStatus;
    @BindView(R.id.et_db_phone)
    EditTextWithDel etDbPhone;
    @BindView(R.id.tv_db_fs)
    TextView tvDbFs;

    /**
     * Set from the valObj extra only for customer type "1"; it is sent as the customer entry of
     * the saveCustomer map.
     */
    private CustomerInfoBean personalCustomer;
    /**
     * dbAuthorized follows flag 0 and frAuthorized follows flag 1. Each becomes true when a query
     * reports all three flags or an SMS send succeeds, and false when a query reports otherwise.
     */
    boolean dbAuthorized = false;
    boolean frAuthorized = false;
    /**
     * From the isDbrFr extra. When true the guarantor is the legal person, so one phone serves
     * both roles, the legal-person send button is hidden and requests carry roleType "1".
     */
    boolean isDbrFr = false;

    /**
     * Phones actually written to the customer record. While they are empty, finishWithPhones falls
     * back to the phones received in the intent.
     */
    private String savedFrPhone = "";
    private String savedDbPhone = "";

    /**
     * Phones received as asfrjhm and asjhm. They stay "" when the extra is absent, so the isEmpty
     * and equals checks below never see null.
     */
    private String frPhoneExtra = "";
    private String dbPhoneExtra = "";
    private String title = "";
    private String tips = "";
    /**
     * Id of the last clicked send button, 0 until the first click; saveCompanyCustomer reads it to
     * pick which phone to store.
     */
    private int clickedViewId;
    /**
     * Set only for customer types other than "1".
     */
    private CustomerInfoBean companyCustomer;

    @Override
    protected Activity getContext() {
        // Passed as the context to each request made in this activity.
        return this;
    }

    @Override
    protected void init() {
        isDbrFr = getIntent().getBooleanExtra("isDbrFr", false);
        // Each string extra is read only when present, so a missing extra leaves the field at "".
        if (getIntent().getStringExtra("asjhm") != null) {
            dbPhoneExtra = getIntent().getStringExtra("asjhm");
        }
        if (getIntent().getStringExtra("asfrjhm") != null) {
            frPhoneExtra = getIntent().getStringExtra("asfrjhm");
        }
        if (getIntent().getStringExtra("asTitle") != null) {
            title = getIntent().getStringExtra("asTitle");
        }
        if (getIntent().getStringExtra("asTips") != null) {
            tips = getIntent().getStringExtra("asTips");
        }

        // The title bar's back action and the hardware back key both go through finishWithPhones,
        // so either way the caller receives a result.
        setTitleAction(title, view -> finishWithPhones());

        // Only one of personalCustomer and companyCustomer is set, chosen by customer type "1";
        // savePersonalCustomer uses the first and saveCompanyCustomer the second, so each must run
        // only under the same type check.
        if ("1".equals(AppPrefs.getKhType())) {
            personalCustomer = (CustomerInfoBean) getIntent().getSerializableExtra("valObj");
        } else {
            companyCustomer = (CustomerInfoBean) getIntent().getSerializableExtra("valObj");
        }
        // Only pull-to-refresh is enabled. Each refresh re-runs the queries with needSend false,
        // so it only updates statuses and never sends an SMS or saves.
        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(false);
        rlRefresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Type "1", or a guarantor who is the legal person, has one phone to check (flag
                // 0); otherwise both phones are queried and each request ends the refresh when it
                // returns.
                if ("1".equals(AppPrefs.getKhType()) || isDbrFr) {
                    queryAgreement(etDbPhone.getText().toString(), 0, false);
                } else {
                    queryAgreement(etFrPhone.getText().toString(), 1, false);
                    queryAgreement(etDbPhone.getText().toString(), 0, false);
                }

            }
        });
        // The legal-person row is hidden for customer type "1"; addPhoneWatcherAndQuery reads this
        // visibility, so it must be set before addPhoneWatcherAndQuery runs.
        llFrPhone.setVisibility("1".equals(AppPrefs.getKhType()) ? View.GONE : View.VISIBLE);
        // With isDbrFr the legal-person send button is hidden, so sends go through the guarantor
        // button.
        tvFrFs.setVisibility(isDbrFr ? View.GONE : View.VISIBLE);
        // Hints get a fixed 14dp size through a span, separate from the fields' own text size.
        setHintWithSize("请输入法人手机号", etFrPhone);
        setHintWithSize("请输入担保人客户手机号", etDbPhone);
        if (!TextUtil.isEmpty(tips)) {
            tvTips.setText(tips);
        }

        // Filled before the watcher exists, so this setText does not trigger the copy into the
        // guarantor field; the isDbrFr branch below fills that field itself.
        if (!TextUtil.isEmpty(frPhoneExtra)) {
            etFrPhone.setText(frPhoneExtra);
        }
        // When the guarantor is the legal person, the guarantor phone mirrors the legal-person
        // phone, so dbPhoneExtra is overwritten to keep the result returned by finishWithPhones
        // consistent.
        if (isDbrFr) {
            dbPhoneExtra = frPhoneExtra;
            if (!TextUtil.isEmpty(dbPhoneExtra)) {
                etDbPhone.setText(frPhoneExtra);
            }
        } else {
            if (!TextUtil.isEmpty(dbPhoneExtra)) {
                etDbPhone.setText(dbPhoneExtra);
            }
        }
        // Must come after the fills above, because the queries it starts read the current field
        // text.
        addPhoneWatcherAndQuery();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_agreement;
    }


    /**
     * clickedViewId is recorded before any check so saveCompanyCustomer later knows which phone to
     * save.
     */
    public void onViewClicked(View view) {
        clickedViewId = view.getId();
        // Each branch checks first for an empty phone and then for the mobile format. It toasts
        // and stops at the first failure, so only a valid phone reaches queryAgreement with
        // needSend true.
        switch (view.getId()) {
            case R.id.tv_fr_fs:
                if (TextUtil.isEmpty(etFrPhone.getText().toString())) {
                    showShortToast("法人手机号不能为空");
                    break;
                }
                if (!StringUtil.isMobileNumber(etFrPhone.getText().toString())) {
                    showShortToast("法人手机号格式不正确");
                    break;
                }
                // Flag 1 is the legal-person role. When isDbrFr the phone is checked as flag 0
                // instead, so the guarantor status and dbAuthorized are updated too.
                queryAgreement(etFrPhone.getText().toString(), !isDbrFr ? 1 : 0, true);
                break;
            case R.id.tv_db_fs:
                if (TextUtil.isEmpty(etDbPhone.getText().toString())) {
                    showShortToast("担保人客户手机号不能为空");
                    break;
                }
                if (!StringUtil.isMobileNumber(etDbPhone.getText().toString())) {
                    showShortToast("担保人客户手机号格式不正确");
                    break;
                }
                queryAgreement(etDbPhone.getText().toString(), 0, true);
                break;
        }

    }


    /**
     * Queries the agreement state of one phone; flag 0 means guarantor and 1 means legal person.
     * With needSend false it only updates statuses. With needSend true it also saves the customer
     * when the phone is authorized, or sends an SMS when it is not.
     */
    private void queryAgreement(String phone, int flag, boolean needSend) {
        // An empty phone, for example when none was passed in, skips the request but still ends
        // any running refresh.
        if (TextUtil.isEmpty(phone)) {
            rlRefresh.finishRefresh();
            return;
        }
        BaseRequest request = new BaseRequest();
        request.putStr("phone", phone);
        // roleType is "2" only for a guarantor who is not the legal person. A flag 1 request, or
        // isDbrFr with flag 0, sends "1".
        if (!isDbrFr && flag == 0) {
            request.putStr("roleType", "2");
        } else {
            request.putStr("roleType", "1");
        }
        request.putStr("asqbh", AppPrefs.getSqbh());
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/queryAgreement", request, true, new ResponseCallback<BaseResponse<QueryAgreementBean>>() {
            @Override
            public void onResponse(BaseResponse<QueryAgreementBean> response) {
                // Any code other than "200" shows the server message and changes no status.
                if ("200".equals(response.getCode())) {
                    // The phone counts as authorized only when all three flags are true; a single
                    // false flag takes the unauthorized branch.
                    if (response.getData().isIspan() && response.getData().isPtispan() && response.getData().isYsispan()) {
                        if (flag == 0) {
                            dbAuthorized = true;
                            tvDbStatus.setText("已授权");
                        } else {
                            frAuthorized = true;
                        }
                        // The legal-person status is set to authorized for the legal-person flag,
                        // or for either flag when guarantor and legal person are the same.
                        if (flag == 1 || isDbrFr) {
                            tvFrStatus.setText("已授权");
                        }
                        // Only a button press (needSend true) saves, and the customer type picks
                        // the save method to match the object init filled.
                        if (needSend) {
                            showMessageDialog("您已授权成功");
                            if ("1".equals(AppPrefs.getKhType())) {
                                savePersonalCustomer();
                            } else {
                                saveCompanyCustomer();
                            }
                        }

                    } else {
                        // A failed guarantor check also resets the legal-person status text.
                        if (flag == 0) {
                            tvDbStatus.setText("未授权");
                            tvFrStatus.setText("未授权");
                            dbAuthorized = false;
                            if (needSend) {
                                // The SMS goes to the current text of the field, not to the phone
                                // argument.
                                sendSmsCode(etDbPhone.getText().toString(), flag);
                            }
                        } else {
                            tvFrStatus.setText("未授权");
                            frAuthorized = false;
                            if (needSend) {
                                sendSmsCode(etFrPhone.getText().toString(), flag);
                            }
                        }
                    }

                } else {
                    showMessageDialog(response.msg);
                }
                // Called after every response, and in onError as well, so a pull-to-refresh
                // spinner stops either way.
                rlRefresh.finishRefresh();
            }

            @Override
            public void onError(String errorMsg) {
                rlRefresh.finishRefresh();
            }
        });


    }

    /**
     * Asks the server to send an SMS to the phone. isLegalPerson is "1" with isDbrFr and "2"
     * otherwise, and roleType follows the same rule as queryAgreement. On code "200" the role is
     * marked authorized and the customer is saved, as after a successful query.
     */
    private void sendSmsCode(String phone, int flag) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("messageType", "1");
        request.putStr("asjhm", phone);
        if (isDbrFr) {
            request.putStr("isLegalPerson", "1");
            request.putStr("roleType", "1");
        } else {
            request.putStr("isLegalPerson", "2");
            if (flag == 0) {
                request.putStr("roleType", "2");
            } else {
                request.putStr("roleType", "1");
            }
        }
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/commonSms", request, true, new ResponseCallback<BaseResponse<QueryAgreementBean>>() {
            @Override
            public void onResponse(BaseResponse<QueryAgreementBean> response) {
                // A successful send is treated like an authorized query result: the flag is set
                // and the customer is saved.
                if ("200".equals(response.getCode())) {
                    showMessageDialog("发送成功");
                    if (flag == 0) {
                        dbAuthorized = true;
                    } else {
                        frAuthorized = true;
                    }
                    if ("1".equals(AppPrefs.getKhType())) {
                        savePersonalCustomer();
                    } else {
                        saveCompanyCustomer();
                    }
                } else {
                    showMessageDialog(response.msg);
                }

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Writes the phone(s) into companyCustomer and posts the whole object. It relies on
     * companyCustomer, which init sets only for types other than "1".
     */
    public void saveCompanyCustomer() {
        // With isDbrFr both phones are stored; otherwise only the phone whose button was pressed.
        // Saving runs only with needSend true, which only onViewClicked passes, so clickedViewId
        // is already set here.
        if (isDbrFr) {
            companyCustomer.setAfrsjhm(etFrPhone.getText().toString());
            companyCustomer.setBondmanPhone(etDbPhone.getText().toString());
            savedFrPhone = etFrPhone.getText().toString();
            savedDbPhone = etDbPhone.getText().toString();
        } else {
            if (clickedViewId == R.id.tv_db_fs) {
                companyCustomer.setBondmanPhone(etDbPhone.getText().toString());
                savedDbPhone = etDbPhone.getText().toString();
            } else if (clickedViewId == R.id.tv_fr_fs) {
                companyCustomer.setAfrsjhm(etFrPhone.getText().toString());
                savedFrPhone = etFrPhone.getText().toString();
            }
        }
        // Only the fields set above change; the rest of companyCustomer is sent as received in
        // valObj.
        BaseRequest request = new BaseRequest(companyCustomer);
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/saveCompanyUser", request, true, new ResponseCallback<BaseResponse<CustomerInfoBean>>() {
            @Override
            public void onResponse(BaseResponse<CustomerInfoBean> response) {
                // Only failures are shown; a success leaves the screen as it is.
                if (!"200".equals(response.getCode())) {
                    showAlert(response.msg);
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through finishWithPhones so the phones are returned to the caller;
        // returning false skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithPhones();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setHintWithSize(String s, EditText editText) {
        SpannableString ss = new SpannableString(s);
        // Passing true makes 14 a dip value, and the span covers the whole hint.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null field is left without a hint.
        if (editText != null) {
            editText.setHint(new SpannedString(ss));
        }
    }

    /**
     * 监听法人手机号并查询当前授权状态
     */
    private void addPhoneWatcherAndQuery() {
        etFrPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the guarantor phone equal to the legal-person phone while isDbrFr.
                // Clearing the legal-person field leaves the last copied value in place.
                if (isDbrFr && !TextUtil.isEmpty(etFrPhone.getText().toString())) {
                    etDbPhone.setTextColor(getColor(R.color.main_black));
                    etDbPhone.setText(etFrPhone.getText().toString());
                    etDbPhone.setEnabled(false);
                }
            }
        });
        // With isDbrFr the guarantor field is locked and the shared phone is checked once, as flag
        // 0.
        if (isDbrFr) {
            etDbPhone.setEnabled(false);
            queryAgreement(etFrPhone.getText().toString(), 0, false);
        } else {
            // The legal-person phone is checked only when its row is shown and the received phones
            // differ; for example, both "" are equal, so that check is skipped. The guarantor
            // query always runs here and returns early on "".
            if (llFrPhone.getVisibility() == View.VISIBLE && !frPhoneExtra.equals(dbPhoneExtra)) {
                queryAgreement(etFrPhone.getText().toString(), 1, false);
            }
            queryAgreement(etDbPhone.getText().toString(), 0, false);
        }

    }


    /**
     * Saves a personal customer with the guarantor phone and sftjdbr set to "1". The other map
     * entries are empty objects and lists, and on code "200" the returned id is stored through
     * ApplyMainUtils.
     */
    final void savePersonalCustomer() {
        // Recorded before the request, so finishWithPhones returns this phone even if the save
        // fails.
        savedDbPhone = etDbPhone.getText().toString();
        personalCustomer.setBondmanPhone(etDbPhone.getText().toString());
        personalCustomer.setSftjdbr("1");
        Map<String, Object> param = new HashMap<>(16);
        param.put("customer", personalCustomer);
        param.put("custNextFlag", "1");
        param.put("main", new com.alibaba.fastjson2.JSONObject());
        param.put("maxGuaranVO", new com.alibaba.fastjson2.JSONObject());
        param.put("bondManList", new com.alibaba.fastjson2.JSONArray());
        param.put("contactList", new com.alibaba.fastjson2.JSONArray());
        BaseRequest request = new BaseRequest(param);
        RequestHelper.postJsonWithLoading(getContext(), "appService/custApply/saveCustomer", request, false, new ResponseCallback<BaseResponse<CustomerInfoBean>>() {
            @Override
            public void onResponse(BaseResponse<CustomerInfoBean> response) {
                if ("200".equals(response.getCode())) {
                    ApplyMainUtils.getInstance().setGrInfoId(response.getData().getId());
                } else {
                    showMessageDialog(response.msg);
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    /**
     * Returns the phones with RESULT_OK. Each is the saved phone if one was saved here, else the
     * received one: opened with asjhm "A", a guarantor save of "B" returns "B", and with no save
     * it returns "A". Only company customers without isDbrFr also get asfrjhm.
     */
    final void finishWithPhones() {
        Intent intent = new Intent();
        if ("1".equals(AppPrefs.getKhType()) || isDbrFr) {
            intent.putExtra("asjhm", TextUtil.isEmpty(savedDbPhone) ? dbPhoneExtra : savedDbPhone);
        } else {
            intent.putExtra("asjhm", TextUtil.isEmpty(savedDbPhone) ? dbPhoneExtra : savedDbPhone);
            intent.putExtra("asfrjhm", TextUtil.isEmpty(savedFrPhone) ? frPhoneExtra : savedFrPhone);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

}
