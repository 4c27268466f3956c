/*
 * Declares a single refresh operation, with no arguments and no result.
 */
package app.media.classifier;

public interface Refreshable {
    void refresh();
}
