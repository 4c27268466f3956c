package com.fenvaro.photos.imageprocs.process;

/**
 * The parent of a task: told when a child starts, progresses and is done.
 */
public interface ChildListener {

    void onChildStart(ProcessRequest task);

    default void onChildProgress(ProcessRequest task, int progress) {
    }

    void onChildDone(ProcessRequest task);
}
