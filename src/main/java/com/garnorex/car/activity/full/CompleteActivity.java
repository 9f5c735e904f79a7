/*
 * Runs the application confirmation screen, where a lessee and, when its section is shown, a
 * guarantor each sign two documents before the application can be submitted. Each request carries
 * the application number from AppPrefs.getSqbh() and hands this activity to a callback object
 * through RequestHelper. updateSignStatus turns an AttachCateQueryBean into four status labels.
 * The label texts are then the shared state that updateNextSubmitButton, updateSignRowsEnabled and
 * onViewClicked read. A party's second document can be opened only after its first is signed, and
 * the guarantor rows are enabled only after both lessee documents are signed.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.pre.YxWebViewActivity;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.AttachCateQueryBean;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.YxCreditSignStatusBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.LoadingDialog;

import java.util.HashMap;

public class CompleteActivity extends BaseActivity {
    /**
     * Id of the most recently clicked view; onViewClicked records it before any of its guards run,
     * so it changes even when the click triggers nothing.
     */
    int lastClickedId;
    /**
     * Holds the sign URLs that openSignPreview reads; it must be set before that method runs,
     * because it is dereferenced without a null check.
     */
    YxCreditSignStatusBean creditSignStatus;
    CustomerInfoBean customerInfo;
    CustomerInfoBean guarantorCustomerInfo;
    /**
     * The view fields from here on are assigned by CompleteActivity_ViewBinding and set to null by
     * its unbind, so they can be used only between those two calls.
     */
    TextView tvZcrSend;
    LinearLayout llDbrBsj;
    LinearLayout llDbrYx;
    TextView tvDbrSend;
    TextView tvDbrLeft;
    TextView tvDbrLeft1;
    EditTextWithDel etInfoBz;
    RelativeLayout rlBottomText;
    TextView tvPreviousStep;
    TextView tvBottomSend;
    TextView tvNextSubmit;
    LinearLayout llZcr;
    TextView tvZcrBsjStatus;
    TextView tvZcrYx;
    TextView tvZcrYxStatus;
    LinearLayout llDbr;
    TextView tvDbrBsjStatus;
    TextView tvDbrYxStatus;
    private LoadingDialog loadingDialog2 = null;
    /**
     * Last signing results from the server, echoed back in queryAttachSignStatus; they start empty so the first
     * query sends empty values.
     */
    private String lesseeYxRes = "";
    private String guarantorYxRes = "";

    public CompleteActivity() {
    }

    /**
     * A null bean returns at once and leaves the labels and the stored signing results unchanged.
     * The four labels are written before the two update calls at the end because both of those
     * read the label text, not the bean.
     */
    void updateSignStatus(AttachCateQueryBean bean) {
        if (bean == null) {
            return;
        }
        this.lesseeYxRes = bean.getLesseeYX();
        this.guarantorYxRes = bean.getGuarantorYX();
        if (this.isSigned(bean.getLesseePfl())) {
            this.tvZcrBsjStatus.setText("已签署");
        } else {
            this.tvZcrBsjStatus.setText("待签署");
        }

        if (this.isSigned(bean.getLesseeYX())) {
            this.tvZcrYxStatus.setText("已签署");
        } else {
            this.tvZcrYxStatus.setText("待签署");
        }

        if (this.isSigned(bean.getGuarantorPfl())) {
            this.tvDbrBsjStatus.setText("已签署");
        } else {
            this.tvDbrBsjStatus.setText("待签署");
        }

        if (this.isSigned(bean.getGuarantorYX())) {
            this.tvDbrYxStatus.setText("已签署");
        } else {
            this.tvDbrYxStatus.setText("待签署");
        }

        this.updateNextSubmitButton();
        this.updateSignRowsEnabled();
    }

    private void sendSmsCode(String messageType, String roleType) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("messageType", messageType);
        request.putStr("roleType", roleType);
        RequestHelper.postJsonWithLoading(this.getContext(), "appService/CustApp/commonSms", request, true, new AgreementSendCompleteCallback(this));
    }

    /**
     * flag is passed unchanged to CompleteActivityStatusCallback; onViewClicked passes true from
     * the lessee row and false from the guarantor row.
     */
    private void requestTimecheck(boolean flag) {
        HashMap map = new HashMap(16);
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("scene", "2");
        RequestHelper.postFormData(this.getContext(), "appService/CustApp/getTimecheck", map, true, new CompleteActivityStatusCallback(this, flag));
    }

    /**
     * isGuarantor selects which pair of views to change, and both views get the same two flags:
     * enabled and its negation.
     */
    private void setSignButtonsEnabled(boolean isGuarantor, boolean enabled) {
        if (isGuarantor) {
            ViewUtils.setTextEnabled(this.tvDbrYxStatus, enabled, !enabled, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrLeft1, enabled, !enabled, this.getContext());
        } else {
            ViewUtils.setTextEnabled(this.tvZcrYxStatus, enabled, !enabled, this.getContext());
            ViewUtils.setTextEnabled(this.tvZcrYx, enabled, !enabled, this.getContext());
        }

    }

    /**
     * flag true selects the lessee URL with userId=1, and false selects the guarantor URL with
     * userId=2; a blank URL shows a message and opens nothing. For application number A, the
     * lessee case opens custSignUrl + "&channelOrderNo=A&type=2&channel=1&userId=1" with request
     * code 9990.
     */
    void openSignPreview(boolean flag) {
        String url;
        if (flag) {
            if (TextUtil.isEmpty(this.creditSignStatus.getCustSignUrl())) {
                this.showMessageDialog("联合租赁联合出租人文件URL还在生成,请刷新获取");
                return;
            }

            url = this.creditSignStatus.getCustSignUrl() + "&channelOrderNo=" + AppPrefs.getSqbh() + "&type=2&channel=1&userId=1";
        } else {
            if (TextUtil.isEmpty(this.creditSignStatus.getGuarantorSignUrl())) {
                this.showMessageDialog("联合租赁联合出租人文件URL还在生成,请刷新获取");
                return;
            }

            url = this.creditSignStatus.getGuarantorSignUrl() + "&channelOrderNo=" + AppPrefs.getSqbh() + "&type=2&channel=1&userId=2";
        }

        YxWebViewActivity.openWebView(this, 9990, "预览", url);
    }

    /**
     * Uses the same flag convention as requestTimecheck and hands the flag to its callback; the
     * application number is sent as the channel order number.
     */
    final void querySignResult(boolean flag) {
        RequestHelper.postChannelOrderNo(this.getContext(), "appService/yixin/finacing/signResultQuery", AppPrefs.getSqbh(), true, new CreditSignStatusWithFlagCallback(this, flag));
    }

    /**
     * taskId is empty unless the submit click found one in AppPrefs, and the remark is whatever is
     * typed into etInfoBz, which may be empty.
     */
    private void submitApply(String taskId) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("appFlag", "1");
        request.putStr("taskId", taskId);
        request.putStr("aremark", this.etInfoBz.getText().toString());
        RequestHelper.postJsonWithLoading(this.getContext(), "appService/CustApp/appSubmit", request, true, new ApplySubmitSuccessCallback(this));
    }

    // A status flag of "1" means the document has been signed.
    private boolean isSigned(String value) {
        return !TextUtil.isEmpty(value) && "1".equals(value);
    }

    /**
     * role is "1" from the lessee's first-document row and "2" from the guarantor's; fdlCode is
     * the same fixed value on every call.
     */
    private void modifyReadStatus(String role) {
        HashMap map = new HashMap(16);
        map.put("fdlCode", "FJDL101100");
        map.put("frole", role);
        map.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(this.getContext(), "appService/CustApp/modifyReadStatus", map, false, new SignListOpenCallback(this));
    }

    /**
     * First, "both lessee labels signed" gates all guarantor rows; then each party's
     * first-document label gates that party's second-document views. The second step overrides the
     * first for tvDbrYxStatus and tvDbrLeft1. For example, with both lessee labels signed but the
     * guarantor's first pending, those two views end up disabled even though the first block
     * enabled them.
     */
    private void updateSignRowsEnabled() {
        boolean lesseeSigned = "已签署".equals(this.tvZcrBsjStatus.getText().toString())
                && "已签署".equals(this.tvZcrYxStatus.getText().toString());
        if (lesseeSigned) {
            this.llDbrBsj.setEnabled(true);
            this.llDbrYx.setEnabled(true);
            ViewUtils.setTextEnabled(this.tvDbrBsjStatus, true, false, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrLeft, true, false, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrYxStatus, true, false, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrLeft1, true, false, this.getContext());
        } else {
            this.llDbrBsj.setEnabled(false);
            this.llDbrYx.setEnabled(false);
            ViewUtils.setTextEnabled(this.tvDbrBsjStatus, false, true, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrLeft, false, true, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrYxStatus, false, true, this.getContext());
            ViewUtils.setTextEnabled(this.tvDbrLeft1, false, true, this.getContext());
        }

        if ("已签署".equals(this.tvZcrBsjStatus.getText().toString())) {
            this.setSignButtonsEnabled(false, true);
        } else {
            this.setSignButtonsEnabled(false, false);
        }

        if ("已签署".equals(this.tvDbrBsjStatus.getText().toString())) {
            this.setSignButtonsEnabled(true, true);
        } else {
            this.setSignButtonsEnabled(true, false);
        }

    }

    /**
     * asqlx and signMethod are fixed at "1" and "2"; the two last-result values are whatever the
     * previous updateSignStatus stored.
     */
    final void queryAttachSignStatus() {
        HashMap map = new HashMap(16);
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("asqlx", "1");
        map.put("signMethod", "2");
        map.put("lastLesYxRes", this.lesseeYxRes);
        map.put("lastGuaYxRes", this.guarantorYxRes);
        RequestHelper.postFormData(this.getContext(), "appService/CustApp/attachCateQuery", map, true, new AttachCateQueryCallback2(this));
    }

    /**
     * loadGuarantorInfo and loadCustomerInfo both post applyNo with an empty nodeId and differ
     * only in their endpoint and callback.
     */
    final void loadGuarantorInfo() {
        HashMap map = new HashMap(16);
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("nodeId", "");
        RequestHelper.postFormData(this.getContext(), "appService/apply/bondManInfo", map, true, new CustomerInfoListCallback(this));
    }

    final void loadCustomerInfo() {
        HashMap map = new HashMap(16);
        map.put("applyNo", AppPrefs.getSqbh());
        map.put("nodeId", "");
        RequestHelper.postFormData(this.getContext(), "appService/custApply/customerInfo", map, true, new CompleteActivityCustomerInfoCallback(this));
    }

    // Submitting is only allowed once every visible party has signed all documents.
    private void updateNextSubmitButton() {
        boolean canSubmit = "已签署".equals(this.tvZcrBsjStatus.getText().toString())
                && "已签署".equals(this.tvZcrYxStatus.getText().toString());
        // The guarantor labels count only while llDbr is visible. With llDbr hidden, two signed
        // lessee labels enable the button whatever the guarantor labels say.
        if (this.llDbr.getVisibility() == View.VISIBLE) {
            canSubmit = canSubmit && "已签署".equals(this.tvDbrBsjStatus.getText().toString())
                    && "已签署".equals(this.tvDbrYxStatus.getText().toString());
        }

        // The enabled state, background and text color change together, so the button's look
        // always matches whether it accepts taps.
        if (canSubmit) {
            this.tvNextSubmit.setEnabled(true);
            this.tvNextSubmit.setBackground(this.getResources().getDrawable(R.color.c_FF333333));
            this.tvNextSubmit.setTextColor(this.getResources().getColor(R.color.c_FFFFFFFF));
        } else {
            this.tvNextSubmit.setEnabled(false);
            this.tvNextSubmit.setBackground(this.getResources().getDrawable(R.color.c_FFE5E5E5));
            this.tvNextSubmit.setTextColor(this.getResources().getColor(R.color.c_FF999999));
        }

    }

    /**
     * Called from onStart, so the status is fetched again each time the screen returns to the
     * foreground, for example after the preview web view closes.
     */
    final void querySignStatus() {
        HashMap map = new HashMap(16);
        map.put("applyNo", AppPrefs.getSqbh());
        RequestHelper.postFormData(this.getContext(), "appService/CustApp/yxCreditSignStatus", map, true, new CreditSignStatusCallback2(this));
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        this.setTitleBar("申请确认", R.mipmap.icon_refresh, new CompleteActivitySubmitClickListener(this));
        this.tvBottomSend.setVisibility(View.GONE);
        this.loadCustomerInfo();
        int sendVisibility = "1".equals(ApplyMainUtils.getInstance().getGrMethod()) ? View.GONE : View.VISIBLE;
        this.tvDbrSend.setVisibility(sendVisibility);
        this.tvZcrSend.setVisibility(sendVisibility);
        this.postToUiThread();
        (new Handler()).postDelayed(new CompleteActivityRefreshTask(this), 30000L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.querySignStatus();
    }

    /**
     * Each sign-row click first requires getGrMethod() to be "1". A second-document row also
     * requires its first document's label to read signed. A row whose own document is already
     * signed is ignored. Any failed check returns without sending a request.
     */
    public void onViewClicked(View view) {
        this.lastClickedId = view.getId();
        switch (view.getId()) {
            case R.id.tv_cho_dbr_salelease:
                if (!"1".equals(ApplyMainUtils.getInstance().getGrMethod())) {
                    return;
                }

                if ("已签署".equals(this.tvDbrBsjStatus.getText().toString())) {
                    return;
                }

                this.modifyReadStatus("2");
                return;
            // Example: guarantor first label signed and second pending, in mode "1", leads to
            // requestTimecheck(false).
            case R.id.llDbrYx:
                if (!"1".equals(ApplyMainUtils.getInstance().getGrMethod())) {
                    return;
                }

                if (!"已签署".equals(this.tvDbrBsjStatus.getText().toString())) {
                    return;
                }

                if ("已签署".equals(this.tvDbrYxStatus.getText().toString())) {
                    return;
                }

                this.requestTimecheck(false);
                return;
            case R.id.tv_cho_gr_salelease:
                if (!"1".equals(ApplyMainUtils.getInstance().getGrMethod())) {
                    return;
                }

                if ("已签署".equals(this.tvZcrBsjStatus.getText().toString())) {
                    return;
                }

                this.modifyReadStatus("1");
                return;
            case R.id.llZcrYx:
                if (!"1".equals(ApplyMainUtils.getInstance().getGrMethod())) {
                    return;
                }

                if (!"已签署".equals(this.tvZcrBsjStatus.getText().toString())) {
                    return;
                }

                if ("已签署".equals(this.tvZcrYxStatus.getText().toString())) {
                    return;
                }

                this.requestTimecheck(true);
                return;
            case R.id.tv_zcr_send:
                // The SMS role codes differ from those sent to modifyReadStatus: the lessee is "1"
                // in both, but the guarantor is "3" here and "2" there. messageType is "6" for
                // both.
                this.sendSmsCode("6", "1");
                return;
            case R.id.tv_dbr_send:
                this.sendSmsCode("6", "3");
                return;
            // taskId is read from AppPrefs only when getSyType() is "1"; otherwise an empty string
            // is submitted.
            case R.id.tv_next_submit:
                String taskId = "";
                if ("1".equals(AppPrefs.getSyType())) {
                    taskId = AppPrefs.getTaskId();
                }

                this.submitApply(taskId);
                return;
            case R.id.tv_previous_step:
                this.finish();
                return;
            default:
        }
    }
}
