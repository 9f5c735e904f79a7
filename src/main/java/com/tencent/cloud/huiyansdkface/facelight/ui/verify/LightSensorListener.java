/*
 * Keeps the presenter's lightValue set to the latest ambient light reading as a whole-number
 * string; null events and events without a sensor are logged as warnings and leave the value
 * unchanged.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class LightSensorListener implements SensorEventListener {
    final LightVerifyPresenter presenter;

    LightSensorListener(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event != null) {
            if (event.sensor == null) {
                HyLogger.warn(LightVerifyPresenter.TAG, "light event.sensor is null");
            } else if (event.sensor.getType() == 5) {
                // 5 is the light sensor; the reading is capped at 100000 lux
                float lux = event.values[0];
                if (lux > 100000.0f) {
                    lux = 100000.0f;
                }
                // The cast truncates toward zero, so 123.9 lux becomes "123" and a capped 250000
                // becomes "100000".
                this.presenter.lightValue = String.valueOf((int) lux);
            }
        } else {
            HyLogger.warn(LightVerifyPresenter.TAG, "light event is null");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
