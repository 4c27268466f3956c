/*
 * Keeps child preferences in insertion order and lets callers find or remove one by key anywhere
 * in the tree. Search and removal both walk depth first: each child is checked before the walk
 * descends into it, and the walk stops at the first match.
 */
package com.fenvaro.lib.cameracompat.preferences;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered group of camera preferences, which may hold groups.
 */
public class PreferenceGroup extends CameraPreference {
    private final List<CameraPreference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-private, so only code in this package, such as PreferenceInflater, builds the tree.
     */
    void addChild(CameraPreference child) {
        children.add(child);
    }

    public CameraPreference get(int index) {
        return children.get(index);
    }

    public int size() {
        return children.size();
    }

    /**
     * Searches this group and the groups inside it.
     */
    public CameraPreference findPreference(String key) {
        for (CameraPreference child : children) {
            // key must not be null; a child without a key never matches.
            if (key.equals(child.getKey())) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                // A nested match is returned before later siblings are checked, so with duplicate
                // keys the first one in document order wins.
                CameraPreference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Removes the preference wherever it is in this group.
     */
    public boolean removePreference(String key) {
        for (int i = 0; i < children.size(); i++) {
            CameraPreference child = children.get(i);
            if (key.equals(child.getKey())) {
                // Only the first match is removed; other preferences with the same key stay.
                children.remove(i);
                return true;
            }
            if (child instanceof PreferenceGroup && ((PreferenceGroup) child).removePreference(key)) {
                return true;
            }
        }
        return false;
    }
}
