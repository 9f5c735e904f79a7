/*
 * Drives the vehicle step of an application form: it shows a base-vehicle section and a used-car
 * section, fills them from saved data or from a lookup by order number or VIN, and posts the
 * result to the saveCarInfo service. Separate callback and listener classes receive this fragment
 * and call back into its package-private methods, such as fillFromSaveInfo, fillFromVinInfo and
 * setMortgageState, so these methods and fields form the shared surface between them. All entered
 * data gathers in the single SaveCarInfoBean carInfo, which is created in initData before any
 * request is sent. Pickers either read the local dictionary map or query the server in chained
 * order: series, then model, then year, and province before city. onViewClicked routes each tap,
 * and submitCarInfo validates the form before sending it.
 */
package com.garnorex.car.fragment.apply;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.dialog.DictionaryGridDialog;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.GetCarVinOrOrderInfoBean;
import com.garnorex.car.entity.MustEnterBean;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.DisplayUtil;
import com.garnorex.car.utils.EditTextUtil;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.wedgit.EditTextWithDel;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆信息 fragment
 */
public class VehicleInformationFragment extends BaseFragment {

    TextView tvGetCarReset;
    LinearLayout llCarInfo, llCarType, llCarDyFw, llCarSeries, llCarModel, llCarYear, llCarVin,
            llCarOrder, llCarZdj, llCarXzZdj, llCarGmZj, llCarSpSf, llCarCx,
            llCarSpCs, llCarJfRq, llTwoCarInfo, llTwoBaseInfo, llBaseInfo, llInfoReset;
    /**
     * 基本信息
     */
    TextView tvCarType, tvCarDyFw, tvCarCx, tvCarSpSf, tvCarSpCs, tvCarJfRq, tvCarDbrSp,
            tvCarSeries, tvCarModel, tvCarYear, tvCarZdj;//车型相关
    EditTextWithDel etCarVin, etCarOrder, etCarXzZdj, etCarGmZj;//输入框相关
    EditTextWithDel evCarZdj;
    TextView tvBottomSave,tvNextStep, tvPreviousStep;
    RelativeLayout rlBottomText;
    /**
     * 二手车信息
     */
    TextView tvTwoCarCcRq, tvTwoCarCdRq, tvTwoCarPzd, tvTwoCarGhRq, tvTwoCarJqRq, tvTwoCarFpRq, tvTwoCarKpRq, tvTwoApplyLeft2, etCarSqBh;

    EditTextWithDel etTwoCarLc, etTwoCarGj, etTwoCarPgJq, etTwoCarGhCs, etTwoCarPzh, etTwoCarJyj;
    ImageView ivArrowTop, ivTwoArrowTop;

    /**
     * 获取车辆信息
     */
    TextView tvGetCarInfo;

    // 最近点击的控件id
    int clickedId;

    /**
     * Chosen lookup values: queryModels needs selectedSeries, queryYears needs series and model,
     * and queryTocCarInfo reads all three without a null check. fillFromSaveInfo creates any that
     * are still null from the saved text. queryCities requires registeredProvinceDict to be set
     * with a non-empty brname.
     */
    Dictionary selectedYear, selectedModel, selectedSeries, registeredProvinceDict, provinceDict;
    /**
     * VIN码获取车辆信息
     */
    GetCarVinOrOrderInfoBean vinInfo;
    /**
     * 保存的car信息
     */
    SaveCarInfoBean carInfo;

    /**
     * mortService is taken from vinInfo in fillFromVinInfo or from carInfo in fillFromSaveInfo.
     * The codes "0001", "0002" and "0003" select the mortgage branches there and in the
     * tv_car_dy_fw click.
     */
    String mortService, applyNo;
    /**
     * Read from the "canEdit" argument in initData, defaulting to true when the argument is
     * missing. When false, tv_next_step switches steps without saving.
     */
    private boolean canEdit;
    /**
     * Both lists are built in initData. Type 0 entries hold a TextView filled by a picker, and
     * type 1 entries hold an EditText the user types into. List order is the order in which
     * validateRequiredFields reports the first empty field.
     */
    private List<MustEnterBean> mustEnterList;
    private List<MustEnterBean> twoMustEnterList;
    /**
     * Flipped by the rl_base_info and ll_two_car_base_info clicks. Both start expanded, so the
     * first tap collapses the section.
     */
    private boolean basicInfoExpanded = true, twoBaseInfoExpanded = true;
    /**
     * 数据字典
     */
    private Map<String, List<Dictionary>> dictionaryMap;

    /**
     * The flag travels in the argument Bundle rather than in a field, so initData can read it back
     * with getArguments().
     */
    public static VehicleInformationFragment newInstance(boolean canEdit) {

        VehicleInformationFragment instance = new VehicleInformationFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("canEdit", canEdit);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Slots 1 to 27 are filled by bindLabelViews from views named tv_left_1 to tv_left_27. Slot 0
     * stays null, so every loop and index into this array starts at 1.
     */
    TextView[] labelViews = new TextView[28];


    /**
     * 根据索引位置设置对应标签的颜色。
     *
     * @param index 标签在数组中的索引
     * @param grayed true: 设置为 colorAccent，false: 设置为 color_2
     */
    void setLabelColor(int index, boolean grayed) {
        // index must lie between 1 and 27. Index 0 holds null and would throw.
        labelViews[index].setTextColor(grayed
                ? getResources().getColor(R.color.colorAccent)
                : getResources().getColor(R.color.color_2));
    }


    /**
     * 为订单输入字段添加监听器
     */
    private void addInputWatcher(EditTextWithDel input) {
        // Every text change in the order or VIN field, including changes made by setText in
        // fillFromVinInfo, fillFromSaveInfo and clearFields, reaches a VehicleOrderTextWatcher
        // bound to this fragment.
        input.addTextChangedListener(new VehicleOrderTextWatcher(this));
    }

    /**
     * 显示数据字典选择对话框
     */
    private void showDictionaryDialog(String currentValue, List<Dictionary> dictionaries) {
        // The picker opens only when AppPrefs.isProhibit() returns true. Otherwise the tap is
        // ignored without a message.
        if (!AppPrefs.isProhibit()) {
            return;
        }
        // The picked item goes to VehicleDictionaryPickListener, which holds this fragment. The
        // same listener serves both the plate-owner and the mortgage pickers.
        DictionaryPickerDialog dialog = new DictionaryPickerDialog(
                getActivity(),
                currentValue,
                2,
                dictionaries,
                new VehicleDictionaryPickListener(this)
        );
        dialog.show();
    }

    /**
     * 设置抵押服务状态
     */
    void setMortgageState(boolean enable, boolean needConfirm) {
        // The display text is the dictionary name, and carInfo stores the matching value from
        // dictionary "10000006". Each call in this file passes needConfirm as false, so the label
        // and value are drawn in colorAccent. Only enable decides whether the field can be tapped.
        String value = enable ? "是" : "否";
        tvCarDyFw.setText(value);
        carInfo.setIfSupMort(DataDictionaryUtils.dictionValue(value, "10000006"));
        labelViews[9].setTextColor(getResources().getColor(needConfirm ? R.color.color_2 : R.color.colorAccent));
        tvCarDyFw.setTextColor(getResources().getColor(needConfirm ? R.color.color_2 : R.color.colorAccent));
        tvCarDyFw.setEnabled(enable);
    }


    /**
     * 校验VIN号或订单号后查询车辆信息。
     * <p>
     * 按VIN查询时，VIN号为空或长度小于17则提示输入正确的VIN号；
     * 按订单查询时，订单号为空则提示输入正确的订单号；
     * 否则执行查询。
     *
     * @param isVin 是否为vin码
     */
    void checkAndQueryVehicle(boolean isVin) {
        // VIN码查询时校验
        if (isVin &&
                (TextUtil.isEmpty(etCarVin.getText().toString())
                        || etCarVin.getText().toString().length() < 17)) {
            // A VIN of 16 characters is rejected here, while one of 17 or more passes. The
            // order-number check below only requires non-empty text.
            showToast("请输入正确的VIN号");
            return;
        }
        // 订单号查询时校验
        if (!isVin &&
                TextUtil.isEmpty(etCarOrder.getText().toString())) {
            showToast("请输入正确的订单号");
            return;
        }
        // 执行查询
        queryVehicleByOrder();
    }

    /**
     * 设置输入框是否可编辑
     */
    private void setEditable(boolean canEdit) {
        // The method returns at once when the fragment's own canEdit field is true. Only a
        // read-only fragment goes on to the coloring and disabling below, and it receives the same
        // flag as its argument.
        if (this.canEdit) return;

        // Recolors every bound label, slots 1 to 27, to match the editable state.
        for (int i = 1; i < labelViews.length; i++) {
            labelViews[i].setTextColor(canEdit
                    ? getResources().getColor(R.color.color_2)
                    : getResources().getColor(R.color.colorAccent));
        }

        // 第一个必填信息处理
        for (MustEnterBean bean : mustEnterList) {
            // The entry's type decides the cast, so each type 1 entry must hold an EditText. The
            // same rule applies in the second loop and in validateRequiredFields.
            if (bean.getType() == 0) {
                TextView textView = (TextView) bean.getView();
                textView.setEnabled(canEdit);
                textView.setTextColor(canEdit ? getResources().getColor(R.color.color_2) : getResources().getColor(R.color.colorAccent));
            } else {
                EditText editView = (EditText) bean.getView();
                editView.setEnabled(canEdit);
                editView.setTextColor(canEdit ? getResources().getColor(R.color.color_2) : getResources().getColor(R.color.colorAccent));
            }

        }

        // 第二个操作
        for (MustEnterBean bean : twoMustEnterList) {
            if (bean.getType() == 0) {
                TextView textView = (TextView) bean.getView();
                textView.setEnabled(canEdit);
                textView.setTextColor(canEdit ? getResources().getColor(R.color.color_2) : getResources().getColor(R.color.colorAccent));
            } else {
                EditText editView = (EditText) bean.getView();
                editView.setEnabled(canEdit);
                editView.setTextColor(canEdit ? getResources().getColor(R.color.color_2) : getResources().getColor(R.color.colorAccent));
            }

        }

        // 灰化车型指导价
        if (!canEdit) {
            // The order and VIN fields are not in mustEnterList, so they are disabled separately
            // here. They also belong to neither list's TextView branch.
            tvCarZdj.setTextColor(getResources().getColor(R.color.colorAccent));
            etCarOrder.setTextColor(getResources().getColor(R.color.colorAccent));
            etCarVin.setTextColor(getResources().getColor(R.color.colorAccent));

            etCarOrder.setEnabled(false);
            etCarVin.setEnabled(false);
        }
        // Customer type "2" keeps the plate-owner text grayed, matching the fixed value set in
        // initData.
        if ("2".equals(AppPrefs.getKhType())) {
            tvCarDbrSp.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        // Save and reset controls are hidden unless editing is allowed.
        tvBottomSave.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        llInfoReset.setVisibility(canEdit ? View.VISIBLE : View.GONE);

    }

    /**
     * 从VIN信息填充车辆数据
     */
    void fillFromVinInfo(boolean isOrder) {
        // Takes the dealer's mortgage-service code and dealer city from the lookup.
        // fillFromSaveInfo and the tv_car_dy_fw click depend on these values later.
        mortService = vinInfo.getDealerMortService();
        carInfo.setDealerMortService(mortService);
        carInfo.setDealerCity(vinInfo.getDealerCity());
        carInfo.setDealerCityName(vinInfo.getDealerCityName());

        // 填充基本信息
        etCarOrder.setText(StringUtil.emptyString(vinInfo.getCommNo()));
        carInfo.setCommno(vinInfo.getCommNo());

        etCarVin.setText(StringUtil.emptyString(vinInfo.getVin()));
        carInfo.setAcjh(vinInfo.getVin());

        // 填充车型信息
        if (isOrder) {
            // Order lookups fill series, model, year and base price from acxi, acx, modelYear and
            // fcxzdj. VIN lookups fill them from series, modelName, year and basePrice. Both write
            // into the same carInfo fields, so later steps do not care which lookup ran.
            tvCarSeries.setText(StringUtil.emptyString(vinInfo.getAcxi()));
            carInfo.setAcxi(vinInfo.getAcxi());
        } else {
            tvCarSeries.setText(StringUtil.emptyString(vinInfo.getSeries()));
            carInfo.setAcxi(vinInfo.getSeries());
        }

        if (isOrder) {
            // Backslashes are removed only from the displayed model. carInfo keeps the value as
            // returned.
            tvCarModel.setText(StringUtil.emptyString(vinInfo.getAcx()).replace("\\", ""));
            carInfo.setAcx(vinInfo.getAcx());
        } else {
            tvCarModel.setText(StringUtil.emptyString(vinInfo.getModelName()).replace("'\\'", ""));
            carInfo.setAcx(vinInfo.getModelName());
        }

        if (isOrder) {
            tvCarYear.setText(StringUtil.emptyString(vinInfo.getModelYear()));
            carInfo.setModelYear(vinInfo.getModelYear());
        } else {
            tvCarYear.setText(StringUtil.emptyString(vinInfo.getYear()));
            carInfo.setModelYear(vinInfo.getYear());
        }

        if (isOrder) {
            tvCarCx.setText(StringUtil.addCommaNull(vinInfo.getFcxzdj()));
            carInfo.setFcxzdj(vinInfo.getFcxzdj());
        } else {
            tvCarCx.setText(StringUtil.addCommaNull(vinInfo.getBasePrice()));
            carInfo.setFcxzdj(vinInfo.getBasePrice());
        }

        // Because the order and VIN fields were set just above, the guide price is locked whenever
        // the lookup returned either number.
        evCarZdj.setText(StringUtil.addCommaNull(vinInfo.getFclzdj()));
        carInfo.setFclzdj(vinInfo.getFclzdj());
        //按照VIN或者订单号查到的车辆指导价设置不能编辑
        if (!TextUtil.isEmpty(etCarOrder.getText().toString()) || !TextUtil.isEmpty(etCarVin.getText().toString())) {
            evCarZdj.setTextColor(getResources().getColor(R.color.colorAccent));
            tvCarZdj.setTextColor(getResources().getColor(R.color.colorAccent));
            evCarZdj.setEnabled(false);
        }
        // The option price and the purchase total are only placed in the fields. submitCarInfo
        // reads them back with commas stripped, and the total is blanked so the user enters it
        // again after each lookup.
        etCarXzZdj.setText(StringUtil.addCommaNull(vinInfo.getFxzpzjg()));
        etCarGmZj.setText("");
    }


    /**
     * 显示日期选择器
     */
    private void showDatePicker(String currentDate) {
        // The picker allows dates from 1900-01-01 to 2099-12-31 and starts at the field's current
        // text. All five used-car date fields share one DateSelectCallback, and clickedId is set
        // before this call.
        DateTimeSelector picker = new DateTimeSelector(
                getActivity(),
                new DateSelectCallback(this),
                "1900-01-01 00:00:00",
                "2099-12-31 00:00:00",
                currentDate,
                true,
                false
        );
        picker.show();
    }

    /**
     * 验证必填字段
     */
    private boolean validateRequiredFields() {
        // 验证基本信息字段
        for (MustEnterBean bean : mustEnterList) {
            // Stops at the first empty field and names it in a toast. Type 0 entries ask the user
            // to choose and type 1 entries ask the user to enter, so only one message appears per
            // attempt.
            if (bean.getType() == 0) {
                TextView textView = (TextView) bean.getView();
                if (TextUtil.isEmpty(textView.getText().toString())) {
                    showToast("请选择" + bean.getTips());
                    return false;
                }
            } else {

                EditText editView = (EditText) bean.getView();
                if (TextUtil.isEmpty(editView.getText().toString())) {
                    showToast("请输入" + bean.getTips());
                    return false;
                }
            }
        }
        // Used-car fields, including the VIN, are required only while that section is visible,
        // which fillFromSaveInfo sets from the car type.
        if (llTwoBaseInfo.getVisibility() == View.VISIBLE) {
            // 验证二手车信息字段
            for (MustEnterBean bean : twoMustEnterList) {
                if (bean.getType() == 0) {
                    TextView textView = (TextView) bean.getView();
                    if (TextUtil.isEmpty(textView.getText().toString())) {
                        showToast("请选择" + bean.getTips());
                        return false;
                    }
                } else {

                    EditText editView = (EditText) bean.getView();
                    if (TextUtil.isEmpty(editView.getText().toString())) {
                        showToast("请输入" + bean.getTips());
                        return false;
                    }
                }
            }
            // 特殊验证：车牌号长度
            if (!TextUtil.isEmpty(etTwoCarPzh.getText().toString())
                    && etTwoCarPzh.getText().toString().length() < 4) {
                // Example: a plate part of three characters is rejected, while four or more
                // passes. An empty plate is already caught by the required list above.
                showToast("请输入正确车牌号码");
                return false;
            }
        }
        return true;
    }

    /**
     * 清空所有字段
     */
    private void clearFields() {
        // 清空基本信息
        etCarOrder.setText("");
        // Only the views' text changes here, and carInfo is left as it was. The watchers on the
        // order and VIN fields fire on these setText calls just as they do on typing.
        etCarVin.setText("");
        tvCarSeries.setText("");
        tvCarModel.setText("");
        tvCarYear.setText("");
        evCarZdj.setText("");
        etCarXzZdj.setText("");
        etCarGmZj.setText("");
        tvCarSpSf.setText("");
        tvCarSpCs.setText("");
        tvCarJfRq.setText("");

        // 清空二手车信息
        if (llTwoBaseInfo.getVisibility() == View.VISIBLE) {
            // Used-car fields are cleared only when their section is shown.
            etTwoCarLc.setText("");
            etTwoCarGj.setText("");
            tvTwoCarCcRq.setText("");
            tvTwoCarCdRq.setText("");
            tvTwoCarPzd.setText("");
            etTwoCarPzh.setText("");
            etTwoCarPgJq.setText("");
            tvTwoCarGhRq.setText("");
            etTwoCarGhCs.setText("");
            tvTwoCarJqRq.setText("");
            tvTwoCarFpRq.setText("");
            tvTwoCarKpRq.setText("");
            etTwoCarJyj.setText("");
        }
    }

    @Override
    protected void initData() {
        // The canEdit default of true applies when the argument is missing.
        canEdit = getArguments().getBoolean("canEdit", true);//是否可以编辑
        carInfo = new SaveCarInfoBean();//初始化保存车辆信息的bean
        // The dictionary map must exist before any picker opens, since onViewClicked indexes it
        // without a null check.
        dictionaryMap = DataDictionaryUtils.json2Map(AppPrefs.getDataKey());//初始化解析数据字典
        applyNo = AppPrefs.getSqbh();
        // This runs before any code that indexes labelViews, such as setMortgageState and
        // setEditable.
        bindLabelViews();// 初始化标签视图
        // Guide-price edits go to CarPriceTextWatcher. The EditTextUtil calls below set up the
        // money inputs for the price and used-car amount fields.
        evCarZdj.addTextChangedListener(new CarPriceTextWatcher(this));
        EditTextUtil.EditTextWithDelMoney(evCarZdj);
        EditTextUtil.EditTextWithDelMoneyZs(etCarGmZj);
        EditTextUtil.EditTextWithDelMoneyZs(etTwoCarGj);
        EditTextUtil.EditTextWithDelMoney(etTwoCarJyj);

        // 添加输入监听
        addInputWatcher(etCarOrder);
        addInputWatcher(etCarVin);

        // Focus changes on the used-car estimate, order and VIN fields are handled by separate
        // listener classes, each holding this fragment.
        etTwoCarGj.setOnFocusChangeListener(new CarGmFocusListener(this));//二手车预估价焦点监听

        etCarOrder.setOnFocusChangeListener(new VehicleFocusLossListener(this));
        etCarVin.setOnFocusChangeListener(new VehicleFocusLossFlagListener(this));
        // The saved record is requested only if the stored application number or the activity's
        // number is present. A fresh form skips the request and starts empty.
        if (!TextUtil.isEmpty(applyNo) || !TextUtil.isEmpty(getApplyActivity().getApplyNo())) {
            //如果编号和电话都为空不需要调用这一步
            loadCarInfo();
        }
        // Labels and views are paired here. The label text is what validateRequiredFields shows in
        // its toast.
        mustEnterList = new ArrayList<>();//基本信息必填数据
        mustEnterList.add(new MustEnterBean(0, "车辆类型", tvCarType));
        mustEnterList.add(new MustEnterBean(0, "车系", tvCarSeries));
        mustEnterList.add(new MustEnterBean(0, "车型", tvCarModel));
        mustEnterList.add(new MustEnterBean(0, "年款", tvCarYear));
        mustEnterList.add(new MustEnterBean(1, "含选装的车辆指导价", evCarZdj));

        mustEnterList.add(new MustEnterBean(1, "选装指导价", etCarXzZdj));
        mustEnterList.add(new MustEnterBean(1, "车辆购买总价", etCarGmZj));
        mustEnterList.add(new MustEnterBean(0, "上牌省份", tvCarSpSf));
        mustEnterList.add(new MustEnterBean(0, "上牌城市", tvCarSpCs));
        mustEnterList.add(new MustEnterBean(0, "预计车辆交付日期", tvCarJfRq));
        mustEnterList.add(new MustEnterBean(0, "牌照所有人", tvCarDbrSp));

        twoMustEnterList = new ArrayList<>();//二手车信息必填数据
        // The VIN is required only in the used-car list, so a new car can be saved without one.
        twoMustEnterList.add(new MustEnterBean(1, "VIN号", etCarVin));
        twoMustEnterList.add(new MustEnterBean(1, "车辆里程数", etTwoCarLc));
        twoMustEnterList.add(new MustEnterBean(1, "车辆预估价", etTwoCarGj));
        twoMustEnterList.add(new MustEnterBean(0, "出厂日期", tvTwoCarCcRq));
        twoMustEnterList.add(new MustEnterBean(0, "初登日期", tvTwoCarCdRq));
        twoMustEnterList.add(new MustEnterBean(0, "当前牌照地", tvTwoCarPzd));
        twoMustEnterList.add(new MustEnterBean(1, "当前牌照号码", etTwoCarPzh));
        twoMustEnterList.add(new MustEnterBean(0, "过户完成日期", tvTwoCarGhRq));
        twoMustEnterList.add(new MustEnterBean(1, "车辆过户次数", etTwoCarGhCs));

        // For customer type "2" the plate owner is fixed to the main lessee. The stored value is
        // "0" and the field is grayed, and the tv_car_dbr_sp click opens no picker for this type.
        if ("2".equals(AppPrefs.getKhType())) {//类型为2时默认是主承租人,并且不能编辑
            tvCarDbrSp.setText("主承租人");
            carInfo.setIsGuarantorRegistered("0");//0为主承租人1为担保人
            tvCarDbrSp.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_car_info;
    }

    /**
     * 获取车辆信息
     */
    private void loadCarInfo() {
        // This repeats initData's guard, so the method is also safe to call from elsewhere.
        if (!TextUtil.isEmpty(applyNo) || !TextUtil.isEmpty(getApplyActivity().getApplyNo())) {
            BaseRequest baseRequest = new BaseRequest();
            if (!TextUtil.isEmpty(applyNo)) {
                // asqbh is sent only when an application number exists. The phone key always
                // carries the activity's getApplyNo value, which may be empty.
                baseRequest.putStr("asqbh", applyNo);
            }
            baseRequest.putStr("phone", getApplyActivity().getApplyNo());
            RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/getCarInfo", baseRequest, true, new SaveCarInfoCallback(this));
        }
    }

    /**
     * 查询toc车辆信息
     */
    final void queryTocCarInfo() {
        // selectedSeries, selectedModel and selectedYear must all be set first, because there is
        // no null check. The reply reaches VinInfoCallback, the same handler type used for VIN
        // data.
        HashMap<String, String> param = new HashMap<>(16);
        param.put("acxi", selectedSeries.getCarType());
        param.put("acx", selectedModel.getModel());
        param.put("year", selectedYear.getYear());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/getTocCarInfo", param, true, new VinInfoCallback(this));
    }

    /**
     * 根据订单号或VIN号查询车辆信息
     */
    private void queryVehicleByOrder() {
        if (TextUtil.isEmpty(etCarOrder.getText().toString()) &&
                TextUtil.isEmpty(etCarVin.getText().toString())) {
            showToast("请输入订单号或者VIN号");
        } else {
            // Double taps are ignored. Both keys are sent when both fields are filled, so the
            // service receives the order number and the VIN together.
            if (DisplayUtil.isFastDoubleClick()) return;
            HashMap<String, String> param = new HashMap<>(16);
            if (!TextUtil.isEmpty(etCarOrder.getText().toString())) {
                param.put("commno", etCarOrder.getText().toString());
            }
            if (!TextUtil.isEmpty(etCarVin.getText().toString())) {
                param.put("vin", etCarVin.getText().toString());
            }
            RequestHelper.postFormData(getActivity(), "appService/CustApp/vls", param, true, new VehicleOrderInfoCallback(this));
        }
    }

    /**
     * 查询城市
     */
    private void queryCities() {
        // A saved record with no province name also triggers this toast, because fillFromSaveInfo
        // always creates registeredProvinceDict but may leave brname empty.
        if (registeredProvinceDict == null || TextUtil.isEmpty(registeredProvinceDict.getBrname())) {
            showToast("请先选择上牌或抵押省份");
            return;
        }
        HashMap<String, String> param = new HashMap<>(16);
        // Cities are requested by the province's brcode, not by its displayed name.
        param.put("belongArea", registeredProvinceDict.getBrcode());
        param.put("value", "");
        RequestHelper.postFormData(getActivity(), "appService/customDic/city", param, true, new VehicleCityCallback(this));

    }

    /**
     * 查询车系
     */
    private void querySeries() {
        // The series list is requested with no filter. CarSeriesDialogCallback shows it and sets
        // selectedSeries.
        HashMap<String, String> param = new HashMap<>(16);
        RequestHelper.postFormData(getActivity(), "appService/CustApp/cxiQuery", param, true, new CarSeriesDialogCallback(this));
    }

    /**
     * 查询车型
     */
    private void queryModels() {
        // Model lookup depends on a chosen series. Year lookup below needs both the series and the
        // model.
        if (selectedSeries == null || TextUtil.isEmpty(selectedSeries.getCarType())) {
            showToast("请先选择车系");
            return;
        }
        HashMap<String, String> param = new HashMap<>(16);
        param.put("acxi", selectedSeries.getCarType());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/modelQuery", param, true, new CarModelDialogCallback(this));
    }

    /**
     * 查询省份
     */
    private void queryProvinces() {
        HashMap<String, String> param = new HashMap<>(16);
        param.put("belongArea", "");
        param.put("value", "");
        RequestHelper.postFormData(getActivity(), "appService/customDic/province", param, true, new VehicleProvinceCallback(this));
    }

    /**
     * 查询年款
     */
    private void queryYears() {
        if (selectedSeries == null || TextUtil.isEmpty(selectedSeries.getCarType())) {
            showToast("请先选择车系");
            return;
        }
        if (selectedModel == null || TextUtil.isEmpty(selectedModel.getModel())) {
            showToast("请先选车型");
            return;
        }
        // The model is sent under the key "axc", unlike queryTocCarInfo, which uses "acx".
        HashMap<String, String> param = new HashMap<>(16);
        param.put("acxi", selectedSeries.getCarType());
        param.put("axc", selectedModel.getModel());
        RequestHelper.postFormData(getActivity(), "appService/CustApp/yearQuery", param, true, new CarYearDialogCallback(this));
    }

    /**
     * 绑定保存的数据
     */
    final void fillFromSaveInfo() {
        // fillFromSaveInfo copies carInfo, already filled by the caller, into every view and
        // rebuilds the selection Dictionary objects from the saved text. This lets the model and
        // year pickers work without a fresh series pick.
        if (!TextUtil.isEmpty(applyNo)) {
            carInfo.setAsqbh(applyNo);
        }
        mortService = carInfo.getDealerMortService();
        // 填充基本信息
        tvCarType.setText(DataDictionaryUtils.dictionName("1010007", carInfo.getAcllx()));
        etCarSqBh.setText(StringUtil.emptyString(carInfo.getAsqbh()));//申请编号
        etCarOrder.setText(StringUtil.emptyString(carInfo.getCommno()));

        etCarVin.setText(StringUtil.emptyString(carInfo.getAcjh()));

        if (!TextUtil.isEmpty(carInfo.getAcxi())) {
            tvCarSeries.setText(StringUtil.emptyString(carInfo.getAcxi()));
            if (selectedSeries == null) {
                selectedSeries = new Dictionary();
            }
            selectedSeries.setCarType(tvCarSeries.getText().toString());
        }

        if (!TextUtil.isEmpty(carInfo.getAcx())) {
            tvCarModel.setText(StringUtil.emptyString(carInfo.getAcx()).replace("\\", ""));
            if (selectedModel == null) {
                selectedModel = new Dictionary();
            }
            selectedModel.setModel(tvCarModel.getText().toString());
        }

        if (!TextUtil.isEmpty(carInfo.getModelYear())) {
            tvCarYear.setText(StringUtil.emptyString(carInfo.getModelYear()));
            if (selectedYear == null) {
                selectedYear = new Dictionary();
            }
            selectedYear.setYear(tvCarYear.getText().toString());
        }


        tvCarCx.setText(StringUtil.addCommaNull(carInfo.getFcxzdj()));
        // The guide price is locked, as in fillFromVinInfo, whenever the saved record carries an
        // order number or a VIN.
        evCarZdj.setText(StringUtil.addCommaNull(String.valueOf(carInfo.getFclzdj())));
        //按照VIN或者订单号查到的车辆指导价设置不能编辑
        if (!TextUtil.isEmpty(etCarOrder.getText().toString()) || !TextUtil.isEmpty(etCarVin.getText().toString())) {
            evCarZdj.setTextColor(getResources().getColor(R.color.colorAccent));
            tvCarZdj.setTextColor(getResources().getColor(R.color.colorAccent));
            evCarZdj.setEnabled(false);//不能编辑
        }
        etCarXzZdj.setText(StringUtil.addCommaNull(String.valueOf(carInfo.getFxzpzjg())));
        etCarGmZj.setText(StringUtil.addCommaNull(String.valueOf(carInfo.getClzj())));

        // Rebuilt from the saved province so that queryCities can run without the province being
        // picked again.
        registeredProvinceDict = new Dictionary();
        registeredProvinceDict.setBrname(carInfo.getRegisteredProvincename());
        registeredProvinceDict.setBrcode(carInfo.getRegisteredProvince());

        // If a saved choice exists and the service code is not "0002", it is shown and locked.
        // Under "0002", a registered city equal to the dealer city forces "yes", and otherwise the
        // saved choice is shown and left tappable. With no saved choice, "0001" sets "yes" only on
        // a city match and "no" otherwise, "0003" always sets "no", and any other code sets "yes"
        // on a match and leaves the field untouched otherwise.
        if (!TextUtil.isEmpty(carInfo.getIfSupMort())) {
            if (!"0002".equals(mortService)) {
                tvCarDyFw.setText(DataDictionaryUtils.dictionName("10000006", carInfo.getIfSupMort()));//抵押服务
                labelViews[9].setTextColor(getResources().getColor(R.color.colorAccent));
                tvCarDyFw.setTextColor(getResources().getColor(R.color.colorAccent));
                tvCarDyFw.setEnabled(false);//是否支持抵押服务不能编辑
            } else {
                //上牌城市与经销商城市相同时默认支持抵押
                if (!TextUtil.isEmpty(carInfo.getRegisteredCity()) && carInfo.getRegisteredCity().equals(carInfo.getDealerCity())) {
                    setMortgageState(true, false);
                } else {
                    //根据数据字典的value值填充
                    tvCarDyFw.setText(DataDictionaryUtils.dictionName("10000006", carInfo.getIfSupMort()));//抵押服务;
                }
            }
        } else {
            if ("0001".equals(mortService)) {
                if (!TextUtil.isEmpty(carInfo.getRegisteredCity()) && carInfo.getRegisteredCity().equals(carInfo.getDealerCity())) {
                    setMortgageState(true, false);
                } else {
                    setMortgageState(false, false);
                }
            } else if ("0003".equals(mortService)) {
                setMortgageState(false, false);
            } else {
                //如果上牌城市等于经销商城市则抵押默认为支持
                if (!TextUtil.isEmpty(carInfo.getRegisteredCity()) && carInfo.getRegisteredCity().equals(carInfo.getDealerCity())) {
                    setMortgageState(true, false);
                }
            }
        }
        // Province, city and delivery date are reformatted for display. DateUtil.formatString
        // converts between the two patterns given.
        tvCarSpSf.setText(JsonUtil.substringString(carInfo.getRegisteredProvincename()));
        provinceDict = new Dictionary();
        provinceDict.setBrname(carInfo.getRegisteredProvincename());
        provinceDict.setBrcode(carInfo.getRegisteredProvince());
        tvCarSpCs.setText(JsonUtil.substringString(carInfo.getRegisteredCityname()));
        tvCarJfRq.setText(DateUtil.formatString(carInfo.getAyjcljfrq(), "yyyy年MM月", "yyyy-MM"));//预计交付时间
        // Only the value "1" shows the guarantor. An empty or any other value shows the main
        // lessee.
        if (!TextUtil.isEmpty(carInfo.getIsGuarantorRegistered()) && "1".equals(carInfo.getIsGuarantorRegistered())) {
            tvCarDbrSp.setText("担保人");
        } else {
            tvCarDbrSp.setText("主承租人");
        }
        // A type whose text is "新车" hides the used-car section, and any other non-empty type shows
        // it. An empty type leaves the visibility unchanged.
        if (!TextUtil.isEmpty(tvCarType.getText().toString())) {
            llTwoBaseInfo.setVisibility("新车".equals(tvCarType.getText().toString()) ? View.GONE : View.VISIBLE);
        }
        // When the used-car section is shown, the purchase-total field and label 8 go through
        // ViewUtils with false as the first flag.
        if (llTwoBaseInfo.getVisibility() == View.VISIBLE) {
            if (llTwoBaseInfo.getVisibility() == View.VISIBLE) {
                ViewUtils.setEditEnabled(etCarGmZj, false, true, getContext());
                ViewUtils.setTextEnabled(labelViews[8], false, true, getContext());
            } else {
                ViewUtils.setEditEnabled(etCarGmZj, true, false, getContext());
                ViewUtils.setTextEnabled(labelViews[8], true, false, getContext());
            }
            etTwoCarLc.setText(StringUtil.emptyString(carInfo.getUsedCarMileage()));
            etTwoCarGj.setText(StringUtil.emptyString(carInfo.getFclygj()));
            tvTwoCarCcRq.setText(DateUtil.formatString(carInfo.getDccrq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            tvTwoCarCdRq.setText(DateUtil.formatString(carInfo.getDcdrq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            if (!TextUtil.isEmpty(carInfo.getAdqpz())) {
                // The stored plate is split into its first character and the rest, for example
                // "X12345" into "X" and "12345". submitCarInfo joins the two parts back together
                // in the same order.
                tvTwoCarPzd.setText(StringUtil.emptyString(carInfo.getAdqpz().substring(0, 1)));
                etTwoCarPzh.setText(StringUtil.emptyString(carInfo.getAdqpz().substring(1)));
            }
            etTwoCarPgJq.setText(StringUtil.emptyString(carInfo.getAescpgjg()));
            tvTwoCarGhRq.setText(DateUtil.formatString(carInfo.getGhwcrq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            etTwoCarGhCs.setText(StringUtil.emptyString(carInfo.getClghcs()));
            tvTwoCarJqRq.setText(DateUtil.formatString(carInfo.getJqxsxr(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            // This field shows a name from dictionary "10000006" rather than a formatted date.
            tvTwoCarFpRq.setText(DataDictionaryUtils.dictionName("10000006", carInfo.getFpsfzysqrq()));

            tvTwoCarKpRq.setText(DateUtil.formatString(carInfo.getClkprq(), "yyyy年MM月dd日", "yyyy-MM-dd"));
            etTwoCarJyj.setText(StringUtil.emptyString(carInfo.getCljyjg()));
        }

        // The same carInfo object is handed to ApplyMainUtils, so later edits to it are visible
        // there as well.
        ApplyMainUtils.getInstance().setSaveCarInfoBean(carInfo);
        // This runs last, so the locking and graying above do not undo the edit state it applies.
        setEditable(canEdit);
    }

    private void bindLabelViews() {
        Resources resources = getResources();
        for (int i = 1; i < 28; i++) {
            String viewId = "tv_left_" + i;
            // Each label is found by building its resource name and resolving it with
            // getIdentifier against the activity's package. The lookup needs rootView to be
            // inflated already.
            int resourceId = resources.getIdentifier(viewId, "id", getActivity().getPackageName());
            View view = rootView.findViewById(resourceId);
            TextView tv = (TextView) view;
            labelViews[i] = tv;
        }
    }

    /**
     * 保存车辆信息
     */
    public void submitCarInfo(int finishType) {
        // finishType 3 comes from tv_next_step and runs full required-field validation. finishType
        // 2 comes from tv_bottom_save and skips that validation.
        if (3 == finishType) {
            boolean ifNull = validateRequiredFields();//验证必输项能否为空
            if (!ifNull) {
                return;
            }
        }
        //预计车辆交付日期不能早于当前年月
        if (2 == finishType || 3 == finishType) {
            // The stored delivery value and DateUtil.zdTime(0) are both split on "-", and their
            // first two parts are compared as integers, year first and then month. A value in the
            // current year but one month earlier is rejected.
            if (!TextUtil.isEmpty(carInfo.getAyjcljfrq())) {
                String jfrq[] = carInfo.getAyjcljfrq().split("-");
                String nowRq[] = DateUtil.zdTime(0).split("-");
                if (Integer.valueOf(jfrq[0]) < Integer.valueOf(nowRq[0])) {
                    showToast("预计车辆交付日期不能小于当前日期");
                    return;
                }
                if (Integer.valueOf(jfrq[0]).intValue() == Integer.valueOf(nowRq[0]).intValue()
                        && Integer.valueOf(jfrq[1]) < Integer.valueOf(nowRq[1])) {
                    showToast("预计车辆交付日期不能小于当前日期");
                    return;
                }
            }
        }

        // For customer type "1" with a plate-owner choice set: registration by the guarantor,
        // value "1", needs the dealer flag "1" and a registered city name containing "北京". Without
        // the dealer flag, the guarantor choice is refused outright.
        if (!TextUtil.isEmpty(carInfo.getIsGuarantorRegistered()) && "1".equals(AppPrefs.getKhType())) {
            if ("1".equals(carInfo.getIsDealerGuarantorRegistered())) {
                if ("1".equals(carInfo.getIsGuarantorRegistered())) {
                    if (carInfo.getRegisteredCityname() == null || !carInfo.getRegisteredCityname().contains("北京")) {//担保人上牌时上牌城市须为北京
                        showToast("选项不符合担保人上牌");
                        return;
                    }
                }
            } else {
                if ("1".equals(carInfo.getIsGuarantorRegistered())) {
                    showToast("选项不符合担保人上牌");
                    return;
                }
            }

        }


        // 设置基本信息,下一步填写下一步标识
        carInfo.setCustNextFlag("1");
        // The order number, VIN and prices are re-read from the views here, and commas are
        // stripped from the prices, so the views hold the final values rather than carInfo.
        carInfo.setCommno(etCarOrder.getText().toString());
        carInfo.setAcjh(etCarVin.getText().toString());
        carInfo.setFclzdj(evCarZdj.getText().toString().replace(",", ""));
        carInfo.setFxzpzjg(etCarXzZdj.getText().toString().replace(",", ""));
        carInfo.setClzj(etCarGmZj.getText().toString().replace(",", ""));
        // An empty application number marks the request as new, with saveFlag "save", op "new" and
        // asqbh "". Otherwise all three flags use "upd" and the existing number.
        carInfo.setSaveFlag(TextUtil.isEmpty(applyNo) ? "save" : "upd");
        carInfo.setOp(TextUtil.isEmpty(applyNo) ? "new" : "upd");
        carInfo.setAsqlx(AppPrefs.getKhType());

        carInfo.setAsqbh(TextUtil.isEmpty(applyNo) ? "" : applyNo);

        // When the lookup returned both values, the modelcode check below runs second, so
        // getModelcode replaces getCode.
        if (vinInfo != null && !TextUtil.isEmpty(vinInfo.getCode())) {
            carInfo.setModelcode(vinInfo.getCode());
        }

        if (vinInfo != null && !TextUtil.isEmpty(vinInfo.getModelcode())) {
            carInfo.setModelcode(vinInfo.getModelcode());
        }

        // 设置基本信息,二手车信息
        carInfo.setUsedCarMileage(8 == llTwoBaseInfo.getVisibility() ? "" : etTwoCarLc.getText().toString());
        // 8 is the value of View.GONE. When the used-car section is hidden, these fields are sent
        // as empty strings, and the plate is the two parts joined together.
        carInfo.setFclygj(8 == llTwoBaseInfo.getVisibility() ? "" : etTwoCarGj.getText().toString());
        carInfo.setAdqpz(8 == llTwoBaseInfo.getVisibility() ? "" : tvTwoCarPzd.getText().toString() + etTwoCarPzh.getText().toString());
        carInfo.setAescpgjg(8 == llTwoBaseInfo.getVisibility() ? "" : etTwoCarPgJq.getText().toString());
        carInfo.setClghcs(8 == llTwoBaseInfo.getVisibility() ? "" : etTwoCarGhCs.getText().toString());
        carInfo.setCljyjg(8 == llTwoBaseInfo.getVisibility() ? "" : etTwoCarJyj.getText().toString());
        carInfo.setChannel("2");//前端使用固定给2
        // carFlag is "1" only for the next-step submit, which is the only submit that passed full
        // validation.
        if (3 == finishType) {
            carInfo.setCarFlag("1");
        } else {
            carInfo.setCarFlag("0");
        }
        // SaveVehicleNoCallback receives finishType so it can tell a plain save from a next-step
        // submit.
        BaseRequest baseRequest = new BaseRequest(carInfo);
        RequestHelper.postJsonWithLoading(getActivity(), "appService/CustApp/saveCarInfo", baseRequest, true,
                new SaveVehicleNoCallback(this, finishType));
    }

    private ApplyMainActivity getApplyActivity() {
        return ((ApplyMainActivity) getActivity());
    }


    /**
     * 车辆点击事件
     */
    public void onViewClicked(View view) {
        // clickedId is set before any dialog opens, so code that runs later can read which view
        // started it. This matters for the five date fields that share one callback.
        clickedId = view.getId();
        ApplyMainActivity activity = (ApplyMainActivity) getActivity();
        Dialog dialog;
        switch (view.getId()) {
            case R.id.tv_car_type:  // 车辆类型选择
                // Car types come from dictionary "1010007". CarTypeSelectListener handles the
                // pick, and fillFromSaveInfo ties the type's text to the used-car section.
                dialog = new DictionaryPickerDialog(getActivity(), tvCarType.getText().toString(), 2, dictionaryMap.get("1010007"), new CarTypeSelectListener(this));
                dialog.show();
                break;
            case R.id.tv_car_series:// 车系搜索
                querySeries();
                break;
            case R.id.tv_car_model:// 车型搜索
                queryModels();
                break;
            case R.id.tv_car_year:
                queryYears(); // 年款查询
                break;
            // The delivery-date picker uses its own callback and passes one flag fewer than
            // showDatePicker.
            case R.id.tv_car_jf_rq:
                // 预计交付日期选择
                DateTimeSelector dateDialog = new DateTimeSelector(getActivity(), new VehicleDateSelectCallback(this), "1900-01-01 00:00:00",
                        "2099-12-31 00:00:00", tvCarJfRq.getText().toString(), false);
                dateDialog.show();
                break;
            case R.id.tv_get_car_reset:// 重置车型信息
                // Reset recolors labels 3 to 5 and re-enables the series, model and year views
                // before clearing the fields.
                setLabelColor(3, false);
                setLabelColor(4, false);
                setLabelColor(5, false);

                ViewUtils.setTextEnabled(tvCarSeries, true, false, getContext());
                ViewUtils.setTextEnabled(tvCarModel, true, false, getContext());
                ViewUtils.setTextEnabled(tvCarYear, true, false, getContext());


                clearFields();//清除填写的数据
                break;
            case R.id.tv_two_car_fp_rq:
                // This picker also uses dictionary "10000006", the same list as the mortgage
                // field.
                new DictionaryPickerDialog(getActivity(), tvTwoCarFpRq.getText().toString(), 2, dictionaryMap.get("10000006"), new VehicleFpRqCallback(this)).show();
                break;
            case R.id.tv_car_sp_sf // 省份选择
                    :
                queryProvinces();
                break;
            case R.id.tv_car_sp_cs // 城市选择
                    :
                queryCities();
                break;
            case R.id.tv_two_car_cc_rq:
                showDatePicker(tvTwoCarCcRq.getText().toString());// 出厂日期选择
                break;
            case R.id.tv_two_car_cd_rq:
                showDatePicker(tvTwoCarCdRq.getText().toString());
                break;
            case R.id.tv_two_car_gh_rq:
                showDatePicker(tvTwoCarGhRq.getText().toString());
                break;
            case R.id.tv_two_car_jq_rq:
                showDatePicker(tvTwoCarJqRq.getText().toString());
                break;
            case R.id.tv_two_car_kp_rq:
                showDatePicker(tvTwoCarKpRq.getText().toString());
                break;
            case R.id.tv_two_car_pzd: // 当前牌照地点选择
                // The plate-location picker is a grid over dictionary "20231121", and its result
                // fills the first part of the stored plate.
                dialog = new DictionaryGridDialog(getActivity(), tvTwoCarPzd.getText().toString(), dictionaryMap.get("20231121"), new VehicleTwoCarPzdCallback(this));
                dialog.show();
                break;
            // A read-only form moves straight to step 1. An editable one must save successfully
            // first through submitCarInfo(3).
            case R.id.tv_next_step:
                if (!canEdit) {
                    // 不可编辑时直接切换步骤
                    activity.selectStep(1);
                } else {
                    // 可编辑状态，保存车辆信息
                    submitCarInfo(3);


                }
                break;
            case R.id.tv_bottom_save: // 保存信息
                submitCarInfo(2);
                break;
            case R.id.tv_previous_step: // 返回按钮
                activity.finish();
                break;

            case R.id.tv_get_car_info:
                // 查询车辆信息
                queryVehicleByOrder();
                break;
            case R.id.rl_base_info:// 展开或收起基础信息栏目
                // The arrow is swapped before the flag flips, so the right-pointing icon marks a
                // collapsed section and the down icon an expanded one.
                ivArrowTop.setBackground(basicInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.icon_logo_a1_right) : getActivity().getResources().getDrawable(R.mipmap.icon_logo_a1_down));//切换箭头图标
                basicInfoExpanded = !basicInfoExpanded;
                llCarInfo.setVisibility(basicInfoExpanded ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_two_car_base_info:// 展开或收起二手车基础信息栏目
                ivTwoArrowTop.setBackground(twoBaseInfoExpanded ? getActivity().getResources().getDrawable(R.mipmap.icon_logo_a1_right) : getActivity().getResources().getDrawable(R.mipmap.icon_logo_a1_down));//切换箭头图标
                twoBaseInfoExpanded = !twoBaseInfoExpanded;
                llTwoCarInfo.setVisibility(twoBaseInfoExpanded ? View.VISIBLE : View.GONE);

                break;
            case R.id.tv_car_dbr_sp:// 牌照所有人
                // Only customer type "1" may pick the plate owner. Type "2" keeps the fixed main
                // lessee set in initData.
                if ("1".equals(AppPrefs.getKhType())) {
                    showDictionaryDialog(tvCarDbrSp.getText().toString(), dictionaryMap.get("240827"));
                }
                break;
            case R.id.tv_car_dy_fw:// 是否支持抵押服务
                // The mortgage picker opens only under service code "0002" when the registered
                // city name is missing or differs from the dealer city name, and then only if
                // showDictionaryDialog's own check passes.
                if ("0002".equals(mortService) && (carInfo.getRegisteredCityname() == null || !carInfo.getRegisteredCityname().equals(carInfo.getDealerCityName()))) {
                    showDictionaryDialog(tvCarDyFw.getText().toString(), dictionaryMap.get("10000006"));
                }
                break;

        }
    }

}
