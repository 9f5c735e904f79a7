/*
 * Collects a customer's name, phone and gender in a full-width dialog and posts them, together
 * with vehicle and pricing values from a GetCostBean, to appService/CustApp/applySave. The layout
 * is built in onCreate. Taps go through small listener classes: SubmitClickListener calls submit,
 * and DismissClickListener closes the dialog from the container. The reply goes to
 * ApplySaveCallback, which reads phoneEdit and resultCallback and calls showAlert, which is why
 * those members are package-visible.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.listener.StringListener;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ToastUtils;
import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.WatermarkHelper;

/**
 * 客户信息表
 */
public class CustomerInfoDialog extends Dialog {
    /**
     * This is static, so it holds the context of the most recently constructed instance. initView,
     * submit and showAlert use it rather than getContext().
     */
    private static Context appContext;
    private View rootView;
    private LinearLayout backgroundLayout;
    private EditText nameEdit;
    EditText phoneEdit;
    private RadioGroup genderGroup;
    private RadioButton maleButton;
    private RadioButton femaleButton;
    private TextView submitButton;
    /**
     * This is the source of every request field except name, phone and gender. It, its car info
     * and its selected product must be non-null when submit runs.
     */
    private GetCostBean costBean;
    StringListener resultCallback;

    public CustomerInfoDialog(Context context, GetCostBean bean, StringListener callback) {
        super(context);
        appContext = context;
        costBean = bean;
        resultCallback = callback;
    }

    /**
     * 添加水印
     */
    private void applyWatermark() {
        WatermarkHelper.getInstance().blur(getWatermarkHost(), getContext());
    }

    private ViewGroup getWatermarkHost() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.blur_layout);
    }

    private void initView() {
        rootView = LayoutInflater.from(appContext).inflate(R.layout.content_customer_info, null);
        setContentView(rootView);
        backgroundLayout = rootView.findViewById(R.id.ll_container);
        nameEdit = rootView.findViewById(R.id.et_customer_name);
        phoneEdit = rootView.findViewById(R.id.et_customer_phone);
        genderGroup = rootView.findViewById(R.id.rg_customer_gender);
        maleButton = rootView.findViewById(R.id.rb_male);
        femaleButton = rootView.findViewById(R.id.rb_female);
        submitButton = rootView.findViewById(R.id.btn_submit);

        backgroundLayout.setOnClickListener(new DismissClickListener(this)); // 点击外部隐藏弹窗
        submitButton.setOnClickListener(new SubmitClickListener(this)); // 提交保存

        // Outside touches do not cancel the dialog; the container click listener set above is what
        // closes it.
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.drawable.biz_action_dialog_bg);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(params);

        // This runs last so that the decor view already holds blur_layout from setContentView.
        applyWatermark();
    }

    /**
     * 提交客户信息
     */
    final void submit() {
        // Validation runs in order: name, phone presence, then phone format. The first failure
        // shows its toast and returns before any request is built, so an invalid form sends
        // nothing.
        if(!ViewUtils.isNullCharET(nameEdit)) {
            showToast("请输入姓名");
            return;
        }
        if(!ViewUtils.isNullCharET(phoneEdit)) {
            showToast("请输入客户手机号");
            return;
        }
        if(!StringUtil.isMobileNumber(phoneEdit.getText().toString())) {
            showToast("请输入正确的客户手机号");
            return;
        }
        BaseRequest request = new BaseRequest();
        request.putStr("acllx", costBean.getCarResInfo().getAcllx());
        request.putStr("acpid", costBean.getSelectedProduct().getAcpid());
        request.putStr("acx", costBean.getCarResInfo().getAcx());
        request.putStr("acxi", costBean.getCarResInfo().getAcxi());
        request.putStr("akhxm", nameEdit.getText().toString());
        request.putStr("arzqx", costBean.getArzqx());
        request.putStr("asfbl", String.valueOf(costBean.getFsfbl()));
        request.putStr("asjhm", phoneEdit.getText().toString());
        request.putStr("asqlx", costBean.getCarResInfo().getApplicationType());
        request.putStr("awfbl", String.valueOf(costBean.getFwfbl()));
        // Gender is read from the male button only, so female is sent whenever it is unchecked,
        // including when neither button is checked. The label is turned into a value through the
        // dictionary lookup.
        request.putStr("axb", DataDictionaryUtils.dictionValue(maleButton.isChecked() ? "男" : "女", "1000004"));
        request.putStr("azllx", costBean.getSelectedProduct().getZllx());
        request.putStr("clzj", costBean.getCarResInfo().getClzj());
        request.putStr("fclzdj", costBean.getCarResInfo().getFclzdj());
        request.putStr("fcxzdj", costBean.getCarResInfo().getFcxzdj());
        // The difference is computed from the two string prices; for example, "150000" and
        // "120000" give 30000.0, which is sent as "30000.0". A null or non-numeric string makes
        // Double.valueOf throw, which ends submit before the post.
        request.putStr("fxzpzjg", String.valueOf( Double.valueOf(costBean.getCarResInfo().getFclzdj()) - Double.valueOf(costBean.getCarResInfo().getFcxzdj()) ));
        request.putStr("fcxzdj", costBean.getCarResInfo().getFcxzdj());
        request.putStr("modelYear", costBean.getCarResInfo().getModelYear());

        // The reply is handled by ApplySaveCallback, which dismisses this dialog on success.
        RequestHelper.postJsonWithLoading(appContext, "appService/CustApp/applySave", request, true,
                new ApplySaveCallback(this));
    }

    /**
     * Shows content in a MessageDialog whose single confirm button closes only the message,
     * leaving this dialog open. Content that TextUtil treats as empty is replaced by an empty
     * string. Nothing is shown when appContext is null.
     */
    protected void showAlert(String content) {
        if (TextUtil.isEmpty(content)) {
            content = "";
        }
        if (appContext != null) {
            MessageDialog dialog = new MessageDialog(appContext);
            View.OnClickListener listener = new DialogDismissClickListener(this, dialog);
            dialog.setMessage(content);
            dialog.setNegativeOnly("确认", 1, listener);
            dialog.build();
            dialog.show();
        }
    }

    /**
     * Text that StringUtil.isBlank reports as blank shows no toast.
     */
    protected void showToast(String content) {
        if(!StringUtil.isBlank(content)) {
            ToastUtils.showShort(content);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
