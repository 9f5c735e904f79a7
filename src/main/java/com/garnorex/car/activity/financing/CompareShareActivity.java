/*
 * Shows a leasing quotation report for up to two quotes and can save it as an image. init reads
 * the GetCostBean extras "carResInfo" and "carResInfoTwo", then showComparison fills the car and
 * first-quote views, and fills the second column only when both quotes are present. onViewClicked,
 * reached through the binding's listeners, either closes the screen or captures svContent to an
 * image file.
 */
package com.garnorex.car.activity.financing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.utils.BitmapUtil;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.string.StringUtil;

import java.io.File;

/**
 * 对比报告界面
 */

public class CompareShareActivity extends BaseActivity {
    /**
     * Quote from the "carResInfo" extra; when null nothing in the report is filled.
     */
    private GetCostBean costInfo;
    /**
     * Quote from the "carResInfoTwo" extra; when null the option column keeps its layout text.
     */
    private GetCostBean secondCostInfo;

    LinearLayout llContent;
    NestedScrollView svContent;
    TextView tvCarModel;
    TextView tvCarModelCx;
    TextView tvNewCar;
    TextView tvCarPrice;
    TextView tvSchemeMc;
    TextView tvSchemeSfJe;
    TextView tvSchemeSfBl;
    TextView tvSchemeWkJe;
    TextView tvSchemeWkBl;
    TextView tvSchemeZlQx;
    TextView tvSchemeRzJe;
    TextView tvSchemeKhLv;
    TextView tvOptionMc;
    TextView tvOptionSfJe;
    TextView tvOptionSfBl;
    TextView tvOptionWkJe;
    TextView tvOptionWkBl;
    TextView tvOptionZlQx;
    TextView tvOptionRzJe;
    TextView tvOptionKhLv;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compare_share;
    }

    @Override
    protected void init() {
        setTitleOnly("鸿途融资租赁报价明细");
        if (getIntent().getSerializableExtra("carResInfo") != null) {
            costInfo = (GetCostBean) getIntent().getSerializableExtra("carResInfo");
        }
        if (getIntent().getSerializableExtra("carResInfoTwo") != null) {
            secondCostInfo = (GetCostBean) getIntent().getSerializableExtra("carResInfoTwo");
        }
        showComparison();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {

            // 关闭
            case R.id.tv_cancel:
                finish();
                break;
            // 保存报告截图
            case R.id.ll_download:
                // The bitmap of svContent is handed to createFile, and success is judged only by
                // whether a file exists at the returned path.
                Bitmap bitmap = BitmapUtil.scrollViewHost(svContent);
                String path = BitmapUtil.createFile(bitmap);
                File file = new File(path);
                if (file.exists()) {
                    BitmapUtil.mediaScanFile(getContext(), file.getPath());
                    // The prefix "/storage/emulated/0/" is cut from the shown path, so
                    // "/storage/emulated/0/Pictures/a.png" is shown as "Pictures/a.png".
                    showLongToast("保存至\t" + file.getPath().replace("/storage/emulated/0/", ""));
                } else {
                    showShortToast("保存失败");
                }

                break;
        }
    }

    /**
     * 报价结构码信息
     */
    private void showComparison() {
        // Without a first quote the method returns before touching any view, so the second quote
        // is not shown either.
        if (costInfo == null) {
            return;
        }
        tvCarModel.setText(StringUtil.emptyString(costInfo.getCarResInfo().getAcx()));
        tvCarPrice.setText(StringUtil.addComma(costInfo.getCarResInfo().getClzj()));
        // The acllx code is turned into its name in dictionary group "1010007"; the tvNewCar label
        // is hidden only when that name is "新车" and shown for every other result.
        String acllx = DataDictionaryUtils.dictionName("1010007", costInfo.getCarResInfo().getAcllx());
        tvNewCar.setVisibility("新车".equals(acllx) ? View.GONE : View.VISIBLE);

        tvSchemeMc.setText(StringUtil.emptyString(costInfo.getSelectedProduct().getAcpmc()));
        // Amounts get a ￥ prefix and comma grouping; ratios get a % suffix and the period a 个月
        // suffix.
        tvSchemeSfJe.setText("￥" + StringUtil.addComma(costInfo.getFsfje()));
        tvSchemeSfBl.setText(StringUtil.emptyString(String.valueOf(costInfo.getFsfbl())) + "%");
        tvSchemeWkJe.setText("￥" + StringUtil.addComma(costInfo.getFwfje()));
        tvSchemeWkBl.setText(StringUtil.emptyString(String.valueOf(costInfo.getFwfbl())) + "%");
        tvSchemeZlQx.setText(StringUtil.emptyString(costInfo.getFinancingPeriodBean().getPeriod()) + "个月");
        tvSchemeRzJe.setText("￥" + StringUtil.addComma(costInfo.getFrze()));
        tvSchemeKhLv.setText(StringUtil.emptyString(costInfo.getFkhll()) + "%");

        // The second column is filled only when a second quote arrived.
        if (secondCostInfo == null) {
            return;
        }
        tvOptionMc.setText(StringUtil.emptyString(secondCostInfo.getSelectedProduct().getAcpmc()));
        tvOptionSfJe.setText("￥" + StringUtil.addComma(secondCostInfo.getFsfje()));
        tvOptionSfBl.setText(StringUtil.emptyString(String.valueOf(secondCostInfo.getFsfbl())) + "%");
        tvOptionWkJe.setText("￥" + StringUtil.addComma(secondCostInfo.getFwfje()));
        tvOptionWkBl.setText(StringUtil.emptyString(String.valueOf(secondCostInfo.getFwfbl())) + "%");
        tvOptionZlQx.setText(StringUtil.emptyString(secondCostInfo.getFinancingPeriodBean().getPeriod()) + "个月");
        tvOptionRzJe.setText("￥" + StringUtil.addComma(secondCostInfo.getFrze()));
        tvOptionKhLv.setText(StringUtil.emptyString(secondCostInfo.getFkhll()) + "%");
    }

}
