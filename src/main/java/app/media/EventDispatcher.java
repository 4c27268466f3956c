package app.media;

import app.command.Command;
import app.command.CommandVisitor;
import app.command.InsertCommand;
import app.command.MoveCommand;
import app.command.UpdateCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Runs submitted commands one at a time, in submission order, on a single background thread. Each
 * command is passed to every visitor given at construction.
 */
public class EventDispatcher<T> implements Runnable {


    private boolean running;
    private final Queue<Command<T>> queue = new ConcurrentLinkedQueue<>();
    private List<CommandVisitor<T>> sources = new ArrayList<>();
    private Listener listener;
    private final Object lock = new Object();

    public EventDispatcher(CommandVisitor<T>... visitors) {
        this.sources.addAll(Arrays.asList(visitors));
    }

    private void enqueue(Command<T> command) {
        synchronized (this.queue) {
            this.queue.add(command);
        }
        // wait and notifyAll require holding the monitor, so the worker is woken under the same
        // lock it waits on.
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    private void enqueueAll(Collection<? extends Command<T>> commands) {
        synchronized (this.queue) {
            this.queue.addAll(commands);
        }
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    private void dispatchNext() {
        Command<T> item;
        synchronized (this.queue) {
            item = this.queue.poll();
        }
        if (item != null) {
            for (CommandVisitor<T> source : this.sources) {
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

    public void submitList(List<InsertCommand<T>> command) {
        this.enqueueAll(command);
    }

    public void submitInsert(InsertCommand<T> command) {
        this.enqueue(command);
    }

    public void submitMove(MoveCommand<T> command) {
        this.enqueue(command);
    }

    public void submitUpdate(UpdateCommand<T> command) {
        this.enqueue(command);
    }

    /**
     * Starts the worker only once; later calls while running do nothing.
     */
    public void start2() {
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
        // The worker waits only when the queue is empty, and the listener hooks bracket each idle
        // period. After waking, dispatchNext may find nothing, and the loop checks again.
        while(this.running) {
            if(this.queue.isEmpty()) {
                synchronized (this.lock) {
                    try {
                        if(this.listener != null) {
                            this.listener.onBeforeWait();
                        }
                        this.lock.wait();
                        if(this.listener != null) {
                            this.listener.onAfterWait();
                        }
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            this.dispatchNext();
        }
    }

    public interface Listener {
        void onBeforeWait();
        void onAfterWait();
    }
}
