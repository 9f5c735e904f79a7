/*
 * A full-width popup with three action entries and a close control, all handled by one onClick
 * that forwards the tapped entry to an ActionListener and then dismisses. The constructor inflates
 * the layout before configuring the window, because initWindow attaches the click handlers and the
 * watermark to views found in that layout. When the popup is dismissed, the host activity's window
 * alpha is written back as 1.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.wedgit.WatermarkHelper;

public class ActionMenuPopup extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    private ImageView closeButton;
    private TextView secondButton;
    private TextView firstButton;
    private TextView thirdButton;
    private ActionListener listener;

    public ActionMenuPopup(Context context) {
        super(context);
        // The cast requires the popup to be built with an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
        initView(context);
        initWindow();
    }

    /**
     * 添加水印
     */
    private void applyWatermark() {
        // The watermark is drawn into the blur_layout of this popup's own content view, not the
        // activity's.
        WatermarkHelper.getInstance().blur(getWatermarkHost(), activity);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_action_menu, null);
        closeButton = contentView.findViewById(R.id.tv_close);
        secondButton = contentView.findViewById(R.id.tv_challenge);
        firstButton = contentView.findViewById(R.id.tv_score);
        thirdButton = contentView.findViewById(R.id.tv_custom);
    }

    private ViewGroup getWatermarkHost() {
        //获取融合背景的View
        return (ViewGroup) contentView.findViewById(R.id.blur_layout);
    }

    private void initWindow() {
        //设置PopupWindow显示的内容
        setContentView(contentView);
        //点击外面的控件也可以使得PopUpWindow dimiss
        setFocusable(true);
        //点击PopupWindow外部可取消PopupWindow
        setOutsideTouchable(true);
        //设置PopUpWindow的显示和消失动画
        setAnimationStyle(R.style.PopupAnimation1);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopUpWindow的背景为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = activity.getWindow();
        // These params are read once and captured by the dismiss lambda, so the same object is
        // written back with alpha 1 on every dismissal.
        final WindowManager.LayoutParams params = window.getAttributes();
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



    @Override
    public void onClick(View v) {
        // setClickListener must have been called before one of the three entries is tapped. The
        // close control has no branch of its own, so a tap on it goes straight to dismiss(), like
        // the others after their callback.
        int id = v.getId();
        // tv_score maps to onFirstAction, tv_challenge to onSecondAction and tv_custom to
        // onThirdAction.
        if (id == R.id.tv_score) {
            listener.onFirstAction();
        } else if (id == R.id.tv_challenge) {
            listener.onSecondAction();
        } else if (id == R.id.tv_custom) {
            listener.onThirdAction();
        }
        dismiss();
    }

    public void setClickListener(ActionListener listener) {
        this.listener = listener;
    }
    /**
     * There is one callback per entry, and the popup dismisses itself after each, so
     * implementations need not.
     */
    public interface ActionListener {
        void onFirstAction();
        void onSecondAction();
        void onThirdAction();
    }
}
