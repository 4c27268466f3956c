/*
 * Lets an object receive the Android ContentResolver it should use.
 */
package app.media;

import android.content.ContentResolver;

public interface ContentResolverAware {
    void attachResolver(ContentResolver resolver);
}
