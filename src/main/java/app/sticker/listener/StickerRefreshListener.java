/*
 * Single-method notice that sticker content should be refreshed; it carries no data.
 */
package app.sticker.listener;

public interface StickerRefreshListener {
    void onRefresh();
}
