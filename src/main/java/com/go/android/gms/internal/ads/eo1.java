/*
 * Abstract contract over objects that carry io1<T> sets. Subclasses check a bq1, fetch or prepare
 * those sets, read into them from an hn1 or rq1 source with a co1 registry, fold leftovers into a
 * UB accumulator through qr1, and write map entries to a ks1.
 */
package com.go.android.gms.internal.ads;

import java.util.Map;

abstract class eo1<T extends ko1<T>> {

    abstract boolean j(bq1 messageLite);

    abstract io1<T> g(Object obj);

    abstract void i(Object obj);

    abstract int a(Map.Entry<?, ?> entry);

    abstract void d(hn1 input, Object obj, co1 registry, io1<T> extensions);

    abstract void e(rq1 reader, Object obj, co1 registry, io1<T> extensions);

    abstract Object b(co1 registry, bq1 messageLite, int number);

    abstract <UT, UB> UB c(rq1 reader, Object obj, co1 registry, io1<T> extensions, UB unknownFields, qr1<UT, UB> unknownFieldSchema);

    abstract void f(ks1 writer, Map.Entry<?, ?> entry);

    abstract io1<T> h(Object obj);
}
