/*
 * Money input fields use these helpers to restrict what can be typed and to show thousands commas
 * only while the field is not being edited. Each text change runs a trimming routine on the
 * comma-free text: keepTwoDecimals allows up to two decimal places, and keepTwoDecimalsZs strips
 * any decimal point so only whole numbers remain. On focus gain the focus listener removes commas,
 * and on focus loss it adds them back through StringUtil. Both trimming routines keep the working
 * text and cursor in the static fields number and curSelection, which every field wired up here
 * shares.
 */
package com.garnorex.car.utils;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.garnorex.car.utils.string.StringUtil;

/**
 * @description 该类主要是编辑框的输入位数和格式显示，特别是小数点
 */
public class EditTextUtil {
    private static final String POINTER = ".";
    /**
     * Highest number of digits kept after the decimal point.
     */
    private static final int POINTER_LENGTH = 2;
    private static final String ZERO = "0";
    /**
     * Shared scratch state that both trimming routines overwrite on each call, so its value only
     * means something during one call.
     */
    private static String number;
    private static int curSelection;

    /**
     * 金额输入框：限制输入格式，获得焦点时去掉逗号，失去焦点时加逗号显示
     *
     * @param editText    编辑框
     */
    public static void EditTextWithDelMoney(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Highest digit count before the point, counted without commas.
                int maxLength = 10;
                // Any setText done by the trimming routine fires this watcher again on the
                // corrected text, and the check repeats until nothing more changes.
                keepTwoDecimals(editText, maxLength);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // An empty field is left alone, so no comma formatting runs on blank input.
                if (editText.length() > 0) {
                    if (b) {
                        // Once focus is gained, the plain digits are shown for editing; for
                        // example "1,234.50" becomes "1234.50".
                        String s1 = editText.getText().toString().replace(",", "");
                        editText.setText(s1);
                    } else {
                        // Once focus is lost, the text is replaced by StringUtil.addComma's
                        // formatting, and that setText also passes through the text watcher.
                        String s1 = StringUtil.addComma(editText.getText().toString());
                        editText.setText(s1);
                    }
                }
            }
        });
    }

    /**
     * 整数金额输入框：限制输入格式，获得焦点时去掉逗号，失去焦点时加逗号显示
     *
     * @param editText    编辑框
     */
    public static void EditTextWithDelMoneyZs(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                int maxLength = 10;
                keepTwoDecimalsZs(editText, maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (editText.length() > 0) {
                    if (b) {
                        String s1 = editText.getText().toString().replace(",", "");
                        editText.setText(s1);
                    } else {
                        // The whole-number field uses addCommaN rather than addComma for its
                        // display form.
                        String s1 = StringUtil.addCommaN(editText.getText().toString());
                        editText.setText(s1);
                    }
                }
            }
        });

    }

    // 点之后仅支持两位
    @SuppressLint("SetTextI18n")
    public static void keepTwoDecimals(final EditText editText, int maxLength) {
        // Commas are removed before any check, so length limits ignore the formatting added on
        // focus loss.
        number = editText.getText().toString().replace(",", "");
        // A lone "." is cleared, so the number can never start with a point.
        if (number.length() == 1) {
            if (TextUtils.equals(number.substring(0, 1), POINTER)) {
                editText.setText("");
                return;
            }
        }
        if (number.length() > 1) {
            // A leading zero may only be followed by a point, so "05" is cut back to "0" while
            // "0.5" is kept.
            if (TextUtils.equals(number.substring(0, 1), ZERO) && !TextUtils.equals(number.substring(1, 2), POINTER)) {
                editText.setText(number.substring(0, 1));
                editText.setSelection(editText.length());
                return;
            }
        }
        // Because split drops trailing empty parts, "12." yields one part and goes to the else
        // branch.
        String[] b = number.split("\\.");

        if (b.length == 2) {
            if (b[1].length() > POINTER_LENGTH) {
                curSelection = editText.getSelectionEnd();
                // The text is cut to the integer part plus the point plus two digits, so "12.345"
                // becomes "12.34".
                editText.setText(number.substring(0, b[0].length() + POINTER_LENGTH + 1));
                editText.setSelection(curSelection > number.length() ? number.length() : curSelection);
            }

            if ((b)[0].length() > maxLength) {
                curSelection = editText.getSelectionEnd();
                // The character at index maxLength is removed, so with maxLength 10
                // "12345678901.5" becomes "1234567890.5".
                editText.setText(number.substring(0, maxLength) + number.substring(maxLength + 1));
                if (curSelection > maxLength) {
                    editText.setSelection(maxLength);
                } else {
                    editText.setSelection(curSelection);
                }
            }
        } else {
            if (number.length() > maxLength) {
                // Text that has a point but did not split into two parts, such as "1234567890.",
                // is left unchanged.
                if (number.contains(".")) return;
                curSelection = editText.getSelectionEnd();
                // Keeps only maxLength characters, so with maxLength 10 an eleven-character
                // entry shrinks to ten.
                editText.setText(number.substring(0, maxLength));
                if (curSelection > maxLength) {
                    editText.setSelection(maxLength);
                } else {
                    editText.setSelection(curSelection);
                }
            }
        }
    }


    // 仅支持整数，输入小数点时去掉最后输入的字符
    @SuppressLint("SetTextI18n")
    public static void keepTwoDecimalsZs(final EditText editText, int maxLength) {
        number = editText.getText().toString().replace(",", "");

        if (number.length() == 1) {
            if (TextUtils.equals(number.substring(0, 1), POINTER)) {
                editText.setText("");
                return;
            }
        }
        if (number.length() > 1) {
            // This is the same leading-zero rule as the decimal version, so "07" becomes "0".
            if (TextUtils.equals(number.substring(0, 1), ZERO) && !TextUtils.equals(number.substring(1, 2), POINTER)) {
                editText.setText(number.substring(0, 1));
                editText.setSelection(editText.length());
                return;
            }
        }
        if (!number.contains(".")) {
            if (number.length() > maxLength) {
                if (number.contains(".")) return;
                curSelection = editText.getSelectionEnd();
                editText.setText(number.substring(0, maxLength));
                if (curSelection > maxLength) {
                    editText.setSelection(maxLength);
                } else {
                    editText.setSelection(curSelection);
                }
            }
        } else {
            // Any point typed is removed, so a point typed mid-text leaves the digits around it
            // in place.
            String s1 = number.replace(POINTER, "");
            editText.setText(s1);
            // The cursor is moved to the end because the shortened text no longer matches the old
            // cursor position.
            editText.setSelection(editText.length());
        }
    }
}
