/*
 * Holds executors for disk, network and compute work, built once by the public constructor. Disk
 * tasks share a single thread, so they run one at a time in the order they were submitted. Network
 * and compute tasks each get their own fixed pool of three threads.
 */
package app.storage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    private final Executor diskIO;

    private final Executor networkIO;

    private final Executor computeIO;

    // Runs tasks on the main thread.
    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so post queues each command on the main thread and execute
         * returns before the command runs.
         */
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    private AppExecutors(Executor diskIO, Executor networkIO, Executor computeIO, Executor mainThreadExecutor) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.computeIO = computeIO;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    public Executor getComputeIO() {
        return computeIO;
    }
}
