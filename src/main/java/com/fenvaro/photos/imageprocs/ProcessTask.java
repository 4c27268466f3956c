/*
 * Abstract base for tasks, built from a key and a ProcessType.
 */
package com.fenvaro.photos.imageprocs;

public abstract class ProcessTask {
    public ProcessTask(String key, ProcessType type) {}
}
