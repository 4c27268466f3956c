// Stands for the video trimmer library's callback: the video is prepared.
package life.knowledge4.videotrimmer.interfaces;

public interface OnK4LVideoListener {
    void onVideoPrepared();
}
