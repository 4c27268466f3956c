package com.fenvaro.lib.cameracompat;

/**
 * Lets a thread wait on {@link #lock} until {@link #task} has run on another thread.
 */
class SyncWaiter {
    final Object lock = new Object();
    final Runnable task = () -> {
        synchronized (lock) {
            lock.notifyAll();
        }
    };
}
