// Stands for the player library's receiver group: the covers over the video and the values they share.
package lib.video.player.ui.cover;

import android.os.Bundle;
import android.view.ViewGroup;

import app.video.player.receiver.cover.BaseCover;

import java.util.List;

public interface CoverManager {
    interface OnValueUpdateListener {
        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }

    /** The player the covers talk to. */
    interface Host {
        int REQUEST_PAUSE = 1, REQUEST_RESUME = 2, REQUEST_RETRY = 3, REQUEST_SEEK = 4;

        void onCoverEvent(int code, Bundle bundle);

        void onCoverRequest(int request, Bundle bundle);
    }

    void addCover(String key, BaseCover cover);

    void removeCover(String key);

    List<BaseCover> getCovers();

    /** The shared value store (this object). */
    CoverManager getCoverData();

    void put(String key, Object value);

    void putBoolean(String key, boolean value);

    void putObject(String key, Object value);

    Object get(String key);

    boolean getBoolean(String key);

    void registerOnValueUpdateListener(OnValueUpdateListener listener);

    void unregisterOnValueUpdateListener(OnValueUpdateListener listener);

    void setHost(Host host, ViewGroup container);

    Host getHost();
}
