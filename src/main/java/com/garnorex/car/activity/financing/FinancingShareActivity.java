/*
 * Shows a read-only summary of one financing plan taken from the "carResInfo" intent extra and
 * lets the user save the summary as an image or close the screen. init reads the extra and calls
 * showSummary, which fills each label from the car, the selected product, the period and the cost
 * bean. The ll_download click captures the scroll content into a bitmap, writes it to a file, and
 * reports the saved path or a failure.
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
import com.garnorex.car.entity.CarResInfo;
import com.garnorex.car.utils.BitmapUtil;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.string.StringUtil;

import java.io.File;

public class FinancingShareActivity extends BaseActivity {

    @Override
    protected Activity getContext() {
        return this;
    }

    TextView tvCarModel;
    TextView tvCarMc;
    TextView tvNewCar;
    TextView tvCarLsj;
    TextView tvCarQx;
    TextView tvCarSfJe;
    TextView tvCarSfBl;
    TextView tvCarWkJe;
    TextView tvCarWkBl;
    TextView tvCarRzLv;
    TextView tvCarYgJe;
    NestedScrollView svContent;
    LinearLayout llContent;

    /**
     * Stays null when the intent has no "carResInfo" extra; showSummary then returns and the
     * labels keep their layout defaults.
     */
    private CarResInfo carResInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financing_share;
    }

    @Override
    protected void init() {
        if (getIntent().getSerializableExtra("carResInfo") != null) {
            carResInfo = (CarResInfo) getIntent().getSerializableExtra("carResInfo");
        }
        showSummary();
    }

    private void showSummary() {
        if (carResInfo == null) {
            return;
        }
        tvCarModel.setText(StringUtil.emptyString(carResInfo.getAcx()));
        // Requires carResInfo to carry a selected product, and later lines require a financing
        // period bean and a cost bean, because each one is dereferenced without a check.
        tvCarMc.setText(StringUtil.emptyString(carResInfo.getSelectedProduct().getAcpmc()));
        // The vehicle type code is turned into a display name through DataDictionaryUtils; only
        // the name "新车" hides tvNewCar, and any other result shows it.
        String allx = DataDictionaryUtils.dictionName("1010007", carResInfo.getAcllx());
        tvNewCar.setVisibility("新车".equals(allx) ? View.GONE : View.VISIBLE);
        // Amounts get a "￥" prefix and comma grouping, and ratios get a "%" suffix, so a ratio
        // value of 30 shows as "30%".
        tvCarLsj.setText("￥" + StringUtil.addComma(carResInfo.getClzj()));
        tvCarQx.setText(StringUtil.emptyString(carResInfo.getFinancingPeriodBean().getPeriod()) + "个月");
        tvCarSfJe.setText("￥" + StringUtil.addComma(carResInfo.getGetCostBean().getFsfje()));
        tvCarSfBl.setText(StringUtil.emptyString(String.valueOf(carResInfo.getGetCostBean().getFsfbl())) + "%");
        tvCarWkJe.setText("￥" + StringUtil.addComma(carResInfo.getGetCostBean().getFwfje()));
        tvCarWkBl.setText(StringUtil.emptyString(String.valueOf(carResInfo.getGetCostBean().getFwfbl())) + "%");
        tvCarRzLv.setText(StringUtil.emptyString(carResInfo.getGetCostBean().getFkhll()));
        tvCarYgJe.setText("￥" + StringUtil.addComma(carResInfo.getGetCostBean().getFmqkhzj()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.ll_download:
                // The bitmap covers svContent's content, so the saved image holds the whole
                // summary, not only the visible part.
                Bitmap bitmap = BitmapUtil.scrollViewHost(svContent);
                String path = BitmapUtil.createFile(bitmap);
                File file = new File(path);
                // The file's existence decides the result; on success it is passed to the media
                // scanner, and the toast drops the "/storage/emulated/0/" prefix, so
                // "/storage/emulated/0/Pictures/a.png" shows as "Pictures/a.png".
                if (file.exists()) {
                    BitmapUtil.mediaScanFile(this.getContext(), file.getPath());
                    showLongToast("保存至" + "\t" + file.getPath().replace("/storage/emulated/0/", ""));
                } else {
                    showShortToast("保存失败");
                }
                break;

        }
    }
}
