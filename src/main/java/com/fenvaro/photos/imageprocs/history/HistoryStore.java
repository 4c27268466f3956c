/*
 * Maps each image uri to its history and creates an empty one the first time a uri is asked for.
 * Because get is synchronized, every thread gets the same instance for a uri.
 */
package com.fenvaro.photos.imageprocs.history;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * One UriHistory per image, made on first use.
 */
public class HistoryStore {

    private final Map<Uri, UriHistory> histories = new HashMap<>();

    public synchronized UriHistory get(Uri uri) {
        UriHistory history = histories.get(uri);
        if (history == null) {
            history = new UriHistory();
            histories.put(uri, history);
        }
        return history;
    }
}
