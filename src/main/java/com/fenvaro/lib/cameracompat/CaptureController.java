/*
 * Runs tap-to-focus and the shutter as a small state machine. Taps and shutter presses move it
 * from idle to focusing, or to focusing-then-capture. Autofocus results from the device are
 * reposted to the main looper and move it to success or failure, firing a deferred capture if one
 * is waiting. Tap areas are mapped into camera coordinates and kept until a delayed reset clears
 * them. The listener applies parameters, requests focus and performs the capture. Taps do nothing
 * until setCapabilities and setPreviewRect have been called, and setDisplayOrientation and
 * setMirror decide how a tap is mapped.
 */
package com.fenvaro.lib.cameracompat;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.fenvaro.lib.cameracompat.util.CameraUtils;

import java.util.Collections;
import java.util.List;

/**
 * Tap-to-focus, metering and the focus-before-capture rule of one camera session. The device
 * reports autofocus results here; the indicator and the listener are called on the main thread.
 */
public class CaptureController implements CameraProxy.AutoFocusCallback {

    public interface Listener {
        /**
         * A capture cycle has ended and the next shot can be taken.
         */
        void onControllerReady();

        void onFocusStarted();

        void onFocusCompleted();

        void cancelAutoFocus();

        boolean capture();

        void applyFocusParameters();

        void requestAutoFocus();
    }

    /**
     * SNAP_ON_FINISH means the shutter was pressed before focusing ended, so the autofocus result
     * triggers the capture. SUCCESS and FAIL let a later shutter press capture without focusing
     * again.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_FOCUSING = 1;
    private static final int STATE_FOCUSING_SNAP_ON_FINISH = 2;
    private static final int STATE_SUCCESS = 3;
    private static final int STATE_FAIL = 4;
    /**
     * A touch focus returns to the camera's own focus after this long.
     */
    private static final int RESET_TOUCH_FOCUS_DELAY = 3000;

    private final CameraAreaProvider.AreaProvider ui;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the pending reset.
     */
    private final Runnable resetTouchFocus = this::cancelTouchFocus;
    /**
     * Changed directly by onSingleTapUp and onShutterPressed, and also inside the runnables posted
     * to the main looper.
     */
    private int state = STATE_IDLE;
    private boolean mirror;
    private int displayOrientation;
    private CameraCapabilities capabilities;
    /**
     * The caller's Rect is copied, not kept. It stays empty until setPreviewRect is called, and
     * while it is empty taps are ignored.
     */
    private final Rect previewRect = new Rect();
    private List<Rect> focusAreas;
    private List<Rect> meteringAreas;

    public CaptureController(CameraAreaProvider.AreaProvider ui, Listener listener) {
        this.ui = ui;
        this.listener = listener;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setCapabilities(CameraCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Null is ignored, so the last rectangle stays in use.
     */
    public void setPreviewRect(Rect rect) {
        if (rect != null) {
            previewRect.set(rect);
        }
    }

    public void setDisplayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
    }

    /**
     * Posted, so a preview started on another thread changes state in order with any autofocus
     * results already queued.
     */
    public void onPreviewStarted() {
        handler.post(() -> {
            state = STATE_IDLE;
            ui.onFocusCenter();
        });
    }

    public void onPreviewStopped() {
        handler.post(() -> {
            state = STATE_IDLE;
            handler.removeCallbacks(resetTouchFocus);
            ui.clearFocus();
        });
    }

    /**
     * Clearing the areas makes getFocusMode return to a continuous mode for the next camera.
     */
    public void onCameraReleased() {
        handler.post(() -> {
            state = STATE_IDLE;
            focusAreas = null;
            meteringAreas = null;
            handler.removeCallbacks(resetTouchFocus);
            ui.onFocusCancel();
            ui.clearFocus();
        });
    }

    /**
     * Called by the device when a picture has been delivered and the preview runs again.
     */
    void onCaptureDone() {
        handler.post(listener::onControllerReady);
    }

    /**
     * AUTO while a touch area is set; otherwise the continuous mode that suits the capture.
     */
    public CameraCapabilities.FlashMode getFocusMode(boolean videoSnapshot) {
        // With no capabilities yet, AUTO is reported.
        if (capabilities == null) {
            return CameraCapabilities.FlashMode.AUTO;
        }
        // A touch area forces AUTO only when the camera has it; otherwise the continuous choice
        // below applies.
        if (focusAreas != null && capabilities.supports(CameraCapabilities.FlashMode.AUTO)) {
            return CameraCapabilities.FlashMode.AUTO;
        }
        CameraCapabilities.FlashMode continuous = videoSnapshot
                ? CameraCapabilities.FlashMode.CONTINUOUS_VIDEO : CameraCapabilities.FlashMode.CONTINUOUS_PICTURE;
        if (capabilities.supports(continuous)) {
            return continuous;
        }
        if (capabilities.supports(CameraCapabilities.FlashMode.AUTO)) {
            return CameraCapabilities.FlashMode.AUTO;
        }
        // This is the last resort. For a camera listing only INFINITY and FIXED, in that order,
        // INFINITY is returned; for an empty list, FIXED.
        List<CameraCapabilities.FlashMode> modes = capabilities.getSupportedFlashModes();
        return modes.isEmpty() ? CameraCapabilities.FlashMode.FIXED : modes.get(0);
    }

    /**
     * Touch focus runs in AUTO mode, so focus areas count as supported only when AUTO exists.
     */
    public boolean isFocusAreaSupported() {
        return capabilities != null && capabilities.supports(CameraCapabilities.Feature.FOCUS_AREA)
                && capabilities.supports(CameraCapabilities.FlashMode.AUTO);
    }

    public List<Rect> getFocusAreas() {
        return focusAreas;
    }

    public boolean isMeteringAreaSupported() {
        return capabilities != null && capabilities.supports(CameraCapabilities.Feature.METERING_AREA);
    }

    public List<Rect> getMeteringAreas() {
        return meteringAreas;
    }

    /**
     * Keeps a touch focus for another full delay, e.g. while the exposure is being changed.
     */
    public void resetFocus() {
        // Does nothing without a touch area, so it never starts a reset for the camera's own
        // focus.
        if (focusAreas != null) {
            handler.removeCallbacks(resetTouchFocus);
            handler.postDelayed(resetTouchFocus, RESET_TOUCH_FOCUS_DELAY);
        }
    }

    public void onSingleTapUp(int x, int y) {
        // While a capture waits on focus, a tap is ignored, so it cannot replace the area being
        // focused for the picture.
        if (previewRect.isEmpty() || state == STATE_FOCUSING_SNAP_ON_FINISH) {
            return;
        }
        boolean focusArea = isFocusAreaSupported();
        boolean meteringArea = isMeteringAreaSupported();
        if (!focusArea && !meteringArea) {
            return;
        }
        // Example: a 1080x1920 preview gives a focus square of side 270 and a metering square of
        // side 405.
        int side = Math.min(previewRect.width(), previewRect.height()) / 4;
        if (focusArea) {
            focusAreas = Collections.singletonList(toCameraArea(x, y, side));
        }
        if (meteringArea) {
            meteringAreas = Collections.singletonList(toCameraArea(x, y, side * 3 / 2));
        }
        // Cancels the reset from an earlier tap, so its timer cannot clear the new areas.
        handler.removeCallbacks(resetTouchFocus);
        ui.onFocusStart();
        // The new areas are applied before requestAutoFocus, so the focus run uses them.
        listener.applyFocusParameters();
        if (focusArea) {
            state = STATE_FOCUSING;
            listener.onFocusStarted();
            listener.requestAutoFocus();
        } else {
            // With metering areas only, there is no focus run: the indicator shows success at once
            // and the reset is scheduled straight away.
            ui.onFocusSucceeded(false);
            handler.postDelayed(resetTouchFocus, RESET_TOUCH_FOCUS_DELAY);
        }
    }

    /**
     * Focuses first when the focus mode needs it, then captures.
     */
    public void onShutterPressed() {
        // A second press while a capture is already waiting for focus is dropped.
        if (state == STATE_FOCUSING_SNAP_ON_FINISH) {
            return;
        }
        if (needsFocusBeforeCapture()) {
            // A focus run is already in progress, so it is only marked; its result will take the
            // picture.
            if (state == STATE_FOCUSING) {
                state = STATE_FOCUSING_SNAP_ON_FINISH;
                return;
            }
            if (state == STATE_IDLE) {
                state = STATE_FOCUSING_SNAP_ON_FINISH;
                ui.onFocusStart();
                listener.requestAutoFocus();
                return;
            }
        }
        // This is reached for continuous or fixed modes, or after a focus result, whose outcome is
        // then reused instead of focusing again.
        capture();
    }

    @Override
    public void onAutoFocus(boolean focused) {
        // Results that arrive in IDLE, SUCCESS or FAIL are dropped. For example, a result that
        // arrives after cancelTouchFocus has set the state to idle.
        handler.post(() -> {
            if (state == STATE_FOCUSING_SNAP_ON_FINISH) {
                state = focused ? STATE_SUCCESS : STATE_FAIL;
                showFocusResult(focused);
                capture();
            } else if (state == STATE_FOCUSING) {
                state = focused ? STATE_SUCCESS : STATE_FAIL;
                showFocusResult(focused);
                listener.onFocusCompleted();
                // Only a tap-started focus keeps its area for the reset delay.
                if (focusAreas != null) {
                    handler.postDelayed(resetTouchFocus, RESET_TOUCH_FOCUS_DELAY);
                }
            }
        });
    }

    private void showFocusResult(boolean focused) {
        if (focused) {
            ui.onFocusSucceeded(false);
        } else {
            ui.onFocusFailed(false);
        }
    }

    private boolean needsFocusBeforeCapture() {
        // Uses the picture focus mode, not the video one.
        CameraCapabilities.FlashMode mode = getFocusMode(false);
        return (mode == CameraCapabilities.FlashMode.AUTO || mode == CameraCapabilities.FlashMode.MACRO)
                && state != STATE_SUCCESS && state != STATE_FAIL;
    }

    /**
     * When listener.capture() returns false, the state is kept (for example SUCCESS), so the next
     * press captures without focusing again. On true the cycle restarts from idle and the reset is
     * dropped.
     */
    private void capture() {
        if (listener.capture()) {
            state = STATE_IDLE;
            handler.removeCallbacks(resetTouchFocus);
        }
    }

    /**
     * Runs on the main looper from the delayed post. It returns focus and metering to the camera
     * and tells the listener to cancel autofocus.
     */
    private void cancelTouchFocus() {
        focusAreas = null;
        meteringAreas = null;
        state = STATE_IDLE;
        ui.clearFocus();
        listener.cancelAutoFocus();
    }

    /**
     * Maps a square of the given side around a view point into the camera's -1000..1000 space,
     * undoing the preview's rotation and mirroring.
     */
    private Rect toCameraArea(int x, int y, int side) {
        // The forward matrix maps camera space (-1000..1000) to the view: it mirrors, rotates,
        // scales to the preview size and centres. Its inverse maps the tap square back. Example:
        // preview 1000x2000 at the origin, no mirror or rotation, tap at (500,1000), side 250. The
        // square (375,875,625,1125) maps to the area (-250,-125,250,125).
        int w = previewRect.width();
        int h = previewRect.height();
        // The offset makes the square relative to the preview. Clamping keeps it inside the
        // preview, so near an edge the square shifts rather than shrinks.
        int left = CameraUtils.clamp(x - side / 2 - previewRect.left, 0, Math.max(0, w - side));
        int top = CameraUtils.clamp(y - side / 2 - previewRect.top, 0, Math.max(0, h - side));
        RectF rect = new RectF(left, top, left + side, top + side);
        Matrix matrix = new Matrix();
        matrix.setScale(mirror ? -1 : 1, 1);
        matrix.postRotate(displayOrientation);
        matrix.postScale(w / 2000f, h / 2000f);
        matrix.postTranslate(w / 2f, h / 2f);
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        inverse.mapRect(rect);
        Rect area = CameraUtils.toRect(rect);
        // Each edge is clamped, so the area stays within the camera's -1000..1000 range.
        area.left = CameraUtils.clamp(area.left, -1000, 1000);
        area.top = CameraUtils.clamp(area.top, -1000, 1000);
        area.right = CameraUtils.clamp(area.right, -1000, 1000);
        area.bottom = CameraUtils.clamp(area.bottom, -1000, 1000);
        return area;
    }
}
