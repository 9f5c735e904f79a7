package com.garnorex.car.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garnorex.car.R;

/**
 * view相关的操作
 */

public class ViewUtils
{
    /**
     * 设置EditText arg为可编辑或不可编辑,edit为true，为可编辑，设置字体的颜色paintColor
     * paintColor决定使用两种字体颜色中的哪一种
     *
     * @param paintColor true , tv_color17; false, tv_color11;
     * @param edit       true , enabled; false, enabled fase
     * @param editText   EditText
     * @param ctx        Context
     */
    public static void setEditEnabled(EditText editText, boolean edit, boolean paintColor, Context ctx)
    {
        editText.setEnabled(edit);
        if (paintColor)
        {
            // getColor(int) is deprecated from API 23 but still returns the colour for the
            // context's current theme.
            editText.setTextColor(ctx.getResources().getColor(R.color.tv_color17));
        } else
        {
            editText.setTextColor(ctx.getResources().getColor(R.color.tv_color11));
        }
    }


    /**
     * 设置TextView arg为可编辑或不可编辑,edit为true，为可编辑，设置字体的颜色paintColor
     * paintColor决定使用两种字体颜色中的哪一种
     *
     * @param paintColor true , tv_color17; false, tv_color11;
     * @param edit       true , enabled; false, enabled fase
     * @param textView   TextView
     * @param ctx        Context
     */
    public static void setTextEnabled(TextView textView, boolean edit, boolean paintColor, Context ctx)
    {
        textView.setEnabled(edit);
        if (paintColor)
        {
            textView.setTextColor(ctx.getResources().getColor(R.color.tv_color17));
        } else
        {
            textView.setTextColor(ctx.getResources().getColor(R.color.tv_color11));
        }
    }

    /**
     * 判断金额 是否为负数
     *
     * @return true /false
     */
    public static boolean isCharDouble(String str)
    {
        boolean isJewelDouble;
        // Only commas are removed, so "1,234.5" becomes 1234.5; a null str or any other
        // non-numeric text throws.
        String trim = str.replace(",", "");//替换","为""
        double aDouble = Double.valueOf(trim);
        // Zero and -0.0 both return false; only values strictly below zero count as negative.
        if (aDouble<0)
        {
            isJewelDouble = true;
        } else
        {
            isJewelDouble = false;
        }
        return isJewelDouble;
    }




    /**
     * 判断 String 是否为 空和 长度
     *
     * @return true is not;false is
     */
    public static boolean isNullCharET(EditText et)
    {
        boolean isNull;
        // Despite the name, true means the field exists and has text that is not only whitespace.
        if (et != null && et.getText().toString().trim().length() > 0)
        {
            isNull = true;
        } else
        {
            isNull = false;
        }
        return isNull;
    }

    /**
     * 判断 String 是否为 空和长度
     * 需要判断输入的金额 已经.的 情况
     *
     * @return true not， false null
     */
    public static boolean isNullCharETMoney(EditText et)
    {
        boolean isNull;
        // A lone "." is treated as empty, because the amount field can hold just the decimal
        // point.
        if (et != null && !".".equals(et.getText().toString().trim()) && et.getText().toString().trim().length() > 0)
        {
            isNull = true;
        } else
        {
            isNull = false;
        }
        return isNull;
    }


    /**
     * 判断 String 是否为 '.'和 'null'
     * 需要判断和输入的金额 已经进行一些基本的限制 所以 这里 只需要判断单独的'.'和 '-'非数字情况
     *
     * @return true not， false null
     */
    public static boolean isNullNumCharET(EditText et)
    {
        boolean isNull;
        // Also rejects a lone "-"; inputs like "-." still pass and are left to the caller to
        // check.
        if (et != null && et.getText().toString().trim().length() > 0
                && !".".equals(et.getText().toString().trim()) && !"-".equals(et.getText().toString
                ().trim()))
        {
            isNull = true;
        } else
        {
            isNull = false;
        }
        return isNull;
    }


    /**
     * True when the TextView exists and its trimmed text is not empty, the same rule as
     * isNullCharET.
     */
    public static boolean isNullCharTV(TextView tv)
    {
        boolean isNull;
        if (tv != null && tv.getText().toString().trim().length() > 0)
        {
            isNull = true;
        } else
        {
            isNull = false;
        }
        return isNull;
    }


    /**
     * 获取listview的布局
     *
     * @param listView listView
     */
    public static void setListViewHeight(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++)
        {
            // Each row is built fresh with no recycled view, so this costs a full getView for
            // every item and suits only short lists.
            View listItem = listAdapter.getView(i, null, listView);
            // A 0, 0 spec means UNSPECIFIED, so wrap_content rows that depend on the parent width
            // may measure wrong.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: for 3 rows of 50 px and 2 px dividers, 150 + 2*2 = 154.
        // An empty adapter gives -divider height.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
    }

    /**
     * 获取listview的布局
     * 只考虑head的情况
     *
     * @param listView     lisview
     * @param headerviews headview的总数量
     */
    public static void setListViewHeight2(ListView listView, int headerviews)
    {
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null)
        {
            return;
        }

        int totalHeight = 0;
        // Subtracts the header count from getCount and starts the loop after the header
        // positions, so only the data rows are measured.
        int count = listAdapter.getCount() - headerviews;
        for (int i = headerviews, len = listAdapter.getCount(); i < len; i++)
        {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The divider count is one less than the rows measured; if headerviews is at least
        // getCount the height can come out negative.
        params.height = totalHeight + (listView.getDividerHeight() * (count - 1));

        listView.setLayoutParams(params);
    }

    /**
     * Sets the margins of the specified view.
     *
     * @param view   View
     * @param left   int
     * @param top    int
     * @param right  int
     * @param bottom int
     */
    public static void setMargins(View view, int left, int top, int right, int bottom)
    {
        // Views whose params do not support margins are left unchanged and no error is raised.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * 设置 RadioGroup 的所有子控件为不可用;
     *
     * @param radioGroup RadioGroup
     */
    public static void setRadioGroupChildAtEnabled(RadioGroup radioGroup)
    {
        for (int i = 0; i < radioGroup.getChildCount(); i++)
        {
            // Only direct children are disabled; buttons nested inside other layouts stay enabled.
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * 设置控件的大小
     *
     * @param v      View
     * @param width  宽
     * @param height 高
     */
    public static void setViewLayoutParams(View v, int width, int height)
    {

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // Skipping equal sizes avoids a layout pass; a view with null params throws here.
        if (params.height != height || params.width != width)
        {
            params.width = width;
            params.height = height;
            v.setLayoutParams(params);
        }
    }
}
