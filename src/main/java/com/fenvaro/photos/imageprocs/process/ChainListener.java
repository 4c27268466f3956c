package com.fenvaro.photos.imageprocs.process;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes each task to the processor whose type is the task's stage.
 */
public class ChainListener {

    private final List<Processor> processors = new CopyOnWriteArrayList<>();

    public ChainListener() {
    }

    public void add(Processor processor) {
        processors.add(processor);
    }

    /**
     * Returns false when no processor takes the task's stage.
     */
    public boolean submit(ProcessRequest task) {
        for (Processor processor : processors) {
            if (processor.getType() == task.getStage()) {
                return processor.enqueue(task);
            }
        }
        return false;
    }

    public void remove(ProcessRequest task) {
        task.cancel();
        for (Processor processor : processors) {
            processor.remove(task);
        }
    }

    public void shutdown() {
        for (Processor processor : processors) {
            processor.shutdown();
        }
    }
}
