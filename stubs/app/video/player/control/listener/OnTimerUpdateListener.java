// Stands for the player library's progress tick, given once a second to covers that implement it.
package app.video.player.control.listener;

public interface OnTimerUpdateListener {
    void onProgressUpdate(int currentPosition, int duration, int bufferProgress);
}
