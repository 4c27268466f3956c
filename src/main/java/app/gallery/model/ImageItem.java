/*
 * Image-specific MediaItem that is filled from a MediaStore cursor queried with PROJECTION, turned
 * back into ContentValues, parceled with an added orientation, and keyed for Glide by MIME type,
 * modification date and orientation. getInfo builds display maps from EXIF data and the file on
 * disk, keyed "title" and "summery". A copy in the cache or internal directory is addressed as a
 * file, otherwise the item is reached through the MediaStore images URI. attachResolver removes
 * both the MediaStore row and the file at the original path.
 */
package app.gallery.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Parcel;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.resource.ids.StringIds;
import app.util.DateUtils;

import com.bumptech.glide.signature.MediaStoreSignature;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ImageItem extends MediaItem {
    /**
     * Column order is fixed: fromCursor reads by index 0 to 15 in this order, so adding or moving
     * a column means changing those indexes too.
     */
    public static final String[] PROJECTION =
            new String[] {
                    MediaStore.Images.ImageColumns._ID,
                    MediaStore.Images.ImageColumns.TITLE,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.MIME_TYPE,
                    MediaStore.Images.ImageColumns.BUCKET_ID,
                    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATE_TAKEN,
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.DATE_MODIFIED,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.LATITUDE,
                    MediaStore.Images.ImageColumns.LONGITUDE,
                    MediaStore.Images.ImageColumns.ORIENTATION,
                    MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.DATA,
            };

    /**
     * Typed as Creator<MediaItem> but builds ImageItem instances.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };
    private int orientation;

    private MediaStoreSignature glideKeyCache;

    public ImageItem(int id) {
        super(id);
    }

    public ImageItem(Parcel source) {
        super(source);
        // Orientation is read after all MediaItem fields, the same order writeToParcel uses.
        this.orientation = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orientation);
    }

    public ImageItem(ImageItem item) {
        super(item);

        this.orientation = item.orientation;
    }

    public static ImageItem fromCursor(Cursor cursor) {
        // The cursor must come from a query using PROJECTION; index 15 is DATA, the file path,
        // even though it is read out of order.
        int id = cursor.getInt(0);
        String title = cursor.getString(1);
        String displayName = cursor.getString(2);
        String mimeType = cursor.getString(3);
        String filePath = cursor.getString(15);
        int bucketId = cursor.getInt(4);
        String bucketName = cursor.getString(5);
        long dateTaken = cursor.getLong(6);
        long dateAdded = cursor.getLong(7);
        long dateModified = cursor.getLong(8);
        // Without a date taken, fall back to date_modified (seconds) in milliseconds.
        if (0 == dateTaken) {
            // Example: date_modified 1000 seconds gives dateTaken 1,000,000 milliseconds.
            dateTaken = dateModified * 1000L;
        }
        int width = cursor.getInt(9);
        int height = cursor.getInt(10);
        double latitude = cursor.getDouble(11);
        double longitude = cursor.getDouble(12);
        int orientation = cursor.getInt(13);
        // SIZE is read as an int and widened into MediaItem's long size.
        int size = cursor.getInt(14);
        ImageItem item = new ImageItem(id);
        item.setTitle(title);
        item.setDisplayName(displayName);
        item.setMimeType(mimeType);
        item.setBucketId(bucketId);
        item.setBucketName(bucketName);
        item.setDateTaken(dateTaken);
        item.setDateAdded(dateAdded);
        item.setDateModified(dateModified);
        item.setWidth(width);
        item.setHeight(height);
        item.setLatitude(latitude);
        item.setLongitude(longitude);
        item.setOrientation(orientation);
        item.setSize(size);
        item.setFilePath(filePath);
        return item;
    }

    @Override
    public ImageItem clone() {
        return new ImageItem(this);
    }

    public int getOrientation() {
        return this.orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();

        // _ID is put first so the branch below can drop it again.
        values.put(ImageColumns._ID, getId());
        values.put(ImageColumns.TITLE, getTitle());
        values.put(ImageColumns.DISPLAY_NAME, getDisplayName());
        values.put(ImageColumns.MIME_TYPE, getMimeType());

        // Without a bucket id the row id is left out as well.
        if (Math.abs(getBucketId()) > 0) values.put(ImageColumns.BUCKET_ID, getBucketId());
        else values.remove(ImageColumns._ID);

        values.put(ImageColumns.BUCKET_DISPLAY_NAME, getBucketName());
        values.put(ImageColumns.DATE_TAKEN, getDateTaken());
        values.put(ImageColumns.DATE_ADDED, getDateAdded());
        values.put(ImageColumns.DATE_MODIFIED, getDateModified());
        values.put(ImageColumns.WIDTH, getWidth());
        values.put(ImageColumns.HEIGHT, getHeight());
        values.put(ImageColumns.LATITUDE, getLatitude());
        values.put(ImageColumns.LONGITUDE, getLongitude());
        values.put(ImageColumns.ORIENTATION, orientation);
        values.put(ImageColumns.SIZE, getSize());
        values.put(ImageColumns.DATA, getFilePath());
        return values;
    }

    @Override
    public MediaStoreSignature getGlideKey() {
        if (this.glideKeyCache != null) this.glideKeyCache = null;

        // The signature changes whenever MIME type, date modified or orientation changes, so Glide
        // builds a new cache key after an edit instead of reusing the old image.
        return this.glideKeyCache = new MediaStoreSignature(this.getMimeType(), this.getDateModified(), this.getOrientation());
    }

    @Override
    public InfoProvider getInfo() {
        // Each call returns a new anonymous provider that reads the item's state at the time its
        // methods run.
        return new InfoProvider() {
            @Override
            public Map<String, Object> getExifInfo(Context context) {
                Map<String, Object> infoCache = new HashMap<>();
                try {
                    // Reads the cache copy first, then the internal copy, then the original path.
                    String filePath =
                            isInCacheDir()
                                    ? getCachePath()
                                    : isInInternalDir() ? getInternalPath() : getFilePath();

                    ExifInterface exif = new ExifInterface(filePath);

                    StringBuilder titleBuilder = new StringBuilder();
                    String make = exif.getAttribute(ExifInterface.TAG_MAKE);
                    String model = exif.getAttribute(ExifInterface.TAG_MODEL);

                    // Missing or empty make and model are skipped; with both present the title is
                    // make, two spaces, model, and with only a model it starts with the two
                    // spaces.
                    if ((make != null) && (!make.equals(""))) {
                        titleBuilder.append(make);
                    }

                    if ((model != null) && (!model.equals(""))) {
                        titleBuilder.append("  ").append(model);
                    }

                    StringBuilder summaryBuilder = new StringBuilder();
                    String f = exif.getAttribute(ExifInterface.TAG_F_NUMBER);

                    if ((f != null) && (!f.equals(""))) {
                        summaryBuilder.append("f/").append(f).append("  ");
                    }

                    // Focal length is always appended, as 0.0mm when the tag is absent, because 0
                    // is the default.
                    double focalLength = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0D);
                    summaryBuilder.append(focalLength).append("mm").append("  ");

                    String shutterTime = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);

                    if ((shutterTime != null) && (!shutterTime.equals(""))) {
                        summaryBuilder.append(shutterTime).append("s").append("  ");
                    }

                    String isoSpeed = exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);

                    if ((isoSpeed != null) && (!isoSpeed.equals(""))) {
                        summaryBuilder.append("ISO").append(isoSpeed);
                    }

                    String title = titleBuilder.toString();

                    if (titleBuilder.length() <= 0)
                        title = context.getString(StringIds.cgallery_unknown);

                    infoCache.put(
                            "title",
                            title);
                    // The value under "summery" is the StringBuilder itself, not a String as in
                    // getPhotoInfo.
                    infoCache.put("summery", summaryBuilder);
                } catch (IOException e) {
                    // All puts come after the EXIF reads, so on IOException the caller receives an
                    // empty map.
                    Log.e(
                            "ImageItem",
                            "getDeviceInfo path = " + getFilePath() + " AlbumId = " + getBucketId());
                }

                return infoCache;
            }

            @Override
            public Map<String, Object> getPhotoInfo() {
                Map<String, Object> infoCache = new HashMap<>();
                try {
                    String filePath;
                    if (isInCacheDir()) filePath = getCachePath();
                    else filePath = isInInternalDir() ? getInternalPath() : getFilePath();

                    ExifInterface exif = new ExifInterface(filePath);
                    // The title shows the path with the /storage/emulated/0 prefix replaced by
                    // /sdcard.
                    String path = filePath.replace("/storage/emulated/0", "/sdcard");
                    StringBuilder infoStringBuilder = new StringBuilder();

                    int width = getWidth();
                    int height = getHeight();

                    // A stored width or height of 0 falls back to the EXIF dimension tag; a
                    // missing tag is null and StringBuilder prints it as "null".
                    String exifWidth = width == 0 ? exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH) : String.valueOf(width);

                    String exifHeight = height == 0 ? exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH) : String.valueOf(height);

                    infoStringBuilder.append(exifWidth).append(" x ").append(exifHeight);

                    // Integer division to kilobytes, so sizes under 1024 bytes show as 0k and
                    // under 1024 KB as e.g. 500k.
                    long fileSize = getSize() / 1024;

                    infoStringBuilder.append("  ");

                    if (fileSize < 1024) infoStringBuilder.append(fileSize).append("k");
                    else
                        infoStringBuilder
                                .append((fileSize / 1024) + ((float) Math.round(fileSize % 1024 / 1024f * 100) / 100))
                                .append("m");

                    infoCache.put("title", path);
                    infoCache.put("summery", infoStringBuilder.toString());
                } catch (IOException e) {
                    Log.e(
                            "ImageItem",
                            "getPhotoInfo path = " + getFilePath() + " AlbumId = " + getBucketId());
                }

                return infoCache;
            }

            @Override
            public Map<String, Object> getFileInfo() {
                Map<String, Object> infoCache = new HashMap<>();
                String filePath;

                // Unlike the EXIF readers, this prefers the internal copy over the cache copy.
                if (isInInternalDir()) filePath = getInternalPath();
                else filePath = isInCacheDir() ? getCachePath() : getFilePath();

                File file = new File(filePath);
                // When the file is absent the map stays empty; otherwise both entries are
                // formatted from the file's last-modified time.
                if (file.exists()) {
                    infoCache.put("title", DateUtils.formatDate(file.lastModified()));
                    infoCache.put("summery", DateUtils.formatWeekTime(file.lastModified()));
                }

                return infoCache;
            }
        };
    }

    @Override
    public Uri getContentUri() {
        // Always the external images collection; Album.attachResolver deletes from this table.
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void attachResolver(ContentResolver resolver) {
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // -1 marks that delete threw; a delete matching no rows returns 0 and is not logged.
        int mRows = -1;

        try {
            mRows =
                    resolver.delete(
                            contentUri, MediaStore.Images.ImageColumns._ID + "=?", new String[] {String.valueOf(getId())});
        } catch (Exception e) {
            Log.e("ImageItem", "An unknown exception occurred while deleting the image.");
            Log.e("ImageItem", e.getMessage());
        }

        if (mRows == -1) Log.e("ImageItem", "RemoteException 2 delete : " + getFilePath());

        // The file at the original path is deleted whatever the MediaStore result; copies in the
        // cache or internal directories are not touched here.
        File file = new File(getFilePath());

        if (file.exists() && (!file.delete())) {
            Log.e("ImageItem", "File.delete failed : " + getFilePath());
        }
    }

    @Override
    public Uri getFileUri() {
        // Cache or internal copies are addressed as file URIs, cache first; otherwise the
        // MediaStore URI with the row id appended.
        if (isInCacheDir() || isInInternalDir()) {
            return Uri.fromFile(new File(isInCacheDir() ? getCachePath() : getInternalPath()));
        }
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(getId()));
    }

    @Override
    public Uri getShareUri(Context context) {
        if (isInCacheDir() || isInInternalDir()) {
            File file = new File(isInCacheDir() ? getCachePath() : getInternalPath());
            // FileProvider needs a provider with authority <package>.fileprovider declared for the
            // app whose paths cover this file; otherwise getUriForFile throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(getId()));
    }
}
