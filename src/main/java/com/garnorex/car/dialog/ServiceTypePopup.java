/*
 * A full-screen popup offering three service choices and a close control; a tap is forwarded to an
 * ActionListener and the popup is then dismissed. The ll_service_select section is shown only for
 * a code that is non-empty and not a key of codeMap. Each constructor builds the view, configures
 * the window and then fills codeMap. initWindow first runs with code still null, so
 * isCodeUnsupported returns false without reading the map. updateCode or setCategory stores a code
 * and reruns initWindow, which recomputes visibility against the filled map and re-registers the
 * listeners, dismiss handler and watermark.
 */
package com.garnorex.car.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.wedgit.WatermarkHelper;

import java.util.HashMap;

public class ServiceTypePopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    private TextView closeButton;
    private TextView secondButton;
    private TextView firstButton;
    private TextView thirdButton;
    private ActionListener listener;
    private LinearLayout serviceLayout;

    private String code;
    /**
     * Only the keys are consulted, through isCodeUnsupported, so the values shared by several keys
     * do not affect visibility.
     */
    private HashMap<String, String> codeMap = new HashMap<String, String>(16);
    private boolean compactMode = false;

    public ServiceTypePopup(Context context) {
        super(context);
        activity = (Activity) context;
        compactMode = false;
        initView(context);
        initWindow();
        initCodeMap();
    }

    public ServiceTypePopup(Context context, boolean compact) {
        super(context);
        activity = (Activity) context;
        compactMode = compact;
        initView(context);
        initWindow();
        initCodeMap();
    }

    private void initCodeMap() {
        codeMap.put("82", "FJDL101100");
        codeMap.put("83", "FJDL101100");
        codeMap.put("165", "FJDL101100");
        codeMap.put("166", "FJDL101100");
        codeMap.put("10", "FJDL101100");
        codeMap.put("67", "FJDL101100");
        codeMap.put("5", "FJDL101100");
        codeMap.put("135", "FJDL101100");
        codeMap.put("39", "FJDL104100");
        codeMap.put("33", "FJDL104100");
        codeMap.put("1", "FJDL100028");
        codeMap.put("16", "FJDL100028");
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_service_type, null);
        secondButton = contentView.findViewById(R.id.tv_only_mileage);
        firstButton = contentView.findViewById(R.id.tv_only_oil);
        closeButton = contentView.findViewById(R.id.tv_close);
        serviceLayout = contentView.findViewById(R.id.ll_service_select);
        thirdButton = contentView.findViewById(R.id.tv_normal_service);
    }

    /**
     * 添加水印
     */
    private void applyWatermark() {
        WatermarkHelper.getInstance().blur(getWatermarkHost(), activity);
    }

    private ViewGroup getWatermarkHost() {
        //获取融合背景的View
        return (ViewGroup) contentView.findViewById(R.id.blur_layout);
    }

    // 代码不为空且不在映射表中时返回true
    private boolean isCodeUnsupported() {
        // For example, a null or empty code gives false and hides the section. "82" is a key, so
        // it also gives false. "7" is not a key, so it gives true and the section is shown.
        if (TextUtil.isEmpty(code)) return false;
        return !codeMap.containsKey(code);
    }

    private void initWindow() {
        //设置PopupWindow显示的内容
        setContentView(contentView);
        // The popup is neither focusable nor dismissed by outside touches, so one of the choices
        // or the close control closes it.
        setFocusable(false);
        setOutsideTouchable(false);
        //设置PopUpWindow的显示和消失动画
        setAnimationStyle(R.style.PopupAnimation1);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopUpWindow的背景为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = activity.getWindow();
        // These params are captured on each initWindow call, and each rerun installs a new dismiss
        // listener that replaces the previous one.
        final WindowManager.LayoutParams params = window.getAttributes();
        serviceLayout.setVisibility(isCodeUnsupported() ? View.VISIBLE: View.GONE);
        //添加点击事件
        secondButton.setOnClickListener(this);
        firstButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        //PopUpWindow消失的时候让背景变亮
        setOnDismissListener(() -> {
            params.alpha = 1f;
            window.setAttributes(params);
        });
        //添加水印
        applyWatermark();
    }

    /**
     * Sets the code and runs the whole window setup again, which updates visibility, listeners and
     * the watermark.
     */
    public void updateCode(String flsbz) {
        code = flsbz;
        initWindow();
    }

    /**
     * Same as updateCode.
     */
    public void setCategory(String code) {
        updateCode(code);
    }

    @Override
    public void onClick(View v) {
        // tv_only_oil maps to onFirstAction, tv_only_mileage to onSecondAction and
        // tv_normal_service to onThirdAction, while the close control only dismisses. The listener
        // must be set before one of the three is tapped.
        int id = v.getId();
        if (id == R.id.tv_only_oil) {
            listener.onFirstAction();
        } else if (id == R.id.tv_only_mileage) {
            listener.onSecondAction();
        } else if (id == R.id.tv_normal_service) {
            listener.onThirdAction();
        }
        dismiss();
    }

    public void setClickListener(ActionListener listener) {
        this.listener = listener;
    }
    public interface ActionListener {
        void onFirstAction();
        void onSecondAction();
        void onThirdAction();
    }
}
