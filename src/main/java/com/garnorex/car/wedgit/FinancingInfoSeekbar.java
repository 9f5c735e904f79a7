/*
 * A seek bar that draws a text label following the thumb. The constructor reads text color and
 * size from attributes, fixes a 50 by 0 content box through getImgWH, pads the bar from that box
 * and selects centered gravity. Each onDraw then recomputes the label position in
 * updateTextPosition and draws the label below the track at the point matching the progress. Touch
 * events force a redraw, and a separate listener interface forwards SeekBar callbacks with this
 * bar as the source.
 */
package com.garnorex.car.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.garnorex.car.R;

public class FinancingInfoSeekbar extends AppCompatSeekBar {

    Paint textPaint;

    private float contentHeight;
    private float contentWidth;

    /**
     * 文字对齐方式
     */
    private int gravity;
    private String text;
    /**
     * 文字颜色
     */
    private int textColor;
    /**
     * 文字大小
     */
    private float textSize;

    private Paint.FontMetrics fontMetrics;
    private float textWidth;
    private float textX;
    private float textY;
    private Rect progressBounds;

    public FinancingInfoSeekbar(Context context) {
        this(context, null);
    }

    public FinancingInfoSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancingInfoSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //自定义属性的应用值存到一个AttributeSet中
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FinancingInfoSeekbar, defStyleAttr, 0);
        // Only attributes present in the XML are visited, so a missing textColor or textSize keeps
        // the field default of 0 rather than the white or 15 fallback.
        int n = arr.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = arr.getIndex(i);
            switch (attr) {
                case R.styleable.FinancingInfoSeekbar_textColor:
                    textColor = arr.getColor(attr, Color.WHITE);
                    break;
                case R.styleable.FinancingInfoSeekbar_textSize:
                    textSize = arr.getDimension(attr, 15);
                    break;
                default:
                    break;
            }
        }
        arr.recycle();
        // Must run before the padding call, which uses contentWidth 50 and contentHeight 0 to give
        // left 25, top 0, right 20 and bottom 10 pixels.
        getImgWH();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//去锯齿
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        //内边距
        setPadding((int) Math.ceil(contentWidth) / 2, 0, (int) Math.ceil(contentHeight) / 2 + 20, (int) Math.ceil(contentHeight) + 10);
        // The only value ever assigned to gravity, so updateTextPosition always takes its centered
        // branch.
        gravity = 0x1100;
    }

    private void updateTextPosition() {
        fontMetrics = textPaint.getFontMetrics();
        // text is set to an empty string on every call, so textWidth measures 0 and the x offsets
        // below reduce to 0, contentWidth / 2 or contentWidth.
        text = "";
        textWidth = textPaint.measureText(text);
        // Places the baseline so the text's ascent-to-descent box is centered on contentHeight /
        // 2; with contentHeight 0 it becomes -(ascent + descent) / 2.
        float baseline = contentHeight / 2.0f - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;//文字在控件中的垂直居中值
        switch (gravity) {
            case 0x10001:// 左上
                textX = textWidth / 2;
                textY = (-fontMetrics.ascent);//文字baseline在y轴上的坐标
                break;
            case 0x11000:// 中上
                textX = contentWidth / 2;
                textY = (-fontMetrics.ascent);
                break;
            case 0x10010:// 右上
                textX = contentWidth - textWidth / 2;
                textY = (-fontMetrics.ascent);
                break;
            case 0x101:// 左中
                textX = textWidth / 2;
                textY = baseline;
                break;
            case 0x1100:// 正中
                textX = contentWidth / 2;
                textY = baseline;
                break;
            case 0x110:// 右中
                textX = contentWidth - textWidth / 2;
                textY = baseline;
                break;
            case 0x100001:// 左下
                textX = textWidth / 2;
                textY = contentHeight - fontMetrics.bottom;
                break;
            case 0x101000:// 中下
                textX = contentWidth / 2;
                textY = contentHeight - fontMetrics.bottom;
                break;
            case 0x100010:// 右下
                textX = contentWidth - textWidth / 2;
                textY = contentHeight - fontMetrics.bottom;
                break;
            default:
                break;
        }
    }

    private void getImgWH() {
        contentWidth = 50;
        contentHeight = 0;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateTextPosition();
        progressBounds = getProgressDrawable().getBounds();

        // The progress share is integer math on width, progress and max, so max must be nonzero.
        // Width 400, progress 30 and max 100 give 120, plus (50 - 0) / 2, for x 145.
        float width_ = progressBounds.width() * getProgress() / getMax() + (contentWidth - textWidth) / 2;
        // The label sits 20 px beyond the track height, added to textY; with contentHeight 0 the
        // 0.16 term adds nothing.
        float height_ = progressBounds.height() + 20;
        canvas.drawText(
                text,
                width_,
                (float) (textY + height_ + 0.16 * contentHeight / 2),
                textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invalidating on every touch lets onDraw move the label with the thumb while dragging.
        invalidate();
        return super.onTouchEvent(event);
    }

    /**
     * Listens with this bar as the source; each event is passed on from the SeekBar listener.
     */
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        // This call resolves to the SeekBar overload because its argument is a
        // SeekBar.OnSeekBarChangeListener, so it does not recurse. It replaces any earlier SeekBar
        // listener, and the given listener must be non-null, as each callback uses it.
        setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(FinancingInfoSeekbar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(FinancingInfoSeekbar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(FinancingInfoSeekbar.this);
            }
        });
    }

    /**
     * The callbacks mirror SeekBar's but receive this type, so callers reach its members without
     * casting.
     */
    public interface OnSeekBarChangeListener {

        void onProgressChanged(FinancingInfoSeekbar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(FinancingInfoSeekbar seekBar);

        void onStopTrackingTouch(FinancingInfoSeekbar seekBar);
    }
}
