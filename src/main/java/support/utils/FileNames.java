package support.utils;

/**
 * File name helpers.
 */
public final class FileNames {
    private FileNames() {
    }

    /** The name without its extension. */
    public static String titleOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
