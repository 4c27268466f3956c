/*
 * Works from the CameraCapabilities of one camera at a time. setDefaultSizes stores those
 * capabilities and writes starting picture and video sizes into AppPreferences. getPreferenceGroup
 * inflates a menu XML and trims its flash, ratio, scene, white-balance, ISO and exposure entries
 * to what the capabilities report. Picture sizes are sorted and capped by OffScreenRender's
 * maximum before use. isSquareSupported reads the capabilities from the last setDefaultSizes call,
 * so it answers false until that call has run with non-null capabilities.
 */
package com.fenvaro.camera.ui;

import android.content.Context;

import androidx.core.util.Pair;

import com.fenvaro.cfilters.OffScreenRender;
import com.fenvaro.lib.cameracompat.CameraCapabilities;
import com.fenvaro.lib.cameracompat.PictureRatio;
import com.fenvaro.lib.cameracompat.PreviewSize;
import com.fenvaro.lib.cameracompat.preferences.CameraPreference;
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;
import com.fenvaro.lib.cameracompat.preferences.ListPreference;
import com.fenvaro.lib.cameracompat.preferences.PreferenceGroup;
import com.fenvaro.lib.cameracompat.preferences.PreferenceInflater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Builds the camera menus for the open camera and keeps its default picture and video sizes.
 * Sizes are stored as "WxH" under picture_size_back/front and pref_video_size_back/front; camera 1
 * is the front camera.
 */
public class CameraPreferenceInitializer {
    /**
     * The video cap does not depend on orientation: the longer side may be at most 1920 and the
     * shorter at most 1080, so 1080x1920 passes and 2560x1080 does not.
     */
    private static final int MAX_VIDEO_WIDTH = 1920;
    private static final int MAX_VIDEO_HEIGHT = 1080;

    private final AppPreferences settings;
    private final Context context;
    /**
     * Replaced at every setDefaultSizes call, null included; isSquareSupported reads it.
     */
    private CameraCapabilities capabilities;

    public CameraPreferenceInitializer(AppPreferences settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    /**
     * Only id 1 maps to "front"; every other id, such as 0, 2 or -1, uses the back keys.
     */
    private static String side(int cameraId) {
        return cameraId == 1 ? "front" : "back";
    }

    /**
     * Sizes larger than the maximum, in either orientation, are left out. A missing or
     * non-positive maximum (unknown) keeps every size.
     */
    public static List<PreviewSize> filterSizesByMax(List<PreviewSize> sizes, Pair<Integer, Integer> maxSize) {
        // A new list is returned even when nothing is filtered out, so the result can be changed
        // without touching the input.
        if (maxSize == null || maxSize.first == null || maxSize.second == null
                || maxSize.first <= 0 || maxSize.second <= 0) {
            return new ArrayList<>(sizes);
        }
        // The long side is compared with the long side and the short with the short, so
        // orientation does not matter: with a maximum of 4000x3000, 3000x4000 passes and 4096x2160
        // fails because 4096 is over 4000.
        int maxLong = Math.max(maxSize.first, maxSize.second);
        int maxShort = Math.min(maxSize.first, maxSize.second);
        List<PreviewSize> result = new ArrayList<>();
        for (PreviewSize size : sizes) {
            if (Math.max(size.getWidth(), size.getHeight()) <= maxLong
                    && Math.min(size.getWidth(), size.getHeight()) <= maxShort) {
                result.add(size);
            }
        }
        return result;
    }

    /**
     * "1/125" below a second, "2s" or "1.5s" from a second on, "AUTO" for 0.
     */
    public static String formatExposureTime(long exposureTimeNs) {
        if (exposureTimeNs <= 0) {
            return "AUTO";
        }
        // From one second on the time is shown in seconds: 2,000,000,000 ns is a whole 2.0, so
        // "2s", and 1,500,000,000 ns gives "1.5s".
        if (exposureTimeNs >= 1000000000L) {
            double seconds = exposureTimeNs / 1e9;
            return seconds == Math.rint(seconds)
                    ? String.format(Locale.US, "%ds", (long) seconds) : String.format(Locale.US, "%.1fs", seconds);
        }
        // Below a second the reciprocal is rounded: 8,000,000 ns gives 1e9 / 8e6 = 125, so
        // "1/125", and 3,000,000 ns gives 333.33, so "1/333".
        return "1/" + Math.round(1e9 / exposureTimeNs);
    }

    /**
     * The picture sizes the effect renderer can process, largest first.
     */
    private List<PreviewSize> pictureSizes(CameraCapabilities caps) {
        Pair<Integer, Integer> max;
        try {
            // If getMaxSize throws IllegalStateException, the maximum is treated as unknown and
            // filterSizesByMax keeps every size.
            max = OffScreenRender.getMaxSize();
        } catch (IllegalStateException e) {
            max = null;
        }
        List<PreviewSize> sizes = caps.getPictureSizes();
        // The list from getPictureSizes is sorted in PreviewSize's natural order before filtering,
        // and largest relies on that order.
        Collections.sort(sizes);
        return filterSizesByMax(sizes, max);
    }

    /**
     * Returns the first size, in list order, whose ratio equals the one given, or simply the first
     * size when ratio is null; it returns null for an empty list or when nothing matches.
     */
    private static PreviewSize largest(List<PreviewSize> sortedSizes, PictureRatio ratio) {
        for (PreviewSize size : sortedSizes) {
            if (ratio == null || size.ratio == ratio) {
                return size;
            }
        }
        return null;
    }

    /**
     * Stores the largest 4:3 picture size (else the largest one) and the largest video size up to
     * 1920x1080, preferring 16:9, unless sizes are stored already.
     */
    public void setDefaultSizes(int cameraId, CameraCapabilities caps) {
        capabilities = caps;
        if (caps == null) {
            return;
        }
        String pictureKey = "picture_size_" + side(cameraId);
        List<PreviewSize> pictures = pictureSizes(caps);
        // A size that is already stored is never overwritten, and nothing is stored when the
        // camera has no picture sizes left after filtering.
        if (settings.getString(pictureKey, null) == null && !pictures.isEmpty()) {
            PreviewSize size = largest(pictures, PictureRatio.FourThree);
            // Falls back to the first size in sorted order when there is no 4:3 size.
            settings.putString(pictureKey, (size != null ? size : pictures.get(0)).toString());
        }
        String videoKey = "pref_video_size_" + side(cameraId);
        if (settings.getString(videoKey, null) == null) {
            List<PreviewSize> videos = new ArrayList<>();
            // Video candidates come from the preview sizes and skip the renderer cap; the fixed
            // 1920x1080 cap applies to them instead.
            for (PreviewSize size : caps.getPreviewSizes()) {
                if (Math.max(size.getWidth(), size.getHeight()) <= MAX_VIDEO_WIDTH
                        && Math.min(size.getWidth(), size.getHeight()) <= MAX_VIDEO_HEIGHT) {
                    videos.add(size);
                }
            }
            Collections.sort(videos);
            PreviewSize size = largest(videos, PictureRatio.SixteenNine);
            // If no 16:9 size fits under the cap, the first size of any ratio is used; if no size
            // fits at all, nothing is stored.
            if (size == null) {
                size = largest(videos, null);
            }
            if (size != null) {
                settings.putString(videoKey, size.toString());
            }
        }
    }

    /**
     * Whether the camera last given to setDefaultSizes has a usable 1:1 picture size.
     */
    public boolean isSquareSupported() {
        // The filtered picture list, including the OffScreenRender lookup, is rebuilt at every
        // call.
        return capabilities != null && largest(pictureSizes(capabilities), PictureRatio.OneOne) != null;
    }

    /**
     * Inflates a camera menu and keeps only what the camera supports.
     */
    public PreferenceGroup getPreferenceGroup(int xmlId, int cameraId, CameraCapabilities caps) {
        PreferenceGroup group = PreferenceInflater.inflate(context, xmlId);
        // Without capabilities the menu is returned as inflated, with nothing trimmed.
        if (caps == null) {
            return group;
        }
        // The photo and video flash menus are handled the same way; a key missing from this XML,
        // or one that is not a ListPreference, is skipped.
        for (String key : new String[]{"pref_camera_flash_mode_key", "pref_camera_video_flash_mode_key"}) {
            CameraPreference flash = group.findPreference(key);
            if (flash instanceof ListPreference) {
                Set<String> supported = new HashSet<>();
                for (CameraCapabilities.FlashOption option : CameraCapabilities.FlashOption.values()) {
                    if (caps.supports(option)) {
                        // Flash values in the XML survive retainValues only if they equal the enum
                        // names in lower case; Locale.US keeps that lower-casing the same whatever
                        // the device language is.
                        supported.add(option.name().toLowerCase(Locale.US));
                    }
                }
                ((ListPreference) flash).retainValues(supported);
                // When the flash capability is 0, the menu is removed entirely after being
                // trimmed.
                if (caps.getFlashCapability() == 0) {
                    group.removePreference(key);
                }
            }
        }
        CameraPreference ratio = group.findPreference("pref_camera_picture_ratio_key");
        if (ratio instanceof ListPreference) {
            fillRatios((ListPreference) ratio, cameraId, pictureSizes(caps));
        }
        fillManual(group, caps);
        return group;
    }

    /**
     * The ratio entries get the largest size of their ratio as value, stored as the camera's
     * picture size; ratios without a size are left out.
     */
    private void fillRatios(ListPreference preference, int cameraId, List<PreviewSize> sizes) {
        CharSequence[] values = preference.getEntryValues();
        List<String> kept = new ArrayList<>();
        List<CharSequence> sizeValues = new ArrayList<>();
        for (CharSequence value : values) {
            // Each entry value is parsed as a PictureRatio. A value that parses to null is
            // dropped, because largest with a null ratio would otherwise match any size.
            PreviewSize size = largest(sizes, PictureRatio.fromValue(value.toString()));
            if (size != null && PictureRatio.fromValue(value.toString()) != null) {
                kept.add(value.toString());
                sizeValues.add(size.toString());
            }
        }
        preference.retainValues(kept);
        // setEntries pairs the retained entries with sizeValues, which were collected in the same
        // entry order, so choosing a ratio stores that ratio's largest size, in the "WxH" form
        // from toString, as the value.
        preference.setEntries(preference.getEntries(), sizeValues.toArray(new CharSequence[0]));
        // The ratio menu writes to picture_size_front or picture_size_back, the same key that
        // setDefaultSizes fills.
        preference.setStorageKey("picture_size_" + side(cameraId));
    }

    /**
     * Values must match the enum constant names exactly, with no lower-casing as is done for
     * flash. A preference that is null, because its key is missing, or that is not a
     * ListPreference is left untouched.
     */
    private static <E extends Enum<E>> void keepSupported(CameraPreference preference, E[] values, Set<E> supported) {
        if (preference instanceof ListPreference) {
            Set<String> names = new HashSet<>();
            for (E value : values) {
                if (supported.contains(value)) {
                    names.add(value.name());
                }
            }
            ((ListPreference) preference).retainValues(names);
        }
    }

    private void fillManual(PreferenceGroup group, CameraCapabilities caps) {
        Set<CameraCapabilities.SceneMode> scenes = new HashSet<>();
        for (CameraCapabilities.SceneMode mode : CameraCapabilities.SceneMode.values()) {
            // AUTO is kept even when the capabilities do not report it, so the scene,
            // white-balance and ISO menus keep their AUTO value if their XML lists one.
            if (mode == CameraCapabilities.SceneMode.AUTO || caps.supports(mode)) {
                scenes.add(mode);
            }
        }
        keepSupported(group.findPreference("pref_camera_scene_mode_key"), CameraCapabilities.SceneMode.values(), scenes);
        Set<CameraCapabilities.WhiteBalanceMode> balances = new HashSet<>();
        for (CameraCapabilities.WhiteBalanceMode mode : CameraCapabilities.WhiteBalanceMode.values()) {
            if (mode == CameraCapabilities.WhiteBalanceMode.AUTO || caps.supports(mode)) {
                balances.add(mode);
            }
        }
        keepSupported(group.findPreference("pref_camera_white_balance_key"), CameraCapabilities.WhiteBalanceMode.values(), balances);
        Set<CameraCapabilities.IsoMode> isos = new HashSet<>();
        for (CameraCapabilities.IsoMode mode : CameraCapabilities.IsoMode.values()) {
            if (mode == CameraCapabilities.IsoMode.AUTO || caps.supports(mode)) {
                isos.add(mode);
            }
        }
        keepSupported(group.findPreference("pref_camera_iso_key"), CameraCapabilities.IsoMode.values(), isos);
        CameraPreference exposure = group.findPreference("pref_camera_exposure_time_key");
        if (exposure instanceof ListPreference) {
            List<Long> times = caps.getExposureTimes();
            // When no exposure times are reported the menu is removed. Otherwise its entries and
            // values are rebuilt from the list: 8,000,000 ns shows as "1/125" and stores
            // "8000000".
            if (times.isEmpty()) {
                group.removePreference("pref_camera_exposure_time_key");
            } else {
                CharSequence[] entries = new CharSequence[times.size()];
                CharSequence[] values = new CharSequence[times.size()];
                for (int i = 0; i < entries.length; i++) {
                    entries[i] = formatExposureTime(times.get(i));
                    values[i] = String.valueOf(times.get(i));
                }
                ((ListPreference) exposure).setEntries(entries, values);
            }
        }
    }
}
