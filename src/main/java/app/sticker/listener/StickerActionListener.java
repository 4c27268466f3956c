/*
 * Single-method hook for a sticker action, taking no arguments.
 */
package app.sticker.listener;

public interface StickerActionListener {
    void onAction();
}
