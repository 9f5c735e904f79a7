/*
 * Lets the user choose customer type, new or used car, vehicle series, model and model year, then
 * hands the choice back to the calling screen. init presets the radio buttons from an optional
 * incoming CarResInfo, sets up the series and model lists and starts loadSeries. Picking a series
 * calls loadModels, picking a model calls loadYears, and loadCarInfo asks for car details for the
 * chosen series, model and year. reqInfo collects these picks and each request reads its
 * parameters from it, with replies handled by callback objects that receive this activity.
 * confirmSelection checks the inputs and returns them through setResult.
 */
package com.garnorex.car.activity.financing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.VehicleModelAdapter;
import com.garnorex.car.adapter.VehicleSeriesAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CarReqInfo;
import com.garnorex.car.entity.CarResInfo;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车型选择
 */

public class CarSelectActivity extends BaseActivity {

    /**
     * resultCarInfo is never assigned in this class; confirmSelection dereferences it, so it has to
     * be set before confirm is tapped.
     */
    CarResInfo resultCarInfo;
    /**
     * Car info passed in under the "carResInfo" extra; it only presets the radio buttons in init
     * and is null when no extra was sent.
     */
    CarResInfo initialCarInfo;
    /**
     * Current selection of series code, model, image URL and year; the request methods read their
     * form parameters from it, so it must be updated before each request it feeds.
     */
    CarReqInfo reqInfo;

    RadioButton rbPersonal;
    RadioButton rbEnterprise;
    RadioButton rbNewCar;
    RadioButton rbTwoCar;
    RecyclerView rvVehicleSeries;
    RecyclerView rvVehicleCx;
    TextView tvCarYear;
    TextView tvModelGuidePrice;
    TextView tvConfirm;

    /**
     * Backs seriesAdapter, and the item listener reads seriesList.get(position), so the list has
     * to hold exactly what the adapter shows.
     */
    List<CarReqInfo> seriesList;
    VehicleSeriesAdapter seriesAdapter;
    /**
     * Backs modelAdapter the same way and is read by position in the model item listener.
     */
    List<CarReqInfo> modelList;
    VehicleModelAdapter modelAdapter;

    /**
     * 字典map
     */
    private Map<String, List<Dictionary>> dictionaryMap;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_select;
    }

    @Override
    protected void init() {
        setTitleOnly("车辆选择");
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());
        reqInfo = new CarReqInfo();
        if (getIntent().getSerializableExtra("carResInfo") != null) {
            initialCarInfo = (CarResInfo) getIntent().getSerializableExtra("carResInfo");
            // A blank type defaults to personal below; a code other than "1" or "2", such as "3",
            // unchecks both radios, so confirmSelection stops at the customer type toast until one
            // is picked.
            if (!TextUtil.isEmpty(initialCarInfo.getApplicationType())) {
                // "1" and "2" are the codes for these radios, and confirmSelection sends the same
                // codes back in the result.
                rbPersonal.setChecked("1".equals(initialCarInfo.getApplicationType()));
                rbEnterprise.setChecked("2".equals(initialCarInfo.getApplicationType()));
            } else {
                rbPersonal.setChecked(true);
                rbEnterprise.setChecked(false);
            }
            // Car type follows the same rule: blank means new car, an unknown code unchecks both
            // radios.
            if (!TextUtil.isEmpty(initialCarInfo.getCarType())) {
                rbNewCar.setChecked("1".equals(initialCarInfo.getCarType()));
                rbTwoCar.setChecked("2".equals(initialCarInfo.getCarType()));
            } else {
                rbNewCar.setChecked(true);
                rbTwoCar.setChecked(false);
            }
        } else {
            // Without the extra the radios keep whatever state the layout gives them.
            initialCarInfo = null;
        }

        // 车系
        seriesList = new ArrayList<>();
        seriesAdapter = new VehicleSeriesAdapter(BaseApplication.getAppContext(), seriesList);
        // Choosing a series marks it, stores its code in reqInfo and reloads the models for it
        // without force.
        seriesAdapter.setOnItemSelectedListener((view, position) -> {
            seriesAdapter.selectPosition(position);
            reqInfo.setCarType(seriesList.get(position).getCarType());
            loadModels(false);
        });
        LinearLayoutManager seriesLayoutManager = new LinearLayoutManager(getContext());
        seriesLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVehicleSeries.setLayoutManager(seriesLayoutManager);
        rvVehicleSeries.setAdapter(seriesAdapter);

        // 车型
        modelList = new ArrayList<>();
        modelAdapter = new VehicleModelAdapter(BaseApplication.getAppContext(), modelList);
        // Choosing a model stores its name and image URL, then loads years with selectFirst true;
        // the URL stored here is what confirmSelection copies onto the result.
        modelAdapter.setOnItemSelectedListener((view, position) -> {
            modelAdapter.selectPosition(position);
            reqInfo.setModel(modelList.get(position).getModel());
            reqInfo.setPNGURL(modelList.get(position).getPNGURL());
            loadYears(false, true);
        });
        LinearLayoutManager modelLayoutManager = new LinearLayoutManager(getContext());
        modelLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvVehicleCx.setLayoutManager(modelLayoutManager);
        rvVehicleCx.setAdapter(modelAdapter);

        // Both lists start empty; loadSeries begins the chain of requests that fills them.
        loadSeries();
    }

    /**
     * Reached through the click listeners the view binding sets on tv_confirm and ll_car_year.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 年款选择
            case R.id.ll_car_year:
                // Tapping the year row reloads years with force true and selectFirst false, for
                // the series and model already in reqInfo.
                loadYears(true, false);
                break;
            case R.id.tv_confirm:
                confirmSelection();
                break;
        }
    }

    /**
     * 辆结构码下全部车型
     */
    void loadModels(boolean force) {
        // Sends the selected series code as "acxi"; force is used only to build the callback.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("acxi", reqInfo.getCarType());
        RequestHelper.postFormData(getContext(), "appService/CustApp/modelQuery", params, true,
                new CarModelListCallback(this, force));
    }

    /**
     * 车型年款
     */
    void loadYears(boolean force, boolean selectFirst) {
        // Sends the series as "acxi" and the model as "axc" from reqInfo; force and selectFirst go
        // only to the callback.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("acxi", reqInfo.getCarType());
        params.put("axc", reqInfo.getModel());
        RequestHelper.postFormData(getContext(), "appService/CustApp/yearQuery", params, true,
                new CarYearListCallback(this, force, selectFirst));
    }

    private void confirmSelection() {
        // Checks run in this order and each failure shows a toast and returns without setting a
        // result: customer type, car type, then a non-empty guide price text.
        if (!rbPersonal.isChecked() && !rbEnterprise.isChecked()) {
            showShortToast("请选择客户类型");
            return;
        }
        if (!rbNewCar.isChecked() && !rbTwoCar.isChecked()) {
            showShortToast("请选择车辆类型");
            return;
        }
        if (TextUtil.isEmpty(tvModelGuidePrice.getText().toString())) {
            showShortToast("车型指导价不能为空");
            return;
        }
        resultCarInfo.setPNGURL(reqInfo.getPNGURL());
        Intent intent = new Intent();
        intent.putExtra("bean", resultCarInfo);
        // The checks above ensure one radio of each pair is on, so an unchecked personal means
        // enterprise and gives "2"; these codes match the ones init reads.
        intent.putExtra("applicationType", rbPersonal.isChecked() ? "1" : "2");
        intent.putExtra("carType", rbNewCar.isChecked() ? "1" : "2");
        // The caller receives RESULT_OK with the bean and both codes, and the screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 获取车辆信息
     */
    final void loadCarInfo() {
        // Unlike the other requests this uses postMap, and sends the model under "acx" together
        // with the year from reqInfo.
        HashMap<String, String> params = new HashMap<>(16);
        params.put("acxi", reqInfo.getCarType());
        params.put("acx", reqInfo.getModel());
        params.put("year", reqInfo.getYear());
        RequestHelper.postMap(getContext(), "appService/CustApp/getTocCarInfo", params,
                new CarResInfoCallback(this));
    }

    private void loadSeries() {
        // The series list request carries no parameters.
        HashMap<String, String> params = new HashMap<>(16);
        RequestHelper.postFormData(getContext(), "appService/CustApp/cxiQuery", params, true,
                new CarTypeListCallback(this));
    }

    /**
     * Maps each entry to a Dictionary of its custId and year, keeping the order; an empty list
     * gives an empty list.
     */
    List<Dictionary> convertToDictionaries(List<CarReqInfo> carReqInfoList) {
        List<Dictionary> dictionaries = new ArrayList<>();
        for (CarReqInfo carReqInfo : carReqInfoList) {
            dictionaries.add(new Dictionary(carReqInfo.getCustId(), carReqInfo.getYear()));
        }
        return dictionaries;
    }
}
