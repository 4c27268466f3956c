package app.sticker.listener;

import androidx.fragment.app.Fragment;

import app.model.media.VideoItem;

public interface StickerPackCallback {
    void showFragment(Fragment fragment);
    void onUpdate();
    void onVideoSelected(VideoItem videoItem);
    void onBack();
}
