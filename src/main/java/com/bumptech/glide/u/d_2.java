/*
 * Wraps another InputStream and reuses wrapper objects through a shared static queue. An
 * IOException from read or skip is stored rather than thrown. Callers get a wrapper from c, read
 * from it, check a() for a stored failure, then call j to clear the wrapper and return it to the
 * queue. available, close, mark and reset pass straight through to the wrapped stream and can
 * still throw.
 */
package com.bumptech.glide.u;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class d_2 extends InputStream {
  private static final Queue<d_2> c = k.f(0);
  private InputStream a;
  private IOException b;

  d_2() {
    // just instantiate me :)
  }

  public static d_2 c(InputStream wrapped) {
    d_2 result;
    synchronized (c) {
      // The queue is shared across threads, so both poll and offer lock on it. The wrapper itself
      // is set up outside the lock.
      result = c.poll();
    }
    if (result == null) {
      result = new d_2();
    }

    result.k(wrapped);
    return result;
  }

  public IOException a() {
    // Returns the last IOException caught by a read or skip, or null if there was none. Only j
    // resets it.
    return b;
  }

  @Override
  public int available() throws IOException {
    return a.available();
  }

  @Override
  public void close() throws IOException {
    a.close();
  }

  /**
   * After this call the object sits in the queue and may be handed to another caller, so the
   * caller must drop its reference.
   */
  public void j() {
    b = null;
    a = null;
    synchronized (c) {
      c.offer(this);
    }
  }

  void k(@NonNull InputStream toWrap) {
    a = toWrap;
  }

  @Override
  public void mark(int readLimit) {
    a.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return a.markSupported();
  }

  @Override
  public int read() {
    int result = -1;
    try {
      result = a.read();
    } catch (IOException e) {
      // The failure is recorded and -1 is returned, which the reader cannot tell apart from end of
      // stream.
      b = e;
    }
    return result;
  }

  @Override
  public int read(byte[] buffer) {
    int result = -1;
    try {
      result = a.read(buffer);
    } catch (IOException e) {
      b = e;
    }
    return result;
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    int result = -1;
    try {
      result = a.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      b = e;
    }
    return result;
  }

  @Override
  public synchronized void reset() throws IOException {
    a.reset();
  }

  @Override
  public long skip(long byteCount) {
    long result = 0;
    try {
      result = a.skip(byteCount);
    } catch (IOException e) {
      // A failed skip reports 0 bytes skipped, and the exception is kept for a().
      b = e;
    }
    return result;
  }
}
