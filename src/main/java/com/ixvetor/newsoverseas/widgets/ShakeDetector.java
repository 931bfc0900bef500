/*
 * Detects a shake from accelerometer readings. Each reading is marked as above or below a force
 * threshold and added to a sliding window of about half a second of samples. A shake is reported
 * when the window covers at least a quarter second and at least three quarters of its samples are
 * above the threshold. The window is then emptied. Samples are stored as a linked list, and their
 * nodes are reused through a small pool so that readings do not allocate new objects.
 */
package com.ixvetor.newsoverseas.widgets;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private final OnShakeListener listener;
    private SensorManager sensorManager;
    private Sensor sensor;
    /**
     * The threshold is compared with the size of the acceleration vector in m/s². Gravity alone
     * gives about 9.8, which stays below 13 when the device lies still.
     */
    private int threshold = 13;
    private final SampleWindow window = new SampleWindow();

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeDetector(OnShakeListener listener) {
        this.listener = listener;
    }

    /**
     * This compares squared values, so no square root is needed. For example, (9, 9, 3) gives 81 +
     * 81 + 9 = 171, which is above 13 × 13 = 169, so the reading counts as high.
     */
    private boolean exceedsThreshold(SensorEvent se) {
        float ax = se.values[SensorManager.DATA_X];
        float ay = se.values[SensorManager.DATA_Y];
        float az = se.values[SensorManager.DATA_Z];
        double magnitudeSquared = ax * ax + ay * ay + az * az;
        return magnitudeSquared > (double) threshold * threshold;
    }

    /**
     * Calling this again after a successful start does nothing and returns true. It returns false
     * when the device has no accelerometer, and in that case nothing is registered.
     */
    public boolean start(SensorManager sensorManager) {
        if (sensor != null) return true;
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            this.sensorManager = sensorManager;
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        return sensor != null;
    }

    /**
     * Unregisters the listener and drops the sensor, so start can register again later.
     */
    public void stop() {
        if (sensor != null) {
            sensorManager.unregisterListener(this, sensor);
            sensorManager = null;
            sensor = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        boolean above = exceedsThreshold(sensorEvent);
        long timestamp = sensorEvent.timestamp;
        window.add(timestamp, above);
        // The window is emptied after each shake, so the next shake needs a new quarter second of
        // readings.
        if (window.isShake()) {
            window.clear();
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    static class Sample {

        long timestamp;

        boolean above;

        Sample next;
    }

    /**
     * A stack of unused Sample nodes that are linked through next. obtain creates a new node only
     * when the stack is empty.
     */
    static class SamplePool {
        private Sample head;

        Sample obtain() {
            Sample ret = head;
            if (ret == null) {
                ret = new Sample();
            } else {
                head = ret.next;
            }
            return ret;
        }

        void recycle(Sample sample) {
            sample.next = head;
            head = sample;
        }
    }

    static class SampleWindow {

        /**
         * Sample pool
         */
        private final SamplePool pool = new SamplePool();
        /**
         * Oldest sample
         */
        private Sample head;

        /**
         * Newest sample
         */
        private Sample tail;

        /**
         * Sample count
         */
        private int count;

        /**
         * Number of samples above the threshold
         */
        private int highCount;

        /**
         * Sensor timestamps are in nanoseconds, so the value subtracted here removes samples older
         * than 0.5 s before the new one is added at the tail.
         */
        void add(long timestamp, boolean above) {
            evictOld(timestamp - 500000000L);
            Sample sample = pool.obtain();
            sample.timestamp = timestamp;
            sample.above = above;
            sample.next = null;
            if (tail != null) tail.next = sample;
            tail = sample;
            if (head == null) head = sample;
            ++count;
            if (above) ++highCount;
        }

        void clear() {
            while (head != null) {
                Sample oldHead = head;
                head = oldHead.next;
                pool.recycle(oldHead);
            }
            tail = null;
            count = 0;
            highCount = 0;
        }

        /**
         * The limit count/2 + count/4 is three quarters of the count, rounded down in each part.
         * For example, 10 samples need 5 + 2 = 7 high ones, and 3 samples need 1 + 0 = 1.
         */
        boolean isShake() {
            if (tail == null || head == null) return false;
            if (tail.timestamp - head.timestamp < 250000000L) return false;
            if (highCount < (count >> 1) + (count >> 2)) return false;
            return true;
        }

        void evictOld(long expire) {
            // Eviction stops when fewer than four samples are left, so at least three stay even if
            // they are old. The test subtracts the timestamps instead of comparing them, so it
            // stays correct if the nanosecond counter wraps.
            while (count >= 4 && head != null && expire - head.timestamp > 0) {
                Sample oldHead = head;
                if (oldHead.above) --highCount;
                --count;
                head = oldHead.next;
                if (head == null) tail = null;
                pool.recycle(oldHead);
            }
        }
    }
}
