/*
 * Abstract source of display info for a media item: three maps for file, photo and EXIF details,
 * the last needing a Context for string resources. ImageItem fills each with "title" and "summery"
 * entries.
 */
package app.gallery.model;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;
import java.util.Spliterator;
import java.util.function.Consumer;

public abstract class InfoProvider implements Iterable<Map.Entry<Integer, Object>> {

    public abstract Map<String, Object> getFileInfo();

    public abstract Map<String, Object> getPhotoInfo();

    public abstract Map<String, Object> getExifInfo(Context context);

    @Override
    public Iterator<Map.Entry<Integer, Object>> iterator() {

        return null;
    }

    @Override
    public void forEach(Consumer<? super Map.Entry<Integer, Object>> action) {

    }

    @Override
    public Spliterator<Map.Entry<Integer, Object>> spliterator() {
        return null;
    }
}
