package app.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * Media type of a file name, from its extension.
 */
public final class MimeTypes {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private MimeTypes() {
    }

    public static final class MimeInfo {
        public final int type;
        public final String mimeType;

        MimeInfo(int type, String mimeType) {
            this.type = type;
            this.mimeType = mimeType;
        }
    }

    /** Null when the name has no extension or it is neither an image nor a video. */
    public static MimeInfo getMimeInfo(String name) {
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        if (dot < 0) return null;
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) return null;
        if (mime.startsWith("image/")) return new MimeInfo(TYPE_IMAGE, mime);
        if (mime.startsWith("video/")) return new MimeInfo(TYPE_VIDEO, mime);
        return null;
    }

    public static boolean isImage(int type) {
        return type == TYPE_IMAGE;
    }

    public static boolean isVideo(int type) {
        return type == TYPE_VIDEO;
    }
}
