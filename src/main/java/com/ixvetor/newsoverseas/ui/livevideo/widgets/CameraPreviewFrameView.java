/*
 * Turns touches on an OpenGL preview surface into tap and pinch-zoom callbacks. Each constructor
 * builds a GestureDetector and a ScaleGestureDetector, and onTouchEvent passes every event to the
 * tap detector first and to the scale detector only when the tap detector leaves it unhandled. The
 * pinch listener keeps a running zoom value across gestures and forwards it, like taps, to the
 * CameraGestureListener set through setListener; nothing is forwarded while none is set.
 */
package com.ixvetor.newsoverseas.ui.livevideo.widgets;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class CameraPreviewFrameView extends GLSurfaceView {
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private CameraGestureListener listener;
    private ScaleGestureDetector.SimpleOnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        // Running zoom, held between 0.01 and 1.0 and carried over between pinches, since
        // onScaleBegin does not reset it.
        private float scale = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Multiplies in this frame's factor, then clamps: from 0.5, a spread factor of 3 gives
            // 1.5, clamped to 1.0; a pinch factor of 0.01 gives 0.005, clamped to 0.01. The result
            // tells the detector whether the event was consumed, and it is false while no listener
            // is set.
            scale *= detector.getScaleFactor();
            scale = Math.max(0.01f, Math.min(scale, 1.0f));
            return listener != null && listener.onZoom(scale);
        }
    };
    private GestureDetector.SimpleOnGestureListener simpleGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (listener != null) {
                listener.onSingleTapUp(e);
            }
            // A tap is reported to the listener but not marked as consumed.
            return false;
        }
    };

    public CameraPreviewFrameView(Context context) {
        super(context);
        initGestureDetectors(context);
    }

    private void initGestureDetectors(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, scaleGestureListener);
        gestureDetector = new GestureDetector(context, simpleGestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees the event only when the gesture detector returns false; when the
        // gesture detector reports it handled, the view returns false.
        if (!gestureDetector.onTouchEvent(event)) {
            return scaleGestureDetector.onTouchEvent(event);
        }
        return false;
    }


    public void setListener(CameraGestureListener listener) {
        this.listener = listener;
    }

    public interface CameraGestureListener {
        boolean onSingleTapUp(MotionEvent event);

        boolean onZoom(float scaleFactor);
    }


    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetectors(context);
    }

}
