/*
 * Runs classification on a worker thread started by start: items queued by onItemUpdated are
 * polled in run and handed to classify until finish sees an empty queue or stopClassifying clears
 * running. Listener adds and removals travel as messages to a HandlerThread, which keeps them as
 * weak references. Visitor operations first block in awaitResumed until the current run has ended,
 * then change the classification directly on the caller's thread. onFinished, and through it
 * onItemAdded, block until run sets finished.
 */
package app.media.classifier;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import app.gallery.model.MediaItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AbstractClassifier implements Classifier, Runnable, Handler.Callback {
	/**
	 * classifyLock wakes the worker, pauseLock signals the stopped flag to awaitResumed, and
	 * listenerLock signals the finished flag to awaitCondition.
	 */
	private final Object classifyLock = new Object();
	private final Object listenerLock = new Object();
	private final Object pauseLock = new Object();
	/**
	 * Starts true so awaitResumed returns at once before the first start.
	 */
	private boolean stopped = true;
	private boolean running = false;
	private boolean stopRequested = false;
	private boolean finished = false;
	private Handler handler;
	private final Queue<MediaItem> pendingItems = new ConcurrentLinkedQueue<>();
	/**
	 * Weak references leave listener lifetime to their owners; cleared entries are skipped in
	 * notifyListeners.
	 */
	private final List<WeakReference<Refreshable>> listeners = new ArrayList<>();

	/**
	 * Instantiates a new Abstract classifier.
	 */
	public AbstractClassifier() {
		HandlerThread thread = new HandlerThread("ClassifierHandler");
		thread.start();
		handler = new Handler(thread.getLooper(), this);
	}

	/**
	 * Waits until the classify process is finished.
	 */
	private void awaitResumed() {
		// When interrupted it returns without further waiting, so the caller goes on even if a run
		// is still active.
		synchronized (pauseLock) {
			while (!stopped) {
				try {
					pauseLock.wait();
				} catch (final InterruptedException e) {
					e.printStackTrace();
					return;
				}
			}
		}
	}

	/**
	 * Waits for the condition.
	 */
	private boolean awaitCondition(final Condition condition) {
		// Returns false on interrupt; onFinished ignores the result, so an interrupted waiter
		// proceeds as if finished were set.
		synchronized (listenerLock) {
			while (!condition.isSatisfied()) {
				try {
					listenerLock.wait();
				} catch (final InterruptedException e) {
					Log.w("AbstractClassifier", "InterruptedException by waiting.");
					return false;
				}
			}
			return true;
		}
	}

	@Override
	public void onItemAdded(final MediaItem item) {
		onFinished();
	}

	@Override
	public void onItemUpdated(final MediaItem item) {
		// Notifying under classifyLock pairs with the worker's recheck under the same lock, so an
		// item added just before the worker waits still wakes it.
		synchronized(pendingItems) {
			pendingItems.offer(item);
		}
		synchronized(classifyLock) {classifyLock.notifyAll();}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				// A reference whose listener is already gone is dropped, and nothing checks for
				// duplicates, so adding the same listener twice keeps two entries.
				if (msg.obj != null && ((WeakReference<?>)msg.obj).get() instanceof Refreshable) {
					synchronized(listeners) {listeners.add((WeakReference<Refreshable>)msg.obj);}
				}
				// Clearing obj stops the recycled Message from holding the reference.
				msg.obj = null;
				return true;
			case 2:
				if (msg.obj != null) {
					// The match is by identity. The break is required because continuing the
					// for-each after remove would throw ConcurrentModificationException.
					Object o = ((WeakReference)msg.obj).get();
					if (o instanceof Refreshable) {
						synchronized(listeners) {
							for(WeakReference<Refreshable> r: listeners) {
								if (r.get() == o) {
									listeners.remove(r);
									break;
								}
							}
						}
					}
				}
				msg.obj = null;
				return true;
			default:
				// This includes what = 0, sent after every add and remove, which this callback
				// does not handle.
				return false;
		}
	}

	@Override
	public void finish() {
		// With items still queued, the run loop ends by itself once it drains the queue and sees
		// stopRequested.
		stopRequested = true;
		if(pendingItems.isEmpty())
			stopClassifying();
	}

	/**
	 * Add an event listener.
	 */
	public void addListener(final Refreshable listener) {
		WeakReference<?> reference = new WeakReference<>(listener);
		handler.obtainMessage(1, reference).sendToTarget();
		handler.sendEmptyMessage(0);
	}

	/**
	 * Classify a {@link MediaItem}.
	 */
	protected abstract void classify(final MediaItem item, final boolean renewGroups);

	protected abstract void clearState();

	/**
	 * Returns {@code true} while classifying is in progress.
	 */
	public boolean isStopped() {
		return !stopped;
	}

	/**
	 * Notifies all listeners.
	 */
	protected void notifyListeners() {
		// refresh runs on the caller's thread while the listeners lock is held.
		synchronized(listeners) {
			for (WeakReference<Refreshable> mListener : listeners) {
				Object listener = mListener.get();
				if (listener instanceof Refreshable) ((Refreshable) listener).refresh();
			}
		}
	}

	@Override
	public void run() {
		MediaItem next;
		// An empty queue with stopRequested ends the loop. Otherwise the worker waits until
		// onItemUpdated or stopClassifying notifies; queue and running are checked again under
		// classifyLock, which both notifiers take, so a notify sent after the first check is not
		// lost. A null poll after waking is simply skipped.
		while (running) {
			if (pendingItems.isEmpty()) {
				if (stopRequested) {
					running = false;
					continue;
				}
				synchronized(classifyLock) {
					try {
						if (pendingItems.isEmpty() && running) classifyLock.wait();
					} catch (final InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			synchronized(pendingItems) {
				next = pendingItems.poll();
			}
			if (next != null) {
				classify(next, false);
			}
		}
		// Groups are sorted once, after the loop ends, before any waiter is released.
		sortGroups();
		// classification has finished
		stopped = true;
		synchronized(pauseLock) {pauseLock.notifyAll();}
		finished = true;
		synchronized (listenerLock) {listenerLock.notifyAll();}
	}

	protected abstract void sortGroups();

	@Override
	public void start() {
        // Waits for a previous run to end before the flags are reset; running must be true before
        // the thread starts, or run would exit at once.
        awaitResumed();
		running = true;
		stopRequested = false;
		finished = false;
		stopped = false;
		pendingItems.clear();
		notifyListeners();
		clearState();
		new Thread(this).start();
	}

	/**
	 * Remove an event listener.
	 */
	public void removeListener(final Refreshable listener) {
		//noinspection unchecked
		Message msg = handler.obtainMessage(2, new WeakReference(listener));
		msg.sendToTarget();
		handler.sendEmptyMessage(0);
	}

	/**
	 * Stop classifying items.
	 */
	public void stopClassifying() {
		// Ends the loop even while items are still queued; those items stay in the queue until the
		// next start clears it.
		running = false;
		stopRequested = false;
		synchronized(classifyLock) {classifyLock.notifyAll();}
    }

	/* Visitor */
	@Override
	public void visitDelete(final List<MediaItem> item) {
		awaitResumed();
		visitDeleteCommand(item);
	}

	@Override
	public void visitInsertCommand(final List<MediaItem> item) {
		awaitResumed();
		for (MediaItem i: item) {
			classify(i, true);
		}
		notifyListeners();
	}

	@Override
	public void visitMove(final List<MediaItem> src, final List<MediaItem> dest) {
		awaitResumed();
		// src and dest are paired by index, so mismatched sizes are rejected before any change is
		// made.
		if(src.size() != dest.size()) {
			throw new IllegalArgumentException();
		}
		for (int i=0; i < src.size(); i++) {
			MediaItem s = src.get(i);
			// The new version is classified before the old one is removed.
			classify(dest.get(i), true);
			onItemRemoved(s);
		}
	}

	@Override
	public void visitInsert(final List<MediaItem> item) {
		awaitResumed();
		visitInsertCommand(item);
	}

	public void onFinished() {
		// The lambda reads finished afresh on each wake from listenerLock.
		awaitCondition(() -> finished);
	}

	private interface Condition {
		boolean isSatisfied();
	}
}
