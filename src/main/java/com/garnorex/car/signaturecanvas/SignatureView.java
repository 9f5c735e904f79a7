/*
 * Records finger strokes into one Path and draws it with a round-capped black stroke. onTouchEvent
 * grows the path, onDraw paints it, clear resets it, and getSignatureBitmap paints the same path
 * over white into a new bitmap. The empty flag tells whether anything has been drawn since
 * construction or the last clear, so callers can refuse a blank pad.
 */
package com.garnorex.car.signaturecanvas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指划过的笔迹画成黑色线条，可清空，可导出为白底图片。
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    /**
     * Set to false by a move or a lift and back to true only by clear. A touch-down alone leaves
     * it true.
     */
    private boolean empty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3 dp wide; for example, at density 2.0 it is 6 pixels, so the line looks
        // equally thick on any screen.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 落笔：新起一笔，并让父布局不要抢走后续的滑动
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            // Each move uses the previous touch point as the control point and the midpoint as the
            // end. For example, last (0,0) and now (10,4) ends the curve at (5,2), so the path
            // trails the finger by half a step until ACTION_UP's lineTo reaches the final point.
            case MotionEvent.ACTION_MOVE:
                // 用两点的中点做二次曲线，笔迹更平滑
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                empty = false;
                break;
            case MotionEvent.ACTION_UP:
                // 只点一下也算一笔（画成一个点）
                path.lineTo(x, y);
                empty = false;
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are declined: the path stays as it is and
                // nothing is redrawn.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * 清空签名
     */
    public void clear() {
        path.reset();
        empty = true;
        invalidate();
    }

    /**
     * 是否还没有签字
     */
    public boolean isEmpty() {
        return empty;
    }

    /**
     * 签名图片：视图大小，白底黑字（保存为 JPEG 时没有透明通道）
     */
    public Bitmap getSignatureBitmap() {
        // Uses the view's current size, so it must be called after layout. A width or height of
        // zero makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Uses the same path and paint as the screen, at view coordinates 1:1, so the image
        // matches what the user saw.
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
