/*
 * Drives an identity-check screen for either the enterprise path or the guarantor path, chosen by
 * the boolean extra isQyFr that init reads. init shows one of two layout sections and posts a form
 * request that loads the matching party's data. The two next buttons set identityMethod to "1" or
 * "2" and post a check request for the same path. markReadOrOpenUpload and updateNextButtons are
 * package-visible and branch on isQyFr and on getQyMethod from ApplyMainUtils, so init must have
 * set isQyFr before they run. If the launched upload screen returns RESULT_OK, this screen also
 * finishes with RESULT_OK.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.wedgit.EditTextWithDel;

import java.util.HashMap;

/**
 * 企业要素认证-CA，签字
 */

public class QyIdentityCfCaActivity extends BaseActivity {


    @BindView(R.id.et_kh_qy_xm)
    EditTextWithDel etKhQyXm;
    @BindView(R.id.et_kh_qy_xy_dm)
    EditTextWithDel etKhQyXyDm;
    @BindView(R.id.et_kh_qy_fr_xm)
    EditTextWithDel etKhQyFrXm;
    @BindView(R.id.et_kh_qy_fr_zj_hm)
    EditTextWithDel etKhQyFrZjHm;
    @BindView(R.id.et_kh_jb_xm)
    EditTextWithDel etKhJbXm;
    @BindView(R.id.et_kh_zj_hm)
    EditTextWithDel etKhZjHm;
    @BindView(R.id.et_kh_jb_sj_hm)
    EditTextWithDel etKhJbSjHm;
    @BindView(R.id.ll_qy_fr_rz)
    LinearLayout llQyFrRz;
    @BindView(R.id.ll_qy_db_rz)
    LinearLayout llQyDbrInfo;
    @BindView(R.id.ll_kh_qy_info)
    LinearLayout llKhQyInfo;
    @BindView(R.id.iv_kh_qy_info)
    ImageView ivKhQyInfo;
    @BindView(R.id.ll_kh_jb_info)
    LinearLayout llKhJbInfo;
    @BindView(R.id.iv_kh_jb_info)
    ImageView ivKhJbInfo;
    @BindView(R.id.tv_kh_jb_zj_yxq)
    TextView tvKhJbZjYxq;
    @BindView(R.id.tv_kh_jb_zj_yxz)
    TextView tvKhJbZjYxz;
    @BindView(R.id.rl_bottom_text)
    RelativeLayout rlBottomText;
    @BindView(R.id.tv_previous_step)
    TextView tvPreviousStep;
    @BindView(R.id.tv_next_one)
    TextView tvNextOne;
    @BindView(R.id.tv_next_two)
    TextView tvNextTwo;

    /**
     * Holds "1" or "2" after a next button click and is sent as arzfs, so the click handler must
     * set it before the check request is built; starts empty.
     */
    String identityMethod = "";
    /**
     * Read by checkGuarantorIdentity for the name field, so it must be non-null by then or getAxm
     * throws.
     */
    CustomerInfoBean customerInfo;
    CustomerInfoBean qyCustomerInfo;

    /**
     * Both start true, so the first tap on a section header collapses that section.
     */
    private boolean qyInfoExpanded = true, jbInfoExpanded = true;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qy_identity_cf_ca;
    }

    /**
     * Assigned in init and read by the later branching methods: true selects the enterprise path,
     * false the guarantor path.
     */
    boolean isQyFr = false;

    @Override
    protected void init() {
        setTitleOnly("要素认证");

        // Defaults to true when the Intent lacks the extra, so the enterprise path is the
        // fallback.
        isQyFr = getIntent().getBooleanExtra("isQyFr", true);
        if (isQyFr) {
            llQyFrRz.setVisibility(View.VISIBLE);
            llQyDbrInfo.setVisibility(View.GONE);
            loadCompanyUser(true);
        } else {
            llQyFrRz.setVisibility(View.GONE);
            llQyDbrInfo.setVisibility(View.VISIBLE);
            loadCompanyGuarantor(true);
        }

        // With getQyMethod "5" on the enterprise path only one button remains: tvNextTwo is hidden
        // and tvNextOne is relabelled, so only identityMethod "1" can be chosen.
        if ("5".equals(ApplyMainUtils.getInstance().getQyMethod()) && isQyFr) {
            tvNextTwo.setVisibility(View.GONE);
            tvNextOne.setText("下一步");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 is the request code markReadOrOpenUpload uses when it opens the upload screen.
            case 100:
                // -1 is Activity.RESULT_OK; any other result, such as a cancel, leaves this screen
                // open.
                if (resultCode != -1) {
                    return;
                }
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    /**
     * 获取授权代表人信息
     */
    private void loadCompanyUser(boolean needLoading) {
        HashMap<String, String> queryMap = new HashMap<String, String>(16);
        queryMap.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/CustApp/selectCompanyUser",
                queryMap, needLoading, new QyIdentityCfCaInfoCallback(this));
    }


    private void checkEnterpriseInfo() {
        HashMap<String, String> queryMap = new HashMap<String, String>(16);
        queryMap.put("asqbh", AppPrefs.getSqbh());
        queryMap.put("arzfs", identityMethod);
        // aqzfs is "1" only when getQyMethod equals "4"; any other value, null included, yields
        // "2".
        queryMap.put("aqzfs", "4".equals(ApplyMainUtils.getInstance().getQyMethod()) ? "1" : "2");

        RequestHelper.postFormData(getContext(), "appService/identityApp/getEnterpriseInfoRequest",
                queryMap, true, new IdentityInfoCheckCallback(this));
    }

    private void checkGuarantorIdentity() {
        BaseRequest request = new BaseRequest();
        request.putStr("asqbh", AppPrefs.getSqbh());
        request.putStr("arzfs", identityMethod);
        request.putStr("name", customerInfo.getAxm());
        RequestHelper.postJsonWithLoading(getContext(), "appService/identityApp/getIdentityInfoQy",
                request, true, new IdentityInfoRecheckCallback(this));
    }

    /**
     * 获取担保人信息
     */
    private void loadCompanyGuarantor(boolean needLoading) {

        HashMap<String, String> queryMap = new HashMap<String, String>(16);
        queryMap.put("asqhm", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/CustApp/queryCompanyGuarantor",
                queryMap, needLoading, new CustomerInfoLoadCallback(this));
    }

    private void modifyReadStatus(String onlyFlag) {
        HashMap<String, String> queryMap = new HashMap<String, String>(16);
        queryMap.put("fdlCode", "FJDL101100");
        queryMap.put("frole", onlyFlag);
        queryMap.put("applyNo", AppPrefs.getSqbh());
        // Posted with needLoading false, while every other call in this class passes true.
        RequestHelper.postFormData(getContext(), "appService/CustApp/modifyReadStatus",
                queryMap, false, new SignListLaunchCallback(this));
    }

    /**
     * Picks the step after a check. With getQyMethod "4", the enterprise path posts frole "3" and
     * the guarantor path posts frole "4". Otherwise the enterprise path opens
     * QySignFileUploadActivity for request code 100, and the guarantor path still posts frole "4".
     */
    final void markReadOrOpenUpload() {
        if ("4".equals(ApplyMainUtils.getInstance().getQyMethod())) {
            if (isQyFr) {
                modifyReadStatus("3");
            } else {
                modifyReadStatus("4");
            }
        } else {
            if (isQyFr) {
                Intent intent = new Intent();
                intent.setClass(getContext(), QySignFileUploadActivity.class);
                intent.putExtra("pflSignStatus", true);
                startActivityForResult(intent, 100);
            } else {
                modifyReadStatus("4");
            }
        }
    }

    /**
     * Greys out buttons by status: "1" disables tvNextTwo in every mode, and "2" disables
     * tvNextOne only on the enterprise path when getQyMethod is not "5". For example, status "2"
     * on the guarantor path changes nothing, and so does any other status value.
     */
    final void updateNextButtons(String status) {
        if ("1".equals(status)) {
            tvNextTwo.setEnabled(false);
            tvNextTwo.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextTwo.setTextColor(getResources().getColor(R.color.c_FF999999));

        }

        if (!"5".equals(ApplyMainUtils.getInstance().getQyMethod())) {
            if (isQyFr) {
                if ("2".equals(status)) {
                    tvNextOne.setEnabled(false);
                    tvNextOne.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
                    tvNextOne.setTextColor(getResources().getColor(R.color.c_FF999999));
                }
            }
        }


    }

    final void sendCommonSms(String roleType) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("messageType", "7");
        request.putStr("roleType", roleType);
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/commonSms",
                request, true, new AgreementSendResultCallback(this));
    }

    @OnClick({R.id.ll_kh_qy, R.id.ll_kh_jb, R.id.tv_previous_step, R.id.tv_next_one,
            R.id.tv_next_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_kh_qy:
                // The flag flips first, so the arrow and visibility below reflect the new state:
                // up arrow with the section shown, down arrow with it hidden.
                qyInfoExpanded = !qyInfoExpanded;
                ivKhQyInfo.setBackground(qyInfoExpanded ?
                        getContext().getResources().getDrawable(R.mipmap.ic_arrow_up) :
                        getContext().getResources().getDrawable(R.mipmap.ic_arrow_down));
                llKhQyInfo.setVisibility(qyInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_kh_jb:
                jbInfoExpanded = !jbInfoExpanded;
                ivKhJbInfo.setBackground(jbInfoExpanded ?
                        getContext().getResources().getDrawable(R.mipmap.ic_arrow_up) :
                        getContext().getResources().getDrawable(R.mipmap.ic_arrow_down));
                llKhJbInfo.setVisibility(jbInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_previous_step:
                // Finishes without setting a result, so onActivityResult in the caller sees no
                // RESULT_OK from this screen.
                getContext().finish();
                break;
            case R.id.tv_next_one:
                // Set before the request method runs because checkEnterpriseInfo and
                // checkGuarantorIdentity both read it as arzfs.
                identityMethod = "1";
                if (isQyFr) {
                    checkEnterpriseInfo();
                } else {
                    checkGuarantorIdentity();
                }
                break;
            case R.id.tv_next_two:
                // Same flow as tv_next_one, but with identityMethod "2".
                identityMethod = "2";
                if (isQyFr){
                    checkEnterpriseInfo();
                }else {
                    checkGuarantorIdentity();
                }
                break;
        }
    }
}
