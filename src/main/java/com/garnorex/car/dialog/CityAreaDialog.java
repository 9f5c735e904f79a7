/*
 * Runs as a full-height, bottom-anchored dialog activity where the user picks a province, then a
 * city, then a district. Each list is requested from the server and shown in one shared
 * RecyclerView whose adapter is refilled per level. The static start methods launch it for a
 * result from a fragment, passing a depth type and optional preset codes as JSON.
 * parseInitialSelection reads those codes and fires the first list requests. Row taps in
 * onItemClick record the chosen index, request the next level and update the breadcrumb tabs
 * through showSelection, tab taps reload a level through selectTab, and submitResult packs the
 * chosen Dictionary entries into the result Intent and finishes.
 */
package com.garnorex.car.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.CityAreaAdapter;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseFragment;
import com.garnorex.car.base.DialogBaseActivity;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 省市区街道（4级）选择
 * 使用该弹框的接口实现ItemClickListener，根据item点击事件做出相应处理
 */

public class CityAreaDialog extends DialogBaseActivity implements ItemClickListener {

    /**
     * Read once from the intent in initialize, default 1; it decides at which level a row tap ends
     * the selection in onItemClick and which entries submitResult packs.
     */
    private int type; //1 省市 2 省市区 3 省市区街道

    /**
     * Tracks which level's list the adapter is showing; only loadItems assigns it, so it changes
     * when a fetched list is bound, not when a row is tapped.
     */
    private int currentLevel = 1; // 1 省  2 市  3 区

    private TextView titleText; // 弹框标题
    private TextView levelTitleText; // 选择省份，选择城市，选择区县
    private TextView hiddenText;

    private ImageView provinceIcon;
    private ImageView cityIcon;
    private ImageView areaIcon;
    private ImageView streetIcon;
    private TextView provinceText;
    private TextView cityText;
    private TextView areaText;
    private TextView streetText;
    private View provinceLine;
    private View cityLine;
    private View areaLine;
    private RelativeLayout selectedLayout;
    private TextView closeText;
    private View bottomDivider;

    private CityAreaAdapter adapter;

    /**
     * -1 means nothing chosen; onItemClick sets these from the tapped position, and showSelection
     * puts the deeper ones back to -1 when a higher level is picked again. selectTab and
     * submitResult index the lists with them, so they must hold a valid position before those run.
     */
    int provinceIndex = -1; // 选中的省索引
    int cityIndex = -1; // 选中的市索引
    int areaIndex = -1; // 选中的区索引
    private int streetIndex = -1;        // 选中的街道索引

    String provinceName; // 选中省名称
    String cityName; // 选中市名称
    String areaName; // 选中区名称

    /**
     * Preset codes parsed from provinceJson; loadItems compares them with each fetched entry's
     * brcode to restore an earlier selection.
     */
    String provinceCode; // 选中省编号
    String cityCode; //  选中市编号
    String areaCode; //  选中区编号

    /**
     * Raw preset JSON from the launching intent, parsed once by parseInitialSelection.
     */
    private String provinceJson;

    /**
     * Created in initViews and refilled in place by loadItems; onItemClick, selectTab and
     * submitResult index into them by adapter position.
     */
    ArrayList<Dictionary> provinces; // 省列表
    ArrayList<Dictionary> cities; // 市列表
    ArrayList<Dictionary> areas; // 区列表

    /**
     * @param fragment     该方法在fragment中使用
     * @param dictionaryNo 请求码
     * @param type         打开弹框的类型（1 省市 2 省市区 3 省市区街道.）
     * @param province     已选省市区编码（json，provinceCode / cityCode / areasCode）
     */
    public static void start(BaseFragment fragment, int dictionaryNo, int type, String province) {
        // Returns without launching when AppPrefs.isProhibit() is false, so the dialog opens only
        // while that flag is true.
        if (!AppPrefs.isProhibit()){
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), CityAreaDialog.class);
        intent.putExtra("dictionaryNo", dictionaryNo);
        intent.putExtra("type", type);
        intent.putExtra("provinceJson", province);
        // dictionaryNo doubles as the request code, so the fragment's onActivityResult receives
        // the chosen entries under that same code.
        fragment.startActivityForResult(intent, dictionaryNo);
    }

    /**
     * Same as {@link #start(BaseFragment, int, int, String)}.
     */
    public static void startForResult(BaseFragment fragment, int dictionaryNo, int type, String province) {
        start(fragment, dictionaryNo, type, province);
    }

    /**
     * Same as {@link #start(BaseFragment, int, int, String)}.
     */
    public static void show(BaseFragment fragment, int dictionaryNo, int type, String province) {
        start(fragment, dictionaryNo, type, province);
    }

    /**
     * 查询区县字典
     *
     * @param value     上一级(市)编码
     * @param isConnect 联动更新
     */
    private void loadCounties(String value, boolean isConnect) {
        Map<String, String> map = new HashMap<>(16);
        map.put("belongArea", value);
        map.put("value", "");
        // Sends the city code as belongArea with an empty value; the reply goes to a
        // DistrictCallback holding this dialog and the isConnect flag.
        RequestHelper.postFormData(getActivityContext(), "appService/customDic/county", map, true, new DistrictCallback(this, isConnect));
    }

    /**
     * 绑定省市区街道数据
     *
     * @param list       列表
     * @param levelIndex 级别
     */
    void loadItems(List<Dictionary> list, int levelIndex) {
        //0 省， 1市，2区
        switch (levelIndex) {
            // Level 0 scans for the preset provinceCode before refilling; on a match it records
            // index and name and redraws the tabs without recoloring. If two entries share the
            // code the last one wins, and with no preset code provinceIndex keeps its previous
            // value.
            case 0:
                provinces.clear();
                for (int i = 0; i < list.size(); i++) {
                    Dictionary para = list.get(i);
                    if (!TextUtil.isEmpty(provinceCode) && provinceCode.equals(para.getBrcode())) {
                        provinceIndex = i;
                        provinceName = para.getBrname();
                        refreshSelection(false);
                    }
                }
                // The list is bound before the selection is applied, so the adapter marks the
                // matched row by both index and code.
                provinces.addAll(list);
                adapter.setItems(provinces, CityAreaAdapter.MODE_ONE);
                adapter.setSelection(provinceIndex, provinceCode);
                levelTitleText.setText(R.string.select_province);
                currentLevel = 1;
                break;
            // Level 1 mirrors level 0 for cities, using cityCode to set cityIndex and cityName,
            // and switches the adapter to MODE_TWO.
            case 1:
                cities.clear();
                for (int i = 0; i < list.size(); i++) {
                    Dictionary para = list.get(i);
                    if (!TextUtil.isEmpty(cityCode) && cityCode.equals(para.getBrcode())) {
                        cityIndex = i;
                        cityName = para.getBrname();
                        refreshSelection(false);
                    }
                }
                cities.addAll(list);
                adapter.setItems(cities, CityAreaAdapter.MODE_TWO);
                adapter.setSelection(cityIndex, cityCode);
                levelTitleText.setText(R.string.select_city);
                currentLevel = 2;
                break;
            // Level 2 does the same for districts with areaCode and MODE_THREE, and moves
            // currentLevel to 3, the deepest level this dialog requests.
            case 2:
                areas.clear();
                for (int i = 0; i < list.size(); i++) {
                    Dictionary para = list.get(i);
                    if (!TextUtil.isEmpty(areaCode) && areaCode.equals(para.getBrcode())) {
                        areaIndex = i;
                        areaName = para.getBrname();
                        refreshSelection(false);
                    }
                }
                areas.addAll(list);
                adapter.setItems(areas, CityAreaAdapter.MODE_THREE);
                adapter.setSelection(areaIndex, areaCode);
                titleText.setText(R.string.select_district);
                currentLevel = 3;
                break;
            default:
                break;
        }
    }



    /**
     * 获取省份列表
     */
    private void loadProvinces(boolean isConnect) {
        Map<String, String> map = new HashMap<>(16);
        map.put("belongArea", "");
        map.put("value", "");
        // Provinces are the top level, so belongArea is sent empty; the reply goes to a
        // ProvinceCallback with the isConnect flag.
        RequestHelper.postFormData(getActivityContext(), "appService/customDic/province", map, true, new ProvinceCallback(this, isConnect));
    }

    /**
     * 获取市列表
     *
     * @param value     上一级编码
     * @param isConnect true 自动联动
     */
    private void loadCities(String value, boolean isConnect) {
        Map<String, String> map = new HashMap<>(16);
        map.put("belongArea", value);
        map.put("value", "");
        // Requests the cities under the given province code; the reply goes to a CityCallback with
        // the isConnect flag.
        RequestHelper.postFormData(getActivityContext(), "appService/customDic/city", map, true, new CityCallback(this, isConnect));
    }

    @Override
    protected void initialize() {
        // The extras are read before initViews because initViews ends in parseInitialSelection,
        // which needs provinceJson.
        type = getIntent().getIntExtra("type", 1); // 打开弹框的类型
        provinceJson = getIntent().getStringExtra("provinceJson"); // 已选省市区编码（json）
        setupWindow();
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_city_area;
    }

    /**
     * Supplies the Context passed to every RequestHelper call in this class.
     */
    protected Activity getActivityContext() {
        return this;
    }

    protected void initViews() {
        titleText = findViewById(R.id.tv_select_title);
        levelTitleText = findViewById(R.id.tv_area_level);
        hiddenText = findViewById(R.id.tv_hidden_txt);

        bottomDivider = findViewById(R.id.bottom_divider);
        selectedLayout = findViewById(R.id.rl_selected);
        provinceIcon = findViewById(R.id.iv_province_icon);
        cityIcon = findViewById(R.id.iv_city_icon);
        areaIcon = findViewById(R.id.iv_area_icon);
        streetIcon = findViewById(R.id.iv_street_icon);
        provinceText = findViewById(R.id.tv_province);
        cityText = findViewById(R.id.tv_city);
        areaText = findViewById(R.id.tv_area);
        streetText = findViewById(R.id.tv_street);

        provinceLine = findViewById(R.id.selected_line);
        cityLine = findViewById(R.id.second_line);
        areaLine = findViewById(R.id.third_line);

        titleText.setText(R.string.select_region);
        hiddenText.setVisibility(View.GONE);

        closeText = findViewById(R.id.tv_close);

        // The activity itself handles back, close and all four tab clicks in onClick.
        findViewById(R.id.back_icon).setOnClickListener(this);
        provinceText.setOnClickListener(this);
        cityText.setOnClickListener(this);
        areaText.setOnClickListener(this);
        streetText.setOnClickListener(this);
        closeText.setOnClickListener(this);

        // The lists must exist before the adapter is built on provinces and before
        // parseInitialSelection starts requesting data.
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();

        RecyclerView recyclerView = findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on the provinces list in MODE_ONE; loadItems later swaps its items
        // and mode for each level.
        adapter = new CityAreaAdapter(this, provinces);
        adapter.setMode(CityAreaAdapter.MODE_ONE);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        // Runs last because it touches closeText, selectedLayout and levelTitleText and starts the
        // list requests.
        parseInitialSelection();
    }

    /**
     * Handles a row tap at the level on screen. A tap that leads deeper clears the adapter
     * highlight, requests the next list with the tapped code and opens the next tab; a tap at the
     * last level for the type records the index and shows it as final. For example, with type 3
     * and the district list showing, tapping row 4 sets areaIndex to 4, highlights that row and
     * submits at once.
     */
    @Override
    public void onItemClick(View view, int position) {
        // 1.type(1 省市,2 省市区,3 省市区街道)
        // 2.默认：选择省份列表
        // 3.加载市区街道
        switch (type) {
            // Type 1 stops at the city: picking one records cityIndex and shows it with the close
            // button, without submitting.
            case 1: // 省市
                if (1 == currentLevel) {
                    provinceIndex = position;
                    adapter.setSelectedPosition(-1);
                    loadCities(provinces.get(position).getBrcode(),true);
                    showSelection(0,provinces.get(position).getBrname(),true);
                } else if (2 == currentLevel) {
                    cityIndex = position;
                    showSelection(1,cities.get(position).getBrname(),false);
                }
                break;
            // Type 2 goes one level deeper; a district tap highlights the row and shows it without
            // submitting.
            case 2: // 省市区
                if (1 == currentLevel) {
                    provinceIndex = position;
                    adapter.setSelectedPosition(-1);
                    loadCities(provinces.get(position).getBrcode(), true);
                    showSelection(0,provinces.get(position).getBrname(),true);
                } else if (2 == currentLevel) {
                    cityIndex = position;
                    Dictionary para = cities.get(position);
                    adapter.setSelectedPosition(-1);
                    loadCounties(para.getBrcode(), true);
                    String brcode = cities.get(position).getBrname();
                    showSelection(1,brcode,true);
                } else if (3 == currentLevel) {
                    areaIndex = position;
                    adapter.setSelectedPosition(position);
                    // Redraws the list so the new highlight appears.
                    adapter.notifyDataSetChanged();
                    showSelection(2,areas.get(position).getBrname(),false);
                }
                break;
            // Type 3 steps through the same three levels as type 2 but submits as soon as a
            // district is tapped.
            case 3: // 省市区街道
                if (1 == currentLevel) {
                    provinceIndex = position;
                    adapter.setSelectedPosition(-1);
                    loadCities(provinces.get(position).getBrcode(), true);
                    showSelection(0, provinces.get(position).getBrname(), true);
                } else if (2 == currentLevel) {
                    cityIndex = position;
                    Dictionary para = cities.get(position);
                    adapter.setSelectedPosition(-1);
                    loadCounties(para.getBrcode(), true);
                    String brcode1 = cities.get(position).getBrname();
                    showSelection(1, brcode1, true);
                } else if (3 == currentLevel) {
                    areaIndex = position;
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    showSelection(2, areas.get(position).getBrname(), false);
                    submitResult();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back and close finish without calling setResult, so the caller sees the activity as
     * cancelled; each tab reloads its own level through selectTab.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_icon:
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_province:
                selectTab(0);
                break;
            case R.id.tv_city:
                selectTab(1);
                break;
            case R.id.tv_area:
                selectTab(2);
                break;
            case R.id.tv_street:
                selectTab(3);
                break;
            default:
                break;
        }
    }

    /**
     * 回显信息
     */
    private void showSelection(int type,String name,boolean isCanScroll) {
        // Here type is the level (0 province, 1 city, 2 district), not the dialog type.
        // isCanScroll true means the pick opens the next level: close hides, the next tab appears
        // with a bold red placeholder, deeper indexes reset to -1 and deeper tabs hide. False
        // means a final pick: close shows and the adapter highlights by the stored index and
        // preset code.
        closeText.setVisibility(isCanScroll?View.GONE:View.VISIBLE);
        selectedLayout.setVisibility(View.VISIBLE);
        bottomDivider.setVisibility(View.VISIBLE);
        switch (type) {
            case 0: // 省份
                provinceIcon.setVisibility(View.VISIBLE);
                provinceText.setText(JsonUtil.substringString(name));
                provinceText.setTypeface(Typeface.DEFAULT);
                provinceText.setTextColor(getResources().getColor(R.color.color_red_g));
                if (isCanScroll){
                    provinceLine.setVisibility(View.VISIBLE);
                    cityIcon.setVisibility(View.VISIBLE);
                    cityText.setVisibility(View.VISIBLE);
                    cityText.setText(R.string.select_city);
                    cityText.setTypeface(Typeface.DEFAULT_BOLD);
                    cityText.setTextColor(getResources().getColor(R.color.red));
                    cityIcon.setBackground(getResources().getDrawable(R.drawable.icon_lightblue_circle));
                    // Picking a province again invalidates everything beneath it, so the deeper
                    // indexes go back to -1 before the new city list arrives.
                    cityIndex = -1;
                    areaIndex = -1;
                    streetIndex = -1;
                    if (areaText.getVisibility() == View.VISIBLE){
                        cityLine.setVisibility(View.GONE);
                        areaText.setVisibility(View.GONE);
                        areaIcon.setVisibility(View.GONE);
                    }
                    if (streetText.getVisibility() == View.VISIBLE){
                        areaLine.setVisibility(View.GONE);
                        streetText.setVisibility(View.GONE);
                        streetIcon.setVisibility(View.GONE);
                    }
                }else {
                    adapter.setSelection(provinceIndex,provinceCode);
                }
                break;
            case 1: // 市
                // Once a city is picked its circle switches from the light icon to the dark one.
                cityIcon.setBackground(getResources().getDrawable(R.drawable.icon_blackblue_circle));
                cityText.setText(JsonUtil.substringString(name));
                cityText.setTypeface(Typeface.DEFAULT);
                cityText.setTextColor(getResources().getColor(R.color.color_red_g));
                if (isCanScroll){
                    cityLine.setVisibility(View.VISIBLE);
                    areaIcon.setVisibility(View.VISIBLE);
                    areaText.setVisibility(View.VISIBLE);
                    areaText.setText(R.string.select_district);
                    areaText.setTypeface(Typeface.DEFAULT_BOLD);
                    areaText.setTextColor(getResources().getColor(R.color.red));
                    areaIcon.setBackground(getResources().getDrawable(R.drawable.icon_lightblue_circle));
                    areaIndex = -1;
                    streetIndex = -1;
                    if (streetText.getVisibility() == View.VISIBLE){
                        areaLine.setVisibility(View.GONE);
                        streetText.setVisibility(View.GONE);
                        streetIcon.setVisibility(View.GONE);
                    }
                }else {
                    adapter.setSelection(cityIndex,cityCode);
                }
                break;
            case 2: // 区
                areaIcon.setBackground(getResources().getDrawable(R.drawable.icon_blackblue_circle));
                areaText.setText(JsonUtil.substringString(name));
                areaText.setTypeface(Typeface.DEFAULT);
                areaText.setTextColor(getResources().getColor(R.color.color_red_g));
                if (isCanScroll){
                    areaLine.setVisibility(View.VISIBLE);
                    streetIcon.setVisibility(View.VISIBLE);
                    streetText.setVisibility(View.VISIBLE);
                    streetText.setText(R.string.select_street);
                    streetText.setTypeface(Typeface.DEFAULT_BOLD);
                    streetText.setTextColor(getResources().getColor(R.color.red));
                    streetIcon.setBackground(getResources().getDrawable(R.drawable.icon_lightblue_circle));
                    streetIndex = -1;
                }else {
                    adapter.setSelection(areaIndex,areaCode);
                }
                break;
        }
    }

    /**
     * Redraws the breadcrumb from the stored names, showing each tab whose name is non-empty;
     * loadItems calls it with isStroke false when a preset code matches. With isStroke true it
     * also applies the picked-text color and, when a district name exists, makes only the district
     * tab bold.
     */
    final void refreshSelection(boolean isStroke) {
        if (!TextUtil.isEmpty(provinceName)) {
            provinceIcon.setVisibility(View.VISIBLE);
            provinceText.setText(JsonUtil.substringString(provinceName));
            if (isStroke){
                provinceText.setTextColor(getResources().getColor(R.color.color_red_g));
            }
        }
        if (!TextUtil.isEmpty(cityName)) {
            provinceLine.setVisibility(View.VISIBLE);
            cityIcon.setVisibility(View.VISIBLE);
            cityText.setVisibility(View.VISIBLE);
            cityIcon.setBackground(getResources().getDrawable(R.drawable.icon_blackblue_circle));
            cityText.setText(JsonUtil.substringString(cityName));
            if (isStroke){
                cityText.setTextColor(getResources().getColor(R.color.color_red_g));
            }
        }

        if (!TextUtil.isEmpty(areaName)) {
            cityLine.setVisibility(View.VISIBLE);
            areaIcon.setVisibility(View.VISIBLE);
            areaText.setVisibility(View.VISIBLE);
            areaIcon.setBackground(getResources().getDrawable(R.drawable.icon_blackblue_circle));
            areaText.setText(JsonUtil.substringString(areaName));
            if (isStroke) {
                areaText.setTextColor(getResources().getColor(R.color.color_red_g));
                provinceText.setTypeface(Typeface.DEFAULT);
                cityText.setTypeface(Typeface.DEFAULT);
                areaText.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * item选中常规操作
     *
     * @param tab 选中项
     */
    private void selectTab(int tab) {
        // Reloads the list for a tapped tab and styles that tab bold and red. Tabs 1 and 2 look up
        // provinces and cities by provinceIndex and cityIndex, so those must be 0 or above; tab 3
        // runs only the recoloring at the end.
        if(tab == 0){
            levelTitleText.setText(R.string.select_province);
            provinceText.setTextColor(getResources().getColor(R.color.red));
            provinceText.setTypeface(Typeface.DEFAULT_BOLD);
            cityText.setTypeface(Typeface.DEFAULT);
            areaText.setTypeface(Typeface.DEFAULT);
            loadProvinces(true);
        }else if (1 == tab){
            levelTitleText.setText(R.string.select_city);
            cityText.setTextColor(getResources().getColor(R.color.red));
            provinceText.setTypeface(Typeface.DEFAULT);
            cityText.setTypeface(Typeface.DEFAULT_BOLD);
            areaText.setTypeface(Typeface.DEFAULT);
            loadCities(provinces.get(provinceIndex).getBrcode(), true);
        }else if (2 == tab){
            levelTitleText.setText(R.string.select_district);
            areaText.setTextColor(getResources().getColor(R.color.red));
            provinceText.setTypeface(Typeface.DEFAULT);
            cityText.setTypeface(Typeface.DEFAULT);
            areaText.setTypeface(Typeface.DEFAULT_BOLD);
            loadCounties(cities.get(cityIndex).getBrcode(), true);
        }
        // Puts the tab of the level still on screen back to the normal picked color when a
        // different tab was tapped; currentLevel itself changes only when the new list reaches
        // loadItems.
        if (1 == currentLevel && tab != 0) {
            provinceText.setTextColor(getResources().getColor(R.color.color_red_g));
        } else if (2 == currentLevel && tab != 1) {
            cityText.setTextColor(getResources().getColor(R.color.color_red_g));
        } else if (3 == currentLevel && tab != 2) {
            areaText.setTextColor(getResources().getColor(R.color.color_red_g));
        }
    }


    /**
     * Packs the chosen entries under the keys province, city and area, sets RESULT_OK and
     * finishes. Type 1 sends province and city; types 2 and 3 send both at level 2, add area at
     * level 3, and return with no result at level 1, as any other type does. Its one caller is the
     * type 3 district tap in onItemClick.
     */
    private void submitResult() {
        Intent resultIntent = null;
        // 1.type(type 1 省市,2 省市区,3 省市区街道)
        // 2.默认：选择省份列表
        // 3.加载市区街道
        switch (type) {
            case 1: // 省市
                resultIntent = new Intent();
                resultIntent.putExtra("province", provinces.get(provinceIndex));
                resultIntent.putExtra("city", cities.get(cityIndex));
                break;
            case 2: // 省市区
                if (2 == currentLevel) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("province", provinces.get(provinceIndex));
                    resultIntent.putExtra("city", cities.get(cityIndex));
                } else if (3 == currentLevel) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("province", provinces.get(provinceIndex));
                    resultIntent.putExtra("city", cities.get(cityIndex));
                    resultIntent.putExtra("area", areas.get(areaIndex));
                } else {
                    return;
                }
                break;
            case 3: // 省市区街道
                if (2 == currentLevel) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("province", provinces.get(provinceIndex));
                    resultIntent.putExtra("city", cities.get(cityIndex));
                } else if (3 == currentLevel) {
                    resultIntent = new Intent();
                    resultIntent.putExtra("province", provinces.get(provinceIndex));
                    resultIntent.putExtra("city", cities.get(cityIndex));
                    resultIntent.putExtra("area", areas.get(areaIndex));
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Reads preset codes from provinceJson under the keys provinceCode, cityCode and areasCode,
     * skipping null values, then decides which lists to request. JSON that fails to parse is
     * rethrown as a RuntimeException.
     */
    private void parseInitialSelection() {
        if (!TextUtil.isEmpty(provinceJson)){
            try {
                JSONObject jsonObject = new JSONObject(provinceJson);
                if (!jsonObject.isNull("provinceCode")){
                    provinceCode = jsonObject.getString("provinceCode");
                }
                if (!jsonObject.isNull("cityCode")){
                    cityCode = jsonObject.getString("cityCode");
                }
                if (!jsonObject.isNull("areasCode")){
                    areaCode = jsonObject.getString("areasCode");
                }
                // A preset province means a selection already exists, so the breadcrumb area and
                // close button show at once.
                if (!TextUtil.isEmpty(provinceCode)){
                    closeText.setVisibility(View.VISIBLE);
                    selectedLayout.setVisibility(View.VISIBLE);
                    bottomDivider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Example: {"provinceCode":"P","cityCode":"C","areasCode":"A"} takes this branch, so
        // districts under C are requested with isConnect true, then cities under P and, after the
        // chain, provinces, both with false. With only P and C, cities load with true, then
        // provinces with false. Any other case loads provinces with true and returns.
        if (!TextUtil.isEmpty(cityCode) && !TextUtil.isEmpty(areaCode)) {
            levelTitleText.setText(R.string.select_district);
            streetText.setTextColor(getResources().getColor(R.color.red));
            loadCounties(cityCode, true);
            loadCities(provinceCode, false);
        }else if (!TextUtil.isEmpty(provinceCode) && !TextUtil.isEmpty(cityCode)){
            levelTitleText.setText(R.string.select_city);
            cityText.setTextColor(getResources().getColor(R.color.red));
            loadCities(provinceCode, true);
        }else {
            loadProvinces(true);
            return;
        }
        loadProvinces(false);
    }

    /**
     * Anchors the window to the bottom at the full display height and match-parent width, with
     * translucent status and navigation bars.
     */
    private void setupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getAttributes().height = dm.heightPixels;
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        // The attributes object was edited in place, so it is handed back through setAttributes
        // for the window to apply it.
        getWindow().setAttributes(getWindow().getAttributes());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }
}
