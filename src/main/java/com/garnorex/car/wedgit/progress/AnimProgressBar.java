/*
 * Horizontal progress bar that, once attached to a window, redraws itself every 300 ms through two
 * runnables that post each other in turn. onMeasure stores the content width. onDraw uses that
 * width with progress over max to place a thumb bitmap, when one is set, centred on the end of the
 * filled length and held at the bar's end.
 */
package com.garnorex.car.wedgit.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.garnorex.car.R;

public class AnimProgressBar extends ProgressBar {
    private int barWidth;
    private Bitmap thumb;
    private Paint paint;
    private int offset = 0;
    private ScrollRunnable scrollRunnable;
    private ResetRunnable resetRunnable;

    public AnimProgressBar(Context context) {
        this(context, null);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(true);
        setMax(100);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_bg));
        scrollRunnable = new ScrollRunnable();
        resetRunnable = new ResetRunnable();
    }

    public AnimProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * MODE 1 posts scrollRunnable and any other value posts resetRunnable. Each runnable calls
     * back with the other's mode, so the pair keeps one redraw queued every 300 ms.
     */
    private void scheduleAnim(int MODE) {
        invalidate();
        postDelayed(MODE == 1 ? scrollRunnable : resetRunnable, 300);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the redraw cycle once the view can post to its window's message queue.
        postDelayed(scrollRunnable, 300);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == thumb) return;
        // Uses float division, so progress 40 of max 100 gives 0.4, and with barWidth 500 the
        // filled length is 200 px.
        float percent = (0.0f + getProgress()) * 1.0f / getMax();
        float len = barWidth * percent;
        canvas.save();
        canvas.translate(getPaddingLeft(), getHeight() >> 1);
        // Centres the thumb on the fill end, so a 20 px thumb at len 200 starts at 190. The clamp
        // below stops its centre at barWidth.
        float nextX = len + offset - (thumb.getWidth() >> 1);
        if (nextX > barWidth - (thumb.getWidth() / 2)) {
            nextX = barWidth - (thumb.getWidth() >> 1);
        }
        // The canvas origin sits at the vertical middle, and (-height) >> 1 moves the thumb up by
        // half its height to centre it on that line.
        canvas.drawBitmap(thumb, nextX, -thumb.getHeight() >> 1, paint);
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // barWidth is recomputed on every measure pass and is what onDraw scales progress against.
        barWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight(); // 有效宽度
    }

    // 两个任务交替投递，每 300ms 重绘一次
    class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            scheduleAnim(2);
        }
    }

    class ResetRunnable implements Runnable {
        @Override
        public void run() {
            scheduleAnim(1);
        }
    }
}
