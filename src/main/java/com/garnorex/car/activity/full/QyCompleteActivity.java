/*
 * Runs the final confirmation screen of an application, where the lessee and the guarantor each
 * sign a supplement set and an image set before the application can be submitted. On every onStart
 * it queries the image sign status, and init also schedules one refresh task 3000 ms later.
 * Requests go through RequestHelper with callback objects bound to this activity. showSignStatus
 * turns an AttachCateQueryBean into 已签署/待签署 labels, and those label texts are the shared state:
 * click gating, row enabling and the submit button all read them back instead of keeping booleans.
 * A qy method of "5" makes the guarantor rows open first; otherwise the lessee rows open first.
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
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.AttachCateQueryBean;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.entity.YxCreditSignStatusBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.wedgit.EditTextWithDel;

import java.util.HashMap;

public class QyCompleteActivity extends BaseActivity {
   
    /**
     * Each status label holds exactly 已签署 or 待签署 as written by showSignStatus, and other methods
     * compare against that literal text, so changing the wording silently breaks click gating and
     * submit enabling.
     */
    TextView tvLeft,tvLeft1,tvLeft2,tvLeft3,tvZcrBsjStatus, tvZcrYxStatus, tvDbrBsjStatus, tvDbrYxStatus;
    EditTextWithDel etInfoBz;
    LinearLayout llZcr, llZcrBsj, llZcrYx, llDbr, llDbrBsj, llDbrYx;
    RelativeLayout rlBottomText;
    TextView tvPreviousStep, tvNextSubmit;
    TextView tvQyGz;
    // 请求参数
    private String lesseeYxResult = "";// 承租人影像签署结果 影像接口返回传出
    private String guarantorYxResult = "";// 担保人影像签署结果 影像接口返回传出

    /**
     * View id of the last click, stored before any branch runs so onActivityResult can tell which
     * row launched the request-code-100 screen.
     */
    private int clickedId;

    CustomerInfoBean lesseeInfo;
    CustomerInfoBean guarantorInfo;
    /**
     * Read by openSignPreview for the lessee and guarantor sign URLs, so it must be set before a
     * preview is opened.
     */
    YxCreditSignStatusBean creditSignStatus;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        // The refresh icon in the title bar gets its own listener holding this activity.
        setTitleBar("申请确认", R.mipmap.icon_refresh, new QyCompleteClickListener(this));
        // tvQyGz is shown only for qy method "5"; otherwise it keeps the visibility from the
        // layout.
        if ("5".equals(ApplyMainUtils.getInstance().getQyMethod())) {
            tvQyGz.setVisibility(View.VISIBLE);
        }
        postToUiThread();
        // Runs QyCompleteRefreshTask once, 3000 ms after init, on the looper of the thread that
        // calls init.
        new Handler().postDelayed(new QyCompleteRefreshTask(this), 3000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qy_complete;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every startActivityForResult in onViewClicked uses request code 100; any other code, or
        // a result that is not RESULT_OK, is ignored.
        switch (requestCode) {
            case 100:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                switch (clickedId) {
                    case R.id.llZcrBsj:
                        if ("5".equals(ApplyMainUtils.getInstance().getQyMethod())) {

                        }
                        break;
                    default:
                        break;
                }
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from a signing or upload screen queries the sign
        // status again.
        queryCreditSignStatus();
    }

    public void onViewClicked(View view) {

        // Recorded for every click, including ones that return early below.
        clickedId = view.getId();
        Intent intent;
        switch (view.getId()) {
            case R.id.tvPreviousStep:
                finish();
                break;
            // 承租人补充件签署
            case R.id.llZcrBsj:
                // A row whose label already reads 已签署 ignores clicks; the label text is the only
                // guard.
                if ("已签署".equals(tvZcrBsjStatus.getText().toString())) {
                    return;
                }
                intent = new Intent();
                intent.setClass(getContext(), QyIdentityCfCaActivity.class);
                intent.putExtra("title", "恒远融资租赁文件签署列表");
                // The two supplement rows launch the same screen and differ only in isQyFr: true
                // for llZcrBsj, false for llDbrBsj.
                intent.putExtra("isQyFr", true);
                startActivityForResult(intent, 100);
                break;
            // 承租人影像签署
            case R.id.llZcrYx:
                // 已签署，点击跳过
                if ("已签署".equals(tvZcrBsjStatus.getText().toString())) {
                    // The lessee image row works only when the lessee supplement shows signed and
                    // the image does not; only then does it start the time check with true.
                    if ("已签署".equals(tvZcrYxStatus.getText().toString())) {
                        return;
                    }
                    queryTimecheck(true);
                } else {
                    return;
                }
                break;
            // 担保人补充件签署
            case R.id.llDbrBsj:
                if ("已签署".equals(tvDbrBsjStatus.getText().toString())) {
                    return;
                }
                intent = new Intent();
                intent.setClass(getContext(), QyIdentityCfCaActivity.class);
                intent.putExtra("title", "恒远融资租赁文件签署列表");
                intent.putExtra("isQyFr", false);
                startActivityForResult(intent, 100);
                break;
            // 担保人影像签署
            case R.id.llDbrYx:
                // Same gating for the guarantor: supplement signed and image not yet signed, then
                // the time check runs with false.
                if ("已签署".equals(tvDbrBsjStatus.getText().toString())) {
                    if ("已签署".equals(tvDbrYxStatus.getText().toString())) {
                        return;
                    }
                    queryTimecheck(false);
                } else {
                    return;
                }
                break;
            // 登记企业签章,跳转上传企业签章pdf页面
            case R.id.tvQyGz:
                intent = new Intent();
                intent.setClass(getContext(), QySignFileUploadActivity.class);
                intent.putExtra("pflSignStatus", false);
                startActivityForResult(intent, 100);
                break;
            // 提交申请
            case R.id.tvNextSubmit:
                // The stored task id is sent only when the task flag is "1"; any other flag
                // submits an empty taskId.
                submitApply("1".equals(AppPrefs.getTaskFlag()) ? AppPrefs.getTaskId() : "");
                break;
            default:
                break;
        }
    }

    void showSignStatus(AttachCateQueryBean data) {
        // A null bean leaves every label, button and row as it was.
        if(data==null){
            return;
        }
        // Kept so the next queryAttachSignStatus sends these values back as lastLesYxRes and
        // lastGuaYxRes.
        lesseeYxResult = data.getLesseeYX();
        guarantorYxResult = data.getGuarantorYX();
        //承租人补充件及影像
        if (isSigned(data.getLesseePfl())) {
            tvZcrBsjStatus.setText("已签署");
        } else {
            tvZcrBsjStatus.setText("待签署");
        }
        if (isSigned(data.getLesseeYX())) {
            tvZcrYxStatus.setText("已签署");
        } else {
            tvZcrYxStatus.setText("待签署");
        }
        //担保人补充件及影像
        if (isSigned(data.getGuarantorPfl())) {
            tvDbrBsjStatus.setText("已签署");
        } else {
            tvDbrBsjStatus.setText("待签署");
        }
        if (isSigned(data.getGuarantorYX())) {
            tvDbrYxStatus.setText("已签署");
        } else {
            tvDbrYxStatus.setText("待签署");
        }
        //是否可登记企业签章
        if ("1".equals(data.getIfEnterSign())) {
            // ifEnterSign "1" enables tvQyGz with the dark colours; any other value disables and
            // greys it.
            tvQyGz.setEnabled(true);
            tvQyGz.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvQyGz.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
        } else {
            tvQyGz.setEnabled(false);
            tvQyGz.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvQyGz.setTextColor(getResources().getColor(R.color.c_FF999999));
        }
        // 更新提交按钮颜色
        updateNextSubmitButton();

        //签署方式为"5"时先签担保人，否则先签承租人
        if("5".equals(ApplyMainUtils.getInstance().getQyMethod())){
            // Runs after all four labels are written, because both row-enabling methods read the
            // label texts just set.
            updateRowsGuarantorFirst();
        }else {
            updateRowsLesseeFirst();
        }

    }

    /**
     * 签署影像前的校验请求
     *
     * @param saveFlag true 为承租人，false 为担保人
     */
    private void queryTimecheck(final boolean saveFlag) {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("scene", "2");
        // SignStatusCallback carries saveFlag, so the response knows which party's image signing
        // was checked.
        RequestHelper.postFormData(getContext(), "appService/CustApp/getTimecheck", params, true, new SignStatusCallback(this, saveFlag));
    }

    /**
     * 获取影像签署结果
     */
    final void queryYxSignResult(boolean isLessee) {
        // Sends the application number as the channel order number; the callback keeps isLessee to
        // tell the two parties apart.
        RequestHelper.postChannelOrderNo(getContext(), "appService/yixin/finacing/signResultQuery", AppPrefs.getSqbh(), true, new CreditSignStatusCallback(this, isLessee));
    }

    /**
     * 提交申请
     */
    private void submitApply(String taskId) {
        BaseRequest request = new BaseRequest();
        request.putStr("applyNo", AppPrefs.getSqbh());
        request.putStr("appFlag", "1");
        request.putStr("taskId", taskId);
        // taskId may be empty (see the submit click); appFlag is always "1".
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/appSubmit", request, true, new SubmitResultCallback(this));
    }

    /**
     * 签署结果为"1"时视为已签署
     *
     * @param signResult 签署结果
     */
    private boolean isSigned(String signResult) {
        // Only the exact string "1" counts as signed; null, empty or any other value such as "0"
        // gives false.
        return !TextUtil.isEmpty(signResult) && "1".equals(signResult);
    }

    /**
     * 承租人签署完成后才可签署担保人，刷新各签署项的可用状态
     */

    private void updateRowsLesseeFirst() {
        // Guarantor rows unlock only when both lessee labels read 已签署; one pending lessee item
        // keeps both guarantor rows disabled and their texts dimmed.
        if ("已签署".equals(tvZcrBsjStatus.getText().toString()) && "已签署".equals(tvZcrYxStatus.getText().toString())) {
            llDbrBsj.setEnabled(true);
            llDbrYx.setEnabled(true);
            ViewUtils.setTextEnabled(tvDbrBsjStatus, true, false, getContext());
            ViewUtils.setTextEnabled(tvDbrYxStatus, true, false, getContext());
            ViewUtils.setTextEnabled(tvLeft2, true, false, getContext());
            ViewUtils.setTextEnabled(tvLeft3, true, false, getContext());
        } else {
            llDbrBsj.setEnabled(false);
            llDbrYx.setEnabled(false);
            ViewUtils.setTextEnabled(tvDbrBsjStatus, false, true, getContext());
            ViewUtils.setTextEnabled(tvDbrYxStatus, false, true, getContext());
            ViewUtils.setTextEnabled(tvLeft2, false, true, getContext());
            ViewUtils.setTextEnabled(tvLeft3, false, true, getContext());
        }
        if ("已签署".equals(tvZcrBsjStatus.getText().toString())) {
            setSignViewsEnabled(false,true);
        }else {
            setSignViewsEnabled(false,false);
        }
        // Calls made later override the styling set earlier: if both lessee items are signed but
        // the guarantor supplement is pending, tvLeft2 and tvDbrYxStatus are first enabled above
        // and then dimmed again here.
        if ("已签署".equals(tvDbrBsjStatus.getText().toString())){
            setSignViewsEnabled(true,true);
        }else {
            setSignViewsEnabled(true,false);
        }
    }

    /**
     * Changes only text styling, passing the flag and its negation to ViewUtils.setTextEnabled; it
     * never enables or disables the row layouts.
     */
    private void setSignViewsEnabled(boolean isGuarantor, boolean isEnable) {
        if(isGuarantor){
            ViewUtils.setTextEnabled(tvLeft2, isEnable, !isEnable, getContext());
            ViewUtils.setTextEnabled(tvDbrYxStatus, isEnable, !isEnable, getContext());
        }else {
            ViewUtils.setTextEnabled(tvLeft1, isEnable, !isEnable, getContext());
            ViewUtils.setTextEnabled(tvZcrYxStatus, isEnable, !isEnable, getContext());
        }
    }

    /**
     * 担保人签署完成后才可签署承租人，刷新各签署项的可用状态
     */

    private void updateRowsGuarantorFirst() {
        // Mirror of updateRowsLesseeFirst with the parties swapped. The lessee rows open only after both
        // guarantor items show signed.
        if ("已签署".equals(tvDbrBsjStatus.getText().toString()) && "已签署".equals(tvDbrYxStatus.getText().toString())) {
            llZcrBsj.setEnabled(true);
            llZcrYx.setEnabled(true);
            ViewUtils.setTextEnabled(tvZcrBsjStatus, true, false, getContext());
            ViewUtils.setTextEnabled(tvZcrYxStatus, true, false, getContext());
            ViewUtils.setTextEnabled(tvLeft, true, false, getContext());
            ViewUtils.setTextEnabled(tvLeft1, true, false, getContext());
        } else {
            llZcrBsj.setEnabled(false);
            llZcrYx.setEnabled(false);
            ViewUtils.setTextEnabled(tvZcrBsjStatus, false, true, getContext());
            ViewUtils.setTextEnabled(tvZcrYxStatus, false, true, getContext());
            ViewUtils.setTextEnabled(tvLeft, false, true, getContext());
            ViewUtils.setTextEnabled(tvLeft1, false, true, getContext());
        }
        // As in the lessee-first path, this per-party pass runs last, so it overrides the tvLeft1
        // and tvZcrYxStatus styling set just above.
        if ("已签署".equals(tvZcrBsjStatus.getText().toString())) {
            setSignViewsEnabled(false,true);
        }else {
            setSignViewsEnabled(false,false);
        }
        if ("已签署".equals(tvDbrBsjStatus.getText().toString())){
            setSignViewsEnabled(true,true);
        }else {
            setSignViewsEnabled(true,false);
        }
    }

    /**
     * 查询补充件及影像签署状态
     */
    final void queryAttachSignStatus() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        params.put("asqlx", "2");
        // signMethod "1" goes with qy method "5" (guarantor first) and "2" with every other
        // method.
        if ("5".equals(ApplyMainUtils.getInstance().getQyMethod())) {
            params.put("signMethod", "1");
        } else {
            params.put("signMethod", "2");
        }
        // Sends the image results saved by the last showSignStatus, so the order of queries
        // affects what the server receives.
        params.put("lastLesYxRes", lesseeYxResult);
        params.put("lastGuaYxRes", guarantorYxResult);
        //查询上传补充件列表 查询影像列表
        RequestHelper.postFormData(getContext(), "appService/CustApp/attachCateQuery",
                params, true, new AttachCateQueryCallback(this));
    }

    /**
     * 查询企业担保人
     */
    final void queryCompanyGuarantor() {
        HashMap<String, String> params = new HashMap<>(16);
        // Keyed asqhm here, while queryCompanyUser sends the same application number under asqbh.
        params.put("asqhm", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/CustApp/queryCompanyGuarantor",
                params, true, new GuarantorInfoCallback(this));
    }

    /**
     * 查询企业用户
     */
    final void queryCompanyUser() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("asqbh", AppPrefs.getSqbh());
        RequestHelper.postFormData(getContext(), "appService/CustApp/selectCompanyUser",
                params, true, new CustomerInfoCallback(this));
    }

    /**
     * 更新提交申请按钮的颜色和文字
     * 担保人区域可见时需一并判断担保人是否签署完成
     */
    private void updateNextSubmitButton() {
        // 补充件都签署完毕
        boolean lesseeSupple = "已签署".equals(tvZcrBsjStatus.getText().toString());
        // 影像都签署完毕
        boolean lesseeImg = "已签署".equals(tvZcrYxStatus.getText().toString());
        // Guarantor labels count only while llDbr is visible; with llDbr hidden, two signed lessee
        // items enable submit whatever the guarantor labels show.
        if (llDbr.getVisibility() == View.VISIBLE) {
            // 补充件都签署完毕
            lesseeSupple = lesseeSupple && "已签署".equals(tvDbrBsjStatus.getText().toString());
            // 影像都签署完毕
            lesseeImg = lesseeImg && "已签署".equals(tvDbrYxStatus.getText().toString());
        }
        if (lesseeSupple && lesseeImg) {
            // 展示按钮可点击
            tvNextSubmit.setEnabled(true);
            tvNextSubmit.setBackground(getResources().getDrawable(R.color.c_FF333333));
            tvNextSubmit.setTextColor(getResources().getColor(R.color.c_FFFFFFFF));
        } else {
            // 展示按钮不可点击
            tvNextSubmit.setEnabled(false);
            tvNextSubmit.setBackground(getResources().getDrawable(R.color.c_FFE5E5E5));
            tvNextSubmit.setTextColor(getResources().getColor(R.color.c_FF999999));
        }
    }

    /**
     * 跳转打开签署文件-----用户影像预览
     *
     * @param isLessee 是否是承租人
     */
    void openSignPreview(boolean isLessee) {
        String url = "";
        if (isLessee) {
            // An empty URL only shows a toast and returns, with no retry; the user has to refresh.
            if (TextUtil.isEmpty(creditSignStatus.getCustSignUrl())) {
                showShortToast("联合租赁联合出租人文件URL还在生成,请刷新获取");
                return;
            }
            // Parameters are appended with "&", so the base URL must already carry a query string;
            // userId is 1 for the lessee and 2 for the guarantor.
            url = creditSignStatus.getCustSignUrl() +
                    "&channelOrderNo=" + AppPrefs.getSqbh() +
                    "&type=" + "2" + "&channel=1&userId=1";
        } else {
            if (TextUtil.isEmpty(creditSignStatus.getGuarantorSignUrl())) {
                showShortToast("联合租赁联合出租人文件URL还在生成,请刷新获取");
                return;
            }
            url = creditSignStatus.getGuarantorSignUrl() +
                    "&channelOrderNo=" + AppPrefs.getSqbh() +
                    "&type=" + "2" + "&channel=1&userId=2";
        }
        // Request code 9990 is not handled in onActivityResult, so whatever the preview returns is
        // ignored.
        YxWebViewActivity.openWebView(QyCompleteActivity.this, 9990, "预览", url);

    }

    /**
     * 查询影像签署结果
     */
    final void queryCreditSignStatus() {
        HashMap<String, String> params = new HashMap<>(16);
        params.put("applyNo", AppPrefs.getSqbh());
        // Sends only the application number; QyYxSignStatusCallback handles the response.
        RequestHelper.postFormData(getContext(), "appService/CustApp/yxCreditSignStatus",
                params, true, new QyYxSignStatusCallback(this));
    }
}
