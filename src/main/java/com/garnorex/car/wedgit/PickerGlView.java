/*
 * Draws a non-looping wheel of dictionary items and moves it by drag. The selected index and a
 * pixel offset together give the scroll position. Dragging adds to the offset, and every half row
 * crossed shifts the index by one and pulls the offset back a row. On release the listener gets
 * the item at the index, and an animator eases the offset to zero so that item settles at the
 * centre. Row height comes from measuring, one fifth of the view.
 */
package com.garnorex.car.wedgit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典滚轮：显示字典项的 dictLabel，拖动选择，松手后回到最近的一项并通知监听器。不循环。
 */
public class PickerGlView extends View {

    /** 可见行数 */
    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int normalColor;
    /**
     * Never null: setData swaps null for an empty list.
     */
    private List<Dictionary> data = new ArrayList<>();
    private int selectedIndex;
    /** 文本Y偏移量 */
    private float offset;
    private float lastTouchY;
    /**
     * Set in onMeasure and zero until then.
     */
    private float itemHeight;
    /**
     * Kept so a new touch can stop a running settle.
     */
    private ValueAnimator settleAnimator;
    private OnSelectListener selectListener;

    public PickerGlView(Context context) {
        this(context, null);
    }

    public PickerGlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        selectedColor = getResources().getColor(R.color.colorAccent);
        normalColor = getResources().getColor(R.color.tv_color11);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setData(List<Dictionary> items) {
        data = items != null ? items : new ArrayList<Dictionary>();
        // A new list always starts at the first item, with no pending offset.
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    /**
     * Shows the item at index in the centre; the listener is not called.
     */
    public void setSelected(int index) {
        // Clamps into the list, e.g. 9 on a 5-item list shows index 4.
        selectedIndex = Math.max(0, Math.min(index, data.size() - 1));
        offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // E.g. a 250 px tall view gives 50 px rows.
        itemHeight = getMeasuredHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float half = getHeight() / 2f;
        // Rows -3 to 3, one beyond the five visible rows on each side, so a row scrolling in is
        // drawn before it reaches the edge.
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = selectedIndex + row;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + row * itemHeight + offset;
            // Size and alpha fall off with the distance from the centre line.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / half);
            // At the centre scale is 1, giving 18 sp at full alpha. A row one item away with no
            // offset sits 0.4 of half the height off, because itemHeight is a fifth of the height,
            // so scale 0.6 gives 16.8 sp and alpha 185.
            paint.setTextSize(spToPx(15 + 3 * scale));
            // Colour follows the index row, not the position, so it stays on the selected item
            // while it is dragged.
            paint.setColor(row == 0 ? selectedColor : normalColor);
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifts by the middle of ascent and descent so the glyphs are centred on y rather
            // than sitting on it.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            String label = label(data.get(index));
            canvas.drawText(label == null ? "" : label, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    // Stops an unfinished settle so it doesn't overwrite the offset the finger now
                    // moves.
                    settleAnimator.cancel();
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Past half a row the selection moves one item and the offset jumps a row back.
                while (offset > itemHeight / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    offset -= itemHeight;
                }
                // Loops rather than ifs, so a fast move over several rows catches up; e.g. rows of
                // 60 px and an offset of -70 move one item down and leave -10. At either end the
                // index stops, and the offset may pass half a row until the settle returns it.
                while (offset < -itemHeight / 2 && selectedIndex < data.size() - 1) {
                    selectedIndex++;
                    offset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener fires only on release, before the settle starts, with the item
                // already chosen by index.
                notifySelected();
                settle();
                break;
            default:
                break;
        }
        // Consuming every event, DOWN included, is what makes the view receive the moves that
        // follow.
        return true;
    }

    private void settle() {
        // Each settle starts from the current offset; a later DOWN cancels it through
        // settleAnimator.
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.start();
    }

    private void notifySelected() {
        // The size check keeps an empty list from calling back.
        if (selectListener != null && selectedIndex < data.size()) {
            selectListener.onSelect(data.get(selectedIndex));
        }
    }

    /**
     * The text of an option: its dictionary label, or for the server's lists (car series, models, years,
     * regions, products) the field that list fills.
     */
    private static String label(Dictionary item) {
        // The order decides which field wins when several are set: the first non-null is used, and
        // an all-null item draws as an empty string in onDraw.
        String[] texts = {item.getDictLabel(), item.getCarType(), item.getModel(), item.getYear(), item.getBrname(),
                item.getAcpmc(), item.getEconomicIndustrySmallName()};
        for (String text : texts) {
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * 选择事件监听器
     */
    public interface OnSelectListener {

        void onSelect(Dictionary data);
    }
}
