/*
 * Wraps a camera device behind a lifecycle-bound singleton. bind stores the host and owner and
 * registers an observer whose events drive initialize, opening on resume, pausing and closing on
 * pause, and release on destroy. A successful open reaches openCallback, which builds a
 * CaptureController. startPreview or restartPreview then configure parameters from the host on a
 * worker thread, wait for the host's SurfaceTexture and start the preview, whose completion
 * arrives in captureCallback. Device, controller and recorder callbacks are turned into Messages
 * for CameraHandler, which calls the PreviewHost on the main looper. lock guards the shared device
 * state, operationSemaphore orders preview starts, and surfaceSemaphore blocks until the surface
 * is ready.
 */
package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.fenvaro.lib.cameracompat.util.RotationUtils;

import java.io.FileDescriptor;
import java.lang.ref.WeakReference;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 1、CooCamera启动预览需要设置一个SurfaceTexture 作为预览目标
 * 2、在调用系统相机的 startPreview方法之前，必须绑定此SurfaceTexture
 */
public class CooCamera implements PreviewGestures.Listener{
    /**
     * Single shared object created by getInstance. release sets it back to null, and restartCamera
     * and cancelCapture treat null as already released.
     */
    private static CooCamera instance;
    private boolean cameraStarted = false;// 避免重复初始化

    /**
     * Message codes posted to CameraHandler. arg1 carries the camera ID, except for the frame and
     * preview codes, where it carries a 0/1 flag. For MSG_ON_ERROR, arg2 carries the error code,
     * and -1 means the open retries ran out.
     */
    private static final int MSG_ON_CAMERA_OPENED = 0X01;
    private static final int MSG_ON_CONFIGURE_FAILED = 0X03;
    private static final int MSG_ON_CAPTURE_CALLBACK = 0X02;
    private static final int MSG_ON_FRAME_CALLBACK = 0X04;
    private static final int MSG_ON_PHOTO_CALLBACK = 0X05;
    private static final int MSG_ON_PREVIEW_CALLBACK = 0X06;
    private static final int MSG_ON_ERROR = 0X101;

    /**
     * Selects whether start and restart calls build a photo or a video preview, and whether
     * recording and video snapshots are allowed.
     */
    public enum CaptureMode{
        PHOTO,
        VIDEO
    }
    /**
     * Single permit taken by setPreviewSurfaceReady(false) and given back by
     * setPreviewSurfaceReady(true). waitForSurface waits on it for up to 3000 ms, and ON_PAUSE
     * releases it when threads are still queued.
     */
    private final Semaphore surfaceSemaphore = new Semaphore(1);
    /**
     * Guards the device, the controller and the lifecycle checks. Because release also holds it,
     * release cannot clear cameraDevice while a synchronized preview setup is running.
     */
    private final Object lock = new Object();
    /**
     * False only between setPreviewSurfaceReady(false) and setPreviewSurfaceReady(true). While it
     * is true, waitForSurface returns at once.
     */
    private boolean surfaceReady = true;
    /**
     * Set by restartCamera, cancelCapture and error code 4. onClosed reopens the camera only when
     * this is set and the owner is resumed, and it clears the flag in every case.
     */
    private boolean restartRequested = false;
    /**
     * A single permit, held from startPreview until onPreviewStarted or stopPreview returns it.
     */
    private final Semaphore operationSemaphore = new Semaphore(1);
    /**
     * Chooses in takePhotoInternal between a snapshot through previewCallback and a full picture
     * through photoCallback and frameCallback.
     */
    private boolean videoSnapshot = false;

    /**
     * Chosen in initialize. API_2 selects MediaVideoRecorder and the close-and-reopen branch of
     * restartPreview.
     */
    private CameraApi cameraApi;
    /**
     * Set by each takePictureWithGuide call. It is read both for the picture request and for the
     * shutter message's arg1.
     */
    private boolean mirrorPreview;
    /**
     * Counts consecutive open retries in onOpenFailed. It is reset to 0 by a successful open or
     * after the error is reported.
     */
    private int restartCount = 0;
    /**
     * Written by startPreview and restartPreview before their worker reads it, so the worker picks
     * the matching preview. Recording, stopRecording and the focus mode also read it.
     */
    private CaptureMode cameraMode = CaptureMode.PHOTO;
    /**
     * Created in initialize only when absent, and cleared by release. getParameters,
     * getCameraCount and the orientation getters need it to be set.
     */
    private CameraProxy cameraDevice;
    /**
     * Last event from the bound owner, or null before the first one. Comparisons use enum order,
     * so ON_CREATE, ON_START and ON_RESUME count as at or before resume.
     */
    private Lifecycle.Event lifecycleState;
    /**
     * Built anew on each successful open. The callbacks null-check it because it is absent until
     * the first open.
     */
    private CaptureController captureController;
    /**
     * Posts to the main looper. It is recreated on each initialize and pointed at the current
     * host.
     */
    private CameraHandler handler;
    private PreviewHost previewHost;
    private LifecycleOwner lifecycleOwner;
    /**
     * Replaced on every initialize by the recorder type matching cameraApi, and released and
     * cleared by release.
     */
    private VideoRecorder videoRecorder;
    private GuideMode guideMode;
    /**
     * Created once by startVideoPreview and refilled by the host on each video preview start.
     */
    private VideoParams previewSize;
    /**
     * Created by the first video preview start. startRecording throws IllegalStateException while
     * it is null, and stopRecording and the recorder listeners read blockingStop from it.
     */
    private RecordConfig recordConfig;
    /**
     * Default uncaught-exception handler that was in place before initialize installed a
     * CameraExceptionHandler. release restores it.
     */
    private Thread.UncaughtExceptionHandler previousExceptionHandler;

    /**
     * 配置相机的回调，包括成功和失败
     */
    private CameraProxy.OpenCallback openCallback = new CameraProxy.OpenCallback() {

        /**
         * 当相机成功连接的时候，可以在回调中配置相机配置
         * @param id Camera ID
         */
        @Override
        public void onOpened(int id) {
            // A successful open ends any retry sequence, so the next failure starts counting from
            // 0 again.
            restartCount = 0;
            synchronized (lock) {
                // ON_RESUME.compareTo(state) >= 0 holds for ON_CREATE, ON_START and ON_RESUME. If
                // the owner is already paused or later when the open finishes, the camera is
                // closed again instead of configured.
                if (lifecycleState != null && Lifecycle.Event.ON_RESUME.compareTo(lifecycleState) >= 0) {
                    if (cameraDevice != null) {
                        Message message = handler.obtainMessage();
                        message.what = MSG_ON_CAMERA_OPENED;
                        message.arg1 = id;
                        message.sendToTarget();
                        // The value comes from getFacing(id), and the controller mirrors only when
                        // it equals 1.
                        int sensorOrientation = cameraDevice.getFacing(id);
                        CameraAreaProvider.AreaProvider configureCallback = previewHost.getAreaProvider();
                        // A new controller is built for each open from the host's area provider,
                        // with controllerCallback receiving its requests. It is then handed to the
                        // device.
                        captureController = new CaptureController(configureCallback, controllerCallback);
                        captureController.setMirror(sensorOrientation == 1);
                        captureController.setCapabilities(getCapabilities());
                        cameraDevice.setCaptureController(captureController);
                    }
                } else {
                    stopPreview();
                }
            }
        }

        @Override
        public void onClosed(int id) {
            // The reopen happens only while the last event is exactly ON_RESUME. A close during
            // pause just clears the flag.
            if(restartRequested && Lifecycle.Event.ON_RESUME == lifecycleState){
                startCamera();
            }
            restartRequested = false;
        }

        @Override
        public void onOpenFailed(int cameraID, String error) {
            // Example: the first failure sees restartCount 0 and retries, leaving 1. After five
            // retries the count is 5, so the sixth failure posts MSG_ON_ERROR with arg2 -1 and
            // resets the count.
            if(restartCount >= 5){
                // 已经重启了5次，至此无能为力了。
                Log.e("CooCamera", "Has restarted the camera 5 times, I have no way to deal with it.");
                Message message = handler.obtainMessage();
                message.what = MSG_ON_ERROR;
                message.arg1 = cameraID;
                message.arg2 = -1;
                message.sendToTarget();
                restartCount = 0;
                return;
            }
            // Retries only when no event has arrived yet or the owner is at most resumed. The
            // device is prepared again, and the host is told only if prepare succeeds, but the
            // open is retried either way.
            if (lifecycleState == null ||
                    Lifecycle.Event.ON_RESUME.compareTo(lifecycleState) >= 0) {
                Context context = previewHost.getContext();

                if (cameraDevice.prepare(context)) {
                    previewHost.onCameraAttached(instance);
                }
                startCamera();
                restartCount++;
            }
        }
    };
    /**
     * Opens the camera index the host returns, with results arriving in openCallback and
     * errorCallback. It does nothing before initialize has created the device or after release has
     * cleared the host.
     */
    private void startCamera(){
        if(cameraDevice !=null && previewHost !=null){
            int cameraIndex = previewHost.getCameraId();// camera index to be open.
            cameraDevice.open(cameraIndex, openCallback, errorCallback);
        }
    }
    /**
     * 相机启动完成，准备就绪后的相机回调
     */
    private CameraProxy.PreviewStartCallback captureCallback = new CameraProxy.PreviewStartCallback() {
        @Override
        public void onPreviewStarted(int cameraID) {
            // This returns the permit that startPreview took, before the lock is taken, so the
            // next preview request can go ahead.
            operationSemaphore.release();// 释放相机可用
            // The device is checked under lock because release may have cleared it while the
            // preview was starting.
            synchronized (lock) {
                if (cameraDevice != null) {
                    captureController.setPreviewRect(previewHost.getPreviewRect());
                    // The controller receives the same rotation getJpegRotation builds from the
                    // display rotation and the device's orientation and facing.
                    int displayOrientation = getJpegRotation(cameraID);
                    captureController.setDisplayOrientation(displayOrientation);
                    captureController.onPreviewStarted();
                    CameraParameters parameters = cameraDevice.getParameters();
                    if(parameters != null){
                        // Video mode asks the controller for its video focus mode; photo mode asks
                        // for the default one.
                        boolean withVideoSnapshot = cameraMode == CaptureMode.VIDEO;
                        parameters.setFocusMode(captureController.getFocusMode(withVideoSnapshot));
                        cameraDevice.setParameters(parameters, true);
                    }

                    // CameraHandler turns this into onPreviewBusyChanged(true) and
                    // onCaptureFinished on the main thread.
                    Message message = handler.obtainMessage();
                    message.what = MSG_ON_CAPTURE_CALLBACK;
                    message.arg1 = cameraID;
                    message.sendToTarget();
                }
            }
        }
    };

    private CameraProxy.ErrorCallback errorCallback = new CameraProxy.ErrorCallback() {
        @Override
        public void onError(int error, int cameraID) {
            Log.e("CooCamera", "Camera:" + cameraID + ",onError:" + error);

            // 错误码4：相机关闭后重新打开
            if (4 == error) {
                restartRequested = true;
            }
            // Every error, not just code 4, releases the controller. It also reaches the host as
            // MSG_ON_ERROR with the camera ID in arg1 and the code in arg2.
            if (captureController != null) {
                captureController.onCameraReleased();
            }
            Message message = handler.obtainMessage();
            message.what = CooCamera.MSG_ON_ERROR;
            message.arg1 = cameraID;
            message.arg2 = error;
            message.sendToTarget();
        }
    };

    /**
     * 监听控制器相关的回调
     */
    private CaptureController.Listener controllerCallback = new CaptureController.Listener() {
        @Override
        public void onControllerReady() {
            // Readiness is posted under the MSG_ON_CONFIGURE_FAILED code, which CameraHandler maps
            // to onPreviewSettled.
            Message message = handler.obtainMessage();
            message.what = CooCamera.MSG_ON_CONFIGURE_FAILED;
            message.sendToTarget();
        }

        @Override
        public void onFocusStarted() {
        }

        @Override
        public void onFocusCompleted() {
        }

        @Override
        public void cancelAutoFocus() {
            // Restores the non-video focus mode and zero exposure compensation, then cancels
            // focusing. Parameters are skipped if the device returns none, but the cancel still
            // happens.
            if (cameraDevice != null) {
                CameraParameters parameters = cameraDevice.getParameters();
                if (parameters != null) {
                    parameters.setFocusMode(captureController.getFocusMode(false));
                    parameters.setExposureCompensation(0);
                    cameraDevice.setParameters(parameters, true);
                }
                cameraDevice.cancelAutoFocus();
            }
        }

        @Override
        public boolean capture() {
            // Returns takePhotoInternal's result, which is false when the host, the device or its
            // parameters are missing.
            return CooCamera.this.takePhotoInternal();// 启动拍照的动作。
        }

        @Override
        public void applyFocusParameters() {// 将控制器的对焦与测光区域写入相机参数
            // Areas are written only when the controller reports support for them. The focus mode
            // follows the capture mode, and exposure compensation is reset to 0 on every apply.
            CameraParameters parameters = cameraDevice.getParameters();
            if (parameters != null) {
                if (captureController.isFocusAreaSupported()) {
                    parameters.setFocusAreas(captureController.getFocusAreas());
                }
                if (captureController.isMeteringAreaSupported()) {
                    parameters.setMeteringAreas(captureController.getMeteringAreas());
                }
                boolean withVideoSnapshot = cameraMode == CaptureMode.VIDEO;
                parameters.setFocusMode(captureController.getFocusMode(withVideoSnapshot));
                parameters.setExposureCompensation(0);
                cameraDevice.setParameters(parameters, true);
            }
        }

        @Override
        public void requestAutoFocus() {
            if (cameraDevice != null && captureController != null) {
                // The controller itself is passed to autoFocus. Nothing happens before the first
                // open has built it.
                cameraDevice.autoFocus(captureController);
            }
        }
    };

    /**
     * 拍照完成的回调
     */
    private CameraProxy.CaptureCompleteCallback frameCallback = new CameraProxy.CaptureCompleteCallback() {
        @Override
        public void onCaptureCompleted(int cameraID) {
            // arg1 carries mirrorPreview as 1 or 0. CameraHandler calls onShutter only for 0, that
            // is, when the picture was taken without mirroring.
            Message message = handler.obtainMessage();
            message.what = MSG_ON_FRAME_CALLBACK;
            message.arg1 = mirrorPreview ? 1 : 0;
            message.sendToTarget();
        }
    };

    /**
     * 照片拍照完成的数据返回
     */
    private  CameraProxy.PictureCallback photoCallback = new CameraProxy.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, int cameraID) {
            // Capture is made available again before the JPEG bytes reach the host, undoing the
            // false sent by takePhotoInternal.
            if(previewHost != null){
                previewHost.onCaptureAvailabilityChanged( true);
                previewHost.onPictureTaken(data, cameraID);
            }
        }
    };
    private CameraProxy.SnapshotCallback previewCallback = new CameraProxy.SnapshotCallback() {
        @Override
        public void onCaptureCompleted(int cameraID) {
            // Posts the same shutter message as frameCallback, so onShutter is again skipped when
            // mirrorPreview is set.
            Message message = handler.obtainMessage();
            message.what = MSG_ON_FRAME_CALLBACK;
            message.arg1 = mirrorPreview ? 1 : 0;
            message.sendToTarget();
        }

        @Override
        public void onSnapshotDone() {
            // arg1 0 becomes onFlag(true), re-enabling capture after takePhotoInternal sent arg1
            // 1, which became onFlag(false).
            Message message = handler.obtainMessage();
            message.what = MSG_ON_PREVIEW_CALLBACK;
            message.arg1 = 0;
            message.sendToTarget();
        }

        @Override
        public void onPictureTaken(byte[] data, int cameraId) {
            // Unlike photoCallback, the snapshot path leaves capture availability alone and only
            // delivers the bytes.
            if (previewHost != null) {
                previewHost.onPictureTaken(data, cameraId);
            }
        }
    };
    /**
     * 预览帧回调
     */
    private  CameraProxy.PreviewFrameCallback videoFrameCallback = new CameraProxy.PreviewFrameCallback() {
        @Override
        public void onPreviewFrame(byte[] data, int dataLength, int cameraID) {
            // Installed only when a photo preview is started with the mirror flag set.
            if (previewHost != null) {
                previewHost.onBytes(data, dataLength);
            }
        }
    };
    /**
     * 录视频时监听recorder状态
     */
    private MediaRecorder.OnErrorListener recorderErrorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            // Any recorder error stops an active recording with the error reason. Whether the stop
            // blocks follows recordConfig.blockingStop.
            if (videoRecorder != null && videoRecorder.isRecording()) {
                videoRecorder.stop(recordConfig.blockingStop, VideoRecorder.StopReason.VIDEO_STOP_ERROR_STATE);
            }
        }
    };
    /**
     * 录视频时监听recorder状态
     */
    private MediaRecorder.OnInfoListener recorderInfoListener = new MediaRecorder.OnInfoListener() {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            // Only the duration and file-size limits stop the recording, each with its own reason.
            // Other info codes are ignored.
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
                    what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                VideoRecorder.StopReason reason = what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ?
                        VideoRecorder.StopReason.VIDEO_STOP_MAX_DURATION_STATE :
                        VideoRecorder.StopReason.VIDEO_STOP_MAX_FILE_SIZE_STATE;
                if (videoRecorder != null && videoRecorder.isRecording()) {
                    videoRecorder.stop(recordConfig.blockingStop, reason);
                }
            }
        }
    };

    /**
     * Runs on the main looper, so every host callback posted from the camera callbacks reaches the
     * host on the UI thread. The host is held weakly, and messages arriving after it is collected
     * are dropped.
     */
    private static class CameraHandler extends Handler{
        private WeakReference<PreviewHost> hostRef;

        public CameraHandler() {
            super(Looper.getMainLooper());
        }
        public void setHost(PreviewHost previewHost){
            hostRef = new WeakReference<>(previewHost);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PreviewHost host = hostRef.get();
            if(host  != null){
                int id = msg.arg1;
                switch (msg.what){
                    case MSG_ON_CAMERA_OPENED:
                        host.onCameraOpened(id);
                        break;
                    case MSG_ON_CAPTURE_CALLBACK:
                        host.onPreviewBusyChanged(true);
                        host.onCaptureFinished(id);
                        break;
                    case MSG_ON_CONFIGURE_FAILED:
                        host.onPreviewSettled();
                        break;
                    case MSG_ON_FRAME_CALLBACK:
                        // arg1 here is the mirror flag, not a camera ID. 0 means no mirroring and
                        // triggers onShutter.
                        boolean frameMirror = msg.arg1 == 0;
                        if( frameMirror){
                            host.onShutter();
                        }
                        break;
                    case MSG_ON_PHOTO_CALLBACK:
                        boolean photoMirror = msg.arg1 == 0;
                        host.onCaptureAvailabilityChanged(photoMirror);
                        break;
                    case MSG_ON_PREVIEW_CALLBACK:
                        // takePhotoInternal sends 1 before a snapshot, giving onFlag(false).
                        // onSnapshotDone sends 0, giving onFlag(true).
                        boolean previewMirror = msg.arg1 == 0;
                        host.onFlag(previewMirror);
                        break;
                    case MSG_ON_ERROR:
                        host.onError(id, msg.arg2);
                        break;
                }
            }
        }
    }
    /**
     * Private, so instances come only from getInstance.
     */
    private CooCamera(){}

    /**
     * 绑定生命周期，页面销毁时CooCamera对象也随之销毁
     */
    public static void bind(LifecycleOwner owner, PreviewHost host){
        // Reuses the current instance, so a second bind before release replaces the host and
        // owner. The old owner's observer stays registered, but its events are ignored because the
        // observer compares against lifecycleOwner.
        CooCamera cooCamera = getInstance();
        cooCamera.previewHost = host;
        cooCamera.lifecycleOwner = owner;
        // 注册生命周期监听
        owner.getLifecycle().addObserver(cooCamera.lifecycleObserver);
    }

    private static CooCamera getInstance(){
        // Created lazily. release clears it, so the next bind starts with fresh fields.
        if(instance == null){
            instance = new CooCamera();
        }
        return instance;
    }

    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        // ON_ANY delivers every event, and events from any owner other than the bound one are
        // ignored.
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        void onStateChanged(LifecycleOwner owner, Lifecycle.Event event){
            if(owner == lifecycleOwner){
                // Stored before the switch so the open and preview paths see the newest state.
                lifecycleState = event;
                switch (event){
                    case ON_CREATE:
                        // 初始化资源
                        initialize();
                        break;
                    case ON_RESUME:
                        // 重启预览资源
                        if(previewHost.getSurfaceTexture() == null){
                            // 由于Preview可能异步初始化，所以渲染线程暂停等待。
                            Log.w("CooCamera", "onResume updatePreviewSurfaceReadyState(false)");
                            // Takes the surface permit, so a preview start on a worker thread
                            // waits in waitForSurface until the host calls
                            // setPreviewSurfaceReady(true).
                            setPreviewSurfaceReady(false);
                        }
                        if(cameraStarted){
                            // 已经初始化完成后再判断
                            Context context = previewHost.getContext();
                            // Without CAMERA permission the host gets onIdle and no open is tried.
                            if(!hasPermission(context)){
                                previewHost.onIdle();
                                return;
                            }
                        }else {
                            // 没有初始化完成前，可能是权限申请的原因，等待申请结束后再次初始化。
                            initialize();
                            // Still not started means permission is missing or prepare failed. In
                            // the first case, initialize has already called onIdle.
                            if(!cameraStarted){
                                return;
                            }
                        }
                        // Only the open happens here; the preview itself is started separately
                        // through startPreview.
                        startCamera();
                        break;
                    case ON_PAUSE:
                        // 界面暂停，暂停预览资源
                        if(surfaceSemaphore.hasQueuedThreads()){
                            // 暂停时，仍然在等待Surface。释放Surface等待。
                            Log.i("CooCamera", "OnPaused but waiting Preview Surface!");
                            // Lets a worker blocked in waitForSurface get the permit and return.
                            // It then stops on the lifecycle check.
                            surfaceSemaphore.release();
                        }
                        // Stops any recording and the preview, then closes the device. Nothing is
                        // done if initialize never succeeded.
                        if(cameraStarted){
                            pauseCamera();
                            stopPreview();
                        }
                        break;
                    case ON_DESTROY:
                        // 重置并清除资源
                        release();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private boolean hasPermission(Context context) {
        // 0 is the value checkSelfPermission returns when the permission is granted.
        return (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0);
    }
    // 初始化
    private void initialize(){
        // Runs on ON_CREATE, and again on ON_RESUME while not started. With permission it builds
        // the device once, plus a new handler, recorder and exception handler each time. The
        // camera is marked started only if prepare succeeds.
        final Context context = previewHost.getContext();
        if (hasPermission(context)) {
            // AUTO lets the factory pick the API, and that choice also decides the recorder type
            // below.
            cameraApi = CameraFactory.resolveApi(context, CameraApi.AUTO);
            if (cameraDevice == null) {
                cameraDevice = CameraFactory.createCamera(cameraApi);
            }

            this.handler = new CameraHandler();
            this.handler.setHost(previewHost);
            if (cameraApi == CameraApi.API_2) {// API兼容的录制视频器
                this.videoRecorder = new MediaVideoRecorder(recorderInfoListener, recorderErrorListener);
            } else {// API 兼容 的录制视频器
                this.videoRecorder = new LegacyVideoRecorder(recorderInfoListener, recorderErrorListener);
            }
            // 设置未捕获异常的处理
            Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
            // Skipping an existing CameraExceptionHandler keeps a repeated initialize from saving
            // one as the previous handler, which release would then reinstall.
            if (!(currentHandler instanceof CameraExceptionHandler)) {
                previousExceptionHandler = currentHandler;
            }
            Thread.setDefaultUncaughtExceptionHandler(
                    new CameraExceptionHandler(cameraDevice));
            // 准备相机。
            if(cameraDevice.prepare(context)){
                // cameraStarted is set only here, so ON_PAUSE and ON_RESUME treat a failed prepare
                // as not started.
                cameraStarted = true;
                previewHost.onCameraAttached(instance);
            }
        }else{
            // 申请权限
            previewHost.onIdle();
        }
    }
    // 清除资源
    private void release(){
        // Clearing instance lets the next bind create a fresh object. The uncaught-exception
        // handler that this instance replaced is restored, and its observer is removed as well.
        synchronized (lock){
            cameraStarted = false;
            // Runs under lock, so a preview setup holding the lock finishes before cameraDevice
            // and the host are cleared.
            CameraFactory.release(cameraApi);
            if(videoRecorder != null){
                videoRecorder.release();
                videoRecorder = null;
            }
            previewHost = null;
            cameraDevice = null;
            instance = null;
            Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler);
            previousExceptionHandler = null;
            if(lifecycleOwner !=null){
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
                lifecycleOwner = null;
            }
        }
    }
    /* 获取当前相机参数 */
    public CameraParameters getParameters(){
        return cameraDevice.getParameters();
    }
    public void applyParameters(CameraParameters parameters){
        // Does nothing once release has cleared the device.
        if(cameraDevice != null){
            cameraDevice.setParameters(parameters, true);
        }
    }
    /* 镜头聚焦点 */
    public void resetFocus(){
        if(captureController !=null){
            captureController.resetFocus();
        }
    }
    /* 将触摸位置交给控制器 */
    @Override
    public void onSingleTapUp(int x, int y) {
        // Taps are ignored until the first successful open has created the controller.
        if(captureController !=null){
            captureController.onSingleTapUp(x ,y);
        }
    }

    /* 重启相机 */
    private void restartCamera(){
        // Only pauses and closes the camera. The reopen comes from onClosed because
        // restartRequested is set first.
        synchronized (lock){
            if(instance != null){
                restartRequested = true;
                pauseCamera();
                stopPreview();
            }
        }
    }
    /**
     * 重新开始预览
     */
    public void restartPreview(boolean mirror, CaptureMode cameraMode) {
        this.cameraMode = cameraMode;
        // With API_2 and an open device, the camera is closed and reopened through onClosed.
        // Otherwise a worker waits for any pending preview start, then restarts the preview on the
        // current device.
        if (cameraApi == CameraApi.API_2 &&
                (cameraDevice != null && cameraDevice.isOpened())) {
            restartCamera();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Taking and at once returning the permit only waits, up to 3000 ms, for
                        // an earlier start to reach onPreviewStarted or be stopped. On timeout
                        // nothing is restarted.
                        if (!operationSemaphore.tryAcquire(3000, TimeUnit.MILLISECONDS)) {
                            Log.e("CooCamera", "Time out to restartPreview");
                            return;
                        }
                        operationSemaphore.release();
                        // The running preview is stopped before the mode-specific start
                        // reconfigures the device.
                        pauseCamera();
                        if(CooCamera.this.cameraMode == CaptureMode.VIDEO){
                            startVideoPreview();
                        }else{
                            startPhotoPreview(mirror);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
    /*
     * 开始预览
     */
    public void startPreview(boolean mirror, CaptureMode cameraMode) {
        // 等待相机释放
        try {
            // Blocks the calling thread while an earlier start still holds the permit.
            operationSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Set after the permit is held, so the worker reads the mode of this request.
        this.cameraMode = cameraMode;

        // Parameter setup and the surface wait run off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(CooCamera.this.cameraMode == CaptureMode.VIDEO){
                    startVideoPreview();
                }else{
                    startPhotoPreview(mirror);
                }
            }
        }).start();
    }
    //启动照片预览
    private void startPhotoPreview(boolean m){
        // Skipped once release has cleared the host. The host fills PreviewParams before the lock
        // is taken.
        if(previewHost != null){
            CooCamera.PreviewParams params = new CooCamera.PreviewParams();
            previewHost.configurePreview(params);
            synchronized (lock) {
                if (cameraDevice != null) {// 配置完成
                    CameraParameters parameters = cameraDevice.getParameters();
                    if (parameters != null) {
                        // restoreDefaults is true unless the host clears it. The host's format and
                        // sizes are then applied on top of the defaults.
                        if (params.restoreDefaults) {
                            parameters.restoreDefaults();
                        }
                        parameters.setPictureFormat(params.pictureFormat);
                        // A non-positive width or height replaces both values with 1280x720; for
                        // example, 1920x0 becomes 1280x720.
                        if(params.pictureWidth<=0 || params.pictureHeight <=0){
                            params.pictureWidth = 1280;
                            params.pictureHeight = 720;
                        }
                        if(params.previewWidth<=0 || params.previewHeight <=0){
                            params.previewWidth = 1280;
                            params.previewHeight = 720;
                        }
                        parameters.setPictureSize(new CameraSize(params.pictureWidth, params.pictureHeight));
                        parameters.setPreviewSize(new CameraSize(params.previewWidth, params.previewHeight));
                        // 预览数据大小
                        int previewSize = params.previewWidth * params.previewHeight * 3 / 6;
                        // The host's frame processor and PRO setting listener are handed over
                        // before the parameters are applied.
                        cameraDevice.setFrameProcessor(params.frameProcessor);
                        cameraDevice.setSettingListener(params.proControl);

                        cameraDevice.setParameters(parameters, true);

                        // 刷新完成后，Preview可能更新SurfaceTexture, 应该一直等待Surface的异步刷新。
                        android.graphics.SurfaceTexture surface = previewHost.getSurfaceTexture();
                        // A null texture sends the worker into waitForSurface, which waits up to
                        // 3000 ms if the surface is not ready. A timeout abandons this start.
                        if (surface == null) {
                            try {
                                waitForSurface();
                            } catch (RuntimeException e) {
                                Log.e("CooCamera", e.getMessage());
                                return;
                            }
                            surface = previewHost.getSurfaceTexture();
                        }
                        // 等待SurfaceTexture异步更新之前，可能会被暂停(OnPause)，为此需要在此判断当前生命周期状态
                        if (lifecycleState == null || Lifecycle.Event.ON_RESUME.compareTo(lifecycleState) < 0) {
                            // Returning here skips startPreview, so onPreviewStarted does not
                            // release the operation permit; stopPreview is the other place that
                            // does.
                            return;
                        }
                        // The mirror flag also decides whether preview frames are forwarded to the
                        // host's onBytes.
                        if(m){
                            cameraDevice.setPreviewFrameCallback(videoFrameCallback);
                        }else{
                            cameraDevice.setPreviewFrameCallback(null);
                        }

                        // Preview starts only if the texture was attached. captureCallback
                        // receives the result, and the JPEG rotation is passed along.
                        if (cameraDevice.setPreviewTexture(surface)) {
                            int jpegRotation = getJpegRotation(cameraDevice.getCameraId());
                            // 有些屏幕方向受相机方向拖累，需要更新拍照时的方向
                            cameraDevice.startPreview(captureCallback, jpegRotation);
                        }
                    }
                }
            }
        }
    }
    //启动视频预览
    private void startVideoPreview(){
        if(previewHost != null){
            // The same VideoParams object is reused, so values the host wrote on an earlier start
            // stay unless it overwrites them.
            if(previewSize == null){
                this.previewSize = new VideoParams();
            }
            previewHost.fillVideoSize(previewSize);
            if(recordConfig == null){
                this.recordConfig = new RecordConfig();
            }
            // Copies the sizes chosen here into recordConfig, which startRecording hands to the
            // recorder.
            this.recordConfig.pictureWidth = previewSize.pictureWidth;
            this.recordConfig.pictureHeight = previewSize.pictureHeight;
            this.recordConfig.width = previewSize.videoWidth;
            this.recordConfig.height = previewSize.videoHeight;
            synchronized (lock) {
                if (cameraDevice != null) {// 配置完成
                    CameraParameters parameters = cameraDevice.getParameters();
                    if (parameters != null) {
                        if (previewSize.restoreDefaults) {
                            parameters.restoreDefaults();
                        }
                        // Uses a fixed format code and no frame processor. It does not touch a
                        // preview frame callback set by an earlier photo preview.
                        parameters.setPictureFormat(256);
                        parameters.setPictureSize(new CameraSize(previewSize.pictureWidth, previewSize.pictureHeight));
                        parameters.setPreviewSize(new CameraSize(previewSize.videoWidth, previewSize.videoHeight));
                        cameraDevice.setFrameProcessor(null);
                        cameraDevice.setParameters(parameters, true);

                        // 刷新完成后，Preview可能更新SurfaceTexture, 应该一直等待Surface的异步刷新。
                        android.graphics.SurfaceTexture surface = previewHost.getSurfaceTexture();
                        // Same surface wait and lifecycle check as the photo path.
                        if (surface == null) {
                            try {
                                waitForSurface();
                            } catch (RuntimeException e) {
                                Log.e("CooCamera", "" + e.getMessage());
                                return;
                            }
                            surface = previewHost.getSurfaceTexture();
                        }
                        // 等待SurfaceTexture异步更新之前，可能会被暂停(OnPause)，为此需要在此判断当前生命周期状态
                        if (lifecycleState == null || Lifecycle.Event.ON_RESUME.compareTo(lifecycleState) < 0) {
                            return;
                        }

                        if (cameraDevice.setPreviewTexture(surface)) {
                            int jpegRotation = getJpegRotation(cameraDevice.getCameraId());
                            // 有些屏幕方向受相机方向拖累，需要更新拍照时的方向
                            cameraDevice.startPreview(captureCallback, jpegRotation);
                        }
                    }
                }
            }
        }
    }
    // 暂停相机
    private void pauseCamera() {
        // The host is told first that the preview is not busy. An active recording is then stopped
        // before the device preview stops.
        if (previewHost != null)
            previewHost.onPreviewBusyChanged(false);

        if (videoRecorder != null && videoRecorder.isRecording()) {
            // Stops with blocking set to true here, regardless of recordConfig.blockingStop.
            videoRecorder.stop(true, VideoRecorder.StopReason.VIDEO_STOP_BY_ON_PAUSE_STATE);
        }
        if (captureController != null) {
            captureController.onPreviewStopped();
        }

        if (cameraDevice != null) {
            cameraDevice.stopPreview();// 关闭预览及拍照通道
        }
    }
    // 关闭预览
    private void stopPreview(){
        // The permit is returned only when it is held and no thread is queued on it.
        if(!operationSemaphore.hasQueuedThreads() && operationSemaphore.availablePermits() == 0){
            operationSemaphore.release();// 释放相机可用
        }
        // Drops every pending message, so the host gets no callbacks, errors included, that were
        // queued before the close.
        handler.removeCallbacksAndMessages(null);
        if (captureController != null) {
            captureController.onCameraReleased();
        }
        // The device is closed even when no preview was running. Any reopen is left to onClosed
        // and restartRequested.
        cameraDevice.close();// 关闭设备
    }
    // 是否在录制视频
    public boolean isRecording() {
        return videoRecorder != null && videoRecorder.isRecording();
    }
    // 是否在暂停录制
    public boolean isRecordingPaused() {
        if (videoRecorder != null) {
            return videoRecorder.isPaused();
        }
        return false;
    }
    // 是否在录制中许或暂停中
    public boolean isCapturing(){
        // Delegates to isActive, and returns false when no recorder has been created.
        if (videoRecorder != null) {
            return videoRecorder.isActive();
        }
        return false;
    }
    // 暂停录制视频
    public boolean pauseRecording() {
        // Both this and resumeRecording return false without a recorder, and otherwise return the
        // recorder's result.
        return videoRecorder != null && videoRecorder.pause();
    }
    // 继续录制视频
    public boolean resumeRecording() {
        return videoRecorder != null && videoRecorder.resume();
    }
    // 开始录制视频
    public boolean startRecording() {
        // Only allowed in VIDEO mode. The recorder is attached to the device before the host fills
        // the config. A null recordConfig means no video preview has started yet, and that throws.
        if(cameraMode == CaptureMode.VIDEO){
            cameraDevice.setVideoRecorder(videoRecorder);
            if (previewHost != null) {
                if(recordConfig == null){
                    throw new IllegalStateException("Please startPreview(CaptureMode.VIDEO)");
                }
                previewHost.fillRecordConfig(recordConfig);
                return videoRecorder.start(recordConfig);
            }
        }
        return false;
    }
    // 停止录制视频
    public boolean stopRecording(VideoRecorder.StopReason state) {
        // Photo mode returns false without touching the recorder.
        if(cameraMode == CaptureMode.VIDEO){
            return videoRecorder.stop(recordConfig.blockingStop, state);
        }
        return false;
    }
    //  获取Jpeg旋转角度
    private int getJpegRotation(int cameraId) {
        // Combines the host's display rotation with the device's getOrientation and getFacing
        // values for that camera.
        int displayOrientation = previewHost.getDisplayRotation(); // 获取屏幕当前方向
        return RotationUtils.getJpegRotation(displayOrientation, cameraDevice.getOrientation(cameraId), cameraDevice.getFacing(cameraId));
    }

    /**
     *  关闭相机，关闭后重新打开
     */
    public boolean cancelCapture(int cameraId) {
        // Returns false once release has run. Otherwise the camera is paused and closed, and
        // onClosed reopens it while resumed.
        synchronized (lock) {
            if (instance == null) {
                return false;
            }
            // 关闭后需要重新打开相机
            restartRequested = true;
            pauseCamera();
            stopPreview();
            return true;
        }
    }

    /**
     * Takes a picture with {@link GuideMode#NONE}.
     */
    public void takePicture(boolean m) {
        takePictureWithGuide(m, GuideMode.NONE);
    }

    /**
     * Takes a picture with the specified mirror policy
     * @param m mirror.
     * @param guideMode guide mode.
     */
    public void takePictureWithGuide(boolean m, GuideMode guideMode){
        // Mirror and guide are kept in fields because takePhotoInternal reads them, including when
        // the controller requests the shot through capture().
        mirrorPreview = m;
        this.guideMode = guideMode;
        // In photo mode the press goes to the controller. In video mode a still is taken only if
        // the capabilities include VIDEO_SNAPSHOT; otherwise nothing happens.
        if(cameraMode == CaptureMode.PHOTO){
            if(captureController != null){
                captureController.onShutterPressed();
            }
        }else if(cameraMode == CaptureMode.VIDEO && getCapabilities().supports(CameraCapabilities.Feature.VIDEO_SNAPSHOT)){
            takePhotoInternal();// Internal method for video snapshot
        }
    }
    //  拍照（主要用于视频录制过程中抓拍）
    private boolean takePhotoInternal(){
        if(previewHost == null){
            return false;
        }
        if(cameraDevice == null){
            return false;
        }
        // The host fills CaptureParams, whose jpegQuality defaults to 80 and whose size and
        // location are optional.
        CaptureParams captureParams = new CaptureParams();
        previewHost.fillCaptureParams(captureParams);
        CameraParameters parameters = cameraDevice.getParameters();
        if (parameters != null) {
            parameters.setJpegQuality(captureParams.jpegQuality);// jpeg quality

            // 其他拍照参数
            int displayOrientation = cameraDevice.getOrientation(cameraDevice.getCameraId());
            int surfaceOrientation = cameraDevice.getFacing(cameraDevice.getCameraId());
            // Rotation combines the host-supplied orientation with the device's getOrientation and
            // getFacing values for the current camera.
            int rotation = RotationUtils.getPictureRotation(captureParams.orientation, displayOrientation, surfaceOrientation);
            parameters.setRotation(rotation);// 因为屏幕旋转造成的图片旋转

            if(captureParams.captureSize != null){// 图片宽高
                parameters.setCaptureSize(captureParams.captureSize);
            }

            if(captureParams.location != null){// 地理位置
                // Copies latitude, longitude, altitude, time and provider from the Location into
                // the GPS parameters.
                parameters.setGpsLocation(new CameraParameters.GpsLocation(
                        captureParams.location.getLatitude(),
                        captureParams.location.getLongitude(),
                        captureParams.location.getAltitude(),
                        captureParams.location.getTime(),
                        captureParams.location.getProvider()));
            }
            // Availability is switched off before the shot: through onFlag(false) for snapshots,
            // or directly on the host for pictures. photoCallback and onSnapshotDone switch it
            // back.
            if(videoSnapshot){
                Message message = handler.obtainMessage();
                message.what = MSG_ON_PREVIEW_CALLBACK;
                message.arg1 = 1;
                message.sendToTarget();
            }else{
                if (previewHost != null) {
                    previewHost.onCaptureAvailabilityChanged(false);
                }
            }
            // Parameters are written before the shot is requested, so quality, rotation, size and
            // location apply to it.
            cameraDevice.setParameters(parameters, false);
            if(videoSnapshot){
                cameraDevice.takeSnapshot(previewCallback);
            }else{
                cameraDevice.takePicture(photoCallback, frameCallback, mirrorPreview, guideMode);
            }

            return true;
        } else {
            // Without parameters nothing is taken, and capture availability is left unchanged.
            Log.e("CooCamera", "Capture failed by getParameters failed. ");
        }
        return false;
    }

    /**
     * Returns at once while the surface is ready. Otherwise it waits up to 3000 ms for the permit
     * and hands it straight back, so several waiters can pass. A timeout throws RuntimeException,
     * which the preview starters catch; an interrupt is only printed.
     */
    private void waitForSurface() {
        try {
            if (!surfaceReady) {
                if(surfaceSemaphore.tryAcquire(3000L, TimeUnit.MILLISECONDS)){
                    surfaceSemaphore.release();
                }else{
                    Log.d("CooCamera", "Time out waiting for surface.");
                    throw new RuntimeException("Time out waiting for surface.");
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Called to tell {@link CooCamera} whether the surface if ready or not.
     *
     */
    public void setPreviewSurfaceReady(boolean ready) {
        // Repeated calls with the same value are ignored, so the single permit is not taken twice
        // or released twice.
        if (ready == surfaceReady) {// no change
            return;
        }
        if (ready) {
            Log.i("CooCamera", "Preview Surface is ready!");
            surfaceSemaphore.release();
            surfaceReady = true;
        } else {
            try {
                Log.i("CooCamera", "Preview Surface is not ready!");
                surfaceReady = false;
                // Holding the permit makes waitForSurface wait until setPreviewSurfaceReady(true)
                // or ON_PAUSE releases it.
                surfaceSemaphore.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    // 获取相机听支持的硬件配置
    public CameraCapabilities getCapabilities() {
        // Returns null, with a log, before initialize has built the device or after release.
        if (cameraDevice != null) {
            return cameraDevice.getCapabilities();
        }
        Log.e("CooCamera", "Please call getCapabilities after camera opened.");
        return null;
    }

    public int getCameraCount() {
        return cameraDevice.getCameraCount();
    }

    /**
     * getDisplayOrientation returns the device's getOrientation, and getCameraOrientation returns
     * its getFacing, the same values the rotation code uses.
     */
    public int getDisplayOrientation(int cameraId) {
        return cameraDevice.getOrientation(cameraId);
    }
    public int getCameraOrientation(int cameraId) {
        return cameraDevice.getFacing(cameraId);
    }

    /**
     * Passed with the mirror flag to takePicture. NONE is what takePicture(boolean) uses.
     */
    public enum GuideMode{
        NONE,
        HORIZONTAL,
        VERTICAL
    }

    /** 视频录制参数 **/
    public class RecordConfig {
        /**
         * The recorder listeners and stopRecording follow this flag, but pauseCamera always stops
         * blocking.
         */
        public boolean blockingStop = false;
        public Location location;
        public String filePath;
        public boolean mute;
        public VideoRecorder.RecordingCallback listener;
        public FileDescriptor fileDescriptor;
        public int orientation;
        public VideoRecorder.Options options;

        /**
         * Filled by startVideoPreview from VideoParams, not by the host. They are package-private,
         * so only code in this package can read them.
         */
        int pictureWidth;
        int pictureHeight;
        int width;
        int height;
    }
    /* 图片设置参数 **/
    public static class CaptureParams{
        public Location location;
        /**
         * Used unless the host sets another value in fillCaptureParams.
         */
        public byte jpegQuality = 80;
        public int orientation;
        public CameraSize captureSize;
    }
    /* 预览接口参数 **/
    public static class PreviewParams{
        /**
         * Sizes left at 0 or below fall back to 1280x720 in startPhotoPreview.
         */
        public int pictureWidth;
        public int pictureHeight;
        public int previewWidth;
        public int previewHeight;
        /**
         * Passed to setPictureFormat as given, and stays 0 if the host does not set it.
         */
        public int pictureFormat;
        public boolean restoreDefaults = true;
        /**
         * null means no frame processor is installed for the photo preview.
         */
        public CameraProxy.FrameProcessor frameProcessor = null;
        /**
         * Told the values a camera2 device chooses by itself in PRO mode.
         */
        public CameraSettingsEvents.SettingListener proControl;

    }
    /* 照片分辨率与预览分辨率 */
    public class VideoParams{
        /**
         * Used when the host's fillVideoSize leaves a field untouched. They are copied into
         * recordConfig on each video preview start.
         */
        public int pictureWidth = 1280;
        public int pictureHeight = 720;
        public int videoWidth = 1280;
        public int videoHeight = 720;
        public boolean restoreDefaults = true;
    }

    /**
     * UI宿主最好实现此接口
     */
    public interface PreviewHost{
        /**
         * 返回参与的Context
         */
        Context getContext();
        /**
         * 控制器配置完成
         */
        void onPreviewSettled();

        /**
         * 相机已打开
         *
         * @param cameraID 相机ID
         */
        void onCameraOpened(int cameraID);

        /**
         * 照片回调
         *
         * @param data 图片数据
         */
        void onPictureTaken(byte[] data, int orientation);

        /**
         * 预览已启动
         *
         * @param cameraID 相机ID
         */
        void onCaptureFinished(int cameraID);

        /**
         * 返回设置的SurfaceTexture
         * @return SurfaceTexture
         */
        SurfaceTexture getSurfaceTexture();

        /**
         * 返回要打开的相机ID
         */
        int getCameraId();
        /**
         * 拍照完成（非镜像时）
         */
        void onShutter();
        /**
         * 权限申请，允许后再startPreview相机预览
         */
        default void onIdle() {
        }
        /**
         * 相机报错信息
         *
         * @param cameraID 相机据
         * @param errorid  错误码
         */
        void onError(int cameraID, int errorid);

        /**
         * 拍照时需要的参数
         *
         * @param params 用以接收参数
         */
        void fillCaptureParams(CaptureParams params);

        /**
         * 拍照前后切换拍照是否可用
         *
         * @param mirror    是否可用
         */
        void onCaptureAvailabilityChanged(boolean mirror);

        /**
         * 预览是否进行中
         *
         * @param preview 是否预览中
         */
        void onPreviewBusyChanged(boolean preview);

        /**
         * 预览时的相机配置
         *
         * @param params 用以接收参数
         */
        void configurePreview(PreviewParams params);

        /**
         * 屏幕方向
         */
        int getDisplayRotation();
        /**
         * @return The controller UI used by the capture controller.
         */
        CameraAreaProvider.AreaProvider getAreaProvider();

        /**
         * @return A rect to represent the size of the entire screen.
         */
        Rect getPreviewRect();

        /**
         * 录制视频资源
         *
         * @param recordConfig 资源配置类
         */
        void fillRecordConfig(RecordConfig recordConfig);

        /**
         * 照片与预览分辨率
         * @param previewSize 分辨率
         */
        void fillVideoSize(VideoParams previewSize);
        /**
         * 相机准备就绪
         *
         * @param cooCamera 相机对象
         */
        void onCameraAttached(CooCamera cooCamera);
        /**
         * 抓拍前后切换抓拍是否可用
         *
         * @param mirror 是否可用
         */
        default void onFlag(boolean mirror) {
        }

        /**
         * 预览帧数据
         */
        default void onBytes(byte[] data, int dataLength) {
        }
    }
}
