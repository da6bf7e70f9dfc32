/*
 * Turns each accelerometer reading into a g-force by dividing every axis by earth gravity and
 * taking the vector length. A shake is reported only above the threshold, and mShakeTimestamp
 * drops any further shake within the slop window after one that was reported.
 */
package config;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that calls its OnShakeListener when the g-force passes the threshold, at
 * most once in SHAKE_SLOP_TIME_MS.
 */
public class ShakeDetector implements SensorEventListener {
	private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
	private static final int SHAKE_SLOP_TIME_MS = 500;

	private OnShakeListener mListener;
	private long mShakeTimestamp;

	public interface OnShakeListener {
		public void onShake();
	}

	public ShakeDetector(OnShakeListener listener) {
		this.mListener = listener;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
		float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
		float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
		// about 1 while the phone lies still
		double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
		if (gForce > SHAKE_THRESHOLD_GRAVITY) {
			long now = System.currentTimeMillis();
			// mShakeTimestamp starts at 0, so the first shake always passes. After one at t=1000,
			// a shake at 1400 is dropped because 1500 > 1400, and one at 1600 fires.
			if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
				return;
			}
			mShakeTimestamp = now;
			mListener.onShake();
		}
	}
}
