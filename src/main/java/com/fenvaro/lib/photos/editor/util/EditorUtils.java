/*
 * Static helpers for the editor in four areas. They resolve image Uris to file paths or pixel
 * sizes through content-resolver queries, with branches by API level and document authority. They
 * format file sizes and measure text and system-bar dimensions. They also set system bar flags and
 * colors on an Activity window. The Uri helpers share two query routines, getDataColumn and
 * queryImageSize, and each of them reads only the first matching row.
 */
package com.fenvaro.lib.photos.editor.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.Window;
import android.view.WindowManager;

import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.layout.IntSize;
import com.fenvaro.lib.photos.editor.brush2.StrokeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class EditorUtils {
    
    // Formats a byte count with two decimals and a B/KB/MB/GB suffix.
    private static String formatFileSize(long fileSize) {
        // The pattern "#.00" always prints two decimals. For example, 1536 bytes becomes 1536 /
        // 1024.0 = 1.5, printed as "1.50KB". 500 bytes prints "500.00B".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        
        String formattedSize;
        // Only an exact zero gets the short "0B" form.
        if (fileSize == 0) {
            formattedSize = "0B";
        } else if (fileSize < 1024) {
            formattedSize = decimalFormat.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            formattedSize = decimalFormat.format(fileSize / 1024.0) + "KB";
        } else if (fileSize < 1073741824) {
            formattedSize = decimalFormat.format(fileSize / 1048576.0) + "MB";
        } else {
            formattedSize = decimalFormat.format(fileSize / 1073741824.0) + "GB";
        }
        
        return formattedSize;
    }
    
    // True unless the device model is one of the models listed here.
    public static boolean isProblematicDevice() {
        // An exact, case-sensitive match against Build.MODEL.
        String deviceModel = getDeviceModel();
        
        return !"HUAWEI MT7-TL00".equals(deviceModel) && !"2014501".equals(deviceModel) && !"Redmi 3S"
                .equals(deviceModel);
    }
    
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5F);
    }
    
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        
        // This looks up the platform's own resources by name. A lookup that finds nothing returns
        // id 0, and the result then stays 0.
        int showNavBarId = context.getResources()
                .getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavBar = showNavBarId != 0 && context.getResources().getBoolean(showNavBarId);
        if (hasNavBar) {
            String navBarHeightResName = "navigation_bar_height";
            int resourceId = context.getResources()
                    .getIdentifier(navBarHeightResName, "dimen", "android");
            
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        
        return navigationBarHeight;
    }
    
    /**
     * This runs a query that asks only for the "_data" column, and returns that column's value
     * from the first row.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        String column = "_data";
        String[] projection = new String[]{column};
        
        String path = null;
        
        try {
            cursor = context.getContentResolver()
                    .query(uri, projection, selection, selectionArgs, null);
            // A missing cursor, an empty result or any exception during the query leaves the path
            // null. The exception is swallowed.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            // The finally block closes the cursor on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return path;
    }
    
    // Creates the file when it does not exist yet and reports a size of zero for it.
    private static long getFileSize(File file) throws IOException {
        long res = 0L;
        if (file.exists()) {
            FileInputStream fis = new FileInputStream(file);
            try {
                // FileInputStream.available returns an int, so the reported size cannot exceed
                // Integer.MAX_VALUE.
                res = fis.available();
            } finally {
                fis.close();
            }
        } else {
            // The return value of createNewFile is ignored. An IOException from it reaches the
            // caller.
            file.createNewFile();
        }
        
        return res;
    }
    
    public static String getFormattedFileSize(String filePath) {
        File file = new File(filePath);
        
        long fileSize;
        try {
            fileSize = getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
            fileSize = 0L;
        }
        
        return formatFileSize(fileSize);
    }
    
    private static IntSize getImageSizeFromUri(Context context, Uri uri) {
        return queryImageSize(context, uri, null, null);
    }
    
    public static IntSize queryImageSize(Context context, Uri uri, String selection,
                                         String[] selectionArgs) {
        // If no row is read, the IntSize is returned as freshly constructed.
        IntSize imageSize = new IntSize();
        Cursor cursor = null;
        String heightColumn = "height";
        String widthColumn = "width";
        String[] projection = new String[]{heightColumn, widthColumn};
        
        try {
            cursor = context.getContentResolver()
                    .query(uri, projection, selection, selectionArgs, null);
            // Only the first row is read. Each column's index is looked up by name rather than by
            // its position in the projection.
            if (cursor != null && cursor.moveToFirst()) {
                int heightIndex = cursor.getColumnIndex(heightColumn);
                int widthIndex = cursor.getColumnIndex(widthColumn);
                int width = cursor.getInt(widthIndex);
                int height = cursor.getInt(heightIndex);
                imageSize.setHeight(height);
                imageSize.setWidth(width);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return imageSize;
    }
    
    public static IntSize getImageDimensions(Context context, Uri uri) {
        // API 19 added DocumentsContract, so the document-aware path is used from API 19 on. Older
        // versions query the Uri directly.
        return Build.VERSION.SDK_INT >= 19 ? getDocumentImageSize(context, uri)
                : getImageSizeFromUri(context, uri);
    }
    
    @SuppressLint("NewApi")
    private static IntSize getDocumentImageSize(Context context, Uri uri) {
        // The result stays null for a document Uri from any other authority, and for a
        // non-document Uri whose scheme is not "content".
        IntSize imageSize = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // A media document id has the form type:id, for example "image:42", and only the
                // part after the colon is used in the selection. An id without a colon makes the
                // index 1 access throw.
                String[] idParts = documentId.split(":");
                String id = idParts[1];
                String selection = "_id=?";
                String[] selectionArgs = new String[]{id};
                imageSize = queryImageSize(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,
                        selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                Uri contentUri = ContentUris
                        .withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(documentId));
                imageSize = queryImageSize(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imageSize = queryImageSize(context, uri, null, null);
        }
        
        return imageSize;
    }
    
    public static String getFilePath(Context context, Uri uri) {
        // The branching is the same as in getImageDimensions, but it reads the "_data" path
        // instead of width and height.
        return Build.VERSION.SDK_INT >= 19 ? getDocumentFilePath(context, uri)
                : getLegacyFilePath(context, uri);
    }
    
    @SuppressLint("NewApi")
    private static String getDocumentFilePath(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                String id = documentId.split(":")[1];
                String selection = "_id=?";
                String[] selectionArgs = new String[]{id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection,
                        selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                Uri contentUri = ContentUris
                        .withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // A file Uri needs no query, so its path component is returned as it is.
            filePath = uri.getPath();
        }
        
        return filePath;
    }
    
    private static String getLegacyFilePath(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }
    
    // Number of spaces times half the widest character width.
    public static int measureSpaceArea(CharSequence inputString, Paint paint) {
        int maxCharWidth = 0;
        int spaceCount = 0;
        
        // Every character counts toward the widest width, spaces included. Each width is halved
        // with integer division before the comparison. For example, widths 10, 4 and 12 for "a b"
        // give halves of 5, 2 and 6, so one space yields 6. An empty string yields 0.
        for (int i = 0; i < inputString.length(); ++i) {
            CharSequence character = inputString.subSequence(i, i + 1);
            if (character.equals(" ")) {
                ++spaceCount;
            }
            
            maxCharWidth = Math.max(StrokeUtils.measureTextWidth(character.toString(), paint) / 2,
                    maxCharWidth);
        }
        
        return spaceCount * maxCharWidth;
    }
    
    /**
     * This returns a third of the widest single-character width, not the full width. For example,
     * widths 9 and 14 give 3 and 4, so the result is 4. An empty string yields 0.
     */
    public static int getMaxCharWidth(CharSequence inputString, Paint paint) {
        int maxCharWidth = 0;
        
        for (int i = 0; i < inputString.length(); ++i) {
            CharSequence character = inputString.subSequence(i, i + 1);
            maxCharWidth = Math.max(StrokeUtils.measureTextWidth(character.toString(), paint) / 3,
                    maxCharWidth);
        }
        
        return maxCharWidth;
    }
    
    public static int getStatusBarHeight(Context context) {
        String statusBarHeightResName = "status_bar_height";
        
        int statusBarHeight = 0;
        int resourceId = context.getResources()
                .getIdentifier(statusBarHeightResName, "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and the height then stays 0.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        
        return statusBarHeight;
    }
    
    public static String getDeviceModel() {
        return Build.MODEL;
    }
    
    public static int countNewlines(CharSequence inputString) {
        int count = 0;
        
        for (int i = 0; i < inputString.length(); ++i) {
            CharSequence charAt = inputString.subSequence(i, i + 1);
            // Only "\n" is counted. A "\r\n" pair counts once, and a lone "\r" does not count.
            if (charAt.equals("\n")) {
                ++count;
            }
        }
        
        return count;
    }
    
    private static boolean isDownloadsDocument(Uri uri) {
        // Calling equals on the constant means a null authority simply gives false.
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
    
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
    
    public static String removeWhitespace(String input) {
        // The "\\s*" alternative also matches empty strings, but replacing those with "" changes
        // nothing. The net effect is that every whitespace character is removed. A null input
        // gives "".
        return input != null ? Pattern.compile("\\s*|\t|\r|\n").matcher(input).replaceAll("") : "";
    }
    
    public static void setSystemBarsStyle(Activity activity, boolean lightStatusBar, boolean isTransparent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSystemUiVisibility replaces the decor view's whole flag set with the value 1280.
            // When lightStatusBar is false, the status bar color is 0, which is fully transparent.
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            activity.getWindow()
                    .setStatusBarColor(lightStatusBar ? activity.getResources().getColor(R.color.colorPrimary) : 0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            // KitKat has no setStatusBarColor, so a translucent status bar is requested instead.
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(winParams);
        }
        
        // 9216: layout fullscreen together with dark status bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isTransparent) {
            // This runs after the Lollipop branch and overwrites the 1280 value instead of
            // combining with it, so the order of these two calls matters.
            activity.getWindow().getDecorView().setSystemUiVisibility(9216);
        }
    }
    
    public static void setTransparentNavigationBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent navigation flag is cleared because a bar color set through
            // setNavigationBarColor applies only when that flag is off.
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is also required for the color to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(1792);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
    
    /**
     * color is a color resource id, not an ARGB value, because it goes through
     * getResources().getColor. The same color is used for both bars, and nothing changes below
     * Lollipop.
     */
    public static void setSystemBarsColor(Activity activity, int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(color));
                window.setNavigationBarColor(activity.getResources().getColor(color));
            }
        } catch (Exception e) {
            // An unknown resource id or any other failure is logged and swallowed, which leaves
            // the window partly or fully unchanged.
            e.printStackTrace();
        }
    }
}
