/*
 * Keeps one shared instance that adds a tiled text watermark to a view's overlay and tracks it per
 * view. Every public entry point ends in apply(ViewGroup, Context). That method first removes the
 * view's old drawable and listener, then reads the name from AppPrefs and, if the name is
 * non-empty, adds a fresh drawable sized to the view. The drawable is also registered as the
 * view's layout listener, so it resizes its bounds on each layout and draws the text rotated and
 * staggered over them.
 */
package com.garnorex.car.wedgit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.garnorex.car.applyinfo.AppPrefs;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 水印：把登录用户的水印名（AppPrefs.getWaterName）斜向平铺在页面或对话框的内容之上。
 * <p>
 * The text is drawn in the view's overlay, so it neither changes the layout nor takes touches.
 * Applying again to the same view replaces its watermark with one built from the current name;
 * an empty name leaves the view without a watermark.
 */
public class WatermarkHelper {

    private static final WatermarkHelper INSTANCE = new WatermarkHelper();

    /** 已加水印的视图 */
    private final Map<ViewGroup, WatermarkDrawable> applied = new WeakHashMap<>();

    private WatermarkHelper() {
    }

    public static WatermarkHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 给页面内容加水印。
     */
    public void apply(Activity activity) {
        // Covers the activity's content frame, the parent of whatever setContentView placed.
        apply((ViewGroup) activity.findViewById(android.R.id.content), activity);
    }

    /**
     * 用户信息更新后重建页面水印。
     */
    public void refreshWatermark(Activity activity) {
        apply(activity);
    }

    /**
     * Does exactly what apply(group, context) does, as attach below does too.
     */
    public void blur(ViewGroup group, Context context) {
        apply(group, context);
    }

    public void attach(ViewGroup group, Context context) {
        apply(group, context);
    }

    /**
     * 给视图加水印。
     */
    public void apply(ViewGroup group, Context context) {
        // Removing first makes repeat calls replace rather than stack watermarks, and it also
        // clears the watermark when the name is now empty.
        WatermarkDrawable old = applied.remove(group);
        if (old != null) {
            group.getOverlay().remove(old);
            group.removeOnLayoutChangeListener(old);
        }
        String text = AppPrefs.getWaterName();
        if (text == null || text.isEmpty()) {
            return;
        }
        WatermarkDrawable watermark = new WatermarkDrawable(text,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        // Uses the current size, which is 0×0 before the first layout; onLayoutChange then sets
        // the real bounds, and draw skips empty bounds.
        watermark.setBounds(0, 0, group.getWidth(), group.getHeight());
        group.addOnLayoutChangeListener(watermark);
        group.getOverlay().add(watermark);
        applied.put(group, watermark);
    }

    /**
     * Tiles the text rotated by -30 degrees over its bounds and follows the host's size.
     */
    static class WatermarkDrawable extends Drawable implements View.OnLayoutChangeListener {

        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        WatermarkDrawable(String text, float textSize) {
            this.text = text;
            paint.setColor(0x1F000000);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bounds.isEmpty()) {
                return;
            }
            // E.g. a name 100 px wide at 42 px text puts columns 268 px apart and rows 252 px
            // apart.
            float stepX = paint.measureText(text) + paint.getTextSize() * 4;
            float stepY = paint.getTextSize() * 6;
            // The rotated grid must still cover the corners, so it spans the diagonal.
            float reach = (float) Math.hypot(bounds.width(), bounds.height()) / 2;
            canvas.save();
            // The clip is applied before rotating, so it matches the host's unrotated bounds.
            canvas.clipRect(bounds);
            canvas.rotate(-30, bounds.exactCenterX(), bounds.exactCenterY());
            int row = 0;
            // Rows cover 2 × reach around the centre; a 1080×1920 host gives a reach of about
            // 1101, so the square still covers every corner after rotation.
            for (float y = bounds.exactCenterY() - reach; y <= bounds.exactCenterY() + reach; y += stepY, row++) {
                // Every other row is shifted half a step.
                float startX = bounds.exactCenterX() - reach - (row % 2) * stepX / 2;
                for (float x = startX; x <= bounds.exactCenterX() + reach; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            // Restores the clip and rotation so later overlay drawing is unaffected.
            canvas.restore();
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Bounds follow the host's size at origin 0,0, since the overlay draws in the host's
            // own coordinates.
            setBounds(0, 0, right - left, bottom - top);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
