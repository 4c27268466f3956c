// Stands for the video trimmer library's background executor: runs tasks off the main thread, cancellable by id.
package life.knowledge4.videotrimmer.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final List<Task> TASKS = new ArrayList<>();

    private BackgroundExecutor() {
    }

    public static synchronized void execute(final Task task) {
        TASKS.add(task);
        task.future = EXECUTOR.submit(() -> {
            try {
                if (task.delay > 0) {
                    Thread.sleep(task.delay);
                }
                task.execute();
            } catch (InterruptedException ignored) {
            } finally {
                synchronized (BackgroundExecutor.class) {
                    TASKS.remove(task);
                }
            }
        });
    }

    public static synchronized void cancelAll(String id, boolean mayInterruptIfRunning) {
        for (Task task : new ArrayList<>(TASKS)) {
            if (id.equals(task.id) && task.future != null) {
                task.future.cancel(mayInterruptIfRunning);
                TASKS.remove(task);
            }
        }
    }

    public abstract static class Task implements Runnable {
        private final String id;
        private final long delay;
        private Future<?> future;

        /**
         * The serial argument is ignored in this stub, so tasks sharing a serial can run at the
         * same time; the library's executor runs tasks of one serial one after another.
         */
        public Task(String id, long delay, String serial) {
            this.id = id == null ? "" : id;
            this.delay = delay;
        }

        @Override
        public void run() {
            execute();
        }

        public abstract void execute();
    }
}
