/*
 * Closeable data source with a size, a movable position, reads into a ByteBuffer and a P method
 * returning a ByteBuffer.
 */
package com.go.android.gms.internal.ads;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface pt1 extends Closeable {
    ByteBuffer P(long start, long length);

    int read(ByteBuffer buffer);

    void B(long newPosition);

    long size();

    @Override
    void close();

    long position();
}
