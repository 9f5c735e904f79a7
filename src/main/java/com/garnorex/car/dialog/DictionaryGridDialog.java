/*
 * Shows Dictionary entries in a seven-column grid at the bottom of the screen, with one entry
 * highlighted and a confirm button. The starting highlight is the entry whose label equals the
 * label passed to the constructor. Taps go through GridItemClickListener, which records the entry
 * in selected and moves the adapter highlight. ConfirmClickListener2 reports selected, or the
 * first entry when nothing was tapped, to the DictionaryCallback and closes the dialog.
 */
package com.garnorex.car.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.TabbedAdapter;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.wedgit.WatermarkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出使用的字典网格表
 */
public class DictionaryGridDialog extends Dialog {
    /**
     * The context this dialog was constructed with.
     */
    private Context appContext;
    /**
     * This is package-visible, together with selected, listener and tabAdapter, because the two
     * click listener classes read and write them.
     */
    List<Dictionary> items;

    private TextView confirmView;
    private RecyclerView gridView;

    private String initialLabel;
    private int selectedIndex = 0;
    private View contentView;
    /**
     * This stays null until a grid tap; it is not set from the initial label match.
     */
    Dictionary selected;

    DictionaryCallback listener;
    TabbedAdapter tabAdapter;

    public DictionaryGridDialog(Context context, String selectedLabel, List<Dictionary> dataSource, DictionaryCallback callback) {
        super(context);
        appContext = context;
        initialLabel = selectedLabel;
        items = new ArrayList<>();
        items = dataSource;
        listener = callback;
    }

    /**
     * 添加水印
     */
    private void applyWatermark() {
        WatermarkHelper.getInstance().blur(getWatermarkHost(), getContext());
    }

    private ViewGroup getWatermarkHost() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.blur_layout);
    }

    private void initView() {
        contentView = LayoutInflater.from(appContext).inflate(R.layout.content_grid_view, null);
        setContentView(contentView);
        confirmView = contentView.findViewById(R.id.btn_confirm);
        gridView = contentView.findViewById(R.id.recyclerView);

        // If several labels match, the last one wins, and with no match selectedIndex stays 0. For
        // example, labels A, B, C with initialLabel "B" give 1. initialLabel must be non-null
        // because equals is called on it.
        for (int i = 0; i < items.size(); i++) {
            if (initialLabel.equals(items.get(i).getDictLabel())) {
                selectedIndex = i;
            }
        }
        tabAdapter = new TabbedAdapter(appContext, selectedIndex, items);
        // With seven columns, ten entries fill one full row and three cells of a second row.
        gridView.setLayoutManager(new GridLayoutManager(appContext, 7));
        gridView.setAdapter(tabAdapter);
        // 点击条目后更新
        tabAdapter.setListener(new GridItemClickListener(this));
        // 点击确认
        confirmView.setOnClickListener(new ConfirmClickListener2(this));

        // Runs after setContentView in onCreate, so the window and its decor exist before gravity,
        // size and watermark are applied.
        setCanceledOnTouchOutside(true);
        getWindow().setBackgroundDrawableResource(R.drawable.biz_action_dialog_bg);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        window.setAttributes(params);

        // The watermark view is found in the window decor, so this must run after setContentView.
        applyWatermark();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
