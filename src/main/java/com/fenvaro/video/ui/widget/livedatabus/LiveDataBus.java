/*
 * Hands out one shared LiveData per string key, created on first request and never removed from
 * the map. Each channel counts the values set on it, so observeEvent can skip the replay of a
 * value that was set before it subscribed.
 */
package com.fenvaro.video.ui.widget.livedatabus;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide named channels between the video screens. subscribe also gets the last value sent; observeEvent
 * gets only the values sent after it subscribed.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();
    private final Map<String, Channel<Object>> channels = new HashMap<>();

    public static LiveDataBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Channel<T> with(String key, Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        return (Channel<T>) channel;
    }

    public static class Channel<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // Counted before delivery, so observers wrapped by observeEvent see the new count when
            // they are called; postValue also ends up here on the main thread.
            version++;
            super.setValue(value);
        }

        public void subscribe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            observe(owner, observer);
        }

        public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            final int start = version;
            observe(owner, value -> {
                // LiveData replays the current value when an observer becomes active; at that
                // point the count still equals start, so the replay is dropped.
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
