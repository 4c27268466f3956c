/*
 * Reports the position at which a paged list should open.
 */
package app.media;

public interface IndexCallback {
    void onIndexSelected(int index);
}
