/*
 * Shows a picker anchored to the bottom of the screen over a list of Dictionary options and
 * reports the one the user confirms. The options come from the constructor, except that initViews
 * replaces them with a built-in list for types 3, 4, 5, 14 and 15. Each select event from the
 * picker is stored in selected through DictionarySelectListener. On confirm,
 * DictionaryConfirmListener passes selected, or the first option if nothing was selected, to
 * callback and dismisses the dialog. The second constructor wraps a listener that also wants the
 * position into that same callback.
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

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.wedgit.PickerGlView;
import com.garnorex.car.wedgit.WatermarkHelper;

import java.util.ArrayList;
import java.util.List;

public class DictionaryPickerDialog extends Dialog {
    private View contentView;

    private PickerGlView picker;

    private TextView confirmView;
    private TextView cancelView;

    private String title;
    private int type;

    /**
     * Package-visible so the confirm listener can fall back to its first entry. After onCreate it
     * holds the list actually shown, which may be a built-in list rather than the one passed in.
     */
    List<Dictionary> options;

    private Context context;

    DictionaryCallback callback;

    /**
     * Null until the picker reports a selection.
     */
    Dictionary selected;

    public DictionaryPickerDialog(Context context, String title, int type, List<Dictionary> options, DictionaryCallback callback) {
        super(context);
        this.context = context;
        this.title = title;
        this.type = type;

        this.options = new ArrayList<>();
        this.options = options;

        this.callback = callback;
    }

    /**
     * The listener gets the confirmed option and its position in the shown options.
     */
    public DictionaryPickerDialog(Context context, String title, int type, List<Dictionary> options, OnDictionarySelectedListener listener) {
        // The cast to DictionaryCallback makes the call pick the other constructor; a bare null
        // would match both overloads and the call would not compile.
        this(context, title, type, options, (DictionaryCallback) null);
        // The position is computed when the user confirms, against this.options as it is at that
        // moment, so for the built-in types it is the index in the built list. indexOf uses
        // equals, so when entries are equal it returns the first match, and it returns -1 for an
        // option not in the list. The listener must be non-null.
        this.callback = dictionary -> listener.onDictionarySelected(dictionary, this.options.indexOf(dictionary));
    }


    private void applyWatermark() {
        WatermarkHelper.getInstance().apply(getWatermarkHost(), getContext());
    }

    private ViewGroup getWatermarkHost() {
        return (ViewGroup) getWindow().getDecorView().findViewById(R.id.frameViewContract);
    }

    /**
     * Codes "00" and "01", in that order.
     */
    private List<Dictionary> buildYesNoOptions() {
        List<Dictionary> options = new ArrayList<>();
        options.add(new Dictionary("00", "是"));
        options.add(new Dictionary("01", "否"));
        return options;
    }

    /**
     * Six entries, whose codes and labels are both "0" to "5".
     */
    private List<Dictionary> buildNumberOptions() {
        List<Dictionary> options = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            options.add(new Dictionary(String.valueOf(i), String.valueOf(i)));
        }
        return options;
    }

    /**
     * A single option with code "agree", so confirming without touching the picker still reports
     * it.
     */
    private List<Dictionary> buildApproveOnly() {
        List<Dictionary> options = new ArrayList<>();
        options.add(new Dictionary("agree", "通过"));
        return options;
    }

    /**
     * The same first entry as buildApproveOnly, followed by "reject".
     */
    private List<Dictionary> buildApproveReject() {
        List<Dictionary> options = new ArrayList<>();
        options.add(new Dictionary("agree", "通过"));
        options.add(new Dictionary("reject", "退回"));
        return options;
    }

    /**
     * Extends buildApproveReject with a third entry, "refuse".
     */
    private List<Dictionary> buildApproveRejectRefuse() {
        List<Dictionary> options = new ArrayList<>();
        options.add(new Dictionary("agree", "通过"));
        options.add(new Dictionary("reject", "退回"));
        options.add(new Dictionary("refuse", "拒绝"));
        return options;
    }


    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_dictionary_layout, null);
        setContentView(contentView);
        this.cancelView = contentView.findViewById(R.id.actionNegative);
        this.confirmView = contentView.findViewById(R.id.actionPositive);

        cancelView.setOnClickListener(new DictionaryCancelListener(this));

        confirmView.setOnClickListener(new DictionaryConfirmListener(this));

        picker = contentView.findViewById(R.id.contractGlView);

        // other types keep the options passed in
        switch (type) {
            case 3:
                options = buildYesNoOptions();
                break;
            case 4:
                options = buildNumberOptions();
                break;
            case 15:
                options = buildApproveOnly();
                break;
            case 5:
                options = buildApproveReject();
                break;
            case 14:
                options = buildApproveRejectRefuse();
                break;
            default:
                break;
        }

        // Registered before setData and setSelected, so if the picker fires a select event while
        // the list loads, that event already reaches selected.
        picker.setOnSelectListener(new DictionarySelectListener(this));
        picker.setData(options);
        picker.setSelected(0);

        // A tap outside cancels the dialog the same way the cancel button does, and no option is
        // reported.
        setCanceledOnTouchOutside(true);

        this.getWindow().setBackgroundDrawableResource(R.color.color_translucent);

        Window window = this.getWindow();
        // Together with the full width set below, this docks the dialog to the bottom edge as a
        // sheet that spans the whole screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        applyWatermark();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    /**
     * position is the index of the option in the list the dialog shows, as found by indexOf.
     */
    public interface OnDictionarySelectedListener {
        void onDictionarySelected(Dictionary dictionary, int position);
    }


}
