/*
 * Translates between data-dictionary codes and display labels, and turns JSON strings into typed
 * lists and maps with Gson. Each lookup method reads the whole dictionary JSON from
 * AppPrefs.getDataKey(). It parses that JSON through json2Map into a map from dictionary key to
 * entries, then scans that key's list for the first entry whose value or label matches. The count
 * helpers work the same way on the upload maps stored in AppPrefs, counting the FileBean entries
 * under one key. Every parse builds a new Gson instance, and the parsing helpers return null for
 * blank input.
 */
package com.garnorex.car.utils;

import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.entity.FileBean;
import com.garnorex.car.entity.FinancingPeriodBean;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.utils.string.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataDictionaryUtils {

    public DataDictionaryUtils() {
    }

    /**
     * 数据字典 把key转成值
     */
    public static String dictionName(String key, String dictValue) {
        // Returns the label of the first entry under key whose value equals dictValue. Blank
        // arguments or no match give an empty string. Matching is exact and case-sensitive.
        String nameValue = "";
        if (StringUtil.isTrimBlank(key) || StringUtil.isTrimBlank(dictValue)) {
            return nameValue;
        }

        // The dictionary JSON is reread and reparsed on every call, so saved changes are seen at
        // once but each lookup costs a full parse.
        String jsonStr = AppPrefs.getDataKey();
        Map<String, List<Dictionary>> dicValue = json2Map(jsonStr);
        List<Dictionary> testList = dicValue.get(key);
        for (Dictionary dic : testList) {
            if (dictValue.equals(dic.getDictValue())) {
                nameValue = dic.getDictLabel();
                break;
            }
        }
        return nameValue;
    }

    /**
     * 数据字典值转成 TextView
     */
    public static String dictionName(String key, String dictValue, TextView view) {
        // Differs from the two-argument form only for blank input, where it returns the view's
        // current text through StringUtil.emptyString. The view is only read, never written.
        String nameValue = "";
        if (StringUtil.isTrimBlank(key) || StringUtil.isTrimBlank(dictValue)) {
            return StringUtil.emptyString(view.getText().toString());
        }

        String jsonStr = AppPrefs.getDataKey();
        Map<String, List<Dictionary>> dicValue = json2Map(jsonStr);
        List<Dictionary> testList = dicValue.get(key);
        for (Dictionary dic : testList) {
            if (dictValue.equals(dic.getDictValue())) {
                nameValue = dic.getDictLabel();
                break;
            }
        }
        return nameValue;
    }

    /**
     * 数据字典 把key转成值
     */
    public static String dictionNameSplit(String key, String dictValue) {
        String nameValue = "";
        if (StringUtil.isTrimBlank(key) || StringUtil.isTrimBlank(dictValue)) {
            return nameValue;
        }

        String jsonStr = AppPrefs.getDataKey();
        Map<String, List<Dictionary>> dicValue = json2Map(jsonStr);
        List<Dictionary> testList = dicValue.get(key);
        for (Dictionary dic : testList) {
            if (dictValue.equals(dic.getDictValue())) {
                nameValue = dic.getDictLabel();
                break;
            }
        }
        // Keeps the second hyphen-separated piece: "A-B" gives "B" and "A-B-C" also gives "B". A
        // label with no hyphen, or the empty string when nothing matched, is returned whole.
        String[] nameArray = nameValue.split("-");
        if (nameArray != null && nameArray.length > 1) {
            nameValue = nameArray[1];
        }
        return nameValue;
    }

    /**
     * 数据字典 值转成 key
     */
    public static String dictionValue(String dictLabel, String value) {
        // This is the reverse lookup: the first argument is the label to find, the second is the
        // dictionary key, and the result is the entry's value. Blank input gives null, but an
        // unmatched label gives an empty string, so callers must handle both.
        String nameKey = "";
        if (StringUtil.isTrimBlank(dictLabel) || StringUtil.isTrimBlank(value)) {
            return null;
        }

        String jsonStr = AppPrefs.getDataKey();
        Map<String, List<Dictionary>> dicValue = json2Map(jsonStr);
        List<Dictionary> testList = dicValue.get(value);
        for (Dictionary dic : testList) {// 遍历字典 寻找对应的值
            if (dictLabel.equals(dic.getDictLabel())) {
                nameKey = dic.getDictValue();
                break;
            }
        }
        return nameKey;
    }

    public static List<Dictionary> json2List(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // Dictionary objects rather than plain maps.
        Type listType = new TypeToken<List<Dictionary>>() {
        }.getType();
        List<Dictionary> dicValue = gson.fromJson(jsonStr, listType);
        return dicValue;
    }

    public static Map<String, List<Dictionary>> json2Map(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<Map<String, List<Dictionary>>>() {
        }.getType();
        // Expects a JSON object whose keys are dictionary names and whose values are arrays of
        // entries.
        Map<String, List<Dictionary>> dicValue = gson.fromJson(jsonStr, listType);
        return dicValue;
    }

    public static Map<String, List<FileBean>> json2MapFileBean(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<Map<String, List<FileBean>>>() {
        }.getType();
        Map<String, List<FileBean>> dicValue = gson.fromJson(jsonStr, listType);
        return dicValue;
    }

    /**
     * 母文件上传图片长度
     */
    public static int json2MapFileBeanSize(String jsonStr) {
        // Here jsonStr is the map key, not JSON; the JSON comes from AppPrefs.getUploadDataMap().
        // The result is 0 when the key is blank, the stored map is blank or the key is absent.
        if (StringUtil.isTrimBlank(jsonStr)) {
            return 0;
        }
        String wjUploadData = AppPrefs.getUploadDataMap();
        Map<String, List<FileBean>> mapFile = json2MapFileBean(wjUploadData);
        if (mapFile != null && mapFile.get(jsonStr) != null) {
            return mapFile.get(jsonStr).size();
        }
        return 0;
    }

    /**
     * 客户照片 上传图片照片长度
     */
    public static int json2MapFileBeanSize2(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return 0;
        }
        // Same count, read from AppPrefs.getUploadDataMap2().
        String wjUploadData = AppPrefs.getUploadDataMap2();
        Map<String, List<FileBean>> mapFile = json2MapFileBean(wjUploadData);
        if (mapFile != null && mapFile.get(jsonStr) != null) {
            return mapFile.get(jsonStr).size();
        }
        return 0;
    }

    /**
     * 文件包母文件 客户照片
     */
    public static int json2MapFileBeanSize3(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return 0;
        }
        // Same count, read from AppPrefs.getUploadDataMap3().
        String wjUploadData = AppPrefs.getUploadDataMap3();
        Map<String, List<FileBean>> mapFile = json2MapFileBean(wjUploadData);
        if (mapFile != null && mapFile.get(jsonStr) != null) {
            return mapFile.get(jsonStr).size();
        }
        return 0;
    }

    public static String json2MapFileBeanXg(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return "";
        }
        // jsonStr is a key into the upload map; the result is getIfXinge() of the first FileBean
        // under it, or "" when the key is blank or missing.
        String wjUploadData = AppPrefs.getUploadDataMap();
        Map<String, List<FileBean>> mapFile = json2MapFileBean(wjUploadData);
        if (mapFile != null && mapFile.get(jsonStr) != null) {
            return mapFile.get(jsonStr).get(0).getIfXinge();
        }
        return "";
    }

    public static List<SignEmpowerFile> json2MapSignEmpowerFile(String job, String jsonStr) {
        // job is checked before parsing, so a blank job skips the Gson work. Blank JSON or an
        // absent job also gives null.
        if (StringUtil.isTrimBlank(job)) {
            return null;
        }
        Map<String, List<SignEmpowerFile>> mapFile = json2MapSignEmpowerFile(jsonStr);
        if (mapFile != null && mapFile.get(job) != null) {
            return mapFile.get(job);
        }
        return null;
    }

    public static Map<String, List<SignEmpowerFile>> json2MapSignEmpowerFile(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<Map<String, List<SignEmpowerFile>>>() {
        }.getType();
        Map<String, List<SignEmpowerFile>> dicValue = gson.fromJson(jsonStr, listType);
        return dicValue;
    }

    public static List<SignFile> json2SignEmpowerFile(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        // Parses a JSON array, not an object, into SignFile objects.
        Gson gson = new Gson();
        Type listType = new TypeToken<List<SignFile>>() {
        }.getType();
        List<SignFile> dicValue = gson.fromJson(jsonStr, listType);
        return dicValue;
    }

    public static Map<String, List<SignEmpowerFile>> json2SqFile(String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        // Produces the same map type with the same parsing as the one-argument
        // json2MapSignEmpowerFile.
        Type listType = new TypeToken<Map<String, List<SignEmpowerFile>>>() {
        }.getType();
        Map<String, List<SignEmpowerFile>> dicValue = gson.fromJson(jsonStr, listType);
        return dicValue;
    }

    private static Map<String, FinancingPeriodBean> jsonFinancingPeriodBean(
            String jsonStr) {
        if (StringUtil.isTrimBlank(jsonStr)) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<Map<String, FinancingPeriodBean>>() {
        }.getType();
        Map<String, FinancingPeriodBean> dicValue = gson.fromJson(jsonStr,
                listType);
        return dicValue;
    }

    public static List<FinancingPeriodBean> toFinancingPeriodBean(String jsonStr) {
        // Precondition: jsonStr must be non-blank JSON, because the parsed map is dereferenced
        // directly. Keys are dropped and only the values are kept.
        List<FinancingPeriodBean> dbList = new ArrayList<FinancingPeriodBean>();
        Map<String, FinancingPeriodBean> mapList = jsonFinancingPeriodBean(jsonStr);
        Set<String> key = mapList.keySet();
        for (Iterator it = key.iterator(); it.hasNext(); ) {
            String s = (String) it.next();
            dbList.add(mapList.get(s));
        }
        Collections.sort(dbList, new Comparator<FinancingPeriodBean>() {
            @Override
            public int compare(FinancingPeriodBean arg0,
                               FinancingPeriodBean arg1) {
                // Periods are converted with Double.valueOf and the floored difference is the
                // result. For example, periods 12 and 24 give -12, so the list is sorted by period
                // ascending.
                return (int) Math.floor(Double.valueOf(arg0.getPeriod())
                        - Double.valueOf(arg1.getPeriod()));
            }
        });
        return dbList;
    }

    /**
     * 返回列表中值或名称与 jsonStr（可逗号分隔）匹配的字典项；jsonStr 为空时返回原列表
     */
    public static List<Dictionary> toRemoveList(List<Dictionary> hashSet, String jsonStr) {
        if (jsonStr == null || TextUtil.isEmpty(jsonStr)) {
            // A null or empty filter returns the same list object, not a copy.
            return hashSet;
        }
        List<Dictionary> newDic = new ArrayList<>();
        // Each token adds only its first match, and the result follows token order rather than
        // list order. So "b,a,b" gives b, a, b. Tokens are not trimmed, so "a, b" looks for " b".
        if (jsonStr.contains(",")) {
            String[] strs = jsonStr.split(",");
            for (String s : strs) {
                for (int i = 0; i < hashSet.size(); i++) {
                    Dictionary cc = hashSet.get(i);
                    if (s.equals(cc.getDictValue()) || s.equals(cc.getDictLabel())) {
                        newDic.add(cc);
                        break;
                    }
                }
            }
        } else {
            // Without a comma the whole string is a single token, so at most one entry is
            // returned.
            for (int i = 0; i < hashSet.size(); i++) {
                Dictionary cc = hashSet.get(i);
                if (jsonStr.equals(cc.getDictValue()) || jsonStr.equals(cc.getDictLabel())) {
                    newDic.add(cc);
                    break;
                }
            }
        }
        return newDic;
    }
}
