// Stands for the video trimmer library's main-thread executor: cancels the main-thread work posted under an id.
package life.knowledge4.videotrimmer.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadExecutor() {
    }

    public static void runTask(String id, Runnable task, long delay) {
        HANDLER.postAtTime(task, id, android.os.SystemClock.uptimeMillis() + delay);
    }

    public static void cancelAll(String id) {
        HANDLER.removeCallbacksAndMessages(id);
    }
}
