package com.fenvaro.lib.cameracompat.util;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.fenvaro.lib.cameracompat.CameraCapabilities;
import com.fenvaro.lib.cameracompat.CameraCapabilities.FlashMode;
import com.fenvaro.lib.cameracompat.PreviewSize;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CameraUtils {
  private static final String TAG = "CameraUtils";
  private static final double ASPECT_TOLERANCE = 0.02;
  /**
   * Shared by all callers. formatFileName locks on it because SimpleDateFormat and the same-second
   * counter are not thread-safe.
   */
  private static final FileNameGenerator fileNameGenerator =
      new FileNameGenerator("'IMG'_yyyyMMdd_HHmmss");

  /** Our own version of Objects.requireNonNull(). */
  public static <T> T requireNonNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static int clamp(int x, int min, int max) {
    if (x > max) {
      return max;
    }
    return x < min ? min : x;
  }

  /** Generates a new file name from the given timestamp. */
  public static String formatFileName(long dateTaken) {
    // Always uses the non-burst naming, so only the same-second suffix can apply.
    synchronized (fileNameGenerator) {
      return fileNameGenerator.nextName(dateTaken, false);
    }
  }

  public static boolean objectEquals(Object obj1, Object obj2) {
    return (obj1 == obj2) || (obj1 != null && obj1.equals(obj2));
  }

  private static class FileNameGenerator {
    private final SimpleDateFormat dateFormat;
    private long lastTimestamp;
    private int sameSecondCount;
    private int burstIndex = 0;

    public FileNameGenerator(String fmt) {
      dateFormat = new SimpleDateFormat(fmt);
    }

    /**
     * Names in the same second as the last new-second name get _1, _2 and so on, e.g. shots at
     * 12:00:00.100 and 12:00:00.900 give ..._120000 then ..._120000_1. Burst names cycle _0 to _4,
     * then _DepthMap, then _Allfocus, and restart at _0.
     */
    public String nextName(long timestamp, boolean isBurstShoot) {
      String result;
      Date date = new Date(timestamp);
      result = dateFormat.format(date);

      if (isBurstShoot) {
        if (burstIndex == 5) {
          result = result + "_DepthMap";
        } else if (burstIndex == 6) {
          result = result + "_Allfocus";
          burstIndex = 0;
          return result;
        } else {
          result = result + "_" + burstIndex;
        }
        burstIndex++;
      } else if (timestamp / 1000 == lastTimestamp / 1000) {
        ++sameSecondCount;
        result = result + "_" + sameSecondCount;
      } else {
        lastTimestamp = timestamp;
        sameSecondCount = 0;
      }
      return result;
    }
  }

  private static Point getDisplaySize(Activity activity, Point outSize) {
    activity.getWindowManager().getDefaultDisplay().getSize(outSize);
    return outSize;
  }

  /**
   * Rotates the preview according to the container and display orientation.
   *
   * @param displayOrientation The orientation of the display in which the preview is shown.
   * @param cameraOrientation The orientation of the camera in which bits are sent to our surface.
   * @param facing Camera.CameraInfo.CAMERA_FACING_FRONT or Camera.CameraInfo.CAMERA_FACING_BACK.
   * @return Rotation degrees used for preview to handle two separate rotation sources into one.
   */
  public static int getDisplayOrientation(
      int displayOrientation, int cameraOrientation, int facing) {
    // E.g. a back camera with sensor 90 and display 0 gives 90. A front camera with sensor 270 and
    // display 90 gives 0.
    if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // Front cameras are mirrored, so the combined rotation is reversed. The outer % 360 maps a
      // full turn back to 0.
      return (360 - ((cameraOrientation + displayOrientation) % 360)) % 360;
    } else {
      // For back cameras we just need to take into account the
      // difference between the camera orientation and the display
      // orientation.
      return (cameraOrientation - displayOrientation + 360) % 360;
    }
  }

  public static int getRotationDegrees(int orientationEnum) {
    switch (orientationEnum) {
      // Unrecognised values fall through to 0 degrees.
      default:
      case Surface.ROTATION_0:
        return 0;
      case Surface.ROTATION_90:
        return 90;
      case Surface.ROTATION_180:
        return 180;
      case Surface.ROTATION_270:
        return 270;
    }
  }

  /**
   * Computes the rotation to apply to a captured image from the device orientation, the camera
   * sensor orientation and the camera facing. An unknown device orientation counts as 0.
   */
  public static int getImageRotation(int displayOrientation, int cameraOrientation, int facing) {
    int captureRotation;
    // An unknown orientation is treated as upright.
    if (displayOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
      displayOrientation = 0;
    }
    if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      // This is a front-facing camera. Rotation direction is flipped, we need to flip it again to
      // get the rotation we want
      captureRotation = (cameraOrientation - displayOrientation + 360) % 360;
    } else {
      // This is a back-facing camera.
      captureRotation = (cameraOrientation + displayOrientation) % 360;
    }
    // E.g. a back camera with sensor 90 and device 90 gives 180. A front camera with sensor 270
    // and device 90 also gives 180.
    return captureRotation;
  }

  /**
   * Finds the preview size whose width / height ratio is within {@link #ASPECT_TOLERANCE} of the
   * target ratio and whose height is closest to the shorter side of the screen. If no size matches
   * the ratio, the size with the closest height is chosen.
   *
   * @param activity The current activity.
   * @param sizes All the supported preview sizes.
   * @param targetDesiredRatio The desired ratio of width / height.
   * @return The index of the optimal preview size, or -1 if there is none.
   */
  public static int getOptimalPreviewSizeIndex(
      Activity activity, Point[] sizes, double targetDesiredRatio) {
    if (sizes == null) {
      return -1;
    }

    // Get the screen size.
    Point screenSize = CameraUtils.getDisplaySize(activity, new Point());
    // Use the smaller one as the optimal height.
    int optimalHeight = Math.min(screenSize.x, screenSize.y);

    // Stays -1 when sizes is empty.
    int optimalPreviewSizeIndex = -1;
    double minDiffHeight = Double.MAX_VALUE;

    // Try to find a preview size that matches the aspect ratio and size.
    for (int i = 0; i < sizes.length; i++) {
      Point size = sizes[i];
      double sizeRatio = (double) size.x / size.y;
      // With the 0.02 tolerance, a 4/3 target accepts 1.333 but rejects 1.5.
      if (Math.abs(sizeRatio - targetDesiredRatio) > ASPECT_TOLERANCE) {
        continue;
      }

      // Minimum one side different will be consider as the closer preview size.
      double diffHeight = (double) Math.abs(size.y - optimalHeight);
      if (diffHeight < minDiffHeight) {
        optimalPreviewSizeIndex = i;
        minDiffHeight = Math.abs(size.y - optimalHeight);
      } else if (diffHeight == minDiffHeight && (double) size.y < optimalHeight) {
        optimalPreviewSizeIndex = i;
        minDiffHeight = diffHeight;
      }
    }

    // Cannot find the one match the aspect ratio.
    // Ignore the requirement and find the closest size.
    if (optimalPreviewSizeIndex == -1) {
      Log.w(TAG, "No preview size match the aspect ratio");

      // minDiffHeight is still Double.MAX_VALUE here, since no size passed the ratio check, so the
      // first size always becomes the starting pick.
      for (int i = 0; i < sizes.length; i++) {
        Point size = sizes[i];
        if (Math.abs(size.y - optimalHeight) < minDiffHeight) {
          optimalPreviewSizeIndex = i;
          minDiffHeight = Math.abs(size.y - optimalHeight);
        }
      }
    }

    return optimalPreviewSizeIndex;
  }

  /**
   * Picks the optimal preview size as described in
   * {@link #getOptimalPreviewSizeIndex(Activity, Point[], double)}.
   *
   * @param activity The current activity.
   * @param previewSizes All the supported preview sizes.
   * @param targetDesiredRatio The desired ratio of width / height.
   * @return The optimal preview size, or null if there is none.
   */
  public static PreviewSize getOptimalPreviewSize(
      Activity activity, List<PreviewSize> previewSizes, double targetDesiredRatio) {
    // Filled in iteration order, so the returned index maps back to the same element of
    // previewSizes.
    Point[] sizes = new Point[previewSizes.size()];
    int i = 0;
    for (PreviewSize size : previewSizes) {
      sizes[i] = new Point(size.getWidth(), size.getHeight());
      i++;
    }
    int optimalPreviewSizeIndex = getOptimalPreviewSizeIndex(activity, sizes, targetDesiredRatio);
    return optimalPreviewSizeIndex == -1 ? null : previewSizes.get(optimalPreviewSizeIndex);
  }

  /** Converts a {@link RectF} to a {@link Rect} with rounding. */
  public static void rectFToRect(RectF rectF, Rect rect) {
    // Math.round rounds halves up, e.g. 2.5 to 3 and -2.5 to -2.
    rect.left = Math.round(rectF.left);
    rect.top = Math.round(rectF.top);
    rect.right = Math.round(rectF.right);
    rect.bottom = Math.round(rectF.bottom);
  }

  /** Checks if the capabilities offer more than one supported value. */
  public static boolean hasMultipleValues(CameraCapabilities capabilities) {
    return capabilities.getSupportedValues().size() > 1;
  }

  /**
   * Checks if flash is available and the auto flash mode is supported.
   *
   * @param capabilities Capabilities to check for support.
   * @return {@code true} if auto flash is supported by the given capabilities, false otherwise.
   */
  public static boolean supportsAutoFlash(CameraCapabilities capabilities) {
    return hasFlashSupport(capabilities)
        && containsFlashMode(FlashMode.AUTO, capabilities.getSupportedFlashModes());
  }

  /**
   * Checks if the given capabilities have flash support.
   *
   * @param capabilities Capabilities to check for support.
   * @return {@code true} if flash is supported, false otherwise.
   */
  public static boolean hasFlashSupport(CameraCapabilities capabilities) {
    // Any positive flash capability counts as support.
    return capabilities.getFlashCapability() > 0;
  }

  /** Checks if a specific flash mode is in the supported list. */
  public static boolean containsFlashMode(FlashMode mode, List<FlashMode> supportedFlashModes) {
    // A null mode is reported unsupported without querying the list.
    return mode != null && supportedFlashModes.contains(mode);
  }

  public static Rect toRect(RectF r) {
    Rect ret = new Rect();
    rectFToRect(r, ret);
    return ret;
  }

  public static RectF toRectF(Rect r) {
    return new RectF(r.left, r.top, r.right, r.bottom);
  }

  /**
   * Minutes and seconds are always two digits. Hours appear only when nonzero or when
   * includeZeroHours is set. E.g. 3723456 ms with milli gives "01:02:03.45".
   */
  public static String formatDuration(long timeMs, boolean milli, boolean includeZeroHours) {
    long hours, minutes, seconds, hundredths;

    // Round to seconds
    seconds = timeMs / 1000;
    minutes = seconds / 60;
    hours = minutes / 60;
    minutes %= 60;
    seconds %= 60;

    StringBuilder duration = new StringBuilder();
    if (hours > 0) {
      if (hours < 10) {
        duration.append('0');
      }
      duration.append(hours).append(':');
    } else if (includeZeroHours) {
      duration.append("00:");
    }
    if (minutes < 10) {
      duration.append('0');
    }
    duration.append(minutes).append(':');
    if (seconds < 10) {
      duration.append('0');
    }
    duration.append(seconds);
    if (milli) {
      duration.append('.');
      // Truncated, not rounded: 456 ms gives 45.
      hundredths = (timeMs % 1000) / 10;
      if (hundredths < 10) {
        duration.append('0');
      }
      duration.append(hundredths);
    }

    return duration.toString();
  }

  /**
   * Snaps {@code newOrientation} to the nearest multiple of 90 degrees when it is far enough from
   * the current device orientation.
   *
   * @param newOrientation The new orientation of the device in the range [0, 360).
   * @param currentOrientation The current orientation of the device.
   * @return The snapped {@code newOrientation} if the current orientation is unknown or at least 70
   *     degrees away. Otherwise, the current orientation is returned (no snap).
   */
  public static int snapOrientation(int newOrientation, int currentOrientation) {
    boolean shouldSnap;
    // Current orientation is not known yet
    if (currentOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
      shouldSnap = true;
    } else {
      // Current orientation is known
      int diff = Math.abs(newOrientation - currentOrientation);
      // Accounts the fact that diff in 2 orientations can be greater than 180 degrees
      diff = Math.min(diff, 360 - diff);
      // Small changes keep the current orientation
      shouldSnap = diff >= 70;
    }

    // E.g. 330 becomes (330 + 45) / 90 * 90 = 360, and % 360 wraps it to 0.
    if (shouldSnap) {
      // Screen has 4 sides
      final int ORIENTATIONS_IN_360 = 4;
      // The orientation that the screen will snap to
      int orientationToSnap = 360 / ORIENTATIONS_IN_360;
      // Round to the nearest multiple of orientationToSnap
      // (e.g. if newOrientation = 269, will round to 270)
      newOrientation = ((newOrientation + (orientationToSnap / 2)) / orientationToSnap * orientationToSnap)
              % 360;
    } else {
      // Small moves keep the current orientation unchanged.
      newOrientation = currentOrientation;
    }
    return newOrientation;
  }
}
