/*
 * A full-screen, non-focusable popup that lists ActionPickPopupBean items in a vertical
 * RecyclerView, with row taps handled by ActionPickItemListener. The constructor only stores the
 * activity and the data. The content view, list and window settings are built by updateItems, so
 * updateItems must be called before the popup is shown. Each call inflates a new layout and
 * replaces the content view.
 */
package com.garnorex.car.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.ActionPickPopupAdapter;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.wedgit.WatermarkHelper;

import java.util.List;

public class ActionPickPopup extends PopupWindow {
    /**
     * activity, listener and items are package-visible because ActionPickItemListener reads them
     * when a row is tapped.
     */
    Activity activity;
    private ActionPickPopupAdapter adapter;
    private View contentView;
    private RecyclerView listView;
    OnItemPickedListener listener;
    List<ActionPickPopupBean> items ;

    public ActionPickPopup(Context context, List<ActionPickPopupBean> data) {
        super(context);
        activity = (Activity) context;
        items = data;
    }

    /**
     * 添加水印
     */
    private void applyWatermark() {
        WatermarkHelper.getInstance().blur(getWatermarkHost(), activity);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_action_pick, null);
        listView = contentView.findViewById(R.id.rl_web);
        adapter = new ActionPickPopupAdapter(context, items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        // The listener resolves the tapped position against items, which is the same list the
        // adapter was built from in this updateItems call.
        adapter.setListener(new ActionPickItemListener(this));
    }

    private ViewGroup getWatermarkHost() {
        //获取融合背景的View
        return (ViewGroup) contentView.findViewById(R.id.blur_layout);
    }

    private void initWindow() {
        //设置PopupWindow显示的内容
        setContentView(contentView);
        // The popup is neither focusable nor closed by outside touches, so it closes through a
        // picked row or an explicit dismiss.
        setFocusable(false);
        setOutsideTouchable(false);
        //设置PopUpWindow的显示和消失动画
        setAnimationStyle(R.style.PopupAnimation1);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopUpWindow的背景为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //添加水印
        applyWatermark();
    }

    /**
     * Order matters here: items is set first because initView builds the adapter from it, and
     * initView runs before initWindow because initWindow sets contentView as the content.
     */
    public void updateItems(List<ActionPickPopupBean> data) {
        items = data;
        initView(activity);
        initWindow();
    }

    public void setClickListener(OnItemPickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemPickedListener {
        void onItemPicked(ActionPickPopupBean item);
    }
}
