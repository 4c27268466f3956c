/*
 * Callback for a changed Uri or a changed int index.
 */
package com.fenvaro.lib.photos.editor.listener;

import android.net.Uri;

public interface UriListener {
    void onIndexChanged(int i);

    void onUriChanged(Uri uri);
}
