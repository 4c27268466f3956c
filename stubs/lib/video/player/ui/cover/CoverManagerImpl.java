// Stands for the player library's receiver group implementation: keeps covers ordered by level in the player's cover layer.
package lib.video.player.ui.cover;

import android.view.View;
import android.view.ViewGroup;

import app.video.player.receiver.cover.BaseCover;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoverManagerImpl implements CoverManager {
    private final Map<String, BaseCover> covers = new LinkedHashMap<>();
    private final Map<String, Object> values = new HashMap<>();
    private final List<OnValueUpdateListener> listeners = new ArrayList<>();
    private final Map<View, Integer> levels = new HashMap<>();
    private Host host;
    private ViewGroup container;

    @Override
    public void addCover(String key, BaseCover cover) {
        removeCover(key);
        covers.put(key, cover);
        cover.bind(this);
        attachView(cover);
    }

    private void attachView(BaseCover cover) {
        if (container == null) {
            return;
        }
        View view = cover.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        int index = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            Integer level = levels.get(container.getChildAt(i));
            if (level != null && level <= cover.getCoverLevel()) {
                index = i + 1;
            }
        }
        levels.put(view, cover.getCoverLevel());
        container.addView(view, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void removeCover(String key) {
        BaseCover cover = covers.remove(key);
        if (cover != null) {
            cover.onDetach();
            View view = cover.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }

    @Override
    public List<BaseCover> getCovers() {
        return new ArrayList<>(covers.values());
    }

    @Override
    public CoverManager getCoverData() {
        return this;
    }

    @Override
    public void put(String key, Object value) {
        values.put(key, value);
        for (OnValueUpdateListener listener : new ArrayList<>(listeners)) {
            for (String k : listener.filterKeys()) {
                if (k.equals(key)) {
                    listener.onValueUpdate(key, value);
                    break;
                }
            }
        }
        for (BaseCover cover : getCovers()) {
            cover.onPropertyChanged(key, value);
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    @Override
    public void putObject(String key, Object value) {
        put(key, value);
    }

    @Override
    public Object get(String key) {
        return values.get(key);
    }

    @Override
    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    @Override
    public void registerOnValueUpdateListener(OnValueUpdateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregisterOnValueUpdateListener(OnValueUpdateListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setHost(Host host, ViewGroup container) {
        this.host = host;
        if (this.container != null && this.container != container) {
            this.container.removeAllViews();
        }
        this.container = container;
        for (BaseCover cover : covers.values()) {
            attachView(cover);
        }
    }

    @Override
    public Host getHost() {
        return host;
    }
}
