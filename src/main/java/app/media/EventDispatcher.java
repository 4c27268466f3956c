/*
 * Collects edit commands into a concurrent queue and hands them, one at a time on a background
 * thread, to every visitor given at construction, in list order. Each submit method adds to the
 * queue and then wakes the worker through a shared monitor. start() launches the worker. The
 * worker sleeps on that monitor whenever the queue is empty. An optional listener is called before
 * and after each such wait.
 */
package app.media;

import org.apache.commons.collections4.sequence.CommandVisitor;
import org.apache.commons.collections4.sequence.DeleteCommand;
import org.apache.commons.collections4.sequence.EditCommand;
import org.apache.commons.collections4.sequence.InsertCommand;
import org.apache.commons.collections4.sequence.KeepCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EventDispatcher<T> implements Runnable {


    /**
     * Set only by start(); nothing in this class clears it, so once started the worker loop does
     * not stop on its own.
     */
    private boolean running;
    private final Queue<EditCommand<T>> queue = new ConcurrentLinkedQueue<>();
    private List<CommandVisitor<T>> sources = new ArrayList<>();
    private Listener listener;
    /**
     * Monitor the worker waits on; submits notify it after adding, so a sleeping worker picks up
     * new work.
     */
    private final Object lock = new Object();

    public EventDispatcher(CommandVisitor<T>... visitors) {
        this.sources.addAll(Arrays.asList(visitors));
    }

    private void enqueue(EditCommand<T> command) {
        synchronized (this.queue) {
            this.queue.add(command);
        }
        // Notify runs after the add, so the worker's empty check under this lock either sees the
        // command or is already waiting and gets woken here.
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    private void enqueueAll(Collection<? extends EditCommand<T>> commands) {
        synchronized (this.queue) {
            this.queue.addAll(commands);
        }
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /**
     * Takes at most one command per call; on an empty queue poll returns null and nothing is
     * dispatched.
     */
    private void dispatchNext() {
        EditCommand<T> item;
        synchronized (this.queue) {
            item = this.queue.poll();
        }
        if (item != null) {
            for (CommandVisitor<T> source : this.sources) {
                // accept picks the visit method matching the command's own type, e.g. a
                // DeleteCommand calls visitDeleteCommand on each visitor in turn.
                item.accept(source);
            }
        }
    }

    public void submitSingle(SingleItemCommand<T> command) {
        this.enqueue(command);
    }

    public void submitLoad(ItemPairEvent<T> command) {
        this.enqueue(command);
    }

    public void submitDelete(SingleValueEvent<T> command) {
        this.enqueue(command);
    }

    /**
     * The whole list is added before one notify, so the worker can drain it without a wake-up per
     * command.
     */
    public void submitList(List<DeleteCommand<T>> command) {
        this.enqueueAll(command);
    }

    public void submitDeleteCommand(DeleteCommand<T> command) {
        this.enqueue(command);
    }

    public void submitInsertCommand(InsertCommand<T> command) {
        this.enqueue(command);
    }

    public void submitKeepCommand(KeepCommand<T> command) {
        this.enqueue(command);
    }

    /**
     * A call while the flag is already set does nothing, so repeated calls do not start a second
     * worker.
     */
    public void start() {
        if(!this.running) {
            this.running = true;
            new Thread(this).start();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        while(this.running) {
            if(this.queue.isEmpty()) {
                synchronized (this.lock) {
                    try {
                        if(this.listener != null) {
                            this.listener.onBeforeWait();
                        }
                        // Checked again while holding the lock, so a command added between the
                        // outer check and the wait is not left sleeping until the next submit.
                        if(this.queue.isEmpty()) { this.lock.wait(); }
                        if(this.listener != null) {
                            this.listener.onAfterWait();
                        }
                    }
                    catch (InterruptedException e) {
                        // The loop carries on after an interrupt; dispatchNext simply finds
                        // nothing if the queue is still empty.
                        e.printStackTrace();
                    }
                }
            }
            this.dispatchNext();
        }
    }

    /**
     * Hooks run on the worker thread while it holds the lock, just before and just after it waits
     * for work.
     */
    public interface Listener {
        void onBeforeWait();
        void onAfterWait();
    }
}
