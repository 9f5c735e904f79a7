// Stand-in for the will module's voice wave (WaveView), which ships only inside the SDK's AAR: a line that
// waves with the loudness of the answer (volumeLevel, 0 to 1) while it runs.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.cloud.huiyansdkface.R;

public class WaveView extends View {
    public float volumeLevel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float amplitude;
    private float phase;
    private boolean running;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setColor(context.getResources().getColor(R.color.wbcf_will_voice_line));
    }

    public void startWave() {
        running = true;
        invalidate();
    }

    public void stopWave() {
        running = false;
        amplitude = 0;
        invalidate();
    }

    /** Moves the wave towards the latest volume. */
    public void updateWave() {
        amplitude += (volumeLevel - amplitude) / 2f;
        phase += 0.5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        path.reset();
        path.moveTo(0, middle);
        if (running) {
            for (int x = 0; x <= width; x += 4) {
                path.lineTo(x, middle + (float) Math.sin(x / 20f + phase) * amplitude * middle);
            }
        } else {
            path.lineTo(width, middle);
        }
        canvas.drawPath(path, paint);
    }
}
