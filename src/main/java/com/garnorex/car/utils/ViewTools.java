/*
 * Wires an EditText to a clear button: the button is visible only while the field has focus and
 * holds text, and its click is left to the caller's listener.
 */
package com.garnorex.car.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * 关于view的一些工具方法
 */

public class ViewTools {
    private Context context;
    /**
     * Static, so one flag is shared by every field passed to setEdittext; the latest focus change
     * among them decides.
     */
    private static boolean isFocus;//是否获取焦点

    public ViewTools(Context context) {
        this.context = context;
    }


    /**
     * 设置一键清空的EditText;
     *
     * @param myEditText 输入框View View类型
     * @return 传入的输入框
     */
    public static EditText setEdittext(final EditText myEditText, final ImageView delete, View.OnClickListener onClickListener) {
        // Reset before the listeners are attached, so a field counts as unfocused until a focus
        // event arrives, even if it already has focus.
        isFocus = false;

        myEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isFocus = true;

                    if (!TextUtils.isEmpty(myEditText.getText())) {
                        delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    isFocus = false;
                    delete.setVisibility(View.INVISIBLE);
                }
            }
        });

        myEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the flag is false, text changes, such as a setText from code, keep the
                // button hidden.
                if (isFocus) {
                    delete.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
                } else {
                    delete.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        delete.setOnClickListener(onClickListener);

        return myEditText;

    }

}
