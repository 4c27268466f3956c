// Stands for the video trimmer library's playback progress callback.
package life.knowledge4.videotrimmer.interfaces;

public interface OnProgressVideoListener {
    void updateProgress(int time, int max, float scale);
}
