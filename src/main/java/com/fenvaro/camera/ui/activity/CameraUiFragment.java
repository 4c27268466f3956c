/*
 * Runs a camera screen on top of a CooCamera. The camera calls back through cameraListener to ask
 * for the surface, sizes, orientation, location and record settings, and the fragment lays out the
 * preview whenever those sizes change. Taps, keys, tabs, the countdown and the pro controls become
 * camera parameter changes, captures or preview restarts. A captured JPEG goes to MediaSaver
 * either directly or through EffectJpegProcessor when a filter is chosen, and saveListener then
 * refreshes the thumbnail or returns the Uri to the caller. Layout, menu, blink and review work
 * reaches the main looper through UiHandler messages 1 to 4, and the "action" argument picks
 * between the full camera app and single image or video capture.
 */
package com.fenvaro.camera.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.resource.ids.AppHolder;
import app.gallery.model.Album;
import app.media.viewmodel.MediaLookupViewModel;

import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.CameraMode;
import com.fenvaro.camera.ui.CameraPreferenceInitializer;
import com.fenvaro.camera.ui.DimenIds;
import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.StringResourceIds;
import com.fenvaro.camera.ui.XmlIds;
import com.fenvaro.camera.ui.observer.ChangeObserver;
import com.fenvaro.camera.ui.screen.ScreenInsets;
import com.fenvaro.camera.ui.view.FocusView;
import com.fenvaro.camera.ui.view.GridLineView;
import com.fenvaro.camera.ui.view.MainInterceptFrameLayout;
import com.fenvaro.camera.ui.widget.CategoryFxFragment;
import com.fenvaro.camera.ui.widget.CenteredTabLayout;
import com.fenvaro.camera.ui.widget.CountDownView;
import com.fenvaro.camera.ui.widget.FilterCatalog;
import com.fenvaro.camera.ui.widget.ProContrlView;
import com.fenvaro.camera.ui.widget.UiCameraBottomView;
import com.fenvaro.camera.ui.widget.UiTopMenuView;
import com.fenvaro.cfilters.CEffect;
import com.fenvaro.cfilters.CEffectCameraPreviewView;
import com.fenvaro.cfilters.CEffectFactory;
import com.fenvaro.cfilters.EffectJpegProcessor;
import com.fenvaro.cfilters.FilterListener;
import com.fenvaro.cfilters.OffScreenRender;
import com.fenvaro.lib.cameracompat.CameraAreaProvider;
import com.fenvaro.lib.cameracompat.CameraCapabilities;
import com.fenvaro.lib.cameracompat.CameraParameters;
import com.fenvaro.lib.cameracompat.CameraStorage;
import com.fenvaro.lib.cameracompat.CooCamera;
import com.fenvaro.lib.cameracompat.LocationTracker;
import com.fenvaro.lib.cameracompat.MediaSaver;
import com.fenvaro.lib.cameracompat.PictureRatio;
import com.fenvaro.lib.cameracompat.PreviewGestures;
import com.fenvaro.lib.cameracompat.PreviewSize;
import com.fenvaro.lib.cameracompat.SoundPlayer;
import com.fenvaro.lib.cameracompat.VideoRecorder;
import com.fenvaro.lib.cameracompat.image.CapturedImage;
import com.fenvaro.lib.cameracompat.image.ImageUtils;
import com.fenvaro.lib.cameracompat.preferences.CameraPreference;
import com.fenvaro.lib.cameracompat.preferences.PreferenceGroup;
import com.fenvaro.lib.cameracompat.util.CameraUtils;
import com.fenvaro.lib.cameracompat.util.PreviewLayoutHelper;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.fenvaro.lib.photos.editor.layout.LayoutSettings;
import com.fenvaro.lib.photos.editor.layout.TextInfo;
import com.fenvaro.video.trimmer.VideoTrimmer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fragment is itself the listener for the bottom bar, top menu, mode tabs, countdown, key
 * events, focus view, effect processor, effect panel and preferences, so each interface method
 * below runs when that component fires.
 */
public class CameraUiFragment extends Fragment implements UiCameraBottomView.BottomActionCallback
        , UiTopMenuView.TopMenuListener, CenteredTabLayout.OnTabSelectedListener, CountDownView.OnCountDownFinishedListener, View.OnKeyListener, FocusView.FocusCallback, EffectJpegProcessor.ResultListener, CategoryFxFragment.EffectListener, SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = "CameraUiFragment";
    private CooCamera camera;
    private AppPreferences settings;
    private SoundPlayer.Player soundPlayer;

    /**
     * Stays ORIENTATION_UNKNOWN until OrientationListener first reports a snapped angle;
     * fillRecordConfig then treats it as 0, while fillCaptureParams passes it on unchanged.
     */
    private int deviceOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    private OrientationListener orientationListener;
    private PreferenceGroup preferenceGroup;
    private CameraCapabilities cameraCapabilities;
    private LocationTracker locationTracker;
    private UiHandler uiHandler;
    private EffectJpegProcessor cEffectManager;
    private SurfaceTexture surfaceTexture;
    private View previewTransitionMask;
    private CameraPreferenceInitializer cameraMenuBuilder;
    private PreviewSize previewSize;
    private int displayRotation;
    private int firstLevelPosition = 0;// 滤镜一级分类默认位置
    private int secondLevelPosition = 0; // 滤镜二级分类默认位置
    private ConstraintLayout videoTimerLayout;
    private ProContrlView proControlView;
    private TextView timeClockView;
    private GridLineView gridLineView;
    private FocusView focusView;
    private CountDownView countDownView;
    private UiCameraBottomView bottomView;
    private PreviewGestures previewGestures;
    private UiTopMenuView topMenuView;
    private CenteredTabLayout modeTabs;
    /**
     * Reset from the action by setupActionAndPath and changed later by onTabSelected; SQUARE, PRO
     * and BEAUTY all run the camera in PHOTO capture mode.
     */
    private CameraMode mode = CameraMode.PHOTO;
    /**
     * Used until configurePreview and fillVideoSize read the "WxH" size preferences; with these
     * defaults the preview is matched to a 1280/960 ratio, that is 4:3.
     */
    private int pictureWidth = 1280, pictureHeight = 960, videoWidth = 1280, videoHeight = 960;
    /**
     * Null until fillVideoSize runs; createVideoFilePath reads its width and height, so on
     * non-scoped storage fillVideoSize must come before fillRecordConfig.
     */
    private PreviewSize videoPreviewSize = null;

    /**
     * Filled by createVideoFilePath and handed to saveVideoFile; set to null when the recorded
     * file is missing or empty.
     */
    private ContentValues videoContentValues;
    /**
     * On non-scoped storage this holds the video file path chosen in fillRecordConfig, which
     * onRecordingStopped checks and saves.
     */
    private String imagePath;
    private MainInterceptFrameLayout contentView;
    private FrameLayout previewSizeFitRoot;
    private CEffectCameraPreviewView previewView;
    private FrameLayout effectContainer;
    /**
     * True from applyEffectAndSave until the next onFilterSet, loadEffect reset or onStop; while
     * it is true currentEffect is not destroyed, because the submitted request still refers to it.
     */
    private boolean effectPending = false;
    private CategoryFxFragment effectFragment;
    private CEffect currentEffect;
    /**
     * The latest effect loads' listeners: CEffectFactory holds them only weakly, so a listener
     * held by nothing else could be collected before its load runs and the effect be dropped.
     */
    private FilterListener previewEffectListener;
    private FilterListener effectListener;
    private String captureTimeText;
    private long captureTimeMillis;
    /**
     * Together with capturedImage, imageOrientation, captureTimeMillis, captureTimeText and
     * location, these keep the last shot so onDetermineClicked can save it after review.
     */
    private byte[] capturedBytes;
    private Location location;
    private CapturedImage capturedImage;
    private int imageOrientation;
    private boolean showCameraSwitch = false;
    private ImageView showPreviewImage;

    /**
     * The decoded and rotated image shown for review in the IMAGE_CAPTURE flow.
     */
    private Bitmap capturedBitmap;
    /**
     * Keeps the last non-null saved Uri, so a later save that reports null still returns the
     * earlier one to the caller.
     */
    private Uri resultUri;

    private List<LayoutSettings> effectGroups;
    private String savePath;
    private TextView zoomTextView;
    private String action;
    private ChangeObserver imageChangeObserver, videoChangeObserver;
    private ContentResolver contentResolver;
    private MediaSaver mediaSaver;

    private View captureBlinkView;
    private ConstraintLayout floatOnPreviewLayout;
    /**
     * Set by onTabNavigated and cleared by the next onTabSelected, which then skips its vibration
     * once.
     */
    private boolean skipModeVibration = false;
    private Vibrator vibrator;
    /**
     * Overwritten by onCameraOpened and toggled between 0 and 1 by onSwitchCameraClicked.
     */
    private int cameraId = 0;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    /**
     * Zero means not yet computed; getToastYOffset fills it on first use.
     */
    private int toastYOffset = 0;
    /**
     * Ensures populateTabs runs only on the first onCameraOpened.
     */
    private boolean firstOrientationPending = true;
    /**
     * Lets the first setPreviewOffset resize the bottom bar without an animated transition; later
     * ones animate.
     */
    private boolean firstLayoutPending = true;

    private Animation.AnimationListener fadeListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };
    /**
     * Scoped-storage video target: fillRecordConfig creates the Uri and opens the descriptor for
     * writing, and onRecordingStopped closes the descriptor and publishes the Uri.
     */
    private Uri videoUri;
    private ParcelFileDescriptor videoFileDescriptor;

    /**
     * Keeps deviceOrientation at the snapped device angle for capture and recording.
     */
    private class OrientationListener extends OrientationEventListener {

        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies
            // flat; the previous angle is kept.
            if (orientation == -1) return;
            orientation = (orientation + 360) % 360;

            // The snapped value is computed from the raw angle together with the current
            // deviceOrientation.
            int roundedOri = CameraUtils.snapOrientation(orientation, deviceOrientation);
            if (deviceOrientation != roundedOri) {
                deviceOrientation = roundedOri;
            }
        }
    }

    /**
     * Holds the fragment weakly, so a queued message does not keep it reachable; once it is
     * collected, messages are dropped.
     */
    private static class UiHandler extends Handler {
        private final WeakReference<CameraUiFragment> fragmentRef;

        UiHandler(CameraUiFragment fragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            CameraUiFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // 1 lays out the preview with the previewSize current when the message is handled,
                // 2 refreshes the menus, 3 flashes the shutter overlay and 4 shows the captured
                // picture for review.
                switch (msg.what) {
                    case 1:
                        fragment.relayoutPreview(fragment.previewSize);
                        break;
                    case 2:
                        fragment.updateMenuPreferences();
                        break;
                    case 3:
                        fragment.blinkCapture();
                        break;
                    case 4:
                        fragment.showCapturedPicture();
                        break;

                }
            }
        }
    }

    /**
     * Runs only for onError with ext -1: shows a long toast and relaunches the app's launch intent
     * with FLAG_ACTIVITY_CLEAR_TOP; it does nothing while detached.
     */
    private void showCameraErrorAndRestart() {
        if (getContext() != null
                && getActivity() != null
                && getResources() != null) {
            Toast.makeText(getActivity(), getResources().getString(StringResourceIds.camera_error_title), Toast.LENGTH_LONG).show();
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Returns a new bitmap rotated by r degrees with filtering; a 90 or 270 rotation swaps width
     * and height, for example 4000x3000 becomes 3000x4000.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, float r) {
        Matrix matrix = new Matrix();
        matrix.postRotate(r);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Only data, time, title and location come from the arguments; sizes, orientation and
     * CapturedImage come from fields set by configurePreview and onPictureTaken, and nothing is
     * saved while there is no context.
     */
    private void saveJpegPicture(byte[] data, long time, String title, Location loc) {
        Context activity = getContext();
        if (activity != null) {
            ContentResolver resolver = activity.getContentResolver();
            mediaSaver.saveImage(data, savePath, title, time, loc, pictureWidth, pictureHeight, imageOrientation, capturedImage, saveListener, resolver, "jpeg");
        }
    }

    /**
     * Triggered by message 3 from onShutter; the overlay stays visible for 50 ms before the
     * handler hides it again.
     */
    private void blinkCapture() {
        captureBlinkView.setVisibility(View.VISIBLE);
        uiHandler.postDelayed(() -> {
            captureBlinkView.setVisibility(View.GONE);
        }, 50);
    }

    /**
     * Runs on the main looper via message 4 once the background decode in onPictureTaken has
     * finished; it hides the top menu so only the review controls remain.
     */
    private void showCapturedPicture() {
        bottomView.refreshPhotoState();
        showPreviewImage.setVisibility(View.VISIBLE);
        topMenuView.setVisibility(View.GONE);
        showPreviewImage.setImageBitmap(capturedBitmap);
    }

    /**
     * Replaces camera_container with a VideoPreviewFragment that gets the Uri string under "uri";
     * the back stack entry lets back return to the camera.
     */
    private void openVideoCaptureFragment(Uri uri) {
        Fragment fragment;
        fragment = new VideoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uri", uri.toString());
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(ResourceIds.camera_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Maps each stop reason to a toast; a stop by the shutter, or any reason not listed, shows
     * nothing.
     */
    private void showRecordingStopMessage(VideoRecorder.StopReason reason) {
        String message = null;
        if (reason == VideoRecorder.StopReason.VIDEO_STOP_ERROR_STATE) {
            message = "error";
        } else if (reason == VideoRecorder.StopReason.VIDEO_STOP_MAX_DURATION_STATE) {
            message = "Max duration";
        } else if (reason == VideoRecorder.StopReason.VIDEO_STOP_MAX_FILE_SIZE_STATE) {
            message = getString(StringResourceIds.video_reach_size_limit);
        } else if (reason == VideoRecorder.StopReason.VIDEO_STOP_BY_SHUTTER_STATE) {

        } else if (reason == VideoRecorder.StopReason.VIDEO_STOP_BY_FOCUS_CHANGE_STATE) {
            message = "Focus change";

        } else if (reason == VideoRecorder.StopReason.VIDEO_STOP_BY_ON_PAUSE_STATE) {
            message = "on pause";
        }
        if (message != null) {
            showToastMessage(message);
        }
    }

    private void showToastMessage(String message) {
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, getToastYOffset());
        toast.show();
    }

    /**
     * Fades over 100 ms; fillAfter keeps the end alpha once the animation ends.
     */
    private void animateAlpha(@NonNull View view, float start, float end, Animation.AnimationListener listener) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(start, end);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setDuration(100);
        alphaAnimation.setAnimationListener(listener);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Triggers the capture: with pref_mirror on and cameraId 1 it uses takePictureWithGuide in
     * HORIZONTAL mode, otherwise a plain takePicture.
     */
    private void applyMirror(int cameraId) {
        boolean has_mirror = settings.getBoolean("pref_mirror", false);
        if (has_mirror && cameraId == 1) {
            camera.takePictureWithGuide(false, CooCamera.GuideMode.HORIZONTAL);
        } else {
            camera.takePicture(false);
        }
    }

    /**
     * The host interface the camera calls for lifecycle, sizing, capture and error events; most
     * callbacks read and write fields of this fragment.
     */
    private CooCamera.PreviewHost cameraListener = new CooCamera.PreviewHost() {
        @Override
        public void onCameraOpened(int cameraId) {
            Log.e(TAG, "onCameraOpened");
            // The camera field is set through onCameraAttached; until then an open event is
            // ignored.
            if (camera == null) return;
            CameraUiFragment.this.cameraId = cameraId;
            previewGestures.setCamera(camera);
            // The preview started below reads the default sizes. Heard by onSharedPreferenceChanged,
            // their first storing would restart it too, and that second start's onCaptureFinished
            // would close a filter panel opened after the first start.
            settings.unregisterOnSharedPreferenceChangeListener(CameraUiFragment.this);
            cameraMenuBuilder.setDefaultSizes(cameraId, camera.getCapabilities());
            // Registration is limited to the resumed period (onResume registers, onPause
            // unregisters), so it is only restored here while resumed.
            if (isResumed()) settings.registerOnSharedPreferenceChangeListener(CameraUiFragment.this);
            if (firstOrientationPending) {
                firstOrientationPending = false;
                populateTabs();
            }
            // The preview starts in VIDEO capture mode only for VIDEO; every other mode uses
            // PHOTO.
            camera.startPreview(false, mode == CameraMode.VIDEO ? CooCamera.CaptureMode.VIDEO : CooCamera.CaptureMode.PHOTO);
        }

        @Override
        public void onPreviewSettled() {
            // Once the preview settles, PRO refreshes its autofocus state; other photo modes with
            // sp_more_touch on call onSingleTap, which captures or starts the countdown; VIDEO
            // does nothing.
            if (mode != CameraMode.VIDEO) {
                if (mode == CameraMode.PRO) {
                    proControlView.updateAfState();
                } else {
                    if (settings.getBoolean("sp_more_touch", false)) {
                        onSingleTap();
                    }
                }
            }
        }

        @Override
        public void onPictureTaken(byte[] data, int width) {
            Log.e(TAG, "onPictureTaken");
            // These fields are kept so that in the IMAGE_CAPTURE flow onDetermineClicked can save
            // the same bytes after review.
            capturedBytes = data;
            capturedImage = ImageUtils.decode(data);
            imageOrientation = ImageUtils.getOrientation(capturedImage);
            captureTimeMillis = System.currentTimeMillis();
            captureTimeText = CameraUtils.formatFileName(captureTimeMillis);
            // For IMAGE_CAPTURE nothing is saved yet: a worker thread decodes and rotates the JPEG
            // and message 4 shows it, and saving waits for onDetermineClicked.
            if (action.equals("fenvaro.camera.action.IMAGE_CAPTURE")) {
                new Thread(() -> {
                    capturedBitmap = BitmapFactory.decodeByteArray(capturedBytes, 0, capturedBytes.length);
                    capturedBitmap = rotateBitmap(capturedBitmap, imageOrientation);
                    uiHandler.obtainMessage(4).sendToTarget();
                }).start();
            } else {
                // Every other action saves at once, either directly or through the effect
                // processor, whose onImageProcessed does the save.
                if (currentEffect == null) {
                    saveJpegPicture(data, captureTimeMillis, captureTimeText, location);
                } else {
                    applyEffectAndSave(data, captureTimeText, captureTimeMillis);
                }
            }

        }

        @Override
        public void onCaptureFinished(int cameraType) {
            // resetPreviewUi closes the effect panel and reloads the selected effect; the flash
            // preference is reapplied because a restart may have reset it.
            resetPreviewUi();
            previewTransitionMask.setVisibility(View.GONE);
            animateAlpha(previewTransitionMask, 1.0F, 0.0F, fadeListener);
            applyFlashMode(mode);

            // The focus view receives the exposure compensation range for its slider; without
            // capabilities the step is skipped.
            CameraCapabilities cap = camera.getCapabilities();
            if (cap == null) return;
            int minEv = cap.getMinExposureCompensation();
            int maxEv = cap.getMaxExposureCompensation();
            focusView.setExposureRange(minEv, maxEv);

        }

        @Override
        public void fillCaptureParams(CooCamera.CaptureParams params) {
            // Exposures of at least 1,000,000,000 units are passed to the bottom view divided by
            // 1,000,000, so 2,000,000,000 shows as 2000.
            CameraParameters cameraParameters = camera.getParameters();
            long exposure = cameraParameters.getExposureTime();
            if (exposure >= 1000000000L) {
                bottomView.updateElapsedTime(exposure / 1000000L);
            }
            params.orientation = deviceOrientation;
            // The tracker's Location is copied before setTime, so the tracker's own object keeps
            // its time; the time is divided by 1000, so 5000 becomes 5. Without a fix the location
            // field is reset to null.
            Location loc = locationTracker.getLocation();
            if (loc != null) {
                loc = new Location(loc);
                loc.setTime(loc.getTime() / 1000);
                params.location = loc;
            }
            CameraUiFragment.this.location = loc;
        }

        @Override
        public SurfaceTexture getSurfaceTexture() {
            return CameraUiFragment.this.surfaceTexture;
        }

        @Override
        public int getDisplayRotation() {
            return displayRotation;
        }

        @Override
        public CameraAreaProvider.AreaProvider getAreaProvider() {
            return focusView;
        }

        @Override
        public int getCameraId() {
            return CameraUiFragment.this.cameraId;
        }

        @Override
        public void configurePreview(CooCamera.PreviewParams params) {
            // Picks the picture size: in SQUARE the first 1:1 size, otherwise the "WxH" preference
            // for back or front, e.g. "4000x3000" gives 4000 and 3000; if nothing is found the
            // previous size stays.
            if (camera == null) return;
            CameraCapabilities cap = camera.getCapabilities();
            if (cap == null) return;
            if (mode == CameraMode.SQUARE) {
                List<PreviewSize> pictureSizes = getSupportedPictureSizes();
                PreviewSize oneOne = findOneOneRatio(pictureSizes);
                if (oneOne != null) {
                    pictureWidth = oneOne.getWidth();
                    pictureHeight = oneOne.getHeight();
                }
            } else {
                // A getCameraOrientation result of 0 picks the back preference key; any other
                // value picks the front key.
                boolean isBackCamera = camera.getCameraOrientation(cameraId) == 0;
                String size = settings.getString(isBackCamera ? "picture_size_back" : "picture_size_front", null);
                if (size != null) {
                    String[] sizeStr = size.split("x");
                    pictureWidth = Integer.parseInt(sizeStr[0]);
                    pictureHeight = Integer.parseInt(sizeStr[1]);
                }
            }
            // The preview size is matched to the video ratio in VIDEO and to the picture ratio
            // otherwise, e.g. 4000/3000 is about 1.33.
            List<PreviewSize> previewSizes = cap.getPreviewSizes();
            PreviewSize optimalSize;
            if (mode == CameraMode.VIDEO) {
                optimalSize = CameraUtils.getOptimalPreviewSize(
                        getActivity(), previewSizes, videoWidth / (double) videoHeight);
            } else {
                optimalSize = CameraUtils.getOptimalPreviewSize(
                        getActivity(), previewSizes, pictureWidth / (double) pictureHeight);
            }

            // Stored so message 1 lays out the preview with this size.
            previewSize = optimalSize;
            params.previewWidth = optimalSize.getWidth();
            params.previewHeight = optimalSize.getHeight();
            params.pictureWidth = pictureWidth;
            params.pictureHeight = pictureHeight;
            params.pictureFormat = ImageFormat.JPEG;
            if (mode == CameraMode.PRO) {
                params.proControl = proControlView;
            }
            // The photo menu is rebuilt for this camera; the camera id entry is dropped with fewer
            // than two cameras, and the ratio entry is dropped in SQUARE, whose ratio is fixed at
            // 1:1.
            cameraCapabilities = camera.getCapabilities();
            preferenceGroup = cameraMenuBuilder.getPreferenceGroup(XmlIds.photo_menu_preferences, cameraId, camera.getCapabilities());
            if (camera.getCameraCount() < 2) {
                preferenceGroup.removePreference("pref_camera_id_key");
            }
            if (mode == CameraMode.SQUARE) {
                preferenceGroup.removePreference("pref_camera_picture_ratio_key");
            }
            cEffectManager.configure(pictureWidth, pictureHeight);
            // Both messages go to the same main looper queue in order, so the menus refresh before
            // the preview is laid out.
            uiHandler.obtainMessage(2).sendToTarget();
            uiHandler.obtainMessage(1).sendToTarget();
        }

        @Override
        public void fillVideoSize(CooCamera.VideoParams videoSize) {
            // Switches the menus to the video group and reads the video "WxH" preference for the
            // back or front camera; if it is absent the previous video size stays.
            preferenceGroup = cameraMenuBuilder.getPreferenceGroup(XmlIds.video_menu_preferences, cameraId, camera.getCapabilities());
            uiHandler.obtainMessage(2).sendToTarget();
            boolean isBackCamera = camera.getCameraOrientation(cameraId) == 0;
            String videoSizeString = settings.getString(isBackCamera ? "pref_video_size_back" : "pref_video_size_front", null);
            if (videoSizeString != null) {
                String[] sizeArr = videoSizeString.split("x");
                videoWidth = Integer.parseInt(sizeArr[0]);
                videoHeight = Integer.parseInt(sizeArr[1]);
            }
            videoSize.pictureHeight = pictureHeight;
            videoSize.pictureWidth = pictureWidth;
            videoSize.videoHeight = videoHeight;
            videoSize.videoWidth = videoWidth;
            // In video the preview is laid out at the exact video size rather than a size matched
            // from the supported list.
            videoPreviewSize = new PreviewSize(videoWidth, videoHeight);
            previewSize = videoPreviewSize;
            uiHandler.obtainMessage(1).sendToTarget();
        }

        @Override
        @SuppressLint("NewApi")
        public void fillRecordConfig(CooCamera.RecordConfig recordConfig) {
            // With display 90 and device 270, a non-mirrored camera gets (90+270)%360 = 0 and a
            // mirrored one (getCameraOrientation 1) gets (90-270+360)%360 = 180; an unknown device
            // angle leaves 0.
            int relativeOrientation = 0;
            if (deviceOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                boolean mirror = camera.getCameraOrientation(cameraId) == 1;
                int displayOrientation = camera.getDisplayOrientation(cameraId);
                if (mirror) {
                    relativeOrientation = (displayOrientation - deviceOrientation + 360) % 360;
                } else {
                    relativeOrientation = (displayOrientation + deviceOrientation) % 360;
                }
            }
            recordConfig.orientation = relativeOrientation;
            // The location is copied and given a time divided by 1000, as in fillCaptureParams,
            // and stored in the location field even when null.
            Location loc = locationTracker.getLocation();
            if (loc != null) {
                loc = new Location(loc);
                loc.setTime(loc.getTime() / 1000);
                recordConfig.location = loc;
            }
            location = loc;
            // With scoped storage the recorder writes to a MediaStore Uri through a descriptor
            // opened in "w" mode; if opening fails the error is only logged and no descriptor is
            // set. Otherwise it writes to a file path under savePath.
            if (CameraStorage.scopedStorage) {
                videoUri = CameraStorage.createVideoUri(contentResolver, savePath, videoPreviewSize, loc);
                try {
                    videoFileDescriptor = contentResolver.openFileDescriptor(videoUri, "w", null);
                    if (videoFileDescriptor != null) {
                        recordConfig.fileDescriptor = videoFileDescriptor.getFileDescriptor();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "" + e.getMessage());
                }
            } else {
                imagePath = createVideoFilePath(loc);
                recordConfig.filePath = imagePath;
            }
            recordConfig.mute = false;
            recordConfig.listener = recordingListener;
        }

        @Override
        public void onError(int msgId, int ext) {
            // Only ext -1 shows the error and relaunches; other errors are ignored here.
            if (ext == -1) {
                showCameraErrorAndRestart();
            }
        }

        @Override
        public void onShutter() {
            // The sound plays only with pref_picture_sound on; the blink through message 3 happens
            // on every shutter.
            if (settings.getBoolean("pref_picture_sound", false)) {
                soundPlayer.play(3);
            }
            uiHandler.obtainMessage(3).sendToTarget();
        }

        @Override
        public Context getContext() {
            return CameraUiFragment.this.getContext();
        }

        @Override
        public Rect getPreviewRect() {
            // The rectangle comes from getDrawingRect, so it is in the preview view's own
            // coordinates.
            Rect drawingRect = new Rect();
            previewView.getDrawingRect(drawingRect);
            return drawingRect;
        }

        // onBytes, onFlag and onIdle only forward to the interface's default behavior.
        @Override
        public void onBytes(byte[] data, int previewRotation) {
            CooCamera.PreviewHost.super.onBytes(data, previewRotation);
        }

        @Override
        public void onFlag(boolean proDefaultEnabled) {
            CooCamera.PreviewHost.super.onFlag(proDefaultEnabled);
        }

        // Touch interception is turned on while capture is unavailable; the top menu and tabs come
        // back except in video and in the IMAGE_CAPTURE flow.
        @Override
        public void onCaptureAvailabilityChanged(boolean available) {
            if (contentView != null) {
                contentView.setIsIntercept(!available);
            }
            if (mode != CameraMode.VIDEO && !action.equals("fenvaro.camera.action.IMAGE_CAPTURE")) {
                topMenuView.setVisibility(View.VISIBLE);
                modeTabs.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPreviewBusyChanged(boolean busy) {
            if (contentView != null) {
                contentView.setIsIntercept(!busy);
            }
        }

        @Override
        public void onIdle() {
            CooCamera.PreviewHost.super.onIdle();
        }

        @Override
        public void onCameraAttached(CooCamera camera) {
            // Supplies the camera field; the other callbacks and UI handlers check it for null,
            // except onViewCreated, which needs it already set.
            CameraUiFragment.this.camera = camera;
        }
    };

    private VideoRecorder.RecordingCallback recordingListener = new VideoRecorder.RecordingCallback() {
        @Override
        public void onRecordingTick(long totalMillis) {
            timeClockView.setText(CameraUtils.formatDuration(totalMillis, false, true));
        }

        // Transient audio focus is requested for the recording; any focus change stops an active
        // recording with the focus-change reason, which shows a toast.
        @Override
        public void onRecordingStarted() {
            Context context = CameraUiFragment.this.getContext();
            if (context != null) {
                audioFocusListener = focusChange -> {
                    if (camera.isRecording()) {
                        camera.stopRecording(VideoRecorder.StopReason.VIDEO_STOP_BY_FOCUS_CHANGE_STATE);
                    }
                };
                // The listener is kept in a field so onRecordingReleased can abandon focus with
                // the same object.
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
            }
        }

        @Override
        public void onRecordingReleased() {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        }

        @Override
        public void onRecordingStopped(VideoRecorder.StopReason reason) {
            // Any throwable from the stop handling is rethrown unchecked through rethrow, so
            // checked exceptions leave unchanged without a throws clause.
            try {
                showRecordingStopMessage(reason);
                if (!CameraStorage.scopedStorage) {
                    // A missing, absent or empty file returns early, which also skips the timer
                    // hiding and bottom bar reset below.
                    if (imagePath == null) return;
                    File tempFile = new File(imagePath);

                    if (!tempFile.exists()) {
                        Log.e(TAG, "Invalid file");
                        videoContentValues = null;
                        return;
                    } else if (tempFile.length() <= 0) {
                        Log.e(TAG, "Invalid file");
                        videoContentValues = null;
                        return;
                    }

                    // If the duration cannot be read, it stays 0 and the video is still saved; a
                    // missing duration makes parseLong throw NumberFormatException, which the
                    // IllegalArgumentException catch covers.
                    long duration = 0L;
                    // 获取视频时长
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(imagePath);
                        String path = tempFile.getAbsolutePath();
                        try (FileInputStream inputStream = new FileInputStream(new File(path))) {
                            retriever.setDataSource(inputStream.getFD());
                        }
                        duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    } catch (IllegalArgumentException ex) {
                        Log.e(TAG, "cannot access the file");
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    retriever.release();
                    mediaSaver.saveVideoFile(imagePath, duration, videoContentValues, saveListener, contentResolver);
                } else {
                    // The descriptor is closed and cleared before the Uri is handed to the saver,
                    // so the next recording opens a new one; publishing runs only on Android Q and
                    // later.
                    if (videoFileDescriptor != null) {
                        try {
                            videoFileDescriptor.close();
                        } catch (IOException e) {
                            Log.e(TAG, "" + e.getMessage());
                        }
                        videoFileDescriptor = null;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mediaSaver.saveVideoUri(videoUri, contentResolver, saveListener);
                    }

                }
                // Restores the preview UI; in the VIDEO_CAPTURE flow the tabs and top menu stay
                // hidden.
                videoTimerLayout.setVisibility(View.GONE);
                if (!(action.equals("fenvaro.camera.action.VIDEO_CAPTURE"))) {
                    modeTabs.setVisibility(View.VISIBLE);
                    topMenuView.setVisibility(View.VISIBLE);
                }
                // Undoes what onVideoPreviewShown changed, re-enabling horizontal swipes between
                // modes.
                bottomView.startCaptureAction();
                previewGestures.setIsHorizontalSwipe(true);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    };
    /**
     * Refreshes the thumbnail and opens the viewer for photos when pref_picture_now is on. It
     * remembers a non-null Uri as the result, returns it and finishes for IMAGE_CAPTURE, and opens
     * the video preview for VIDEO_CAPTURE.
     */
    private MediaSaver.SaveListener saveListener = uri -> {
        // Reloads the latest-media thumbnail after every save, photo or video.
        onVideoBottomBound();
        if (mode != CameraMode.VIDEO) {
            if (settings.getBoolean("pref_picture_now", false)) {
                onThumbnailClicked(uri);
            }
        }
        if (uri != null) {
            resultUri = uri;
        }
        // In the IMAGE_CAPTURE flow resultUri may still hold an earlier Uri when this save
        // reported null.
        if (action.equals("fenvaro.camera.action.IMAGE_CAPTURE") && getActivity() != null) {
            Intent intent = new Intent();
            intent.setData(resultUri);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        // The video preview gets the reported uri as is, not resultUri.
        if (action.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
            openVideoCaptureFragment(uri);
        }
    };
    private PreviewGestures.SwipeEndListener gestureListener = new PreviewGestures.SwipeEndListener() {

        @Override
        public void onSwipeEnd(int direction, int distance) {
            resetPreviewUi();
        }
    };
    /**
     * Tracks the SurfaceTexture handed out by getSurfaceTexture and tells the camera when a
     * preview surface is ready or gone.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            if (camera != null) camera.setPreviewSurfaceReady(true);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (camera != null) camera.setPreviewSurfaceReady(false);
            surfaceTexture = null;
            // Returning true lets the TextureView release the SurfaceTexture itself after this
            // call.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    /**
     * Each pro control reads the current parameters, changes one value and applies them; a manual
     * exposure, ISO or scene other than AUTO resets the top menu's flash.
     */
    private ProContrlView.ProControlCallback proControlListener = new ProContrlView.ProControlCallback() {
        @Override
        public void onExposureTimeChanged(long exposureTime) {
            if (camera != null) {
                CameraParameters parameters = camera.getParameters();
                if (exposureTime != 0 && topMenuView != null) {
                    topMenuView.resetFlash();
                }
                parameters.setExposureTime(exposureTime);
                camera.applyParameters(parameters);
            }
        }

        @Override
        public void setFocusDistance(CameraCapabilities.FlashMode focusMode, float distance) {
            if (camera != null) {
                CameraParameters parameters = camera.getParameters();
                parameters.setFocusMode(focusMode);
                // The distance is applied only for MANUAL; other modes leave the previous distance
                // in the parameters.
                if (focusMode == CameraCapabilities.FlashMode.MANUAL) {
                    parameters.setFocusDistance(distance);
                }
                camera.applyParameters(parameters);
            }
            // The focus indicator is cleared even when no camera is attached.
            focusView.clearFocus();
        }

        @Override
        public void setWhiteBalance(CameraCapabilities.WhiteBalanceMode whiteBalance) {
            if (camera != null) {
                CameraParameters parameters = camera.getParameters();
                // Parameters are applied only when the white balance actually changes, and the
                // same holds for scene mode below.
                if (parameters.getWhiteBalance() != whiteBalance) {
                    parameters.setWhiteBalance(whiteBalance);
                    camera.applyParameters(parameters);
                }
            }
        }

        @Override
        public void onIsoSelected(CameraCapabilities.IsoMode isoMode) {
            if (camera != null) {
                CameraParameters parameters = camera.getParameters();
                if (isoMode != CameraCapabilities.IsoMode.AUTO && topMenuView != null) {
                    topMenuView.resetFlash();
                }
                parameters.setIso(isoMode);
                camera.applyParameters(parameters);
            }
        }

        @Override
        public void setSceneMode(CameraCapabilities.SceneMode sceneMode) {
            if (camera != null) {
                CameraParameters parameters = camera.getParameters();
                if (sceneMode != CameraCapabilities.SceneMode.AUTO && topMenuView != null) {
                    topMenuView.resetFlash();
                }
                if (parameters.getSceneMode() != sceneMode) {
                    parameters.setSceneMode(sceneMode);
                    camera.applyParameters(parameters);
                }
            }
        }
    };

    @Nullable
    @Override
    public Context getContext() {
        // Falls back to the activity when the fragment reports no context.
        Context context = super.getContext();
        return context == null ? getActivity() : context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        // Settings must be loaded before setupActionAndPath, which reads the save path preference;
        // the "action" argument must be present, since it is compared with equals throughout.
        settings = AppPreferences.getInstance();

        action = getArguments().getString("action");
        setupActionAndPath(action);
        Activity activity = requireActivity();
        cEffectManager = new EffectJpegProcessor(getContext().getAssets(), this);
        uiHandler = new UiHandler(this);
        cameraMenuBuilder = new CameraPreferenceInitializer(settings, getContext());
        Display display = activity.getWindowManager().getDefaultDisplay();
        displayRotation = CameraUtils.getRotationDegrees(display.getRotation());

        // Binds the camera to cameraListener; onViewCreated reads camera.getCameraCount(), so
        // onCameraAttached must have set the camera by then.
        CooCamera.bind(this, cameraListener);
        contentResolver = activity.getContentResolver();
        imageChangeObserver = new ChangeObserver();
        videoChangeObserver = new ChangeObserver();
        // Observers registered here are unregistered in onDestroy; onResume checks them to refresh
        // the thumbnail after outside changes.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageChangeObserver);
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, videoChangeObserver);
        soundPlayer = SoundPlayer.create(getContext(), true);
        locationTracker = new LocationTracker(getContext(), value -> {
        });
        locationTracker.configure(false);
        orientationListener = new OrientationListener(getContext());
        mediaSaver = new MediaSaver(msg -> {
        });
        mediaSaver.init();
    }

    /**
     * Sorts the camera's picture sizes and keeps those within the off-screen renderer's maximum,
     * so effect rendering can handle the chosen size.
     */
    private List<PreviewSize> getSupportedPictureSizes() {
        androidx.core.util.Pair<Integer, Integer> maxSize = OffScreenRender.getMaxSize();
        List<PreviewSize> pictureSizes = getCamera().getPictureSizes();
        Collections.sort(pictureSizes);
        List<PreviewSize> actualSizes = CameraPreferenceInitializer.filterSizesByMax(pictureSizes, maxSize);
        return actualSizes;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Generic casts are erased at runtime, so no ClassCastException occurs and the original
        // throwable leaves as is; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) throwable;
    }

    /**
     * Half the screen height minus the bottom bar, the tabs and 20 px: with 2000 px, a 300 px bar
     * and 100 px tabs, 1000-300-100-20 = 580. The views must be laid out before the first call.
     */
    private int getToastYOffset() {
        if (toastYOffset != 0) return toastYOffset;
        DisplayMetrics dm = new DisplayMetrics();
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getMetrics(dm);
        toastYOffset = (dm.heightPixels / 2) - bottomView.getHeight() - modeTabs.getHeight() - 20;
        return toastYOffset;
    }

    @Override
    public void onProgressChanged(float progress) {
        if (camera != null) {
            // Maps progress 0 to 100 onto zoom 1 to max: with max 8, progress 50 gives 1+7*0.5 =
            // 4.5. The label rounds to one decimal, so 4.46 shows as "X 4.5".
            float zoom = 1.0F + (getCamera().getMaxZoom() - 1) * (progress / 100f);
            CameraParameters parameters = camera.getParameters();
            if (parameters != null) {
                parameters.setZoom(zoom);
                camera.applyParameters(parameters);
            }
            float zoomRounded = Math.round(zoom * 10.0F) / 10.0F;
            zoomTextView.setText("X " + zoomRounded);
        }
    }

    @Override
    public void onSwitchCameraClicked() {
        contentView.setIsIntercept(true);
        // Toggles between ids 0 and 1: 0 becomes 1 and 1 becomes 2%2 = 0; cancelCapture receives
        // the new id while touches are intercepted.
        cameraId = (++cameraId) % 2;
        if (camera != null) {
            camera.cancelCapture(cameraId);
        }

        bottomView.setCaptureMode(mode == CameraMode.VIDEO ? CameraMode.VIDEO : CameraMode.PHOTO, action, showCameraSwitch);
    }

    private void setupActionAndPath(String action) {
        // VIDEO_CAPTURE starts in VIDEO mode; every other action starts in PHOTO.
        mode = action.equals("fenvaro.camera.action.VIDEO_CAPTURE") ? CameraMode.VIDEO : CameraMode.PHOTO;
        // CAMERA_APP reads the save-path preference and other actions read the "save_path"
        // argument. For CAMERA_APP, loadPreferences in onResume then refreshes savePath from the preference.
        savePath = action.equals("fenvaro.camera.action.CAMERA_APP") ? settings.getString("pref_picture_save", CameraStorage.DEFAULT_SAVE_PATH) : getArguments().getString("save_path");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_camera, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        contentView = rootView.findViewById(ResourceIds.contentView);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.requestFocus();
        contentView.setOnKeyListener(this);
        showPreviewImage = rootView.findViewById(ResourceIds.show_preview_image);
        previewSizeFitRoot = rootView.findViewById(ResourceIds.previewSizeFitRootView);
        previewView = rootView.findViewById(ResourceIds.previewView);
        gridLineView = rootView.findViewById(ResourceIds.guideLineView);
        previewGestures = rootView.findViewById(ResourceIds.preview_gestures);
        focusView = rootView.findViewById(ResourceIds.focus_view);
        countDownView = rootView.findViewById(ResourceIds.countdownView);
        countDownView.setCountDownFinishedListener(this);
        videoTimerLayout = rootView.findViewById(ResourceIds.video_timer);
        timeClockView = rootView.findViewById(ResourceIds.tv_main_time_clock);
        zoomTextView = rootView.findViewById(ResourceIds.tv_main_zoom);
        effectContainer = rootView.findViewById(ResourceIds.effect_fragment);
        captureBlinkView = rootView.findViewById(ResourceIds.capture_blink);
        // Vertical scrolls on the preview go to the focus view and horizontal swipes to the mode
        // tabs.
        previewGestures.setOnVerticalScrollListener(focusView);
        focusView.setFocusCallback(this);

        previewTransitionMask = rootView.findViewById(ResourceIds.preview_transitionMask);
        floatOnPreviewLayout = rootView.findViewById(ResourceIds.floatOnPreview);
        proControlView = rootView.findViewById(ResourceIds.cameraUiPro);
        proControlView.setOnProControlCallback(proControlListener);
        bottomView = rootView.findViewById(ResourceIds.cameraUiBottom);
        topMenuView = rootView.findViewById(ResourceIds.cameraUiTopMenu);
        topMenuView.setOnTopMenuActionListener(this);

        modeTabs = rootView.findViewById(ResourceIds.cameraUiModeTabs);
        modeTabs.setOnCenteredTabSelectedListener(this);
        previewGestures.setSwipeListener(modeTabs);
        previewView.setSurfaceTextureListener(textureListener);
        previewGestures.setGestureListener(gestureListener);
        bottomView.setCallback(this);
        // The camera switch button is shown unless exactly one camera is reported.
        showCameraSwitch = camera.getCameraCount() != 1;
        bottomView.setCaptureMode(mode, action, showCameraSwitch);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause, so preference changes are only handled while
        // resumed.
        settings.registerOnSharedPreferenceChangeListener(this);
        videoTimerLayout.setVisibility(View.GONE);
        // Tabs are shown first and then hidden again by hideTabsForCaptureIntent for capture
        // intents, so that order must be kept.
        modeTabs.setVisibility(View.VISIBLE);
        bottomView.setCaptureMode(mode == CameraMode.VIDEO ? CameraMode.VIDEO : CameraMode.PHOTO, action, showCameraSwitch);
        previewView.onResume();
        // Without a surface the camera is told the preview surface is not ready;
        // onSurfaceTextureAvailable later reports it ready.
        if (surfaceTexture == null) {
            if (camera != null) camera.setPreviewSurfaceReady(false);
        }
        // If the media store changed while paused, the thumbnail is reloaded.
        if (videoChangeObserver.isChanged() || imageChangeObserver.isChanged()) {
            onVideoBottomBound();
        }
        loadPreferences();

        boolean has_location_key = settings.getBoolean("pref_camera_location_key", false);
        locationTracker.setEnabled(has_location_key);
        orientationListener.enable();
        hideTabsForCaptureIntent();

    }

    @Override
    public void onPause() {
        super.onPause();
        settings.unregisterOnSharedPreferenceChangeListener(this);
        // Cancelling a running countdown keeps onCountDownFinished from capturing after the pause.
        if (countDownView.isCounting()) {
            countDownView.cancel();
        }

        previewView.onPause();
        // Both observers listen again while paused, and onResume reads isChanged.
        imageChangeObserver.setListening(true);
        videoChangeObserver.setListening(true);
        if (locationTracker != null) {
            locationTracker.setEnabled(false);
        }

        orientationListener.disable();
        cEffectManager.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The current effect is destroyed unless a submitted request still refers to it; the
        // reference is dropped either way and reloaded through onSelectionChanged.
        if (cEffectManager != null) cEffectManager.stop();
        if (currentEffect != null && !effectPending) {
            currentEffect.destroy();
        }
        currentEffect = null;
        effectPending = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate created and unregisters both content observers.
        mediaSaver.release();
        soundPlayer.release();
        contentResolver.unregisterContentObserver(imageChangeObserver);
        contentResolver.unregisterContentObserver(videoChangeObserver);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onShotClicked() {
        // Captures at once, without the timer or the mirror guide that onSingleTap applies.
        camera.takePicture(false);
    }

    @Override
    public void onLongPress() {
    }

    @Override
    public void onVideoResumed() {
        if (camera != null) {
            camera.resumeRecording();
        }
    }

    /**
     * Hides the mode controls, turns off mode swipes and starts recording; onRecordingStopped
     * undoes the UI changes.
     */
    @Override
    public void onVideoPreviewShown() {
        videoTimerLayout.setVisibility(View.VISIBLE);
        topMenuView.setVisibility(View.GONE);
        modeTabs.setVisibility(View.GONE);
        previewGestures.setIsHorizontalSwipe(false);
        if (camera != null) {
            camera.startRecording();
        }
    }

    @Override
    public void onVideoRecordStarted() {
        if (camera != null) {
            // Stops with the shutter reason, for which showRecordingStopMessage shows no toast.
            camera.stopRecording(VideoRecorder.StopReason.VIDEO_STOP_BY_SHUTTER_STATE);
        }
    }

    @Override
    public void onVideoPaused() {
        if (camera != null) {
            camera.pauseRecording();

        }
    }

    @Override
    public void onVideoBottomBound() {
        Context activity = getContext();
        if (activity == null) {
            return;
        }

        // 检测当前APP是否有读写权限
        boolean isHasPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;

        if (isHasPermission) {
            Observer<Album> thumbnailObserver = bottomView.getThumbnailObserver();
            if (thumbnailObserver != null) {
                // The ViewModel is scoped to this fragment, and the observer is bound to the
                // fragment's lifecycle.
                MediaLookupViewModel mediaViewModel = new ViewModelProvider(this).get(MediaLookupViewModel.class);
                LiveData<Album> data = mediaViewModel.getLatestMedia(contentResolver, savePath);
                data.observe(this, thumbnailObserver);
            }
        }
    }

    @Override
    public void onThumbnailClicked(Uri uri) {
        // A null Uri is ignored; otherwise the gallery detail screen opens with an editor intent
        // and a light-style trimmer intent for the item.
        if (uri != null) {
            AppHolder.MediaPickerBuilder builder = new AppHolder.MediaPickerBuilder(getActivity(), "cgallery.intent.action.Camera2Detail");
            Intent editIntent = new PhotoEditor.PhotoEditorBuilder(getActivity())
                    .createIntent();
            VideoTrimmer.Builder trimmerBuilder = new VideoTrimmer.Builder(getActivity());
            trimmerBuilder.setLightStyle(true);
            Intent trimIntent = trimmerBuilder.buildIntent();
            builder.setUri(uri);
            builder.setEditIntent(editIntent);
            builder.setTrimIntent(trimIntent);
            builder.build().launch();


        }
    }

    /**
     * A camera restart is needed to switch to video; the effect reference and filter positions are
     * reset without destroying the effect, and without a camera only the mode and bottom bar
     * change.
     */
    public void switchToVideoMode() {
        contentView.setIsIntercept(true);
        mode = CameraMode.VIDEO;
        bottomView.setCaptureMode(mode, action, showCameraSwitch);
        if (camera != null) {
            if (currentEffect != null) {
                currentEffect = null;
                firstLevelPosition = 0;
                secondLevelPosition = 0;
            }
            camera.restartPreview(false, CooCamera.CaptureMode.VIDEO);
        }
    }

    @Override
    public void cancel() {
        // Finishing the activity ends the capture without a result.
        getActivity().finish();
    }

    @Override
    public void onDetermineClicked() {
        // Saves the bytes kept by onPictureTaken, through the effect processor when an effect is
        // set.
        if (currentEffect == null) {
            saveJpegPicture(capturedBytes, captureTimeMillis, captureTimeText, location);
        } else {
            applyEffectAndSave(capturedBytes, captureTimeText, captureTimeMillis);
        }
        // The saver reports the Uri in saveListener, which returns it and finishes.
    }

    /**
     * Drops the review and returns to the live preview; the captured fields stay until the next
     * shot replaces them.
     */
    @Override
    public void onRemarkClicked() {
        showPreviewImage.setVisibility(View.GONE);
        topMenuView.setVisibility(View.VISIBLE);
    }

    private void applyEffectAndSave(byte[] data, String captureTimeText,
                                    long captureTimeMillis) {
        // Width and height come from the decoded image rather than pictureWidth and pictureHeight,
        // and capturedImage is passed as the token that onImageProcessed casts back.
        EffectJpegProcessor.ProcessRequest request = new EffectJpegProcessor.ProcessRequest(
                currentEffect,
                data,
                captureTimeText,
                captureTimeMillis,
                location,
                ImageUtils.getWidth(capturedImage),
                ImageUtils.getHeight(capturedImage),
                imageOrientation,
                capturedImage);
        cEffectManager.submit(request);
        // Marks the effect as in use so onStop, loadEffect and onFilterSet do not destroy it while
        // the request holds it.
        effectPending = true;
    }

    /**
     * Returns the first 1:1 size in list order, or null if there is none.
     */
    private PreviewSize findOneOneRatio(List<PreviewSize> pictureSizes) {
        for (PreviewSize pictureSize : pictureSizes) {
            if (PictureRatio.OneOne == pictureSize.ratio) {
                return pictureSize;
            }
        }
        return null;
    }

    private String createVideoFilePath(Location loc) {
        long currentTimeMillis = System.currentTimeMillis();
        // The title is "VIDEO_" plus the time formatted as yyyyMMdd_HHmmssSSS, so names differ to
        // the millisecond, and the file is that title plus ".mp4" under savePath.
        String title = "VIDEO_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(Long.valueOf(currentTimeMillis));
        String displayName = title + ".mp4";
        String path = savePath + "/" + displayName;
        videoContentValues = new ContentValues(9);
        videoContentValues.put("title", title);
        videoContentValues.put("_display_name", displayName);
        // datetaken is stored in milliseconds and date_modified in seconds; latitude and longitude
        // are added only when a location exists.
        videoContentValues.put("datetaken", Long.valueOf(currentTimeMillis));
        videoContentValues.put("date_modified", Long.valueOf(currentTimeMillis / 1000L));
        videoContentValues.put("mime_type", "video/mp4");
        videoContentValues.put("_data", path);
        videoContentValues.put("resolution", videoPreviewSize.getWidth() + "x" + videoPreviewSize.getHeight());
        if (loc != null) {
            videoContentValues.put("latitude", Double.valueOf(loc.getLatitude()));
            videoContentValues.put("longitude", Double.valueOf(loc.getLongitude()));
        }
        return path;
    }

    private void populateTabs() {
        List<CenteredTabLayout.TabItem> tabItems = new ArrayList<>();
        CameraMode[] modes = CameraMode.getModes();
        List<CameraMode> availableModes = new ArrayList<>();
        int selectedIndex = 0;
        for (CameraMode cameraMode : modes) {
            // The square mode is only offered when supported
            if (cameraMode != CameraMode.SQUARE || cameraMenuBuilder.isSquareSupported()) {
                availableModes.add(cameraMode);
                CenteredTabLayout.TabItem tabItem = new CenteredTabLayout.TabItem(cameraMode);
                tabItem.withTextResId(cameraMode.getLabelRes());
                tabItems.add(tabItem);
            }
        }
        // The selected index is the current mode's position among the offered modes, 0 if absent;
        // if the modes were PHOTO, SQUARE, VIDEO and square were unsupported, VIDEO would be at
        // index 1.
        for (int i = 0; i < availableModes.size(); i++) {
            if (availableModes.get(i) == mode) {
                selectedIndex = i;
                break;
            }
        }
        CenteredTabLayout.TabAdapter adapter = new CenteredTabLayout.ListTabAdapter(tabItems);
        modeTabs.setAdapter(adapter, selectedIndex);
    }

    /**
     * Hides the pro panel in PRO and shows a new effect panel seeded with the last first and
     * second level positions; replace keeps only one panel in the container.
     */
    @Override
    public void onFilterOn() {
        if (mode == CameraMode.PRO) {
            proControlView.setVisibility(View.GONE);
        }
        effectContainer.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle b = new Bundle();
        effectFragment = new CategoryFxFragment();
        b.putInt("FIRST_LEVEL_SELECTED_POSITION", firstLevelPosition);
        b.putInt("SECOND_LEVEL_SELECTED_POSITION", secondLevelPosition);
        effectFragment.setArguments(b);
        transaction.replace(ResourceIds.effect_fragment, effectFragment);
        transaction.commit();
    }

    @Override
    public void onFilterOff() {
        // Brings back the pro panel that onFilterOn hid in PRO mode.
        if (mode == CameraMode.PRO) {
            proControlView.setVisibility(View.VISIBLE);
        }
        effectContainer.setVisibility(View.GONE);
    }

    @Override
    public CameraCapabilities getCamera() {
        // Returns the camera's capabilities, or null before a camera is attached.
        if (camera != null) {
            return camera.getCapabilities();
        }
        return null;
    }

    @Override
    public void onScrollStart() {
        zoomTextView.setVisibility(View.VISIBLE);
    }

    private void relayoutPreview(PreviewSize previewSize) {
        // PreviewLayoutHelper computes the layout from the sizes and insets given here and calls
        // back setPreviewOffset and applyLayoutParams.
        PreviewLayoutHelper.layoutPreview(getResources(), new PreviewLayoutHelper.PreviewLayoutTarget() {
            @Override
            public int getOffsetResourceId() {
                return DimenIds.bottomView_height;
            }

            @Override
            public int getViewWidth() {
                return contentView.getWidth();
            }

            @Override
            public int getViewHeight() {
                return contentView.getHeight();
            }

            @Override
            public int getPreviewWidth() {
                return previewSize.getWidth();
            }

            @Override
            public int getPreviewHeight() {
                return previewSize.getHeight();
            }

            @Override
            public int getBottomPanelHeight() {
                return VideoPreviewFragment.getNavigationBarHeight(getActivity());
            }

            @Override
            public int getTopPadding() {
                return getResources().getDimensionPixelOffset(DimenIds.ui_camera_top_menu_height);
            }

            @Override
            public FrameLayout.LayoutParams getLayoutParams() {
                return (FrameLayout.LayoutParams) previewSizeFitRoot.getLayoutParams();
            }

            @Override
            public int getBottomInset() {
                return getResources().getDimensionPixelOffset(DimenIds.scroll_height);
            }

            @Override
            public int getTopInset() {
                return ScreenInsets.getStatusBarHeight(CameraUiFragment.this.getContext());
            }

            @Override
            public void setPreviewOffset(int previewW, int previewH) {
                ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
                // The bottom bar's height becomes previewW minus the scroll inset and its bottom
                // margin becomes previewH, as passed by the helper.
                params2.height = previewW - getBottomInset();
                params2.bottomMargin = previewH;
                bottomView.setLayoutParams(params2);
                if (firstLayoutPending) {
                    firstLayoutPending = false;
                } else {
                    ConstraintLayout group = floatOnPreviewLayout;
                    Transition transition = new AutoTransition();
                    transition.setDuration(500);
                    TransitionManager.beginDelayedTransition(group, transition);
                }
            }

            @Override
            public void applyLayoutParams(FrameLayout.LayoutParams params, int previewW, int previewH) {
                Log.e(TAG, "relayoutPreviewView  previewSize.width()=" + previewSize.getWidth() + "  previewSize.height=" + previewSize.getHeight());
                // The mask fades in while the preview is resized; onCaptureFinished fades it out
                // again.
                previewTransitionMask.setVisibility(View.VISIBLE);
                animateAlpha(previewTransitionMask, 0.0F, 1.0F, fadeListener);
                previewSizeFitRoot.setLayoutParams(params);
                previewView.setAspectRatio(previewW, previewH, true);
            }
        });
    }

    @Override
    public void onScrollEnd() {
        zoomTextView.setVisibility(View.GONE);
    }

    @Override
    public boolean isMenuHidden() {
        // Menus count as hidden while a countdown runs.
        return countDownView.isCounting();
    }

    @Override
    public void onValueChanged(int index) {
        // Parameters are applied only when the index changes, and focus is reset before the new
        // compensation is applied.
        if (camera != null) {
            CameraParameters parameters = camera.getParameters();
            if (parameters.getExposureCompensation() != index) {
                camera.resetFocus();
                parameters.setExposureCompensation(index);
                camera.applyParameters(parameters);
            }
        }
    }

    @Override
    public void onImageProcessed(byte[] data, String captureTimeText, long captureTimeMillis, int pictureWidth, int pictureHeight, Location location, int imageOrientation, Object token) {
        // Saves the processed JPEG with the size and orientation reported by the processor;
        // nothing is saved while there is no context.
        Context activity = getContext();
        if (activity != null) {
            ContentResolver resolver = activity.getContentResolver();
            mediaSaver.saveImage(data, savePath, captureTimeText, captureTimeMillis, location, pictureWidth, pictureHeight, imageOrientation, (CapturedImage) token, saveListener, resolver, "jpeg");
        }
    }

    /**
     * Loads the effect shown on the live preview; the listener is kept in previewEffectListener,
     * and the result is set on the preview view.
     */
    private void loadCEffect(boolean assets, int selectedPosition, int firstLevelSelectedPosition, int secondLevelSelectedPosition) {
        firstLevelPosition = firstLevelSelectedPosition;
        secondLevelPosition = secondLevelSelectedPosition;
        CEffectFactory cEffectFactory = CEffectFactory.getInstance();
        FilterListener filterListener = previewEffectListener = new FilterListener() {
            @Override
            public void onFilterSet(CEffect cEffect) {
                previewView.setCEffect(cEffect);
            }

            @Override
            public void onFilterCleared() {
                Log.e(TAG, "onCEffectCreateFailed");
            }
        };
        if (assets) {
            cEffectFactory.createFromAssets(selectedPosition, getActivity().getAssets(), filterListener);
        } else {
            cEffectFactory.createFromResources(selectedPosition, getActivity().getResources(), filterListener);
        }
    }

    private void loadEffect(boolean assets, int selectedPosition) {
        // Assets positions 0 and 1 mean no capture effect: the current one is destroyed unless
        // still in use by a request, then cleared.
        if (assets && (selectedPosition == 0 || selectedPosition == 1)) {
            if (!effectPending && currentEffect != null) {
                currentEffect.destroy();
            }
            currentEffect = null;
            effectPending = false;
            return;
        }
        CEffectFactory cEffectFactory = CEffectFactory.getInstance();
        FilterListener filterListener = effectListener = new FilterListener() {
            @Override
            public void onFilterSet(CEffect cEffect) {
                // A new effect replaces the current one, which is destroyed unless it is the same
                // object or a request still holds it.
                if (currentEffect != null && currentEffect != cEffect && !effectPending) {
                    currentEffect.destroy();
                }
                currentEffect = cEffect;
                effectPending = false;
            }

            @Override
            public void onFilterCleared() {

            }
        };
        if (assets) {
            cEffectFactory.createFromAssets(selectedPosition, getActivity().getAssets(), filterListener);
        } else {
            cEffectFactory.createFromResources(selectedPosition, getActivity().getResources(), filterListener);
        }
    }

    @Override
    public void onSelectionChanged(int firstLevelSelectedPosition, int secondLevelSelectedPosition) {
        // The filter icon is off when either level is 0; for (2, 3) it is on and item 3 of
        // category 2 is loaded.
        if (firstLevelSelectedPosition == 0 || secondLevelSelectedPosition == 0) {
            topMenuView.setFilterSelected(false);
        } else {
            topMenuView.setFilterSelected(true);
        }
        firstLevelPosition = firstLevelSelectedPosition;
        secondLevelPosition = secondLevelSelectedPosition;
        LayoutSettings layoutSettings = getCategories().get(firstLevelSelectedPosition);
        if (layoutSettings == null) {
            return;
        }
        List<TextInfo> categories = layoutSettings.getItems();
        // Out-of-range second positions and items that are not EffectItem load nothing.
        if (categories != null && secondLevelSelectedPosition >= 0 && secondLevelSelectedPosition < categories.size()) {
            TextInfo item = categories.get(secondLevelSelectedPosition);
            if (item instanceof CategoryFxFragment.EffectItem) {

                CategoryFxFragment.EffectItem effectItem = (CategoryFxFragment.EffectItem) item;
                loadCEffect(effectItem.isAdjustable(), effectItem.getIntensity(), firstLevelSelectedPosition, secondLevelSelectedPosition);

                // The preview effect and the capture effect are loaded separately from the same
                // item.
                loadEffect(effectItem.isAdjustable(), effectItem.getIntensity());
            }
        }
    }

    @Override
    public List<LayoutSettings> getCategories() {
        // The category list is built once and then reused.
        if (effectGroups == null) {
            effectGroups = FilterCatalog.fillCategories(null);
        }
        return effectGroups;
    }

    @Override
    public void onPopupDismissed() {
        // Closing the popup calls onSingleTap, which captures or starts the countdown.
        onSingleTap();
    }

    @Override
    public void onCountDownFinished() {
        // When the countdown ends, the picture is taken, touches are intercepted and mode swipes
        // come back.
        applyMirror(cameraId);
        if (contentView != null) {
            contentView.setIsIntercept(true);
        }
        previewGestures.setIsHorizontalSwipe(true);
    }

    @Override
    public void onTouchUp() {

    }

    @Override
    public void onTabSelected(int position, CenteredTabLayout.TabItem tabItem) {
        CameraMode nextMode = (CameraMode) tabItem.getTag();
        // Selecting the current mode again does nothing and does not vibrate.
        if (nextMode != mode) {
            if (nextMode == CameraMode.PRO) {
                proControlView.setVisibility(View.VISIBLE);
            } else {
                proControlView.setVisibility(View.INVISIBLE);
            }
            switch (nextMode) {
                case VIDEO: {
                    switchToVideoMode();
                    break;
                }
                // Photo-type modes drop the effect reference, reset the filter positions and
                // restart the preview in PHOTO mode.
                case SQUARE:
                case PRO:
                case PHOTO: {
                    mode = nextMode;
                    contentView.setIsIntercept(true);
                    bottomView.setCaptureMode(CameraMode.PHOTO, action, showCameraSwitch);
                    if (camera != null) {
                        if (currentEffect != null) {
                            currentEffect = null;
                            firstLevelPosition = 0;
                            secondLevelPosition = 0;
                        }

                        camera.restartPreview(false, CooCamera.CaptureMode.PHOTO);
                    }
                    break;
                }
                // BEAUTY sets both filter positions to 1 and restarts in PHOTO mode without
                // touching currentEffect or interception.
                case BEAUTY: {
                    mode = nextMode;
                    bottomView.setCaptureMode(CameraMode.PHOTO, action, showCameraSwitch);
                    firstLevelPosition = 1;
                    secondLevelPosition = 1;
                    if (camera != null) {
                        camera.restartPreview(false, CooCamera.CaptureMode.PHOTO);
                    }
                    break;
                }
            }

            if (!skipModeVibration) {
                // The vibrator is fetched once, only on API 23 and later; below that it stays null
                // and there is no vibration. Each mode change vibrates for 1 ms.
                if (Build.VERSION.SDK_INT >= 23 && vibrator == null) {
                    Activity activity = getActivity();
                    getActivity();
                    vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                }
                if (vibrator != null) {
                    vibrator.vibrate(1);
                }
            } else {
                skipModeVibration = false;
            }

        }
    }

    @Override
    public void onTabNavigated() {
        skipModeVibration = true;
    }

    @Override
    public void onSingleTap() {
        // The timer value must be a whole number string; 0 or less captures at once.
        int timeNumber = Integer.parseInt(settings.getString("pref_picture_time", "0"));
        if (timeNumber <= 0) {
            applyMirror(cameraId);
        } else {
            // Tapping during a countdown cancels it and captures immediately.
            if (countDownView.isCounting()) {
                countDownView.cancel();
                applyMirror(cameraId);
                if (contentView != null) {
                    contentView.setIsIntercept(true);
                }
                return;
            }
            boolean isCountDown = settings.getBoolean("pref_count_down", false);
            countDownView.start(timeNumber, isCountDown);
            // While counting, menus, tabs and mode swipes are hidden; onCountDownFinished brings
            // swipes back.
            topMenuView.setVisibility(View.GONE);
            modeTabs.setVisibility(View.GONE);
            previewGestures.setIsHorizontalSwipe(false);
        }
    }

    @Override
    public void onSettingClick() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, CameraSettingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled; with the volume preference on, either volume key acts
        // as the shutter and is consumed.
        boolean is_volume = settings.getBoolean("pref_setting_picture_volume", false);
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) && is_volume) {
                onSingleTap();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back closes the effect panel when it is open and otherwise passes on to the
                // activity.
                if (effectContainer.getVisibility() == View.VISIBLE) {
                    resetPreviewUi();
                    return true;
                }
            }
        }
        return false;
    }

    private void resetPreviewUi() {
        // Also reapplies the current filter selection, reloading both effects.
        proControlView.setVisibility(mode == CameraMode.PRO ? View.VISIBLE : View.INVISIBLE);
        effectContainer.setVisibility(View.GONE);
        onSelectionChanged(firstLevelPosition, secondLevelPosition);
    }

    private void applyFlashMode(CameraMode cameraMode) {
        CameraCapabilities.FlashOption flashOption = parseFlashMode(cameraMode);
        if (camera != null) {
            // In PRO mode, any flash other than OFF resets the pro controls to auto.
            if (cameraMode == CameraMode.PRO && flashOption != CameraCapabilities.FlashOption.OFF) {
                proControlView.resetToAuto();
            }
            CameraParameters parameters = camera.getParameters();
            if (parameters != null) {
                parameters.setFlashMode(flashOption);
                camera.applyParameters(parameters);
            }
        }
    }

    private CameraCapabilities.FlashOption parseFlashMode(CameraMode cameraMode) {
        String key = cameraMode == CameraMode.VIDEO ? "pref_camera_video_flash_mode_key" : "pref_camera_flash_mode_key";
        String flashMode = settings.getString(key, null);
        // "off", "on" and "torch" map to their options, any other stored value gives AUTO, and a
        // missing value gives OFF; video reads its own key.
        return flashMode != null ? ("off".equals(flashMode) ? CameraCapabilities.FlashOption.OFF : "on".equals(flashMode) ? CameraCapabilities.FlashOption.ON : "torch".equals(flashMode) ? CameraCapabilities.FlashOption.TORCH : CameraCapabilities.FlashOption.AUTO) : CameraCapabilities.FlashOption.OFF;
    }

    private void loadPreferences() {
        boolean isGrid = settings.getBoolean("sp_is_have_grid", false);
        gridLineView.setVisibility(isGrid ? View.VISIBLE : View.GONE);
        // Only CAMERA_APP follows the save-path preference; other actions keep the path from their
        // arguments.
        if (action.equals("fenvaro.camera.action.CAMERA_APP")) {
            savePath = settings.getString("pref_picture_save", CameraStorage.DEFAULT_SAVE_PATH);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        switch (key) {
            case "sp_is_have_grid":
                boolean isGrid = sharedPreferences.getBoolean("sp_is_have_grid", false);
                gridLineView.setVisibility(isGrid ? View.VISIBLE : View.GONE);
                break;
            case "pref_camera_flash_mode_key":
            case "pref_camera_video_flash_mode_key":
                applyFlashMode(mode);
                break;

            // A picture-size change restarts the preview in PHOTO mode so configurePreview reads
            // the new size.
            case "picture_size_back":
            case "picture_size_front":
                if (camera != null) {
                    camera.restartPreview(false, CooCamera.CaptureMode.PHOTO);
                }
                break;
        }
    }

    /**
     * Runs on message 2 after the preference group is rebuilt; the pro panel is given the manual
     * group and capabilities only when that entry is a group.
     */
    private void updateMenuPreferences() {
        if (preferenceGroup != null) {
            topMenuView.updateMenu(preferenceGroup, mode, action);
            CameraPreference cameraPreference = preferenceGroup.findPreference("pref_camera_manual_key");
            if (cameraPreference instanceof PreferenceGroup) {
                proControlView.setPreferenceGroup((PreferenceGroup) cameraPreference);
                proControlView.setCameraCapabilities(cameraCapabilities);
            }
        }
    }

    private void hideTabsForCaptureIntent() {
        // Capture intents offer only their own mode, so the tabs stay hidden.
        if (action.equals("fenvaro.camera.action.IMAGE_CAPTURE") || action.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
            modeTabs.setVisibility(View.GONE);
        }
    }
}
