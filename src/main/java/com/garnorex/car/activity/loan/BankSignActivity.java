/*
 * Drives bank card signing for the current application: init reads the customer and bank from the
 * intent, then loads the sign info and the agreements, and clicks are routed through
 * onViewClicked. Both the verification-code request and the final confirmation copy the form
 * fields into the one shared signInfo and post it with the application number from AppPrefs. A
 * photo of the card, picked from the gallery or taken with the camera, comes back through
 * onActivityResult, which stores its path in filePath and uploads it at once.
 */
package com.garnorex.car.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.entity.BankCard;
import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TakePictureUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.timing.TimeCount;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡签约
 */
public class BankSignActivity extends BaseActivity {
    
    /**
     * Replaced in init by the intent extra, which is null when the caller did not supply it.
     */
    String customerName = "";
    LinearLayout llParent;
    
    FrameLayout flBankCard;
    ImageView ivBankCard;
    
    TextView tvMerchantName;
    TextView tvCostName;
    TextView tvPersonName;
    TextView tvPersonId;
    EditText etBankId;
    
    EditText etPhone;
    EditText etVerifyCode;
    TextView tvSendCode;
    CheckBox ckWt;
    TextView tvAgreement;
    TextView tvThreeAgreement;
    
    /**
     * One object shared by requestVerifyCode and confirmSign, so fields set by the first request
     * remain when the second is sent.
     */
    BankSignInfo signInfo;
    List<BankCard> bankCards;
    
    TimeCount sendCodeTimer;
    
    private ServiceTypePopup bankCardPopup;
    
    /**
     * Sign id sent with both requests; requestVerifyCode skips it while empty.
     */
    private String signCode = "";
    String signId = "";
    /**
     * Local path of the card photo, set only in onActivityResult and read by uploadBankCardPhoto.
     */
    String filePath;
    private String bankCode = "";
    private String bankName = "";
    
    public void onViewClicked(View v) {
        String msg;
        BankCard bankCard;
        switch (v.getId()) {
            case R.id.fl_bank_card:
                showBankCardPopup();
                break;
            case R.id.tv_agreement:
                // Index 0 is assumed to be the first agreement; nothing happens while the card list
                // is missing or empty.
                if (bankCards == null || bankCards.isEmpty()) {
                    break;
                }
                bankCard = bankCards.get(0);
                showAgreement(bankCard, tvAgreement.getText().toString().replace("《", "").replace("》", ""));
                break;
            case R.id.tv_three_agreement:
                bankCard = bankCards.get(1);
                showAgreement(bankCard, tvThreeAgreement.getText().toString().replace("《", "").replace("》", ""));
                break;
            case R.id.tv_send_code:
                // The send-code button calls requestVerifyCode, which posts the sign info to
                // getBankVC to request a verification code.
                requestVerifyCode();
                break;
            case R.id.confirm_button:
                // The checks run in order and only the first failure is shown, e.g. "12345" passes
                // the empty check and stops at the length check; on success the method returns so
                // no dialog appears.
                if (TextUtil.isEmpty(etVerifyCode.getText().toString())) {
                    msg = "验证码不能为空";
                } else if (etVerifyCode.getText().toString().length() < 6) {
                    msg = "验证码小于6位数";
                } else if (!ckWt.isChecked()) {
                    msg = "请先同意委托协议";
                } else {
                    confirmSign();
                    return;
                }
                showMessageDialog(msg);
                break;
        }
    }
    
    /**
     * 相册选择银行卡照片 (first popup action); the picked image comes back under request code 200.
     */
    void sendVerifyCode() {
        pickImage();
    }

    /**
     * 拍摄银行卡照片 (second popup action); the photo comes back under request code 100.
     */
    void cancelSign() {
        requestCameraPermission();
    }

    /**
     * Opens the agreement file from the card with the link text as title, e.g. "《X》" becomes "X"
     * after both brackets are stripped.
     */
    private void showAgreement(BankCard bankCard, String title) {
        FilePreviewActivity.start(getContext(), 3, title, bankCard.getAgreementPath());
    }
    
    /**
     * Sends the file at filePath with fixed category fields tying it to the current application;
     * filePath must already be set.
     */
    private void uploadBankCardPhoto() {
        File file = new File(filePath);
        Map<String, String> params = new HashMap<>(16);
        params.put("tableName", "lb_apply_main");
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("categoriesCode", "FJDL104100");
        params.put("subCategoriesCode", "39");
        params.put("noticeType", "");
        params.put("aywzj", "");
        RequestHelper.uploadFile(getContext(), "appService/file/uploadFiles", file, params, new CustomerInfoCallback(this));
    }
    
    /**
     * Depends on bankCode, so it must run after init has read the intent extras.
     */
    private void loadAgreements() {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("bankCode", bankCode);
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/getAgreement", request, true, new BankCardListCallback(this));
    }
    
    /**
     * Form post keyed by "asqbh" rather than "applyNo"; the reply goes to BankCardCallback.
     */
    final void loadBankCardNumber() {
        Map<String, String> params = new HashMap<>(16);
        params.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/apply/getBankNum", params, true, new BankCardCallback(this));
    }
    
    /**
     * Halves the window alpha to dim the screen, then shows the popup anchored at the bottom of
     * llParent.
     */
    private void showBankCardPopup() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        bankCardPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
    }
    
    private void requestVerifyCode() {
        signInfo.setAccountNo(etBankId.getText().toString());
        signInfo.setPhoneNum(etPhone.getText().toString());
        if (!TextUtil.isEmpty(signId)) {
            signInfo.setId(signId);
        }
        signInfo.setBankCode(bankCode);
        signInfo.setBankName(bankName);
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        BaseRequest request = new BaseRequest(signInfo);
        RequestHelper.postMapWithRequest(getContext(), "appService/unionPaySign/getBankVC", params, request, new VerifyCodeCallback(this));
    }
    
    /**
     * Sends customerName as read in init, which may be null if the intent lacked it.
     */
    private void loadSignInfo() {
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("customerName", customerName);
        RequestHelper.postFormData(getContext(), "appService/unionPaySign/getSignInfo", params, true, new BankSignInfoCallback(this));
    }
    
    
    private void confirmSign() {
        signInfo.setApplyNo(AppPrefs.getSqbh());
        signInfo.setAccountNo(etBankId.getText().toString());
        signInfo.setPhoneNum(etPhone.getText().toString());
        signInfo.setVc(etVerifyCode.getText().toString());
        // Unlike requestVerifyCode, the id is set even when empty, so confirmation always overwrites it.
        signInfo.setId(signId);
        signInfo.setBankCode(bankCode);
        signInfo.setBankName(bankName);
        Map<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        BaseRequest request = new BaseRequest(signInfo);
        RequestHelper.postMapWithRequest(getContext(), "appService/unionPaySign/signConfirm", params, request, new SignSubmitCallback(this));
    }
    
    @Override
    protected Activity getContext() {
        return this;
    }
    
    @Override
    protected void init() {
        setTitleOnly("银行卡签约");
        customerName = getIntent().getStringExtra("customerName");
        bankCode = getIntent().getStringExtra("bankCode");
        bankName = getIntent().getStringExtra("bankName");
        signInfo = new BankSignInfo();
        sendCodeTimer = new TimeCount(60000, 100);
        // Binds the countdown to tvSendCode so the button text can be driven by the timer.
        sendCodeTimer.init(getContext(), tvSendCode, 2);
        // Starts empty, so an agreement click before the agreements arrive hits the empty-list
        // guard.
        bankCards = new ArrayList<>();
        bankCardPopup = new ServiceTypePopup(this);
        bankCardPopup.setClickListener(new BankSignDialogListener(this));
        
        loadSignInfo();
        loadAgreements();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_sign;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 200:
                case 500:
                    if (data != null) {
                        // Codes 200 and 500 both return a content URI that FileUtil turns into an
                        // absolute path.
                        filePath = FileUtil.getFileAbsolutePath(getContext(), data.getData());
                    }
                    break;
                case 100:
                    // Code 100 reads the camera file from the inherited imagePath and uploads the
                    // compressed copy instead of the original.
                    File file = TakePictureUtil.compressImage(imagePath);
                    filePath = file.getPath();
                    break;
            }
            uploadBankCardPhoto();
        }
    }
}
