/*
 * Drives CooCamera through a hand-run lifecycle under Robolectric, with JpegCamera standing in for
 * the hardware camera. Each test binds the camera to an Owner, whose LifecycleRegistry the test
 * moves by hand, and to a Host that stores each callback it receives in a field. waitFor then
 * idles the main looper until such a field shows the expected state. Host.onCameraOpened starts
 * the photo preview itself, so resume alone is enough to reach previewStarted.
 */
package com.fenvaro.lib.cameracompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = JpegCamera.class)
public class CooCameraTest {

    private final Owner owner = new Owner();
    private final Host host = new Host();

    /**
     * Checks up to 300 times, idling the main looper and sleeping 10 ms between checks, so a
     * posted callback or one made on another thread has about three seconds to arrive. The final
     * assert fails the test if the condition is still false.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than a checked exception, so
                // neither callers nor lambdas need a throws clause.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() {
        // CAMERA is granted before each test. JpegCamera.install then lists back camera 0 and
        // front camera 1, and Host asks for id 0.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.CAMERA);
        JpegCamera.install();
    }

    private void resume() {
        // bind comes before the events so the camera sees ON_CREATE through ON_RESUME; the first
        // test expects the camera to be open after them.
        CooCamera.bind(owner, host);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Test
    public void opensOnResumeCapturesAfterFocusAndClosesOnPause() {
        resume();
        waitFor(() -> host.previewStarted);
        // Zero is the id that Host.getCameraId returns.
        assertEquals(0, host.openedId);
        assertNotNull(host.camera.getCapabilities());

        // JpegCamera reports autofocus as succeeded at once and answers takePicture with the
        // shutter callback and then a 64 by 48 JPEG. The picture, shutter and settled flags
        // therefore all arrive without hardware.
        host.camera.takePicture(false);
        waitFor(() -> host.picture != null);
        assertTrue(host.picture.length > 0);
        waitFor(() -> host.shutter && host.settled);

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        // This is checked straight after the event, with no wait, so pausing must leave the camera
        // without capabilities synchronously.
        assertNull(host.camera.getCapabilities());
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Test
    public void reportsAnErrorAfterFiveFailedOpens() {
        // Removes every camera that install listed, leaving none to open.
        ShadowCamera.clearCameraInfo();
        resume();
        // error starts at 0, so this wait only passes once onError has stored -1.
        waitFor(() -> host.error == -1);
        assertFalse(host.previewStarted);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Test
    public void recordsPausesResumesAndStopsAVideo() throws Exception {
        resume();
        waitFor(() -> host.previewStarted);
        // Cleared so that the wait below sees the restarted video preview and not the flag left by
        // the photo preview.
        host.previewStarted = false;
        host.camera.restartPreview(false, CooCamera.CaptureMode.VIDEO);
        waitFor(() -> host.previewStarted);
        // Host.fillRecordConfig reads this file's path, so the file must be set before
        // startRecording.
        host.file = File.createTempFile("video", ".mp4");

        // These are asserted with no waiting: the started flag, the paused state and the stop
        // reason must each change within the call itself.
        assertTrue(host.camera.startRecording());
        assertTrue(host.recordingStarted);
        assertTrue(host.camera.pauseRecording());
        assertTrue(host.camera.isRecordingPaused());
        assertTrue(host.camera.resumeRecording());
        assertFalse(host.camera.isRecordingPaused());
        assertTrue(host.camera.stopRecording(VideoRecorder.StopReason.VIDEO_STOP_BY_SHUTTER_STATE));
        assertEquals(VideoRecorder.StopReason.VIDEO_STOP_BY_SHUTTER_STATE, host.stopReason);
        assertFalse(host.camera.isCapturing());
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    /**
     * One object serves as preview host, area provider and recording listener. Each callback the
     * tests check stores what it received in a field; the others are left empty.
     */
    static class Host implements CooCamera.PreviewHost, CameraAreaProvider.AreaProvider, VideoRecorder.RecordingCallback {
        CooCamera camera;
        /**
         * Volatile so that waitFor's polling sees writes made on any thread.
         */
        volatile boolean previewStarted;
        volatile boolean shutter;
        volatile boolean settled;
        volatile byte[] picture;
        volatile int openedId = -1;
        volatile int error;
        boolean recordingStarted;
        VideoRecorder.StopReason stopReason;
        File file;
        /**
         * One texture for the Host's whole life, returned by every getSurfaceTexture call.
         */
        final SurfaceTexture texture = new SurfaceTexture(0);

        @Override
        public Context getContext() {
            return ApplicationProvider.getApplicationContext();
        }

        @Override
        public void onPreviewSettled() {
            settled = true;
        }

        @Override
        public void onCameraOpened(int cameraID) {
            openedId = cameraID;
            // This dereferences camera, so onCameraAttached must have run first. Starting the
            // photo preview here is what lets resume alone lead to onCaptureFinished.
            camera.startPreview(false, CooCamera.CaptureMode.PHOTO);
        }

        @Override
        public void onPictureTaken(byte[] data, int orientation) {
            picture = data;
        }

        @Override
        public void onCaptureFinished(int cameraID) {
            // The tests take this callback as the sign that a preview is running.
            previewStarted = true;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return texture;
        }

        @Override
        public int getCameraId() {
            return 0;
        }

        @Override
        public void onShutter() {
            shutter = true;
        }

        @Override
        public void onError(int cameraID, int errorid) {
            error = errorid;
        }

        @Override
        public void fillCaptureParams(CooCamera.CaptureParams params) {
        }

        @Override
        public void onCaptureAvailabilityChanged(boolean available) {
        }

        @Override
        public void onPreviewBusyChanged(boolean busy) {
        }

        @Override
        public void configurePreview(CooCamera.PreviewParams params) {
            params.pictureWidth = 640;
            params.pictureHeight = 480;
            params.previewWidth = 640;
            params.previewHeight = 480;
            params.pictureFormat = ImageFormat.JPEG;
        }

        @Override
        public int getDisplayRotation() {
            return 0;
        }

        @Override
        public CameraAreaProvider.AreaProvider getAreaProvider() {
            return this;
        }

        @Override
        public Rect getPreviewRect() {
            // The rect is 480 wide and 640 tall: the 640 by 480 preview size with its sides
            // swapped.
            return new Rect(0, 0, 480, 640);
        }

        @Override
        public void fillRecordConfig(CooCamera.RecordConfig recordConfig) {
            // Throws NullPointerException unless file was set first, which the video test does
            // before startRecording.
            recordConfig.filePath = file.getAbsolutePath();
            recordConfig.listener = this;
        }

        @Override
        public void fillVideoSize(CooCamera.VideoParams videoSize) {
            videoSize.videoWidth = 640;
            videoSize.videoHeight = 480;
        }

        @Override
        public void onCameraAttached(CooCamera cooCamera) {
            camera = cooCamera;
        }

        @Override
        public void onFocusStart() {
        }

        @Override
        public void onFocusSucceeded(boolean shutterSound) {
        }

        @Override
        public void onFocusFailed(boolean shutterSound) {
        }

        @Override
        public void clearFocus() {
        }

        @Override
        public void onFocusCenter() {
        }

        @Override
        public void onFocusCancel() {
        }

        @Override
        public void onRecordingTick(long totalMillis) {
        }

        @Override
        public void onRecordingStarted() {
            recordingStarted = true;
        }

        @Override
        public void onRecordingReleased() {
        }

        @Override
        public void onRecordingStopped(VideoRecorder.StopReason reason) {
            stopReason = reason;
        }
    }
}
