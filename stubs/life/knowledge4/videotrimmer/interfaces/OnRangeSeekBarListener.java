// Stands for the video trimmer library's range bar callback (thumb index and its value in percent).
package life.knowledge4.videotrimmer.interfaces;

public interface OnRangeSeekBarListener<T> {
    void onCreate(T rangeSeekBarView, int index, float value);

    void onSeek(T rangeSeekBarView, int index, float value);

    void onSeekStart(T rangeSeekBarView, int index, float value);

    void onSeekStop(T rangeSeekBarView, int index, float value);
}
