/*
 * Static helpers that send the app's HTTP calls through ResultCallbacks, plus one view helper for
 * a step bar. Each network method gets a client and sometimes sets its loading flag. It then calls
 * request with the stored access token, a content type and AesSecurity.getChipData of the URL and
 * a serialized body, and chains the send call that takes the callback. That serialized body is
 * either Gson JSON of a map or list, or BaseRequest.toString(). The later methods only forward to
 * earlier ones, with the same arguments or with fixed ones.
 */
package com.garnorex.car.http;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.example.permissionmodule.PermissionUtils;
import com.google.gson.Gson;
import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.callback.FileSaveCallback;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.AesSecurity;
import com.garnorex.car.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class RequestHelper {

  public static <T> void uploadFileWithPermission(Activity activity, Context context, String url, String durl,
      String beplateNo, String orign, boolean willDeleteBefore, FileSaveCallback callback) {
    boolean b = PermissionUtils.lacksPermissions(
        activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    // When b is true the method shows the dialog and returns early, so no download starts and
    // callback is not called.
    if (b) {
      // Both read and write storage were checked above, but this dialog asks only for write. Its
      // cancel listener is an EmptyCancelCallback, so cancelling does nothing further.
      PermissionUtils.showPermissionDialog(activity, "提示", "保存图片的目录不存在，请开启存储权限\n为下载所选资料，需要访问您的手机存储，拒绝将无法使用该功能",
          new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new EmptyCancelCallback());
      return;
    }

    // The map mirrors the download fields: beplateNo as fileName, willDeleteBefore as isDel and
    // orign as aid. A capacity of 16 matches HashMap's default.
    Map<String, Object> params = new HashMap<>(16);
    params.put("fileName", beplateNo);
    params.put("isDel", willDeleteBefore);
    params.put("aid", orign);
    // The JSON built here is used only to make the AES header data; downloadFile gets the
    // raw fields itself.
    String requestbody = new Gson().toJson(params);
    // Unlike the other helpers, this one uses newInstance rather than getInstance and never sets
    // the loading flag.
    ResultCallbacks.newInstance(context)
        .request(AppPrefs.getAccessToken(), "multipart/form-data", AesSecurity.getChipData(url, requestbody))
        .downloadFile(url, durl, beplateNo, orign, willDeleteBefore, callback);
  }

  public static <T> void postJson(Context context, String url, BaseRequest baseRequest,
      ResultCallbacks.ResponseCallback<T> callback) {
    // There is no setShowLoading call here, so the loading flag is whatever the client from
    // getInstance already holds. The header data comes from baseRequest.toString(), so that
    // method's output shapes it.
    ResultCallbacks.getInstance(context)
        .request(AppPrefs.getAccessToken(), "application/json;charset=UTF-8",
            AesSecurity.getChipData(url, baseRequest.toString()))
        .postJson(url, baseRequest, callback);
  }

  /**
   * 带loading传入
   */
  public static <T> void postJsonWithLoading(Context context, String url, BaseRequest baseRequest, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    ResultCallbacks client = ResultCallbacks.getInstance(context);
    // The flag is set on the client before the chained request and postJson calls run.
    client.setShowLoading(isLoading);
    client.request(AppPrefs.getAccessToken(), "application/json;charset=UTF-8",
            AesSecurity.getChipData(url, baseRequest.toString()))
        .postJson(url, baseRequest, callback);
  }

  /**
   * 上传文件
   */
  public static <T> void uploadFile(Context context, String url, File logofile, Map params,
      ResultCallbacks.ResponseCallback<T> callback) {

    // A null file stops here with a long toast, and the callback is not called. params is not
    // checked and goes to Gson as given.
    if (logofile == null) {
      ToastUtils.showLong("文件不能大于20MB以上,请重新选择");
      return;
    }

    ResultCallbacks.getInstance(context)
        .request(AppPrefs.getAccessToken(), "multipart/form-data",
            AesSecurity.getChipData(url, new Gson().toJson(params)))
        .uploadFile(url, logofile, params, callback);
  }

  public static <T> void postChannelOrderNo(Context context, String url, String channelOrderNo, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    // The one-entry map exists only to produce JSON for the header data; getChannelOrder receives
    // channelOrderNo directly.
    Map<String, Object> params = new HashMap<>(16);
    params.put("channelOrderNo", channelOrderNo);
    ResultCallbacks client = ResultCallbacks.getInstance(context);
    client.setShowLoading(isLoading);
    String requestbody = new Gson().toJson(params);
    client.request(AppPrefs.getAccessToken(), "application/json;charset=UTF-8",
            AesSecurity.getChipData(url, requestbody))
        .getChannelOrder(url, channelOrderNo, callback);
  }

  /**
   * 带loading传入，list接口 传list处理
   */
  public static <T> void postList(Context context, String url, List baseRequest,
      boolean isLoading, ResultCallbacks.ResponseCallback<T> callback) {
    ResultCallbacks client = ResultCallbacks.getInstance(context);
    client.setShowLoading(isLoading);
    // The whole list is serialized with Gson for the header data, so a list of two requests gives
    // a JSON array of two objects.
    client.request(AppPrefs.getAccessToken(), "application/json;charset=UTF-8",
            AesSecurity.getChipData(url, new Gson().toJson(baseRequest)))
        .postList(url, baseRequest, callback);
  }

  /**
   * 带loading传入,默认不显示loading,map传入
   */
  public static <T> void postMap(Context context, String url, Map params,
      ResultCallbacks.ResponseCallback<T> callback) {
    // Loading is forced off here; the five-argument postMap overload lets the caller choose.
    postFormData(context, url, params, false, callback);
  }

  /**
   * 显示loading,map传入，request传入
   */
  public static <T> void postMapWithRequest(Context context, String url, Map params,
      BaseRequest baseRequest, ResultCallbacks.ResponseCallback<T> callback) {
    ResultCallbacks client = ResultCallbacks.getInstance(context);
    // Loading is always shown. The content type is JSON, yet the header data comes only from
    // params, not baseRequest; both are passed to postFormWithJson.
    client.setShowLoading(true);
    client.request(AppPrefs.getAccessToken(), "application/json;charset=UTF-8",
            AesSecurity.getChipData(url, new Gson().toJson(params)))
        .postFormWithJson(url, params, baseRequest, callback);
  }

  /**
   * 表单提交,带loading传入,map传入
   */
  public static <T> void postFormData(Context context, String url, Map params, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    ResultCallbacks client = ResultCallbacks.getInstance(context);
    client.setShowLoading(isLoading);
    // Multipart content type, with header data taken from the Gson JSON of the whole params map.
    client.request(AppPrefs.getAccessToken(), "multipart/form-data",
            AesSecurity.getChipData(url, new Gson().toJson(params)))
        .postForm(url, params, callback);
  }

  /**
   * 更新步骤条
   *
   * @param activity   activity
   * @param textViews  标题text数组
   * @param imageViews 图标控件数组
   * @param lines      line控件数组
   * @param currentId  步骤
   */
  public static void updateStepIndicator(Context activity, TextView[] textViews, TextView[] imageViews, View[] lines,
      int currentId) {
    // Step i counts as done when currentId >= i, so at most five steps are supported. More than
    // five text views, or fewer image views than text views, would overrun an array.
    boolean[] completedStep = new boolean[5];
    completedStep[0] = currentId >= 0;
    completedStep[1] = currentId >= 1;
    completedStep[2] = currentId >= 2;
    completedStep[3] = currentId >= 3;
    completedStep[4] = currentId >= 4;
    // Each step is first reset to black normal text and an orange or gray circle. Done circles
    // show no number; the others show i + 1.
    for (int i = 0; i < textViews.length; i++) {
      textViews[i].setTextColor(activity.getResources().getColor(R.color.c_FF000000));
      imageViews[i].setBackground(
          completedStep[i] ? activity.getResources().getDrawable(R.drawable.circle_orange_bg)
              : activity.getResources().getDrawable(R.drawable.circle_gray_bg));
      imageViews[i].setText(completedStep[i] ? "" : String.valueOf(i + 1));
      textViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      // Worked example with currentId = 2: steps 0 and 1 keep orange circles and black text. Step
      // 2 turns bold with the orange_right circle. Steps 3 and 4 get gray text, gray circles and
      // the labels 4 and 5.
      if (i == currentId) {
        textViews[i].setTextColor(activity.getResources().getColor(R.color.c_FF000000));
        textViews[i].setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        (completedStep[i] ? imageViews[i] : imageViews[i]).setBackground(
            activity.getResources().getDrawable(R.drawable.circle_orange_right_bg));
      } else if (i > currentId) {
        // A later step is never done, since currentId >= i is false when i > currentId, so the
        // gray circle is always chosen.
        textViews[i].setTextColor(activity.getResources().getColor(R.color.i_FFC9C9C9));
        (completedStep[i] ? imageViews[i] : imageViews[i]).setBackground(
            completedStep[i] ? activity.getResources().getDrawable(R.drawable.circle_orange_bg)
                : activity.getResources().getDrawable(R.drawable.circle_gray_bg));
      }
    }
    for (int i = 0; i < lines.length; i++) {
      lines[i].setBackground(i < currentId * 3 ? activity.getResources().getDrawable(R.drawable.h_line_orange_bg)
          : activity.getResources().getDrawable(R.drawable.h_line_gray_bg));
    }
  }

  public static <T> void postLargeCode(Context context, String url, String largeCode, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    // As in postChannelOrderNo, the map only feeds the header data; the client's postLargeCode
    // gets the raw value.
    Map<String, Object> params = new HashMap<>(16);
    params.put("largeCode", largeCode);
    ResultCallbacks client = ResultCallbacks.getInstance(context);
    client.setShowLoading(isLoading);
    String requestbody = new Gson().toJson(params);
    client.request(AppPrefs.getAccessToken(), "application/json;charset=UTF-8",
            AesSecurity.getChipData(url, requestbody))
        .postLargeCode(url, largeCode, callback);
  }

  /**
   * Same as uploadFileWithPermission.
   */
  public static void downloadFile(Activity activity, Context context, String url, String durl,
      String beplateNo, String orign, boolean willDeleteBefore, FileSaveCallback callback) {
    // The storage check and early return of uploadFileWithPermission apply here too, so callback
    // may never be called.
    uploadFileWithPermission(activity, context, url, durl, beplateNo, orign, willDeleteBefore, callback);
  }

  /**
   * Same as postJsonWithLoading.
   */
  public static <T> void post(Context context, String url, BaseRequest baseRequest, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    postJsonWithLoading(context, url, baseRequest, isLoading, callback);
  }

  /**
   * Same as postJsonWithLoading.
   */
  public static <T> void postRequest(Context context, String url, BaseRequest baseRequest, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    postJsonWithLoading(context, url, baseRequest, isLoading, callback);
  }

  /**
   * Same as postJson (asks the server to pack files into a zip).
   */
  public static <T> void requestZip(Context context, String url, BaseRequest baseRequest,
      ResultCallbacks.ResponseCallback<T> callback) {
    // No loading flag is set, matching postJson.
    postJson(context, url, baseRequest, callback);
  }

  /**
   * Same as postFormData.
   */
  public static <T> void postParams(Context context, String url, Map params, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    postFormData(context, url, params, isLoading, callback);
  }

  /**
   * Same as postFormData.
   */
  public static <T> void postMap(Context context, String url, Map params, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    // This overload takes the loading flag from the caller, where the four-argument postMap forces
    // it off.
    postFormData(context, url, params, isLoading, callback);
  }

  /**
   * Same as postLargeCode: the value is sent as largeCode.
   */
  public static <T> void postPath(Context context, String url, String largeCode, boolean isLoading,
      ResultCallbacks.ResponseCallback<T> callback) {
    // The string goes both into the header-data JSON under largeCode and, as is, to the client's
    // postLargeCode.
    postLargeCode(context, url, largeCode, isLoading, callback);
  }
}
