package com.fenvaro.lib.cameracompat;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * What one opened camera supports. The device layer fills it when the camera opens.
 */
public class CameraCapabilities {

    /**
     * Focus modes. The names are the camera's focus modes; MANUAL means a focus distance is set.
     */
    public enum FlashMode {
        AUTO, CONTINUOUS_PICTURE, CONTINUOUS_VIDEO, MACRO, INFINITY, FIXED, EDOF, MANUAL
    }

    public enum FlashOption {
        OFF, ON, TORCH, AUTO
    }

    public enum WhiteBalanceMode {
        AUTO, INCANDESCENT, FLUORESCENT, WARM_FLUORESCENT, DAYLIGHT, CLOUDY_DAYLIGHT, TWILIGHT, SHADE
    }

    public enum SceneMode {
        AUTO, ACTION, PORTRAIT, LANDSCAPE, NIGHT, NIGHT_PORTRAIT, THEATRE, BEACH, SNOW, SUNSET,
        STEADYPHOTO, FIREWORKS, SPORTS, PARTY, CANDLELIGHT, BARCODE, HDR
    }

    /**
     * ISO values; the names are the ISO preference's entry values.
     */
    public enum IsoMode {
        AUTO(0), ISO100(100), ISO200(200), ISO400(400), ISO800(800), ISO1600(1600), ISO3200(3200);

        private final int value;

        IsoMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum Feature {
        VIDEO_SNAPSHOT, FOCUS_AREA, METERING_AREA, MANUAL_EXPOSURE
    }

    final List<PreviewSize> previewSizes = new ArrayList<>();
    final List<PreviewSize> pictureSizes = new ArrayList<>();
    final List<FlashMode> focusModes = new ArrayList<>();
    final Set<FlashOption> flashOptions = EnumSet.noneOf(FlashOption.class);
    final Set<WhiteBalanceMode> whiteBalanceModes = EnumSet.noneOf(WhiteBalanceMode.class);
    final Set<SceneMode> sceneModes = EnumSet.noneOf(SceneMode.class);
    final Set<IsoMode> isoModes = EnumSet.noneOf(IsoMode.class);
    final Set<Feature> features = EnumSet.noneOf(Feature.class);
    final List<Long> exposureTimes = new ArrayList<>();
    int minExposureCompensation;
    int maxExposureCompensation;
    float maxZoom = 1f;
    float minFocusDistance;
    float maxFocusDistance;

    public int getMinExposureCompensation() {
        return minExposureCompensation;
    }

    public int getMaxExposureCompensation() {
        return maxExposureCompensation;
    }

    /**
     * A copy, so callers may sort it.
     */
    public List<PreviewSize> getPreviewSizes() {
        return new ArrayList<>(previewSizes);
    }

    /**
     * A copy, so callers may sort it.
     */
    public List<PreviewSize> getPictureSizes() {
        return new ArrayList<>(pictureSizes);
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public boolean supports(FlashMode focusMode) {
        return focusModes.contains(focusMode);
    }

    public boolean supports(FlashOption flash) {
        return flashOptions.contains(flash);
    }

    public boolean supports(WhiteBalanceMode mode) {
        return whiteBalanceModes.contains(mode);
    }

    public boolean supports(SceneMode mode) {
        return sceneModes.contains(mode);
    }

    public boolean supports(IsoMode mode) {
        return isoModes.contains(mode);
    }

    public boolean supports(Feature feature) {
        return features.contains(feature);
    }

    public boolean isSupported(Feature feature) {
        return supports(feature);
    }

    public float getMinFocusDistance() {
        return minFocusDistance;
    }

    public float getMaxFocusDistance() {
        return maxFocusDistance;
    }

    /**
     * The supported focus modes.
     */
    public List<FlashMode> getSupportedValues() {
        return getSupportedFlashModes();
    }

    public List<FlashMode> getSupportedFlashModes() {
        return new ArrayList<>(focusModes);
    }

    /**
     * The number of flash modes besides off; 0 means the camera has no flash.
     */
    public int getFlashCapability() {
        return flashOptions.size() - (flashOptions.contains(FlashOption.OFF) ? 1 : 0);
    }

    /**
     * Manual exposure times in nanoseconds, shortest first; empty without manual exposure.
     */
    public List<Long> getExposureTimes() {
        return new ArrayList<>(exposureTimes);
    }
}
