/*
 * Declares the lifecycle calls and per-item change callbacks a classifier adds to the MediaVisitor
 * operations over item lists.
 */
package app.media.classifier;

import app.gallery.model.MediaItem;
import app.media.MediaVisitor;

import java.util.List;

/**
 * <p>
 * item修改事件回调接口
 * </p>
 */
public interface Classifier extends MediaVisitor<List<MediaItem>> {
	void start();
	void finish();
	void onItemAdded(MediaItem item);
	void onItemRemoved(MediaItem item);
	void onItemUpdated(MediaItem item);
}
